/*
 * Feeds a list of Game records to a ListView, one row per game, showing the score, both team
 * names, a badge when the video flag is set, both team logos and a tournament header. getView
 * inflates a row only when no recycled view is passed in, caches its child views in a ViewHolder
 * stored as the view's tag, and rebinds every field from the game at that position on each call.
 * Because rows are recycled, each branch sets its view in both cases: badge or none, logo or
 * default, header shown or gone. The header compares each game with the one before it, so the list
 * is expected to be ordered by tournament.
 */
package com.selvedor.kanqiula.adapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.bean.Game;
import com.selvedor.kanqiula.utils.Constants;

import java.util.List;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class YesterdayMatchListViewAdapter extends BaseAdapter {
	/**
	 * Used for resources, the package name and header text lookup, and held for the adapter's
	 * lifetime.
	 */
	private Context context;
	private LayoutInflater inflater;
	/**
	 * The backing list is kept by reference, not copied, so changes to it appear after
	 * notifyDataSetChanged.
	 */
	private List<Game> list_yesterdaymatch;
	/**
	 * Scratch reference to the score view's paint, overwritten on each getView call.
	 */
	private TextPaint tp = null;

	public YesterdayMatchListViewAdapter(Context context,
			List<Game> list_yesterdaymatch) {
		this.context = context;
		this.list_yesterdaymatch = list_yesterdaymatch;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return list_yesterdaymatch.size();
	}

	@Override
	public Object getItem(int arg0) {
		return list_yesterdaymatch.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// Uses the position as the id, so ids are not stable when items are inserted or removed.
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.activity_yesterdaymatch_listview_item, null);
			viewHolder.item_txt_title = (TextView) convertView
					.findViewById(R.id.yesterdaymatch_item_title);
			viewHolder.item_txt_home_name = (TextView) convertView
					.findViewById(R.id.yesterdaymatch_item_home_name);
			viewHolder.item_txt_away_name = (TextView) convertView
					.findViewById(R.id.yesterdaymatch_item_away_name);
			viewHolder.item_img_status = (ImageView) convertView
					.findViewById(R.id.yesterdaymatch_item_img_status);
			viewHolder.item_img_home = (ImageView) convertView
					.findViewById(R.id.yesterdaymatch_item_home_img);
			viewHolder.item_img_away = (ImageView) convertView
					.findViewById(R.id.yesterdaymatch_item_away_img);
			// The holder is stored as the tag so a recycled convertView can skip the findViewById
			// calls; the score view is looked up after this line but is set on the same holder
			// object, so it is cached too.
			convertView.setTag(viewHolder);
			viewHolder.item_txt_score = (TextView) convertView
					.findViewById(R.id.yesterdaymatch_item_scroe);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Fake bold is reapplied on every bind; setting it on the paint changes how this TextView
		// draws its text.
		tp = viewHolder.item_txt_score.getPaint();
		tp.setFakeBoldText(true);
		// Produces text such as "2-1" from home_score "2" and away_score "1"; with the default
		// empty scores it shows just "-".
		viewHolder.item_txt_score.setText(list_yesterdaymatch.get(position)
				.getHome_score()
				+ "-"
				+ list_yesterdaymatch.get(position).getAway_score());
		// A positive video_exsit shows the celllabel03 badge; otherwise the background is cleared
		// so a recycled row does not keep the previous game's badge.
		if (list_yesterdaymatch.get(position).getVideo_exsit() > 0) {
			// setBackground exists from API 16; older releases use setBackgroundDrawable.
			if (Build.VERSION.SDK_INT >= 16)
				viewHolder.item_img_status.setBackground(context.getResources()
						.getDrawable(R.drawable.celllabel03));
			else
				viewHolder.item_img_status
						.setBackgroundDrawable(context.getResources()
								.getDrawable(R.drawable.celllabel03));
		} else {
			if (Build.VERSION.SDK_INT >= 16)
				viewHolder.item_img_status.setBackground(null);
			else
				viewHolder.item_img_status
						.setBackgroundDrawable(null);
		}

		// Falls back to home_team when home_name is empty or is the literal text "null".
		if (list_yesterdaymatch.get(position).getHome_name().equals("")
				|| list_yesterdaymatch.get(position).getHome_name()
						.equals("null"))
			viewHolder.item_txt_home_name.setText(list_yesterdaymatch.get(position).getHome_team());
		else
			viewHolder.item_txt_home_name.setText(list_yesterdaymatch.get(
					position).getHome_name());
		if (list_yesterdaymatch.get(position).getAway_name().equals("")
				|| list_yesterdaymatch.get(position).getAway_name()
						.equals("null"))
			viewHolder.item_txt_away_name.setText(list_yesterdaymatch
					.get(position).getAway_team());
		else
			viewHolder.item_txt_away_name.setText(list_yesterdaymatch.get(
					position).getAway_name());
		// Builds a name such as "t_1234_40" for home_id 1234 and passes it to
		// Constants.getDrawableId. The returned value's decimal text is then looked up as a
		// drawable name in this package. A result of 0 or below selects logodefault40; otherwise
		// the value from getDrawableId is loaded as the drawable.
		if(context.getResources().getIdentifier("" + Constants.getDrawableId("t_" + list_yesterdaymatch.get(position).getHome_id()+"_40"), "drawable", context
				.getPackageName())<=0){
			if (Build.VERSION.SDK_INT >= 16)
				viewHolder.item_img_home.setBackground(context.getResources()
						.getDrawable(R.drawable.logodefault40));
			else
				viewHolder.item_img_home
						.setBackgroundDrawable(context.getResources()
								.getDrawable(R.drawable.logodefault40));
		}else{
			if (Build.VERSION.SDK_INT >= 16)
				viewHolder.item_img_home.setBackground(context.getResources()
						.getDrawable(Constants.getDrawableId("t_" + list_yesterdaymatch.get(position).getHome_id()+"_40")));
			else
				viewHolder.item_img_home
						.setBackgroundDrawable(context.getResources()
								.getDrawable(Constants.getDrawableId("t_" + list_yesterdaymatch.get(position).getHome_id()+"_40")));
		}
			
		// Same logo lookup as the home side, keyed on away_id and falling back to logodefault40.
		if(context.getResources().getIdentifier("" + Constants.getDrawableId("t_" + list_yesterdaymatch.get(position).getAway_id()+"_40"), "drawable", context
				.getPackageName())<=0){
			if (Build.VERSION.SDK_INT >= 16)
				viewHolder.item_img_away.setBackground(context.getResources()
						.getDrawable(R.drawable.logodefault40));
			else
				viewHolder.item_img_away
						.setBackgroundDrawable(context.getResources()
								.getDrawable(R.drawable.logodefault40));
		}else{
			if (Build.VERSION.SDK_INT >= 16)
				viewHolder.item_img_away.setBackground(context.getResources()
						.getDrawable(Constants.getDrawableId("t_" + list_yesterdaymatch.get(position).getAway_id()+"_40")));
			else
				viewHolder.item_img_away
						.setBackgroundDrawable(context.getResources()
								.getDrawable(Constants.getDrawableId("t_" + list_yesterdaymatch.get(position).getAway_id()+"_40")));
		}
			
		String currentTitle = list_yesterdaymatch.get(position)
				.getTournament_template_name();
		// At position 0 there is no previous game, so the comparison uses " " and the header shows
		// unless the tournament name is exactly one space.
		String previewTitle = " ";
		if (position - 1 >= 0) {
			previewTitle = list_yesterdaymatch.get(position - 1)
					.getTournament_template_name();
		}
		// The header shows only on the first row of each run of equal tournament names, e.g. names
		// A, A, B give headers at positions 0 and 2. GONE rather than INVISIBLE removes its space
		// on repeated rows. The header text is the name passed through Constants.getCnMatch.
		if (!previewTitle.equals(currentTitle)) {
			viewHolder.item_txt_title.setVisibility(View.VISIBLE);
			viewHolder.item_txt_title.setText(Constants.getCnMatch(
					list_yesterdaymatch.get(position)
							.getTournament_template_name(), context));
		} else {
			viewHolder.item_txt_title.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Caches one inflated row's child views; each row keeps exactly one instance, reached through
	 * the row's tag.
	 */
	public class ViewHolder {
		public TextView item_txt_title;
		public TextView item_txt_score;
		public TextView item_txt_home_name;
		public TextView item_txt_away_name;
		public ImageView item_img_status;
		public ImageView item_img_home;
		public ImageView item_img_away;

	}

}
