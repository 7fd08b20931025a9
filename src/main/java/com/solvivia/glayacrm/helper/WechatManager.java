package com.solvivia.glayacrm.helper;

import android.content.Context;

import com.solvivia.glayacrm.function.base.SolviviaApplication;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's one WeChat API handle: registration, the login request and the WeChat profile
 * saved after a WeChat login.
 */
public class WechatManager {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final WechatManager INSTANCE = new WechatManager();
    private IWXAPI api;

    public static WechatManager getInstance() {
        return INSTANCE;
    }

    public void regist2Wx(Context context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
    }

    public IWXAPI getApi() {
        if (api == null) {
            regist2Wx(SolviviaApplication.instance());
        }
        return api;
    }

    /**
     * Asks WeChat for a login code; the answer arrives in wxapi.WXEntryActivity.
     */
    public void getWXAuth(Context context) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = context.getPackageName();
        getApi().sendReq(req);
    }

    public void saveWXUserInfo(Context context, String userInfo) {
        context.getSharedPreferences("wechat", Context.MODE_PRIVATE).edit().putString("userInfo", userInfo).apply();
    }
}
