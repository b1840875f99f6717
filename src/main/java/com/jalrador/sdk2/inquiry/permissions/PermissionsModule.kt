/*
 * Contributes view factories for the two permission renderings. One layout asks the activity
 * whether to show a rationale and reports the answer back once; the other shows the rationale
 * sheet and forwards button taps.
 */
package com.jalrador.sdk2.inquiry.permissions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.core.app.ActivityCompat
import com.jalrador.sdk2.inquiry.permissions.databinding.Pi2CheckRequestPermissionRationaleStateBinding
import com.jalrador.sdk2.inquiry.permissions.databinding.Pi2RequestPermissionRationaleBinding
import com.squareup.workflow1.ui.LayoutRunner
import com.squareup.workflow1.ui.ViewFactory
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

@Module
class PermissionsModule {
  companion object {
    @Provides
    @ElementsIntoSet
    fun provideViewBindings(): Set<ViewFactory<*>> = setOf(
      LayoutRunner.bind(Pi2CheckRequestPermissionRationaleStateBinding::inflate) {
          rendering: PermissionRequestWorkflow.CheckRequestPermissionRationale, _ ->
        val activity = root.context.findActivity() ?: return@bind
        // A null callback, as in the RequestPermission state, means nothing is asked.
        val onResult = rendering.onResult ?: return@bind
        // Answer once per rendering: the view is shown again with each new rendering.
        if (root.tag === rendering) return@bind
        // The check is by identity: the same rendering shown again is skipped, while an equal but
        // new instance is answered again.
        root.tag = rendering
        // Posting runs the callback in a later main-thread message, after this view update
        // finishes, rather than from inside it.
        root.post {
          onResult(
            ActivityCompat.shouldShowRequestPermissionRationale(
              activity,
              rendering.permission.manifestPermission,
            )
          )
        }
      },
      LayoutRunner.bind(Pi2RequestPermissionRationaleBinding::inflate) {
          rendering: PermissionRequestWorkflow.RequestPermissionRationale, _ ->
        title.text = rendering.title
        title.visibility = if (rendering.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        message.text = rendering.message
        positiveButton.text = rendering.positiveButtonText
        negativeButton.text = rendering.negativeButtonText
        positiveButton.setOnClickListener { rendering.onPositive() }
        negativeButton.setOnClickListener { rendering.onNegative() }
        // A tap on the dimmed backdrop counts as the negative choice.
        tintScreen.setOnClickListener { rendering.onNegative() }
      },
    )

    /**
     * Follows baseContext through ContextWrappers until an Activity appears. A chain that ends
     * without one gives null, and the checker then does nothing.
     */
    private tailrec fun Context.findActivity(): Activity? = when (this) {
      is Activity -> this
      is ContextWrapper -> baseContext.findActivity()
      else -> null
    }
  }
}
