package com.jalrador.sdk2.inquiry.selfie;

public final class R {

  private R() {
  }

  public static final class attr {

    public static final int circleSize = 2130968844;

    public static final int innerCircleSize = 2130969282;

    public static final int maskColor = 2130969482;

    public static final int progress = 2130969734;

    public static final int startAngle = 2130969916;

    public static final int strokeColor = 2130969940;

    public static final int strokeWidth = 2130969941;

    private attr() {
    }
  }

  public static final class dimen {

    public static final int pi2_preview_horizontal_margin = 2131166724;

    public static final int pi2_vertical_margin = 2131166726;

    private dimen() {
    }
  }

  public static final class drawable {

    public static final int pi2_countdown_oval = 2131231567;

    public static final int pi2_ic_selfie_left = 2131231589;

    public static final int pi2_ic_selfie_right = 2131231590;

    private drawable() {
    }
  }

  public static final class id {

    public static final int blinds_view = 2131362021;

    public static final int bottom_guideline = 2131362028;

    public static final int button = 2131362139;

    public static final int camera2_preview = 2131362158;

    public static final int circle_mask = 2131362269;

    public static final int countdown = 2131362348;

    public static final int hint_animation = 2131362647;

    public static final int hint_image = 2131362648;

    public static final int hint_message = 2131362649;

    public static final int hint_overlay_view = 2131362650;

    public static final int image_overlay_view = 2131362679;

    public static final int imageview_selfie_header_image = 2131362686;

    public static final int instruction_animation = 2131362811;

    public static final int left_guideline = 2131362898;

    public static final int navigation_bar = 2131363096;

    public static final int pending_animation = 2131363175;

    public static final int preview_container = 2131363202;

    public static final int previewview_selfie_camera = 2131363206;

    public static final int progress_arc = 2131363226;

    public static final int right_guideline = 2131363296;

    public static final int selfie_window = 2131363425;

    public static final int start_button = 2131363488;

    public static final int textview_selfie_disclosure = 2131363577;

    public static final int textview_selfie_start_body = 2131363578;

    public static final int textview_selfie_start_title = 2131363579;

    public static final int textview_selfie_submitting_body = 2131363580;

    public static final int textview_selfie_submitting_title = 2131363581;

    public static final int view_selfie_previewmask = 2131363999;

    private id() {
    }
  }

  public static final class layout {

    public static final int pi2_selfie_camera = 2131558730;

    public static final int pi2_selfie_instructions = 2131558731;

    public static final int pi2_selfie_overlay = 2131558732;

    public static final int pi2_selfie_submitting_screen = 2131558733;

    private layout() {
    }
  }

  public static final class raw {

    public static final int pi2_head_turning = 2131886103;

    public static final int pi2_selfie_capture_success = 2131886118;

    public static final int pi2_selfie_left_pose = 2131886120;

    public static final int pi2_selfie_right_pose = 2131886121;

    private raw() {
    }
  }

  public static final class styleable {

    public static final int CircleMaskView_circleSize = 0;

    public static final int CircleMaskView_maskColor = 1;

    public static final int[] CircleMaskView = {
      2130968844, 2130969482
    };

    public static final int ProgressArcView_innerCircleSize = 0;

    public static final int ProgressArcView_progress = 1;

    public static final int ProgressArcView_startAngle = 2;

    public static final int ProgressArcView_strokeColor = 3;

    public static final int ProgressArcView_strokeWidth = 4;

    public static final int[] ProgressArcView = {
      2130969282, 2130969734, 2130969916, 2130969940, 2130969941
    };

    private styleable() {
    }
  }
}
