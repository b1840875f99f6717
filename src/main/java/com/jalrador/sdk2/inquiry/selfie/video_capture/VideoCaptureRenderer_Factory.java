/*
 * Dagger factory that builds a VideoCaptureRenderer from an application Context; get() reads the
 * context provider each time and hands the value to newInstance.
 */
package com.jalrador.sdk2.inquiry.selfie.video_capture;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoCaptureRenderer_Factory implements Factory<VideoCaptureRenderer> {
  private final Provider<Context> applicationContextProvider;

  public VideoCaptureRenderer_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public VideoCaptureRenderer get() {
    // Each call makes a new renderer, so two calls give two renderers even when both share one
    // context.
    return newInstance(applicationContextProvider.get());
  }

  public static VideoCaptureRenderer_Factory create(
      Provider<Context> applicationContextProvider) {
    return new VideoCaptureRenderer_Factory(applicationContextProvider);
  }

  public static VideoCaptureRenderer newInstance(Context applicationContext) {
    return new VideoCaptureRenderer(applicationContext);
  }
}
