package com.jalrador.sdk2.inquiry.modal;

/**
 * Wrapper class for Android resource identifiers.
 */
public final class R {
  private R() {
  }

  /**
   * Helper class for Android resource identifiers.
   */
  public static final class id {
    public static final int bottom_sheet = 2131362029;

    public static final int close_button = 2131362287;

    public static final int flow_layout = 2131362565;

    public static final int hintMessage = 2131362645;

    public static final int hintTitle = 2131362646;

    public static final int modal_container = 2131363044;

    public static final int retry_button = 2131363287;

    public static final int tint_screen = 2131363585;

    private id() {
    }
  }

  public static final class layout {
    public static final int pi2_cancel_modal = 2131558705;

    private layout() {
    }
  }
}
