/*
 * Lists User items as rows with an avatar, nickname, city, position label, points and a follow
 * button. getView fills a ViewHolder cached in each row's tag. The holder is kept in a field, so
 * it refers to whichever row was bound last. Each follow button's view id is overwritten with its
 * row position, and one shared click listener reads that id back to find the button in the
 * activity and to pick the user. It then hands the button, activity, user id and a 0 or 1 action
 * to FollowThread, choosing the action from the button's current text.
 */
package com.selvedor.kanqiula.adapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.bean.User;
import com.selvedor.kanqiula.utils.BitmapManager;
import com.selvedor.kanqiula.utils.FollowThread;

import java.util.List;

@SuppressLint("NewApi")
@TargetApi(16)
public class FollowerListViewAdapter extends BaseAdapter {
	
	/**
	 * getView reassigns this before each use, so it is only meaningful during that call.
	 */
	ViewHolder viewHolder = null;
	/**
	 * Holds the row position of the last clicked button, read from the button's id. It is -1 until
	 * the first click.
	 */
	private int pos = -1;
	
	private List<User> list_user = null;
	private Activity context;
	private LayoutInflater inflater;
	private BitmapManager bitmapManager;

	public FollowerListViewAdapter(Activity context, List<User> list){
		this.context = context;
		this.list_user = list;
		inflater = LayoutInflater.from(this.context);
		bitmapManager = new BitmapManager();
	}

	@Override
	public int getCount() {
		return list_user.size();
	}

	@Override
	public Object getItem(int position) {
		return list_user.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView==null){
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.activity_follower_listview_item, null);
			viewHolder.item_img_face = (ImageView)convertView.findViewById(R.id.follower_item_img_face);
			viewHolder.item_txt_name = (TextView)convertView.findViewById(R.id.follower_item_txt_name);
			viewHolder.item_txt_city = (TextView)convertView.findViewById(R.id.follower_item_txt_city);
			viewHolder.item_txt_position = (TextView)convertView.findViewById(R.id.follower_item_txt_position);
			viewHolder.item_txt_integer = (TextView)convertView.findViewById(R.id.follower_item_txt_integer);
			viewHolder.item_img_vline = (ImageView)convertView.findViewById(R.id.follower_item_img_vline_position);
			viewHolder.item_btn_follow = (Button)convertView.findViewById(R.id.follower_item_btn_follow);
			convertView.setTag(viewHolder);
		} else{
			// On reuse only the avatar background is reset here. Every other view is set again
			// below, except in the cases noted at the position and flag checks.
			viewHolder = (ViewHolder)convertView.getTag();
			if(Build.VERSION.SDK_INT >= 16){
				viewHolder.item_img_face.setBackground(context.getResources().getDrawable(R.drawable.defaultavatar80));
			} else {
				viewHolder.item_img_face.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.defaultavatar80));
			}
		}		
		
		// Null, empty and the literal "null" all mean no avatar, so no load is started and the
		// default background stays.
		if(list_user.get(position).getAvatar()!=null && !list_user.get(position).getAvatar().equals("") && !list_user.get(position).getAvatar().equals("null")){
			bitmapManager.loadBitmap(list_user.get(position).getAvatar(), viewHolder.item_img_face, 
					BitmapFactory.decodeResource(context.getResources(), R.drawable.defaultavatar80),
					"", "users_type");
		}
		
		viewHolder.item_txt_name.setText(list_user.get(position).getNickname());
		viewHolder.item_txt_city.setText(list_user.get(position).getCity_str());
		
		// Points are shown as the number followed by 积分, so 120 gives "120积分".
		viewHolder.item_txt_integer.setText(list_user.get(position).getIntegral() + "积分");
		
		// An empty position hides both the label and its divider. getPosition must not return null
		// here, because equals is called on it.
		if(list_user.get(position).getPosition().equals("")){
			viewHolder.item_txt_position.setVisibility(View.GONE);
			viewHolder.item_img_vline.setVisibility(View.GONE);
		} else {
			// Only the four codes fw, md, df and gk set a label. Any other non-empty code sets no
			// text but still makes the label visible, so a recycled row shows its earlier label.
			if(list_user.get(position).getPosition().equals("fw")){
				viewHolder.item_txt_position.setText("前锋");
			} else if(list_user.get(position).getPosition().equals("md")){
				viewHolder.item_txt_position.setText("中场");
			} else if(list_user.get(position).getPosition().equals("df")){
				viewHolder.item_txt_position.setText("后卫");
			} else if(list_user.get(position).getPosition().equals("gk")){
				viewHolder.item_txt_position.setText("门将");
			}
			viewHolder.item_img_vline.setVisibility(View.VISIBLE);
			viewHolder.item_txt_position.setVisibility(View.VISIBLE);
		}
		
		// For "other" the button is hidden and unclickable. For "self" it is shown when getFlag is
		// 0 and hidden when it is 1. Any other value of flag_user or flag leaves the button as the
		// recycled row had it.
		if(list_user.get(position).getFlag_user().equals("other")){//取出的用户是其他用户
			viewHolder.item_btn_follow.setClickable(false);
			viewHolder.item_btn_follow.setVisibility(View.GONE);
		}
		else if(list_user.get(position).getFlag_user().equals("self")){//取出的用户是自己
			if(list_user.get(position).getFlag() == 0){
				viewHolder.item_btn_follow.setClickable(true);
				viewHolder.item_btn_follow.setVisibility(View.VISIBLE);
			} else if (list_user.get(position).getFlag() == 1){
				viewHolder.item_btn_follow.setClickable(false);
				viewHolder.item_btn_follow.setVisibility(View.GONE);
			}
		}
		
		// The button id becomes the row position, so row 3's button gets id 3. onClick reads this
		// id to index list_user, and one listener instance serves every row.
		viewHolder.item_btn_follow.setId(position);
		viewHolder.item_btn_follow.setOnClickListener(onClick);
		
		return convertView;
	}
	
	public class ViewHolder{
		public ImageView item_img_face;
		public TextView item_txt_name;
		public TextView item_txt_city;
		public TextView item_txt_position;
		public TextView item_txt_integer;
		public ImageView item_img_vline;
		public Button item_btn_follow;
	}
	
	private android.view.View.OnClickListener onClick = new android.view.View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Button btnfollow = null;
			// The clicked view's id is the row position assigned in getView, so the id alone
			// identifies the user.
			pos = v.getId();
			if(pos != -1){
				// The button is looked up by that id across the whole activity's view hierarchy,
				// and the label of the view found decides the action.
				btnfollow = (Button)context.findViewById(pos);
			}
			if(btnfollow != null){
				// The label "取消关注" sends action 1, and "关  注", with two spaces, sends action 0,
				// each for the user at the clicked position. Any other label does nothing.
				if(btnfollow.getText().equals("取消关注")){
					new FollowThread(btnfollow, context, list_user.get(pos).getUser_id(), 1);
				}
				else if(btnfollow.getText().equals("关  注")){
					new FollowThread(btnfollow, context, list_user.get(pos).getUser_id(), 0);
				}
			}
		}
	};

}
