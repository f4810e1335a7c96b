/*
 * Base for fragments that fill the host activity's title bar once their view exists: it writes
 * getTitle into the title text and lets each subclass configure the back and share buttons.
 */
package com.zx.shanweishipinpingtai2016040800001.base.core;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zx.shanweishipinpingtai2016040800001.R;

/**
 * 带标题栏的页面：视图建好后把 getTitle() 写进宿主的标题栏，返回和分享按钮只在 setup 返回 true 时显示。
 */
public abstract class MyFragment extends Fragment {

	protected abstract String getTitle();

	protected boolean setupBackButton(ImageButton backButton) {
		return false;
	}

	protected boolean setupShareButton(ImageButton shareButton) {
		return false;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		((TextView) getActivity().findViewById(R.id.title_text)).setText(getTitle());
		ImageButton back = getActivity().findViewById(R.id.title_back);
		// A subclass sets its listener inside setupBackButton; the default false hides the button.
		back.setVisibility(setupBackButton(back) ? View.VISIBLE : View.GONE);
		ImageButton share = getActivity().findViewById(R.id.title_share);
		share.setVisibility(setupShareButton(share) ? View.VISIBLE : View.GONE);
	}
}
