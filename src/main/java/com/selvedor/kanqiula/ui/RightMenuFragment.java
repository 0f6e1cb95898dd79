/*
 * Shows a league's standings table and top-scorer list in two switchable panels of a side menu.
 * onCreate reads the league id and a format flag from shared preferences, and onCreateView builds
 * both lists and loads the standings once. getScoreData and getScorerData each fetch JSON on a
 * worker thread and post the result to rightMenuHandler, which runs on the main thread and hands
 * it to setScoreData or setScorerData to refill the shared lists. The horizontal scroll views in
 * list_hScrollViews are kept in step through onScrollChanged and addHViews.
 */
package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.adapter.ScoreListViewAdapter;
import com.selvedor.kanqiula.adapter.ScorerListViewAdapter;
import com.selvedor.kanqiula.bean.Champion;
import com.selvedor.kanqiula.bean.Scorer;
import com.selvedor.kanqiula.net.HttpHelper;
import com.selvedor.kanqiula.net.URLWrapper;
import com.selvedor.kanqiula.utils.Constants;
import com.selvedor.kanqiula.widget.BouncyHScrollView;
import com.selvedor.kanqiula.widget.BouncyListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class RightMenuFragment extends Fragment implements View.OnClickListener{

	/**积分榜RadioBtn对象**/
	private RadioButton radiobtn_score;
	/**射手榜RadioBotn对象**/
	private RadioButton radiobtn_scorer;
	/**积分榜针对射手榜拦截的触摸事件的水平滚动条**/
	public HorizontalScrollView touchView;
	/**积分榜的数据源*/
	private List<Champion> list_score = new ArrayList<Champion>();
	/**射手榜的数据源**/
	private List<Scorer> list_scorer = new ArrayList<Scorer>();
	/**积分榜联动的水平滚动条集合*/
	protected List<BouncyHScrollView> list_hScrollViews = new ArrayList<BouncyHScrollView>();
	/**积分榜布局**/
	private LinearLayout layout_score = null;
	/**射手榜布局**/
	private LinearLayout layout_scorer = null;
	/**积分榜ListView**/
	private BouncyListView listView_score = null;
	/**射手榜ListView**/
	private BouncyListView listView_scorer = null;
	/**积分榜无数据对象**/
	private TextView right_menu_scoreboard_txt_nodata = null;
	/**射手榜无数据对象**/
	private TextView right_menu_scorerboard_txt_nodata = null;
	/**积分榜的listview适配器**/
	private ScoreListViewAdapter adapter_score = null;
	/**射手榜的listview适配器**/
	private ScorerListViewAdapter adapter_scorer = null;
	/**progressDialog对象**/
	private ProgressDialog progressDialog = null;
	/**SharedPreferences对象**/
	private SharedPreferences sharedPreferences = null;
	/**当前的联赛id,默认的联赛id**/
	private int gameId = 0;
	/**当前联赛的标识**/
	private String value = "";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both the league id and the format flag come from the same preferences file, so gameId
		// and value always describe the same league until onCreate runs again.
		sharedPreferences = getActivity().getSharedPreferences("kanqiula", getActivity().MODE_PRIVATE);
		gameId = sharedPreferences.getInt("gameId", 0);
		value = sharedPreferences.getString("value", "");
	}
	
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("MainScreen"); //统计页面
	}
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("MainScreen");
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_right_menu, container, false);
		initRadioBtn(view);
		initScoreListView(view);
		initScorerListView(view);
		// The lists are fields, so they outlive a view rebuild; the standings are only fetched
		// again when no rows were kept.
		if (list_score.isEmpty()) {
			getScoreData();
		} 
		return view;
	}
	
	/**
	 * 
	 * 加载切换RadioBtn
	 * **/
	public void initRadioBtn(View view) {
		// Both radio buttons route to this fragment's onClick, which uses the view id to decide
		// which panel to show.
		radiobtn_score = (RadioButton) view.findViewById(R.id.right_menu_btn_scoreboard);
		radiobtn_scorer = (RadioButton) view.findViewById(R.id.right_menu_btn_scorerboard);
		radiobtn_score.setOnClickListener(this);
		radiobtn_scorer.setOnClickListener(this);
		layout_score = (LinearLayout) view.findViewById(R.id.fragment_right_menu_scoreboard_layout);
		layout_scorer = (LinearLayout) view.findViewById(R.id.fragment_right_menu_scorerboard_layout);
		right_menu_scoreboard_txt_nodata = (TextView) view.findViewById(R.id.right_menu_scoreboard_txt_nodata);
		right_menu_scorerboard_txt_nodata = (TextView) view.findViewById(R.id.right_menu_scorerboard_txt_nodata);
	}
	
	/**
	 * 加载积分榜的ListView
	 * **/
	public void initScoreListView(View view) {
		BouncyHScrollView headerScrollView = (BouncyHScrollView) view.findViewById(R.id.right_menu_scoreboard_title_scrollView);
		// The header scroller is registered first, so it is the reference that later row scrollers
		// align to in addHViews.
		list_hScrollViews.add(headerScrollView);
		listView_score = (BouncyListView) view.findViewById(R.id.right_menu_scoreboard_listview);
		// The adapter gets this fragment as well as the list, so it can reach addHViews and
		// onScrollChanged.
		adapter_score = new ScoreListViewAdapter(getActivity(), this, list_score);
		listView_score.setAdapter(adapter_score);
	}
	
	/**
	 * 加载射手榜的ListView
	 * **/
	public void initScorerListView(View view) {
		listView_scorer = (BouncyListView) view.findViewById(R.id.right_menu_scorerboard_listview);
		adapter_scorer = new ScorerListViewAdapter(getActivity(), list_scorer);
		listView_scorer.setAdapter(adapter_scorer);
	}
	
	/**
	 * 获取积分榜的数据
	 * **/
	public void getScoreData() {
		// setProgressDialog must run before show() because it creates the dialog the first time.
		setProgressDialog(getActivity().getResources().getString(R.string.loading));
		progressDialog.show();
		// The request runs off the main thread and passes its result back only as a Message: -1
		// for no response, 1 for a standings body.
		Thread thread = new Thread() {
			@Override
			public void run() {
				String rspStr = null;
				String url = "http://api.matchday-feed.example/api/v2/tableinfo/";
				URLWrapper wrapper = new URLWrapper(url);
				// The league id read in onCreate becomes the tournament_id query parameter.
				wrapper.addGetParameter("tournament_id", String.valueOf(gameId));
				url = wrapper.getRequestMapURL();
				HttpHelper helper = new HttpHelper();
				rspStr = helper.connectGet(url);
				Message msg = new Message();
				if (rspStr == null) {
					msg.what = -1;
				} else {
					msg.what = 1;
					msg.obj = rspStr;
				} 
				rightMenuHandler.sendMessage(msg);
			}
		};
		thread.start();
	}
	
	/**
	 * 获取射手榜的数据
	 * **/
	public void getScorerData() {
		// Same flow as getScoreData, but for the scorer endpoint, and a success is tagged with 2
		// so the handler picks setScorerData.
		setProgressDialog(getActivity().getResources().getString(R.string.loading));
		progressDialog.show();
		Thread thread = new Thread() {
			@Override
			public void run() {
				String rspStr = null;
				String url = "http://api.matchday-feed.example/api/v2/topscorer/";
				URLWrapper wrapper = new URLWrapper(url);
				wrapper.addGetParameter("tournament_id", String.valueOf(gameId));
				url = wrapper.getRequestMapURL();
				HttpHelper helper = new HttpHelper();
				rspStr = helper.connectGet(url);
				Message msg = new Message();
				if (rspStr == null) {
					msg.what = -1;
				} else {
					msg.what = 2;
					msg.obj = rspStr;
				} 
				rightMenuHandler.sendMessage(msg);
			}
		};
		thread.start();
	}
	
	
	/**
	 * Built on the main thread, so handleMessage runs there and may touch the views that the
	 * worker threads cannot.
	 */
	public Handler rightMenuHandler = new Handler() {
		public void handleMessage(Message msg) {
			// The dialog is dismissed before the detach check, so it closes even if the fragment
			// has already left its activity.
			progressDialog.dismiss();
			if (getActivity() == null) {
				return;
			}
			switch (msg.what) {
				case -1:
					Constants.getToast(getActivity(), getActivity().getResources().getString(R.string.faild), Toast.LENGTH_LONG);
					break;
				case 1:
					String rspStr = msg.obj.toString();
					setScoreData(rspStr);
					
					break;
				case 2:
					String new_rspStr = msg.obj.toString();
					setScorerData(new_rspStr);
					
					break;
				default:
					break;
			}
		};
	};
	
	/**
	 * 积分榜数据的解析
	 * **/
	public void setScoreData(String rspString) {
		// Rows are rebuilt from scratch on each response; if parsing fails partway, the rows added
		// before the failing one stay.
		list_score.clear();
		try {
			JSONArray array = new JSONArray(rspString);
			// An empty array swaps the list for the no-data text; a non-empty one reverses that.
			if (array.length() == 0) {
				right_menu_scoreboard_txt_nodata.setVisibility(View.VISIBLE);
				listView_score.setVisibility(View.GONE);
			} else {
				right_menu_scoreboard_txt_nodata.setVisibility(View.GONE);
				listView_score.setVisibility(View.VISIBLE);
				// "Lian" means a flat array of team objects; "Bei" means an array of groups, each
				// an array of team objects, which are flattened into one list in group order. Any
				// other flag leaves the list empty while it stays visible.
				if (value.equals("Lian")) {
					for (int i=0;i<array.length();i++) {
						JSONObject object = array.getJSONObject(i);
						Champion champion = new Champion();
						champion.setDraws(object.getString("draws"));
						champion.setPlayed(object.getString("played"));
						champion.setWins(object.getString("wins"));
						champion.setRank(object.getString("rank"));
						champion.setDefeits(object.getString("defeits"));
						champion.setTournament_stage_id(object.getInt("tournament_stage_id"));
						champion.setTeam_id(object.getInt("team_id"));
						champion.setPoints(object.getString("points"));
						champion.setGoalsagainst(object.getString("goalsagainst"));
						champion.setTeam(object.getString("team"));
						champion.setCn_name(object.getString("cn_name"));
						champion.setTournament_stage_name(object.getString("tournament_stage_name"));
						champion.setGoalsfor(object.getString("goalsfor"));
						list_score.add(champion);
					}
				} else if (value.equals("Bei")) {
					for (int i=0;i<array.length();i++) {
						JSONArray jsonArray = array.getJSONArray(i);
						for (int j=0;j<jsonArray.length();j++) {
							JSONObject object = jsonArray.getJSONObject(j);
							Champion champion = new Champion();
							champion.setDraws(object.getString("draws"));
							champion.setPlayed(object.getString("played"));
							champion.setWins(object.getString("wins"));
							champion.setRank(object.getString("rank"));
							champion.setDefeits(object.getString("defeits"));
							champion.setTournament_stage_id(object.getInt("tournament_stage_id"));
							champion.setTeam_id(object.getInt("team_id"));
							champion.setPoints(object.getString("points"));
							champion.setGoalsagainst(object.getString("goalsagainst"));
							champion.setTeam(object.getString("team"));
							champion.setCn_name(object.getString("cn_name"));
							champion.setTournament_stage_name(object.getString("tournament_stage_name"));
							champion.setGoalsfor(object.getString("goalsfor"));
							list_score.add(champion);
						}
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// The adapter is told about the new rows 30 ms later through a Handler on the main thread,
		// not right away.
		final Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				adapter_score.notifyDataSetChanged();
			}
		}, 30);
	}
	
	/**
	 * 射手榜数据的解析
	 * **/
	public void setScorerData(String rspString) {
		list_scorer.clear();
		try {
			JSONArray array = new JSONArray(rspString);
			if (array.length() == 0) {
				right_menu_scorerboard_txt_nodata.setVisibility(View.VISIBLE);
				listView_scorer.setVisibility(View.GONE);
			} else {
				right_menu_scorerboard_txt_nodata.setVisibility(View.GONE);
				listView_scorer.setVisibility(View.VISIBLE);
				for (int i=0;i<array.length();i++) {
					Scorer scorer = new Scorer();
					JSONObject object = array.getJSONObject(i);
					scorer.setPenalities(object.getString("penalities"));
					scorer.setTeam_head(object.getString("team_head"));
					// Rank is the 0-based position in the response, not a value from the JSON.
					scorer.setRank(i);
					scorer.setPlayer(object.getString("player"));
					scorer.setTeam_id(object.getInt("team_id"));
					// goals may come as a number, so it is turned into text and cut at the first
					// dot: 12.0 gives "12" and 7 gives "7". Text made only of dots splits into an
					// empty array, which gives "".
					String str = String.valueOf(object.get("goals"));
					String[] str_array = str.split("\\.");
					if (str_array.length > 0) {
						scorer.setGoals(str_array[0]);
					} else {
						scorer.setGoals("");
					}
				    
					scorer.setCn_name(object.getString("cn_name"));
					scorer.setTeam_name(object.getString("team_name"));
					scorer.setPlayer_name_cn(object.getString("player_name_cn"));
					list_scorer.add(scorer);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Unlike the standings, the scorer adapter is notified at once.
		adapter_scorer.notifyDataSetChanged();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.right_menu_btn_scoreboard:
				radiobtn_score.setChecked(true);
				radiobtn_scorer.setChecked(false);
				radiobtn_score.setTextColor(getActivity().getResources().getColor(R.color.dimblack));
				radiobtn_scorer.setTextColor(getActivity().getResources().getColor(R.color.green));
				// Data is fetched again when this panel has no rows, or when the stored league id
				// no longer matches the one read in onCreate; otherwise the cached rows are shown.
				if (list_score.isEmpty() || gameId != sharedPreferences.getInt("gameId", 0)) {
					getScoreData();
				}
				layout_score.setVisibility(View.VISIBLE);
				layout_scorer.setVisibility(View.GONE);
				break;
			case R.id.right_menu_btn_scorerboard:
				radiobtn_score.setChecked(false);
				radiobtn_scorer.setChecked(true);
				radiobtn_score.setTextColor(getActivity().getResources().getColor(R.color.green));
				radiobtn_scorer.setTextColor(getActivity().getResources().getColor(R.color.dimblack));
				if (list_scorer.isEmpty() || gameId != sharedPreferences.getInt("gameId", 0)) {
					getScorerData();
				}
				layout_score.setVisibility(View.GONE);
				layout_scorer.setVisibility(View.VISIBLE);
				break;
			default:
				break;
		}
	}
	/**
	 * Receives the new scroll offsets and moves every registered scroller to them except
	 * touchView.
	 */
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		for(BouncyHScrollView scrollView : list_hScrollViews) {
			//防止重复滑动
			if(touchView != scrollView) 
				scrollView.smoothScrollTo(l, t);
		}
	}
	
	//为bouncyHScrollView绑定关联的HscrollView
	public void addHViews(final BouncyHScrollView hScrollView){
		// A newly added scroller is lined up with the most recently registered one, so rows that
		// appear after the user scrolled sideways open at the same offset.
		if(!list_hScrollViews.isEmpty()){
			int size = list_hScrollViews.size();
			BouncyHScrollView scrollView = list_hScrollViews.get(size - 1);
			final int scrollX = scrollView.getScrollX();
			// 新加入的滚动条对齐到已有滚动条的位置
			if(scrollX != 0){
				// The scroll is posted through the list view, so it runs after the current layout
				// pass and not while the row is still being set up.
				listView_score.post(new Runnable() {
					@Override
					public void run() {
						hScrollView.scrollTo(scrollX, 0);
					}
				});	
			}
		}
		list_hScrollViews.add(hScrollView);
	}

	/**
	 * 创建等待提示框
	 * **/
	private void setProgressDialog(String message){
		// One dialog is created lazily and reused by both fetch methods; each call only resets its
		// message and style.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(getActivity());
		}
		progressDialog.setMessage(message);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	}
}
