/*
 * Supplies the sandbox module's set of view factories to Dagger. Both get and the static
 * provideViewBindings call SandboxModule.Companion.provideViewBindings and fail on a null result.
 * The factory keeps no state, so create always hands out one shared instance.
 */
package com.jalrador.sdk2.inquiry.sandbox;

import com.squareup.workflow1.ui.ViewFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class SandboxModule_Companion_ProvideViewBindingsFactory implements Factory<Set<ViewFactory<?>>> {
  @Override
  public Set<ViewFactory<?>> get() {
    return provideViewBindings();
  }

  public static SandboxModule_Companion_ProvideViewBindingsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<ViewFactory<?>> provideViewBindings() {
    return Preconditions.checkNotNullFromProvides(SandboxModule.Companion.provideViewBindings());
  }

  /**
   * INSTANCE is built on the first call to create, through the JVM's lazy class initialization of
   * this holder.
   */
  private static final class InstanceHolder {
    private static final SandboxModule_Companion_ProvideViewBindingsFactory INSTANCE = new SandboxModule_Companion_ProvideViewBindingsFactory();
  }
}
