// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links, see FirebaseDynamicLinks): the deep link a
// dynamic link opened.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import androidx.annotation.Nullable;

public class PendingDynamicLinkData {
    @Nullable
    private final Uri link;

    public PendingDynamicLinkData(@Nullable Uri link) {
        this.link = link;
    }

    @Nullable
    public Uri getLink() {
        return link;
    }
}
