/*
 * Builds KeepDetailsViewModel objects from a Context supplied through a javax.inject Provider;
 * get() fetches the Context and passes it to newInstance, which calls the constructor.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.keepdetails;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeepDetailsViewModel_Factory implements Factory<KeepDetailsViewModel> {
  private final Provider<Context> contextProvider;

  public KeepDetailsViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KeepDetailsViewModel get() {
    // The Context is fetched when get() runs, not when the factory is built, and each call
    // constructs a separate view model.
    return newInstance(contextProvider.get());
  }

  public static KeepDetailsViewModel_Factory create(Provider<Context> contextProvider) {
    return new KeepDetailsViewModel_Factory(contextProvider);
  }

  public static KeepDetailsViewModel newInstance(Context context) {
    return new KeepDetailsViewModel(context);
  }
}
