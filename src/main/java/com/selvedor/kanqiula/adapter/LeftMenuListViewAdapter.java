/*
 * Renders the competition list of a side menu, one row per Competition, each with an icon, a name
 * and a grouping header. The icon drawable is looked up by a name built from the competition id.
 * The row at selectionPosition gets the "_hl" icon variant and its own background and text
 * colours. The address header appears only on a row whose address differs from the row before, so
 * competitions share one header only when they are adjacent in the list. Rows are reused through a
 * ViewHolder kept in each view's tag.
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
import com.selvedor.kanqiula.bean.Competition;
import com.selvedor.kanqiula.utils.Constants;

import java.util.List;

@SuppressLint("NewApi")
@TargetApi(16)
public class LeftMenuListViewAdapter extends BaseAdapter {
	public class ViewHolder {
		public LinearLayout item_layout_title;
		public LinearLayout item_layout_sub;
		public TextView item_address;
		public ImageView item_img_line;
		public ImageView item_img;
		public TextView item_name;

	}

	private Context context;
	private LayoutInflater inflater;
	private List<Competition> list_competition;
	/**
	 * -1 matches no row, so nothing is highlighted until setSelectionPosition is called.
	 */
	private int selectionPosition = -1;

	@SuppressWarnings("deprecation")
	public LeftMenuListViewAdapter(Context ctx, List<Competition> mList) {
		context = ctx;
		list_competition = mList;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return list_competition.size();
	}

	@Override
	public Object getItem(int position) {
		return list_competition.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * The stored position is used up by the first getView call for that row, so a later redraw
	 * shows the row unhighlighted unless this is called again.
	 */
	public void setSelectionPosition(int pos) {
		selectionPosition = pos;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;
		// A new row is inflated and its child views cached in the tag only when no recycled view
		// is offered; otherwise the cached holder is reused.
		if (convertView == null) {
			vh = new ViewHolder();
			convertView = inflater.inflate(R.layout.fragment_left_menu_item,
					null);
			vh.item_layout_title = (LinearLayout) convertView
					.findViewById(R.id.left_menu_item_linearlayour_title);
			vh.item_layout_sub = (LinearLayout) convertView
					.findViewById(R.id.left_menu_item_linearlayour_sub);
			vh.item_address = (TextView) convertView
					.findViewById(R.id.left_menu_item_address);
			vh.item_img_line = (ImageView) convertView
					.findViewById(R.id.left_menu_item_line);
			vh.item_img = (ImageView) convertView
					.findViewById(R.id.left_menu_item_img);
			vh.item_name = (TextView) convertView
					.findViewById(R.id.left_menu_item_name);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}

		// The highlighted row gets a dimgreen background, a black name and the "_hl" icon variant.
		if (selectionPosition == position) {
			vh.item_layout_sub.setBackgroundColor(context.getResources()
					.getColor(R.color.dimgreen));
			// competition 6030 uses the icon of 6456
			if (list_competition.get(position).getCompetitionId() == 6030) {
				// setBackground needs API 16, so older versions use setBackgroundDrawable with the
				// same drawable.
				if (Build.VERSION.SDK_INT >= 16) {
					
					vh.item_img
							.setBackground(context.getResources().getDrawable(Constants.getDrawableId("m_6456_hl")));
				}
				else
				{
					vh.item_img
					.setBackgroundDrawable(context.getResources().getDrawable(Constants.getDrawableId("m_6456_hl")));
				}
					
			} else{
				// The drawable name is "m_" + id + "_hl", so id 100 gives "m_100_hl", which
				// Constants.getDrawableId turns into a resource id.
				if (Build.VERSION.SDK_INT >= 16)
				vh.item_img
						.setBackground(context.getResources()
								.getDrawable(Constants.getDrawableId(
										"m_"+list_competition.get(position)
												.getCompetitionId()+"_hl")));
				else
					vh.item_img
					.setBackgroundDrawable(context.getResources()
							.getDrawable(Constants.getDrawableId(
									"m_"+list_competition.get(position)
											.getCompetitionId()+"_hl")));
			}
			vh.item_name.setTextColor(context.getResources().getColor(
					R.color.black));

			// the highlight applies to one rendering only
			selectionPosition = -1;

		} else {
			// Every other row gets a deepgray background, a white name and the plain "m_" + id
			// icon.
			vh.item_layout_sub.setBackgroundColor(context.getResources()
					.getColor(R.color.deepgray));
			if (list_competition.get(position).getCompetitionId() == 6030){
				if (Build.VERSION.SDK_INT >= 16){
					
					vh.item_img
							.setBackground(context.getResources().getDrawable(
									Constants.getDrawableId("m_6456")));
				}else{
					vh.item_img
					.setBackgroundDrawable(context.getResources().getDrawable(
							Constants.getDrawableId("m_6456")));
				}
					
			} else{
				if (Build.VERSION.SDK_INT >= 16){
					vh.item_img.setBackground(context.getResources().getDrawable(Constants.getDrawableId(
							"m_"+list_competition.get(position).getCompetitionId())));
				}else{
					vh.item_img.setBackgroundDrawable(context.getResources().getDrawable(Constants.getDrawableId(
							"m_"+list_competition.get(position).getCompetitionId())));
				}
			}
			vh.item_name.setTextColor(context.getResources().getColor(
					R.color.white));
		}
		// show the address header only when it differs from the previous row
		String address = list_competition.get(position).getAddress();
		// Starting from " " makes row 0 show its header unless its address equals that value. For
		// example, addresses A, A, B show headers on rows 0 and 2 and hide the header on row 1.
		String temp = " ";
		if (position - 1 >= 0)
			temp = list_competition.get(position - 1).getAddress();
		if (!temp.equals(address)) {
			vh.item_layout_title.setVisibility(View.VISIBLE);
			vh.item_address.setText(address);
			vh.item_img_line.setVisibility(View.VISIBLE);
		} else {
			// GONE removes the header and line from the layout entirely, so a grouped row takes up
			// only its item part.
			vh.item_layout_title.setVisibility(View.GONE);
			vh.item_img_line.setVisibility(View.GONE);
		}
		vh.item_address.setText(list_competition.get(position).getAddress());
		// The name text is set on every call, so a reused view never keeps the name of the row it
		// last showed.
		vh.item_name.setText(list_competition.get(position).getName());
		return convertView;
	}

}
