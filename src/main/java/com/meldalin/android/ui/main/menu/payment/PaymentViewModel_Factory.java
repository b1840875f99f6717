/*
 * Builds PaymentViewModel objects from three dependencies: a Context, a RemoteRepository and a
 * ResourceManger. Each dependency comes from its own Provider held in a final field. get()
 * resolves all three and passes them to newInstance, which calls the constructor with the
 * arguments in the same order. The static create and newInstance let a caller supply either
 * providers or ready values.
 */
package com.meldalin.android.ui.main.menu.payment;

import android.content.Context;

import com.meldalin.common.manager.ResourceManger;
import com.meldalin.common.repository.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<ResourceManger> resourceMangerProvider;

  public PaymentViewModel_Factory(Provider<Context> contextProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<ResourceManger> resourceMangerProvider) {
    this.contextProvider = contextProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.resourceMangerProvider = resourceMangerProvider;
  }

  @Override
  public PaymentViewModel get() {
    // The providers are called left to right in argument order; if one throws, no view model is
    // built.
    return newInstance(contextProvider.get(), remoteRepositoryProvider.get(), resourceMangerProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<ResourceManger> resourceMangerProvider) {
    return new PaymentViewModel_Factory(contextProvider, remoteRepositoryProvider, resourceMangerProvider);
  }

  public static PaymentViewModel newInstance(Context context,
      RemoteRepository remoteRepository, ResourceManger resourceManger) {
    return new PaymentViewModel(context, remoteRepository, resourceManger);
  }
}
