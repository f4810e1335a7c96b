/*
 * Web page for the agent alias; it only replaces getUrl, so the base class loads the server's
 * sysConfigView address with that alias.
 */
package com.zx.shanweishipinpingtai2016040800001.library.more;

import com.zx.shanweishipinpingtai2016040800001.base.common.ProgressWebViewActivity;

import unnamed.ServerTask;

// 代理加盟：后台配置的 agent 页面
public class MoreAgentActivity extends ProgressWebViewActivity {

	@Override
	protected String getUrl() {
		return ServerTask.url("sysConfigView", "&content=content&alias=agent");
	}
}
