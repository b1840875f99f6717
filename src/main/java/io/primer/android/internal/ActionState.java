/*
 * Five action states: awaiting app, API or user, done, error.
 */
package io.primer.android.internal;

public enum ActionState {
  AWAITING_APP,
  AWAITING_API,
  AWAITING_USER,
  DONE,
  ERROR
}
