/*
 * Shows the string passed in the result extra in one text view; with no extra the text view stays
 * empty.
 */
package com.zx.shanweishipinpingtai2016040800001.library.more;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.zx.shanweishipinpingtai2016040800001.R;

// 显示扫一扫、摇一摇带回的 "result" 文字
public class MoreMessageShowActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_message_show_activity);
		((TextView) findViewById(R.id.more_message_text)).setText(getIntent().getStringExtra("result"));
	}
}
