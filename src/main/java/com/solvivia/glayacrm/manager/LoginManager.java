package com.solvivia.glayacrm.manager;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.solvivia.glayacrm.function.base.SolviviaApplication;
import com.solvivia.glayacrm.http.response.LoginBean;

/**
 * The logged-in user's token, id and profile, kept in SharedPreferences so that a restart stays
 * logged in. An empty token means logged out.
 */
public class LoginManager {
    private static final String PREFS = "login";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_USER_INFO = "userInfo";
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void loginSuccess(Context context, LoginBean bean) {
        prefs(context).edit()
                .putString(KEY_TOKEN, bean.getToken())
                .putString(KEY_USER_INFO, new Gson().toJson(bean))
                .apply();
    }

    public String getToken(Context context) {
        return prefs(context).getString(KEY_TOKEN, "");
    }

    public void saveUserId(String userId) {
        prefs(SolviviaApplication.instance()).edit().putString(KEY_USER_ID, userId).apply();
    }

    public String getUserId(Context context) {
        return prefs(context).getString(KEY_USER_ID, "");
    }

    /**
     * The profile saved at the last login, or null when logged out.
     */
    public LoginBean getUserInfo(Context context) {
        return new Gson().fromJson(prefs(context).getString(KEY_USER_INFO, null), LoginBean.class);
    }

    /** Nothing reads it back, so it is not kept. */
    public void saveUserReal(boolean real) {
    }

    public void doLogout(Context context, LocalBroadcastManager broadcastManager) {
        prefs(context).edit().remove(KEY_TOKEN).remove(KEY_USER_ID).remove(KEY_USER_INFO).apply();
    }
}
