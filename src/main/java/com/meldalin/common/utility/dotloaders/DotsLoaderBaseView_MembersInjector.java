/*
 * Sets the res field of a DotsLoaderBaseView from a provider. Each injection takes whatever
 * ResourceManger the provider returns at that moment.
 */
package com.meldalin.common.utility.dotloaders;

import com.meldalin.common.manager.ResourceManger;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class DotsLoaderBaseView_MembersInjector implements MembersInjector<DotsLoaderBaseView> {
  private final Provider<ResourceManger> resProvider;

  public DotsLoaderBaseView_MembersInjector(Provider<ResourceManger> resProvider) {
    this.resProvider = resProvider;
  }

  public static MembersInjector<DotsLoaderBaseView> create(Provider<ResourceManger> resProvider) {
    return new DotsLoaderBaseView_MembersInjector(resProvider);
  }

  @Override
  public void injectMembers(DotsLoaderBaseView instance) {
    // The provider is asked on each call, not once at construction.
    injectRes(instance, resProvider.get());
  }

  @InjectedFieldSignature("com.meldalin.common.utility.dotloaders.DotsLoaderBaseView.res")
  public static void injectRes(DotsLoaderBaseView instance, ResourceManger res) {
    instance.res = res;
  }
}
