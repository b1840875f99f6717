/*
 * Checks the passport keys typed on the verify-details screen and sends exactly one workflow
 * action in response. If nothing is missing, the action is built from the current state, the props
 * and the keys. Otherwise it is built from the state and the list of page labels for the missing
 * fields.
 */
package com.jalrador.sdk2.inquiry.governmentid.nfc

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow
import com.jalrador.sdk2.inquiry.governmentid.PassportNfcKeys
import com.jalrador.sdk2.inquiry.governmentid.PassportNfcVerifyDetailsPage

internal class PassportNfcRendererRenderVerifyPassportDetailsClosure3(
    private val passportNfcVerifyDetailsPage: PassportNfcVerifyDetailsPage,
    private val context: StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext,
    private val renderState: GovernmentIdState.VerifyPassportDetails,
    private val renderProps: GovernmentIdWorkflow.Input,
) : Function1<PassportNfcKeys, Unit> {
    override fun invoke(it: PassportNfcKeys) {
        val missingFields = mutableListOf<String>()
        // A passport number that is empty or only whitespace counts as missing, while the two
        // dates count as missing only when null. Labels are added in the order document number,
        // birth date, expiry, so a wholly empty entry gives three labels in that order.
        if (it.passportNumber.isBlank()) missingFields += passportNfcVerifyDetailsPage.documentNumber
        if (it.dateOfBirth == null) missingFields += passportNfcVerifyDetailsPage.dob
        if (it.expirationDate == null) missingFields += passportNfcVerifyDetailsPage.exp
        if (missingFields.isEmpty()) {
            context.actionSink.send(
                action(apply = PassportNfcRendererRenderVerifyPassportDetailsClosure3x1(renderState, renderProps, it))
            )
        } else {
            context.actionSink.send(
                action(apply = PassportNfcRendererRenderVerifyPassportDetailsClosure3x2(renderState, missingFields))
            )
        }
    }
}
