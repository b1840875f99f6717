/*
 * Puts a ResourceManger into the res field of a CommonSuccessBottomSheet. injectMembers asks the
 * provider for a value on each call and passes it to the static injectRes. Other code can call
 * injectRes directly with a value it already holds.
 */
package com.meldalin.android.bottomsheetdialog;

import com.meldalin.common.manager.ResourceManger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonSuccessBottomSheet_MembersInjector implements MembersInjector<CommonSuccessBottomSheet> {
  private final Provider<ResourceManger> resProvider;

  public CommonSuccessBottomSheet_MembersInjector(Provider<ResourceManger> resProvider) {
    this.resProvider = resProvider;
  }

  public static MembersInjector<CommonSuccessBottomSheet> create(
      Provider<ResourceManger> resProvider) {
    return new CommonSuccessBottomSheet_MembersInjector(resProvider);
  }

  @Override
  public void injectMembers(CommonSuccessBottomSheet instance) {
    injectRes(instance, resProvider.get());
  }

  public static void injectRes(CommonSuccessBottomSheet instance, ResourceManger res) {
    // Writes the field directly, so res must be reachable from this package.
    instance.res = res;
  }
}
