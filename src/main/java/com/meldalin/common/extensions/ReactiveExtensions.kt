/*
 * Adds RxJava helpers that pick schedulers, turn values and errors into Result cases, and pair two
 * LiveData sources. The scheduler helpers only choose threads. resultify and safeCallCommon end a
 * chain by sorting its outcomes into Result cases.
 */
package com.meldalin.common.extensions

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.google.gson.Gson
import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.utility.Result
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Response

fun <T : Any> T?.asSingle(): Single<T> {
    return this?.let { Single.just(it) } ?: Single.error(RuntimeException("Can't pass null"))
}

fun Completable.subscribeOn(): Completable {
    return this.subscribeOn(Schedulers.io())
}

fun Completable.observeOnMainThread(): Completable {
    return this.observeOn(AndroidSchedulers.mainThread());
}

fun Completable.observeOnBackGroundThread(): Completable {
    // The scheduler is bound to the looper of the thread calling this method, fixed when the chain
    // is built rather than when it is subscribed, and it posts asynchronous messages.
    return this.observeOn(AndroidSchedulers.from(Looper.myLooper(), true));
}

fun <T> Single<T>.observeOnMainThread(): Single<T> {
    return this.observeOn(AndroidSchedulers.mainThread())
}
fun <T> Single<T>.subscribeOn(): Single<T> {
    return this.subscribeOn(Schedulers.io())
}

/**
 * Errors are returned as Result.Error values, so subscribers never see onError. A null value
 * passes through the unchecked cast into Result.Success.
 */
fun <T> Single<T?>.resultify(): Single<Result<T>> = map<Result<T>> { Result.Success(it as T) }
        .onErrorReturn { Result.Error(it) }

fun <T> Observable<T?>.resultify(): Observable<Result<T>> = map<Result<T>> { Result.Success(it as T) }
        .onErrorReturn { Result.Error(it) }

fun <T> Observable<T>.schedulersIO(): Observable<T> =
        subscribeOn(Schedulers.io())


fun <T> Observable<T>.observeOnMainThread(): Observable<T> =
        observeOn(AndroidSchedulers.mainThread())


fun <T : Any> Observable<Response<T>>.safeCallCommon(
    block: (Result<T>) -> Unit
): Disposable {
    // The caller owns the returned Disposable. A successful response with a non-null body gives
    // Success. Any other response has its error body parsed into ErrorResponse after every "[]"
    // becomes "{}", which gives Failure. Errors from the stream give Error.
    return subscribe(
        {
            // response
            if (it.isSuccessful && it.body() != null) {
                it.body()?.let { it1 -> block(Result.Success(it1)) }
            } else {
                val gson = Gson()
                val b = gson.fromJson(it.errorBody()?.string()?.replace("[]", "{}"), ErrorResponse::class.java)
                block(Result.Failure(b)) // for failure handling
            }
        },
        // error
        {
            block(Result.Error(it)) // for exceptions handling
        }
    )

}

/**
 * A pair is emitted only once both sources hold non-null values: A=1 then B="x" gives (1,"x"), and
 * a later A=2 gives (2,"x"). A null from either source clears the result, and no new pair comes
 * until that source is non-null again.
 */
fun <A, B> LiveData<A>.combineLatest(b: LiveData<B>): LiveData<Pair<A, B>> {
    val result = MediatorLiveData<Pair<A, B>>()
    var lastA: A? = null
    var lastB: B? = null
    result.addSource(this) {
        if (it == null && result.value != null)
            result.value = null
        lastA = it
        if (lastA != null && lastB != null)
            result.value = Pair(lastA!!, lastB!!)
    }
    result.addSource(b) {
        if (it == null && result.value != null)
            result.value = null
        lastB = it
        if (lastA != null && lastB != null)
            result.value = Pair(lastA!!, lastB!!)
    }
    return result
}
