/*
 * Creates ErrorReportingManager instances from an InquiryService and a Moshi JSON instance, both
 * resolved through providers only when get() runs rather than when this factory is built.
 */
package com.jalrador.sdk2.inquiry.internal;

import com.squareup.moshi.Moshi;
import com.jalrador.sdk2.inquiry.internal.network.InquiryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorReportingManager_Factory implements Factory<ErrorReportingManager> {
  private final Provider<InquiryService> inquiryServiceProvider;

  private final Provider<Moshi> moshiProvider;

  public ErrorReportingManager_Factory(Provider<InquiryService> inquiryServiceProvider,
      Provider<Moshi> moshiProvider) {
    this.inquiryServiceProvider = inquiryServiceProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ErrorReportingManager get() {
    // A new ErrorReportingManager is built on every call; any sharing of the service or the Moshi
    // instance comes from how those providers are bound.
    return newInstance(inquiryServiceProvider.get(), moshiProvider.get());
  }

  public static ErrorReportingManager_Factory create(
      Provider<InquiryService> inquiryServiceProvider, Provider<Moshi> moshiProvider) {
    return new ErrorReportingManager_Factory(inquiryServiceProvider, moshiProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static ErrorReportingManager newInstance(InquiryService inquiryService, Moshi moshi) {
    return new ErrorReportingManager(inquiryService, moshi);
  }
}
