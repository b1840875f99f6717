/*
 * Supplies the set of workflow ViewFactory bindings that PermissionsModule.Companion exposes,
 * failing if that set is null. The factory keeps no state, so create hands back one shared
 * instance.
 */
package com.jalrador.sdk2.inquiry.permissions;

import com.squareup.workflow1.ui.ViewFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class PermissionsModule_Companion_ProvideViewBindingsFactory implements Factory<Set<ViewFactory<?>>> {
  @Override
  public Set<ViewFactory<?>> get() {
    return provideViewBindings();
  }

  public static PermissionsModule_Companion_ProvideViewBindingsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<ViewFactory<?>> provideViewBindings() {
    return Preconditions.checkNotNullFromProvides(PermissionsModule.Companion.provideViewBindings());
  }

  /**
   * The holder delays building the shared instance until create first touches it, and relies on
   * JVM class initialization to set it up only once.
   */
  private static final class InstanceHolder {
    private static final PermissionsModule_Companion_ProvideViewBindingsFactory INSTANCE = new PermissionsModule_Companion_ProvideViewBindingsFactory();
  }
}
