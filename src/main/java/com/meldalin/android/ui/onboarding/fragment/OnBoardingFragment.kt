/*
 * Reads its page index and the page total from the arguments that newInstance sets. On every
 * resume it writes the "n/total" label into the view model's txtCount.
 */
package com.meldalin.android.ui.onboarding.fragment

import android.os.Bundle
import com.meldalin.android.R
import com.meldalin.android.databinding.FragmentOnboardingBinding
import com.meldalin.android.ui.onboarding.OnBoardingViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * One onboarding page; showing it moves the page counter the onboarding screen displays
 */
@AndroidEntryPoint
class OnBoardingFragment : Hilt_OnBoardingFragment<FragmentOnboardingBinding, OnBoardingViewModel>() {

    override val layoutId: Int = R.layout.fragment_onboarding

    private var position: Int = 0
    private var pageCount: Int = 1

    override fun init() {
        // The fallbacks apply only when there are no arguments at all. If the arguments lack a
        // key, getInt returns 0.
        position = arguments?.getInt(ARG_POSITION) ?: 0
        pageCount = arguments?.getInt(ARG_PAGE_COUNT) ?: 1
    }

    override fun onResume() {
        super.onResume()
        // The counter is one-based: position 0 of 3 pages gives "1/3".
        viewModel.txtCount.value = "${position + 1}/$pageCount"
    }

    override fun observeEvents() {}

    companion object {
        private const val ARG_POSITION = "ARG_POSITION"
        private const val ARG_PAGE_COUNT = "ARG_PAGE_COUNT"

        /**
         * Values are kept in the arguments because arguments survive the fragment being recreated
         * by the system.
         */
        fun newInstance(position: Int, pageCount: Int): OnBoardingFragment {
            val fragment = OnBoardingFragment()
            fragment.arguments = Bundle().apply {
                putInt(ARG_POSITION, position)
                putInt(ARG_PAGE_COUNT, pageCount)
            }
            return fragment
        }
    }
}
