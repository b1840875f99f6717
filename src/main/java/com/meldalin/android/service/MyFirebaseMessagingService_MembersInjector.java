/*
 * Dagger members injector that puts a SessionManager from its provider into a
 * MyFirebaseMessagingService. injectMembers draws one instance per call and assigns it through the
 * static helper.
 */
package com.meldalin.android.service;

import com.meldalin.common.manager.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<SessionManager> sessionManagerProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new MyFirebaseMessagingService_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(MyFirebaseMessagingService instance,
      SessionManager sessionManager) {
    // Field injection writes the field directly, so it must not be private.
    instance.sessionManager = sessionManager;
  }
}
