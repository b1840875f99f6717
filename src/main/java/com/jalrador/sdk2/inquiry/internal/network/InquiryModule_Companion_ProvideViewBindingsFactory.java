/*
 * Dagger Factory for the set of workflow ViewFactory bindings from
 * InquiryModule.Companion.provideViewBindings(); the ViewRegistry factory in this package takes a
 * Provider of this same set type as its input.
 */
package com.jalrador.sdk2.inquiry.internal.network;

import com.squareup.workflow1.ui.ViewFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class InquiryModule_Companion_ProvideViewBindingsFactory implements Factory<Set<ViewFactory<?>>> {
  @Override
  public Set<ViewFactory<?>> get() {
    return provideViewBindings();
  }

  public static InquiryModule_Companion_ProvideViewBindingsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null set from the module makes this throw NullPointerException rather than pass null on.
   */
  public static Set<ViewFactory<?>> provideViewBindings() {
    return Preconditions.checkNotNullFromProvides(InquiryModule.Companion.provideViewBindings());
  }

  private static final class InstanceHolder {
    private static final InquiryModule_Companion_ProvideViewBindingsFactory INSTANCE = new InquiryModule_Companion_ProvideViewBindingsFactory();
  }
}
