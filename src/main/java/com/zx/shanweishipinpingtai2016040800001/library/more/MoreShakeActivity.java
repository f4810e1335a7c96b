/*
 * Listens to the accelerometer while the screen is in front. On a strong enough jolt it asks the
 * server for one message, and on success it finishes with that message in the result extra. The
 * asking flag keeps further jolts from starting more requests while one is running. It is cleared
 * when the answer or the failure arrives, so the user can shake again.
 */
package com.zx.shanweishipinpingtai2016040800001.library.more;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.zx.shanweishipinpingtai2016040800001.R;

import unnamed.ServerTask;
import unnamed.ToastUtil;

/**
 * 摇一摇：加速度明显超过重力时向服务器要一条消息（act=shake），带着 "result" 返回；失败时提示并留在本页。
 */
public class MoreShakeActivity extends Activity implements SensorEventListener {

	// 超过约 1.5 倍重力算一次摇动
	private static final float SHAKE_THRESHOLD = SensorManager.GRAVITY_EARTH * 1.5f;

	private SensorManager sensorManager;
	private boolean asking;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_shake_activity);
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registered in onResume and removed in onPause, so no sensor events arrive while the
		// screen is not in front.
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_UI);
	}

	@Override
	protected void onPause() {
		super.onPause();
		sensorManager.unregisterListener(this);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float x = event.values[0], y = event.values[1], z = event.values[2];
		// The magnitude includes gravity, so a phone at rest reads about 9.8 and stays below the
		// threshold of about 14.7.
		if (asking || Math.sqrt(x * x + y * y + z * z) < SHAKE_THRESHOLD) {
			return;
		}
		asking = true;
		new ServerTask<JsonObject>("shake", "", JsonObject.class) {
			@Override
			protected void onPostExecute(JsonObject answer) {
				// Cleared first so that, after a failure, the next shake can start a new request.
				asking = false;
				if (answer == null) {
					ToastUtil.show(MoreShakeActivity.this, "获取消息失败，请再摇一次");
					return;
				}
				// The caller receives the message member of the JSON answer as a string.
				setResult(RESULT_OK, new Intent().putExtra("result", answer.get("message").getAsString()));
				finish();
			}
		}.execute();
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
