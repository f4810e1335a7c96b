/*
 * Swaps the next activity change animation for the platform fade-in and fade-out; call it right
 * after startActivity or finish.
 */
package unnamed;

import android.app.Activity;

// 页面切换动画
public class ActivityTransition {

	public static void apply(Activity activity) {
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}
}
