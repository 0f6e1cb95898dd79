/*
 * Feeds a ListView with State rows grouped by team: each row shows a match's start date, home-away
 * names, score and a result badge, and the first row of each run of rows with the same team also
 * shows a header with that team's logo and name. getView reuses rows by keeping their child views
 * in a ViewHolder stored as the view's tag. It compares each row's team with the previous row's,
 * so the grouping only comes out right when rows of the same team sit next to each other in the
 * list. The badge is picked from the side of the match, home or away, whose name equals the row's
 * team name.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.bean.State;
import com.selvedor.kanqiula.utils.Constants;

import java.text.ParseException;
import java.util.List;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class StateListViewAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	/**
	 * Held by reference, not copied; getCount, getItem and getView all read it directly.
	 */
	private List<State> list_state;
	
	public StateListViewAdapter(Context context,List<State>list_state){
		this.list_state = list_state;
		this.context = context;
		inflater = LayoutInflater.from(this.context);
	}
	
	@Override
	public int getCount() {
		return list_state.size();
	}
	
	@Override
	public Object getItem(int position) {
		return list_state.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		// The id is the position itself, so ids move when items are inserted or removed.
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A row is inflated and its children looked up only when no recycled view is offered;
		// otherwise the holder saved in the tag is reused, so every field set below must be set on
		// each call or it keeps the old row's value.
		if(convertView  == null){
			convertView = inflater.inflate(R.layout.fragment_selection_state_listview_item,null);
			viewHolder = new ViewHolder();
			viewHolder.item_layout_title = (LinearLayout)convertView.findViewById(R.id.selection_state_item_layout_title);
			viewHolder.item_img_title = (ImageView)convertView.findViewById(R.id.selection_state_item_img_title);
			viewHolder.item_txt_title = (TextView)convertView.findViewById(R.id.selection_state_item_txt_title);
			viewHolder.item_date = (TextView)convertView.findViewById(R.id.selection_state_item_date);
			viewHolder.item_name = (TextView)convertView.findViewById(R.id.selection_state_item_name);
			viewHolder.item_img = (ImageView)convertView.findViewById(R.id.selection_state_item_img);
			viewHolder.item_score = (TextView)convertView.findViewById(R.id.selection_state_item_score);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder)convertView.getTag();
		}
		String currentTeam = list_state.get(position).getTeam();
		String previewTeam;
		// Row 0 has no previous row, so a single space is compared instead, which gives row 0 a
		// header unless its team is itself a single space.
		if(position-1 >= 0){
			previewTeam = list_state.get(position-1).getTeam();
		}else{
			previewTeam = " ";
		}
		// A header is shown only where the team changes, e.g. teams A, A, B give headers on rows 0
		// and 2; the GONE branch is needed because recycled rows may still have a visible header.
		if(!previewTeam.equals(currentTeam)){
			//不同		
			viewHolder.item_layout_title.setVisibility(View.VISIBLE);
			// The value from Constants.getDrawableId for "t_<team_id>_40" is passed as a resource
			// name to getIdentifier; a result of zero or less means no drawable matched, and the
			// default 40 logo is used instead.
			int id = context.getResources().getIdentifier(""+Constants.getDrawableId("t_"+list_state.get(position).getTeam_id()+"_40"),"drawable",context.getPackageName());
			//如果没找到的图片
			if(id <= 0 ){
				// setBackground exists from API 16 on; older devices take the
				// setBackgroundDrawable branch.
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
					viewHolder.item_img_title.setBackground(context.getResources().getDrawable(R.drawable.logodefault40));	
				}else{
					viewHolder.item_img_title.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.logodefault40));	
				}
			}else{
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
					viewHolder.item_img_title.setBackground(context.getResources().getDrawable(Constants.getDrawableId("t_"+list_state.get(position).getTeam_id()+"_40")));	
				}else{
					viewHolder.item_img_title.setBackgroundDrawable(context.getResources().getDrawable(Constants.getDrawableId("t_"+list_state.get(position).getTeam_id()+"_40")));	
				}			
			}
			viewHolder.item_txt_title.setText(list_state.get(position).getTeam_name());
		}else{
			//相同
			viewHolder.item_layout_title.setVisibility(View.GONE);
		}
		try {
			// If the start date cannot be parsed the exception is only printed, and a recycled row
			// keeps its previous date text.
			viewHolder.item_date.setText(Constants.Util_LocalTimeToGMT(list_state.get(position).getStartdate()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		// getHome_team is used when getHome_cn is null, empty or the literal text "null"; the away
		// name below follows the same rule.
		String name_home = list_state.get(position).getHome_cn();
		if(list_state.get(position).getHome_cn() == null || list_state.get(position).getHome_cn().equals("null") || list_state.get(position).getHome_cn().equals("")){
			name_home = list_state.get(position).getHome_team();
		}
		String name_away = list_state.get(position).getAway_cn();
		if(list_state.get(position).getAway_cn() == null || list_state.get(position).getAway_cn().equals("null")||list_state.get(position).getAway_cn().equals("")){
			name_away = list_state.get(position).getAway_team();
		}
		viewHolder.item_name.setText(name_home+"-"+name_away);
		viewHolder.item_score.setText(list_state.get(position).getHome_score()+"-"+list_state.get(position).getAway_score());
		// The badge is seen from the grouping team's side: when it is the home side, home below
		// away gives matchresultl, equal gives matchresultd and above gives matchresultw; on the
		// away side w and l swap, so home 1, away 3 gives matchresultw. Scores are parsed with
		// Integer.valueOf, so a non-numeric score throws NumberFormatException. If the team
		// matches neither side, item_img keeps the badge of the recycled row.
		if(list_state.get(position).getTeam_name().equals(list_state.get(position).getHome_cn())||list_state.get(position).getTeam_name().equals(list_state.get(position).getHome_team())){
			if(Integer.valueOf(list_state.get(position).getHome_score()) < Integer.valueOf(list_state.get(position).getAway_score())){
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
					viewHolder.item_img.setBackground(context.getResources().getDrawable(R.drawable.matchresultl));	
				}else{
					viewHolder.item_img.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.matchresultl));	
				}	
			}else if(Integer.valueOf(list_state.get(position).getHome_score()) == Integer.valueOf(list_state.get(position).getAway_score())){
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
					viewHolder.item_img.setBackground(context.getResources().getDrawable(R.drawable.matchresultd));	
				}else{
					viewHolder.item_img.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.matchresultd));	
				}	
			}else if(Integer.valueOf(list_state.get(position).getHome_score()) > Integer.valueOf(list_state.get(position).getAway_score())){
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
					viewHolder.item_img.setBackground(context.getResources().getDrawable(R.drawable.matchresultw));	
				}else{
					viewHolder.item_img.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.matchresultw));	
				}	
			}
		}else if(list_state.get(position).getTeam_name().equals(list_state.get(position).getAway_cn())||list_state.get(position).getTeam_name().equals(list_state.get(position).getAway_team())){
			if(Integer.valueOf(list_state.get(position).getHome_score()) < Integer.valueOf(list_state.get(position).getAway_score())){
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
					viewHolder.item_img.setBackground(context.getResources().getDrawable(R.drawable.matchresultw));	
				}else{
					viewHolder.item_img.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.matchresultw));	
				}	
			}else if(Integer.valueOf(list_state.get(position).getHome_score()) == Integer.valueOf(list_state.get(position).getAway_score())){
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
					viewHolder.item_img.setBackground(context.getResources().getDrawable(R.drawable.matchresultd));	
				}else{
					viewHolder.item_img.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.matchresultd));	
				}	
			}else if(Integer.valueOf(list_state.get(position).getHome_score()) > Integer.valueOf(list_state.get(position).getAway_score())){
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
					viewHolder.item_img.setBackground(context.getResources().getDrawable(R.drawable.matchresultl));	
				}else{
					viewHolder.item_img.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.matchresultl));
				}
			}
		}
		return convertView;
	}

	/**
	 * Caches the child views of one row so recycled rows skip findViewById.
	 */
	public class ViewHolder{
		public LinearLayout item_layout_title;
		public ImageView item_img_title;
		public TextView item_txt_title;
		public TextView item_date;
		public ImageView item_img;
		public TextView item_name;
		public TextView item_score;
	}
	
}
