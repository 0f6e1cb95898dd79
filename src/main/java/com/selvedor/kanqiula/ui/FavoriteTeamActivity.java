/*
 * Lets the user pick up to three favourite teams from six leagues and sends the choice to the
 * server. Each league's team list is fetched on a worker thread and handed to the UI thread
 * through favoriteTeamHandler, which fills list_favoriteTeam. One FavoriteTeamGridViewAdapter
 * reads that list and feeds all six GridViews, and only the current league's grid is visible.
 * Selection state lives in four places that must stay in step: each FavoriteTeam's flag, the three
 * slot images with their flag_layout_*_id team ids, list_selectedTeamId, and selectedCount. Saved
 * picks are read from the "fav_team" preference on start, and the complete button posts them,
 * stores them back and returns them to the caller.
 */
package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.bean.FavoriteTeam;
import com.selvedor.kanqiula.net.HttpHelper;
import com.selvedor.kanqiula.net.URLWrapper;
import com.selvedor.kanqiula.utils.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * View.setBackground below needs API 16, and the SDK_INT checks send older devices to
 * setBackgroundDrawable. These annotations keep lint from flagging those newer calls.
 */
@SuppressLint("NewApi") @TargetApi(16)
public class FavoriteTeamActivity extends Activity implements OnClickListener{
	
	/**
	 * Views for the return and complete buttons, the six league radio buttons and their six grids.
	 * onClick hides every grid through clearChecked and then shows one.
	 */
	private ImageButton btn_return = null;
	private Button btn_complete = null;
	private RadioButton rdbtn_one = null;
	private RadioButton rdbtn_two = null;
	private RadioButton rdbtn_three = null;
	private RadioButton rdbtn_four = null;
	private RadioButton rdbtn_five = null;
	private RadioButton rdbtn_six = null;
	private GridView gridviewone = null;
	private GridView gridviewtwo = null;
	private GridView gridviewthree = null;
	private GridView gridviewfour = null;
	private GridView gridviewfive = null;
	private GridView gridviewsix = null;
	/**
	 * The three "selected" slots: each LinearLayout is a clickable frame and its ImageView shows
	 * the chosen team's logo. A null ImageView background is how the code tells that a slot is
	 * empty.
	 */
	private LinearLayout layout_selectedone = null;
	private LinearLayout layout_selectedtwo = null;
	private LinearLayout layout_selectedthree = null;
	private ImageView img_selectidone = null;
	private ImageView img_selectidtwo = null;
	private ImageView img_selectidthree = null;
	/**
	 * The intent that launched this activity, reused as the result intent in setCompleteData.
	 */
	private Intent intent = null;
	/**
	 * Tournament id sent with the team-list request. It starts at the first league button's value
	 * and is replaced by each league button click.
	 */
	private int game_id = 7758;
	/**
	 * Number of teams currently chosen, capped at 3 by changeGridViewItem. Selecting raises it;
	 * unselecting from a grid or a slot lowers it.
	 */
	private int selectedCount = 0;
	/**
	 * Team ids of the current choice, in the order they were loaded or picked. They are joined
	 * with commas when the complete button posts them.
	 */
	private ArrayList<Integer> list_selectedTeamId = null;
	private SharedPreferences sharedPreferences = null;
	/**
	 * A single adapter shared by all six grids. It reads list_favoriteTeam directly, so refilling
	 * that list and calling notifyDataSetChanged redraws whichever grid is shown.
	 */
	private FavoriteTeamGridViewAdapter adapter_ft = null;
	/**
	 * Comma-joined team ids built by getCompleteData on its worker thread and read later by
	 * setCompleteData on the UI thread. setCompleteData must therefore run only after that build.
	 */
	private StringBuilder sb = null;
	/**
	 * Team id shown in each of the three slots, or -1 when the slot is empty. Unselect paths use
	 * it to match a slot to a grid item.
	 */
	private int flag_layout_one_id = -1;
	private int flag_layout_two_id = -1;
	private int flag_layout_three_id = -1;
	/**
	 * Overwritten by every getView call with the holder of the item just drawn. changeGridViewItem
	 * reads the clicked item's own holder from its tag instead.
	 */
	public ViewHolder viewHolder = null;
	
	/**
	 * Teams of the league loaded last. Only setFavoriteTeamData fills it, on the UI thread, and it
	 * clears the list before each refill.
	 */
	private List<FavoriteTeam> list_favoriteTeam = new ArrayList<FavoriteTeam>();

