/*
 * A no-op Intent configurator that leaves the given Intent unchanged.
 */
package com.meldalin.android.ui.showprofile

import android.content.Intent

object ShowProfileActivityClosure : (Intent) -> Unit {
    override fun invoke(intent: Intent) {}
}
