/*
 * Hosts one Fragment under the shared title bar: the class named by the className extra or, when
 * there is none, the one FragmentRegistry gives for homeIndex.
 */
package com.zx.shanweishipinpingtai2016040800001.base.common;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.zx.shanweishipinpingtai2016040800001.R;
import com.zx.shanweishipinpingtai2016040800001.application.AppConfig;

import unnamed.FragmentRegistry;

/**
 * 标题栏加一个页面：显示 "className" 指名的 Fragment；没有时（启动页）显示设置里 homeIndex 的那个。
 */
public class HomeIntentActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_intent_activity);
		// On recreation the FragmentManager has already put the fragment back, so adding it again
		// would stack a second copy in the container.
		if (savedInstanceState != null) {
			return; // 系统已恢复原来的 Fragment
		}
		String className = getIntent().getStringExtra("className");
		if (className == null) {
			// homeIndex must map to a registered class here, because getName is called on the
			// result.
			className = FragmentRegistry.getFragmentClass(AppConfig.getInstance().homeIndex).getName();
		}
		getFragmentManager().beginTransaction()
				.add(R.id.container, Fragment.instantiate(this, className))
				.commit();
	}
}
