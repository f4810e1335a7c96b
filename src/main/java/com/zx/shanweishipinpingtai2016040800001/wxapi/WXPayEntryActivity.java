/*
 * Receives the WeChat SDK result for a payment started elsewhere, passes its error code to a
 * static PayCallback, and closes. onCreate and onNewIntent each hand their intent to an API object
 * built from the configured app id, and the SDK answers through onResp.
 */
package com.zx.shanweishipinpingtai2016040800001.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zx.shanweishipinpingtai2016040800001.application.AppData;

public class WXPayEntryActivity extends Activity implements
		IWXAPIEventHandler {

	private IWXAPI wxApi;
	/**
	 * This field is static, so one callback serves every instance and stays registered after this
	 * activity finishes.
	 */
	public static PayCallback callback;

	public static void setCallback(PayCallback callback) {
		WXPayEntryActivity.callback=callback;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (AppData.getInstance().config.getWeixin_APP_ID() != null) {
			wxApi = WXAPIFactory.createWXAPI(this, AppData.getInstance().config.getWeixin_APP_ID());
		}
		if (wxApi == null) {
			// Without a configured app id there is no API object to read the intent, so the screen
			// closes at once.
			finish();
			return;
		}

		wxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {
		// 5: pay response
		if (resp.getType() == 5
				&& callback != null) {
			callback.onResult(resp.errCode);
		}
		finish();
	}

	public interface PayCallback{
		void onResult(int code);
	}
	
	
}
