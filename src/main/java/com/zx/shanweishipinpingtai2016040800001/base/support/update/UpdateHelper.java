/*
 * Offers a newer version in a dialog. showUpdateDialog packs the VersionInfo into the arguments of
 * an UpdateDialog fragment, which builds the alert from them. When the user accepts, the version's
 * url is handed to whichever app handles ACTION_VIEW for it.
 */
package com.zx.shanweishipinpingtai2016040800001.base.support.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zx.shanweishipinpingtai2016040800001.entity.VersionInfo;

public class UpdateHelper {

	/**
	 * 在 fragmentManager 里显示更新对话框；cancelable 为 false 时只能选按钮。
	 */
	public static void showUpdateDialog(Activity activity, FragmentManager fragmentManager,
										VersionInfo info, boolean cancelable) {
		UpdateDialog dialog = new UpdateDialog();
		Bundle args = new Bundle();
		// Carried in the arguments rather than a field so the dialog can rebuild itself when the
		// system recreates the fragment.
		args.putSerializable("info", info);
		dialog.setArguments(args);
		dialog.setCancelable(cancelable);
		dialog.show(fragmentManager, "update");
	}

	public static class UpdateDialog extends DialogFragment {

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// Relies on the arguments set in showUpdateDialog; a dialog created any other way has
			// no info to read.
			final VersionInfo info = (VersionInfo) getArguments().getSerializable("info");
			return new AlertDialog.Builder(getActivity())
					.setTitle("发现新版本 " + info.versionName)
					.setMessage(info.description)
					.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.url)));
						}
					})
					.setNegativeButton("以后再说", null)
					.create();
		}
	}
}
