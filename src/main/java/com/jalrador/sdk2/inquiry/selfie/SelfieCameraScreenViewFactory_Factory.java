/*
 * Supplies SelfieCameraScreenViewFactory objects to Dagger. On each get it takes a CameraPreview
 * and a SelfieDirectionFeed from their providers and passes them to the constructor through
 * newInstance. The static newInstance lets a caller build one directly from values it already
 * holds, without the providers.
 */
package com.jalrador.sdk2.inquiry.selfie;

import com.jalrador.sdk2.camera.CameraPreview;
import com.jalrador.sdk2.camera.SelfieDirectionFeed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfieCameraScreenViewFactory_Factory implements Factory<SelfieCameraScreenViewFactory> {
  private final Provider<CameraPreview> cameraPreviewProvider;

  private final Provider<SelfieDirectionFeed> selfieDirectionFeedProvider;

  public SelfieCameraScreenViewFactory_Factory(Provider<CameraPreview> cameraPreviewProvider,
      Provider<SelfieDirectionFeed> selfieDirectionFeedProvider) {
    this.cameraPreviewProvider = cameraPreviewProvider;
    this.selfieDirectionFeedProvider = selfieDirectionFeedProvider;
  }

  @Override
  public SelfieCameraScreenViewFactory get() {
    // Nothing is cached, so every get constructs a new view factory from freshly requested
    // dependencies.
    return newInstance(cameraPreviewProvider.get(), selfieDirectionFeedProvider.get());
  }

  public static SelfieCameraScreenViewFactory_Factory create(
      Provider<CameraPreview> cameraPreviewProvider,
      Provider<SelfieDirectionFeed> selfieDirectionFeedProvider) {
    return new SelfieCameraScreenViewFactory_Factory(cameraPreviewProvider, selfieDirectionFeedProvider);
  }

  public static SelfieCameraScreenViewFactory newInstance(CameraPreview cameraPreview,
      SelfieDirectionFeed selfieDirectionFeed) {
    return new SelfieCameraScreenViewFactory(cameraPreview, selfieDirectionFeed);
  }
}
