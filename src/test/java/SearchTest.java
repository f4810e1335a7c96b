/*
 * Exercises the search screen against the stub server: results arrive ten a page, scrolling to the
 * last row appends a loading row and then the next page, an empty page ends the list, and a new
 * keyword replaces the results. The first search call opens the screen once and keeps it in search
 * and list for the rest of the test, so later calls only retype the keyword and tap the button.
 * The second test checks that a blank keyword only toasts without loading, and that a page failing
 * to load leaves a failed footer row with its spinner hidden.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zx.shanweishipinpingtai2016040800001.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ListLoadState;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTestSupport {

	private Activity search;
	private ListView list;

	private void search(String keyword) throws Exception {
		if (search == null) {
			Activity home = startHome();
			click(home, R.id.more_search_relativelayout);
			search = openNext(home);
			list = search.findViewById(R.id.more_search_list);
		}
		((EditText) search.findViewById(R.id.more_search_keyword)).setText(keyword);
		click(search, R.id.more_search_button);
	}

	private int count() {
		return list.getAdapter().getCount();
	}

	private View row(int position) {
		// Builds a fresh row view from the adapter instead of reading on-screen children, so rows
		// scrolled out of view can still be checked.
		return list.getAdapter().getView(position, null, list);
	}

	/** Scrolls to the last row and lays the list out now, as reaching the end does. */
	private void scrollToEnd() {
		// count() - 1 is the last row, which is the footer once one has been added.
		list.setSelection(count() - 1);
		list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
		list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
	}

	@Test
	public void resultsComePageByPage() throws Exception {
		startServer();
		search("视频");
		waitFor(() -> count() == 10);
		assertEquals("视频教程第1集", ((TextView) row(0)).getText().toString());
		scrollToEnd();
		// Ten results plus one footer row, added before the second page has arrived.
		assertEquals(11, count());
		assertEquals("正在加载更多", ((TextView) row(10).findViewById(android.R.id.text1)).getText().toString());
		// The second page brings two items and the footer goes, giving 12 rows.
		waitFor(() -> count() == 12);
		scrollToEnd();
		waitFor(() -> count() == 12); // the empty third page ends the list
		scrollToEnd();
		// After the empty third page, a further scroll must not add a footer or request more.
		assertEquals(12, count());
		assertEquals("视频教程第12集", ((TextView) row(11)).getText().toString());

		search("商城");
		waitFor(() -> count() == 3);
		assertEquals("商城新品1", ((TextView) row(0)).getText().toString());
		// Clicking the first result opens a page that loads that item's url.
		list.performItemClick(row(0), 0, 0);
		WebView page = openNext(search).findViewById(R.id.web_view);
		assertEquals("http://app.vendor.example/item/101", shadowOf(page).getLastLoadedUrl());
	}

	@Test
	public void emptyKeywordAndFailedPage() throws Exception {
		startServer();
		search(" ");
		waitForToast("请输入关键字");
		// Read by reflection; a blank keyword must not leave a load-more in progress.
		ListLoadState state = ReflectionHelpers.getField(search, "loadState");
		assertFalse(state.isLoadingMore());

		search("视频");
		waitFor(() -> count() == 10);
		// Stopped after page one, so the request for page two fails.
		stopServer();
		scrollToEnd();
		waitFor(state::isLoadFailed);
		// The footer stays as the eleventh row, now showing the failure instead of the progress
		// spinner.
		assertEquals(11, count());
		assertEquals(View.GONE, row(10).findViewById(android.R.id.progress).getVisibility());
		assertEquals("加载失败", ((TextView) row(10).findViewById(android.R.id.text1)).getText().toString());
	}
}
