/*
 * Returns the activity's default ViewModel factory whenever it is called, for use where a
 * no-argument function that produces a factory is expected.
 */
package com.jalrador.sdk2.inquiry.internal

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 *  Supplies the default [ViewModelProvider.Factory] of the given [ComponentActivity].
 */
internal class DefaultViewModelFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The property is read again on each call rather than stored.
        return activity.defaultViewModelProviderFactory
    }
}
