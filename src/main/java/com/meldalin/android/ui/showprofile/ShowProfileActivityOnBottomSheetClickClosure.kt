/*
 * Configures an Intent so that launching it clears the current task and starts the activity in a
 * fresh one.
 */
package com.meldalin.android.ui.showprofile

import android.content.Intent

object ShowProfileActivityOnBottomSheetClickClosure : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // Plain assignment replaces any flags already set on the Intent rather than adding to
        // them.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    }
}
