/*
 * Clicking textView_1 asks the stub server for the latest version and compares it with the
 * installed one. With the default data, a newer release shows a dialog whose positive button opens
 * the download link through ACTION_VIEW. A version.json with versionCode 1 and name 1.0, written
 * to a temporary folder served in place of the default data, gives the "already latest" toast;
 * with the server stopped, the check toasts a failure and shows no dialog.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.zx.shanweishipinpingtai2016040800001.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest extends AppTestSupport {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void newerVersionShowsDialog() throws Exception {
		startServer();
		Activity home = startHome();
		click(home, R.id.textView_1);
		// The dialog appears only after the request returns, so the test waits for it.
		waitFor(() -> ShadowDialog.getLatestDialog() != null);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		ShadowAlertDialog shown = shadowOf(dialog);
		// The title must carry the served versionName.
		assertTrue(shown.getTitle().toString().contains("1.1"));
		assertEquals("新增摇一摇消息，修复已知问题。", shown.getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Lets the button's click work run before the started activity is read.
		idle();
		Intent view = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://app.vendor.example/download/2016040800001.apk", view.getDataString());
	}

	@Test
	public void sameVersionOrNoServerToasts() throws Exception {
		File dir = folder.newFolder();
		Files.writeString(new File(dir, "version.json").toPath(), "{\"versionCode\":1,\"versionName\":\"1.0\"}");
		startServer(dir);
		Activity home = startHome();
		click(home, R.id.textView_1);
		waitForToast("已是最新版本");
		stopServer();
		click(home, R.id.textView_1);
		waitForToast("检查更新失败");
		// No dialog may appear in either case; Robolectric resets the latest dialog between tests.
		assertNull(ShadowDialog.getLatestDialog());
	}
}
