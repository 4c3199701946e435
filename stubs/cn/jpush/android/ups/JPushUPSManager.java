// Stand-in for the JPush SDK's JPushUPSManager: turning push on or off, answered from this device's network and notification state.
package cn.jpush.android.ups;

import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;

public class JPushUPSManager {

    public static void turnOnPush(Context context, UPSTurnCallBack callback) {
        callback.onResult(new TokenResult(returnCode(context, true), "turnOnPush"));
    }

    public static void turnOffPush(Context context, UPSTurnCallBack callback) {
        callback.onResult(new TokenResult(returnCode(context, false), "turnOffPush"));
    }

    // 0 done; 1 push cannot be on while the app may not post notifications; 2 no network to reach the push server.
    private static int returnCode(Context context, boolean turningOn) {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        if (connectivity == null || connectivity.getActiveNetwork() == null) {
            return 2;
        }
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        if (turningOn && (notifications == null || !notifications.areNotificationsEnabled())) {
            return 1;
        }
        return 0;
    }
}
