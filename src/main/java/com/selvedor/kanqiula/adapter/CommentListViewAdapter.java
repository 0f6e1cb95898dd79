/*
 * Binds Comment items to rows that show the commenter's name, a relative time, the comment text
 * and an avatar. getView inflates a row once, caches its four child views in a ViewHolder set as
 * the view's tag, and on reuse calls resetViewHolder to restore the default avatar background and
 * blank the texts. It then fills the row from the comment at that position. Avatars load through
 * one BitmapManager owned by the adapter, and only for comments whose face URL is usable.
 */
package com.selvedor.kanqiula.adapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.bean.Comment;
import com.selvedor.kanqiula.utils.BitmapManager;
import com.selvedor.kanqiula.utils.Constants;

import java.text.ParseException;
import java.util.List;

@SuppressLint("NewApi")
@TargetApi(16)
public class CommentListViewAdapter extends BaseAdapter  {
	
	private List<Comment> list_comment = null;
	private Context context;
	private LayoutInflater inflater;
	private BitmapManager bitmapManager;

	public CommentListViewAdapter(Context context, List<Comment> list){
		this.context = context;
		this.list_comment = list;
		inflater = LayoutInflater.from(this.context);
		// A single BitmapManager serves every row of this adapter.
		bitmapManager = new BitmapManager();
	}

	@Override
	public int getCount() {
		return list_comment.size();
	}

	@Override
	public Object getItem(int arg0) {
		return list_comment.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder viewHolder = null;
		
		if(convertView == null){
			viewHolder = new ViewHolder();		
			convertView = inflater.inflate(R.layout.activity_news_detail_listview_item, null);				
			viewHolder.item_face = (ImageView)convertView.findViewById(R.id.news_detail_listview_item_face);
			viewHolder.item_name = (TextView)convertView.findViewById(R.id.news_detail_listview_item_name);
			viewHolder.item_time = (TextView)convertView.findViewById(R.id.news_detail_listview_item_time);
			viewHolder.item_content = (TextView)convertView.findViewById(R.id.news_detail_listview_item_content);
			convertView.setTag(viewHolder);
		} else{
			viewHolder = (ViewHolder)convertView.getTag();
			// Reuse happens before binding so that text and avatar from the row's previous comment
			// don't show while the new values are set.
			resetViewHolder(viewHolder);
		}
		
		viewHolder.item_name.setText(list_comment.get(position).getName());
		
		try {
			// The stored time passes through Util_LocalTimeToGMT and then getFriendly_time. On a
			// ParseException the trace is printed and the time view keeps the empty text set by
			// resetViewHolder, or the layout's own text on a freshly inflated row.
			viewHolder.item_time.setText(
					Constants.getFriendly_time(Constants.Util_LocalTimeToGMT(list_comment.get(position).getTime())));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		viewHolder.item_content.setText(list_comment.get(position).getContent());
		
		// Null, the empty string and the literal text "null" all count as no avatar. For those
		// rows no load is started and the avatar view is left as the reset or the inflated layout
		// made it.
		if(list_comment.get(position).getFace_url()!=null && !list_comment.get(position).getFace_url().equals("") && !list_comment.get(position).getFace_url().equals("null")){
			// The default avatar bitmap is decoded from resources again on each bind and passed to
			// loadBitmap together with the URL and the target ImageView.
			bitmapManager.loadBitmap(list_comment.get(position).getFace_url(), viewHolder.item_face, 
					BitmapFactory.decodeResource(context.getResources(), R.drawable.defaultavatar80),
					"", "users_type");
		}
		
		return convertView;
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	protected void resetViewHolder(ViewHolder viewHolder) {
		
		// setBackground only exists from API 16 on. Older versions take setBackgroundDrawable,
		// which applies the same drawable.
		if(Build.VERSION.SDK_INT >= 16){
			viewHolder.item_face.setBackground(context.getResources().getDrawable(R.drawable.defaultavatar80));
		} else {
			viewHolder.item_face.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.defaultavatar80));
		}
				
		viewHolder.item_name.setText("");
		viewHolder.item_time.setText("");
		viewHolder.item_content.setText("");
	}

	public class ViewHolder {
		public ImageView item_face;
		public TextView item_name;
		public TextView item_time;
		public TextView item_content;	
	}

}
