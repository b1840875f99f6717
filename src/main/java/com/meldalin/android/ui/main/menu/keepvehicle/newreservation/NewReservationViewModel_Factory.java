/*
 * Builds NewReservationViewModel objects: get() asks the stored Provider for a Context and hands
 * it to the static newInstance, which calls the view model's constructor.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.newreservation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewReservationViewModel_Factory implements Factory<NewReservationViewModel> {
  private final Provider<Context> contextProvider;

  public NewReservationViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewReservationViewModel get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Static counterpart of the constructor; the provider is only stored here and is not called
   * until get() runs.
   */
  public static NewReservationViewModel_Factory create(Provider<Context> contextProvider) {
    return new NewReservationViewModel_Factory(contextProvider);
  }

  public static NewReservationViewModel newInstance(Context context) {
    return new NewReservationViewModel(context);
  }
}
