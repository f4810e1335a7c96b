/*
 * Application subclass that, once per process, parses the raw app_config JSON into the shared
 * AppConfig and registers NavigationHelper to count open activities.
 */
package com.zx.shanweishipinpingtai2016040800001.application;

import android.app.Application;

import com.google.gson.Gson;
import com.zx.shanweishipinpingtai2016040800001.R;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import unnamed.NavigationHelper;

/**
 * 应用入口：启动时读入 res/raw/app_config.json，并登记页面栈计数（返回键是否显示由它决定）。
 */
public class AppData extends Application {

	private static AppData instance;

	public AppConfig config;

	public static AppData getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Set before the config is parsed, since AppConfig.getInstance reaches the config through
		// this static.
		instance = this;
		config = new Gson().fromJson(new InputStreamReader(
				getResources().openRawResource(R.raw.app_config), StandardCharsets.UTF_8), AppConfig.class);
		registerActivityLifecycleCallbacks(new NavigationHelper());
	}
}
