package com.jalrador.sdk2.inquiry.shared.ui

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

// The SDK's animations (loading, add and remove buttons) as Lottie views.
class ThemeableLottieAnimationView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : LottieAnimationView(context, attrs)
