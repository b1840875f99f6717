/*
 * Dagger factory for GoogleAuth.Builder: get() takes an Activity from its provider, passes it to
 * the module's object instance and rejects a null result. The static provideGoogleBuilder() does
 * the same for a caller that already holds an Activity, and create() wraps a provider.
 */
package com.meldalin.common.di;

import android.app.Activity;

import com.meldalin.common.socialauth.GoogleAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideGoogleBuilderFactory implements Factory<GoogleAuth.Builder> {
  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideGoogleBuilderFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public GoogleAuth.Builder get() {
    return provideGoogleBuilder(activityProvider.get());
  }

  public static ActivityModule_ProvideGoogleBuilderFactory create(Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideGoogleBuilderFactory(activityProvider);
  }

  public static GoogleAuth.Builder provideGoogleBuilder(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideGoogleBuilder(activity));
  }
}
