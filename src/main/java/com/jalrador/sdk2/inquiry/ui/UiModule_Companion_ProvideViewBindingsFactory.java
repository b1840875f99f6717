/*
 * Supplies the set of view factories from UiModule's companion to Dagger, through one shared
 * factory instance and a static call that rejects a null result.
 */
package com.jalrador.sdk2.inquiry.ui;

import com.squareup.workflow1.ui.ViewFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class UiModule_Companion_ProvideViewBindingsFactory implements Factory<Set<ViewFactory<?>>> {
  @Override
  public Set<ViewFactory<?>> get() {
    return provideViewBindings();
  }

  public static UiModule_Companion_ProvideViewBindingsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<ViewFactory<?>> provideViewBindings() {
    // Throws if the module method returns null, so an injected set is never null.
    return Preconditions.checkNotNullFromProvides(UiModule.Companion.provideViewBindings());
  }

  private static final class InstanceHolder {
    private static final UiModule_Companion_ProvideViewBindingsFactory INSTANCE = new UiModule_Companion_ProvideViewBindingsFactory();
  }
}
