package com.jalrador.sdk2.inquiry.shared

import android.content.res.Resources

// A size given in dp, in pixels of this device's screen.
val Double.dpToPx: Double
  get() = this * Resources.getSystem().displayMetrics.density
