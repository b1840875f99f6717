/*
 * Supplies DownloadManager objects to the injector by calling ManagerModule.provideDownloadManager
 * with an AppDatabase taken from its provider. The constructor, or create(), stores the module and
 * the provider. get() fetches the database and hands both to the static provideDownloadManager.
 */
package com.meldalin.common.di;

import com.meldalin.common.database.AppDatabase;
import com.meldalin.common.manager.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  private final ManagerModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ManagerModule_ProvideDownloadManagerFactory(ManagerModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DownloadManager get() {
    // The database is fetched again on every get(), and this class keeps no instance between
    // calls.
    return provideDownloadManager(module, appDatabaseProvider.get());
  }

  public static ManagerModule_ProvideDownloadManagerFactory create(ManagerModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new ManagerModule_ProvideDownloadManagerFactory(module, appDatabaseProvider);
  }

  public static DownloadManager provideDownloadManager(ManagerModule instance, AppDatabase appDatabase) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null DownloadManager never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadManager(appDatabase));
  }
}
