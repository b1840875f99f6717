package com.jalrador.sdk2.inquiry.ui

/**
 * A no-argument callback object. Invoking it has no effect.
 */
internal object UiWorkflowRenderClosure11 : () -> Unit {

  override fun invoke() {
  }
}
