/*
 * Shows Video items as news-style rows with a thumbnail, title, publish time and comment count.
 * Rows are reused through a ViewHolder kept in the view's tag, and all thumbnails go through the
 * one BitmapManager the adapter creates, with the defaultnews image decoded as the fallback
 * bitmap.
 */
package com.selvedor.kanqiula.adapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.bean.Video;
import com.selvedor.kanqiula.utils.BitmapManager;
import com.selvedor.kanqiula.utils.Constants;

import java.text.ParseException;
import java.util.List;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class VideoListViewAdapter extends BaseAdapter {

	public Context context = null;
	public List<Video> listVideo = null;
	public LayoutInflater inflater = null;
	public BitmapManager bitmapManager;

	public VideoListViewAdapter(Context context, List<Video> listVideo) {
		this.context = context;
		this.listVideo = listVideo;
		this.inflater = LayoutInflater.from(this.context);
		// Created once per adapter and shared by every row's image load.
		this.bitmapManager = new BitmapManager();
	}

	@Override
	public int getCount() {
		return listVideo.size();
	}

	@Override
	public Object getItem(int position) {
		return listVideo.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHoler = null;
		if (convertView == null) {
			viewHoler = new ViewHolder();
			convertView = inflater.inflate(
					R.layout.pull_to_refresh_listview_news_item, null);
			viewHoler.img_face = (ImageView) convertView
					.findViewById(R.id.news_listview_item_face);
			viewHoler.txt_title = (TextView) convertView
					.findViewById(R.id.news_listview_item_title);
			viewHoler.txt_time = (TextView) convertView
					.findViewById(R.id.news_listview_item_abstract);
			viewHoler.txt_comment_count = (TextView) convertView
					.findViewById(R.id.news_listview_item_comment_count);
			convertView.setTag(viewHoler);
		} else {
			viewHoler = (ViewHolder) convertView.getTag();
			// A recycled row has its face background reset to defaultnews before it is rebound to
			// a new item.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				viewHoler.img_face.setBackground(context.getResources().getDrawable(R.drawable.defaultnews));
			} else {
				viewHoler.img_face.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.defaultnews));
			}
		}
		viewHoler.txt_title.setText(listVideo.get(position).getTitle());
		try {
			// The text is the date_publish label followed by the first 16 characters of the
			// converted date; a missing string resource or an unparsable date is only printed,
			// leaving a recycled row's old text.
			viewHoler.txt_time.setText(context.getResources().getString(R.string.date_publish)
							+ Constants.Util_LocalTimeToGMT(listVideo
									.get(position).getDate_publish()).substring(0, 16));
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		viewHoler.txt_comment_count.setText(listVideo.get(position).getCommentcount());
		// Loading starts only for a non-null, non-empty small image URL; otherwise the face keeps
		// what it has. The fallback bitmap is decoded again on each call.
		if(listVideo.get(position).getImage_small()!=null&&!listVideo.get(position).getImage_small().equals("")){
			bitmapManager.loadBitmap(
					listVideo.get(position).getImage_small(),
					viewHoler.img_face,
					BitmapFactory.decodeResource(context.getResources(), R.drawable.defaultnews),
					"","news_type");
		}
		return convertView;
	}

	public class ViewHolder {
		public ImageView img_face = null;
		public TextView txt_title = null;
		public TextView txt_time = null;
		public TextView txt_comment_count = null;
	}

}
