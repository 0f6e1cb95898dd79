/*
 * Binds Scorer entries to top-scorer rows, showing each stored rank plus one (rank 0 appears as
 * "1"), the Chinese player name with a fallback to the plain name, the team logo, the team name
 * and the goal count. Rows are recycled through a ViewHolder kept in the view tag, and every field
 * is rewritten on each bind.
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
import android.widget.TextView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.bean.Scorer;
import com.selvedor.kanqiula.utils.Constants;

import java.util.List;

/**
 * @Description: 得分手
 */
@SuppressLint("NewApi")
@SuppressWarnings("deprecation")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN) 
public class ScorerListViewAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private List<Scorer> list_scorer;

	public ScorerListViewAdapter(Context context, List<Scorer> list_scorer) {
		this.context = context;
		this.list_scorer = list_scorer;
		this.inflater = LayoutInflater.from(this.context);
	}

	/**
	 * 获取数据大小
	 */
	@Override
	public int getCount() {
		// The size of the caller's list as held; the constructor stores the list without copying
		// it.
		return list_scorer.size();
	}

	/**
	 * 获取该位置的数据
	 */
	@Override
	public Object getItem(int position) {
		return list_scorer.get(position);
	}

	/**
	 * 获取该位置的id
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		/**初始化控件**/
		ViewHolder viewHolder = null;
		// Views are looked up only when a row is first inflated; recycled rows reuse the tagged
		// holder.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			
			/**使用layout初始化每一行**/
			convertView = inflater.inflate(R.layout.fragment_right_menu_scorerboard_item, null);
			
			viewHolder.item_number = (TextView) convertView.findViewById(R.id.right_menu_scorerboard_item_number);
			viewHolder.item_name = (TextView) convertView.findViewById(R.id.right_menu_scorerboard_item_name);
			viewHolder.item_img = (ImageView) convertView.findViewById(R.id.right_menu_scorerboard_item_img);
			viewHolder.item_team = (TextView) convertView.findViewById(R.id.right_menu_scorerboard_item_team);
			viewHolder.item_goal = (TextView) convertView.findViewById(R.id.right_menu_scorerboard_item_goal);
			
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		/**名次**/
		viewHolder.item_number.setText((list_scorer.get(position).getRank() + 1) + "");
		/**球员名字**/
		if (list_scorer.get(position).getPlayer_name_cn() != null && !list_scorer.get(position).getPlayer_name_cn().equals("")) {
			// The Chinese name is used unless it is null or empty; the literal "null" is not
			// filtered here, unlike the team name below.
			viewHolder.item_name.setText(list_scorer.get(position).getPlayer_name_cn());
		} else {
			viewHolder.item_name.setText(list_scorer.get(position).getPlayer());
		}
		/**队伍图像**/
		if (context.getResources().getIdentifier("" + Constants.getDrawableId("t_" + list_scorer.get(position).getTeam_id() + "_40"), "drawable", context.getPackageName()) <= 0) {
			// The logo is resolved from "t_<team_id>_40" through Constants.getDrawableId and
			// Resources.getIdentifier, and zero or less selects logodefault40. setBackground needs
			// API 16, so older versions use setBackgroundDrawable.
			if (Build.VERSION.SDK_INT >= 16) {
				viewHolder.item_img.setBackground(context.getResources()
						.getDrawable(R.drawable.logodefault40));
			} else {
				viewHolder.item_img.setBackgroundDrawable(context.getResources()
						.getDrawable(R.drawable.logodefault40));
			}
		} else {
			if (Build.VERSION.SDK_INT >= 16) {
				viewHolder.item_img.setBackground(context.getResources()
						.getDrawable(Constants.getDrawableId("t_" + list_scorer.get(position).getTeam_id() + "_40")));
			} else {
				viewHolder.item_img.setBackgroundDrawable(context.getResources()
						.getDrawable(Constants.getDrawableId("t_" + list_scorer.get(position).getTeam_id() + "_40")));
			}
		}

		/**队伍名称**/
		if (list_scorer.get(position).getCn_name() != null
				&& !list_scorer.get(position).getCn_name().equals("")
				&& !list_scorer.get(position).getCn_name().equals("null")) {
			// The Chinese team name is skipped when it is null, empty or the text "null".
			viewHolder.item_team.setText(list_scorer.get(position).getCn_name());
		} else {
			viewHolder.item_team.setText(list_scorer.get(position).getTeam_name());
		}
		/**进球/点球**/
		if (list_scorer.get(position).getPenalities() != null
				&& !list_scorer.get(position).getPenalities().equals("null")) {
			// The penalty count goes in brackets, so goals "12" and penalities "3" show as
			// "12(3)"; a null or "null" penalty value shows only the goals.
			viewHolder.item_goal.setText(list_scorer.get(position).getGoals() + "(" + list_scorer.get(position).getPenalities() + ")");
		} else {
			viewHolder.item_goal.setText(list_scorer.get(position).getGoals());
		}
		return convertView;
	}

	/**
	 * Caches the five row views for reuse through the row's tag.
	 */
	public class ViewHolder {
		public TextView item_number;
		public TextView item_name;
		public ImageView item_img;
		public TextView item_team;
		public TextView item_goal;
	}
}
