/*
 * Declares the inquiry id, session token and styles that step states share, which resync paths
 * rely on.
 */
package com.jalrador.sdk2.inquiry.internal

import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyle

interface StepState {
  val inquiryId: String
  val sessionToken: String
  val styles: StepStyle
}
