/*
 * Hosts a four-page ViewPager2 intro, keeps a row of page dots in sync with the current page, and
 * swaps the bottom controls when the last page is reached. View model events drive navigation.
 * Back steps one page, or leaves with the start flag set to false from the first page. Skip and
 * test-around leave with result 2202 and the flag set to true. I-am-ready opens the countdown
 * screen and closes this one.
 */
package com.meldalin.android.ui.main.menu.drinkdrive.intro

import android.content.Intent
import android.widget.FrameLayout
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.adapter.DrinkDrivePagerAdapter
import com.meldalin.android.databinding.ActivityDrinkDriveIntroMainBinding
import com.meldalin.android.utility.Helpers
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import dagger.hilt.android.AndroidEntryPoint
import androidx.viewpager2.widget.ViewPager2

@AndroidEntryPoint
class DrinkDriveIntroActivity : Hilt_DrinkDriveIntroActivity<ActivityDrinkDriveIntroMainBinding, DrinkDriveIntroViewModel>() {

    override val layoutId: Int = R.layout.activity_drink_drive_intro_main

    override fun init() {
        binding.btnIamReady.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.btnIamReady.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        // Styles the ready button from the theme, then attaches the adapter. The indicator is
        // built before the page callback is registered, so the first callback has dots to update.
        val drinkDrivePagerAdapter = DrinkDrivePagerAdapter(this)
        binding.viewPager.adapter = drinkDrivePagerAdapter
        initCircularIndicator()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setPageSelection(position)
                // Index 3 is the last of the four pages, where the ready and test buttons replace
                // the skip card.
                if (position == 3) {
                    visible(binding.btnIamReady)
                    visible(binding.btnTestAround)
                    gone(binding.crdSkip)
                } else {
                    gone(binding.btnIamReady)
                    gone(binding.btnTestAround)
                    visible(binding.crdSkip)
                }
            }
        })
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) { actionEvent ->
            when (actionEvent) {
                is DrinkDriveViewModelEvent.OnBackEvent -> {
                    // On the first page, back closes the intro with the flag set to false. On any
                    // later page, it only moves the pager back by one.
                    if (binding.viewPager.currentItem == 0) {
                        val intent = Intent()
                        intent.putExtra(BundleConstant.OBJ_IS_START_TEST_ROUND, false)
                        setResult(2202, intent)
                        finish()
                    } else {
                        binding.viewPager.currentItem = binding.viewPager.currentItem - 1
                    }
                }

                DrinkDriveViewModelEvent.OnIamReadyEvent -> {
                    // Inside the observer lambda, this is the activity. Finishing right after the
                    // start removes the intro from the back stack, leaving the countdown screen to
                    // set its own result.
                    with(this) {
                        this.startActivity(
                            Intent(
                                this,
                                DrinkDriveCountDownActivity::class.java
                            ).apply {})
                        finish()
                    }
                }

                DrinkDriveViewModelEvent.OnSkipEvent -> {
                    val intent = Intent()
                    intent.putExtra(BundleConstant.OBJ_IS_START_TEST_ROUND, true)
                    setResult(2202, intent)
                    finish()
                }

                // Handled the same way as skip: both return 2202 with the start flag set to true.
                DrinkDriveViewModelEvent.OnTestAroundEvent -> {
                    val intent = Intent()
                    intent.putExtra(BundleConstant.OBJ_IS_START_TEST_ROUND, true)
                    setResult(2202, intent)
                    finish()
                }

                else -> {}
            }
        }
    }

    /* Adding page indicator. */
    private fun initCircularIndicator() {
        val screenWidth = Helpers.getScreenWidth(this)
        // Offsets the dot row by half of the 20% of width left over, minus 8. For example, a width
        // of 1080 gives 1080 − 864 = 216, then 216 / 2 − 8 = 100 as the left margin. Margins are
        // applied only when the params are FrameLayout params.
        val margin = screenWidth - (screenWidth * 0.8f).toInt()
        val margin2 = (margin / 2) - 8
        val layoutParams = binding.llImageIndicator.layoutParams
        (layoutParams as? FrameLayout.LayoutParams)?.setMargins(margin2, 0, 0, 32)
        binding.llImageIndicator.requestLayout()
        // Clears any existing children so the row is built from an empty container.
        binding.llImageIndicator.removeAllViews()
        binding.llImageIndicator.createPageIndicator(4, R.drawable.selected_item_indicator, 0, res)
        // Marks page 0 selected before any page-change callback has fired.
        setPageSelection(0)
    }

    private fun setPageSelection(page: Int) {
        binding.llImageIndicator.handleViewPagerScroll(
            4,
            page,
            R.drawable.selected_blue_item_indicator,
            0
        )
    }

    /**
     * Unlike the view model's back event, the system back always leaves with the flag set to
     * false, regardless of the current page.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra(BundleConstant.OBJ_IS_START_TEST_ROUND, false)
        setResult(2202, intent)
        finish()
        super.onBackPressed()
    }

}
