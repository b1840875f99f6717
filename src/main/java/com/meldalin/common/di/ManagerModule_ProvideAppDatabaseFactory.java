/*
 * Dagger factory for AppDatabase: get() takes a Context from its provider and calls the held
 * ManagerModule's provideAppDatabase(), rejecting a null result. The factory caches nothing, so
 * each get() calls the module again, and whether one database is shared depends on how the factory
 * is used.
 */
package com.meldalin.common.di;

import android.content.Context;

import com.meldalin.common.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  public ManagerModule_ProvideAppDatabaseFactory(ManagerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(module, contextProvider.get());
  }

  public static ManagerModule_ProvideAppDatabaseFactory create(ManagerModule module, Provider<Context> contextProvider) {
    return new ManagerModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideAppDatabase(ManagerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context));
  }
}
