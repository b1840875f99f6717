/*
 * Builds the OkHttp interceptor for Dagger. On each get it asks the flags provider for a
 * SandboxFlags and passes it to the held SandboxModule's interceptor method. A null interceptor
 * fails through checkNotNullFromProvides.
 */
package com.jalrador.sdk2.inquiry.sandbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class SandboxModule_InterceptorFactory implements Factory<Interceptor> {
  private final SandboxModule module;

  private final Provider<SandboxFlags> flagsProvider;

  public SandboxModule_InterceptorFactory(SandboxModule module,
      Provider<SandboxFlags> flagsProvider) {
    this.module = module;
    this.flagsProvider = flagsProvider;
  }

  @Override
  public Interceptor get() {
    // flagsProvider.get runs on every call and nothing is cached here, so whether each interceptor
    // sees the same flags object depends on the provider.
    return interceptor(module, flagsProvider.get());
  }

  public static SandboxModule_InterceptorFactory create(SandboxModule module,
      Provider<SandboxFlags> flagsProvider) {
    return new SandboxModule_InterceptorFactory(module, flagsProvider);
  }

  public static Interceptor interceptor(SandboxModule instance, SandboxFlags flags) {
    return Preconditions.checkNotNullFromProvides(instance.interceptor(flags));
  }
}
