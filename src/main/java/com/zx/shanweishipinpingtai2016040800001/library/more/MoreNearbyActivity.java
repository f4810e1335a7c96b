/*
 * Opens the server's nearby page for the last known position, trying GPS first and the network
 * provider second.
 */
package com.zx.shanweishipinpingtai2016040800001.library.more;

import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.zx.shanweishipinpingtai2016040800001.base.common.ProgressWebViewActivity;

import unnamed.ServerTask;
import unnamed.ToastUtil;

/**
 * 附近：用最近一次的定位（GPS，没有时用网络）打开服务器的附近页面；没有定位时提示并关闭。
 */
public class MoreNearbyActivity extends ProgressWebViewActivity {

	private Location location;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
		location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (location == null) {
			location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		}
		// The location must be set before super.onCreate, because the base onCreate calls getUrl
		// straight away to start the load.
		super.onCreate(savedInstanceState);
		if (location == null) {
			// With no position the base class has already loaded about:blank, so the user only
			// sees the toast before the activity closes.
			ToastUtil.show(this, "无法获取当前位置");
			finish();
		}
	}

	@Override
	protected String getUrl() {
		// Example: latitude 22.5 and longitude 115.3 give act=nearby&lat=22.5&lng=115.3, followed
		// by the subsite code.
		return location == null ? "about:blank"
				: ServerTask.url("nearby", "&lat=" + location.getLatitude() + "&lng=" + location.getLongitude());
	}
}
