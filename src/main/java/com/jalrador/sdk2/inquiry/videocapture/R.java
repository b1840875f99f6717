package com.jalrador.sdk2.inquiry.videocapture;

public final class R {
  private R() {
  }
}
