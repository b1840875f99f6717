/*
 * Fills the res field of a CustomPhoneNumberWithLabel from a provider each time that view is
 * injected.
 */
package com.meldalin.android.view;

import com.meldalin.common.manager.ResourceManger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomPhoneNumberWithLabel_MembersInjector implements MembersInjector<CustomPhoneNumberWithLabel> {
  private final Provider<ResourceManger> resProvider;

  public CustomPhoneNumberWithLabel_MembersInjector(Provider<ResourceManger> resProvider) {
    this.resProvider = resProvider;
  }

  /**
   * Factory method that builds the injector from a provider.
   */
  public static MembersInjector<CustomPhoneNumberWithLabel> create(
      Provider<ResourceManger> resProvider) {
    return new CustomPhoneNumberWithLabel_MembersInjector(resProvider);
  }

  @Override
  public void injectMembers(CustomPhoneNumberWithLabel instance) {
    // The provider is asked again at each injection, so its scoping decides whether instances are
    // shared.
    injectRes(instance, resProvider.get());
  }

  public static void injectRes(CustomPhoneNumberWithLabel instance, ResourceManger res) {
    // The field is written directly, so res cannot be private.
    instance.res = res;
  }
}
