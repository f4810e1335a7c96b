/*
 * Stand-in for the WeChat SDK (a payment service that is not rebuilt): the API handle, only the member the app calls.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public interface IWXAPI {

	/**
	 * Only handleIntent; the SDK interface also has registerApp, sendReq and more.
	 */
	boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
