package com.meldalin.common.ui

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

// Full-screen bottom sheet dialogs (drink-drive intro): each sheet inflates its own binding
// and expands itself when its view is created
abstract class BaseBottomSheetDialog : BottomSheetDialogFragment()
