/*
 * Eight constants whose errorType is a camel-case spelling of the name, so name and errorType
 * differ only for the first four.
 */
package com.meldalin.common.model.response

enum class ErrorTypeForBottomSheet(val errorType: String) {
    CANCEL("Cancel"),
    UNAUTHENTICATED("Unauthenticated"),
    TRY_AGAIN("TryAgain"),
    WARNING("Warning"),
    Oops("Oops"),
    OnPrimerAddCardError("OnPrimerAddCardError"),
    OnXenditAddCardError("OnXenditAddCardError"),
    OnXenditAddCardSuccess("OnXenditAddCardSuccess"),
}
