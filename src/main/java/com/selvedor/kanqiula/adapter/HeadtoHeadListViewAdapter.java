/*
 * Binds Headtohead records, earlier meetings between two teams, to rows of
 * activity_guess_headtohead_listview_itemr. Each row shows the start date, "home-away" Chinese
 * team names and the "home-away" score, and child views are cached in a ViewHolder tag for
 * recycled rows.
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
import android.widget.TextView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.bean.Headtohead;

import java.util.List;

/**
 * 竞猜预测球队历史交锋列表适配器
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class HeadtoHeadListViewAdapter extends BaseAdapter{
	private Context context=null;
	/**
	 * Held by reference, so the rows follow the caller's list.
	 */
	private List<Headtohead> list_headtohead=null;
	private LayoutInflater inflater=null;
	/**
	 * 构造函数
	 * @param context
	 * @param list_headtohead
	 */
	public HeadtoHeadListViewAdapter(Context context,List<Headtohead> list_headtohead){
		this.context=context;
		this.list_headtohead=list_headtohead;
		this.inflater=LayoutInflater.from(this.context);
	}
	@Override
	public int getCount() {
		return list_headtohead.size();
	}
	@Override
	public Object getItem(int position) {
		return list_headtohead.get(position);
	}
	@Override
	public long getItemId(int position) {
		// The position doubles as the id.
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if(convertView==null){
			viewHolder=new ViewHolder();
			// Views are looked up only for new rows; recycled rows reuse the holder from their
			// tag.
			convertView=inflater.inflate(R.layout.activity_guess_headtohead_listview_itemr, null);
			viewHolder.item_txt_date=(TextView)convertView.findViewById(R.id.headtohead_item_txt_date);
			viewHolder.item_txt_hometeam=(TextView)convertView.findViewById(R.id.headtohead_item_txt_hometeam);
			viewHolder.item_txt_score=(TextView)convertView.findViewById(R.id.headtohead_item_txt_score);
			convertView.setTag(viewHolder);
		}else{
			viewHolder=(ViewHolder)convertView.getTag();
		}
		// Only the first ten characters of startdate are shown. A start date shorter than ten
		// characters throws StringIndexOutOfBoundsException, and a null one throws
		// NullPointerException.
		viewHolder.item_txt_date.setText(list_headtohead.get(position).getStartdate().substring(0, 10));
		viewHolder.item_txt_hometeam.setText(list_headtohead.get(position).getHome_cn()+"-"+list_headtohead.get(position).getAway_cn());
		// Home score 3 and away score 1 show "3-1".
		viewHolder.item_txt_score.setText(list_headtohead.get(position).getHome_score()+"-"+list_headtohead.get(position).getAway_score());
		return convertView;
	}
	public class ViewHolder{
		public TextView item_txt_date;
		public TextView item_txt_hometeam;
		public TextView item_txt_score;
	}
}
