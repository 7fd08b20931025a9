// Stand-in for the Xiaomi push SDK's MiPushClient (vendor push service; keeps the registration).
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    private static String sAppId;
    private static String sAppKey;

    public static void registerPush(Context context, String appId, String appKey) {
        sAppId = appId;
        sAppKey = appKey;
    }
}
