/*
 * Shows one page in a WebView and ties a progress bar to its loading; subclasses pick the page by
 * overriding getUrl, which onCreate calls once after the views exist.
 */
package com.zx.shanweishipinpingtai2016040800001.base.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zx.shanweishipinpingtai2016040800001.R;

/**
 * 网页页面：加载 getUrl()（默认是 "url" 参数），上方的进度条跟着加载走，加载完隐藏。
 */
public class ProgressWebViewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.progress_webview_activity);
		final ProgressBar progressBar = findViewById(R.id.progress_bar);
		WebView webView = findViewById(R.id.web_view);
		// A plain WebViewClient keeps followed links inside this WebView instead of handing them
		// to another app.
		webView.setWebViewClient(new WebViewClient());
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				progressBar.setProgress(newProgress);
				// At 100 the bar is hidden; any later load that reports less than 100 shows it
				// again.
				progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
			}
		});
		webView.loadUrl(getUrl());
	}

	/**
	 * Called from onCreate, so an override may only use state that is set before super.onCreate is
	 * called.
	 */
	protected String getUrl() {
		return getIntent().getStringExtra("url");
	}
}
