// Stand-in for the JPush Android SDK's JPushInterface (push service; keeps its switches in memory).
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

public class JPushInterface {
    private static boolean sDebug;
    private static boolean sStopped;

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void init(Context context) {
        // Only logs, and only in debug mode; the real SDK's init starts the JPush push service and
        // registers the device.
        if (sDebug) Log.d("JPush", "init " + context.getPackageName());
    }

    public static boolean isPushStopped(Context context) {
        return sStopped;
    }

    public static void stopPush(Context context) {
        sStopped = true;
    }

    public static void resumePush(Context context) {
        sStopped = false;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        // Only logs; the real SDK sends the alias to the JPush server and reports the result to
        // the app's receiver.
        if (sDebug) Log.d("JPush", "alias " + sequence + " " + alias);
    }

    /** 1 when the app's notifications are enabled, 0 otherwise. */
    public static int isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }

    public static void goToAppNotificationSettings(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
