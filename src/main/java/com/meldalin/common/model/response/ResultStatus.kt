/*
 * Two-state outcome, SUCCESS or ERROR, with nothing stored beyond the names.
 */
package com.meldalin.common.model.response

enum class ResultStatus {
    SUCCESS,
    ERROR
}
