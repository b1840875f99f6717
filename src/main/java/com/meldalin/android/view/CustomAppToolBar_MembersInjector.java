/*
 * Fills the res field of a CustomAppToolBar from a provider each time the toolbar is injected.
 */
package com.meldalin.android.view;

import com.meldalin.common.manager.ResourceManger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomAppToolBar_MembersInjector implements MembersInjector<CustomAppToolBar> {
  private final Provider<ResourceManger> resProvider;

  public CustomAppToolBar_MembersInjector(Provider<ResourceManger> resProvider) {
    this.resProvider = resProvider;
  }

  /**
   * Factory method that builds the injector from a provider.
   */
  public static MembersInjector<CustomAppToolBar> create(Provider<ResourceManger> resProvider) {
    return new CustomAppToolBar_MembersInjector(resProvider);
  }

  @Override
  public void injectMembers(CustomAppToolBar instance) {
    // The provider is asked again at each injection, so its scoping decides whether instances are
    // shared.
    injectRes(instance, resProvider.get());
  }

  public static void injectRes(CustomAppToolBar instance, ResourceManger res) {
    // The field is written directly, so res cannot be private.
    instance.res = res;
  }
}
