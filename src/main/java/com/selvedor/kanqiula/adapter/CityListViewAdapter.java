/*
 * Feeds a list of City items to a ListView, one row per city showing its name and, as a section
 * header, its sort string whenever that string differs from the previous row's. Each row is
 * inflated once and then reused through a ViewHolder kept in the view's tag, and a reused row is
 * cleared by resetViewHolder before it is filled again.
 */
package com.selvedor.kanqiula.adapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.bean.City;

import java.util.List;

@SuppressLint("NewApi")
@TargetApi(16)
public class CityListViewAdapter extends BaseAdapter  {
	
	private List<City> list_city = null;
	private Context context;
	private LayoutInflater inflater;
	
	public CityListViewAdapter(Context context, List<City> list){
		this.context = context;
		this.list_city = list;
		inflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getCount() {
		return list_city.size();
	}

	@Override
	public Object getItem(int position) {
		return list_city.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if(convertView == null){
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.activity_city_item, null);
			viewHolder.item_txt_alpha = (TextView)convertView.findViewById(R.id.city_item_alpha);
			viewHolder.item_txt_name = (TextView)convertView.findViewById(R.id.city_item_name);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder)convertView.getTag();
			// A recycled row still holds the texts of the position it showed before, so both views
			// are blanked before the new city is bound.
			resetViewHolder(viewHolder);
		}
		viewHolder.item_txt_name.setText(list_city.get(position).getName());
		String currentStr = list_city.get(position).getNameSort();
		// Row 0 has no previous city, so it is compared against a single space. Its header
		// therefore shows unless its sort string is itself " ".
		String previewStr = 
				(position-1)>=0? list_city.get(position-1).getNameSort():" ";
		// The header appears only on the first row of each run of equal sort strings. For example,
		// keys A, A, B give visible, gone, visible. Letters repeat in the list if the cities are
		// not already ordered by sort string.
		if(!previewStr.equals(currentStr)){
			viewHolder.item_txt_alpha.setVisibility(View.VISIBLE);
			viewHolder.item_txt_alpha.setText(currentStr);
		} else {
			viewHolder.item_txt_alpha.setVisibility(View.GONE);
		}
		return convertView;
	}
	
	protected void resetViewHolder(ViewHolder viewHolder) {
		viewHolder.item_txt_alpha.setText((String)null);
		viewHolder.item_txt_name.setText((String)null);
	}
	
	public class ViewHolder{
		public TextView item_txt_alpha;
		public TextView item_txt_name;
	}

}
