/*
 * A sealed nested UI step for passport NFC error pages, exposing a confirm label.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.jalrador.sdk2.inquiry.steps.ui.NestedUiStep

sealed interface PassportNfcErrorPage : NestedUiStep {
    val confirmButton: String?
}
