/*
 * Gson target for the server's version answer, made Serializable so UpdateDialog can carry it in
 * its arguments Bundle.
 */
package com.zx.shanweishipinpingtai2016040800001.entity;

import java.io.Serializable;

// 服务器上最新发布的版本（act=version 的回答）
public class VersionInfo implements Serializable {

	public int versionCode;
	public String versionName;
	public String description;
	public String url;
}
