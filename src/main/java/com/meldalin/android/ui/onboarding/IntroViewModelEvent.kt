/*
 * Defines the onboarding screen's two navigation events: back and skip.
 */
package com.meldalin.android.ui.onboarding

sealed class IntroViewModelEvent {
    object OnBackEvent : IntroViewModelEvent()
    object OnSkipEvent : IntroViewModelEvent()
}
