/*
 * Shows a bottom sheet where the user picks a date range on a calendar and a half-hour time slot
 * from a horizontal list, then passes all three to the hosting activity. The calendar listener
 * stores the start and end dates as formatted strings, and the adapter holds the chosen slot. The
 * Save button that onCreateDialog pins to the bottom of the sheet reads both of these when it is
 * pressed. Each dismissal, whether by Save, the close icon or the system, reports OnDismiss to the
 * click listener. The Save handler casts the hosting activity to SelectTimeSlotListener.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.archit.calendardaterangepicker.customviews.CalendarListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.meldalin.android.R
import com.meldalin.android.adapter.TimeSlotsAdapter
import com.meldalin.android.databinding.BottomSheetSelectDatesBinding
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.extensions.convertDateFormat
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.model.response.BottomSheetEnum
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class SelectDatesBottomSheet(listener: OnBottomSheetClickListener? = null) :
    Hilt_SelectDatesBottomSheet() {

    // rebuilt by the system (rotation, restore), the sheet answers the screen that shows it
    private val onItemClickListener by lazy { listener ?: (parentFragment ?: requireActivity()) as OnBottomSheetClickListener }

    private lateinit var mBinding: BottomSheetSelectDatesBinding

    @Inject
    lateinit var res: ResourceManger

    private lateinit var timeSlotsAdapter: TimeSlotsAdapter

    /**
     * An empty string means "not chosen yet". The Save check compares these against "" rather than
     * null.
     */
    private var startDate: String? = ""
    private var endDate: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is built, so it is set here in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = BottomSheetSelectDatesBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListener()
    }

    private fun init() {

        mBinding.rvTimePicker.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        mBinding.rvTimePicker.isNestedScrollingEnabled = true
        mBinding.rvTimePicker.setHasFixedSize(true)

        // The Save handler in onCreateDialog reads the selected slot from this adapter, so it must
        // be assigned before the user can press Save.
        timeSlotsAdapter = TimeSlotsAdapter(requireContext(), res)
        timeSlotsAdapter.setDataList(generateTimeSlots())
        mBinding.rvTimePicker.adapter = timeSlotsAdapter

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The sheet's container views exist only once the dialog is shown, so the button is added
        // inside the show listener rather than right after creation.
        dialog.setOnShowListener { dl ->
            val bottomSheetDialog = dl as BottomSheetDialog
            val coordinatorLayout =
                bottomSheetDialog.findViewById<CoordinatorLayout?>(R.id.coordinator)
            val containerLayout = bottomSheetDialog.findViewById<FrameLayout?>(R.id.container)

            // Pin the action button to the bottom of the sheet
            val view = dialog.layoutInflater.inflate(R.layout.view_buttons, null)
            val button = view.findViewById<MaterialButton>(R.id.btnChooseLocation)
            containerLayout!!.apply {
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.gravity = Gravity.BOTTOM
                view.layoutParams = layoutParams
                addView(view)
            }

            // Keep the sheet content clear of the pinned button
            view.post {
                // The button is measured with UNSPECIFIED specs, so it reports its natural height
                // whatever its parent is. That height becomes the coordinator's bottom margin, so
                // the scrolling content ends above the button instead of under it.
                val layoutParams = coordinatorLayout!!.layoutParams as ViewGroup.MarginLayoutParams
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    )
                )
                layoutParams.bottomMargin = view.measuredHeight
                containerLayout.requestLayout()
            }

            button.text = requireActivity().resources.getString(R.string.Save_Title)


            button.setOnClickListener {
                val timeSlot: String = timeSlotsAdapter.getSelectedTimeSlot()
                // All three values must be non-empty. After only a first date is tapped, endDate
                // is reset to "", so Save shows the toast until a full range is picked.
                if (timeSlot != "" && startDate != "" && endDate != "") {
                    (requireActivity() as SelectTimeSlotListener).onSelectTimeSlot(
                        timeSlot,
                        startDate!!,
                        endDate!!
                    )
                    dismiss()
                } else {
                    Toast.makeText(context, "Please Select Time Slot", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
        return dialog
    }

    private fun setListener() {
        mBinding.imgClose.setOnClickListener {
            dismiss()
        }

        mBinding.cdrvCalendar.setCalendarListener(object : CalendarListener {
            override fun onFirstDateSelected(startDate: Calendar) {
                // Starting a new selection clears endDate, so an end date from an earlier range is
                // not paired with the new start.
                this@SelectDatesBottomSheet.startDate = startDate.convertDateFormat()
                this@SelectDatesBottomSheet.endDate = ""
            }

            override fun onDateRangeSelected(startDate: Calendar, endDate: Calendar) {
                this@SelectDatesBottomSheet.startDate = startDate.convertDateFormat()
                this@SelectDatesBottomSheet.endDate = endDate.convertDateFormat()
            }
        })
    }

    /**
     * Builds 48 labels, two for each of the 24 hours. Hours below 10 get a leading zero, giving
     * "00:00", "00:30", …, "09:30", then "10:00" up to "23:30".
     */
    private fun generateTimeSlots(): ArrayList<String> {
        val hour = Array(24) { it.toString() }
        val min = arrayOf("00", "30")
        val timeSlot = ArrayList<String>()
        for (h in hour) {
            for (m in min) {
                var time = "$h:$m"
                // An example: h = "7" gives "7:30", which becomes "07:30"; h = "12" stays as
                // "12:00".
                if (h.toInt() < 10)
                    time = "0$time"
                timeSlot.add(time)
            }
        }
        return timeSlot
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal. The lazy listener resolves to the constructor argument if
        // one was given, otherwise to the parent fragment, otherwise to the activity. If the
        // chosen object does not implement OnBottomSheetClickListener, the cast fails.
        onItemClickListener.onBottomSheetClick(BottomSheetEnum.OnDismiss)
    }
}
