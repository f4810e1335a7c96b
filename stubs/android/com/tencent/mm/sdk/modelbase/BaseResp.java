/*
 * Stand-in for the WeChat SDK (a payment service that is not rebuilt): a response of one command type with its result code.
 */
package com.tencent.mm.sdk.modelbase;

public class BaseResp {

	public int errCode;
	private final int type;

	/**
	 * Stub-only constructor; the SDK's BaseResp is abstract and its subclasses give getType.
	 */
	public BaseResp(int type, int errCode) {
		this.type = type;
		this.errCode = errCode;
	}

	public int getType() {
		return type;
	}
}
