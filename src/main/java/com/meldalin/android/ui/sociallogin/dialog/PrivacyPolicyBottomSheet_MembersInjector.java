/*
 * Sets a PrivacyPolicyBottomSheet's res and sessionManager fields from two providers.
 * injectMembers calls get on the resource provider first and the session provider second, then
 * writes each result straight into the instance. The static injectRes and injectSessionManager
 * make the same writes for a caller that already holds the values.
 */
package com.meldalin.android.ui.sociallogin.dialog;

import com.meldalin.common.manager.ResourceManger;
import com.meldalin.common.manager.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyPolicyBottomSheet_MembersInjector implements MembersInjector<PrivacyPolicyBottomSheet> {
  private final Provider<ResourceManger> resProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public PrivacyPolicyBottomSheet_MembersInjector(Provider<ResourceManger> resProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.resProvider = resProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<PrivacyPolicyBottomSheet> create(
      Provider<ResourceManger> resProvider, Provider<SessionManager> sessionManagerProvider) {
    return new PrivacyPolicyBottomSheet_MembersInjector(resProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyBottomSheet instance) {
    // Each get asks the binding for a value, so whether two injections share one object depends on
    // that binding's scope, not on this class.
    injectRes(instance, resProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectRes(PrivacyPolicyBottomSheet instance, ResourceManger res) {
    instance.res = res;
  }

  public static void injectSessionManager(PrivacyPolicyBottomSheet instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
