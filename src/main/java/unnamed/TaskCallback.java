/*
 * Results that VersionChecker reports on the main thread, using the codes it chooses.
 */
package unnamed;

// 后台任务（如 VersionChecker）回到主线程的结果
public interface TaskCallback {

	void onVersionCheck(int code);

	void showMessage(String message, int code);
}
