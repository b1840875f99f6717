package com.jalrador.sdk2.inquiry.shared;

public final class R {
  private R() {}

  public static final class attr {
    /**
     * @see R.styleable#Pi2NavigationBar_pi2BackButtonIcon
     */
    public static final int pi2BackButtonIcon = 2130969698;
    /**
     * @see R.styleable#Pi2NavigationBar_pi2CancelButtonIcon
     */
    public static final int pi2CancelButtonIcon = 2130969699;

    private attr() {}
  }

  public static final class color {
    public static final int blackScreenStatusBarColor = 2131099686;
    public static final int cameraHintMessageColor = 2131099709;
    public static final int cameraHintTitleColor = 2131099711;
    public static final int cameraPreviewMaskColor = 2131099713;
    public static final int cameraReviewMaskColor = 2131099714;

    private color() {}
  }

  public static final class dimen {
    public static final int bottomMargin = 2131166040;
    public static final int constraintWidthMax = 2131166060;
    public static final int pi2_navigation_bar_icon_size = 2131166719;
    public static final int pi2_navigation_bar_padding = 2131166720;
    public static final int spinnerBorder = 2131166776;
    public static final int startEndMargin = 2131166784;

    private dimen() {}
  }

  public static final class drawable {
    public static final int pi2_document_failed = 2131231568;
    public static final int pi2_document_start_hero = 2131231569;
    public static final int pi2_edit_icon = 2131231571;
    public static final int pi2_ic_file_pdf = 2131231588;
    public static final int pi2_id_back_fail = 2131231591;
    public static final int pi2_id_front_fail = 2131231592;
    public static final int pi2_inquiry_failed = 2131231594;
    public static final int pi2_inquiry_start_hero = 2131231597;
    public static final int pi2_passport_nfc_start_hero = 2131231603;
    public static final int pi2_selfie_fail = 2131231609;
    public static final int pi2_shared_arrow_back = 2131231610;
    public static final int pi2_shared_close_icon = 2131231611;

    private drawable() {}
  }

  public static final class id {
    public static final int back_button = 2131361997;
    public static final int bottom_sheet = 2131362029;
    public static final int cancel_button = 2131362177;
    public static final int content_container = 2131362342;
    public static final int content_scroll_view = 2131362343;
    public static final int footer_container = 2131362569;
    public static final int image_view = 2131362680;
    public static final int lottie_view = 2131362997;
    public static final int navigation_bar = 2131363096;
    public static final int pi2_back_stack_screen_runner = 2131363180;
    public static final int pi2_dummy_package_resource = 2131363182;
    public static final int progress_bar = 2131363227;
    public static final int text_changed_listener = 2131363551;
    public static final int tint_screen = 2131363585;
    public static final int ui_spinner_item_selected_listener = 2131363956;

    private id() {}
  }

  public static final class layout {
    public static final int pi2_generic_ui_step_bottom_sheet = 2131558712;
    public static final int pi2_generic_ui_step_screen = 2131558713;
    public static final int pi2_navigation_bar = 2131558726;
    public static final int pi2_ui_button_with_loading_indicator = 2131558737;
    public static final int pi2_ui_image_lottie = 2131558744;
    public static final int pi2_ui_image_view = 2131558745;

    private layout() {}
  }

  public static final class raw {
    public static final int pi2_document_failed = 2131886099;
    public static final int pi2_document_start_hero = 2131886102;
    public static final int pi2_id_back_fail = 2131886104;
    public static final int pi2_id_front_fail = 2131886105;
    public static final int pi2_id_scan_loading = 2131886107;
    public static final int pi2_inquiry_failed = 2131886109;
    public static final int pi2_inquiry_start_hero = 2131886110;
    public static final int pi2_inquiry_successanimation = 2131886111;
    public static final int pi2_passport_nfc_check = 2131886113;
    public static final int pi2_passport_nfc_scan_hero = 2131886114;
    public static final int pi2_passport_nfc_scan_ready_hero = 2131886115;
    public static final int pi2_passport_nfc_start_hero = 2131886116;
    public static final int pi2_selfie_fail = 2131886119;

    private raw() {}
  }

  public static final class styleable {
    /**
     * Attributes that can be used with a Pi2NavigationBar.
     *
     * @see #Pi2NavigationBar_pi2BackButtonIcon
     * @see #Pi2NavigationBar_pi2CancelButtonIcon
     */
    public static final int[] Pi2NavigationBar = {
      2130969698, 2130969699
    };
    /**
     * Offset of the {@link com.jalrador.sdk2.inquiry.shared.R.attr#pi2BackButtonIcon}
     * attribute's value in the {@link #Pi2NavigationBar} array.
     */
    public static final int Pi2NavigationBar_pi2BackButtonIcon = 0;
    /**
     * Offset of the {@link com.jalrador.sdk2.inquiry.shared.R.attr#pi2CancelButtonIcon}
     * attribute's value in the {@link #Pi2NavigationBar} array.
     */
    public static final int Pi2NavigationBar_pi2CancelButtonIcon = 1;

    private styleable() {}
  }
}
