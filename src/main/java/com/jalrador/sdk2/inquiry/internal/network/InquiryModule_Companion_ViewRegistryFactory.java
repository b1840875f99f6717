/*
 * Builds the workflow ViewRegistry by handing a set of ViewFactory bindings to
 * InquiryModule.Companion.viewRegistry(). Unlike the factories that take no arguments, it keeps a
 * Provider, and create() builds a new factory on each call.
 */
package com.jalrador.sdk2.inquiry.internal.network;

import com.squareup.workflow1.ui.ViewFactory;
import com.squareup.workflow1.ui.ViewRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class InquiryModule_Companion_ViewRegistryFactory implements Factory<ViewRegistry> {
  /**
   * Not read until get() runs, so the bindings set is fetched on each get() call rather than at
   * construction.
   */
  private final Provider<Set<ViewFactory<?>>> viewBindingsProvider;

  public InquiryModule_Companion_ViewRegistryFactory(
      Provider<Set<ViewFactory<?>>> viewBindingsProvider) {
    this.viewBindingsProvider = viewBindingsProvider;
  }

  @Override
  public ViewRegistry get() {
    return viewRegistry(viewBindingsProvider.get());
  }

  public static InquiryModule_Companion_ViewRegistryFactory create(
      Provider<Set<ViewFactory<?>>> viewBindingsProvider) {
    return new InquiryModule_Companion_ViewRegistryFactory(viewBindingsProvider);
  }

  /**
   * Can also be called directly with a set the caller already holds; a null registry throws
   * NullPointerException.
   */
  public static ViewRegistry viewRegistry(Set<ViewFactory<?>> viewBindings) {
    return Preconditions.checkNotNullFromProvides(InquiryModule.Companion.viewRegistry(viewBindings));
  }
}
