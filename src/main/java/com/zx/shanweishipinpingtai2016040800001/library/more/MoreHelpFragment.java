/*
 * Fragment page that shows the help alias of sysConfigView in a bare WebView under the host's
 * title bar, with no progress bar.
 */
package com.zx.shanweishipinpingtai2016040800001.library.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zx.shanweishipinpingtai2016040800001.R;
import com.zx.shanweishipinpingtai2016040800001.base.core.MyFragment;

import unnamed.ServerTask;

// 帮助模块：后台配置的 help 页面
public class MoreHelpFragment extends MyFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		WebView webView = new WebView(getActivity());
		webView.setWebViewClient(new WebViewClient());
		// Loaded each time the view is created, so coming back to this fragment fetches the page
		// again.
		webView.loadUrl(ServerTask.url("sysConfigView", "&content=content&alias=help"));
		return webView;
	}

	@Override
	protected String getTitle() {
		return getString(R.string.nav_indexO);
	}
}
