/*
 * Builds ReservationDetailViewModel objects from a provided Context. create stores the Provider,
 * get() resolves it on each call, and newInstance does the construction, so a caller that already
 * holds a Context can skip the provider.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.reservationdetails;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationDetailViewModel_Factory implements Factory<ReservationDetailViewModel> {
  private final Provider<Context> contextProvider;

  public ReservationDetailViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReservationDetailViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static ReservationDetailViewModel_Factory create(Provider<Context> contextProvider) {
    return new ReservationDetailViewModel_Factory(contextProvider);
  }

  /**
   * Builds a fresh view model on every call; no instance is cached here.
   */
  public static ReservationDetailViewModel newInstance(Context context) {
    return new ReservationDetailViewModel(context);
  }
}
