// Stand-in for the vivo push SDK's PushClient (vendor push service; keeps whether it was initialised).
package com.vivo.push;

import android.content.Context;

public class PushClient {
    private static PushClient sInstance;
    private boolean mInitialized;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (sInstance == null) sInstance = new PushClient();
        return sInstance;
    }

    public void initialize() {
        mInitialized = true;
    }
}
