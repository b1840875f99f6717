/*
 * Three metrics: checkout duration, all-images and single-image loading durations.
 */
package io.primer.android.internal;

public enum PerformanceMetric {
  CHECKOUT_DURATION,
  PM_ALL_IMAGES_LOADING_DURATION,
  PM_IMAGE_LOADING_DURATION
}
