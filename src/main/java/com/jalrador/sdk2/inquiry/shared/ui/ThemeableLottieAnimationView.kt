package com.jalrador.sdk2.inquiry.shared.ui

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

// The Lottie animation view of the inquiry's screens (instructions, hints, waiting while submitting).
open class ThemeableLottieAnimationView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : LottieAnimationView(context, attrs)
