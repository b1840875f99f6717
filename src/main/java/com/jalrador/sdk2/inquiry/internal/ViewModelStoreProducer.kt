/*
 * Returns the activity's ViewModel store on each call, so ViewModels kept there share the
 * activity's store and outlive configuration changes.
 */
package com.jalrador.sdk2.inquiry.internal

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 *  Supplies the [ViewModelStore] of the given [ComponentActivity].
 */
internal class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
