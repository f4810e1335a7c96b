/*
 * Stand-in for a_3 of the com.beanu.arad library, which no registry serves: only the member the app calls.
 */
package com.beanu.arad.a.a;

import android.app.Application;
import android.content.pm.PackageManager;

public class a_3 {

	/** The installed app's versionName, read now through the current Application's PackageManager. */
	public static String c() {
		try {
			Application app = (Application) Class.forName("android.app.ActivityThread")
					.getMethod("currentApplication").invoke(null);
			return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
		} catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
