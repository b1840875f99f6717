package com.meldalin.common.ui

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

// The app's plain bottom sheets (delete account, promo code): each sheet inflates its own binding
// and sets its own style
abstract class BaseBottomSheet : BottomSheetDialogFragment()
