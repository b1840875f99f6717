package com.jalrador.sdk2.inquiry.internal;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}
        public static final int pi2_inquiry_failed = 2131231594;
        public static final int pi2_inquiry_initializing_spinner = 2131231595;
        public static final int pi2_inquiry_persona_branding = 2131231596;
        public static final int pi2_inquiry_start_hero = 2131231597;
        public static final int pi2_ic_check_mark = 2131231587;
        public static final int pi2_selector = 2131231608;
    }

    public static final class raw {
        private raw() {}
        public static final int pi2_initial_load_animation = 2131886108;
        public static final int pi2_inquiry_successanimation = 2131886111;
    }

    public static final class id_2 {
        private id_2() {}

        public static final int view_container = 2131363996;
        public static final int pi2_disableable_container = 2131363181;
        public static final int animationview_inquiry_initializingspinner = 2131361967;
        public static final int overlay = 2131363140;
    }

    public static final class layout {
        private layout() {}
        public static final int pi2_disableable_container = 2131558707;
        public static final int pi2_inquiry_initializing = 2131558724;
    }
}
