/*
 * Binds a list of GuessDetail entries to rows of activity_guess_detail_listview_item, caching the
 * child views in a ViewHolder kept as the row's tag. Each row shows the user's avatar, the
 * nickname in fake bold, the predicted home-away score, the content and the creation time. That
 * time is passed through Constants.Util_LocalTimeToGMT and then Constants.getFriendly_time.
 * Avatars with a usable value go to a BitmapManager owned by the adapter, and others fall back to
 * defaultavatar80.
 */
package com.selvedor.kanqiula.adapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.bean.GuessDetail;
import com.selvedor.kanqiula.utils.BitmapManager;
import com.selvedor.kanqiula.utils.Constants;

import java.text.ParseException;
import java.util.List;

/**
 * 竞猜评论列表
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class GuessDetailListViewAdapter extends BaseAdapter{
	public Context context=null;
    /**
     * Held by reference, so the row count and contents follow the caller's list.
     */
    public List<GuessDetail> list_guessdetail=null;
    public LayoutInflater inflater=null;
    private TextPaint tp=null;
    /**
     * One manager per adapter, shared by every row's avatar load.
     */
    private BitmapManager bitmapManager;
    /**
     * 构造函数
     * @param context
     * @param list_guessdetail
     */
    public GuessDetailListViewAdapter(Context context,List<GuessDetail> list_guessdetail){
    	this.context=context;
    	this.list_guessdetail=list_guessdetail;
    	this.inflater=LayoutInflater.from(this.context);
    	bitmapManager=new BitmapManager();
    }
	@Override
	public int getCount() {
		return list_guessdetail.size();
	}
	@Override
	public Object getItem(int position) {
		return list_guessdetail.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if(convertView==null){
			viewHolder=new ViewHolder();
			convertView=inflater.inflate(R.layout.activity_guess_detail_listview_item,null);
			viewHolder.img_face=(ImageView) convertView.findViewById(R.id.guess_detail_listview_item_img);
			viewHolder.txt_name=(TextView) convertView.findViewById(R.id.guess_detail_listview_item_txt_name);
			viewHolder.txt_score=(TextView) convertView.findViewById(R.id.guess_detail_listview_item_txt_score);
			viewHolder.txt_cotent=(TextView) convertView.findViewById(R.id.guess_detail_listview_item_txt_content);
			viewHolder.txt_time=(TextView) convertView.findViewById(R.id.guess_detail_listview_item_txt_time);
			convertView.setTag(viewHolder);
		}else{
			// Recycled rows get the default avatar background before rebinding, so a row is not
			// left showing the previous user's background.
			viewHolder=(ViewHolder)convertView.getTag();
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
				viewHolder.img_face.setBackground(context.getResources().getDrawable(R.drawable.defaultavatar80));
			}else{
				viewHolder.img_face.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.defaultavatar80));
			}
		}
		// The avatar is loaded only when it is non-null, non-empty and not the literal text
		// "null". The view, a decoded defaultavatar80 bitmap, an empty string and "users_type" go
		// to loadBitmap with it. getUser must be non-null for every entry.
		if(list_guessdetail.get(position).getUser().getAvatar()!=null && !list_guessdetail.get(position).getUser().getAvatar().equals("null") && !list_guessdetail.get(position).getUser().getAvatar().equals("")){
			bitmapManager.loadBitmap(list_guessdetail.get(position).getUser().getAvatar(),viewHolder.img_face,BitmapFactory.decodeResource(context.getResources(),R.drawable.defaultavatar80),"","users_type");
		}else{//用户默认没有头像
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
				viewHolder.img_face.setBackground(context.getResources().getDrawable(R.drawable.defaultavatar80));
			}else{
				viewHolder.img_face.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.defaultavatar80));
			}
		}
		tp=viewHolder.txt_name.getPaint();
		tp.setFakeBoldText(true);
		viewHolder.txt_name.setText(list_guessdetail.get(position).getUser().getNickname());
		// Predicted scores 2 and 1 show "预测  2-1", where 预测 means prediction.
		viewHolder.txt_score.setText("预测  "+list_guessdetail.get(position).getTeam_home()+"-"+list_guessdetail.get(position).getTeam_away());
		// A fixed run of spaces is put before the content, indenting its first line.
		viewHolder.txt_cotent.setText("                     "+list_guessdetail.get(position).getContent());
		try {
			// On a ParseException the time view keeps whatever text it held before, which on a
			// recycled row is the earlier entry's time.
			viewHolder.txt_time.setText(Constants.getFriendly_time(Constants.Util_LocalTimeToGMT(list_guessdetail.get(position).getCreated_time())));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return convertView;
	}
	public class ViewHolder{
		public ImageView img_face=null;
		public TextView txt_name=null;
		public TextView txt_score=null;
		public TextView txt_cotent=null;
		public TextView txt_time=null;
	}
}
