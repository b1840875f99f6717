package com.jalrador.sdk2.inquiry.shared.ui

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

// The Lottie view the SDK's screens show their animations in.
open class ThemeableLottieAnimationView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : LottieAnimationView(context, attrs)
