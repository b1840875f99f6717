/*
 * Holds a failed response whose optional data object may carry per-field message arrays under an
 * errors key; each getter returns that field's first message, or null.
 */
package com.meldalin.common.model

import com.google.gson.JsonArray
import com.google.gson.JsonObject

// Data class for handling error responses
data class ErrorResponse(
    val status: Boolean,
    val message: String = "",
    val code: Int,
    val data: JsonObject? = null
) {
    /**
     * Null unless data.errors.phone_number is a non-empty array; for ["taken","bad"] it returns
     * "taken". Gson's asJsonObject and asJsonArray throw on other JSON types.
     */
    fun getErrorMessageForPhoneNumber(): String? {
        return if (data != null && data.has("errors")) {
            val errorsObject: JsonObject = data.get("errors").asJsonObject
            if (errorsObject.has("phone_number")) {
                val phoneErrors: JsonArray = errorsObject.get("phone_number").asJsonArray
                if (phoneErrors.size() > 0) {
                    phoneErrors[0].asString
                } else null
            } else null
        } else null
    }
    
    /**
     * Same lookup as the phone getter, keyed on email.
     */
    fun getErrorMessageForEmail(): String? {
        return if (data != null && data.has("errors")) {
            val errorsObject: JsonObject = data.get("errors").asJsonObject
            if (errorsObject.has("email")) {
                val emailErrors: JsonArray = errorsObject.get("email").asJsonArray
                if (emailErrors.size() > 0) {
                    emailErrors[0].asString
                } else null
            } else null
        } else null
    }
}
