/*
 * Supplies the Retrofit binding by combining a Moshi instance and an OkHttpClient through
 * NetworkModule.provideRetrofit. get pulls both from their providers and forwards them to the
 * static provideRetrofit, which throws if the module returns null.
 */
package com.meldalin.common.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Moshi> moshProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module, Provider<Moshi> moshProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.moshProvider = moshProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Moshi is resolved before the client, and each get builds from fresh provider calls.
    return provideRetrofit(module, moshProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<Moshi> moshProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, moshProvider, clientProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, Moshi mosh, OkHttpClient client) {
    // The non-null check means callers that create API interfaces from this Retrofit never see a
    // null instance.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(mosh, client));
  }
}
