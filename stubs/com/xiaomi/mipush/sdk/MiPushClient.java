// Stand-in for the Xiaomi push SDK's MiPushClient (vendor push service; nothing to register with here).
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {
    }
}
