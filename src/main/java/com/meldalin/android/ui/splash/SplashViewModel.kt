/*
 * Posts one StartMainActivity event on viewModelEvent about one second after construction, so an
 * observer of the SingleLiveEvent can react to it.
 */
package com.meldalin.android.ui.splash

import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SplashViewModel @Inject constructor(private val remoteRepository: RemoteRepository) :
    BaseViewModel() {

    val viewModelEvent = SingleLiveEvent<SplashViewModelEvent>()

    init {
        // By default delay emits on RxJava's computation scheduler, which is off the main thread,
        // so the event is sent with postValue.
        Observable.just("Hello")
            .delay(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                viewModelEvent.postValue(SplashViewModelEvent.StartMainActivity)

            }

    }
}
