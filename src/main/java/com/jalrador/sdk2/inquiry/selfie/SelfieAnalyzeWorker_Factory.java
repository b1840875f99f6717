/*
 * Builds a SelfieAnalyzeWorker from two injected dependencies plus a Selfie.Direction that the
 * caller picks at creation time. It cannot implement Dagger's Factory because get needs that
 * runtime argument. SelfieAnalyzeWorker_Factory_Impl wraps it to expose
 * SelfieAnalyzeWorker.Factory.
 */
package com.jalrador.sdk2.inquiry.selfie;

import android.content.Context;

import com.jalrador.sdk2.camera.SelfieDirectionFeed;

import javax.inject.Provider;

public final class SelfieAnalyzeWorker_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<SelfieDirectionFeed> selfieDirectionFeedProvider;

  public SelfieAnalyzeWorker_Factory(Provider<Context> contextProvider,
      Provider<SelfieDirectionFeed> selfieDirectionFeedProvider) {
    this.contextProvider = contextProvider;
    this.selfieDirectionFeedProvider = selfieDirectionFeedProvider;
  }

  public SelfieAnalyzeWorker get(Selfie.Direction direction) {
    // Both providers are queried on each call, so each worker receives whatever Context and feed
    // instances those providers return at that moment.
    return newInstance(contextProvider.get(), selfieDirectionFeedProvider.get(), direction);
  }

  public static SelfieAnalyzeWorker_Factory create(Provider<Context> contextProvider,
      Provider<SelfieDirectionFeed> selfieDirectionFeedProvider) {
    return new SelfieAnalyzeWorker_Factory(contextProvider, selfieDirectionFeedProvider);
  }

  public static SelfieAnalyzeWorker newInstance(Context context,
      SelfieDirectionFeed selfieDirectionFeed, Selfie.Direction direction) {
    return new SelfieAnalyzeWorker(context, selfieDirectionFeed, direction);
  }
}
