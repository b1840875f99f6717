package com.jalrador.sdk2.inquiry.sandbox;

public final class R {

  private R() {
  }

  public static final class drawable {

    public static final int pi2_sandbox_fab = 2131231607;

    private drawable() {
    }
  }

  public static final class id {

    public static final int child = 2131362253;

    public static final int child_stub = 2131362255;

    public static final int floating_action_button = 2131362563;

    private id() {
    }
  }

  public static final class layout {

    public static final int pi2_sandbox_overlay = 2131558729;

    private layout() {
    }
  }
}
