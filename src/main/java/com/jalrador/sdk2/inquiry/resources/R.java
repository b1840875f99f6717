package com.jalrador.sdk2.inquiry.resources;

public final class R {
  private R() {
  }

  public static final class raw {
    private raw() {
    }

    public static final int pi2_capture_tips_back_lottie = 2131886096;

    public static final int pi2_capture_tips_barcode_lottie = 2131886097;

    public static final int pi2_capture_tips_front_lottie = 2131886098;
  }

  public static final class dimen {
    private dimen() {
    }

    public static final int buttonRadius = 2131166043;

    public static final int pi2_default_local_image_height = 2131166716;

    public static final int pi2_overlay_corner_radius = 2131166721;

    public static final int pi2_overlay_stroke_width = 2131166722;

    public static final int pi2_small_default_local_image_height = 2131166725;
  }

  public static final class color {
    private color() {
    }

    public static final int cameraHintOverlayColor = 2131099710;

    public static final int cameraOverlayColor = 2131099712;

    public static final int colorPrimary = 2131099748;

    public static final int colorPrimaryVariant = 2131099752;

    public static final int colorSecondary = 2131099757;

    public static final int grayButton = 2131099841;

    public static final int grayButtonDark = 2131099842;

    public static final int pi2_default_background_color = 2131100379;

    public static final int pi2_hint_background_color = 2131100380;

    public static final int pi2_overlay_stroke_color = 2131100381;

    public static final int pi2_review_upload_background = 2131100382;
  }

  public static final class style {
    private style() {
    }

    public static final int Base_Persona_Inquiry2_Theme = 2132017183;

    public static final int Base_Persona_Inquiry_Theme = 2132017182;

    public static final int Persona_Button = 2132017518;

    public static final int Persona_Button_Camera = 2132017519;

    public static final int Persona_Button_Secondary = 2132017520;

    public static final int Persona_ButtonBar_Button = 2132017521;

    public static final int Persona_EditText = 2132017522;

    public static final int Persona_Inquiry2_Button = 2132017524;

    public static final int Persona_Inquiry2_Button_Camera = 2132017525;

    public static final int Persona_Inquiry2_Button_Secondary = 2132017526;

    public static final int Persona_Inquiry2_ButtonBar_Button = 2132017527;

    public static final int Persona_Inquiry2_DropdownSelect = 2132017528;

    public static final int Persona_Inquiry2_EditText = 2132017529;

    public static final int Persona_Inquiry2_IdFrame = 2132017530;

    public static final int Persona_Inquiry2_OutlinedButton = 2132017531;

    public static final int Persona_Inquiry2_OutlinedButton_Camera = 2132017532;

    public static final int Persona_Inquiry2_Spinner = 2132017533;

    public static final int Persona_Inquiry2_Text_Body = 2132017534;

    public static final int Persona_Inquiry2_Text_Body2 = 2132017535;

    public static final int Persona_Inquiry2_Text_ListItem = 2132017536;

    public static final int Persona_Inquiry2_Text_Title = 2132017537;

    public static final int Persona_Inquiry2_Theme = 2132017538;

    public static final int Persona_Inquiry_Theme = 2132017523;

    public static final int Persona_OutlinedButton = 2132017539;

    public static final int Persona_OutlinedButton_Camera = 2132017540;

    public static final int Persona_Spinner = 2132017541;

    public static final int Persona_Text_Body = 2132017542;

    public static final int Persona_Text_Title = 2132017543;
  }

  public static final class attr {
    private attr() {
    }

    public static final int materialButtonStyleSecondary = 2130969498;

    public static final int personaCameraButtonStyle = 2130969669;

    public static final int personaCameraButtonStyleSecondary = 2130969670;

    public static final int personaCenterAlignRemoteAsset = 2130969671;

    public static final int personaFooterBackgroundColor = 2130969672;

    public static final int personaFooterHairlineColor = 2130969673;

    public static final int personaGovIdSelectHeaderImage = 2130969674;

    public static final int personaGovIdSelectHideIcon = 2130969675;

    public static final int personaHideSeparators = 2130969676;

    public static final int personaIdFrameBarcodeGuideAssets = 2130969677;

    public static final int personaIdFrameCaptureStyle = 2130969678;

    public static final int personaIdFrameCenterText = 2130969679;