	/**
	 * Order matters here. The preference store and list_selectedTeamId must exist before
	 * initViews, because initViews ends with setPrefavoriteteam, which reads "fav_team" and adds
	 * to that list. On a new activity the team list is still empty, so the first league's teams
	 * are requested for the initial game_id.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_favorite_team);
		intent = getIntent();
		// Private preference store used throughout. "fav_team" holds the saved ids, "auth" is sent
		// with the post, and "flag_screen" controls keep-screen-on.
		sharedPreferences = getSharedPreferences("kanqiula", Context.MODE_PRIVATE);
		list_selectedTeamId = new ArrayList<Integer>();
		initViews();
		if(list_favoriteTeam.isEmpty()){
			getFavoriteTeamData();
		}
	}
	//友盟统计
	public void onResume() {
		// Reports the page to the analytics agent. When the "flag_screen" preference holds
		// "screen", the display is kept on while this activity is shown; any other value,
		// including the default empty string, leaves the window flags alone.
		super.onResume();
		MobclickAgent.onPageStart("SplashScreen");
		MobclickAgent.onResume(this);
		String screen = sharedPreferences.getString("flag_screen", "");
		if(screen.equals("screen")){
			FavoriteTeamActivity.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	/**
	 * Closes the analytics page opened in onResume, using the same page name so the two calls pair
	 * up.
	 */
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("SplashScreen");
		MobclickAgent.onPause(this);
	}
	
	/**
	 * Binds every view and routes all button, radio and slot clicks to this activity's onClick. It
	 * then attaches the one shared adapter to all six grids, wires grid item clicks, and restores
	 * the saved picks into the slots.
	 */
	public void initViews(){
		btn_return = (ImageButton) findViewById(R.id.favorite_team_btn_return);  //返回按钮
		btn_complete = (Button) findViewById(R.id.favorite_team_btn_complete);  //完成按钮
		rdbtn_one = (RadioButton) findViewById(R.id.favorite_team_btn_game_one);  //第一个联赛按钮
		rdbtn_two = (RadioButton) findViewById(R.id.favorite_team_btn_game_two); 
		rdbtn_three = (RadioButton) findViewById(R.id.favorite_team_btn_game_three);
		rdbtn_four = (RadioButton) findViewById(R.id.favorite_team_btn_game_four);
		rdbtn_five = (RadioButton) findViewById(R.id.favorite_team_btn_game_five);
		rdbtn_six = (RadioButton) findViewById(R.id.favorite_team_btn_game_six);
		gridviewone = (GridView) findViewById(R.id.favorite_team_gridviewone);  //第一个联赛的GridView
		gridviewtwo = (GridView) findViewById(R.id.favorite_team_gridviewtwo);
		gridviewthree = (GridView) findViewById(R.id.favorite_team_gridviewthree);
		gridviewfour = (GridView) findViewById(R.id.favorite_team_gridviewfour);
		gridviewfive = (GridView) findViewById(R.id.favorite_team_gridviewfive);
		gridviewsix = (GridView) findViewById(R.id.favorite_team_gridviewsix);
		layout_selectedone = (LinearLayout) findViewById(R.id.favorite_team_layout_seletedone);  //选定了的队伍的队伍标志和队伍名
		layout_selectedtwo = (LinearLayout) findViewById(R.id.favorite_team_layout_seletedtwo);
		layout_selectedthree = (LinearLayout) findViewById(R.id.favorite_team_layout_seletedthree);
		img_selectidone = (ImageView) findViewById(R.id.favorite_team_img_seletedone);
		img_selectidtwo = (ImageView) findViewById(R.id.favorite_team_img_seletedtwo);
		img_selectidthree = (ImageView) findViewById(R.id.favorite_team_img_seletedthree);
		
		btn_return.setOnClickListener(this);
		btn_complete.setOnClickListener(this);
		rdbtn_one.setOnClickListener(this);
		rdbtn_two.setOnClickListener(this);
		rdbtn_three.setOnClickListener(this);
		rdbtn_four.setOnClickListener(this);
		rdbtn_five.setOnClickListener(this);
		rdbtn_six.setOnClickListener(this);
		layout_selectedone.setOnClickListener(this);
		layout_selectedtwo.setOnClickListener(this);
		layout_selectedthree.setOnClickListener(this);
		
		// The grids share one adapter, so a data change redraws hidden grids too, with the same
		// teams as the visible one.
		adapter_ft = new FavoriteTeamGridViewAdapter(FavoriteTeamActivity.this, list_favoriteTeam);
		gridviewone.setAdapter(adapter_ft);
		gridviewtwo.setAdapter(adapter_ft);
		gridviewthree.setAdapter(adapter_ft);
		gridviewfour.setAdapter(adapter_ft);
		gridviewfive.setAdapter(adapter_ft);
		gridviewsix.setAdapter(adapter_ft);
		setGridViewSelected();
		// Runs before any team list arrives, so the slots show the saved picks first.
		// setSaveGridviewData later marks those same ids in the grid once teams are loaded.
		setPrefavoriteteam();
	}
	
	/**
	 * Restores the saved choice from "fav_team", which holds one team id or ids joined by commas.
	 * For example, "12,34" gives selectedCount 2, slot one shows the drawable for "t_12_60" with
	 * flag_layout_one_id 12, and slot two shows "t_34_60" with flag_layout_two_id 34. Each id
	 * fills the first slot whose image background is still null. An empty string restores nothing;
	 * a non-numeric entry makes Integer.valueOf throw NumberFormatException.
	 */
	public void setPrefavoriteteam(){
		String fav_str = sharedPreferences.getString("fav_team", "");
		if(fav_str.equals("") == false && fav_str.contains(",") == false){
			selectedCount = 1;
			list_selectedTeamId.add(Integer.valueOf(fav_str));
			// setBackground exists from JELLY_BEAN (API 16). Older devices take the
			// setBackgroundDrawable branch, which does the same work.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
				if(img_selectidone.getBackground() == null){
					img_selectidone.setBackground(getResources().getDrawable(Constants.getDrawableId("t_" + fav_str + "_60")));
					// The teamselectbtn02 frame marks a filled slot; unselecting puts
					// teamselectbtn01 back.
					layout_selectedone.setBackground(getResources().getDrawable(R.drawable.teamselectbtn02));
					flag_layout_one_id = Integer.valueOf(fav_str);
				}else if(img_selectidtwo.getBackground() == null){
					img_selectidtwo.setBackground(getResources().getDrawable(Constants.getDrawableId("t_" + fav_str + "_60")));
					layout_selectedtwo.setBackground(getResources().getDrawable(R.drawable.teamselectbtn02));
					flag_layout_two_id = Integer.valueOf(fav_str);
				}else if(img_selectidthree.getBackground() == null){
					img_selectidthree.setBackground(getResources().getDrawable(Constants.getDrawableId("t_" + fav_str + "_60")));
					layout_selectedthree.setBackground(getResources().getDrawable(R.drawable.teamselectbtn02));
					flag_layout_three_id = Integer.valueOf(fav_str);
				}
			}else{
				if(img_selectidone.getBackground() == null){
					img_selectidone.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_" + fav_str + "_60")));
					layout_selectedone.setBackgroundDrawable(getResources().getDrawable(R.drawable.teamselectbtn02));
					flag_layout_one_id = Integer.valueOf(fav_str);
				}else if(img_selectidtwo.getBackground() == null){
					img_selectidtwo.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_" + fav_str + "_60")));
					layout_selectedtwo.setBackgroundDrawable(getResources().getDrawable(R.drawable.teamselectbtn02));
					flag_layout_two_id = Integer.valueOf(fav_str);
				}else if(img_selectidthree.getBackground() == null){
					img_selectidthree.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_" + fav_str + "_60")));
					layout_selectedthree.setBackgroundDrawable(getResources().getDrawable(R.drawable.teamselectbtn02));
					flag_layout_three_id = Integer.valueOf(fav_str);
				}
			}
		}else if(fav_str.equals("") == false && fav_str.contains(",")){    //逗号分隔
			// For example, "12,34,56" splits into three entries, and selectedCount takes that
			// entry count.
			String[] favs = fav_str.split(",");
			selectedCount = favs.length;
			for(int i = 0; i < favs.length; i++){
				list_selectedTeamId.add(Integer.valueOf(favs[i]));
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
					if(img_selectidone.getBackground() == null){
						img_selectidone.setBackground(getResources().getDrawable(Constants.getDrawableId("t_" + favs[i] + "_60")));
						layout_selectedone.setBackground(getResources().getDrawable(R.drawable.teamselectbtn02));
						flag_layout_one_id = Integer.valueOf(favs[i]);
					}else if(img_selectidtwo.getBackground() == null){
						img_selectidtwo.setBackground(getResources().getDrawable(Constants.getDrawableId("t_" + favs[i] + "_60")));
						layout_selectedtwo.setBackground(getResources().getDrawable(R.drawable.teamselectbtn02));
						flag_layout_two_id = Integer.valueOf(favs[i]);
					}else if(img_selectidthree.getBackground() == null){
						img_selectidthree.setBackground(getResources().getDrawable(Constants.getDrawableId("t_" + favs[i] + "_60")));
						layout_selectedthree.setBackground(getResources().getDrawable(R.drawable.teamselectbtn02));
						flag_layout_three_id = Integer.valueOf(favs[i]);
					}
				}else{
					if(img_selectidone.getBackground() == null){
						img_selectidone.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_" + favs[i] + "_60")));
						layout_selectedone.setBackgroundDrawable(getResources().getDrawable(R.drawable.teamselectbtn02));
						flag_layout_one_id = Integer.valueOf(favs[i]);
					}else if(img_selectidtwo.getBackground() == null){
						img_selectidtwo.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_" + favs[i] + "_60")));
						layout_selectedtwo.setBackgroundDrawable(getResources().getDrawable(R.drawable.teamselectbtn02));
						flag_layout_two_id = Integer.valueOf(favs[i]);
					}else if(img_selectidthree.getBackground() == null){
						img_selectidthree.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_" + favs[i] + "_60")));
						layout_selectedthree.setBackgroundDrawable(getResources().getDrawable(R.drawable.teamselectbtn02));
						flag_layout_three_id = Integer.valueOf(favs[i]);
					}
				}
			}
		}
	}
	
	/**
	 * GridView的Item点击状态处理
	 */
	public void setGridViewSelected(){
		// All six grids send clicks to changeGridViewItem with the clicked position and item view.
		// The position indexes list_favoriteTeam, since every grid shows that list through the one
		// adapter.
		gridviewone.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				changeGridViewItem(position, view, 1);
			}
		});
		gridviewtwo.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				changeGridViewItem(position, view, 2);
			}
		});
		gridviewthree.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				changeGridViewItem(position, view, 3);
			}
		});
		gridviewfour.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				changeGridViewItem(position, view, 4);
			}
		});
		gridviewfive.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				changeGridViewItem(position, view, 5);
			}
		});
		gridviewsix.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				changeGridViewItem(position, view, 6);
			}
		});
	}
	
	
	/**
	 * Toggles one grid item. Its holder comes from the view tag set in getView, and a null
	 * background on its layout means it is not yet selected. Selecting works only while fewer than
	 * three teams are chosen: with selectedCount at 3, a click on an unselected team changes
	 * nothing. A selection highlights the item, sets the team's flag to 1 and puts its logo in the
	 * first empty slot; unselecting reverses this and frees the slot holding that team id.
	 */
	public void changeGridViewItem(int position, View view, int flag){
		ViewHolder viewHolder = (ViewHolder) view.getTag();
		//点击选择
		if(viewHolder.item_layout.getBackground() == null){   //判断是否已经被选中，null为未选中状态
			if(selectedCount < 3){   //三个以下是可选状态
				selectedCount += 1;  //选中状态标记 +1
				if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
					viewHolder.item_layout.setBackground(getResources().getDrawable(R.drawable.teamselectbtn02));  //选中后设置GridViewItem的状态
				} else {
					viewHolder.item_layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.teamselectbtn02));  //选中后设置GridViewItem的状态
				}
				// getView reads this flag on later redraws. The direct background change above
				// only affects the view on screen now.
				list_favoriteTeam.get(position).setFlag(1);   //1表示为选中状态
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
					// Slots fill in order one, two, three. Each filled slot records the team id in
					// its flag_layout_*_id, and the id is appended to list_selectedTeamId.
					if(img_selectidone.getBackground() == null){
						img_selectidone.setBackground(getResources().getDrawable(Constants.getDrawableId("t_" + list_favoriteTeam.get(position).getTeam_id() + "_60")));
						layout_selectedone.setBackground(getResources().getDrawable(R.drawable.teamselectbtn02));
						flag_layout_one_id = list_favoriteTeam.get(position).getTeam_id();
						list_selectedTeamId.add(list_favoriteTeam.get(position).getTeam_id());
					}else if(img_selectidtwo.getBackground() == null){
						img_selectidtwo.setBackground(getResources().getDrawable(Constants.getDrawableId("t_" + list_favoriteTeam.get(position).getTeam_id() + "_60")));
						layout_selectedtwo.setBackground(getResources().getDrawable(R.drawable.teamselectbtn02));
						flag_layout_two_id = list_favoriteTeam.get(position).getTeam_id();
						list_selectedTeamId.add(list_favoriteTeam.get(position).getTeam_id());
					}else if(img_selectidthree.getBackground() == null){
						img_selectidthree.setBackground(getResources().getDrawable(Constants.getDrawableId("t_" + list_favoriteTeam.get(position).getTeam_id() + "_60")));
						layout_selectedthree.setBackground(getResources().getDrawable(R.drawable.teamselectbtn02));
						flag_layout_three_id = list_favoriteTeam.get(position).getTeam_id();
						list_selectedTeamId.add(list_favoriteTeam.get(position).getTeam_id());
					}
				}else{
						if(img_selectidone.getBackground() == null){
							img_selectidone.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_" + list_favoriteTeam.get(position).getTeam_id() + "_60")));
							layout_selectedone.setBackgroundDrawable(getResources().getDrawable(R.drawable.teamselectbtn02));
							flag_layout_one_id = list_favoriteTeam.get(position).getTeam_id();
							list_selectedTeamId.add(list_favoriteTeam.get(position).getTeam_id());
						}else if(img_selectidtwo.getBackground() == null){
							img_selectidtwo.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_" + list_favoriteTeam.get(position).getTeam_id() + "_60")));
							layout_selectedtwo.setBackgroundDrawable(getResources().getDrawable(R.drawable.teamselectbtn02));
							flag_layout_two_id = list_favoriteTeam.get(position).getTeam_id();
							list_selectedTeamId.add(list_favoriteTeam.get(position).getTeam_id());
						}else if(img_selectidthree.getBackground() == null){
							img_selectidthree.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_" + list_favoriteTeam.get(position).getTeam_id() + "_60")));
							layout_selectedthree.setBackgroundDrawable(getResources().getDrawable(R.drawable.teamselectbtn02));
							flag_layout_three_id = list_favoriteTeam.get(position).getTeam_id();
							list_selectedTeamId.add(list_favoriteTeam.get(position).getTeam_id());
						}
				}
			}
		}else if(viewHolder.item_layout.getBackground() != null){    //点击去掉选择
			// The count drops before the slot search, so it falls even when no slot holds this
			// team id.
			selectedCount -= 1;
			if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
				viewHolder.item_layout.setBackground(null);  //取消选中后设置GridViewItem的状态
			} else {
				viewHolder.item_layout.setBackgroundDrawable(null);      //取消选中后设置GridViewItem的状态
			}
			list_favoriteTeam.get(position).setFlag(0);   //0表示未选中状态
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
				// A slot is cleared only when its stored id equals this team's id. The method
				// returns after the first match, so only one slot is freed per click.
				if(img_selectidone.getBackground() != null){
					if(flag_layout_one_id == list_favoriteTeam.get(position).getTeam_id()){
						img_selectidone.setBackground(null);
						layout_selectedone.setBackground(getResources().getDrawable(R.drawable.teamselectbtn01));
						// The int field and the Integer element compare by value after unboxing.
						for(int i = 0; i < list_selectedTeamId.size(); i++){
							if(flag_layout_one_id == list_selectedTeamId.get(i)){
								list_selectedTeamId.remove(i);
							}
						}
						// -1 marks the slot empty for later id comparisons.
						flag_layout_one_id = -1;
						return;
					}
				}
				if(img_selectidtwo.getBackground() != null){
					if(flag_layout_two_id == list_favoriteTeam.get(position).getTeam_id()){
						img_selectidtwo.setBackground(null);
						layout_selectedtwo.setBackground(getResources().getDrawable(R.drawable.teamselectbtn01));
						for(int i = 0; i < list_selectedTeamId.size(); i++){
							if(flag_layout_two_id == list_selectedTeamId.get(i)){
								list_selectedTeamId.remove(i);
							}
						}
						flag_layout_two_id = -1;
						return;
					}
				}
				if(img_selectidthree.getBackground() != null){
					if(flag_layout_three_id == list_favoriteTeam.get(position).getTeam_id()){
						img_selectidthree.setBackground(null);
						layout_selectedthree.setBackground(getResources().getDrawable(R.drawable.teamselectbtn01));
						for(int i = 0; i < list_selectedTeamId.size(); i++){
							if(flag_layout_three_id == list_selectedTeamId.get(i)){
								list_selectedTeamId.remove(i);
							}
						}
						flag_layout_three_id = -1;
						return;
					}
				}
			}else{
				if(img_selectidone.getBackground() != null){
					if(flag_layout_one_id == list_favoriteTeam.get(position).getTeam_id()){
						img_selectidone.setBackgroundDrawable(null);
						layout_selectedone.setBackgroundDrawable(getResources().getDrawable(R.drawable.teamselectbtn01));
						for(int i = 0; i < list_selectedTeamId.size(); i++){
							if(flag_layout_one_id == list_selectedTeamId.get(i)){
								list_selectedTeamId.remove(i);
							}
						}
						flag_layout_one_id = -1;
						return;
					}
				}
				if(img_selectidtwo.getBackground() != null){
					if(flag_layout_two_id == list_favoriteTeam.get(position).getTeam_id()){
						img_selectidtwo.setBackgroundDrawable(null);
						layout_selectedtwo.setBackgroundDrawable(getResources().getDrawable(R.drawable.teamselectbtn01));
						for(int i = 0; i < list_selectedTeamId.size(); i++){
							if(flag_layout_two_id == list_selectedTeamId.get(i)){
								list_selectedTeamId.remove(i);
							}
						}
						flag_layout_two_id = -1;
						return;
					}
				}
				if(img_selectidthree.getBackground() != null){
					if(flag_layout_three_id == list_favoriteTeam.get(position).getTeam_id()){
						img_selectidthree.setBackgroundDrawable(null);
						layout_selectedthree.setBackgroundDrawable(getResources().getDrawable(R.drawable.teamselectbtn01));
						for(int i = 0; i < list_selectedTeamId.size(); i++){
							if(flag_layout_three_id == list_selectedTeamId.get(i)){
								list_selectedTeamId.remove(i);
							}
						}
						flag_layout_three_id = -1;
						return;
					}
				}
			}
		}
	}
	
	/**
	 * 联赛球队数据的后台线程请求处理
	 */
	public void getFavoriteTeamData(){
		// Fetches the team list for the current game_id on a new thread. For example, game_id 7758
		// adds tournament_id=7758 as a GET parameter. A null body becomes message -1, and anything
		// else becomes message 1 carrying the JSON text. Each call starts its own thread, and the
		// handler applies replies in the order they are sent.
		Thread thread = new Thread(){
			@Override
			public void run() {
				super.run();
				URLWrapper urlWrapper = new URLWrapper("http://api.footballfeed.example/api/v2/allteam/");
				urlWrapper.addGetParameter("tournament_id", game_id + "");
				String getURL = urlWrapper.getRequestMapURL();
				HttpHelper httpHelper = new HttpHelper();
				String json = httpHelper.connectGet(getURL);
				Message msg = new Message();
				if(json == null){
					msg.what = -1;
				}else{
					msg.what = 1;
					// Only the raw text crosses threads. It is parsed in setFavoriteTeamData on
					// the UI thread, so list_favoriteTeam is never touched from this worker.
					msg.obj = json;
				}
				favoriteTeamHandler.sendMessage(msg);
			}
		};
		thread.start();
	}
	
	/**
	 * 完成按钮设置String key-value post请求
	 */
	public void getCompleteData(){
		// Posts the current choice on a new thread with device_id from Constants.getIMSI,
		// team_ids, the saved "auth" preference (empty if none) and platform "2". Ids are joined
		// with commas and no trailing comma: [12, 34, 56] gives "12,34,56", and an empty list
		// gives "". A null reply becomes message -1; any other reply, whatever its content,
		// becomes message 2.
		Thread thread = new Thread(){
			@Override
			public void run() {
				super.run();
				Map<String, String> map_key_values = new HashMap<String, String>();
				map_key_values.put("device_id", Constants.getIMSI(FavoriteTeamActivity.this));
				// Kept in the field rather than a local, because setCompleteData reads this same
				// builder after the reply arrives.
				sb = new StringBuilder();
				for(int i = 0; i < list_selectedTeamId.size(); i++){
					if(i == list_selectedTeamId.size() - 1){
						sb.append(list_selectedTeamId.get(i));
					}else{
						sb.append(list_selectedTeamId.get(i) + ",");
					}
				}
				map_key_values.put("team_ids", sb.toString());
				map_key_values.put("auth", sharedPreferences.getString("auth", ""));
				map_key_values.put("platform", "2");
				HttpHelper httpHelper = new HttpHelper();
				String json = httpHelper.connectPost("http://api.footballfeed.example/api/v2/favteam/", map_key_values);
				Message msg = new Message();
				if(json == null){
					msg.what = -1;
				}else{
					msg.what = 2;
					msg.obj = json;
				}
				favoriteTeamHandler.sendMessage(msg);
			}
		};
		thread.start();
	}
	
	/**
	 * Handler处理消息
	 */
	public Handler favoriteTeamHandler = new Handler(){
		// Created while the activity is constructed, so this Handler is bound to the main thread's
		// looper and every case runs on the UI thread. Code -1 is a failed fetch or post, 1 is a
		// team-list reply, and 2 is the reply to the complete post.
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){
			case -1:
				// The same toast serves both failures, and the activity stays open in either case.
				Constants.getToast(FavoriteTeamActivity.this, getResources().getString(R.string.faild), Toast.LENGTH_LONG);
				break;
			case 1:
				setFavoriteTeamData(msg.obj.toString());
				break;
			case 2:
				setCompleteData(msg.obj.toString());
				break;
			}
		}
	};
	
	/**
	 * 将请求获得的数据处理设置到GridView上
	 * 
	 * @param ftJson
	 */
	public void setFavoriteTeamData(String ftJson){
		// Replaces the shown teams with the parsed JSON array. Each element must carry cn_name,
		// large_head, league_name, small_head, team_id and team_name, or getString/getInt throws.
		// On a JSONException, parsing stops, the entries added so far stay, and the list is still
		// flagged and redrawn. A body that is not an array leaves the list empty.
		list_favoriteTeam.clear();
		try {
			JSONArray ftArray = new JSONArray(ftJson);
			for(int i = 0; i < ftArray.length(); i++){
				JSONObject ftObject = ftArray.getJSONObject(i);
				FavoriteTeam ft = new FavoriteTeam();
				ft.setCn_name(ftObject.getString("cn_name"));
				ft.setLarge_head(ftObject.getString("large_head"));
				ft.setLeague_name(ftObject.getString("league_name"));
				ft.setSmall_head(ftObject.getString("small_head"));
				ft.setTeam_id(ftObject.getInt("team_id"));
				ft.setTeam_name(ftObject.getString("team_name"));
				list_favoriteTeam.add(ft);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Flags are restored before notifyDataSetChanged so that the redraw already shows the
		// chosen teams highlighted.
		setSaveGridviewData();
		adapter_ft.notifyDataSetChanged();
	}
	
	/**
	 * 恢复上次的GridView的选定状态
	 */
	public void setSaveGridviewData(){
		// Sets flag 1 on every loaded team whose id is in list_selectedTeamId. For example, chosen
		// ids [12, 34] and a loaded league holding 12 and 99 mark only team 12. This loop only
		// sets flags; they are reset to 0 by the unselect paths.
		for(int k=0;k<list_selectedTeamId.size();k++){
		for(int i = 0; i < list_favoriteTeam.size(); i++){
			
				// Integer.valueOf on an Integer element and the int team id compare by value after
				// unboxing.
				if(Integer.valueOf(list_selectedTeamId.get(k)) == list_favoriteTeam.get(i).getTeam_id()){
					list_favoriteTeam.get(i).setFlag(1);
				}
			
		}
		}
	}
	
	/**
	 * 将请求完成后返回的数据处理设置
	 * 
	 * @param completeJson
	 */
	public void setCompleteData(String completeJson){
		// Runs for message 2 only. It writes the comma-joined ids from sb to "fav_team", the
		// format setPrefavoriteteam reads on the next start. It then returns them to the caller as
		// extra "strfaTeamIds" with result code 1 and closes with the slide animation. The reply
		// text itself is not read.
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("fav_team", sb.toString());
		editor.commit();
		intent.putExtra("strfaTeamIds", sb.toString());
		// The return button finishes without setResult, so from that path the caller gets the
		// default cancelled result and no ids.
		setResult(1, intent);
		finish();
		overridePendingTransition(R.anim.translate_in_right, R.anim.translate_out_right);
	}

	/**
	 * 公共响应控件点击事件接口
	 */
	@Override
	public void onClick(View v) {
		// Handles three groups of clicks: return and complete, the six league buttons, and the
		// three slots. A league button sets game_id, starts a fetch, hides all grids, then shows
		// its own grid and checks itself. The grid shows the previous teams until the reply
		// refills list_favoriteTeam.
		switch(v.getId()){
		case R.id.favorite_team_btn_return:   //返回按钮响应
			finish();
			overridePendingTransition(R.anim.translate_in_right, R.anim.translate_out_right);
			break;
		case R.id.favorite_team_btn_complete:   //完成按钮响应
			// The activity closes only after a non-null reply, in setCompleteData. A failed post
			// leaves it open with the choice intact.
			getCompleteData();
			break;
		case R.id.favorite_team_btn_game_one:    //联赛按钮1响应
			game_id = 7758;
			getFavoriteTeamData();
			clearChecked();
			// Showing the grid after clearChecked leaves exactly one grid visible and one radio
			// button checked.
			gridviewone.setVisibility(View.VISIBLE);
			rdbtn_one.setChecked(true);
			break;
		case R.id.favorite_team_btn_game_two:   //联赛按钮2响应
			game_id = 7870;
			getFavoriteTeamData();
			clearChecked();
			gridviewtwo.setVisibility(View.VISIBLE);
			rdbtn_two.setChecked(true);
			break;
		case R.id.favorite_team_btn_game_three:   //联赛按钮3响应
			game_id = 7771;
			getFavoriteTeamData();
			clearChecked();
			gridviewthree.setVisibility(View.VISIBLE);
			rdbtn_three.setChecked(true);
			break;
		case R.id.favorite_team_btn_game_four:   //联赛按钮4响应
			game_id = 7956;
			getFavoriteTeamData();
			clearChecked();
			gridviewfour.setVisibility(View.VISIBLE);
			rdbtn_four.setChecked(true);
			break;
		case R.id.favorite_team_btn_game_five:   //联赛按钮5响应
			game_id = 7735;
			getFavoriteTeamData();
			clearChecked();
			gridviewfive.setVisibility(View.VISIBLE);
			rdbtn_five.setChecked(true);
			break;
		case R.id.favorite_team_btn_game_six:   //联赛按钮6响应
			game_id = 8393;
			getFavoriteTeamData();
			clearChecked();
			gridviewsix.setVisibility(View.VISIBLE);
			rdbtn_six.setChecked(true);
			break;
		case R.id.favorite_team_layout_seletedone:  //选定的队伍标志和名字栏目1点击响应
			// An empty slot ignores clicks. A filled slot is reset to teamselectbtn01, its team id
			// is removed from list_selectedTeamId, and that team's flag in the loaded league is
			// set to 0 if the team is there.
			if(img_selectidone.getBackground() != null){
				if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
					img_selectidone.setBackground(null);
					layout_selectedone.setBackground(getResources().getDrawable(R.drawable.teamselectbtn01));
				} else {
					img_selectidone.setBackgroundDrawable(null);
					layout_selectedone.setBackgroundDrawable(getResources().getDrawable(R.drawable.teamselectbtn01));
				}
				for(int i = 0; i < list_selectedTeamId.size(); i++){
					if(flag_layout_one_id == list_selectedTeamId.get(i)){
						list_selectedTeamId.remove(i);
					}
				}
				// Whichever league button is checked, the same search runs over list_favoriteTeam,
				// which only holds the league loaded last. A team from another league is not found
				// there, so no flag changes. If no button is checked, no flag is reset.
				if(rdbtn_one.isChecked()){
					for(int i = 0; i < list_favoriteTeam.size(); i++){  //取消当前Layout的选中状态
						if(flag_layout_one_id == list_favoriteTeam.get(i).getTeam_id()){
							list_favoriteTeam.get(i).setFlag(0);
							break;
						}
					}
				}else if(rdbtn_two.isChecked()){
					for(int i = 0; i < list_favoriteTeam.size(); i++){
						if(flag_layout_one_id == list_favoriteTeam.get(i).getTeam_id()){
							list_favoriteTeam.get(i).setFlag(0);
							break;
						}
					}
				}else if(rdbtn_three.isChecked()){
					for(int i = 0; i < list_favoriteTeam.size(); i++){
						if(flag_layout_one_id == list_favoriteTeam.get(i).getTeam_id()){
							list_favoriteTeam.get(i).setFlag(0);
							break;
						}
					}
				}else if(rdbtn_four.isChecked()){
					for(int i = 0; i < list_favoriteTeam.size(); i++){
						if(flag_layout_one_id == list_favoriteTeam.get(i).getTeam_id()){
							list_favoriteTeam.get(i).setFlag(0);
							break;
						}
					}
				}else if(rdbtn_five.isChecked()){
					for(int i = 0; i < list_favoriteTeam.size(); i++){
						if(flag_layout_one_id == list_favoriteTeam.get(i).getTeam_id()){
							list_favoriteTeam.get(i).setFlag(0);
							break;
						}
					}
				}else if(rdbtn_six.isChecked()){
					for(int i = 0; i < list_favoriteTeam.size(); i++){
						if(flag_layout_one_id == list_favoriteTeam.get(i).getTeam_id()){
							list_favoriteTeam.get(i).setFlag(0);
							break;
						}
					}
				}
				// The redraw lets getView drop the highlight for the reset flag. The slot is then
				// marked empty and the count lowered.
				adapter_ft.notifyDataSetChanged();
				flag_layout_one_id = -1;
				selectedCount -= 1;
			}
			break;
		case R.id.favorite_team_layout_seletedtwo:  //选定的队伍标志和名字栏目2点击响应
			// The same steps as the first slot, applied to slot two and flag_layout_two_id.
			if(img_selectidtwo.getBackground() != null){
				if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
					img_selectidtwo.setBackground(null);
					layout_selectedtwo.setBackground(getResources().getDrawable(R.drawable.teamselectbtn01));
				} else {
					img_selectidtwo.setBackgroundDrawable(null);
					layout_selectedtwo.setBackgroundDrawable(getResources().getDrawable(R.drawable.teamselectbtn01));
				}
				for(int i = 0; i < list_selectedTeamId.size(); i++){
					if(flag_layout_two_id == list_selectedTeamId.get(i)){
						list_selectedTeamId.remove(i);
					}
				}
				if(rdbtn_one.isChecked()){
					for(int i = 0; i < list_favoriteTeam.size(); i++){
						if(flag_layout_two_id == list_favoriteTeam.get(i).getTeam_id()){
							list_favoriteTeam.get(i).setFlag(0);
							break;
						}
					}
				}else if(rdbtn_two.isChecked()){
					for(int i = 0; i < list_favoriteTeam.size(); i++){
						if(flag_layout_two_id == list_favoriteTeam.get(i).getTeam_id()){
							list_favoriteTeam.get(i).setFlag(0);
							break;
						}
					}
				}else if(rdbtn_three.isChecked()){
					for(int i = 0; i < list_favoriteTeam.size(); i++){
						if(flag_layout_two_id == list_favoriteTeam.get(i).getTeam_id()){
							list_favoriteTeam.get(i).setFlag(0);
							break;
						}
					}
				}else if(rdbtn_four.isChecked()){
					for(int i = 0; i < list_favoriteTeam.size(); i++){
						if(flag_layout_two_id == list_favoriteTeam.get(i).getTeam_id()){
							list_favoriteTeam.get(i).setFlag(0);
							break;
						}
					}
				}else if(rdbtn_five.isChecked()){
					for(int i = 0; i < list_favoriteTeam.size(); i++){
						if(flag_layout_two_id == list_favoriteTeam.get(i).getTeam_id()){
							list_favoriteTeam.get(i).setFlag(0);
							break;
						}
					}
				}else if(rdbtn_six.isChecked()){
					for(int i = 0; i < list_favoriteTeam.size(); i++){
						if(flag_layout_two_id == list_favoriteTeam.get(i).getTeam_id()){
							list_favoriteTeam.get(i).setFlag(0);
							break;
						}
					}
				}
				adapter_ft.notifyDataSetChanged();
				flag_layout_two_id = -1;
				selectedCount -= 1;
			}
			break;
		case R.id.favorite_team_layout_seletedthree:  //选定的队伍标志和名字栏目3点击响应
			// The same steps again, for slot three and flag_layout_three_id.
			if(img_selectidthree.getBackground() != null){
				if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
					img_selectidthree.setBackground(null);
					layout_selectedthree.setBackground(getResources().getDrawable(R.drawable.teamselectbtn01));
				} else {
					img_selectidthree.setBackgroundDrawable(null);
					layout_selectedthree.setBackgroundDrawable(getResources().getDrawable(R.drawable.teamselectbtn01));
				}
				for(int i = 0; i < list_selectedTeamId.size(); i++){
					if(flag_layout_three_id == list_selectedTeamId.get(i)){
						list_selectedTeamId.remove(i);
					}
				}
				if(rdbtn_one.isChecked()){
					for(int i = 0; i < list_favoriteTeam.size(); i++){
						if(flag_layout_three_id == list_favoriteTeam.get(i).getTeam_id()){
							list_favoriteTeam.get(i).setFlag(0);
							break;
						}
					}
				}else if(rdbtn_two.isChecked()){
					for(int i = 0; i < list_favoriteTeam.size(); i++){
						if(flag_layout_three_id == list_favoriteTeam.get(i).getTeam_id()){
							list_favoriteTeam.get(i).setFlag(0);
							break;
						}
					}
				}else if(rdbtn_three.isChecked()){
					for(int i = 0; i < list_favoriteTeam.size(); i++){
						if(flag_layout_three_id == list_favoriteTeam.get(i).getTeam_id()){
							list_favoriteTeam.get(i).setFlag(0);
							break;
						}
					}
				}else if(rdbtn_four.isChecked()){
					for(int i = 0; i < list_favoriteTeam.size(); i++){
						if(flag_layout_three_id == list_favoriteTeam.get(i).getTeam_id()){
							list_favoriteTeam.get(i).setFlag(0);
							break;
						}
					}
				}else if(rdbtn_five.isChecked()){
					for(int i = 0; i < list_favoriteTeam.size(); i++){
						if(flag_layout_three_id == list_favoriteTeam.get(i).getTeam_id()){
							list_favoriteTeam.get(i).setFlag(0);
							break;
						}
					}
				}else if(rdbtn_six.isChecked()){
					for(int i = 0; i < list_favoriteTeam.size(); i++){
						if(flag_layout_three_id == list_favoriteTeam.get(i).getTeam_id()){
							list_favoriteTeam.get(i).setFlag(0);
							break;
						}
					}
				}
				adapter_ft.notifyDataSetChanged();
				flag_layout_three_id = -1;
				selectedCount -= 1;
			}
			break;
		}
	}
	
	/**
	 * 初始化全部RadioButton为非选中状态，并隐藏全部GridView
	 */
	public void clearChecked(){
		// Called before a league's grid is shown, so only one radio button and one grid end up
		// active.
		rdbtn_one.setChecked(false);
		rdbtn_two.setChecked(false);
		rdbtn_three.setChecked(false);
		rdbtn_four.setChecked(false);
		rdbtn_five.setChecked(false);
		rdbtn_six.setChecked(false);
		gridviewone.setVisibility(View.GONE);
		gridviewtwo.setVisibility(View.GONE);
		gridviewthree.setVisibility(View.GONE);
		gridviewfour.setVisibility(View.GONE);
		gridviewfive.setVisibility(View.GONE);
		gridviewsix.setVisibility(View.GONE);
	}
	
	/**
	 * Holds the three views of one grid item. getView stores it as the item view's tag, and
	 * changeGridViewItem reads it back to test and change the highlight.
	 */
	public class ViewHolder{
		public RelativeLayout item_layout;
		public ImageView item_img;
		public TextView item_txt;
	}
	
	
	/**
	 * Adapter over the list passed in. It keeps that reference rather than a copy, so changes to
	 * list_favoriteTeam appear after notifyDataSetChanged. The item id is simply the position.
	 */
	public class FavoriteTeamGridViewAdapter extends BaseAdapter{
		
		private List<FavoriteTeam> list_favorite_team = new ArrayList<FavoriteTeam>();
		private Context context = null;
		private LayoutInflater inflater = null;
		
		public FavoriteTeamGridViewAdapter(Context context, List<FavoriteTeam> favoriteTeams){
			this.context = context;
			// This assignment replaces the empty list created at the field, so the adapter and the
			// activity share one list object.
			this.list_favorite_team = favoriteTeams;
			inflater = LayoutInflater.from(this.context);
		}

		@Override
		public int getCount() {
			return list_favorite_team.size();
		}

		@Override
		public Object getItem(int position) {
			return list_favorite_team.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			//使用ViewHolder复用GridViewItem
			if(convertView == null){
				// New item views are inflated and tagged with a new holder; recycled views reuse
				// the holder already in their tag.
				viewHolder = new ViewHolder();
				convertView = inflater.inflate(R.layout.activity_favorite_team_gridview_item, null);
				viewHolder.item_layout = (RelativeLayout) convertView.findViewById(R.id.favorite_team_gridview_item_layout);
				viewHolder.item_img = (ImageView) convertView.findViewById(R.id.favorite_team_gridview_item_img);
				viewHolder.item_txt = (TextView) convertView.findViewById(R.id.favorite_team_gridview_item_txt);
				convertView.setTag(viewHolder);
			}else{
				viewHolder = (ViewHolder) convertView.getTag();
			}
			// The Chinese name is shown unless it is null, empty or the literal text "null"; in
			// those cases team_name is shown instead.
			if(list_favorite_team.get(position).getCn_name() != null && list_favorite_team.get(position).getCn_name().equals("") == false && list_favorite_team.get(position).getCn_name().equals("null") == false){
				viewHolder.item_txt.setText(list_favorite_team.get(position).getCn_name());
			}else{
				viewHolder.item_txt.setText(list_favorite_team.get(position).getTeam_name());
			}
			// getIdentifier returns 0 when no matching resource exists. Only a positive result
			// uses the drawable Constants.getDrawableId gives for "t_<team_id>_60", such as
			// "t_12_60" for team 12; otherwise the default logo is drawn.
			int id = context.getResources().getIdentifier(Constants.getDrawableId("t_" + list_favorite_team.get(position).getTeam_id() + "_60") + "", "drawable", context.getPackageName());
			if(id > 0){
				if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
					viewHolder.item_img.setBackground(context.getResources().getDrawable(Constants.getDrawableId("t_" + list_favorite_team.get(position).getTeam_id() + "_60")));
				} else {
					viewHolder.item_img.setBackgroundDrawable(context.getResources().getDrawable(Constants.getDrawableId("t_" + list_favorite_team.get(position).getTeam_id() + "_60")));
				}
			}else{
				if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
					viewHolder.item_img.setBackground(context.getResources().getDrawable(R.drawable.logodefault60));
				} else {
					viewHolder.item_img.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.logodefault60));
				}
			}
			// The highlight follows the team's flag: 0 clears it and 1 draws teamselectbtn02. A
			// recycled item view would otherwise keep the background of the team it showed before.
			if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
				if(list_favorite_team.get(position).getFlag() == 0){
					viewHolder.item_layout.setBackground(null);
				}else if(list_favorite_team.get(position).getFlag() == 1){
					viewHolder.item_layout.setBackground(context.getResources().getDrawable(R.drawable.teamselectbtn02));
				}
			} else {
				if(list_favorite_team.get(position).getFlag() == 0){
					viewHolder.item_layout.setBackgroundDrawable(null);
				}else if(list_favorite_team.get(position).getFlag() == 1){
					viewHolder.item_layout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.teamselectbtn02));
				}
			}
			return convertView;
		}
	}
}
