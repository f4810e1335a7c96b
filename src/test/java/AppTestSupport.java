/*
 * Base for the Robolectric tests. Static helpers build the launch activity, follow the intent an
 * activity last started, click views, read their text and drain the main looper. Screens that make
 * requests run against a local HTTP server from VendorServer, whose address is written into the
 * shared AppConfig. An @After hook stops that server after every test. waitFor polls because
 * ServerTask results come from a real background thread and reach onPostExecute only when the main
 * looper runs.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zx.shanweishipinpingtai2016040800001.application.AppConfig;
import com.zx.shanweishipinpingtai2016040800001.base.common.HomeIntentActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

// Shared by the tests: the launch screen, the screens it starts, waiting for background requests, the vendor server stand-in
abstract class AppTestSupport {

	HttpServer server;

	static HomeIntentActivity startHome() {
		return Robolectric.buildActivity(HomeIntentActivity.class).setup().get();
	}

	/** Creates and shows the activity that from started last (getNextStartedActivity). */
	static Activity openNext(Activity from) throws ClassNotFoundException {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Builds the started activity from the intent's class name and passes the same intent, so
		// the new activity sees the same extras.
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Runs queued main-thread work so the click's effects, such as started activities, are
		// visible to the caller.
		idle();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static boolean shown(View view) {
		return view.getVisibility() == View.VISIBLE;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until the condition holds, for results coming back from a background thread. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Up to 200 rounds of 25 ms sleep plus 20 ms of looper time, about five seconds of wall
		// time, before giving up.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
		if (!condition.getAsBoolean()) {
			throw new AssertionError("timed out");
		}
	}

	static void waitForToast(String text) throws InterruptedException {
		waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** Starts the vendor server stand-in on a free loopback port and points serverUrl at it. */
	void startServer(File dir) throws IOException {
		server = VendorServer.start(0, dir);
		// ServerTask reads serverUrl when a task is created, so this must run before the screen
		// under test starts a request.
		AppConfig.getInstance().serverUrl = "http://" + server.getAddress().getAddress().getHostAddress() + ":"
				+ server.getAddress().getPort() + "/mobile.do";
	}

	void startServer() throws IOException {
		// The default folder is resolved against the working directory of the test run.
		startServer(new File("stubs/server"));
	}

	void stopServer() {
		if (server != null) {
			// Nulled so a second stop, such as the @After hook after a manual stop, does nothing.
			server.stop(0);
			server = null;
		}
	}

	@After
	public void tearDownServer() {
		stopServer();
	}
}
