package com.meldalin.common.ui

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.common.extensions.safeCallCommon
import com.meldalin.common.utility.Result
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import retrofit2.Response

// A bottom sheet that makes its own API calls (manual end ride): the calls are disposed with its view
abstract class ExtendedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private val compositeDisposable = CompositeDisposable()

    fun collect(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    fun <T : Any> safeCall(observable: Observable<Response<T>>, block: (Result<T>) -> Unit) {
        collect(observable.safeCallCommon(block))
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }
}
