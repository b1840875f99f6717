/*
 * Sealed splash event type; the case declared here, StartMainActivity, carries no data.
 */
package com.meldalin.android.ui.splash

sealed class SplashViewModelEvent {
    object StartMainActivity : SplashViewModelEvent()
}
