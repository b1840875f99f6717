/*
 * Builds GovernmentIdHintWorker instances from two injected dependencies and two values supplied
 * per call. Context and GovernmentIdFeed come from providers, while the ID side and screen key are
 * passed to get by the caller.
 */
package com.jalrador.sdk2.inquiry.governmentid.live_hint;

import android.content.Context;

import com.jalrador.sdk2.camera.GovernmentIdFeed;
import com.jalrador.sdk2.inquiry.governmentid.IdConfig;

import javax.inject.Provider;

public final class GovernmentIdHintWorker_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<GovernmentIdFeed> governmentIdFeedProvider;

  public GovernmentIdHintWorker_Factory(Provider<Context> contextProvider,
      Provider<GovernmentIdFeed> governmentIdFeedProvider) {
    this.contextProvider = contextProvider;
    this.governmentIdFeedProvider = governmentIdFeedProvider;
  }

  /**
   * Each call asks both providers again, so whether workers share a context or feed depends on how
   * those providers are bound.
   */
  public GovernmentIdHintWorker get(IdConfig.Side side, String screenKey) {
    return newInstance(contextProvider.get(), governmentIdFeedProvider.get(), side, screenKey);
  }

  public static GovernmentIdHintWorker_Factory create(Provider<Context> contextProvider,
      Provider<GovernmentIdFeed> governmentIdFeedProvider) {
    return new GovernmentIdHintWorker_Factory(contextProvider, governmentIdFeedProvider);
  }

  /**
   * Lets callers that already hold every dependency skip the providers.
   */
  public static GovernmentIdHintWorker newInstance(Context context, GovernmentIdFeed governmentIdFeed,
      IdConfig.Side side, String screenKey) {
    return new GovernmentIdHintWorker(context, governmentIdFeed, side, screenKey);
  }
}
