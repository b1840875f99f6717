/*
 * Supplies the selfie module's set of view factories to Dagger. get takes a
 * SelfieCameraScreenViewFactory from its provider and hands it to
 * SelfieModule.Companion.provideViewBindings. checkNotNullFromProvides turns a null set into an
 * immediate failure instead of letting it reach the injection site.
 */
package com.jalrador.sdk2.inquiry.selfie;

import com.squareup.workflow1.ui.ViewFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class SelfieModule_Companion_ProvideViewBindingsFactory implements Factory<Set<ViewFactory<?>>> {
  private final Provider<SelfieCameraScreenViewFactory> selfieCameraScreenViewFactoryProvider;

  public SelfieModule_Companion_ProvideViewBindingsFactory(
      Provider<SelfieCameraScreenViewFactory> selfieCameraScreenViewFactoryProvider) {
    this.selfieCameraScreenViewFactoryProvider = selfieCameraScreenViewFactoryProvider;
  }

  @Override
  public Set<ViewFactory<?>> get() {
    return provideViewBindings(selfieCameraScreenViewFactoryProvider.get());
  }

  public static SelfieModule_Companion_ProvideViewBindingsFactory create(
      Provider<SelfieCameraScreenViewFactory> selfieCameraScreenViewFactoryProvider) {
    return new SelfieModule_Companion_ProvideViewBindingsFactory(selfieCameraScreenViewFactoryProvider);
  }

  public static Set<ViewFactory<?>> provideViewBindings(
      SelfieCameraScreenViewFactory selfieCameraScreenViewFactory) {
    // This goes through the companion's method, while SelfieModule_ProvideViewBindingsFactory
    // calls SelfieModule's static one with the same argument.
    return Preconditions.checkNotNullFromProvides(SelfieModule.Companion.provideViewBindings(selfieCameraScreenViewFactory));
  }
}
