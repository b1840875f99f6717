/*
 * Shows one of four intro slides, chosen by the page position, and tints the four slide-number
 * badges with a theme color. The position is stored in the fragment arguments and read back
 * through a getter. init() applies the tint, and observeEvents() hides every slide and then
 * reveals the one that matches the position.
 */
package com.meldalin.android.ui.main.menu.drinkdrive.intro

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.core.os.bundleOf
import com.meldalin.android.R
import com.meldalin.android.databinding.FragmentDrinkDriveBinding
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.ResourceManger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DrinkDriveFragment(
    position: Int = 0
) : Hilt_DrinkDriveFragment<FragmentDrinkDriveBinding, DrinkDriveIntroViewModel>() {

    // kept in the arguments, which the system hands back when it rebuilds the page
    init { arguments = bundleOf("position" to position) }
    /**
     * requireArguments throws if the arguments are missing.
     */
    val position: Int get() = requireArguments().getInt("position")

    @Inject
    lateinit var res: ResourceManger

    override val layoutId: Int = R.layout.fragment_drink_drive

    override fun init() {
        // SRC_ATOP paints the theme color only over the opaque pixels of each badge background, so
        // the badge keeps its shape and takes the new color.
        binding.txtSlideNumber1.background.setColorFilter(PorterDuffColorFilter(res.getThemeColor(R.color.firstColor), PorterDuff.Mode.SRC_ATOP))
        binding.txtSlideNumber2.background.setColorFilter(PorterDuffColorFilter(res.getThemeColor(R.color.firstColor), PorterDuff.Mode.SRC_ATOP))
        binding.txtSlideNumber3.background.setColorFilter(PorterDuffColorFilter(res.getThemeColor(R.color.firstColor), PorterDuff.Mode.SRC_ATOP))
        binding.txtSlideNumber4.background.setColorFilter(PorterDuffColorFilter(res.getThemeColor(R.color.firstColor), PorterDuff.Mode.SRC_ATOP))
    }

    override fun observeEvents() {
        hideAllView()
        // A position outside 0..3 matches no branch, so every slide stays hidden; for example,
        // position 2 shows only lnrSlide3.
        when (position) {
            0 -> {
                visible(binding.lnrSlide1)
            }

            1 -> {
                visible(binding.lnrSlide2)
            }

            2 -> {
                visible(binding.lnrSlide3)
            }

            3 -> {
                visible(binding.lnrSlide4)
            }
        }
    }

    /**
     * Hiding all four slides first means only the chosen slide is visible, even if observeEvents
     * runs again.
     */
    private fun hideAllView() {
        gone(binding.lnrSlide1)
        gone(binding.lnrSlide2)
        gone(binding.lnrSlide3)
        gone(binding.lnrSlide4)
    }
}
