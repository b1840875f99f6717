/*
 * Supplies a ResourceManger to the Dagger graph. On each get call it asks its providers for a
 * Context and a SessionManager and passes them to ManagerModule.provideResourceManger. The static
 * provide method also lets callers invoke the module directly and rejects a null result.
 */
package com.meldalin.common.di;

import android.content.Context;

import com.meldalin.common.manager.ResourceManger;
import com.meldalin.common.manager.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideResourceMangerFactory implements Factory<ResourceManger> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ManagerModule_ProvideResourceMangerFactory(ManagerModule module,
      Provider<Context> contextProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ResourceManger get() {
    // Both dependencies are fetched on every call; whether the same instances come back depends on
    // the scope of the supplied providers.
    return provideResourceManger(module, contextProvider.get(), sessionManagerProvider.get());
  }

  public static ManagerModule_ProvideResourceMangerFactory create(ManagerModule module,
      Provider<Context> contextProvider, Provider<SessionManager> sessionManagerProvider) {
    return new ManagerModule_ProvideResourceMangerFactory(module, contextProvider, sessionManagerProvider);
  }

  public static ResourceManger provideResourceManger(ManagerModule instance, Context context,
      SessionManager sessionManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceManger(context, sessionManager));
  }
}
