/*
 * Dagger Factory that builds an AnalyzeMrzWorker.Factory from a provided GovernmentIdFeed. get
 * resolves the feed provider and passes the result to newInstance.
 */
package com.jalrador.sdk2.inquiry.governmentid.nfc;

import com.jalrador.sdk2.camera.GovernmentIdFeed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyzeMrzWorker_Factory_Factory implements Factory<AnalyzeMrzWorker.Factory> {
  private final Provider<GovernmentIdFeed> governmentIdFeedProvider;

  public AnalyzeMrzWorker_Factory_Factory(Provider<GovernmentIdFeed> governmentIdFeedProvider) {
    this.governmentIdFeedProvider = governmentIdFeedProvider;
  }

  @Override
  public AnalyzeMrzWorker.Factory get() {
    // A new AnalyzeMrzWorker.Factory is created on every call, using whatever feed the provider
    // returns at that moment.
    return newInstance(governmentIdFeedProvider.get());
  }

  public static AnalyzeMrzWorker_Factory_Factory create(
      Provider<GovernmentIdFeed> governmentIdFeedProvider) {
    return new AnalyzeMrzWorker_Factory_Factory(governmentIdFeedProvider);
  }

  public static AnalyzeMrzWorker.Factory newInstance(GovernmentIdFeed governmentIdFeed) {
    return new AnalyzeMrzWorker.Factory(governmentIdFeed);
  }
}
