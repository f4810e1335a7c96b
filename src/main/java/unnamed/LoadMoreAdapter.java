/*
 * Backs a list with a data list plus at most one trailing status row, which shows loading or a
 * load failure according to the shared ListLoadState. Positions below the list size are type 0
 * rows that the subclass draws through getItemView. The position just past them is the type 1
 * status row, and every position-based method branches on that split.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zx.shanweishipinpingtai2016040800001.R;

import java.util.List;

// 泛型化适配器
public abstract class LoadMoreAdapter<T> extends BaseAdapter {

	protected LayoutInflater inflater;

	private List<T> items;
	private ListLoadState loadState; //加载状态

	public LoadMoreAdapter(Context cxt, List<T> items, ListLoadState loadState){
		this.inflater = LayoutInflater.from(cxt);
		this.items = items;
		this.loadState = loadState;
	}

	@Override
	public boolean areAllItemsEnabled(){
		return false; //不是所有项都可用

	}

	@Override
	public boolean isEnabled(int position){
		return getItemViewType(position) == 0;
	}

	@Override
	public int getViewTypeCount(){
		return 2;
	}

	@Override
	public boolean hasStableIds(){
		return true;
	}

	@Override
	public int getCount(){
		int count = 0;
		if(items != null){
			// An empty list gives 0 even while loading, so a status row never appears alone. With
			// 10 items and loading or failed, the count is 11, which makes position 10 the status
			// row.
			count = loadState == null ? items.size() : items.size() == 0 ? 0 : items.size() + (loadState.isLoadingMore() || loadState.isLoadFailed() ? 1 : 0);
		}
		return count;
	}

	@Override
	public int getItemViewType(int position){
		return position >= items.size() ? 1 : 0;
	}

	@Override
	public Object getItem(int position){
		return getItemViewType(position) == 0 ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position){
		// Ids come from each item's hashCode, so equal items share an id, and the status row gets
		// -1.
		return getItemViewType(position) == 0 ? items.get(position).hashCode() : -1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		if(getItemViewType(position) == 1){
			// Type 1 views are recycled only into type 1 positions, so a reused convertView is
			// already the status layout, which must contain the progress and text1 views.
			if(convertView == null) convertView = inflater.inflate(R.layout.list_item_stream_status, parent, false);
			if(loadState.isLoadFailed()){
				convertView.findViewById(android.R.id.progress).setVisibility(View.GONE);//隐藏加载图标
				((TextView)convertView.findViewById(android.R.id.text1)).setText("加载失败");
			}else{
				convertView.findViewById(android.R.id.progress).setVisibility(View.VISIBLE);//设置显示加载图标数据
				((TextView)convertView.findViewById(android.R.id.text1)).setText("正在加载更多");
			}
		}else{
			convertView = getItemView(position, convertView, parent);
		}
		return convertView;
	}

	public abstract View getItemView(int position, View convertView, ViewGroup parent);

	public List<T> getItems(){
		return items;
	}

	/**
	 * This swaps the reference only, so the list shows the new items once notifyDataSetChanged is
	 * called.
	 */
	public void setItems(List<T> items){
		this.items = items;
	}
}
