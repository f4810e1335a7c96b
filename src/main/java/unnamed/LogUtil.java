/*
 * Writes debug messages under one fixed tag; ServerTask uses it to record failed requests.
 */
package unnamed;

import android.util.Log;

public class LogUtil {

	private static final String TAG = "shanwei";

	public static void log(String msg) {
		Log.d(TAG, msg);
	}
}
