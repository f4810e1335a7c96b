/*
 * Stand-in for the WeChat SDK and app (a payment service that is not rebuilt). handleIntent reads the command type
 * from the intent's "wx_command_type" extra and answers a response of that type that is always unpaid (errCode -2,
 * cancelled by the user): nothing in an intent or a setting makes a payment succeed.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {

	public static final String EXTRA_COMMAND_TYPE = "wx_command_type";
	private static final int ERR_UNPAID = -2;

	/**
	 * context and appId go unused here, while the SDK's handle is tied to them.
	 */
	public static IWXAPI createWXAPI(Context context, String appId) {
		return new IWXAPI() {
			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				if (intent == null || !intent.hasExtra(EXTRA_COMMAND_TYPE)) {
					return false;
				}
				handler.onResp(new BaseResp(intent.getIntExtra(EXTRA_COMMAND_TYPE, 0), ERR_UNPAID));
				return true;
			}
		};
	}
}
