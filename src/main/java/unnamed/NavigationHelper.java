/*
 * Counts this app's activities from creation to destruction. The last instance constructed is kept
 * in a static, so canGoBack can be called from anywhere.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 记录本应用打开着的页面数；AppData 登记它。只有一个页面时没有可返回的地方。
 */
public class NavigationHelper implements Application.ActivityLifecycleCallbacks {

	private static NavigationHelper current;
	private int openActivities;

	public NavigationHelper() {
		current = this;
	}

	public static boolean canGoBack() {
		// False before AppData has registered an instance. Example: the home activity alone gives
		// 1 and false; a second activity over it gives 2 and true.
		return current != null && current.openActivities > 1;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		openActivities++;
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		openActivities--;
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}
}
