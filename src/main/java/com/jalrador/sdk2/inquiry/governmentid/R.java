package com.jalrador.sdk2.inquiry.governmentid;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int pi2Radius = 2130969703;

    public static final int pi2Target = 2130969706;

    private attr() {
    }
  }

  public static final class dimen {
    public static final int pi2_governmentid_buttons_min_margin = 2131166717;

    public static final int pi2_governmentid_capture_button_bottom_margin = 2131166718;

    public static final int pi2_passport_nfc_image_preview_height = 2131166723;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int pi2_camera_shutter_button = 2131231561;

    public static final int pi2_camera_shutter_button_disabled = 2131231562;

    public static final int pi2_camera_shutter_button_enabled = 2131231563;

    public static final int pi2_camera_torch_button = 2131231564;

    public static final int pi2_camera_torch_disabled = 2131231565;

    public static final int pi2_camera_torch_enabled = 2131231566;

    public static final int pi2_governmentid_barcode_idguide = 2131231573;

    public static final int pi2_governmentid_blank = 2131231574;

    public static final int pi2_governmentid_cameraicon = 2131231575;

    public static final int pi2_governmentid_card = 2131231576;

    public static final int pi2_governmentid_chevron_right = 2131231577;

    public static final int pi2_governmentid_circle_background = 2131231578;

    public static final int pi2_governmentid_face_with_text = 2131231579;

    public static final int pi2_governmentid_flag = 2131231580;

    public static final int pi2_governmentid_front_green = 2131231581;

    public static final int pi2_governmentid_hero = 2131231582;

    public static final int pi2_governmentid_house = 2131231583;

    public static final int pi2_governmentid_passport_idguide = 2131231584;

    public static final int pi2_governmentid_world = 2131231585;

    public static final int pi2_hint_background = 2131231586;

    public static final int pi2_info_icon = 2131231593;

    public static final int pi2_lock_icon = 2131231598;

    public static final int pi2_passport_closed = 2131231602;

    public static final int pi2_passport_open = 2131231604;

    public static final int pi2_rounded_outline = 2131231605;

    public static final int pi2_rounded_rectangle = 2131231606;

    private drawable() {
    }
  }

  public static final class id {
    public static final int accept_button = 2131361855;

    public static final int animations_played = 2131361965;

    public static final int animationview_governmentid_pending = 2131361966;

    public static final int body = 2131362023;

    public static final int bottom_sheet = 2131362029;

    public static final int button = 2131362139;

    public static final int camera2_preview = 2131362158;

    public static final int camera_button = 2131362159;

    public static final int camera_view = 2131362175;

    public static final int capture_tips = 2131362178;

    public static final int choose_new_photo_button = 2131362265;

    public static final int content_container = 2131362342;

    public static final int disclaimer = 2131362443;

    public static final int disclaimer_icon = 2131362444;

    public static final int disclaimer_layout = 2131362445;

    public static final int disclaimer_view = 2131362446;

    public static final int file_icon = 2131362539;

    public static final int file_name_textview = 2131362540;

    public static final int flash_screen = 2131362559;

    public static final int flashlight_toggle = 2131362560;

    public static final int flow_layout = 2131362565;

    public static final int hint = 2131362644;

    public static final int id_back = 2131362663;

    public static final int id_front = 2131362664;

    public static final int id_image_container = 2131362665;

    public static final int illustration = 2131362674;

    public static final int image_view = 2131362680;

    public static final int image_view_container = 2131362681;

    public static final int imageview_countryselect_listrightarrow = 2131362683;

    public static final int imageview_governmentid_header_image = 2131362684;

    public static final int imageview_governmentid_listicon = 2131362685;

    public static final int list_divider = 2131362912;

    public static final int navigation_bar = 2131363096;

    public static final int overlay = 2131363140;

    public static final int overlay_guide = 2131363141;

    public static final int overlay_hint = 2131363142;

    public static final int overlay_icon = 2131363143;

    public static final int overlay_text = 2131363144;

    public static final int preview_container = 2131363202;

    public static final int preview_dim = 2131363203;

    public static final int preview_view = 2131363204;

    public static final int preview_view_center_guideline = 2131363205;

    public static final int progress_bar = 2131363227;

    public static final int prompt = 2131363239;

    public static final int recyclerview_governmentid_idlist = 2131363273;

    public static final int retry_button = 2131363287;

    public static final int review_image = 2131363290;

    public static final int root_layout = 2131363319;

    public static final int scanning_animation = 2131363362;

    public static final int scanning_view = 2131363363;

    public static final int shadow = 2131363430;

    public static final int shutter_bottom = 2131363443;

    public static final int shutter_top = 2131363444;

    public static final int spotlight_view = 2131363473;

    public static final int textview_governmentid_instructions_body = 2131363567;

    public static final int textview_governmentid_instructions_disclaimer = 2131363568;

    public static final int textview_governmentid_instructions_title = 2131363569;

    public static final int textview_governmentid_instructionslistheader = 2131363570;

    public static final int textview_governmentid_listlabel = 2131363571;

    public static final int textview_governmentid_pending_body = 2131363572;

    public static final int textview_governmentid_pending_title = 2131363573;

    public static final int tips = 2131363586;

    public static final int title = 2131363587;

    public static final int upload_button = 2131363962;

    public static final int use_photo_button = 2131363975;

    private id() {
    }
  }

  public static final class layout {
    public static final int pi2_governmentid_camera = 2131558714;

    public static final int pi2_governmentid_capture_tips = 2131558715;

    public static final int pi2_governmentid_choose_capture_method = 2131558716;

    public static final int pi2_governmentid_idlist = 2131558717;

    public static final int pi2_governmentid_instructions = 2131558718;

    public static final int pi2_governmentid_review = 2131558719;

    public static final int pi2_governmentid_review_low_space = 2131558720;

    public static final int pi2_governmentid_review_selected_image = 2131558721;

    public static final int pi2_governmentid_submitting_screen = 2131558722;

    private layout() {
    }
  }

  public static final class raw {
    public static final int pi2_barcode_intro_lottie = 2131886095;

    public static final int pi2_id_front_processing_lottie = 2131886106;

    public static final int pi2_mrz_intro_lottie = 2131886112;

    public static final int pi2_upload_gov_id_back_lottie = 2131886122;

    public static final int pi2_upload_gov_id_front_lottie = 2131886123;

    private raw() {
    }
  }

  public static final class styleable {
    public static final int Pi2Spotlight_pi2Radius = 0;

    public static final int Pi2Spotlight_pi2Target = 1;

    public static final int[] Pi2Spotlight = {
      2130969703, 2130969706
    };

    private styleable() {
    }
  }
}
