package com.jalrador.sdk2.inquiry.document;

public final class R {

  private R() {
  }

  public static final class id_2 {
    public static final int add_button = 2131361918;

    public static final int body = 2131362023;

    public static final int bottom_guideline = 2131362028;

    public static final int card_view = 2131362228;

    public static final int disclaimer = 2131362443;

    public static final int filename_view = 2131362541;

    public static final int image_view = 2131362680;

    public static final int image_view_container = 2131362681;

    public static final int left_guideline = 2131362898;

    public static final int loading_animation = 2131362992;

    public static final int navigation_bar = 2131363096;

    public static final int remove_button = 2131363276;

    public static final int review_item_list = 2131363291;

    public static final int right_guideline = 2131363296;

    public static final int submit_button = 2131363512;

    public static final int title = 2131363587;

    private id_2() {
    }
  }

  public static final class layout {
    public static final int pi2_document_loading = 2131558708;

    public static final int pi2_document_review = 2131558709;

    public static final int pi2_document_review_add_document_tile = 2131558710;

    public static final int pi2_document_review_document_tile = 2131558711;

    private layout() {
    }
  }

  public static final class raw {
    public static final int pi2_add_document_button = 2131886094;

    public static final int pi2_document_hero = 2131886100;

    public static final int pi2_document_loading_lottie = 2131886101;

    public static final int pi2_remove_document_button = 2131886117;

    private raw() {
    }
  }

  public static final class xml {
    public static final int pi2_file_paths = 2132148228;

    private xml() {
    }
  }
}
