/*
 * Each task builds its address once in the constructor, fetches and parses it in doInBackground,
 * then passes the result to the subclass's onPostExecute on the main thread. IOExceptions and
 * runtime errors, JSON parse errors among them, are logged and turn into null.
 */
package unnamed;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.zx.shanweishipinpingtai2016040800001.application.AppConfig;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 向厂商服务器要一次 JSON：后台线程取回并解析成 type，在主线程交给 onPostExecute，失败时交 null。
 */
public abstract class ServerTask<T> extends AsyncTask<Void, Void, T> {

	private final String url;
	private final Type type;

	public ServerTask(String act, String params, Type type) {
		// The address is fixed here, so a later serverUrl change affects only tasks created
		// afterwards.
		this.url = url(act, params);
		this.type = type;
	}

	/** 接口和页面地址：serverUrl?act=…[params]&subsiteCode=… */
	public static String url(String act, String params) {
		AppConfig config = AppConfig.getInstance();
		// params must start with & when not empty. Example: act search with &keyword=a&page=1
		// gives serverUrl?act=search&keyword=a&page=1&subsiteCode= followed by the configured
		// code.
		return config.serverUrl + "?act=" + act + params + "&subsiteCode=" + config.subsiteCode;
	}

	@Override
	protected T doInBackground(Void... params) {
		try (Reader in = new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)) {
			// Gson returns null for an empty body, which the caller cannot tell apart from a
			// failure.
			return new Gson().fromJson(in, type);
		} catch (IOException | RuntimeException e) {
			LogUtil.log(url + " " + e);
			return null;
		}
	}

	/**
	 * Abstract so every caller must handle the null failure case itself.
	 */
	@Override
	protected abstract void onPostExecute(T result);
}
