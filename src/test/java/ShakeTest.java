/*
 * Feeds accelerometer readings through the shadow SensorManager to the shake screen. A strong
 * reading makes the screen fetch a message from the stub server and finish with it as its result,
 * which home then shows; because the server picks a line at random, the test only requires the
 * text to be one of shake.txt's lines. A reading at rest must do nothing, and a shake while the
 * server is down must toast and keep the screen open.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.zx.shanweishipinpingtai2016040800001.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class ShakeTest extends AppTestSupport {

	private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

	@Before
	public void addAccelerometer() {
		shadowOf(sensors()).addSensor(accelerometer);
	}

	private static SensorManager sensors() {
		return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
	}

	private void reading(float x, float y, float z) {
		shadowOf(sensors()).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(accelerometer, new float[] {x, y, z}).build());
	}

	@Test
	public void shakeShowsServerMessage() throws Exception {
		startServer();
		Activity home = startHome();
		click(home, R.id.more_shake_relativelayout);
		ShadowActivity.IntentForResult request = shadowOf(home).peekNextStartedActivityForResult();
		Activity shake = openNext(home);
		// Magnitude is sqrt(18² + 12² + 9.8²) = sqrt(564.04), about 23.7, roughly 2.4 times
		// gravity.
		reading(18f, 12f, 9.8f);
		waitFor(shake::isFinishing);
		shadowOf(home).receiveResult(request.intent, shadowOf(shake).getResultCode(), shadowOf(shake).getResultIntent());
		String shown = text(openNext(home), R.id.more_message_text);
		// The path is relative to the working directory.
		assertTrue(shown, Files.readAllLines(Paths.get("stubs/server/shake.txt")).contains(shown));
	}

	@Test
	public void restDoesNothingAndFailureStays() throws Exception {
		startServer();
		Activity home = startHome();
		click(home, R.id.more_shake_relativelayout);
		Activity shake = openNext(home);
		// A reading of exactly one gravity, as a phone lying still would give.
		reading(0f, 0f, SensorManager.GRAVITY_EARTH);
		// Sleep then idle gives any delayed or background work the chance to finish the screen, so
		// the assertion that it stays open means something.
		Thread.sleep(300);
		idle();
		assertFalse(shake.isFinishing());
		stopServer();
		reading(18f, 12f, 9.8f);
		waitForToast("获取消息失败，请再摇一次");
		assertFalse(shake.isFinishing());
	}
}
