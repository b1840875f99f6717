package com.jalrador.sdk2.inquiry.shared

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

// Colours the status bar of the activity this context belongs to.
fun Context.setStatusBarColor(color: Int) {
  var context = this
  while (context is ContextWrapper && context !is Activity) context = context.baseContext
  (context as? Activity)?.window?.statusBarColor = color
}
