/*
 * Turns a WeChat authorization result into an app login. onCreate and onNewIntent pass the intent
 * to the WechatManager API, which calls back onResp. On success the auth code is exchanged for
 * WeChat user info, and that info's openid is used for a login request. A bound account is logged
 * in and sent to the home screen, while an unbound one goes to the code login screen carrying the
 * user info. Failures finish the activity, most of them with a toast. The activity sets no layout
 * and stays open only until one of these callbacks finishes it.
 */
package com.solvivia.glayacrm.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solvivia.glayacrm.exception.KRetrofitException;
import com.solvivia.glayacrm.function.base.ExBaseObserver;
import com.solvivia.glayacrm.function.home.MainHomeActivity;
import com.solvivia.glayacrm.function.login.WxCodeLoginActivity;
import com.solvivia.glayacrm.helper.WechatManager;
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity;
import com.solvivia.glayacrm.http.requestapi.Api;
import com.solvivia.glayacrm.http.response.LoginBean;
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory;
import com.solvivia.glayacrm.manager.LoginManager;
import com.solvivia.glayacrm.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WechatManager.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent; without it, the next line would handle
        // the launch intent from onCreate a second time.
        setIntent(intent);
        WechatManager.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

    @Override
    public void onReq(BaseReq baseReq) {


    }



    @Override
    public void onResp(BaseResp baseResp) {
        // Only ERR_OK carries an auth code, so only that branch casts to SendAuth.Resp and goes
        // on. Denial and cancellation show the same toast, and any other code finishes without a
        // message.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK://授权成功，用code换取用户信息
                SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
                String code = authResp.code;
                getWxserInfo(code);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastUtils.showToast(getApplicationContext(), "微信授权失败");
                this.finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtils.showToast(getApplicationContext(), "微信授权失败");
                this.finish();
                break;
            default:
                this.finish();
                break;
        }
    }

    //获取用户信息
    private void getWxserInfo(String code) {
        // First of two chained requests: this one maps the code to WeChat user info, and its
        // success callback starts loginWXUserInfo. Both requests run on the io scheduler and
        // deliver on the main thread, so the toasts and activity starts inside the callbacks
        // happen on the UI thread.
        KRetrofitFactory.createService(Api.class)
                .wechatUserInfo(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<WXUserInfo>>() {
                    @Override
                    public void onSuccess(BaseAppEntity<WXUserInfo> baseAppEntity) {
                        // Only the openid goes to the login request; the full user info is carried
                        // along for the case where no account is bound.
                        loginWXUserInfo(baseAppEntity.getData().getOpenid(), baseAppEntity.getData());
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<WXUserInfo> baseAppEntity) {
                        ToastUtils.showToast(WXEntryActivity.this, baseAppEntity.getMsg());
                        WXEntryActivity.this.finish();
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        ToastUtils.showToast(WXEntryActivity.this, e.getMessage());
                        WXEntryActivity.this.finish();
                    }

                    @Override
                    public void onExpireLogin() {
                        WXEntryActivity.this.finish();
                    }

                    // Returns "401" as this observer's expired-login code; the matching
                    // onExpireLogin finishes the activity without showing a message.
                    @Override
                    public String getExpireLoginCode() {
                        return "401";
                    }
                });
    }

    /**
     * Logs in by openid. wxUser is never sent to the server; it is only forwarded to
     * WxCodeLoginActivity when the response has no account data.
     */
    private void loginWXUserInfo(String openId, WXUserInfo wxUser) {
        KRetrofitFactory.createService(Api.class)
                .loginWx(openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<LoginBean>>() {
                    @Override
                    public void onSuccess(BaseAppEntity<LoginBean> loginBeanBaseAppEntity) {
                        // setResult runs before finish so that a caller which started this
                        // activity for a result receives RESULT_OK. The WeChat info saved below is
                        // the LoginBean's toString, not the WXUserInfo fetched earlier.
                        if (loginBeanBaseAppEntity.getData() != null) {
                            LoginManager.getInstance().loginSuccess(WXEntryActivity.this, loginBeanBaseAppEntity.getData());
                            LoginManager.getInstance().saveUserId(String.valueOf(loginBeanBaseAppEntity.getData().getId()));
                            WXEntryActivity.this.setResult(RESULT_OK);
                            WechatManager.getInstance().saveWXUserInfo(WXEntryActivity.this, loginBeanBaseAppEntity.getData().toString());
                            Intent intent = new Intent(getApplicationContext(), MainHomeActivity.class);
                            WXEntryActivity.this.startActivity(intent);
                            WXEntryActivity.this.finish();
                        } else {
                            // 未绑定账号，跳转到验证码登录页
                            Intent intent = new Intent(getApplicationContext(), WxCodeLoginActivity.class);

                            // Putting wxUser into an intent extra requires WXUserInfo to be
                            // Serializable or Parcelable.
                            intent.putExtra("wxUser", wxUser);
                            WXEntryActivity.this.startActivity(intent);
                            WXEntryActivity.this.finish();
                        }
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<LoginBean> loginBeanBaseAppEntity) {
                        ToastUtils.showToast(WXEntryActivity.this, loginBeanBaseAppEntity.getMsg());
                        WXEntryActivity.this.finish();
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        ToastUtils.showToast(WXEntryActivity.this, e.getMessage());
                        WXEntryActivity.this.finish();
                    }

                    @Override
                    public void onExpireLogin() {
                        WXEntryActivity.this.finish();
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "401";
                    }
                });
    }

    private boolean validateSuccess(String success) {

        return ("errmsg".contains(success) && !"ok".equals(success)) ||
                (!"errcode".contains(success) && !"errmsg".contains(success));
    }

}
