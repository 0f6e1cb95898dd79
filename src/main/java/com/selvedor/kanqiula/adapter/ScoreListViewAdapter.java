/*
 * Binds a list of Champion standings to scoreboard rows, using a mode string read once from the
 * "kanqiula" SharedPreferences when the adapter is built. In "Lian" mode a row shows rank, team
 * name, logo, points, games played, goals, goal difference and win/draw/loss counts, and the stage
 * header is hidden. In "Bei" mode the same fields are filled, and a stage header appears above
 * each entry whose tournament stage name differs from the entry before it. Each newly inflated row
 * hands its horizontal scroller to the RightMenuFragment through addHViews.
 */
package com.selvedor.kanqiula.adapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.bean.Champion;
import com.selvedor.kanqiula.ui.RightMenuFragment;
import com.selvedor.kanqiula.utils.Constants;
import com.selvedor.kanqiula.widget.BouncyHScrollView;

import java.util.List;

/**
 * @Description: 联赛积分
 */
 
 
@SuppressLint("NewApi")
@SuppressWarnings("deprecation")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN) 
public class ScoreListViewAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private List<Champion> list_champion;
	/**
	 * Read only in the constructor, so a later change in preferences takes effect only in a new
	 * adapter; "Lian" and "Bei" choose the binding branch in getView, and the "" default matches
	 * neither.
	 */
	private String value = "";
	private String competitionName = "";
	private SharedPreferences preferences;
	/**
	 * Receives the horizontal scroller of every row this adapter inflates.
	 */
	private RightMenuFragment fragment;

	public ScoreListViewAdapter(Context context, RightMenuFragment fragment, List<Champion> list_champion) {
		this.fragment = fragment;
		this.context = context;
		this.list_champion = list_champion;
		this.inflater = LayoutInflater.from(this.context);
		// Both keys are read from the private "kanqiula" preferences file; a missing key yields
		// the empty-string default.
		preferences = this.context.getSharedPreferences("kanqiula", Context.MODE_PRIVATE);
		value = preferences.getString("value", "");
		competitionName = preferences.getString("competitionName", "");
	}

	/**
	 * 获取数据大小
	 */
	@Override
	public int getCount() {
		// The list is held by reference, so a caller that changes it must notify the adapter
		// before the ListView reads the new size.
		return list_champion.size();
	}

	/**
	 * 获取该位置的数据
	 */
	@Override
	public Object getItem(int position) {
		return list_champion.get(position);
	}

	/**
	 * 获取该位置的id
	 */
	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids follow list order rather than the Champion
		// itself.
		return position;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		/**初始化控件**/
		ViewHolder viewHolder = null;
		// Only a fresh row inflates the layout and looks up its views; a recycled row gets its
		// ViewHolder back from the tag, so each field set below overwrites what another position
		// left there.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			
			/**使用layout初始化每一行**/
			convertView = inflater.inflate(R.layout.fragment_right_menu_scoreboard_item, null);
			
			viewHolder.item_layout_league = (LinearLayout) convertView
					.findViewById(R.id.right_menu_item_layout_league);
			viewHolder.item_league = (TextView) convertView
					.findViewById(R.id.right_menu_item_league);
			viewHolder.item_championNumber = (TextView) convertView
					.findViewById(R.id.right_menu_item_championNumber);
			viewHolder.item_championFace = (ImageView) convertView
					.findViewById(R.id.right_menu_item_championFace);
			viewHolder.item_championName = (TextView) convertView
					.findViewById(R.id.right_menu_item_championName);
			
			viewHolder.item_jifen = (TextView) convertView
					.findViewById(R.id.right_menu_item_jifen);
			viewHolder.item_wansai = (TextView) convertView
					.findViewById(R.id.right_menu_item_wansai);
			viewHolder.item_jinshi = (TextView) convertView
					.findViewById(R.id.right_menu_item_jinshi);
			viewHolder.item_jing = (TextView) convertView
					.findViewById(R.id.right_menu_item_jing);
			viewHolder.item_sheng = (TextView) convertView
					.findViewById(R.id.right_menu_item_sheng);
			viewHolder.item_ping = (TextView) convertView
					.findViewById(R.id.right_menu_item_ping);
			viewHolder.item_fu = (TextView) convertView
					.findViewById(R.id.right_menu_item_fu);
			viewHolder.item_line = (ImageView) convertView
					.findViewById(R.id.right_menu_item_line);
			viewHolder.hScrollView = (BouncyHScrollView) convertView
					.findViewById(R.id.right_menu_item_scrollview);
			// This runs once per inflated row, not once per bind, so the fragment gets each
			// scroller once even though the row is reused for many positions.
			fragment.addHViews(viewHolder.hScrollView);
			
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		if (value.equals("Lian")) {
			// League mode never shows the stage header.
			viewHolder.item_layout_league.setVisibility(View.GONE);
			
			/**名次**/
			viewHolder.item_championNumber.setText(list_champion.get(position).getRank());
			
			/**队伍名称**/
			if (list_champion.get(position).getCn_name() != null
					&& !list_champion.get(position).getCn_name().equals("")
					&& !list_champion.get(position).getCn_name().equals("null")) {
				// The Chinese name is used unless it is null, empty or the literal text "null";
				// otherwise the raw team field is shown.
				viewHolder.item_championName.setText(list_champion.get(position).getCn_name());
			} else {
				viewHolder.item_championName.setText(list_champion.get(position).getTeam());
			}
			/**队伍logo**/
			if (context.getResources().getIdentifier("" + Constants.getDrawableId("t_" + list_champion.get(position).getTeam_id() + "_40"), "drawable", context.getPackageName()) <= 0) {
				// The condition above builds a name such as "t_12_40" for team_id 12, maps it
				// through Constants.getDrawableId and passes that result to
				// Resources.getIdentifier; zero or less selects logodefault40. setBackground
				// exists from API 16, so older versions use setBackgroundDrawable.
				if (Build.VERSION.SDK_INT >= 16) {
					viewHolder.item_championFace.setBackground(context.getResources()
							.getDrawable(R.drawable.logodefault40));
				} else {
					viewHolder.item_championFace.setBackgroundDrawable(context.getResources()
							.getDrawable(R.drawable.logodefault40));
				}
			} else {
				if (Build.VERSION.SDK_INT >= 16) {
					viewHolder.item_championFace.setBackground(context.getResources()
							.getDrawable(Constants.getDrawableId("t_" + list_champion.get(position).getTeam_id() + "_40")));
				} else {
					viewHolder.item_championFace.setBackgroundDrawable(context.getResources()
							.getDrawable(Constants.getDrawableId("t_" + list_champion.get(position).getTeam_id() + "_40")));
				}
			}

			
			viewHolder.item_jifen.setText(list_champion.get(position).getPoints());
			
			viewHolder.item_wansai.setText(list_champion.get(position).getPlayed());
			
			// Shown as goals for and against, for example "25/10".
			viewHolder.item_jinshi.setText(list_champion.get(position).getGoalsfor()
					+ "/" + list_champion.get(position).getGoalsagainst());
			
			// The difference is parsed from the two strings, so "25" and "10" give "15"; a value
			// that is not an integer makes Integer.valueOf throw NumberFormatException.
			viewHolder.item_jing.setText(Integer.valueOf(list_champion.get(position).getGoalsfor())
					- Integer.valueOf(list_champion.get(position).getGoalsagainst()) + "");
			
			viewHolder.item_sheng.setText(list_champion.get(position).getWins());
			
			viewHolder.item_ping.setText(list_champion.get(position).getDraws());
			
			viewHolder.item_fu.setText(list_champion.get(position).getDefeits());
		} else if (value.equals("Bei")) {
			
			// Compares this entry's stage with the one above; position 0 compares against " ", so
			// the first entry normally gets a header. For stages A, A, B the header appears at
			// positions 0 and 2 only.
			String leagueStr = list_champion.get(position).getTournament_stage_name();
			String leagueStr_up = " ";
			if ((position - 1) >= 0) {
				leagueStr_up = list_champion.get(position - 1).getTournament_stage_name();
			}
			/**联赛名**/
			if (!leagueStr_up.equals(leagueStr)) {
				// Visibility is set in both directions because a recycled row may carry another
				// position's state.
				viewHolder.item_layout_league.setVisibility(View.VISIBLE);
				viewHolder.item_league.setText(leagueStr);
			} else {
				viewHolder.item_layout_league.setVisibility(View.GONE);
			}
			/**名次**/
			viewHolder.item_championNumber.setText(list_champion.get(position).getRank());
			
			/**队伍名称**/
			if (list_champion.get(position).getCn_name() == null
					|| list_champion.get(position).getCn_name().equals("null")) {
				// Unlike league mode, only null or "null" falls back to the team field here, so an
				// empty Chinese name shows as an empty label.
				viewHolder.item_championName.setText(list_champion.get(position).getTeam());
			} else {
				viewHolder.item_championName.setText(list_champion.get(position).getCn_name());
			}
			/**队伍logo**/
			if (context.getResources().getIdentifier("" + Constants.getDrawableId("t_" + list_champion.get(position).getTeam_id() + "_40"), "drawable", context.getPackageName()) <= 0) {
				if (Build.VERSION.SDK_INT >= 16) {
					viewHolder.item_championFace.setBackground(context.getResources()
							.getDrawable(R.drawable.logodefault40));
				} else {
					viewHolder.item_championFace.setBackgroundDrawable(context.getResources()
							.getDrawable(R.drawable.logodefault40));
				}
			} else {
				if (Build.VERSION.SDK_INT >= 16) {
					viewHolder.item_championFace.setBackground(context.getResources()
							.getDrawable(Constants.getDrawableId("t_" + list_champion.get(position).getTeam_id() + "_40")));
				} else {
					viewHolder.item_championFace.setBackgroundDrawable(context.getResources()
							.getDrawable(Constants.getDrawableId("t_" + list_champion.get(position).getTeam_id() + "_40")));
				}
			}

			
			viewHolder.item_jifen.setText(list_champion.get(position).getPoints());
			
			viewHolder.item_wansai.setText(list_champion.get(position).getPlayed());
			
			viewHolder.item_jinshi.setText(list_champion.get(position).getGoalsfor()
					+ "/" + list_champion.get(position).getGoalsagainst());
			
			viewHolder.item_jing.setText(Integer.valueOf(list_champion.get(position).getGoalsfor())
					- Integer.valueOf(list_champion.get(position).getGoalsagainst()) + "");
			
			viewHolder.item_sheng.setText(list_champion.get(position).getWins());
			
			viewHolder.item_ping.setText(list_champion.get(position).getDraws());
			
			viewHolder.item_fu.setText(list_champion.get(position).getDefeits());
		}

		return convertView;
	}


	/**
	 * Holds the views looked up once per inflated row and is stored as the row's tag, so recycled
	 * rows skip findViewById.
	 */
	public class ViewHolder {
		public LinearLayout item_layout_league;
		public TextView item_league;
		public TextView item_championNumber;
		public TextView item_championName;
		public TextView item_jifen;
		public TextView item_wansai;
		public TextView item_jinshi;
		public TextView item_jing;
		public TextView item_sheng;
		public TextView item_ping;
		public TextView item_fu;
		public ImageView item_championFace;
		public ImageView item_line;
		public BouncyHScrollView hScrollView;
	}
}
