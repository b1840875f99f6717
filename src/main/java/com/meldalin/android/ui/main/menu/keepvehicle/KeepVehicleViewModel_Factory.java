/*
 * Builds KeepVehicleViewModel instances from a context provider. get reads the provider and
 * delegates to newInstance, which calls the constructor, so every get returns a new view model.
 */
package com.meldalin.android.ui.main.menu.keepvehicle;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeepVehicleViewModel_Factory implements Factory<KeepVehicleViewModel> {
  private final Provider<Context> contextProvider;

  public KeepVehicleViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KeepVehicleViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static KeepVehicleViewModel_Factory create(Provider<Context> contextProvider) {
    return new KeepVehicleViewModel_Factory(contextProvider);
  }

  /**
   * Lets a caller that already holds a Context build the model without any provider.
   */
  public static KeepVehicleViewModel newInstance(Context context) {
    return new KeepVehicleViewModel(context);
  }
}
