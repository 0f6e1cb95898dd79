/*
 * Lists GameDate rounds in a side menu, each row showing a round label and its date or date span,
 * coloured by whether the round has matches (flag 1) and by which row is selected. The selected
 * index is kept in selectionPosition, written from outside through setSelectionPosition and read
 * only in getView. A new highlight therefore only appears once the rows are drawn again.
 */
package com.selvedor.kanqiula.adapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.bean.GameDate;
import com.selvedor.kanqiula.utils.Constants;

import java.text.ParseException;
import java.util.List;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class SubMenuFragmentListViewAdapter extends BaseAdapter {

	private Context context;
	private List<GameDate> list_gameDate;
	private LayoutInflater inflater;

	/**
	 * -1 matches no position, so no row is highlighted until a selection is set.
	 */
	private int selectionPosition = -1;

	public SubMenuFragmentListViewAdapter(Context context,
			List<GameDate> list_gameDate) {
		this.context = context;
		this.list_gameDate = list_gameDate;
		this.inflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getCount() {
		return list_gameDate.size();
	}

	@Override
	public Object getItem(int position) {
		return list_gameDate.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	/**
	 * 设置选中的position
	 */
	public void setSelectionPosition(int position) {
		// Any int is accepted; a value outside the list simply highlights nothing.
		selectionPosition = position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.fragment_left_menu_sub_item,
					null);
			viewHolder.item_layout = (LinearLayout) convertView.findViewById(R.id.left_menu_sub_item_layout);
			viewHolder.item_date = (TextView) convertView
					.findViewById(R.id.left_menu_sub_item_date);
			viewHolder.item_name = (TextView) convertView
					.findViewById(R.id.left_menu_sub_item_name);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		//有赛事
		if(list_gameDate.get(position).getFlag() == 1){
			viewHolder.item_name.setTextColor(context.getResources().getColor(R.color.green_6));
			viewHolder.item_date.setTextColor(context.getResources().getColor(R.color.green_6));
			viewHolder.item_layout.setBackgroundColor(context.getResources().getColor(R.color.deepgray));
			if (selectionPosition == position) {
				viewHolder.item_layout.setBackgroundColor(context.getResources().getColor(R.color.dimgreen));
				viewHolder.item_date.setTextColor(context.getResources().getColor(R.color.black));
				viewHolder.item_name.setTextColor(context.getResources().getColor(R.color.black));
			}
		}else{
			//无赛事
			if(selectionPosition == position){
				viewHolder.item_layout.setBackgroundColor(context.getResources().getColor(R.color.dimgreen));
				viewHolder.item_date.setTextColor(context.getResources().getColor(R.color.black));
				viewHolder.item_name.setTextColor(context.getResources().getColor(R.color.black));
			}else{
				viewHolder.item_layout.setBackgroundColor(context.getResources().getColor(R.color.deepgray));
				viewHolder.item_date.setTextColor(context.getResources().getColor(R.color.gray));
				viewHolder.item_name.setTextColor(context.getResources().getColor(R.color.white));
			}		
		}	
		viewHolder.item_name.setText(list_gameDate.get(position).getRoundStr());
		try {
			// Start and end are compared by the first 10 characters of their converted text; when
			// equal only that is shown, otherwise the start's first 10 characters, a dash and
			// characters 5 to 9 of the end. A parse failure is only printed, leaving a recycled
			// row's old date.
			if(Constants.Util_LocalTimeToGMT2(list_gameDate.get(position).getStart()).substring(0, 10).equals(Constants.Util_LocalTimeToGMT2(list_gameDate.get(position).getEnd()).substring(0, 10))){
				viewHolder.item_date.setText(Constants.Util_LocalTimeToGMT2(list_gameDate.get(position).getStart()).substring(0, 10));
			}else{
				viewHolder.item_date.setText(Constants.Util_LocalTimeToGMT2(list_gameDate.get(position).getStart()).substring(0, 10)+"-"+Constants.Util_LocalTimeToGMT2(list_gameDate.get(position).getEnd()).substring(5, 10));
			}			
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return convertView;
	}

	public class ViewHolder {
		public LinearLayout item_layout;
		public TextView item_date;
		public TextView item_name;
	}

}
