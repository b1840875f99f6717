/*
 * Follows baseContext through wrapping contexts until one is a ComponentActivity, and throws
 * IllegalStateException when the chain ends without one, as for an application context.
 */
package com.jalrador.sdk2.camera

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity

// The activity a view's context belongs to.
fun Context.requireActivity(): ComponentActivity {
  var context = this
  while (context is ContextWrapper) {
    if (context is ComponentActivity) return context
    context = context.baseContext
  }
  throw IllegalStateException("$this is not inside an activity")
}
