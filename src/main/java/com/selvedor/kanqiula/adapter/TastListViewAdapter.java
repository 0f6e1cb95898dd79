/*
 * Draws a vertical timeline of Task rows: row 0 marks the current day, and each later row shows a
 * match's time with tournament and round label, the two team names, an optional predicted score
 * and a circle holding the day count. getView inflates a new row on every call and adds one fresh
 * ViewCircle to it, writing its holder into the shared viewHolder field. A purple line runs above
 * and below each circle; the top line is cleared on the first row and the bottom one on the last,
 * leaving the timeline open at both ends.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.bean.Task;
import com.selvedor.kanqiula.utils.Constants;
import com.selvedor.kanqiula.widget.ViewCircle;

import java.text.ParseException;
import java.util.List;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class TastListViewAdapter extends BaseAdapter {
	
	private Context context;
	private LayoutInflater inflater; 
	private List<Task> list_task;
	/**
	 * Overwritten on each getView call, so it only refers to the views of the last row built.
	 */
	ViewHolder viewHolder = null;
	final int TYPE_1 = 0;
	final int TYPE_2 = 1;
	final int TYPE_3 = 2;
	int startColor;
	/**
	 * One MATCH_PARENT params object is shared by every circle added in getView.
	 */
	RelativeLayout.LayoutParams paramas;
    public TastListViewAdapter(Context context,List<Task> list){
    	this.context = context;
    	this.list_task = list;
    	this.inflater = LayoutInflater.from(this.context);  
    	startColor = context.getResources().getColor(R.color.purple);
    	paramas=new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    }
    
	@Override
	public int getCount() {
		return list_task.size();
	}

	@Override
	public Object getItem(int position) {
		return list_task.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	int posi;
	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		/**
		 * 1.获取文本赛事时间
		 * 2.获取赛事主客队
		 * 3.设置圆圈里面的数字
		 */
		posi = position;
		// convertView is not reused: each call inflates a fresh row, so the circle layout starts
		// empty and ends up with exactly one circle.
		viewHolder = new ViewHolder();
		View view = inflater.inflate(R.layout.fragment_userinfo_take_listview_item, null);
		viewHolder.item_txt_date 	= (TextView) view.findViewById(R.id.userinfo_take_item_txt_time);
		viewHolder.item_txt_team = (TextView) view.findViewById(R.id.userinfo_take_item_txt_team);
		viewHolder.item_txt_guess = (TextView) view.findViewById(R.id.userinfo_take_item_txt_guess);
		viewHolder.item_vLine_up = (ImageView) view.findViewById(R.id.userinfo_take_item_vLine_up);
		viewHolder.itme_circle = (RelativeLayout) view.findViewById(R.id.userinfo_take_item_layout_day);
		viewHolder.item_vLine_down = (ImageView) view.findViewById(R.id.userinfo_take_item_vLine_down);
		
		view.setTag(viewHolder);
		String roundStr;
		// Row 0 shows the first 10 characters of the current day and hides the team and guess
		// texts, whatever its Task holds.
		if(position == 0){
			//第一项时间为当前系统时间
			viewHolder.item_txt_date.setText(Constants.getCurrentDay().substring(0, 10));
			//第一项不显示反应赛程信息的文本内容
			viewHolder.item_txt_guess.setVisibility(View.GONE);
			viewHolder.item_txt_team.setVisibility(View.GONE);
		}else{
			// Round labels: "1/2" gives the half_final_game string, other values with a slash get
			// the final_game string appended, "final" or "bronze" give final_game, and anything
			// else is wrapped as "第" + value + "轮", e.g. "3" gives "第3轮".
			if(list_task.get(position).getEvent_round().contains("/")){
				if(list_task.get(position).getEvent_round().equals("1/2")){
					roundStr = context.getResources().getString(R.string.half_final_game);
				}else{
					roundStr = list_task.get(position).getEvent_round()+context.getResources().getString(R.string.final_game);
				}
			}else{
				if(list_task.get(position).getEvent_round().equals("final")||list_task.get(position).getEvent_round().equals("bronze")){
					roundStr = context.getResources().getString(R.string.final_game);
				}else{
					roundStr = "第"+list_task.get(position).getEvent_round()+"轮";
				}
			}
			// An empty result from getCnTemplate falls back to the raw template name; either way
			// the text is the first 16 characters of the converted date, a space, the template, a
			// dash and the round label. A parse failure is only printed and leaves the date text
			// as inflated.
			String templae_name = Constants.getCnTemplate(list_task.get(position).getTournament_template_name(),context);
			if(!templae_name.equals("")){
				try {
					viewHolder.item_txt_date.setText(Constants.Util_LocalTimeToGMT(list_task.get(position).getDate()).substring(0, 16)+" "+templae_name+"-"+roundStr);
				} catch (ParseException e) {
					e.printStackTrace();
				}		
			}else{
				try {
					viewHolder.item_txt_date.setText(Constants.Util_LocalTimeToGMT(list_task.get(position).getDate()).substring(0, 16)+" "+list_task.get(position).getTournament_template_name()+"-"+roundStr);
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}					
		}

		
		ViewCircle circle;
		if(position == 0){
			circle = new ViewCircle(context,Constants.getDip2px(context, 14),Constants.getDip2px(context, 14),position,"现在");
		}else{
			// A day count of -1 is shown as "0天"; any other count is shown as it is followed by
			// "天".
			if(Constants.getDayCount(Constants.getCurrentDay(), list_task.get(position).getDate()) == -1){
				circle = new ViewCircle(context,Constants.getDip2px(context, 14),Constants.getDip2px(context, 14),position,"0天");							
			}else{
				circle = new ViewCircle(context,Constants.getDip2px(context, 14),Constants.getDip2px(context, 14),position,Constants.getDayCount(Constants.getCurrentDay(), list_task.get(position).getDate())+"天");	
			}		
		}
		viewHolder.itme_circle.addView(circle,paramas);
		
		String name1,name2;
		// The display name is used unless it is null, empty or the text "null", in which case the
		// team field is shown; the away side works the same way.
		if(list_task.get(position).getHome_name() != null && !list_task.get(position).getHome_name().equals("")&& !list_task.get(position).getHome_name().equals("null")){
			name1 = list_task.get(position).getHome_name();
		}else{
			name1 = list_task.get(position).getHome_team();
		}
		
		if(list_task.get(position).getAway_name() != null && !list_task.get(position).getAway_name().equals("")&& !list_task.get(position).getAway_name().equals("null")){
			name2 = list_task.get(position).getAway_name();
		}else{
			name2 = list_task.get(position).getAway_team();
		}
		viewHolder.item_txt_team.setText(name1+"-"+name2);
		if(list_task.get(position).getQuiz_away() == -1||list_task.get(position).getQuiz_home() == -1){
			viewHolder.item_txt_guess.setVisibility(View.GONE);
		}else{
			//显示竞猜比分,-1表示没有竞猜
			viewHolder.item_txt_guess.setText("竞猜 "+list_task.get(position).getQuiz_home()+"-"+list_task.get(position).getQuiz_away());
		}
		
		// Both lines start purple; with a single item, row 0 is also the last row and loses both
		// lines.
		viewHolder.item_vLine_up.setBackgroundColor(context.getResources().getColor(R.color.purple));
		viewHolder.item_vLine_down.setBackgroundColor(context.getResources().getColor(R.color.purple));
		
		if(position == 0){
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
				viewHolder.item_vLine_up.setBackground(null);
			}else{
				viewHolder.item_vLine_up.setBackgroundDrawable(null);
			}
		}
		if(position == list_task.size()-1){
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
				viewHolder.item_vLine_down.setBackground(null);
			}else{
				viewHolder.item_vLine_down.setBackgroundDrawable(null);
			}
		}
		return view;
	}

	public class ViewHolder {
		public RelativeLayout itme_circle;
		public TextView item_txt_date;
		public TextView item_txt_team;
		public TextView item_txt_guess;
		public ImageView item_vLine_up;//竖线
		public ImageView item_vLine_down;//竖线
	}
}
