// Stand-in for Google Pay (com.google.android.gms:play-services-wallet, not served): the helper that reads the status out of a Google Pay result.
package com.google.android.gms.wallet;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    public static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    public static Status getStatusFromIntent(Intent data) {
        if (data == null) return null;
        return data.getParcelableExtra(EXTRA_STATUS);
    }
}
