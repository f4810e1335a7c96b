/*
 * Drives the scan entry: tapping it starts CaptureActivity for a result, the test feeds its camera
 * one synthetic preview frame, then hands the capture screen's result back to home. A frame with a
 * QR code finishes the scanner, and home then opens a screen showing the decoded text; a blank
 * frame leaves the scanner waiting, and backing out gives home no result intent and starts
 * nothing. scan stores the start request in request, which each test later passes to
 * receiveResult.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.CaptureActivity;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zx.shanweishipinpingtai2016040800001.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ScanTest extends AppTestSupport {

	/** A white NV21 preview frame of the camera's preview size, with the QR code of text (or none) in it. */
	static byte[] frame(Camera camera, String text) throws Exception {
		Camera.Size size = camera.getParameters().getPreviewSize();
		// NV21 holds width*height luminance bytes plus half as many chroma bytes, so a 640x480
		// preview needs 460800.
		byte[] data = new byte[size.width * size.height * 3 / 2];
		// 0xFF luminance is white; only the first width*height bytes are read as luminance by the
		// scanner, so the chroma values do not matter.
		Arrays.fill(data, (byte) 0xFF);
		if (text != null) {
			// The code is drawn as a square sized to the shorter side, in the top-left corner.
			int side = Math.min(size.width, size.height);
			BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side,
					Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
			for (int y = 0; y < side; y++) {
				for (int x = 0; x < side; x++) {
					// Luminance is row-major, so pixel (x, y) sits at y*width + x; dark modules
					// become 0 (black), light ones stay white.
					data[y * size.width + x] = code.get(x, y) ? 0 : (byte) 0xFF;
				}
			}
		}
		return data;
	}

	private ShadowActivity.IntentForResult request;

	/** Taps 扫一扫 and shows the scanner one preview frame with the QR code of text (no code for null). */
	private Activity scan(Activity home, String text) throws Exception {
		click(home, R.id.more_scan_relativelayout);
		// Peeked rather than taken, so openNext can still open the started intent; the request is
		// kept for receiveResult and the component check.
		request = shadowOf(home).peekNextStartedActivityForResult();
		Activity capture = openNext(home);
		// The shadow camera only calls back through the activity's own Camera, which onResume
		// stores in this field.
		Camera camera = ReflectionHelpers.getField(capture, "camera");
		shadowOf(camera).invokePreviewCallback(frame(camera, text));
		return capture;
	}

	@Test
	public void scannedTextIsShown() throws Exception {
		for (String text : new String[] {"http://app.vendor.example/item/7", "扫一扫找到的文字"}) {
			Activity home = startHome();
			Activity capture = scan(home, text);
			// Robolectric does not pass a finished activity's result on by itself, so the test
			// delivers the result code and intent to home.
			shadowOf(home).receiveResult(request.intent, shadowOf(capture).getResultCode(),
					shadowOf(capture).getResultIntent());
			assertEquals(text, text(openNext(home), R.id.more_message_text));
		}
	}

	@Test
	public void noCodeWaitsAndBackShowsNothing() throws Exception {
		Activity home = startHome();
		Activity capture = scan(home, null);
		assertFalse(capture.isFinishing());
		capture.onBackPressed();
		// Back leaves no result intent, hence null; home must then start nothing, and the request
		// must have named CaptureActivity.
		shadowOf(home).receiveResult(request.intent, shadowOf(capture).getResultCode(), null);
		assertNull(shadowOf(home).getNextStartedActivity());
		assertEquals(CaptureActivity.class.getName(), request.intent.getComponent().getClassName());
	}
}
