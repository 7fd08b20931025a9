// Stand-in for the Tencent IM SDK's V2TIMManager (its native library does not load on the host); keeps login and listeners in memory.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager sInstance = new V2TIMManager();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<V2TIMSimpleMsgListener> mSimpleMsgListeners = new CopyOnWriteArrayList<>();
    private volatile String mLoginUser;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return sInstance;
    }

    public int getLoginStatus() {
        return mLoginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public String getLoginUser() {
        return mLoginUser;
    }

    /**
     * Listeners are only kept, and nothing here calls them, so they never receive a message,
     * unlike the SDK, which delivers incoming messages to them.
     */
    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !mSimpleMsgListeners.contains(listener)) mSimpleMsgListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        mSimpleMsgListeners.remove(listener);
    }

    /**
     * Login always succeeds here and userSig is ignored, unlike the SDK, which checks the
     * signature with its server and can report an error through onError.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        mLoginUser = userID;
        mMainHandler.post(callback::onSuccess);
    }

    public void logout(V2TIMCallback callback) {
        mLoginUser = null;
        mMainHandler.post(callback::onSuccess);
    }
}
