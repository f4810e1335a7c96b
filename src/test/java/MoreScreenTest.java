/*
 * Robolectric tests of the launch screen and its module grid, the title bar actions, the
 * pay-result entry activity and FragmentRegistry lookups. They use the packaged app_config
 * resource and change the shared AppConfig in place. This relies on Robolectric giving each test a
 * fresh Application, and therefore a freshly parsed config.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zx.shanweishipinpingtai2016040800001.R;
import com.zx.shanweishipinpingtai2016040800001.application.AppConfig;
import com.zx.shanweishipinpingtai2016040800001.application.AppData;
import com.zx.shanweishipinpingtai2016040800001.base.common.HomeIntentActivity;
import com.zx.shanweishipinpingtai2016040800001.base.common.ProgressWebViewActivity;
import com.zx.shanweishipinpingtai2016040800001.library.more.MoreContactUsActivity;
import com.zx.shanweishipinpingtai2016040800001.library.more.MoreFragment;
import com.zx.shanweishipinpingtai2016040800001.library.more.MoreHelpFragment;
import com.zx.shanweishipinpingtai2016040800001.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoreScreenTest extends AppTestSupport {

	@Test
	public void launcherShowsMoreScreenWithEnabledModules() {
		// Checks that the manifest's launcher entry is HomeIntentActivity, so the first screen is
		// chosen by homeIndex.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		assertEquals(HomeIntentActivity.class.getName(), launch.getComponent().getClassName());
		Activity home = startHome();
		// The expected title means homeIndex selects the fragment titled 更多.
		assertEquals("更多", text(home, R.id.title_text));
		assertEquals("当前版本：1.0", text(home, R.id.more_version));
		assertEquals("检查更新", text(home, R.id.textView_1));
		assertTrue(shown(home.findViewById(R.id.more_scan_relativelayout)));
		// contact_us, agent_join and help are on: slots 0 to 2, with label and icon
		assertEquals("联系我们", text(home, R.id.textView_2));
		assertEquals("代理加盟", text(home, R.id.textView_3));
		assertEquals("帮助", text(home, R.id.textView_4));
		assertNotNull(((TextView) home.findViewById(R.id.textView_4)).getCompoundDrawables()[1]);
		// Only three modules are on, so the fourth module slot stays hidden.
		assertFalse(shown(home.findViewById(R.id.textView_5)));
		// With the home activity alone NavigationHelper counts one open activity, and the back
		// button is expected to be hidden.
		assertFalse(shown(home.findViewById(R.id.title_back)));
		assertTrue(shown(home.findViewById(R.id.title_share)));
	}

	@Test
	public void moduleSlotsOpenTheirClassAndSkipAbsentOnes() throws Exception {
		Activity home = startHome();
		// A module backed by an activity starts its own class directly.
		click(home, R.id.textView_2);
		assertEquals(MoreContactUsActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		// A module backed by a fragment opens in a new HomeIntentActivity, with the fragment class
		// in the className extra.
		click(home, R.id.textView_4);
		Intent help = shadowOf(home).getNextStartedActivity();
		assertEquals(HomeIntentActivity.class.getName(), help.getComponent().getClassName());
		assertEquals(MoreHelpFragment.class.getName(), help.getStringExtra("className"));

		AppConfig.ModuleConfig modules = AppConfig.getInstance().moduleConfig;
		modules.module_contact_us = false;
		modules.module_help = false;
		modules.module_shop = true; // its class is not in this program
		// startHome builds a new activity, so the changed flags are read afresh.
		home = startHome();
		// With contact_us and help off and shop skipped, agent_join moves up to the first slot.
		assertEquals("代理加盟", text(home, R.id.textView_2));
		assertFalse(shown(home.findViewById(R.id.textView_5)));
		click(home, R.id.textView_4);
		// In this setup textView_4 carries the FAQ entry, which opens the FAQ alias page in
		// ProgressWebViewActivity with the subsite code appended last.
		assertEquals("常见问题", text(home, R.id.textView_4));
		Intent faq = shadowOf(home).getNextStartedActivity();
		assertEquals(ProgressWebViewActivity.class.getName(), faq.getComponent().getClassName());
		assertTrue(faq.getStringExtra("url").endsWith("alias=FAQ&subsiteCode=2016040800001"));
	}

	@Test
	public void titleBarSharesAndGoesBack() throws Exception {
		Activity home = startHome();
		// Share on the home screen goes through the system chooser and carries the download
		// address text.
		click(home, R.id.title_share);
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("视频平台下载地址：" + AppConfig.getInstance().downloadUrl, send.getStringExtra(Intent.EXTRA_TEXT));

		Intent over = new Intent(home, HomeIntentActivity.class).putExtra("className", MoreFragment.class.getName());
		// A second activity over home raises the count to two, so the back button is shown and
		// finishes that activity when clicked.
		Activity second = Robolectric.buildActivity(HomeIntentActivity.class, over).setup().get();
		assertTrue(shown(second.findViewById(R.id.title_back)));
		click(second, R.id.title_back);
		assertTrue(second.isFinishing());
	}

	@Test
	public void payResultReachesCallback() {
		final List<Integer> codes = new ArrayList<Integer>();
		// The callback is registered statically, so it outlives the entry activity that reports to
		// it.
		WXPayEntryActivity.setCallback(new WXPayEntryActivity.PayCallback() {
			@Override
			public void onResult(int code) {
				codes.add(code);
			}
		});
		// Command type 5 yields exactly one callback with -2, and the entry activity finishes
		// right after.
		Intent pay = new Intent().putExtra(WXAPIFactory.EXTRA_COMMAND_TYPE, 5);
		Activity entry = Robolectric.buildActivity(WXPayEntryActivity.class, pay).setup().get();
		assertEquals(List.of(-2), codes);
		assertTrue(entry.isFinishing());

		// Another command type adds no callback, but the activity still finishes.
		Intent other = new Intent().putExtra(WXAPIFactory.EXTRA_COMMAND_TYPE, 1);
		entry = Robolectric.buildActivity(WXPayEntryActivity.class, other).setup().get();
		assertEquals(1, codes.size());
		assertTrue(entry.isFinishing());

		// With no callback registered, the activity must still finish without failing.
		WXPayEntryActivity.setCallback(null);
		assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, pay).setup().get().isFinishing());

		// Replacing the whole config leaves weixin_APP_ID null, and the entry activity is still
		// expected to finish.
		AppData.getInstance().config = new AppConfig(); // no weixin_APP_ID
		assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, pay).setup().get().isFinishing());
	}

	@Test
	public void registryGivesClassOrNull() {
		// Index 9 gives MoreFragment, and an index with no registered class gives null instead of
		// throwing.
		assertEquals(MoreFragment.class, unnamed.FragmentRegistry.getFragmentClass(9));
		assertNull(unnamed.FragmentRegistry.getFragmentClass(30)); // MoreShakeFragment
	}
}
