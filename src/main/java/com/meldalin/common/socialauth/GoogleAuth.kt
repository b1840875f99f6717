package com.meldalin.common.socialauth

import android.app.Activity

// Google sign-in for the screen that built it; the builder is injected into every screen
class GoogleAuth private constructor(val activity: Activity) {

    class Builder(private val activity: Activity) {
        fun build(): GoogleAuth = GoogleAuth(activity)
    }
}
