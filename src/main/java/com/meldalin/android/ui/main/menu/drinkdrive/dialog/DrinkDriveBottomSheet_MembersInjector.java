/*
 * Fills the two dependency fields of a DrinkDriveBottomSheet under Dagger's MembersInjector
 * contract. The constructor, or the create factory, stores a session provider and a resource
 * provider. injectMembers pulls one value from each provider and hands it to the matching static
 * setter. Those setters can also be called on their own, and they write straight into the sheet's
 * fields, so those fields cannot be private.
 */
package com.meldalin.android.ui.main.menu.drinkdrive.dialog;

import com.meldalin.common.manager.ResourceManger;
import com.meldalin.common.manager.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrinkDriveBottomSheet_MembersInjector implements MembersInjector<DrinkDriveBottomSheet> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ResourceManger> resProvider;

  public DrinkDriveBottomSheet_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<ResourceManger> resProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.resProvider = resProvider;
  }

  public static MembersInjector<DrinkDriveBottomSheet> create(
      Provider<SessionManager> sessionManagerProvider, Provider<ResourceManger> resProvider) {
    return new DrinkDriveBottomSheet_MembersInjector(sessionManagerProvider, resProvider);
  }

  @Override
  public void injectMembers(DrinkDriveBottomSheet instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
    injectRes(instance, resProvider.get());
  }

  public static void injectSessionManager(DrinkDriveBottomSheet instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectRes(DrinkDriveBottomSheet instance, ResourceManger res) {
    instance.res = res;
  }
}
