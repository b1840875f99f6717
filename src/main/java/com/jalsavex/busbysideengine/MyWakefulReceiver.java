/*
 * On a broadcast, when this process is not in the foreground, stops location handling, has the
 * engine set its background alarm, and starts LocationService as a foreground service with the
 * start action.
 */
package com.jalsavex.busbysideengine;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.jalsavex.busbysideengine.location.LocationService;

public class MyWakefulReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent wakefulReceiverIntent) {

        if (isAppInBackground()) {
            BBLocationHandler.getInstance().stop();
            BBSideEngine.getInstance();
            BBSideEngine.getInstance().setAlarmManagerInBackground();
            Intent intent = new Intent(context, LocationService.class);
            intent.setAction("ACTION_START_FOREGROUND_SERVICE");
            ContextCompat.startForegroundService(context, intent);
        }
    }

    /**
     * Any importance other than IMPORTANCE_FOREGROUND, including a visible one, counts as
     * background.
     */
    public boolean isAppInBackground() {
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);
        return (appProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
    }
}
