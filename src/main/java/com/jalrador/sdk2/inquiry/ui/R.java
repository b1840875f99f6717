package com.jalrador.sdk2.inquiry.ui;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static final int ui_spinner_dropdown_item_padding = 2131166907;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int pi2_bottom_sheet = 2131231552;
    public static final int pi2_footer_sheet = 2131231572;
    public static final int pi2_inquiry_persona_branding = 2131231596;
    public static final int pi2_material_ic_calendar = 2131231599;
    public static final int pi2_material_ic_visibility_off = 2131231600;
    public static final int pi2_material_ic_visibility_on = 2131231601;
    public static final int pi2_ui_loading_spinner = 2131231612;

    private drawable() {
    }
  }

  public static final class id {
    public static final int clear_button = 2131362282;
    public static final int close_signature_sheet_button = 2131362289;
    public static final int container = 2131362339;
    public static final int flow_layout = 2131362565;
    public static final int footer_container = 2131362569;
    public static final int footer_sheet = 2131362571;
    public static final int footer_sheet_coordinator_layout = 2131362572;
    public static final int footer_sheet_grabber = 2131362573;
    public static final int footer_sheet_rectangle = 2131362574;
    public static final int footer_sheet_scroll_view = 2131362575;
    public static final int imageview_close_input_select_sheet = 2131362682;
    public static final int list_content = 2131362910;
    public static final int list_content_separator = 2131362911;
    public static final int navigation_bar = 2131363096;
    public static final int nestedScroll = 2131363105;
    public static final int recyclerview_inquiry_select_list = 2131363274;
    public static final int root_layout = 2131363319;
    public static final int save_button = 2131363339;
    public static final int shadow = 2131363430;
    public static final int signature_canvas = 2131363445;
    public static final int signature_description = 2131363447;
    public static final int signature_label = 2131363448;
    public static final int signature_sheet = 2131363450;
    public static final int textview_input_select_sheet_title = 2131363576;
    public static final int ui_step_container = 2131363957;

    private id() {
    }
  }

  public static final class layout {
    public static final int pi2_input_select_bottom_sheet = 2131558723;
    public static final int pi2_inquiry_ui = 2131558725;
    public static final int pi2_signature_bottom_sheet = 2131558734;

    private layout() {
    }
  }
}
