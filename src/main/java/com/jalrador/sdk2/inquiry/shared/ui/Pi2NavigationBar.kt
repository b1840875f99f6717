package com.jalrador.sdk2.inquiry.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.jalrador.sdk2.inquiry.shared.databinding.Pi2NavigationBarBinding

// What the navigation bar above a step offers.
data class NavigationUiState(
  val showLoading: Boolean,
  val showBack: Boolean,
  val onBack: () -> Unit,
  val showCancel: Boolean = false,
  val onCancel: () -> Unit = {},
)

// The bar above a step: back on the left, cancel on the right; both are off while the step loads.
class Pi2NavigationBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
  private val binding = Pi2NavigationBarBinding.inflate(LayoutInflater.from(context), this)

  fun setState(state: NavigationUiState) {
    binding.backButton.visibility = if (state.showBack) View.VISIBLE else View.INVISIBLE
    binding.cancelButton.visibility = if (state.showCancel) View.VISIBLE else View.INVISIBLE
    binding.backButton.isEnabled = !state.showLoading
    binding.cancelButton.isEnabled = !state.showLoading
    binding.backButton.setOnClickListener { state.onBack() }
    binding.cancelButton.setOnClickListener { state.onCancel() }
  }
}
