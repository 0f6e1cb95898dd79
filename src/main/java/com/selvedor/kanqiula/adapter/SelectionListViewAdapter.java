/*
 * Binds Game entries to match rows in a pull-to-refresh list. Each row shows the broadcast
 * channels, a live label or the start time, the total vote count, the tournament name (translated
 * through Constants.getCnTemplate when a translation exists), both team names, and a badge when
 * the game has live casts. A date header appears above a row whenever its date, taken as the first
 * ten characters of Constants.Util_LocalTimeToGMT, differs from the row above. Games from one day
 * therefore share a single header only when they sit next to each other in the list.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.bean.Game;
import com.selvedor.kanqiula.utils.Constants;

import java.text.ParseException;
import java.util.List;

@SuppressLint("NewApi")
@SuppressWarnings("deprecation")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN) 
public class SelectionListViewAdapter extends BaseAdapter {

	private Context context = null;
	private LayoutInflater layoutInflater = null;
	private List<Game> list_selection= null;
	/**
	 * A scratch reference reassigned to each TextView's paint in getView; it carries nothing
	 * between calls.
	 */
	private TextPaint tp = null;
	
 	public SelectionListViewAdapter(Context context, List<Game> list) {
 		this.context = context;
 		this.list_selection = list;
 		this.layoutInflater = LayoutInflater.from(context);
	}
 	
	@Override
	public int getCount() {
		return list_selection.size();
	}

	@Override
	public Object getItem(int position) {
		return list_selection.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View consertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// Views are looked up only for a freshly inflated row; recycled rows take the holder from
		// the tag.
		if (consertView == null) {
			viewHolder = new ViewHolder();
			consertView = layoutInflater.inflate(R.layout.pull_to_refresh_listview_selection_item, null);
			viewHolder.selection_listview_item_layout_date = (LinearLayout) consertView.findViewById(R.id.selection_listview_item_layout_date);
			viewHolder.selection_listview_item_date = (TextView) consertView.findViewById(R.id.selection_listview_item_date);
			viewHolder.selection_listview_item_time = (TextView) consertView.findViewById(R.id.selection_listview_item_time);
			viewHolder.selection_listview_item_suport_txt = (TextView) consertView.findViewById(R.id.selection_listview_item_suport_txt);
			viewHolder.selection_listview_item_address_txt = (TextView) consertView.findViewById(R.id.selection_listview_item_address_txt);
			viewHolder.selection_listview_item_name_txt = (TextView) consertView.findViewById(R.id.selection_listview_item_name_txt);
			viewHolder.selection_listview_item_teamA = (TextView) consertView.findViewById(R.id.selection_listview_item_teamA);
			viewHolder.selection_listview_item_teamB = (TextView) consertView.findViewById(R.id.selection_listview_item_teamB);
			viewHolder.selection_listview_item_img_tv = (ImageView) consertView.findViewById(R.id.seleciton_listview_item_img_status);
			consertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) consertView.getTag();
		}
		
		// getPaint returns the TextView's own paint, so fake bold is applied to the view itself,
		// and it is applied again on every bind.
		tp = viewHolder.selection_listview_item_time.getPaint();
        tp.setFakeBoldText(true);
        tp = viewHolder.selection_listview_item_suport_txt.getPaint();
        tp.setFakeBoldText(true);
        tp = viewHolder.selection_listview_item_name_txt.getPaint();
        tp.setFakeBoldText(true);
        
        /**直播TV**/
		viewHolder.selection_listview_item_address_txt.setText(list_selection.get(position).getTvs());

		// An "inprogress" game shows the live label on a red_2 background with red channel text;
		// any other status shows the start time on green_3 with gray channel text.
		if (list_selection.get(position).getStatus_type().equals("inprogress")) {
			viewHolder.selection_listview_item_time.setText("直播中");
			viewHolder.selection_listview_item_time.setBackgroundColor(context.getResources().getColor(R.color.red_2));
			viewHolder.selection_listview_item_address_txt.setTextColor(context.getResources().getColor(R.color.red_2));
		} else {
			viewHolder.selection_listview_item_time.setText(list_selection.get(position).getStart_time());
			viewHolder.selection_listview_item_time.setBackgroundColor(context.getResources().getColor(R.color.green_3));
			viewHolder.selection_listview_item_address_txt.setTextColor(context.getResources().getColor(R.color.gray));
		}

		int home_vote = list_selection.get(position).getHome_vote();
		int away_vote = list_selection.get(position).getAway_vote();
		
		// The sum of both sides' votes, so 120 home and 80 away show "200".
		String vote = String.valueOf(home_vote + away_vote);
		viewHolder.selection_listview_item_suport_txt.setText(vote);

		// An empty result from getCnTemplate means no translation exists, so the raw template name
		// is shown.
		if (Constants.getCnTemplate(list_selection.get(position).getTournament_template_name(), context).equals("")) {
			viewHolder.selection_listview_item_name_txt.setText(list_selection.get(position).getTournament_template_name());
		} else {
			viewHolder.selection_listview_item_name_txt.setText(Constants.getCnTemplate(list_selection.get(position).getTournament_template_name(), context));
		}
		
		viewHolder.selection_listview_item_teamA.setText(list_selection.get(position).getHome_name());
		viewHolder.selection_listview_item_teamB.setText(list_selection.get(position).getAway_name());
		
		// A live game with live casts gets celllabel02, any other game with live casts gets
		// celllabel01, and the badge is cleared when there are none, which also removes a badge
		// left on a recycled row.
		if (list_selection.get(position).getList_livecast().size() > 0) {
			if (list_selection.get(position).getStatus_type().equals("inprogress")) {
				if (Build.VERSION.SDK_INT >= 16) {
					viewHolder.selection_listview_item_img_tv.setBackground(context.getResources()
							.getDrawable(R.drawable.celllabel02));
				} else {
					viewHolder.selection_listview_item_img_tv.setBackgroundDrawable(context.getResources()
							.getDrawable(R.drawable.celllabel02));
				}
			} else {
				if (Build.VERSION.SDK_INT >= 16) {
					viewHolder.selection_listview_item_img_tv.setBackground(context.getResources()
							.getDrawable(R.drawable.celllabel01));
				} else {
					viewHolder.selection_listview_item_img_tv.setBackgroundDrawable(context.getResources()
							.getDrawable(R.drawable.celllabel01));
				}
			}
		} else {
			if (Build.VERSION.SDK_INT >= 16) {
				viewHolder.selection_listview_item_img_tv.setBackground(null);	
			} else {
				viewHolder.selection_listview_item_img_tv.setBackgroundDrawable(null);
			}
		}
		/**时间**/
		String dateStr;
		try {
			// Only the first ten characters of the converted date are compared; position 0
			// compares against " ", so the first row shows a header.
			dateStr = Constants.Util_LocalTimeToGMT(list_selection.get(position).getDate()).substring(0, 10);
			String card_dateStr_up = " ";
			if ((position - 1) >= 0) {
				card_dateStr_up = Constants.Util_LocalTimeToGMT(list_selection.get(position - 1).getDate()).substring(0, 10);
			}
			/**时间**/
			if (!card_dateStr_up.equals(dateStr)) {
				viewHolder.selection_listview_item_layout_date.setVisibility(View.VISIBLE);
				// The header text comes from start_date, not from the compared string.
				viewHolder.selection_listview_item_date.setText(list_selection.get(position).getStart_date());
			} else {
				viewHolder.selection_listview_item_layout_date.setVisibility(View.GONE);
			}
		} catch (ParseException e) {
			// A ParseException from either conversion is printed, and the row is returned with its
			// header visibility as it was before.
			e.printStackTrace();
		}
		
		return consertView;
	}

	/**
	 * Caches the row's views for reuse through the row's tag.
	 */
	public class ViewHolder {
		public LinearLayout selection_listview_item_layout_date = null;
		public TextView selection_listview_item_date = null;
		public TextView selection_listview_item_time = null;
		public TextView selection_listview_item_suport_txt = null;
		public TextView selection_listview_item_address_txt = null;
		public TextView selection_listview_item_name_txt = null;
		public TextView selection_listview_item_teamA = null;
		public TextView selection_listview_item_teamB = null;
		public ImageView selection_listview_item_img_tv = null;
	}
}