    public static final int personaIdFrameFrontGuideAssets = 2130969680;

    public static final int personaIdFrameMrzGuideAssets = 2130969681;

    public static final int personaIdFrameReviewStyle = 2130969682;

    public static final int personaIdFrameScanningSweepLottieRaw = 2130969683;

    public static final int personaInitialLoadingBackgroundDrawable = 2130969684;

    public static final int personaInquiryCompleteImage = 2130969685;

    public static final int personaInquiryFailImage = 2130969686;

    public static final int personaInquiryLoadingLottieRaw = 2130969687;

    public static final int personaInquiryLoadingLottieWidthPercent = 2130969688;

    public static final int personaInquirySelfieLottieRaw = 2130969689;

    public static final int personaInquirySelfieLottieWidthPercent = 2130969690;

    public static final int personaLockImage = 2130969691;

    public static final int personaScrollShadowHintColor = 2130969692;

    public static final int personaSelfieLookLeftDrawable = 2130969693;

    public static final int personaSelfieLookLeftLottieRaw = 2130969694;

    public static final int personaSelfieLookRightDrawable = 2130969695;

    public static final int personaSelfieLookRightLottieRaw = 2130969696;

    public static final int personaStartSelfieHeaderImage = 2130969697;

    public static final int pi2CornerRadius = 2130969700;

    public static final int pi2HintLottieRaw = 2130969701;

    public static final int pi2OverlayDrawable = 2130969702;

    public static final int pi2StrokeColor = 2130969704;

    public static final int pi2StrokeWidth = 2130969705;
  }

  public static final class styleable {
    private styleable() {
    }

    public static final int[] Pi2IdFrame = {
      2130969700,
      2130969704,
      2130969705
    };

    public static final int Pi2IdFrame_pi2CornerRadius = 0;

    public static final int Pi2IdFrame_pi2StrokeColor = 1;

    public static final int Pi2IdFrame_pi2StrokeWidth = 2;

    public static final int[] Pi2IdFrameGuideAssets = {
      2130969701,
      2130969702
    };

    public static final int Pi2IdFrameGuideAssets_pi2HintLottieRaw = 0;

    public static final int Pi2IdFrameGuideAssets_pi2OverlayDrawable = 1;

    public static final int[] Theme = {
      2130969498,
      2130969669,
      2130969670,
      2130969671,
      2130969672,
      2130969673,
      2130969674,
      2130969675,
      2130969676,
      2130969677,
      2130969678,
      2130969679,
      2130969680,
      2130969681,
      2130969682,
      2130969683,
      2130969684,
      2130969685,
      2130969686,
      2130969687,
      2130969688,
      2130969689,
      2130969690,
      2130969691,
      2130969692,
      2130969693,
      2130969694,
      2130969695,
      2130969696,
      2130969697
    };

    public static final int Theme_materialButtonStyleSecondary = 0;

    public static final int Theme_personaCameraButtonStyle = 1;

    public static final int Theme_personaCameraButtonStyleSecondary = 2;

    public static final int Theme_personaCenterAlignRemoteAsset = 3;

    public static final int Theme_personaFooterBackgroundColor = 4;

    public static final int Theme_personaFooterHairlineColor = 5;

    public static final int Theme_personaGovIdSelectHeaderImage = 6;

    public static final int Theme_personaGovIdSelectHideIcon = 7;

    public static final int Theme_personaHideSeparators = 8;

    public static final int Theme_personaIdFrameBarcodeGuideAssets = 9;

    public static final int Theme_personaIdFrameCaptureStyle = 10;

    public static final int Theme_personaIdFrameCenterText = 11;

    public static final int Theme_personaIdFrameFrontGuideAssets = 12;

    public static final int Theme_personaIdFrameMrzGuideAssets = 13;

    public static final int Theme_personaIdFrameReviewStyle = 14;

    public static final int Theme_personaIdFrameScanningSweepLottieRaw = 15;

    public static final int Theme_personaInitialLoadingBackgroundDrawable = 16;

    public static final int Theme_personaInquiryCompleteImage = 17;

    public static final int Theme_personaInquiryFailImage = 18;

    public static final int Theme_personaInquiryLoadingLottieRaw = 19;

    public static final int Theme_personaInquiryLoadingLottieWidthPercent = 20;

