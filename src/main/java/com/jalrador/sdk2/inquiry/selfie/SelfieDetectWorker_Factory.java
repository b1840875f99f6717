/*
 * Creates a SelfieDetectWorker for Dagger from a SelfieDirectionFeed provider. Every get builds a
 * new worker through newInstance, which can also be called directly with a feed already in hand.
 */
package com.jalrador.sdk2.inquiry.selfie;

import com.jalrador.sdk2.camera.SelfieDirectionFeed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfieDetectWorker_Factory implements Factory<SelfieDetectWorker> {
  private final Provider<SelfieDirectionFeed> selfieDirectionFeedProvider;

  public SelfieDetectWorker_Factory(Provider<SelfieDirectionFeed> selfieDirectionFeedProvider) {
    this.selfieDirectionFeedProvider = selfieDirectionFeedProvider;
  }

  @Override
  public SelfieDetectWorker get() {
    // Each call yields a distinct worker, so a caller that needs a single shared worker must keep
    // the result itself.
    return newInstance(selfieDirectionFeedProvider.get());
  }

  public static SelfieDetectWorker_Factory create(
      Provider<SelfieDirectionFeed> selfieDirectionFeedProvider) {
    return new SelfieDetectWorker_Factory(selfieDirectionFeedProvider);
  }

  public static SelfieDetectWorker newInstance(SelfieDirectionFeed selfieDirectionFeed) {
    return new SelfieDetectWorker(selfieDirectionFeed);
  }
}
