package com.jalrador.sdk2.inquiry.types;

public final class R {
  private R() {
  }
}
