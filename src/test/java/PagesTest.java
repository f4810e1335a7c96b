/*
 * Checks that the home screen's nearby, contact-us, agent and help entries each open a page whose
 * WebView loads the expected server URL. Every check goes through open, which builds a fresh home
 * screen, clicks the given view and takes the activity that click launched; loadedUrl then reads
 * the last URL handed to that page's shadow WebView. The nearby test sets last-known fixes on the
 * shadow LocationManager before opening, so the expected URL carries those coordinates, and with
 * no fix at all the page must toast and finish.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zx.shanweishipinpingtai2016040800001.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PagesTest extends AppTestSupport {

	/**
	 * Prefix of every expected URL: each assertion appends the act value and its parameters.
	 */
	private static final String SERVER = "http://app.vendor.example/mobile.do?act=";

	private static String loadedUrl(Activity page) {
		return shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
	}

	/**
	 * A new home screen per call, so each check starts from the same state whatever earlier checks
	 * opened.
	 */
	private static Activity open(int id) throws Exception {
		Activity home = startHome();
		click(home, id);
		return openNext(home);
	}

	private static Location at(double latitude, double longitude) {
		Location location = new Location("test");
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		return location;
	}

	@Test
	public void nearbyLoadsPageForLocation() throws Exception {
		LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, at(22.78, 115.37));
		// The doubles appear as their plain text: 22.78 and 115.37 become lat=22.78 and
		// lng=115.37, ahead of the subsiteCode.
		assertEquals(SERVER + "nearby&lat=22.78&lng=115.37&subsiteCode=2016040800001",
				loadedUrl(open(R.id.more_nearby_relativelayout)));
		// The network fix set above is still present, so this expects the GPS fix to win when both
		// providers have one.
		shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, at(23.1, 113.25));
		assertEquals(SERVER + "nearby&lat=23.1&lng=113.25&subsiteCode=2016040800001",
				loadedUrl(open(R.id.more_nearby_relativelayout)));

		// Both providers must be cleared: with only GPS cleared, the older network fix would still
		// give a location and a page.
		shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
		shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, null);
		Activity nearby = open(R.id.more_nearby_relativelayout);
		assertEquals("无法获取当前位置", ShadowToast.getTextOfLatestToast());
		assertTrue(nearby.isFinishing());
	}

	@Test
	public void contactUsAndAgentLoadTheirPages() throws Exception {
		assertEquals(SERVER + "sysConfigView&content=content&alias=contactUs&subsiteCode=2016040800001",
				loadedUrl(open(R.id.textView_2)));
		assertEquals(SERVER + "sysConfigView&content=content&alias=agent&subsiteCode=2016040800001",
				loadedUrl(open(R.id.textView_3)));
	}

	@Test
	public void helpModuleOpensHelpFragment() throws Exception {
		Activity help = open(R.id.textView_4);
		assertEquals("帮助", text(help, R.id.title_text));
		// The help page holds its WebView as the first child of container rather than under
		// web_view, so loadedUrl cannot be used here.
		WebView page = (WebView) ((ViewGroup) help.findViewById(R.id.container)).getChildAt(0);
		assertEquals(SERVER + "sysConfigView&content=content&alias=help&subsiteCode=2016040800001",
				shadowOf(page).getLastLoadedUrl());
	}
}
