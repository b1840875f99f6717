package com.google.android.play.corecommon;

public final class R {

    /** Fields containing styles. */
    public static final class style {
        public static final int Theme_PlayCore_Transparent = 0x7f14032d;

        private style() {}
    }

    /** R class can't be instantiated. */
    private R() {}
}
