/*
 * Dagger factory that builds a DialogManager by passing a Context from its provider to
 * AppManagerModule.provideDialogManager.
 */
package com.meldalin.android.di;

import android.content.Context;

import com.meldalin.android.manager.DialogManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppManagerModule_ProvideDialogManagerFactory implements Factory<DialogManager> {
  private final AppManagerModule module;

  private final Provider<Context> contextProvider;

  public AppManagerModule_ProvideDialogManagerFactory(AppManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DialogManager get() {
    // Each get asks the provider for a Context and calls the module again. Whether the result is
    // shared depends on the module and the component's scope.
    return provideDialogManager(module, contextProvider.get());
  }

  public static AppManagerModule_ProvideDialogManagerFactory create(AppManagerModule module,
      Provider<Context> contextProvider) {
    return new AppManagerModule_ProvideDialogManagerFactory(module, contextProvider);
  }

  public static DialogManager provideDialogManager(AppManagerModule instance, Context context) {
    // If the module method returns null, this throws instead of handing out null.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogManager(context));
  }
}
