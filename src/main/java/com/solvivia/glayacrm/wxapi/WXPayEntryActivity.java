/*
 * Shows the WeChat Pay outcome as a toast and then closes. onCreate and onNewIntent hand the
 * intent to the WechatManager API, which calls back onResp. Only pay-type responses are handled,
 * so any other response leaves the activity open.
 */
package com.solvivia.glayacrm.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.solvivia.glayacrm.helper.WechatManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "WXEntryActivity";
	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        //将获取的微信请求信息交给IWXAPI对象解析，解析微信返回的声明信息
        //handleIntent方法将请求结果以异步接口的形式由WXAPIEventHandler中定义的回调函数返回
        WechatManager.getInstance().getApi().handleIntent(getIntent(),this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
        //在已运行的实例中收到新的请求信息，处理跟onCreate方法一样
        WechatManager.getInstance().getApi().handleIntent(getIntent(),this);
	}

	@Override
	protected void onDestroy()
	{
	    super.onDestroy();

	}

	public void onReq(BaseReq baseReq){}
    //操作后的回调信息
    public void onResp(BaseResp baseResp){
		// errCode 0 shows success and -2 shows cancellation; every other code is reported as a
		// failure. finish() runs after any of the three toasts.
		if(baseResp.getType()== ConstantsAPI.COMMAND_PAY_BY_WX) {
			switch (baseResp.errCode) {
				case 0:
					Toast.makeText(this, "支付成功！", Toast.LENGTH_SHORT).show();
					break;
				case -2:
					Toast.makeText(this, "取消支付！", Toast.LENGTH_SHORT).show();
					break;
				default:
					Toast.makeText(this, "支付失败！", Toast.LENGTH_SHORT).show();
					break;
			}
			finish();
		}
	}
    
    private boolean validateSuccess(String success) {

        return ("errmsg".contains(success) && !"ok".equals(success)) ||
                (!"errcode".contains(success) && !"errmsg".contains(success));
    }
}
