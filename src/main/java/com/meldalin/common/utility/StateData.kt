/*
 * The state of one load: its status, the data on success, and the message and server code on
 * failure.
 */
package com.meldalin.common.utility

class StateData<T> {
    /**
     * LOADING until success or exception is called.
     */
    var status: DataStatus = DataStatus.LOADING
        private set
    var data: T? = null
        private set
    var errorMessage: String? = null
        private set
    // the server's error code, when the server answered with an error
    var code: Int? = null
        private set

    /**
     * success and exception return the same instance, so calls chain and one object is reused.
     */
    fun success(data: T): StateData<T> {
        status = DataStatus.SUCCESS
        this.data = data
        errorMessage = null
        return this
    }

    fun exception(errorMessage: String, code: Int? = null): StateData<T> {
        status = DataStatus.EXCEPTION
        data = null
        this.errorMessage = errorMessage
        this.code = code
        return this
    }
}
