/*
 * Injects three fields of a HelmetLockDialog from providers captured at construction: a resource
 * manager, a remote repository and a dialog manager. injectMembers calls one static setter per
 * field, and each setter takes its value from the matching provider at that moment.
 */
package com.meldalin.android.ui.endride.dialog;

import com.meldalin.android.manager.DialogManager;
import com.meldalin.common.manager.ResourceManger;
import com.meldalin.common.repository.RemoteRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelmetLockDialog_MembersInjector implements MembersInjector<HelmetLockDialog> {
  private final Provider<ResourceManger> resProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public HelmetLockDialog_MembersInjector(Provider<ResourceManger> resProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.resProvider = resProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static MembersInjector<HelmetLockDialog> create(Provider<ResourceManger> resProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new HelmetLockDialog_MembersInjector(resProvider, remoteRepositoryProvider, 
        dialogManagerProvider);
  }

  @Override
  public void injectMembers(HelmetLockDialog instance) {
    // The three calls touch separate fields, so their order does not affect the result. If one
    // provider throws, though, the fields after it are left unset.
    injectRes(instance, resProvider.get());
    injectRemoteRepository(instance, remoteRepositoryProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  /**
   * Assigns the field directly, so it must not be private on HelmetLockDialog. A null value is
   * stored as is.
   */
  public static void injectRes(HelmetLockDialog instance, ResourceManger res) {
    instance.res = res;
  }

  public static void injectRemoteRepository(HelmetLockDialog instance,
      RemoteRepository remoteRepository) {
    instance.remoteRepository = remoteRepository;
  }

  public static void injectDialogManager(HelmetLockDialog instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
