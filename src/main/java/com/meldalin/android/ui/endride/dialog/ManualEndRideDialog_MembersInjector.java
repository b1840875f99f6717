/*
 * Injects the resource manager and remote repository fields of a ManualEndRideDialog. It follows
 * the same pattern as the helmet-lock dialog injector, without the dialog manager.
 */
package com.meldalin.android.ui.endride.dialog;

import com.meldalin.common.manager.ResourceManger;
import com.meldalin.common.repository.RemoteRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualEndRideDialog_MembersInjector implements MembersInjector<ManualEndRideDialog> {
  private final Provider<ResourceManger> resProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public ManualEndRideDialog_MembersInjector(Provider<ResourceManger> resProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.resProvider = resProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  public static MembersInjector<ManualEndRideDialog> create(Provider<ResourceManger> resProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new ManualEndRideDialog_MembersInjector(resProvider, remoteRepositoryProvider);
  }

  @Override
  public void injectMembers(ManualEndRideDialog instance) {
    // Both providers are asked again on each call. Injecting the same dialog twice therefore
    // replaces both fields with whatever the providers return the second time.
    injectRes(instance, resProvider.get());
    injectRemoteRepository(instance, remoteRepositoryProvider.get());
  }

  public static void injectRes(ManualEndRideDialog instance, ResourceManger res) {
    instance.res = res;
  }

  public static void injectRemoteRepository(ManualEndRideDialog instance,
      RemoteRepository remoteRepository) {
    instance.remoteRepository = remoteRepository;
  }
}
