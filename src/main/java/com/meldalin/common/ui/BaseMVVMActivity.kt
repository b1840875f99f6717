package com.meldalin.common.ui

import androidx.databinding.ViewDataBinding

// A screen whose view model drives it through events (sign up): the view model's events are
// observed in observeEvents(), everything else is BaseActivity's
abstract class BaseMVVMActivity<B : ViewDataBinding, VM : BaseViewModel> : BaseActivity<B, VM>()
