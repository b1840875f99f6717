/*
 * Sends LocationService a start request carrying the action string
 * "ACTION_START_FOREGROUND_SERVICE". That action sets this start apart from BBLocationHandler's,
 * whose intent has no action.
 */
package com.jalsavex.busbysideengine.location;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/**
 * Starts the location service again in the foreground while the side engine runs
 */
public class ForegroundServiceLauncher {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final ForegroundServiceLauncher ourInstance = new ForegroundServiceLauncher();

    private ForegroundServiceLauncher() {
    }

    public static ForegroundServiceLauncher getInstance() {
        return ourInstance;
    }

    /**
     * Each call delivers another start intent to the running service; synchronized only keeps
     * concurrent callers from interleaving.
     */
    public synchronized void startService(Context context) {
        Intent intent = new Intent(context, LocationService.class);
        intent.setAction("ACTION_START_FOREGROUND_SERVICE");
        ContextCompat.startForegroundService(context, intent);
    }
}
