/*
 * Two flags shared by a paged list and its LoadMoreAdapter; they keep their values until the owner
 * resets them, as MoreSearchActivity does on each new search.
 */
package unnamed;

// 分页列表的加载状态，LoadMoreAdapter 据此显示底部的加载行
public class ListLoadState {

	private boolean loadingMore;
	private boolean loadFailed;

	public boolean isLoadingMore() {
		return loadingMore;
	}

	public void setLoadingMore(boolean loadingMore) {
		this.loadingMore = loadingMore;
	}

	public boolean isLoadFailed() {
		return loadFailed;
	}

	public void setLoadFailed(boolean loadFailed) {
		this.loadFailed = loadFailed;
	}
}
