/*
 * Bridges Retrofit responses emitted by RxJava into the app's Result type and turns API errors
 * into models or a logout flow. safeCall subscribes and hands each emission to a callback as
 * Success, Failure (parsed error body) or Error (generic message), except HTTP 401, which skips
 * the callback and instead logs the user out, shows a dialog and stops location updates. Both the
 * 401 path and the failure path parse the error body through getErrorModelFromResponseBody.
 * Callers must keep the returned Disposable to cancel the subscription.
 */
package com.meldalin.android.extenstion

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.meldalin.android.BundleAppConstant
import com.meldalin.android.MeldalinApp
import com.meldalin.common.AppConstant
import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.ui.BaseActivity
import com.meldalin.common.utility.Result
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody
import retrofit2.Response

fun <T> Observable<Response<T>>.safeCall(block: (Result<T>) -> Unit): Disposable {
    return this.subscribe({ res ->
        if (res.isSuccessful && res.body() != null) {
            // A successful status with a null body falls to the else branch and is treated as an
            // error.
            res.body()?.let { block(Result.Success(it)) }
        } else {
            // On 401 the callback is never invoked, so callers get no Result for that request.
            if (res.code() == AppConstant.RC_401) {
                MeldalinApp.instance.getCurrentActivity().showUnAuthenticateDialog(res.errorBody())
                MeldalinApp.instance.stopLocationService()
            } else {
                val errorResponse = getErrorModelFromResponseBody(res.errorBody())
                Log.e("MyTag_API_EB", Gson().toJson(errorResponse))
                errorResponse
                    ?.let {
                        block(Result.Failure(it))
                    } ?: kotlin.run {
                    // Used when the error body is absent or does not parse into ErrorResponse.
                    block(Result.Error(Throwable(BundleAppConstant.Something_Went_Wrong)))
                }
            }
        }
    }, {
        // Any stream error, such as a network failure, becomes the same generic Error.
        block(Result.Error(Throwable(BundleAppConstant.Something_Went_Wrong)))
    })
}

fun getErrorModelFromResponseBody(responseBody: ResponseBody?): ErrorResponse? {
    val gson = Gson()
    // string() consumes the body, so it can be read once; "[]" becomes "{}" so empty array fields
    // parse as objects.
    val errorBody: String? = responseBody?.string()?.replace("[]", "{}")
    // Malformed JSON yields null instead of throwing.
    val errorResponse: ErrorResponse? = runCatching { gson.fromJson(errorBody, ErrorResponse::class.java) }.getOrNull()
    return errorResponse
}

fun Context.showUnAuthenticateDialog(responseBody: ResponseBody?) {
    val errorResponse = getErrorModelFromResponseBody(responseBody)
    val currentActivity = MeldalinApp.instance.getCurrentActivity()
    // Only a BaseActivity is logged out and shown the dialog; any other current activity gets
    // nothing, and a missing error model falls back to a generic 401 ErrorResponse.
    if (currentActivity is BaseActivity) {
        currentActivity.appLogout()
        MeldalinApp.instance.showUnauthenticatedBottomDialog(
            currentActivity, errorResponse ?: ErrorResponse(false, BundleAppConstant.Something_Went_Wrong, AppConstant.RC_401)
        )
    }
}
