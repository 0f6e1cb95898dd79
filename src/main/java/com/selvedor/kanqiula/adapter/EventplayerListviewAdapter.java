/*
 * Shows a squad list of Player items grouped by kind. A title appears at the start of each run of
 * equal kinds, and each row gets an icon background and badge text chosen by its kind, plus a
 * display name. Rows are inflated once and reused through a ViewHolder in the view's tag.
 * resetViewHolder clears the background and all texts before a reused row is refilled, so any
 * field the binding does not set stays blank. A kind matching none of the five compared strings
 * gets no icon and an empty badge.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.bean.Player;

import java.util.List;

@SuppressLint("NewApi")
@TargetApi(16)
public class EventplayerListviewAdapter extends BaseAdapter {
	
	private List<Player> list_player = null;
	private Context context;
	private LayoutInflater inflater;
	
	public EventplayerListviewAdapter(Context context, List<Player> list){
		this.context = context;
		this.list_player = list;
		inflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getCount() {
		return list_player.size();
	}

	@Override
	public Object getItem(int arg0) {
		return list_player.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder viewHolder = null;	
		if(convertView==null){
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.activity_eventplayer_listview_item, null);
			viewHolder.item_title = (TextView)convertView.findViewById(R.id.eventplayer_listview_item_title);
			viewHolder.item_name = (TextView)convertView.findViewById(R.id.eventplayer_listview_item_name);
			viewHolder.item_nature= (TextView)convertView.findViewById(R.id.eventplayer_listview_item_nature);
			viewHolder.item_img = (RelativeLayout)convertView.findViewById(R.id.eventplayer_listview_item_layout_img);
			viewHolder.item_txt_img = (TextView)convertView.findViewById(R.id.eventplayer_listview_item_txt_img);
			convertView.setTag(viewHolder);
		} else{
			viewHolder = (ViewHolder)convertView.getTag();
			resetViewHolder(viewHolder);
		}
		
		//title
		String currentStr = list_player.get(position).getKind();
		String previewStr = 
				(position-1)>=0? list_player.get(position-1).getKind():" ";
		// This follows the same grouping rule as a section header. For example, kinds 首发, 首发, 替补
		// give title shown, hidden, shown. Row 0 is compared against a single space, so its title
		// shows.
		if(!previewStr.equals(currentStr)){
			viewHolder.item_title.setVisibility(View.VISIBLE);
			viewHolder.item_title.setText(list_player.get(position).getKind());
		} else {
			viewHolder.item_title.setVisibility(View.GONE);
		}
		
		//icon and content
		//首发
		if(list_player.get(position).getKind().equals("首发")){
			// The SDK check picks setBackground on API 16 and above and the deprecated
			// setBackgroundDrawable below. Every kind branch and resetViewHolder repeat this
			// pattern.
			if(Build.VERSION.SDK_INT >= 16){
				viewHolder.item_img.setBackground(context.getResources().getDrawable(R.drawable.teamviewplayer));
			} else {
				viewHolder.item_img.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.teamviewplayer));
			}
			// A shirt number of 0 is shown as "-" and any other value as its decimal text, so 7
			// gives "7". The kinds 首发, 替补 and 停赛 all share this rule.
			if(list_player.get(position).getShirt_number() == 0){
				viewHolder.item_txt_img.setText("-");
			} else {
				viewHolder.item_txt_img.setText(list_player.get(position).getShirt_number()+"");
			}
		}
		//替补
		else if(list_player.get(position).getKind().equals("替补")){
			if(Build.VERSION.SDK_INT >= 16){
				viewHolder.item_img.setBackground(context.getResources().getDrawable(R.drawable.teammembersubstitute));
			} else {
				viewHolder.item_img.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.teammembersubstitute));
			}
			if(list_player.get(position).getShirt_number() == 0){
				viewHolder.item_txt_img.setText("-");
			} else {
				viewHolder.item_txt_img.setText(list_player.get(position).getShirt_number()+"");
			}
		}
		//停赛
		else if(list_player.get(position).getKind().equals("停赛")){
			if(Build.VERSION.SDK_INT >= 16){
				viewHolder.item_img.setBackground(context.getResources().getDrawable(R.drawable.teammembersus));
			} else {
				viewHolder.item_img.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.teammembersus));
			}
			if(list_player.get(position).getShirt_number() == 0){
				viewHolder.item_txt_img.setText("-");
			} else {
				viewHolder.item_txt_img.setText(list_player.get(position).getShirt_number()+"");
			}
		}
		//伤病
		else if(list_player.get(position).getKind().equals("伤病")){
			if(Build.VERSION.SDK_INT >= 16){
				viewHolder.item_img.setBackground(context.getResources().getDrawable(R.drawable.teammemberinjury));
			} else {
				viewHolder.item_img.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.teammemberinjury));
			}
			// The kinds 伤病 and 教练 show no number, so the badge text is cleared even though
			// resetViewHolder already blanked it on reused rows.
			viewHolder.item_txt_img.setText("");
		}
		//教练
		else if(list_player.get(position).getKind().equals("教练")){
			if(Build.VERSION.SDK_INT >= 16){
				viewHolder.item_img.setBackground(context.getResources().getDrawable(R.drawable.teammembercoach));
			} else {
				viewHolder.item_img.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.teammembercoach));
			}
			viewHolder.item_txt_img.setText("");
		}

		// getPlayer_name_cn is shown when it is non-null, non-empty and not the literal "null".
		// Otherwise getPlayer_name is shown.
		if(list_player.get(position).getPlayer_name_cn()!=null && !list_player.get(position).getPlayer_name_cn().equals("") && !list_player.get(position).getPlayer_name_cn().equals("null")){
			viewHolder.item_name.setText(list_player.get(position).getPlayer_name_cn());
		} else {
			viewHolder.item_name.setText(list_player.get(position).getPlayer_name());
		}
		
		return convertView;
	}
	
	/**
	 * This runs only on recycled rows, before binding, so a background or text from the row's
	 * previous player is not carried into a branch that sets less, such as an unmatched kind.
	 */
	protected void resetViewHolder(ViewHolder viewHolder) {
		if(Build.VERSION.SDK_INT >= 16){
			viewHolder.item_img.setBackground(null);
		} else {
			viewHolder.item_img.setBackgroundDrawable(null);
		}
		viewHolder.item_txt_img.setText("");
		viewHolder.item_title.setText("");
		viewHolder.item_name.setText("");
		viewHolder.item_nature.setText("");
	}

	public class ViewHolder{
		public RelativeLayout item_img;
		public TextView item_txt_img;
		public TextView item_title;
		public TextView item_name;
		public TextView item_nature;
	}

}
