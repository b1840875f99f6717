/*
 * Builds PromoEnterCodeBottomSheet objects on demand. get() creates a sheet through its
 * constructor with the listener and repository, then sets the res field through
 * PromoEnterCodeBottomSheet_MembersInjector. newInstance does only the constructor step and skips
 * the res field.
 */
package com.meldalin.android.bottomsheetdialog;

import com.meldalin.android.utility.OnBottomSheetWithParcelizeListener;
import com.meldalin.common.manager.ResourceManger;
import com.meldalin.common.repository.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoEnterCodeBottomSheet_Factory implements Factory<PromoEnterCodeBottomSheet> {
  private final Provider<OnBottomSheetWithParcelizeListener> onItemClickListenerProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<ResourceManger> resProvider;

  public PromoEnterCodeBottomSheet_Factory(
      Provider<OnBottomSheetWithParcelizeListener> onItemClickListenerProvider,
      Provider<RemoteRepository> remoteRepositoryProvider, Provider<ResourceManger> resProvider) {
    this.onItemClickListenerProvider = onItemClickListenerProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.resProvider = resProvider;
  }

  @Override
  public PromoEnterCodeBottomSheet get() {
    // Each get() builds a new sheet and asks both providers again; nothing is cached here.
    PromoEnterCodeBottomSheet instance = newInstance(onItemClickListenerProvider.get(), remoteRepositoryProvider.get());
    // res is assigned only after the constructor returns, so code in the sheet's constructor does
    // not see the value supplied here.
    PromoEnterCodeBottomSheet_MembersInjector.injectRes(instance, resProvider.get());
    return instance;
  }

  public static PromoEnterCodeBottomSheet_Factory create(
      Provider<OnBottomSheetWithParcelizeListener> onItemClickListenerProvider,
      Provider<RemoteRepository> remoteRepositoryProvider, Provider<ResourceManger> resProvider) {
    return new PromoEnterCodeBottomSheet_Factory(onItemClickListenerProvider, remoteRepositoryProvider, resProvider);
  }

  /**
   * Calls only the constructor; a sheet made this way has no res set unless the caller calls
   * injectRes itself.
   */
  public static PromoEnterCodeBottomSheet newInstance(
      OnBottomSheetWithParcelizeListener onItemClickListener, RemoteRepository remoteRepository) {
    return new PromoEnterCodeBottomSheet(onItemClickListener, remoteRepository);
  }
}
