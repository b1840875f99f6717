/*
 * Each call runs a true LoadingState through the interactor, wraps the result in FlowWrapper and
 * converts it to LiveData.
 */
package io.primer.android.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

class LiveDataFactory(
    private val viewModelProvider: PaymentViewModelOwner
) : () -> LiveData<Any> {

    override fun invoke(): LiveData<Any> =
        FlowWrapper(
            viewModelProvider.interactor.process(
                LoadingState(true)
            )
        ).asLiveData()
}
