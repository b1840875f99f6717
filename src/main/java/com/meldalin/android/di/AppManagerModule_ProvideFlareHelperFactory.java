/*
 * Supplies FlareHelper instances to the Dagger graph by resolving a Context and a SessionManager
 * from their providers and passing them to AppManagerModule.provideFlareHelper. The factory caches
 * nothing, so each get call resolves both providers and calls the module method again.
 */
package com.meldalin.android.di;

import android.content.Context;

import com.meldalin.android.manager.FlareHelper;
import com.meldalin.common.manager.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppManagerModule_ProvideFlareHelperFactory implements Factory<FlareHelper> {
  private final AppManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AppManagerModule_ProvideFlareHelperFactory(AppManagerModule module,
      Provider<Context> contextProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public FlareHelper get() {
    return provideFlareHelper(module, contextProvider.get(), sessionManagerProvider.get());
  }

  public static AppManagerModule_ProvideFlareHelperFactory create(AppManagerModule module,
      Provider<Context> contextProvider, Provider<SessionManager> sessionManagerProvider) {
    return new AppManagerModule_ProvideFlareHelperFactory(module, contextProvider, sessionManagerProvider);
  }

  public static FlareHelper provideFlareHelper(AppManagerModule instance, Context context,
      SessionManager sessionManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // consumers never receive a null FlareHelper.
    return Preconditions.checkNotNullFromProvides(instance.provideFlareHelper(context, sessionManager));
  }
}
