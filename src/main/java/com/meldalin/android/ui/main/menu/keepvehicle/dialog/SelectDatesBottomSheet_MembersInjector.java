/*
 * Gives a SelectDatesBottomSheet its resource manager, which is the only dependency handled here.
 * injectMembers fetches one resource manager from the provider stored by create or by the
 * constructor. It passes that value to injectRes, which assigns the sheet's field directly, so
 * that field cannot be private.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.dialog;

import com.meldalin.common.manager.ResourceManger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDatesBottomSheet_MembersInjector implements MembersInjector<SelectDatesBottomSheet> {
  private final Provider<ResourceManger> resProvider;

  public SelectDatesBottomSheet_MembersInjector(Provider<ResourceManger> resProvider) {
    this.resProvider = resProvider;
  }

  public static MembersInjector<SelectDatesBottomSheet> create(
      Provider<ResourceManger> resProvider) {
    return new SelectDatesBottomSheet_MembersInjector(resProvider);
  }

  @Override
  public void injectMembers(SelectDatesBottomSheet instance) {
    injectRes(instance, resProvider.get());
  }

  public static void injectRes(SelectDatesBottomSheet instance, ResourceManger res) {
    instance.res = res;
  }
}
