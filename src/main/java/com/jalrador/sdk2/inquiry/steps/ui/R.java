package com.jalrador.sdk2.inquiry.steps.ui;

public final class R {
  private R() {
  }

  public static final class ViewId {
    private ViewId() {
    }

    public static final int add_signature_label = 2131361920;

    public static final int address_city = 2131361928;

    public static final int address_field = 2131361930;

    public static final int address_fields = 2131361931;

    public static final int address_label = 2131361940;

    public static final int address_postal_code = 2131361943;

    public static final int address_subdivision = 2131361944;

    public static final int address_suite = 2131361945;

    public static final int bottom_guideline = 2131362028;

    public static final int checkbox = 2131362250;

    public static final int container = 2131362339;

    public static final int date_label = 2131362411;

    public static final int day = 2131362413;

    public static final int edit_signature_icon = 2131362479;

    public static final int error_label = 2131362506;

    public static final int first = 2131362550;

    public static final int footer_begin_margin = 2131362568;

    public static final int footer_container = 2131362569;

    public static final int footer_end_margin = 2131362570;

    public static final int fourth = 2131362588;

    public static final int hairline = 2131362636;

    public static final int identification_number_field = 2131362668;

    public static final int identification_number_fields = 2131362669;

    public static final int identification_number_label = 2131362670;

    public static final int imageview_close_input_select_sheet = 2131362682;

    public static final int inputLayout = 2131362808;

    public static final int input_select_shadow = 2131362809;

    public static final int left_guideline = 2131362898;

    public static final int list_content = 2131362910;

    public static final int list_content_separator = 2131362911;

    public static final int list_selector = 2131362914;

    public static final int month = 2131363046;

    public static final int navigation_bar = 2131363096;

    public static final int nestedScroll = 2131363105;

    public static final int progress_indicator = 2131363232;

    public static final int radio_group = 2131363248;

    public static final int radio_group_error = 2131363249;

    public static final int radio_group_label = 2131363250;

    public static final int recyclerview_inquiry_select_list = 2131363274;

    public static final int right_guideline = 2131363296;

    public static final int root_layout = 2131363319;

    public static final int second = 2131363410;

    public static final int secureInputLayout = 2131363413;

    public static final int signature_container = 2131363446;

    public static final int signature_preview = 2131363449;

    public static final int text_view = 2131363560;

    public static final int textview_input_select = 2131363574;

    public static final int textview_input_select_list_item_label = 2131363575;

    public static final int textview_input_select_sheet_title = 2131363576;

    public static final int third = 2131363582;

    public static final int top_barrier = 2131363617;

    public static final int top_guideline = 2131363618;

    public static final int visibility_button = 2131364009;

    public static final int year = 2131364075;
  }

  public static final class dimen {
    private dimen() {
    }

    public static final int ui_spinner_dropdown_item_padding = 2131166907;
  }

  public static final class drawable {
    private drawable() {
    }

    public static final int pi2_bottom_sheet = 2131231552;

    public static final int pi2_dropdown_arrow = 2131231570;

    public static final int pi2_inquiry_persona_branding = 2131231596;

    public static final int pi2_material_ic_calendar = 2131231599;

    public static final int pi2_material_ic_visibility_off = 2131231600;

    public static final int pi2_material_ic_visibility_on = 2131231601;

    public static final int pi2_ui_loading_spinner = 2131231612;
  }

  public static final class layout {
    private layout() {
    }

    public static final int pi2_inquiry_ui = 2131558725;

    public static final int pi2_radio_button = 2131558727;

    public static final int pi2_ui_2fa_auth = 2131558735;

    public static final int pi2_ui_address_field = 2131558736;

    public static final int pi2_ui_clickable_stack = 2131558738;

    public static final int pi2_ui_date_field = 2131558739;

    public static final int pi2_ui_date_list_item = 2131558740;

    public static final int pi2_ui_footer = 2131558741;

    public static final int pi2_ui_horizontal_stack = 2131558742;

    public static final int pi2_ui_id_number_field = 2131558743;

    public static final int pi2_ui_input_checkbox = 2131558746;

    public static final int pi2_ui_input_number = 2131558747;

    public static final int pi2_ui_input_phone_number = 2131558748;

    public static final int pi2_ui_input_radio_group = 2131558749;

    public static final int pi2_ui_input_text = 2131558750;

    public static final int pi2_ui_list_item = 2131558751;

    public static final int pi2_ui_list_select = 2131558752;

    public static final int pi2_ui_main_view_container = 2131558753;

    public static final int pi2_ui_privacy_policy = 2131558754;

    public static final int pi2_ui_secure_text = 2131558755;

    public static final int pi2_ui_signature_field = 2131558756;

    public static final int pi2_ui_text = 2131558757;

    public static final int pi2_ui_title = 2131558758;
  }
}
