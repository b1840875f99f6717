/*
 * Five status values for data results: success, error, loading, exception and Oops.
 */
package com.meldalin.common.utility

public enum class DataStatus {
    SUCCESS,
    ERROR,
    LOADING,
    EXCEPTION,
    Oops
}
