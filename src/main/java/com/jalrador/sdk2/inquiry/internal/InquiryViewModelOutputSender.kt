/*
 * Wraps a channel so that a workflow output reaches the channel's reader through one suspending
 * call.
 */
package com.jalrador.sdk2.inquiry.internal

import kotlinx.coroutines.channels.Channel

internal class InquiryViewModelOutputSender(
    private val receiver: Channel<InquiryWorkflow.Output>,
) {
    suspend operator fun invoke(output: InquiryWorkflow.Output) {
        receiver.send(output)
    }
}
