package com.jalrador.sdk2.inquiry.nfc;

public final class R {
  private R() {}

  public static final class integer {
    public static final int pi2_transition_animation_duration = 2131427388;

    private integer() {}
  }

  public static final class xml {
    public static final int nfc_tech_filter = 2132148227;

    private xml() {}
  }
}
