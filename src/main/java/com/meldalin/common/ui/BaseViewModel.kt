/*
 * Owns the Rx work of one view model: collect and its extension form add disposables to a single
 * container, safeCall passes a Retrofit Response stream and the caller's block to safeCallCommon
 * and collects the Disposable it returns, and onCleared clears them all.
 */
package com.meldalin.common.ui

import androidx.lifecycle.ViewModel
import com.meldalin.common.extensions.safeCallCommon
import com.meldalin.common.utility.Result
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import retrofit2.Response

abstract class BaseViewModel : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    // the call is disposed with the view model
    fun collect(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    @JvmName("collectDisposable")
    fun Disposable.collect() {
        compositeDisposable.add(this)
    }

    fun <T : Any> safeCall(observable: Observable<Response<T>>, block: (Result<T>) -> Unit) {
        collect(observable.safeCallCommon(block))
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
