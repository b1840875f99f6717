package com.jalrador.sdk2.inquiry.internal

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 *  Supplies the [CreationExtras] from [extrasProducer] when it yields any, otherwise the
 *  default creation extras of the given [ComponentActivity].
 */
internal class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * Runs the producer on every call; a null producer or a null result falls back to the activity
     * defaults.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
