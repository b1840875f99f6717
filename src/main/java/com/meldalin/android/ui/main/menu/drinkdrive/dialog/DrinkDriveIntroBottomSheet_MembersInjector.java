/*
 * Supplies a DrinkDriveIntroBottomSheet with its session manager and resource manager under
 * Dagger's MembersInjector contract. The constructor, or create, stores both providers.
 * injectMembers then calls get on each provider and passes the results to the static injectors,
 * which assign the sheet's fields directly. Those fields are written from another class in the
 * same package, so they cannot be private.
 */
package com.meldalin.android.ui.main.menu.drinkdrive.dialog;

import com.meldalin.common.manager.ResourceManger;
import com.meldalin.common.manager.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrinkDriveIntroBottomSheet_MembersInjector implements MembersInjector<DrinkDriveIntroBottomSheet> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ResourceManger> resProvider;

  public DrinkDriveIntroBottomSheet_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<ResourceManger> resProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.resProvider = resProvider;
  }

  public static MembersInjector<DrinkDriveIntroBottomSheet> create(
      Provider<SessionManager> sessionManagerProvider, Provider<ResourceManger> resProvider) {
    return new DrinkDriveIntroBottomSheet_MembersInjector(sessionManagerProvider, resProvider);
  }

  @Override
  public void injectMembers(DrinkDriveIntroBottomSheet instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
    injectRes(instance, resProvider.get());
  }

  /**
   * Writes only the session field. injectMembers calls it first and injectRes second, on a value
   * taken from the provider in that same call.
   */
  public static void injectSessionManager(DrinkDriveIntroBottomSheet instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectRes(DrinkDriveIntroBottomSheet instance, ResourceManger res) {
    instance.res = res;
  }
}
