/*
 * Dagger factory for the HttpLoggingInterceptor that NetworkModule provides. Both get() and the
 * static provideLoggingInterceptor call the module method each time, with no caching here.
 */
package com.meldalin.common.di;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static NetworkModule_ProvideLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(NetworkModule instance) {
    // Throws if the module method returns null, because a @Provides method may not yield null
    // unless it is marked @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
