// Stand-in for the vivo push SDK's PushClient (vendor push service; nothing to start here).
package com.vivo.push;

import android.content.Context;

public class PushClient {
    private static PushClient sInstance;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (sInstance == null) sInstance = new PushClient();
        return sInstance;
    }

    public void initialize() {
    }
}
