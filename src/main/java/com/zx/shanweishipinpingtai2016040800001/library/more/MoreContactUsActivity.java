/*
 * Same as the agent page but with the contactUs alias; the tests expect the contact-us module slot
 * to start this activity.
 */
package com.zx.shanweishipinpingtai2016040800001.library.more;

import com.zx.shanweishipinpingtai2016040800001.base.common.ProgressWebViewActivity;

import unnamed.ServerTask;

// 联系我们：后台配置的 contactUs 页面
public class MoreContactUsActivity extends ProgressWebViewActivity {

	@Override
	protected String getUrl() {
		return ServerTask.url("sysConfigView", "&content=content&alias=contactUs");
	}
}
