/*
 * Renders each Task in a list as one match-history row. The row has a date line built from the
 * task's date, tournament and round, then the two team names, the user's guessed score with a
 * background coloured by the result, the points gained and the final score. getView inflates a row
 * only when no recycled view is passed. It caches the child views in a ViewHolder stored as the
 * view's tag, then fills every field from list_task at that position. The list is kept by
 * reference, not copied.
 */
package com.selvedor.kanqiula.adapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.bean.Task;
import com.selvedor.kanqiula.utils.Constants;

import java.text.ParseException;
import java.util.List;

@SuppressLint("NewApi")
@TargetApi(16)
public class HistoryListViewAdapter extends BaseAdapter  {
	/**
	 * Holds a row's child views, found once when the row is inflated, so reused rows skip
	 * findViewById.
	 */
	public class ViewHolder{
		public TextView item_txt_date;
		public TextView item_txt_team;
		public TextView item_txt_guess;
		public TextView item_txt_count;
		public TextView item_txt_score;
		public LinearLayout item_layout_guess;
	}
	private Context context;
	private LayoutInflater inflater;
	private List<Task> list_task;
	@SuppressWarnings("deprecation")
	public HistoryListViewAdapter(Context ctx,List<Task> tList){
		context=ctx;
		list_task=tList;
		inflater=LayoutInflater.from(context);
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
		// The id is simply the row position, so it follows position and not the task.
		return position;
	}

	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;
		// A null convertView means no row is available for reuse, so a new one is inflated and its
		// holder is attached as the tag; the else branch reads that tag back.
		if (convertView == null) {
			vh=new ViewHolder();
			convertView = inflater.inflate(
					R.layout.fragment_userinfo_history_item, null);
			
			vh.item_txt_date=(TextView)convertView.findViewById(R.id.userinfo_history_item_txt_date);
			vh.item_txt_team=(TextView)convertView.findViewById(R.id.userinfo_history_item_txt_team);
			vh.item_txt_guess=(TextView)convertView.findViewById(R.id.userinfo_history_item_txt_guess);
			vh.item_txt_count=(TextView)convertView.findViewById(R.id.userinfo_history_item_txt_count);
			vh.item_txt_score=(TextView)convertView.findViewById(R.id.userinfo_history_item_txt_score);
			vh.item_layout_guess=(LinearLayout) convertView.findViewById(R.id.userinfo_history_item_layout_guess);
			convertView.setTag(vh);
		}
		else{
			vh=(ViewHolder) convertView.getTag();
		}
		String rnd="";
		// tem is the abbreviated template name; when it is empty, the date line falls back to the
		// raw template name.
		String tem=Constants.getAbbrCnTemplate(list_task.get(position).getTournament_template_name(), context);
		// Round labels work like this: "1/2" becomes the half-final string, and any other value
		// with a slash keeps the fraction and appends the final string ("1/4" gives "1/4" plus
		// that string). "final" and "bronze" both map to the final string, and anything else is
		// treated as a round number wrapped in fixed characters.
		if(list_task.get(position).getEvent_round().contains("/")){
			
			if(list_task.get(position).getEvent_round().equals("1/2")){
				rnd=context.getResources().getString(R.string.half_final_game);
			}
			else {
				rnd=list_task.get(position).getEvent_round()+context.getResources().getString(R.string.final_game);
				
			}
		}
		else if(list_task.get(position).getEvent_round().equals("final")||list_task.get(position).getEvent_round().equals("bronze")){
			rnd=context.getResources().getString(R.string.final_game);
		}
		else {
			rnd="第"+list_task.get(position).getEvent_round()+"轮";
		}
		String team1="";
		String team2="";
		if(!tem.equals("")){
			try{
				// Only the first 16 characters of the converted date are kept, then a space, the
				// tournament, "-" and the round; on ParseException the text view keeps whatever it
				// showed before.
				vh.item_txt_date.setText(Constants.Util_LocalTimeToGMT(list_task.get(position).getDate()).substring(0, 16)+" "+tem+"-"+rnd);
			}
			catch (ParseException e){
				e.printStackTrace();
			}
		}
		else{
			try{
				vh.item_txt_date.setText(Constants.Util_LocalTimeToGMT(list_task.get(position).getDate()).substring(0, 16)+" "+list_task.get(position).getTournament_template_name()+"-"+rnd);
			}
			catch (ParseException e){
				e.printStackTrace();
			}
		}
		// The display name is used unless it is null, empty or the literal text "null", in which
		// case the team field is shown instead; the away side follows the same rule.
		if(list_task.get(position).getHome_name()!=null&&!list_task.get(position).getHome_name().equals("")&&!list_task.get(position).getHome_name().equals("null"))
		{
			team1=list_task.get(position).getHome_name();
		}
		else team1=list_task.get(position).getHome_team();
		if(list_task.get(position).getAway_name()!=null&&!list_task.get(position).getAway_name().equals("")&&!list_task.get(position).getAway_name().equals("null"))
		{
			team2=list_task.get(position).getAway_name();
		}
		else team2=list_task.get(position).getAway_team();
		vh.item_txt_team.setText(
				team1+"-"+team2);

		
		// A quiz value of -1 on either side marks a match the user did not guess, shown with a
		// gray background, a fixed placeholder and "-" for points.
		if(list_task.get(position).getQuiz_away()==-1||list_task.get(position).getQuiz_home()==-1){
			vh.item_txt_guess.setText("未竞猜");
			vh.item_txt_count.setText("-");
			vh.item_layout_guess.setBackgroundColor(context.getResources().getColor(R.color.gray));
		}
		else {
			// The background colour follows the quiz result string; a value other than these three
			// leaves the background as it was from the view's previous use.
			if(list_task.get(position).getQuiz_result().equals("quiz_wrong"))
			{
				vh.item_layout_guess.setBackgroundColor(context.getResources().getColor(R.color.red_2));
			}
			else if(list_task.get(position).getQuiz_result().equals("quiz_wdd"))
			{
				vh.item_layout_guess.setBackgroundColor(context.getResources().getColor(R.color.yellow_1));
			}
			else if(list_task.get(position).getQuiz_result().equals("quiz_right"))
			{
				vh.item_layout_guess.setBackgroundColor(context.getResources().getColor(R.color.green_6));
			}
			vh.item_txt_guess.setText("我猜  " +
					""+list_task.get(position).getQuiz_home()+"-"+list_task.get(position).getQuiz_away());
			// Points are shown with a leading plus sign, so 3 becomes "+3".
			vh.item_txt_count.setText("+"+list_task.get(position).getQuiz_integral());
			
		}
		// The final score is written for every row, whether guessed or not.
		vh.item_txt_score.setText(list_task.get(position).getHome_score()+"-"+list_task.get(position).getAway_score());
		return convertView;
	}


}
