package com.jalrador.sdk2.inquiry.launchers;

/**
 * Wrapper class for Android resource identifiers.
 */
public final class R {
  private R() {
  }
}
