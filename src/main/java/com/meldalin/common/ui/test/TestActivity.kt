/*
 * Hilt-injected test screen that gives the base activity its layout resource and leaves event
 * observation and initialisation empty.
 */
package com.meldalin.common.ui.test

import com.meldalin.common.R
import com.meldalin.common.databinding.ActivityTestBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TestActivity : Hilt_TestActivity<ActivityTestBinding, TestViewModel>() {

    override val layoutId: Int
        get() = R.layout.activity_test

    override fun observeEvents() {

    }

    override fun init() {

    }

}
