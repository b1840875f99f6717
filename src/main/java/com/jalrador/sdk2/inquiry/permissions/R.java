package com.jalrador.sdk2.inquiry.permissions;

public final class R {
  private R() {}

  public static final class id_2 {
    public static final int bottom_sheet = 2131362029;

    public static final int flow_layout = 2131362565;

    public static final int message = 2131363039;

    public static final int negative_button = 2131363104;

    public static final int positive_button = 2131363194;

    public static final int tint_screen = 2131363585;

    public static final int title = 2131363587;

    private id_2() {}
  }

  public static final class layout {
    public static final int pi2_check_request_permission_rationale_state = 2131558706;

    public static final int pi2_request_permission_rationale = 2131558728;

    private layout() {}
  }
}
