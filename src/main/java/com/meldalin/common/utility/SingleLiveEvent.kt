package com.meldalin.common.utility

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

// A LiveData that hands each value to one observer once (navigation and one-off events)
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    // every posted event is handed on: LiveData.postValue keeps only the last of the values posted before the main thread runs
    override fun postValue(value: T?) {
        mainHandler.post { setValue(value) }
    }
}