    public static final int Theme_personaInquirySelfieLottieRaw = 21;

    public static final int Theme_personaInquirySelfieLottieWidthPercent = 22;

    public static final int Theme_personaLockImage = 23;

    public static final int Theme_personaScrollShadowHintColor = 24;

    public static final int Theme_personaSelfieLookLeftDrawable = 25;

    public static final int Theme_personaSelfieLookLeftLottieRaw = 26;

    public static final int Theme_personaSelfieLookRightDrawable = 27;

    public static final int Theme_personaSelfieLookRightLottieRaw = 28;

    public static final int Theme_personaStartSelfieHeaderImage = 29;
  }

  public static final class string {
    private string() {
    }

    public static final int pi2_back_button_description = 2131952480;

    public static final int pi2_camera_button_description = 2131952481;

    public static final int pi2_camera_error = 2131952482;

    public static final int pi2_camera_is_on_content_description = 2131952483;

    public static final int pi2_close_button_description = 2131952484;

    public static final int pi2_document_add_image = 2131952485;

    public static final int pi2_document_camera_permission_denied_rationale = 2131952486;

    public static final int pi2_document_camera_permission_rationale = 2131952487;

    public static final int pi2_document_captured_image = 2131952488;

    public static final int pi2_document_error_disabled_file_type = 2131952489;

    public static final int pi2_document_error_file_limit_exceeded = 2131952490;

    public static final int pi2_document_error_government_id_min_dimension_size = 2131952491;

    public static final int pi2_document_error_malformed_image_or_file = 2131952492;

    public static final int pi2_document_error_malformed_pdf = 2131952493;

    public static final int pi2_document_error_page_limit_exceeded = 2131952494;

    public static final int pi2_document_error_unable_to_add_file = 2131952495;

    public static final int pi2_document_remove_image = 2131952496;

    public static final int pi2_error_image_capture_failed = 2131952497;

    public static final int pi2_governmentid_camera_permission_denied_rationale = 2131952498;

    public static final int pi2_governmentid_camera_permission_rationale = 2131952499;

    public static final int pi2_governmentid_choose_capture_method_body_default = 2131952500;

    public static final int pi2_governmentid_choose_capture_method_title_default = 2131952501;

    public static final int pi2_governmentid_error_min_dimension_size = 2131952502;

    public static final int pi2_governmentid_error_unable_to_upload_file = 2131952503;

    public static final int pi2_governmentid_flash_toggle = 2131952504;

    public static final int pi2_governmentid_image_preview = 2131952505;

    public static final int pi2_governmentid_review_content_description = 2131952506;

    public static final int pi2_governmentid_review_selected_image_body_default = 2131952507;

    public static final int pi2_governmentid_review_selected_image_title_default = 2131952508;

    public static final int pi2_governmentid_talkback_dl_back_hint = 2131952509;

    public static final int pi2_governmentid_talkback_dl_barcode_hint = 2131952510;

    public static final int pi2_governmentid_talkback_front_hint = 2131952511;

    public static final int pi2_governmentid_talkback_hold_hint = 2131952512;

    public static final int pi2_modal_primary_action = 2131952513;

    public static final int pi2_modal_secondary_action = 2131952514;

    public static final int pi2_modal_subtitle = 2131952515;

    public static final int pi2_modal_title = 2131952516;

    public static final int pi2_network_connection_error = 2131952517;

    public static final int pi2_passport_nfc_field_unknown = 2131952518;

    public static final int pi2_permissions_cancel = 2131952519;

    public static final int pi2_permissions_continue = 2131952520;

    public static final int pi2_permissions_settings = 2131952521;

    public static final int pi2_selfie_camera_permission_denied_rationale = 2131952522;

    public static final int pi2_selfie_camera_permission_rationale = 2131952523;

    public static final int pi2_selfie_mic_permission_denied_rationale = 2131952524;

    public static final int pi2_selfie_mic_permission_rationale = 2131952525;

    public static final int pi2_selfie_talkback_center_pose_hint = 2131952526;

    public static final int pi2_selfie_talkback_hold_still_hint = 2131952527;

    public static final int pi2_selfie_talkback_left_pose_hint = 2131952528;

    public static final int pi2_selfie_talkback_right_pose_hint = 2131952529;
  }
}
