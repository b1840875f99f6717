/*
 * Injects a DrinkDriveFragment with a view model and a resource manager. The view model is passed
 * on to BaseFragment_MembersInjector.injectViewModel, while this class's own injectRes assigns the
 * resource manager. Both providers are kept from construction and read once per injectMembers
 * call.
 */
package com.meldalin.android.ui.main.menu.drinkdrive.intro;

import com.meldalin.common.manager.ResourceManger;
import com.meldalin.common.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrinkDriveFragment_MembersInjector implements MembersInjector<DrinkDriveFragment> {
  private final Provider<DrinkDriveIntroViewModel> viewModelProvider;

  private final Provider<ResourceManger> resProvider;

  public DrinkDriveFragment_MembersInjector(Provider<DrinkDriveIntroViewModel> viewModelProvider,
      Provider<ResourceManger> resProvider) {
    this.viewModelProvider = viewModelProvider;
    this.resProvider = resProvider;
  }

  public static MembersInjector<DrinkDriveFragment> create(
      Provider<DrinkDriveIntroViewModel> viewModelProvider, Provider<ResourceManger> resProvider) {
    return new DrinkDriveFragment_MembersInjector(viewModelProvider, resProvider);
  }

  @Override
  public void injectMembers(DrinkDriveFragment instance) {
    // The view model is set first and the resources second, each from a fresh get on its own
    // provider.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectRes(instance, resProvider.get());
  }

  public static void injectRes(DrinkDriveFragment instance, ResourceManger res) {
    instance.res = res;
  }
}
