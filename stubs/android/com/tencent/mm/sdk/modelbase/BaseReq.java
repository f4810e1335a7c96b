/*
 * Stand-in for the WeChat SDK (a payment service that is not rebuilt): a request from WeChat; the app reads nothing of it.
 */
package com.tencent.mm.sdk.modelbase;

/**
 * Empty here, whereas the SDK's BaseReq is abstract with transaction and openId fields.
 */
public class BaseReq {
}
