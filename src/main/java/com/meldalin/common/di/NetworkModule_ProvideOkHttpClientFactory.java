/*
 * Supplies the OkHttpClient binding by passing an HttpLoggingInterceptor, a Context and a
 * SessionManager to NetworkModule.provideOkHttpClient. get resolves the three providers and
 * forwards them to the static provideOkHttpClient, which checks that the client is not null.
 * create is a static entry point to the constructor. OkHttpClient is also the type that
 * NetworkModule_ProvideRetrofitFactory takes through its client provider.
 */
package com.meldalin.common.di;

import android.content.Context;

import com.meldalin.common.manager.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached: each get resolves all three providers and asks the module for a new
    // client, so any reuse must come from the scope this factory is wrapped in.
    return provideOkHttpClient(module, loggingInterceptorProvider.get(), contextProvider.get(), sessionManagerProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, loggingInterceptorProvider, contextProvider, sessionManagerProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor, Context context, SessionManager sessionManager) {
    // A null client from the module is rejected here with a NullPointerException instead of
    // reaching the Retrofit builder or any other consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(loggingInterceptor, context, sessionManager));
  }
}
