/*
 * Sets the res field of a DeleteAccountBottomSheet to a ResourceManger. On each injectMembers
 * call, a value is requested from the provider and passed to the static injectRes. Other code can
 * also call injectRes directly with a value it already holds.
 */
package com.meldalin.android.bottomsheetdialog;

import com.meldalin.common.manager.ResourceManger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountBottomSheet_MembersInjector implements MembersInjector<DeleteAccountBottomSheet> {
  private final Provider<ResourceManger> resProvider;

  public DeleteAccountBottomSheet_MembersInjector(Provider<ResourceManger> resProvider) {
    this.resProvider = resProvider;
  }

  public static MembersInjector<DeleteAccountBottomSheet> create(
      Provider<ResourceManger> resProvider) {
    return new DeleteAccountBottomSheet_MembersInjector(resProvider);
  }

  @Override
  public void injectMembers(DeleteAccountBottomSheet instance) {
    injectRes(instance, resProvider.get());
  }

  public static void injectRes(DeleteAccountBottomSheet instance, ResourceManger res) {
    // Assigns the field directly, so res must be visible from this package.
    instance.res = res;
  }
}
