/*
 * Records in private preferences whether location updates are being requested. The file is
 * "USER_PREFERENCE" and the key is shared at package level, so another class in this package can
 * read the flag by the same name.
 */
package com.jalsavex.busbysideengine.location;

import android.content.Context;
import android.content.SharedPreferences;

public class LocationUtils {

    /**
     * Package-private so a reader in this package uses the identical key.
     */
    static final String KEY_REQUESTING_LOCATION_UPDATES = "requesting_location_updates";
    private static final String USER_PREFERENCE = "USER_PREFERENCE";

    /**
     * Stores whether the location service is requesting location updates
     */
    public static void setRequestingLocationUpdates(Context context, boolean requestingLocationUpdates) {
        SharedPreferences Preferences = context.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = Preferences.edit();
        editor.putBoolean(KEY_REQUESTING_LOCATION_UPDATES, requestingLocationUpdates);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the caller is not blocked.
        editor.apply();
    }
}
