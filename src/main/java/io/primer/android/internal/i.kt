/*
 * An API error body with a description, optional error and diagnostics IDs and a list of
 * validation errors, plus its fixed error type and one shared deserializer.
 */
package io.primer.android.internal

data class APIError(
    val description: String,
    val errorId: String?,
    val diagnosticsId: String?,
    val validationErrors: List<ValidationError>,
) : JsonDeserializable {

    companion object {

        @JvmStatic val errorType = ErrorType("api-error")

        @JvmField val deserializer = APIErrorDeserializer()
    }
}
