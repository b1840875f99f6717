/*
 * Three outcome states: pending, success or failed.
 */
package io.primer.android.internal;

public enum Outcome {
  PENDING,
  SUCCESS,
  FAILED
}
