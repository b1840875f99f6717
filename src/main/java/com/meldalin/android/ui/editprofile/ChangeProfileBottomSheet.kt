/*
 * Shows a bottom sheet of profile-image choices and reports the chosen one to the
 * ItemClickListener passed to the constructor. getList builds the rows from a string array paired
 * by index with icons, adds a Delete row when isAvailable is true, and gives them to
 * ChangeImageAdapter. The adapter calls onRecyclerViewItemClick with the row position, which is
 * mapped to a ChangeProfileSelect value before the sheet dismisses itself. The listener and flag
 * exist only in this instance, so a sheet the system recreates closes itself at once.
 */
package com.meldalin.android.ui.editprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.adapter.ChangeImageAdapter
import com.meldalin.android.databinding.BottomSheetChangeProfileBinding
import com.meldalin.android.model.ChangeProfileModel
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.common.extensions.visible
import com.meldalin.common.model.response.ChangeProfileSelect
import com.meldalin.common.model.response.ItemClickEnum

class ChangeProfileBottomSheet(private val onItemClickListener: ItemClickListener? = null,private val isAvailable:Boolean = false) :
    BottomSheetDialogFragment(), View.OnClickListener, OnRecyclerViewItemClick<ChangeProfileModel> {

    private lateinit var binding: BottomSheetChangeProfileBinding
    /**
     * Filled by getList, and its order decides which position maps to which ChangeProfileSelect.
     */
    private val arrayList: ArrayList<ChangeProfileModel> = ArrayList()
    private val adapterProfile: ChangeImageAdapter = ChangeImageAdapter()

    companion object {
        const val TAG = "ChangeProfileBottomSheet"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // rebuilt by the system (rotation, restore): what the screen handed the sheet is gone, so it closes
        if (savedInstanceState != null) { showsDialog = false; dismiss() }
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // Back press and outside taps do not close the sheet, so only the close icon or a row tap
        // dismisses it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no view returned, onViewCreated is not called, so binding stays uninitialized and
        // getList never runs while the restored sheet is dismissed.
        if (savedInstanceState != null) return null
        binding = BottomSheetChangeProfileBinding.inflate(inflater, null, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getList()

        binding.imgClose.visible()
        binding.imgClose.setOnClickListener {
            this.dismiss()
        }

        adapterProfile.setOnItemClickListener(this)

        // The title stays as laid out when no arguments were set.
        arguments?.let {
            val title = it.getString(BundleConstant.OBJ_BOTTOM_SHEET_TITLE)
            binding.txtTitle.text = title
        }
    }

    override fun onClick(v: View) {
        this.dismiss()
    }

    private fun getList() {
        context?.let {ctx ->
            val ctxArrList = ctx.resources.getStringArray(R.array.change_profile_array).toList()
            val drawableList = intArrayOf(R.drawable.ic_mobile, R.drawable.ic_camera)

            // Strings and icons are paired by index, so item i of change_profile_array gets
            // drawableList[i].
            for (i in ctxArrList.indices) {
               arrayList.add(
                    ChangeProfileModel(
                        type = ctxArrList[i],
                        image = drawableList[i]
                    )
                )
            }
            // With isAvailable true there are three rows and Delete is at position 2; otherwise
            // only positions 0 and 1 exist.
            if (isAvailable){
                arrayList.add(
                    ChangeProfileModel(
                        type = ctx.getString(R.string.Delete),
                        image = R.drawable.ic_delete
                    )
                )
            }

            adapterProfile.setDataList(arrayList)
            binding.rcvChangeProfile.layoutManager = LinearLayoutManager(requireContext())
            binding.rcvChangeProfile.adapter = adapterProfile
        }

    }

    override fun onRecyclerViewItemClick(
        position: Int,
        type: ItemClickEnum,
        data: ChangeProfileModel
    ) {
        // Positions follow the order the items were added in getList()
        when(position){
            0-> onItemClickListener?.onItemClick(ChangeProfileSelect.DEVICE_STORAGE)
            1-> onItemClickListener?.onItemClick(ChangeProfileSelect.CAMERA)
            2-> onItemClickListener?.onItemClick(ChangeProfileSelect.DELETE)
        }
        // Runs after every row tap, including when no listener was supplied.
        this.dismiss()
    }

    interface ItemClickListener {
        fun onItemClick(item:ChangeProfileSelect)
    }

}
