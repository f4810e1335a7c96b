/*
 * Starts a plain-text share through the system chooser, using title as both the subject extra and
 * the chooser heading; the tests read the text back from the chooser's EXTRA_INTENT.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

// 系统分享：纯文本，title 作主题和选择框标题
public class ShareHelper {

	public static void share(Activity activity, String title, String text) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_SUBJECT, title);
		send.putExtra(Intent.EXTRA_TEXT, text);
		activity.startActivity(Intent.createChooser(send, title));
	}
}
