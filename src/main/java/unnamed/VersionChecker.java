/*
 * Each check() call starts one version request and, on the main thread, compares the server's
 * versionCode with the installed one read from the package manager. Codes sent back: 0 to
 * onVersionCheck for a newer version, 1 to showMessage on failure and 2 when already current.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.zx.shanweishipinpingtai2016040800001.application.AppData;
import com.zx.shanweishipinpingtai2016040800001.entity.VersionInfo;

/**
 * 检查更新：向服务器要最新版本（act=version），比已安装的 versionCode 新时回调 onVersionCheck(0)，
 * 否则或失败时用 showMessage 报告。
 */
public class VersionChecker {

	private final TaskCallback callback;
	/**
	 * Set only when a newer version is found, so getVersionInfo returns null until then and keeps
	 * the last newer answer afterwards.
	 */
	private VersionInfo versionInfo;

	public VersionChecker(TaskCallback callback) {
		this.callback = callback;
	}

	public void check() {
		new ServerTask<VersionInfo>("version", "", VersionInfo.class) {
			@Override
			protected void onPostExecute(VersionInfo info) {
				if (info == null) {
					callback.showMessage("检查更新失败", 1);
				} else if (info.versionCode > installedVersionCode()) {
					versionInfo = info;
					callback.onVersionCheck(0);
				} else {
					callback.showMessage("已是最新版本", 2);
				}
			}
		}.execute();
	}

	public VersionInfo getVersionInfo() {
		return versionInfo;
	}

	private static int installedVersionCode() {
		Context context = AppData.getInstance();
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// The app's own package is always installed, so this case is rethrown as an impossible
			// state.
			throw new IllegalStateException(e);
		}
	}
}
