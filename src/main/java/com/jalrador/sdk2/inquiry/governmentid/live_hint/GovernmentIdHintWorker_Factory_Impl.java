/*
 * Implements GovernmentIdHintWorker.Factory by forwarding each create call, with its side and
 * screen key unchanged, to the provider-backed delegate factory.
 */
package com.jalrador.sdk2.inquiry.governmentid.live_hint;

import com.jalrador.sdk2.inquiry.governmentid.IdConfig;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GovernmentIdHintWorker_Factory_Impl implements GovernmentIdHintWorker.Factory {
  private final GovernmentIdHintWorker_Factory delegateFactory;

  GovernmentIdHintWorker_Factory_Impl(GovernmentIdHintWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GovernmentIdHintWorker create(IdConfig.Side side, String screenKey) {
    return delegateFactory.get(side, screenKey);
  }

  public static Provider<GovernmentIdHintWorker.Factory> create(
      GovernmentIdHintWorker_Factory delegateFactory) {
    // InstanceFactory wraps this single Impl, so every get on the returned provider yields the
    // same object.
    return InstanceFactory.create(new GovernmentIdHintWorker_Factory_Impl(delegateFactory));
  }
}
