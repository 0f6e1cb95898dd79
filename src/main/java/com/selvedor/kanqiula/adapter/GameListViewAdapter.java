/*
 * Binds a list of Game records to the rows of a match list, inflating fragment_game_item once per
 * new row and caching its child views in a ViewHolder stored as the row's tag. Each getView call
 * fills one row from the game at that position: the date header, team logos, names, score, status
 * label, vote buttons and match-phase text. A date header is shown only when the game's date
 * differs from the previous entry's, so games of the same date must sit next to each other in the
 * list for the grouping to work. Each vote button carries its row position as its id and a
 * "home"/"away" plus position tag. Its click handler reads these back, checks the game's flag and
 * builds a VoteThread with the incremented count, the shared list and the position.
 */
package com.selvedor.kanqiula.adapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.text.TextPaint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.bean.Game;
import com.selvedor.kanqiula.utils.Constants;
import com.selvedor.kanqiula.utils.VoteThread;

import java.text.ParseException;
import java.util.List;

/**
 * 赛事列表数据适配器
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class GameListViewAdapter extends BaseAdapter{
	/**
	 * Used for resources, inflation and as the context handed to VoteThread from the click
	 * handlers.
	 */
	private Activity context;//上下文
	private LayoutInflater inflater;//动态布局映射
	/**
	 * Stored by reference as given to the constructor, so getCount and getView always read the
	 * caller's current list.
	 */
	private List<Game> list_game;//赛事集合
	/**
	 * Reassigned on every getView call, so it only refers to the row currently being bound.
	 */
	private ViewHolder viewHolder=null;//临时载体
	private GameListViewAdapter adapter;//实例引用
	/**
	 * Filled from the clicked button's id and -1 until the first click; pos_away works the same
	 * way for the away button.
	 */
	private int pos_home=-1;//主队
	private int pos_away=-1;//客队
	/**
	 * Scratch reference reused to reach each view's paint when setting fake bold.
	 */
	private TextPaint tp=null;//字体处理
	/**
	 * 构造函数
	 * @param context
	 * @param list_game
	 */
	public GameListViewAdapter(Activity context,List<Game> list_game){
		this.context=context;
		this.list_game=list_game;
		inflater=LayoutInflater.from(this.context);
		this.adapter=this;
	}
	@Override
	public int getCount() {
		// Reads the live list size, so the row count follows whatever the shared list holds when
		// the list view asks.
		return list_game.size();
	}
	@Override
	public Object getItem(int position) {
		return list_game.get(position);
	}
	@Override
	public long getItemId(int position) {
		// The id is the position itself, so an id names a different game once the list is
		// reordered or changed.
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// New row: inflate the layout and look up every child view once, keeping them in the
		// holder tag for recycling.
		if(convertView==null){
			viewHolder=new ViewHolder();
			convertView=inflater.inflate(R.layout.fragment_game_item, null);
			viewHolder.item_txt_date=(TextView)convertView.findViewById(R.id.game_item_txt_date);//日期
			viewHolder.item_txt_time=(TextView) convertView.findViewById(R.id.game_item_txt_time);
			viewHolder.item_layout_date=(RelativeLayout)convertView.findViewById(R.id.game_item_layout_date);//日期栏
			viewHolder.item_img_status=(ImageView)convertView.findViewById(R.id.game_item_img_status);//赛事状态标签
			viewHolder.item_btn_supportA=(Button)convertView.findViewById(R.id.game_item_btn_supportA);//主队票数
			viewHolder.item_btn_supportB=(Button)convertView.findViewById(R.id.game_item_btn_supportB);//客队票数
			viewHolder.item_img_teamA=(ImageView)convertView.findViewById(R.id.game_item_img_teamA);//头像
			viewHolder.item_img_teamB=(ImageView)convertView.findViewById(R.id.game_item_img_teamB);
			viewHolder.item_txt_score=(TextView)convertView.findViewById(R.id.game_item_txt_score);//得分
			viewHolder.item_txt_teamA=(TextView)convertView.findViewById(R.id.game_item_txt_teamA);//主队中文名
			viewHolder.item_txt_teamB=(TextView)convertView.findViewById(R.id.game_item_txt_teamB);
			viewHolder.item_txt_situation=(TextView)convertView.findViewById(R.id.game_item_txt_situation);//赛事情况
			convertView.setTag(viewHolder);
		}else{
			// Recycled row: buttons are made unclickable with their plain icons and logo
			// backgrounds are cleared, so the previous game's vote state and logos do not carry
			// over before rebinding.
			viewHolder=(ViewHolder)convertView.getTag();
			viewHolder.item_btn_supportA.setClickable(false);
			viewHolder.item_btn_supportB.setClickable(false);
			viewHolder.item_btn_supportA.setCompoundDrawablesWithIntrinsicBounds(null,context.getResources().getDrawable(R.drawable.upbtn01),null,null);
			viewHolder.item_btn_supportB.setCompoundDrawablesWithIntrinsicBounds(null,context.getResources().getDrawable(R.drawable.upbtn02),null,null);
			// setBackground exists from JELLY_BEAN (API 16) on; older devices use
			// setBackgroundDrawable. The same split recurs for every background below.
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
				viewHolder.item_img_teamA.setBackground(null);
				viewHolder.item_img_teamB.setBackground(null);
			}else{
				viewHolder.item_img_teamA.setBackgroundDrawable(null);
				viewHolder.item_img_teamB.setBackgroundDrawable(null);
			}
		}
		// Fake bold is applied on every bind, for new and recycled rows alike.
		tp=viewHolder.item_btn_supportA.getPaint();
		tp.setFakeBoldText(true);
		tp=viewHolder.item_btn_supportB.getPaint();
		tp.setFakeBoldText(true);
		tp=viewHolder.item_txt_score.getPaint();
		tp.setFakeBoldText(true);
		//日期栏
		String current_date=list_game.get(position).getDate();//当前日期
		String previous_date;//上一个日期
		// The first row compares against a single space, so it gets a header for any real date.
		if(position-1>=0){
			previous_date=list_game.get(position-1).getDate();
		}else{
			previous_date=" ";
		}
		// A header shows only where the date changes: dates A, A, B give headers on rows 0 and 2
		// and none on row 1.
		if(!previous_date.equals(current_date)){//分组
			viewHolder.item_layout_date.setVisibility(View.VISIBLE);
			try {
				// The converted string gives the header its first ten characters plus the weekday
				// from Constants.getWeakDay. If parsing fails, the header is still visible but
				// keeps whatever text it held before.
				String date_gmt=Constants.Util_LocalTimeToGMT(list_game.get(position).getDate());
				viewHolder.item_txt_date.setText(date_gmt.substring(0, 10)+" "+Constants.getWeakDay(date_gmt));
				// Takes characters 11 to 16 of the local date, e.g. "2014-06-12 20:00:00" gives
				// "20:00", so the date needs at least 16 characters.
				viewHolder.item_txt_time.setText(date_gmt.substring(11, 16));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}else{
			// GONE removes the header entirely, so rows of the same date sit together without a
			// gap.
			viewHolder.item_layout_date.setVisibility(View.GONE);
		}
		//主队图标
		int resId_home=context.getResources().getIdentifier(Constants.getDrawableId("t_"+list_game.get(position).getHome_id()+"_60")+"", "drawable", context.getPackageName());
		// The logo name is built as "t_<home_id>_60" (home id 12 gives "t_12_60"), run through
		// Constants.getDrawableId, and the result, as text, is looked up with getIdentifier. That
		// lookup returns 0 when no drawable has the name, and any result of 0 or less shows
		// logodefault60. Otherwise the drawable id from getDrawableId is used.
		if(resId_home<=0){
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
				viewHolder.item_img_teamA.setBackground(context.getResources().getDrawable(R.drawable.logodefault60));
			}else{
				viewHolder.item_img_teamA.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.logodefault60));
			}
		}else{
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
				viewHolder.item_img_teamA.setBackground(context.getResources().getDrawable(Constants.getDrawableId("t_"+list_game.get(position).getHome_id()+"_60")));
			}else{
				viewHolder.item_img_teamA.setBackgroundDrawable(context.getResources().getDrawable(Constants.getDrawableId("t_"+list_game.get(position).getHome_id()+"_60")));
			}
		}
		//客队图标
		int resId_away=context.getResources().getIdentifier(Constants.getDrawableId("t_"+list_game.get(position).getAway_id()+"_60")+"", "drawable", context.getPackageName());
		// Same logo lookup for the away team, built from away_id.
		if(resId_away<=0){
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
				viewHolder.item_img_teamB.setBackground(context.getResources().getDrawable(R.drawable.logodefault60));
			}else{
				viewHolder.item_img_teamB.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.logodefault60));
			}
		}else{
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
				viewHolder.item_img_teamB.setBackground(context.getResources().getDrawable(Constants.getDrawableId("t_"+list_game.get(position).getAway_id()+"_60")));
			}else{
				viewHolder.item_img_teamB.setBackgroundDrawable(context.getResources().getDrawable(Constants.getDrawableId("t_"+list_game.get(position).getAway_id()+"_60")));
			}
		}
		// Score text is "home - away"; home 2 and away 1 show "2 - 1".
		viewHolder.item_txt_score.setText(list_game.get(position).getHome_score()+" - "+list_game.get(position).getAway_score());
		//真实中文和假中文
		if(list_game.get(position).getHome_name()!=null && !list_game.get(position).getHome_name().equals("null") && !list_game.get(position).getHome_name().equals("")){
			viewHolder.item_txt_teamA.setText(list_game.get(position).getHome_name());
		}else{
			viewHolder.item_txt_teamA.setText(list_game.get(position).getHome_team());
		}
		//客队假中文和真中文
		if(list_game.get(position).getAway_name()!=null && !list_game.get(position).getAway_name().equals("null") && !list_game.get(position).getAway_name().equals("")){
			viewHolder.item_txt_teamB.setText(list_game.get(position).getAway_name());
		}else{
			viewHolder.item_txt_teamB.setText(list_game.get(position).getAway_team());;
		}
		//赛事状态标签：有视频、有直播、无
		if(list_game.get(position).getVideo_exsit()>0){
			// A positive video count takes priority and shows celllabel03, whatever the livecast
			// list holds.
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
				viewHolder.item_img_status.setBackground(context.getResources().getDrawable(R.drawable.celllabel03));
			}else{
				viewHolder.item_img_status.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.celllabel03));
			}
		}else if(list_game.get(position).getList_livecast().size()>0){
			if(list_game.get(position).getStatus_type().equals("inprogress")){
				if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
					viewHolder.item_img_status.setBackground(context.getResources().getDrawable(R.drawable.celllabel02));
				}else{
					viewHolder.item_img_status.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.celllabel02));
				}
			}else{
				if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
					viewHolder.item_img_status.setBackground(context.getResources().getDrawable(R.drawable.celllabel01));
				}else{
					viewHolder.item_img_status.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.celllabel01));
				}
			}
		}else{
			// Neither video nor livecast: the label is cleared so a recycled row shows nothing.
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
				viewHolder.item_img_status.setBackground(null);
			}else{
				viewHolder.item_img_status.setBackgroundDrawable(null);
			}
		}
		//给获取的真实数据赋值
		viewHolder.item_btn_supportA.setText(list_game.get(position).getHome_vote()+"");
		viewHolder.item_btn_supportB.setText(list_game.get(position).getAway_vote()+"");
		// Both buttons get the row position as their id, so a click handler can recover the game
		// from the view alone.
		viewHolder.item_btn_supportA.setId(position);
    	// Row 3 gets the tags "home3" and "away3". A handler acts only when the tag matches its
    	// side and the id it reads.
    	viewHolder.item_btn_supportA.setTag("home"+position);
    	viewHolder.item_btn_supportB.setId(position);
    	viewHolder.item_btn_supportB.setTag("away"+position);
		//flag为1表示已投票
    	if(list_game.get(position).getFlag()==1){
    		// Flag 1 marks a game already voted on: both buttons are disabled and only the side
    		// named in flag_type gets its highlighted _hl icon. Any other flag_type leaves the
    		// icons as set earlier; flag_type must be non-null when the flag is 1.
    		viewHolder.item_btn_supportA.setClickable(false);
			viewHolder.item_btn_supportB.setClickable(false);
    		if(list_game.get(position).getFlag_type().equals("home")){//flag_type标志投票的类型,home,away
    			viewHolder.item_btn_supportA.setCompoundDrawablesWithIntrinsicBounds(null,context.getResources().getDrawable(R.drawable.upbtn01_hl),null,null);
    			viewHolder.item_btn_supportB.setCompoundDrawablesWithIntrinsicBounds(null,context.getResources().getDrawable(R.drawable.upbtn02),null,null);
    		}else if(list_game.get(position).getFlag_type().equals("away")){
    			viewHolder.item_btn_supportA.setCompoundDrawablesWithIntrinsicBounds(null,context.getResources().getDrawable(R.drawable.upbtn01),null,null);
    			viewHolder.item_btn_supportB.setCompoundDrawablesWithIntrinsicBounds(null,context.getResources().getDrawable(R.drawable.upbtn02_hl),null,null);
    		}
    	}else{
    		// Not yet voted: both buttons accept clicks and show their plain icons.
    		viewHolder.item_btn_supportA.setClickable(true);
			viewHolder.item_btn_supportB.setClickable(true);
			viewHolder.item_btn_supportA.setCompoundDrawablesWithIntrinsicBounds(null,context.getResources().getDrawable(R.drawable.upbtn01),null,null);
	    	viewHolder.item_btn_supportB.setCompoundDrawablesWithIntrinsicBounds(null,context.getResources().getDrawable(R.drawable.upbtn02),null,null);
    	}
    	//赛事主队投票按钮事件
    	viewHolder.item_btn_supportA.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The flag is re-read from the list at click time rather than taken from the bound
				// state, so a vote recorded after binding blocks another.
				pos_home=v.getId();
				if(pos_home!=-1 && list_game.get(pos_home).getFlag()!=1){
					Button btn_support=(Button)v;
					if(btn_support.getTag().equals("home"+pos_home)){
						if(btn_support!=null){
							Log.v("yuan---------------", "buttona");
							// The count passed is the current home vote plus one (41 becomes 42),
							// together with the home vote id, the side "home", the list and the
							// position.
							new VoteThread(btn_support, list_game.get(pos_home).getHome_vote_id(),"home",context,list_game.get(pos_home).getHome_vote()+1,list_game,pos_home);
						}
					}
				}
			}
		});
    	//赛事客队投票按钮事件
    	viewHolder.item_btn_supportB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Mirrors the home handler, using the away id, tag, vote id and vote count.
				pos_away=v.getId();
				Log.v("yuan---------------", "buttonb1");
				if(pos_away!=-1 && list_game.get(pos_away).getFlag()!=1){
					Button btn_support=(Button)v;
					if(btn_support.getTag().equals("away"+pos_away)){
						if(btn_support!=null){
							Log.v("yuan---------------", "buttonb");
							// Away count is likewise passed incremented: 7 becomes 8.
							new VoteThread(btn_support, list_game.get(pos_away).getAway_vote_id(),"away",context,list_game.get(pos_away).getAway_vote()+1,list_game,pos_away);
						}
					}
				}
			}
		});
		//赛事情况
    	if(list_game.get(position).getEvent_status().equals("Penalty")){
    		// A "Penalty" event status shows the penalty label on red_2, whatever status_type
    		// holds.
    		viewHolder.item_txt_situation.setText("点球");
    		viewHolder.item_txt_situation.setBackgroundColor(context.getResources().getColor(R.color.red_2));
    	}else{
    		// In progress, the phase comes from timestamps where the literal text "null" means not
    		// yet reached. Started with no first-half end gives first half, and first half ended
    		// with no second-half start gives half-time. Second half started with neither second
    		// half nor game ended gives second half, and second half ended with the game not ended
    		// gives extra time. If none of these match, the text and colour stay as they were.
    		if(list_game.get(position).getStatus_type().equals("inprogress")){
    			if(!list_game.get(position).getGameStarted().equals("null") && list_game.get(position).getFirstHalfEnded().equals("null")){
    				viewHolder.item_txt_situation.setText("上半场");
    	    		viewHolder.item_txt_situation.setBackgroundColor(context.getResources().getColor(R.color.red_2));
    			}else if(!list_game.get(position).getFirstHalfEnded().equals("null") && list_game.get(position).getSecondHalfStarted().equals("null")){
    				viewHolder.item_txt_situation.setText("中场");
    	    		viewHolder.item_txt_situation.setBackgroundColor(context.getResources().getColor(R.color.red_2));
    			}else if(!list_game.get(position).getSecondHalfStarted().equals("null") && list_game.get(position).getGameEnded().equals("null") && list_game.get(position).getSecondHalfEnded().equals("null")){
    				viewHolder.item_txt_situation.setText("下半场");
    	    		viewHolder.item_txt_situation.setBackgroundColor(context.getResources().getColor(R.color.red_2));
    			}else if(!list_game.get(position).getSecondHalfEnded().equals("null") && list_game.get(position).getGameEnded().equals("null")){
    				viewHolder.item_txt_situation.setText("加时");
    	    		viewHolder.item_txt_situation.setBackgroundColor(context.getResources().getColor(R.color.red_2));
    			}
    		}else{
    			// Any other status_type gets a deepblue background and the text
    			// Constants.getEvent_status maps from the event status.
    			viewHolder.item_txt_situation.setBackgroundColor(context.getResources().getColor(R.color.deepblue));
    			viewHolder.item_txt_situation.setText(Constants.getEvent_status(context,list_game.get(position).getEvent_status()));
    		}
    	}
		return convertView;
	}
	/**
	 * 重置列表项视图内容
	 * @param ht
	 */
	protected void resetViewHolder(ViewHolder ht){
		// Blanks the date, vote counts, score, names and situation text, clears the status label
		// and puts default logos on both teams. The time text and the date header's visibility are
		// left as they are.
		ht.item_txt_date.setText("");//日期
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
			ht.item_img_status.setBackground(null);//赛事状态标签
		}else{
			ht.item_img_status.setBackgroundDrawable(null);//赛事状态标签
		}
		ht.item_btn_supportA.setText("");//主队票数
		ht.item_btn_supportB.setText("");//客队票数
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
			ht.item_img_teamA.setBackground(context.getResources().getDrawable(R.drawable.logodefault60));//头像
			ht.item_img_teamB.setBackground(context.getResources().getDrawable(R.drawable.logodefault60));
		}else{
			ht.item_img_teamA.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.logodefault60));//头像
			ht.item_img_teamB.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.logodefault60));
		}
		ht.item_txt_score.setText("");//得分
		ht.item_txt_teamA.setText("");//主队中文名
		ht.item_txt_teamB.setText("");
		ht.item_txt_situation.setText("");//赛事情况
	}
	/**
	 * 列表项视图缓存
	 */
	public class ViewHolder{
		public TextView item_txt_date;//日期
		public TextView item_txt_time;//时间
		public RelativeLayout item_layout_date;//分组隔离带
		public ImageView item_img_status;//赛事状态图片
		public Button item_btn_supportA;//主队支持按钮
		public Button item_btn_supportB;//客队支持按钮
		public ImageView item_img_teamA;//主队头像
		public ImageView item_img_teamB;//客队头像
		public TextView item_txt_score;//得分
		public TextView item_txt_teamA;//主队中文名
		public TextView item_txt_teamB;//客队中文名
		public TextView item_txt_situation;//赛事情况
	}
}
