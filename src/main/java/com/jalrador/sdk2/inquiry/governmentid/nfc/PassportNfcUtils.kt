/*
 * Decides whether a workflow input has every page, field key and string that the passport NFC flow
 * needs, and converts the input's strings into that flow's string bundle.
 */
package com.jalrador.sdk2.inquiry.governmentid.nfc

import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow
import com.jalrador.sdk2.inquiry.nfc.PassportNfcStrings

/**
 * A null input or null pages gives false. Otherwise all eight NFC pages, the NFC passport field
 * key and a fully filled string bundle must be non-null. The && chain stops at the first null, so
 * the strings are converted only when everything before them has passed.
 */
internal fun GovernmentIdWorkflow.Input?.isPassportNfcConfigValid(): Boolean {
    return this?.let {
        val pages = it.pages
        (pages?.passportNfcStartPage != null
            && pages.passportNfcVerifyDetailsPage != null
            && pages.passportNfcScanPage != null
            && pages.passportNfcPromptPage != null
            && pages.passportNfcScanReadyPage != null
            && pages.passportNfcScanCompletePage != null
            && pages.passportNfcConfirmDetailsPage != null
            && pages.passportNfcNfcNotSupportedPage != null
            && it.passportNfcConfig.fieldKeyNfcPassport != null
            && it.strings.toPassportNfcStrings() != null)
    } ?: false
}

/**
 * Each `?: return null` leaves the whole function, so a single missing string out of the nine
 * gives null instead of a partly filled PassportNfcStrings. isPassportNfcConfigValid relies on
 * that null to reject the config.
 */
internal fun GovernmentIdWorkflow.Input.Strings.toPassportNfcStrings(): PassportNfcStrings? {
    return PassportNfcStrings(
        enablePassportNfcText = enablePassportNfcText ?: return null,
        enablePassportNfcConfirmButtonText = enablePassportNfcConfirmButtonText ?: return null,
        enablePassportNfcCancelButtonText = enablePassportNfcCancelButtonText ?: return null,
        connectionLostText = connectionLostText ?: return null,
        connectionLostConfirmButtonText = connectionLostConfirmButtonText ?: return null,
        authenticationErrorText = authenticationErrorText ?: return null,
        authenticationErrorConfirmButtonText = authenticationErrorConfirmButtonText ?: return null,
        genericErrorText = genericErrorText ?: return null,
        genericErrorConfirmButtonText = genericErrorConfirmButtonText ?: return null,
    )
}
