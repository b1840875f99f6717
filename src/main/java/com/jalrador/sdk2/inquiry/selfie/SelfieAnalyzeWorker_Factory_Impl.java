/*
 * Adapts SelfieAnalyzeWorker_Factory to the SelfieAnalyzeWorker.Factory interface, so callers pass
 * only a Direction. The static create wraps a single adapter in a Provider that returns that same
 * adapter every time.
 */
package com.jalrador.sdk2.inquiry.selfie;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SelfieAnalyzeWorker_Factory_Impl implements SelfieAnalyzeWorker.Factory {
  private final SelfieAnalyzeWorker_Factory delegateFactory;

  SelfieAnalyzeWorker_Factory_Impl(SelfieAnalyzeWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelfieAnalyzeWorker create(Selfie.Direction direction) {
    return delegateFactory.get(direction);
  }

  public static Provider<SelfieAnalyzeWorker.Factory> create(
      SelfieAnalyzeWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SelfieAnalyzeWorker_Factory_Impl(delegateFactory));
  }
}
