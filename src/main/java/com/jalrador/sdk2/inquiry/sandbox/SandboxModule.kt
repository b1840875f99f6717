/*
 * SandboxScreen pairs a step's rendering with a button handler. The view factory draws the child
 * inside the overlay layout's stub and wires the floating button to that handler.
 */
package com.jalrador.sdk2.inquiry.sandbox

import com.jalrador.sdk2.inquiry.sandbox.databinding.Pi2SandboxOverlayBinding
import com.squareup.workflow1.ui.LayoutRunner
import com.squareup.workflow1.ui.ViewFactory
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.IntoSet
import okhttp3.Interceptor

// A step screen with the sandbox button over it.
internal data class SandboxScreen(
  val child: Any,
  val onFabClick: () -> Unit,
)

@Module
internal class SandboxModule {
  // Sandbox requests go to the server as they are.
  @Provides
  @IntoSet
  fun interceptor(flags: SandboxFlags): Interceptor = Interceptor { chain -> chain.proceed(chain.request()) }

  companion object {
    @Provides
    @ElementsIntoSet
    fun provideViewBindings(): Set<ViewFactory<*>> = setOf(
      LayoutRunner.bind(Pi2SandboxOverlayBinding::inflate) { rendering: SandboxScreen, viewEnvironment ->
        childStub.update(rendering.child, viewEnvironment)
        // The listener is set again on each update, so a tap always calls the latest rendering's
        // handler.
        floatingActionButton.setOnClickListener { rendering.onFabClick() }
      },
    )
  }
}
