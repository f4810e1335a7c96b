/*
 * Keyword search with paged results. search() resets the state and loads page 1. The scroll
 * listener asks for each next page when the list end is visible, and each ServerTask appends its
 * page on the main thread. The fields page and ended, together with the shared ListLoadState,
 * guard loadNextPage so only one request runs at a time and none is made after an empty page or a
 * failure. The items list is shared with SearchAdapter, which also reads loadState for its bottom
 * row.
 */
package com.zx.shanweishipinpingtai2016040800001.library.more;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zx.shanweishipinpingtai2016040800001.R;
import com.zx.shanweishipinpingtai2016040800001.base.common.ProgressWebViewActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.ListLoadState;
import unnamed.LoadMoreAdapter;
import unnamed.ServerTask;
import unnamed.ToastUtil;

/**
 * 搜索：按关键字分页（act=search，每页 10 条）列出结果，滑到底加载下一页，空页表示没有更多；点一条打开它的网页。
 */
public class MoreSearchActivity extends Activity {

	/**
	 * Keeps the element type of List<Item> so Gson builds Item objects rather than generic maps.
	 */
	private static final Type ITEMS_TYPE = new TypeToken<List<Item>>() {
	}.getType();

	private final List<Item> items = new ArrayList<Item>();
	private final ListLoadState loadState = new ListLoadState();
	private SearchAdapter adapter;
	private EditText keywordEdit;
	private String keyword;
	/**
	 * Number of the last page added; 0 means none yet, so the first request asks for page 1.
	 */
	private int page;
	/**
	 * Set once the server returns an empty page; it stops further requests until the next search.
	 */
	private boolean ended;
	/**
	 * Kept so a new search can cancel the request still running for the old keyword.
	 */
	private ServerTask<List<Item>> task;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_search_activity);
		keywordEdit = findViewById(R.id.more_search_keyword);
		ListView listView = findViewById(R.id.more_search_list);
		adapter = new SearchAdapter(this, items, loadState);
		listView.setAdapter(adapter);
		findViewById(R.id.more_search_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				search();
			}
		});
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Fires on every scroll callback while the end is visible, so the guards in
				// loadNextPage turn the repeats into no-ops; totalItemCount > 0 keeps an empty
				// list from loading before any search.
				if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
					loadNextPage();
				}
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(MoreSearchActivity.this, ProgressWebViewActivity.class);
				intent.putExtra("url", items.get(position).url);
				startActivity(intent);
			}
		});
	}

	private void search() {
		String text = keywordEdit.getText().toString().trim();
		if (text.isEmpty()) {
			ToastUtil.show(this, "请输入关键字");
			return;
		}
		if (task != null) {
			// A cancelled AsyncTask gets onCancelled instead of onPostExecute, so its page is
			// never appended; for the same reason loadingMore has to be reset by hand below.
			task.cancel(true); // 上一次搜索的结果不再要
		}
		keyword = text;
		page = 0;
		ended = false;
		items.clear();
		loadState.setLoadingMore(false);
		// A failed flag left over from the last keyword would otherwise block loadNextPage for
		// good.
		loadState.setLoadFailed(false);
		loadNextPage();
	}

	private void loadNextPage() {
		// A failure stays latched, so no further page is asked for this keyword until search()
		// runs again.
		if (keyword == null || ended || loadState.isLoadingMore() || loadState.isLoadFailed()) {
			return;
		}
		loadState.setLoadingMore(true);
		// Redraws so the adapter can show its loading state before the answer arrives.
		adapter.notifyDataSetChanged();
		// page advances only on success, so a failed request never skips a page. Example: with
		// pages 1 and 2 loaded, page is 2 and the request asks for page=3.
		final int next = page + 1;
		// Uri.encode percent-encodes the keyword, so spaces or & in it cannot break the query.
		task = new ServerTask<List<Item>>("search", "&keyword=" + Uri.encode(keyword) + "&page=" + next, ITEMS_TYPE) {
			@Override
			protected void onPostExecute(List<Item> result) {
				loadState.setLoadingMore(false);
				// null is ServerTask's signal that the request or the parse failed.
				if (result == null) {
					loadState.setLoadFailed(true);
				} else if (result.isEmpty()) {
					ended = true;
				} else {
					items.addAll(result);
					page = next;
				}
				adapter.notifyDataSetChanged();
			}
		};
		task.execute();
	}

	/**
	 * Gson fills title and url from each result object by field name.
	 */
	private static class Item {
		String title;
		String url;
	}

	private static class SearchAdapter extends LoadMoreAdapter<Item> {

		SearchAdapter(Context context, List<Item> items, ListLoadState loadState) {
			super(context, items, loadState);
		}

		@Override
		public View getItemView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// The platform's one-line layout is a single TextView, so convertView itself is
				// cast and given the title.
				convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
			}
			((TextView) convertView).setText(getItems().get(position).title);
			return convertView;
		}
	}
}
