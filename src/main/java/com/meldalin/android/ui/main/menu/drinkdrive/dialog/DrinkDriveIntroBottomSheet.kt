package com.meldalin.android.ui.main.menu.drinkdrive.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.adapter.DrinkDrivePagerAdapter
import com.meldalin.android.databinding.ActivityDrinkDriveIntroMainBinding
import com.meldalin.android.ui.main.menu.drinkdrive.RideQuestionActivity
import com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveCountDownActivity
import com.meldalin.android.utility.Helpers
import com.meldalin.common.AppConstant
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DrinkDriveIntroBottomSheet : Hilt_DrinkDriveIntroBottomSheet() {

    private lateinit var mBinding: ActivityDrinkDriveIntroMainBinding

    @Inject
    lateinit var res: ResourceManger

    @Inject
    lateinit var sessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is built, or the custom bottom sheet theme is
        // not applied.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ActivityDrinkDriveIntroMainBinding.inflate(inflater, container, false)
        // Replaces the injected SessionManager with a new instance built on this fragment's
        // context.
        sessionManager = SessionManager(requireContext())
        init()
        setListener()
        return mBinding.root
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. Only result code 2202 is handled; any other code, including
     * a cancelled launch, leaves the sheet open.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 2202) {

            val data = result.data!!
            // Defaults to false when the countdown activity did not put the flag in its result.
            val isStartTest =
                data.getBooleanExtra(BundleConstant.OBJ_IS_START_TEST_ROUND, false)

            (activity as RideQuestionActivity?)?.setResultFromFragment(isStartTest)

            dismiss()
        }
    }

    private fun setListener() {

        //region realy ready to drink
        mBinding.btnIamReady.setOnClickListener {

            // The real test uses type 0, while the test round below uses type 1. Both mark the
            // intro flag as 1.
            AppConstant.REACTION_TEST_TYPE = 0
            AppConstant.REACTION_TEST_INTRO_VISIBLE = 1;
            context?.let { ctx ->
                val intent = Intent(ctx, DrinkDriveCountDownActivity::class.java).apply {
                }
                resultLauncher.launch(intent)
            }
        }
        //endregion

        //region test round clicked
        mBinding.btnTestAround.setOnClickListener {
            AppConstant.REACTION_TEST_TYPE = 1;
            AppConstant.REACTION_TEST_INTRO_VISIBLE = 1;


            (activity as RideQuestionActivity?)?.setResultFromFragment(true)

            dismiss()
        }
        //endregion

        //region back
        mBinding.btnBack.setOnClickListener {
            // Change the current item of the ViewPager2 to move to the previous page
            val currentItem = mBinding.viewPager.currentItem
            // On the first page, Back closes the sheet the same way Skip does, with type 0 and
            // true. On any later page it only steps back one page, for example from page 2 to page
            // 1.
            if (currentItem == 0) {
                AppConstant.REACTION_TEST_TYPE = 0;
                AppConstant.REACTION_TEST_INTRO_VISIBLE = 1;


                (activity as RideQuestionActivity?)?.setResultFromFragment(true)
                dismiss()
            } else {
                mBinding.viewPager.currentItem = currentItem - 1
            }
        }
        //endregion

        //region on Skip Clicked
        mBinding.crdSkip.setOnClickListener {
            AppConstant.REACTION_TEST_TYPE = 0;
            AppConstant.REACTION_TEST_INTRO_VISIBLE = 1;


            (activity as RideQuestionActivity?)?.setResultFromFragment(true)

            dismiss()
        }
        //endregion
    }

    private fun init() {

        mBinding.btnIamReady.background = res.getThemeDrawable(R.drawable.button_bg)
        mBinding.btnIamReady.setTextColor(res.getThemeColor(R.color.buttonTitleColor))

        // Outside taps and the system back press cannot dismiss the sheet, so it closes only
        // through the handlers in setListener or the launcher result.
        isCancelable = false
        // Set up ViewPager with adapter
        val adapter = DrinkDrivePagerAdapter(requireActivity())
        mBinding.viewPager.adapter = adapter

        initCircularIndicator()

        // Register callback for when a page is selected
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Keeps the dot indicator in step with swipes as well as with Back-button page
                // changes.
                setPageSelection(position)

                if (position == 0) {
                    mBinding.btnBack.gone()
                } else {
                    mBinding.btnBack.visible()
                }

                // Position 3 is the last of the four pages. Only there are the two test buttons
                // shown and Skip hidden; pages 0 to 2 show Skip instead.
                if (position == 3) {
                    mBinding.btnIamReady.visible()
                    mBinding.btnTestAround.visible()
                    mBinding.crdSkip.gone()
                } else {
                    mBinding.btnIamReady.gone()
                    mBinding.btnTestAround.gone()
                    mBinding.crdSkip.visible()
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(com.meldalin.android.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            // The sheet container is forced to full height. STATE_EXPANDED with skipCollapsed
            // stops it from resting at peek height, and isHideable false stops a downward drag
            // from hiding it.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = layoutParams

            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.isHideable = false
        }
    }

    private fun initCircularIndicator() {

        val containerWidthPercentage = 0.80f // 80% of the screen width
        val screenWidth = Helpers.getScreenWidth(requireActivity())
        val containerWidth = (screenWidth * containerWidthPercentage).toInt()
        // The indicator is offset to the left edge of a centred container that is 80% of the
        // screen width, minus 8. For example, a width of 1080 gives 864, so the margin is (1080 -
        // 864) / 2 - 8 = 100.
        var margin = (screenWidth - containerWidth) / 2 - 8

        // Set left margin using layout parameters
        (mBinding.llImageIndicator.layoutParams as? FrameLayout.LayoutParams)?.setMargins(margin, 0, 0, 32)

        // Request layout to update positioning
        mBinding.llImageIndicator.requestLayout()

        // image slider
        // Remove all child views from the container
        mBinding.llImageIndicator.removeAllViews()

        // Create the page indicator with the given properties
        mBinding.llImageIndicator.createPageIndicator(
            4,
            R.drawable.selected_item_indicator,
            0,
            res
        )

        // Marks the first dot as selected at setup, so the indicator is correct before any page
        // change is reported.
        setPageSelection(0)
    }


    private fun setPageSelection(position: Int) {
        // The count of 4 must match the count given to createPageIndicator and the last position,
        // 3, checked in onPageSelected.
        mBinding.llImageIndicator.handleViewPagerScroll(
            4,
            position,
            R.drawable.selected_blue_item_indicator,
            0
        )
    }

}
