/*
 * Shows a list of football matches fetched from a web API, refreshes it on a timer, and lets the
 * user vote for the home or away side. getGameData reads the chosen competition from the
 * "kanqiula" shared preferences and fetches JSON on a background thread. It posts the result to
 * gameHandler, which on the main thread calls setGameData to rebuild list_game and notify
 * GameListViewAdapter. startUpdate schedules a TimerTask that sends message 2 to the same handler,
 * which starts another fetch; stopUpdate cancels it, and the pause, stop, destroy and hide
 * callbacks all call it. A vote button creates a VoteThread that posts to the vote endpoint and,
 * on success, marks that game as voted in list_game; setGameData carries those marks across
 * refreshes by event_id.
 */
package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.bean.Game;
import com.selvedor.kanqiula.bean.Livecast;
import com.selvedor.kanqiula.net.HttpHelper;
import com.selvedor.kanqiula.net.URLWrapper;
import com.selvedor.kanqiula.utils.Constants;
import com.selvedor.kanqiula.widget.BouncyListView;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 比赛Fragment
 *
 */

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class GameFragment extends Fragment implements View.OnClickListener {
	private Button game_btn_game, game_btn_list, game_btn_refresh,
			game_btn_live;
	/**
	 * Shown instead of the list when no competition has been chosen yet (the "value" preference is
	 * empty).
	 */
	private TextView game_txt_nodata = null;
	/**
	 * Created lazily by setProgressDialog and then kept; getGameData only shows it while it is
	 * still null, so later fetches show it only when the refresh button shows it first.
	 */
	private ProgressDialog progressDialog = null;
	/**
	 * Static, so it belongs to the class rather than one instance; initListView reassigns it each
	 * time a view is created.
	 */
	public static BouncyListView listView;
	private GameListViewAdapter adapter;
	private View headerView;
	private LayoutInflater inflater_header;
	private TextView txt_title;
	/**
	 * Rows the adapter shows, in server order; row position in the ListView is index + 1 because
	 * of the header at position 0.
	 */
	private List<Game> list_game = new ArrayList<Game>();
	/**
	 * Scratch copy of the previous list_game, used only inside setGameData to carry vote marks
	 * over, and emptied before that method returns.
	 */
	private List<Game> list_flag = new ArrayList<Game>();
	/**
	 * Both timer and task are null while polling is off; startUpdate creates them and stopUpdate
	 * cancels and nulls them, since a cancelled java.util.Timer cannot be scheduled again.
	 */
	private Timer timer = null;
	private TimerTask task = null;
	/**
	 * Polling period text read from preferences; startUpdate accepts only "", "45s", "30s", "60s"
	 * and "120s".
	 */
	private String updatetime = "";
	/**
	 * 1 from onCreate until the end of the first onResume; it keeps that first resume from
	 * fetching again and limits the network-failure toast to that window.
	 */
	private int flag_first = 0;
	/**
	 * Set to 1 when this fragment launches another activity, so the next onResume fetches and
	 * restarts polling on return.
	 */
	private int flag_startActivity = 0;
	/**
	 * Set to 1 when the fragment is hidden, so onHiddenChanged refetches and restarts polling when
	 * it is shown again.
	 */
	private int flag_hidden = 0;
	/**
	 * Played on the refresh button whenever a fetch starts from the button or the timer.
	 */
	Animation anim = null;
	private Animation anim_btn_support = null;
	/**
	 * Scratch reference reused in getView to set fake-bold text on each row's paint.
	 */
	private TextPaint tp = null;
	private SharedPreferences sharedPreferences;
	/**
	 * Read from preferences on every fetch; -1 when the key is missing.
	 */
	private int id, tournament_stage_id;
	/**
	 * value picks the query shape: "Lian" sends stage id and round, "Bei" sends tournament id with
	 * start and end, and any other value sends no parameters.
	 */
	private String value, round, start, end, roundStr, competitionName;
	public SlidingMenu mSlidingMenu;
	private LeftMenuFragment leftMenuFragment;
	private RightMenuFragment rightMenuFragment;
	/**
	 * One Intent shared by both activity launches; setClass switches its target before each start.
	 */
	private Intent intent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// value is read here so that onCreateView can decide between opening the left menu and
		// loading data.
		sharedPreferences = getActivity().getSharedPreferences("kanqiula",
				getActivity().MODE_PRIVATE);
		value = sharedPreferences.getString("value", "");
		intent = new Intent();
		// Marks first creation; onResume clears it after one pass.
		flag_first = 1;
		anim = AnimationUtils.loadAnimation(getActivity(), R.anim.btn_refresh);
		// Keeps the button in the animation's end state after it finishes.
		anim.setFillAfter(true);
		anim_btn_support = AnimationUtils.loadAnimation(getActivity(),
				R.anim.btn_support);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// initBtn must run before the branch below, which uses game_txt_nodata, and
		// initSlidingMenu before it, which uses mSlidingMenu.
		View viewcontainer = inflater.inflate(R.layout.fragment_game, container,
				false);
		initListView(viewcontainer);
		initSlidingMenu(viewcontainer);
		initBtn(viewcontainer);
		// No competition chosen: add the left menu once and toggle the sliding menu so the user
		// can pick one, and show the no-data text instead of the list.
		if (value.equals("")) {
			if (leftMenuFragment == null) {
				leftMenuFragment = new LeftMenuFragment();
				FragmentTransaction fragmentTransaction = getFragmentManager()
						.beginTransaction();
				fragmentTransaction.add(R.id.frame_left_menu_a,
						leftMenuFragment);
				fragmentTransaction.commit();
				if (mSlidingMenu.isMenuShowing()) {
					mSlidingMenu.showContent();
				} else {
					mSlidingMenu.showMenu();
				}
			}
			game_txt_nodata.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		} else {
			// Fetches only when nothing is loaded yet, so a view recreated for the same fragment
			// instance keeps its rows without a new request.
			if (list_game.isEmpty()) {
				getGameData();
				startUpdate();
			}

		}
		return viewcontainer;
	}

	/**
	 * 该方法只在FragmentTransaction.hide/show时才会回调
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// 在用户可见的情况下才启动更新;flag_first == 0表示不是第一次启动
		if (isVisible() && flag_first == 0 && flag_hidden == 1) {
			getGameData();
			startUpdate();
			flag_hidden = 0;
		}
		// fragment被隐藏，尽快停止更新 ，节省流量
		if (isHidden()) {
			stopUpdate();
			flag_hidden = 1;
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("MainScreen"); // 统计页面
		/** 中断线程，停止更新 **/
		stopUpdate();
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("MainScreen"); // 统计页面
		// Refetches only when returning from an activity this fragment started; on the first
		// resume, flag_first is still 1 and onCreateView has already started loading.
		if (flag_first == 0 && flag_startActivity == 1) {
			getGameData();
			startUpdate();
			flag_startActivity = 0;
		}
		// From here on the fragment counts as started, so later resumes and shows may refetch.
		flag_first = 0;
	}

	@Override
	public void onStop() {
		super.onStop();
		stopUpdate();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		stopUpdate();
	}

	//加载页面
	public void initListView(View view) {	
		// Builds the list with a header row and wires row clicks to the match detail screen.
		listView = (BouncyListView) view.findViewById(R.id.game_listview);
		// 加载listView头部
		inflater_header = LayoutInflater.from(getActivity());
		headerView = inflater_header.inflate(R.layout.fragment_game_header,
				null);
		txt_title = (TextView) headerView.findViewById(R.id.game_header);
		// The header is added before setAdapter, which older ListView versions require.
		listView.addHeaderView(headerView);
		adapter = new GameListViewAdapter(getActivity());
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// 头部不对应比赛
				if (position < 1) {
					return;
				}

				intent.setClass(getActivity(), SelectionDtailActivity.class);
				// The header takes position 0, so a tap on position 3 maps to list_game index 2.
				Game game = list_game.get(position - 1);
				intent.putExtra("flag", "game");
				intent.putExtra("video_exsit", game.getVideo_exsit());
				intent.putExtra("home_vote", game.getHome_vote());
				intent.putExtra("away_vote", game.getAway_vote());
				intent.putExtra("home_id", game.getHome_id());
				intent.putExtra("away_id", game.getAway_id());
				intent.putExtra("home_score", game.getHome_score());
				intent.putExtra("away_score", game.getAway_score());

				intent.putExtra("home_name", game.getHome_name());

				intent.putExtra("away_name", game.getAway_name());

				intent.putExtra("home_team", game.getHome_team());

				intent.putExtra("away_team", game.getAway_team());

				intent.putExtra("event_status", game.getEvent_status());
				intent.putExtra("status_type", game.getStatus_type());
				intent.putExtra("event_id", game.getEvent_id());
				intent.putExtra("date", game.getDate());
				intent.putExtra("event_spectators", game.getEvent_spectators());
				intent.putExtra("event_venue", game.getEvent_venue());
				intent.putExtra("start_date", game.getTeam_start_data());
				intent.putParcelableArrayListExtra("livecast",
						game.getList_livecast());
				intent.putExtra("game_flag", game.getFlag());
				intent.putExtra("game_flag_type", game.getFlag_type());
				// flag_startActivity makes onResume reload when the detail screen returns; the
				// request code is 0.
				GameFragment.this.startActivityForResult(intent, 0);
				flag_startActivity = 1;
				getActivity().overridePendingTransition(
						R.anim.translate_in_left, R.anim.translate_out_left);
			}
		});
	}

	//左右侧拉菜单结合
		public void initSlidingMenu(View view) {
			// 设置侧板
			mSlidingMenu = ((SlidingFragmentActivity) getActivity())
					.getSlidingMenu();
			// The host activity must be a SlidingFragmentActivity, or this cast throws
			// ClassCastException.
			mSlidingMenu
					.setBackgroundColor(getActivity().getResources().getColor(
							R.color.black));
			// LEFT_RIGHT enables both the left menu and the secondary right menu set just below.
			mSlidingMenu.setMode(SlidingMenu.LEFT_RIGHT);
			mSlidingMenu.setSecondaryMenu(R.layout.frame_right_menu);
			mSlidingMenu.setShadowWidth(R.dimen.shadow_width);
			mSlidingMenu.setSecondaryShadowDrawable(R.drawable.drawer_shadoww);
			mSlidingMenu.setMenu(R.layout.frame_left_menu);
			mSlidingMenu.setShadowDrawable(R.drawable.layershadowright);
			mSlidingMenu.setShadowWidthRes(R.dimen.shadow_width);
			mSlidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
			mSlidingMenu.setFadeDegree(0.35f);
			// With TOUCHMODE_NONE the menus open only through the buttons in onClick, not by
			// swiping the content.
			mSlidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
		}

	//加载fragment_game要用的按钮
	public void initBtn(View view) {
		game_txt_nodata = (TextView) view.findViewById(R.id.game_txt_nodata);
		game_btn_game = (Button) view.findViewById(R.id.game_btn_game);
		game_btn_list = (Button) view.findViewById(R.id.game_btn_list);
		game_btn_refresh = (Button) view.findViewById(R.id.game_btn_refresh);
		game_btn_live = (Button) view.findViewById(R.id.game_btn_live);
		game_btn_game.setOnClickListener(this);
		game_btn_list.setOnClickListener(this);
		game_btn_refresh.setOnClickListener(this);
		game_btn_live.setOnClickListener(this);
	}

	//定义四个按钮的点击事件
	@Override
	public void onClick(View v) {
		// Each of the four header buttons is handled here; other ids fall through to default.
		switch (v.getId()) {
		case R.id.game_btn_game:// ******加载左侧拉menu
			// The left menu fragment is added only on the first press; later presses just toggle
			// the sliding menu.
			if (leftMenuFragment == null) {
				leftMenuFragment = new LeftMenuFragment();
				FragmentTransaction fragmentTransaction = getFragmentManager()
						.beginTransaction();
				fragmentTransaction.add(R.id.frame_left_menu_a,
						leftMenuFragment);
				fragmentTransaction.commit();
				mSlidingMenu.showMenu();
			} else {
				if (mSlidingMenu.isMenuShowing()) {
					mSlidingMenu.showContent();
				} else {
					mSlidingMenu.showMenu();
				}
			}
			break;
		case R.id.game_btn_list:// ******显示右侧拉menu
			if (mSlidingMenu.isSecondaryMenuShowing()) {
				mSlidingMenu.showContent();
			} else {
				// Every time the menu opens, a new right-menu fragment replaces the one in the
				// container, with the same tag.
				rightMenuFragment = new RightMenuFragment();
				FragmentTransaction fragmentTransaction = getFragmentManager()
						.beginTransaction();
				fragmentTransaction.replace(R.id.frame_right_menu,
						rightMenuFragment, "rightmenu");
				fragmentTransaction.commit();
				mSlidingMenu.showSecondaryMenu();
			}
			break;
		// The live screen slides in from below; flag_startActivity triggers a reload when it
		// returns.
		case R.id.game_btn_live:// ******Start new activity
			intent.setClass(getActivity(), RunningeventActivity.class);
			startActivity(intent);
			flag_startActivity = 1;
			getActivity().overridePendingTransition(R.anim.translate_in_up,
					R.anim.translate_no);
			break;
		case R.id.game_btn_refresh:// ******Refresh game data
			// The dialog is shown here explicitly because getGameData only shows it when it does
			// not exist yet.
			setProgressDialog(getResources().getString(R.string.loading));
			progressDialog.show();
			game_btn_refresh.startAnimation(anim);
			getGameData();
			break;
		default:
			break;
		}
	}

	/**
	 * Starts periodic polling; a TimerTask can be scheduled only once, so each call must come
	 * after stopUpdate or on a fresh fragment.
	 */
	public void startUpdate() {
		if (timer == null) {
			timer = new Timer();
		}
		if (task == null) {
			task = new TimerTask() {
				@Override
				public void run() {
					Message message = new Message();
					message.what = 2;
					gameHandler.sendMessage(message);
				}
			};
		}
		// updatetime is reread on each call, so a changed interval takes effect the next time
		// polling starts.
		updatetime = sharedPreferences.getString("updatetime", "");
		if (timer != null && task != null) {
			/** 是否获取更新 **/
			if (sharedPreferences.getString("updatetype", "").equals("")) {
				/** 开始定时任务 **/
				if (updatetime.equals("") || updatetime.equals("45s")) {
					// The first tick comes one full period after scheduling, not right away,
					// because the initial fetch is made by the caller.
					timer.schedule(task, 45 * 1000, 45 * 1000);
				} else if (updatetime.equals("30s")) {
					timer.schedule(task, 30 * 1000, 30 * 1000);
				} else if (updatetime.equals("60s")) {
					timer.schedule(task, 60 * 1000, 60 * 1000);
				} else if (updatetime.equals("120s")) {
					timer.schedule(task, 120 * 1000, 120 * 1000);
				}
			} else if (sharedPreferences.getString("updatetype", "").equals(
					"off")) {
				// 判断是否为自动更新
				stopUpdate();
			}
		}
	}

	/**
	 * Nulling both fields after cancel is what lets startUpdate build a fresh Timer and TimerTask
	 * next time.
	 */
	public void stopUpdate() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (task != null) {
			task.cancel();
			task = null;
		}
	}

	@SuppressLint("HandlerLeak")
	public Handler gameHandler = new Handler() {
		public void handleMessage(Message msg) {
			// Any message closes the loading dialog, including a timer tick that is about to start
			// a new fetch.
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			// -1 is network failure, 1 carries the JSON body, and 2 is a timer tick that starts a
			// new fetch.
			switch (msg.what) {
			case -1:
				// The failure toast appears only while flag_first is still 1; later failures keep
				// the old rows silently.
				if (flag_first == 1) {
					Constants.getToast(getActivity(), "网络链接失败，请稍后重试", Toast.LENGTH_LONG);
				}
				break;
			case 1:
				setGameData(msg.obj.toString());
				break;

			case 2:
				game_btn_refresh.startAnimation(anim);
				getGameData();
				break;

			default:
				break;
			}
		}
	};

	 /* **************GET NETWORK**************
	 * Method: GET &&相关参数 */
	public void getGameData() {
		// Only the first call ever shows the dialog, because setProgressDialog leaves
		// progressDialog non-null.
		if (progressDialog == null) {
			setProgressDialog(getResources().getString(R.string.loading));
			progressDialog.show();
		}

		// All query inputs are reread from preferences on each call, so values saved under these
		// keys apply to the next fetch.
		id = sharedPreferences.getInt("gameId", -1);
		tournament_stage_id = sharedPreferences.getInt("tournament_stage_id",
				-1);
		value = sharedPreferences.getString("value", "");
		round = sharedPreferences.getString("round", "");
		start = sharedPreferences.getString("start", "");
		end = sharedPreferences.getString("end", "");
		roundStr = sharedPreferences.getString("roundStr", "");
		competitionName = sharedPreferences.getString("competitionName", "");
		
		// The header title is "competitionName-roundStr", and it is left unchanged when no
		// competition name is saved.
		if (!competitionName.equals(""))
			txt_title.setText(competitionName + "-" + roundStr);
		// The request runs off the main thread and reports back only through gameHandler, which
		// then touches the views.
		Thread th = new Thread() {
			@Override
			public void run() {
				super.run();
				URLWrapper urlWrapper = new URLWrapper(
						"http://api.example/api/v2/livematch/");
				// The query parameters depend on value, as described at the field; for any other
				// value the bare endpoint is requested.
				if (value.equals("Lian")) {
					urlWrapper.addGetParameter("tournament_stage_id", "" + tournament_stage_id);
					urlWrapper.addGetParameter("value", round);
				} else if (value.equals("Bei")) {
					urlWrapper.addGetParameter("tournament_id", "" + id);
					urlWrapper.addGetParameter("start", start);
					urlWrapper.addGetParameter("end", end);
				}
				// Spaces in the built URL are escaped by hand, e.g. a start parameter of "a b"
				// becomes "a%20b".
				String url = urlWrapper.getRequestMapURL().replaceAll(" ",
						"%20");
				String json = new HttpHelper().connectGet(url);
				Message msg = new Message();
				// HttpHelper returning null is taken as failure; any non-null body, even an error
				// page, is sent on as success.
				if (json == null) {
					msg.what = -1;
				} else {
					msg.what = 1;
					msg.obj = json;
				}
				gameHandler.sendMessage(msg);
			}
		};
		th.start();
	}

	@SuppressWarnings("deprecation")
	public void setGameData(String json) {
		/** 处理加载后对应的数据 **/
		list_flag.clear();
		// The old rows are copied before list_game is cleared, so their vote flags can be looked
		// up after parsing.
		list_flag.addAll(list_game);
		list_game.clear();
		// Only the exact text "[]" triggers the no-data toast; any other empty form is parsed and
		// also ends with an empty list, but without the toast.
		if (json.equals("[]")) {
			if (getActivity() != null) {
				Constants.getToast(getActivity(),
						getActivity().getResources().getString(R.string.no_data), Toast.LENGTH_LONG);
			}
		} else {
			JSONObject game_j;
			try {
				// A missing or mistyped key throws JSONException, which ends the loop: games added
				// before it stay, and the game being built is dropped.
				JSONArray loginJsonArr = new JSONArray(json);
				for (int i = 0; i < loginJsonArr.length(); i++) {
					game_j = loginJsonArr.getJSONObject(i);
					Game game = new Game();
					game.setGameEnded(game_j.getString("GameEnded"));
					game.setHome_vote_id(game_j.getInt("home_vote_id"));
					game.setSecondHalfStarted(game_j
							.getString("SecondHalfStarted"));
					game.setGameStarted(game_j.getString("GameStarted"));
					game.setAway_vote(game_j.getInt("away_vote"));
					game.setEvent_status(game_j.getString("event_status"));
					game.setFirstHalfEnded(game_j.getString("FirstHalfEnded"));
					game.setEvent_venue(game_j.getString("event_venue"));
					game.setAway_team(game_j.getString("away_team"));
					game.setSecondHalfEnded(game_j.getString("SecondHalfEnded"));
					game.setEvent_id(game_j.getInt("event_id"));
					game.setHome_id(game_j.getInt("home_id"));
					game.setAway_vote_id(game_j.getInt("away_vote_id"));
					game.setTeam_start_data(game_j.getString("start_date"));
					game.setStatus_type(game_j.getString("status_type"));
					game.setHome_name(game_j.getString("home_name"));

					// Each livecast entry is appended to the Game's own list, which getView uses
					// to choose the status label.
					JSONArray jsonArray = game_j.getJSONArray("livecast");
					for (int j = 0; j < jsonArray.length(); j++) {
						JSONObject livecast_j = jsonArray.getJSONObject(j);
						Livecast livecast = new Livecast();
						livecast.setId(livecast_j.getInt("id"));
						livecast.setMatch_id(livecast_j.getInt("match_id"));
						livecast.setSource(livecast_j.getString("source"));
						livecast.setTv(livecast_j.getInt("tv"));
						game.getList_livecast().add(livecast);
					}

					game.setReferee_cn_name(game_j.getString("referee_cn_name"));
					game.setStaturs_id(game_j.getInt("status_id"));
					game.setHome_formation(game_j.getString("home_formation"));
					game.setVideo_exsit(game_j.getInt("video_exsit"));
					game.setHome_score(game_j.getString("home_score"));
					game.setDate(game_j.getString("date"));
					game.setAway_id(game_j.getInt("away_id"));
					game.setHome_team(game_j.getString("home_team"));
					game.setAway_formation(game_j.getString("away_formation"));
					game.setNews_exsit(game_j.getInt("news_exsit"));
					game.setReferee_name(game_j.getString("referee_name"));
					game.setHome_vote(game_j.getInt("home_vote"));
					game.setLeague_name(game_j.getString("league_name"));
					game.setEvent_spectators(game_j
							.getString("event_spectators"));
					game.setAway_score(game_j.getString("away_score"));
					game.setAway_name(game_j.getString("away_name"));

					list_game.add(game);
				}
			} catch (JSONException e) {

				e.printStackTrace();
			}
		}
		// Vote marks are matched by event_id. For example, a game with event_id 7 voted "home"
		// before the refresh keeps flag 1 and "home" afterwards. If the old list held the id
		// twice, the last match wins.
		for (int i = 0; i < list_game.size(); i++) {
			for (int j = 0; j < list_flag.size(); j++) {
				if (list_game.get(i).getEvent_id() == list_flag.get(j)
						.getEvent_id()) {
					list_game.get(i).setFlag(list_flag.get(j).getFlag());
					list_game.get(i).setFlag_type(list_flag.get(j).getFlag_type());
				}
			}
		}
		list_flag.clear();
		// The rows are redrawn even on failure or empty data, which can leave the list empty.
		adapter.notifyDataSetChanged();
	}

	/**
	 * 
	 * @Title: 设置数据加载中loading...
	 */
	private void setProgressDialog(String message) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(getActivity());
		}
		progressDialog.setMessage(message);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	}

	/**
	 * Reads list_game of the enclosing fragment directly, so it has no copy of its own and
	 * reflects each rebuild after notifyDataSetChanged.
	 */
	public class GameListViewAdapter extends BaseAdapter {
		private Activity context;
		/**
		 * Overwritten at the start of every getView call, so it always refers to the row being
		 * bound.
		 */
		private ViewHolder viewHolder = null;
		private LayoutInflater inflater;
		/**
		 * Positions of the last pressed home and away buttons, read back from the clicked button's
		 * id.
		 */
		private int pos_home = -1;
		private int pos_away = -1;

		public GameListViewAdapter(Activity c) {
			this.context = c;
			this.inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return list_game.size();
		}

		@Override
		public Object getItem(int position) {
			return list_game.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
		@SuppressLint("NewApi")
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// A new row builds its holder and stores it as the tag; a recycled row gets its holder
			// back from the tag.
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = inflater.inflate(R.layout.fragment_game_item,
						null);

				viewHolder.item_txt_date = (TextView) convertView
						.findViewById(R.id.game_item_txt_date);
				viewHolder.item_layout_date = (RelativeLayout) convertView
						.findViewById(R.id.game_item_layout_date);
				viewHolder.item_txt_time = (TextView) convertView
						.findViewById(R.id.game_item_txt_time);
				viewHolder.item_img_status = (ImageView) convertView
						.findViewById(R.id.game_item_img_status);
				viewHolder.item_btn_supportA = (Button) convertView
						.findViewById(R.id.game_item_btn_supportA);
				viewHolder.item_btn_supportB = (Button) convertView
						.findViewById(R.id.game_item_btn_supportB);
				viewHolder.item_img_teamA = (ImageView) convertView
						.findViewById(R.id.game_item_img_teamA);
				viewHolder.item_img_teamB = (ImageView) convertView
						.findViewById(R.id.game_item_img_teamB);
				viewHolder.item_txt_score = (TextView) convertView
						.findViewById(R.id.game_item_txt_score);
				viewHolder.item_txt_teamA = (TextView) convertView
						.findViewById(R.id.game_item_txt_teamA);
				viewHolder.item_txt_teamB = (TextView) convertView
						.findViewById(R.id.game_item_txt_teamB);
				viewHolder.item_txt_situation = (TextView) convertView
						.findViewById(R.id.game_item_txt_situation);

				convertView.setTag(viewHolder);
			} else {
				// A recycled row is first reset to the unvoted look, without logos, so that the
				// state of the game it last showed does not leak into this one.
				viewHolder = (ViewHolder) convertView.getTag();
				viewHolder.item_btn_supportA.setClickable(false);
				viewHolder.item_btn_supportB.setClickable(false);
				viewHolder.item_btn_supportA.setCompoundDrawablesWithIntrinsicBounds(
						null, context.getResources().getDrawable(
								R.drawable.upbtn01), null, null);
				viewHolder.item_btn_supportB.setCompoundDrawablesWithIntrinsicBounds(
						null, context.getResources().getDrawable(
								R.drawable.upbtn02), null, null);
				// setBackground exists from API 16; older versions use the deprecated
				// setBackgroundDrawable, and the same split repeats below.
				if (android.os.Build.VERSION.SDK_INT >= 16) {
					viewHolder.item_img_teamA.setBackground(null);
					viewHolder.item_img_teamB.setBackground(null);
				} else {
					viewHolder.item_img_teamA.setBackgroundDrawable(null);
					viewHolder.item_img_teamB.setBackgroundDrawable(null);
				}
			}
			tp = viewHolder.item_btn_supportA.getPaint();
			tp.setFakeBoldText(true);
			tp = viewHolder.item_btn_supportB.getPaint();
			tp.setFakeBoldText(true);
			tp = viewHolder.item_txt_score.getPaint();
			tp.setFakeBoldText(true);
			// The date bar shows only when this game's date differs from the previous row's; row 0
			// compares against " ", so it always shows. Dates A, A, B show a bar on rows 0 and 2.
			String currentAddress = list_game.get(position).getDate();
			String previewAddress;
			if (position - 1 >= 0) {
				previewAddress = list_game.get(position - 1).getDate();
			} else {
				previewAddress = " ";
			}
			if (!previewAddress.equals(currentAddress)) {
				viewHolder.item_layout_date.setVisibility(View.VISIBLE);
				try {
					// The converted text supplies the day from characters 0 to 9 and the time from
					// 11 to 15, so it must be at least 16 characters long; on ParseException the
					// recycled row keeps its old text.
					String date = Constants.Util_LocalTimeToGMT(list_game.get(
							position).getDate());
					viewHolder.item_txt_date.setText(date.substring(0, 10)
							+ " " + Constants.getWeakDay(date));
					viewHolder.item_txt_time.setText(date.substring(11, 16));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			} else {
				viewHolder.item_layout_date.setVisibility(View.GONE);
			}
			int img_icons;
			// A result above zero selects the team's own logo by the name t_<home_id>_60, e.g.
			// t_35_60 for id 35; otherwise logodefault60 is used. The away logo below follows the
			// same rule.
			img_icons = context.getResources().getIdentifier(
					""
							+ Constants.getDrawableId("t_"
									+ list_game.get(position).getHome_id()
									+ "_60"), "drawable",
					context.getPackageName());
			if (img_icons > 0) {
				if (android.os.Build.VERSION.SDK_INT >= 16) {
					viewHolder.item_img_teamA.setBackground(context
							.getResources().getDrawable(
									Constants.getDrawableId("t_"
											+ list_game.get(position)
													.getHome_id() + "_60")));
				} else {
					viewHolder.item_img_teamA.setBackgroundDrawable(context
							.getResources().getDrawable(
									Constants.getDrawableId("t_"
											+ list_game.get(position)
													.getHome_id() + "_60")));
				}
			} else {
				if (android.os.Build.VERSION.SDK_INT >= 16) {
					viewHolder.item_img_teamA.setBackground(context
							.getResources().getDrawable(
									R.drawable.logodefault60));
				} else {
					viewHolder.item_img_teamA
							.setBackgroundDrawable(context
									.getResources()
									.getDrawable(R.drawable.logodefault60));
				}
			}
			img_icons = context.getResources().getIdentifier(
					""
							+ Constants.getDrawableId("t_"
									+ list_game.get(position).getAway_id()
									+ "_60"), "drawable",
					context.getPackageName());
			if (img_icons > 0) {
				if (android.os.Build.VERSION.SDK_INT >= 16) {
					viewHolder.item_img_teamB.setBackground(context
							.getResources().getDrawable(
									Constants.getDrawableId("t_"
											+ list_game.get(position)
													.getAway_id() + "_60")));
				} else {
					viewHolder.item_img_teamB.setBackgroundDrawable(context
							.getResources().getDrawable(
									Constants.getDrawableId("t_"
											+ list_game.get(position)
													.getAway_id() + "_60")));
				}
			} else {
				if (android.os.Build.VERSION.SDK_INT >= 16) {
					viewHolder.item_img_teamB.setBackground(context
							.getResources().getDrawable(
									R.drawable.logodefault60));
				} else {
					viewHolder.item_img_teamB
							.setBackgroundDrawable(context
									.getResources()
									.getDrawable(R.drawable.logodefault60));
				}
			}
			// Shows the score as "home - away", using the raw strings from the JSON.
			viewHolder.item_txt_score.setText(list_game.get(position)
					.getHome_score()
					+ " - "
					+ list_game.get(position).getAway_score());
			// JSONObject.getString returns "null" for a JSON null, so the literal "null", an empty
			// string or a Java null falls back to home_team.
			if (list_game.get(position).getHome_name() != null
					&& !list_game.get(position).getHome_name().equals("null")
					&& !list_game.get(position).getHome_name().equals("")) {
				viewHolder.item_txt_teamA.setText(list_game.get(position)
						.getHome_name());
			} else {
				viewHolder.item_txt_teamA.setText(list_game.get(position)
						.getHome_team());
			}
			if (list_game.get(position).getAway_name() != null
					&& !list_game.get(position).getAway_name().equals("null")
					&& !list_game.get(position).getAway_name().equals("")) {
				viewHolder.item_txt_teamB.setText(list_game.get(position)
						.getAway_name());
			} else {
				viewHolder.item_txt_teamB.setText(list_game.get(position)
						.getAway_team());
			}
			// Status label: a video gives celllabel03; otherwise live casts during "inprogress"
			// give celllabel02, live casts in any other status give celllabel01, and no live casts
			// give no label.
			if (list_game.get(position).getVideo_exsit() > 0) {
				if (android.os.Build.VERSION.SDK_INT >= 16) {
					viewHolder.item_img_status.setBackground(context
							.getResources().getDrawable(R.drawable.celllabel03));
				} else {
					viewHolder.item_img_status
							.setBackgroundDrawable(context.getResources()
									.getDrawable(R.drawable.celllabel03));
				}
			} else {
				if (list_game.get(position).getList_livecast().size() > 0) {
					if (list_game.get(position).getStatus_type()
							.equals("inprogress")) {
						if (android.os.Build.VERSION.SDK_INT >= 16) {
							viewHolder.item_img_status.setBackground(context
									.getResources().getDrawable(
											R.drawable.celllabel02));
						} else {
							viewHolder.item_img_status
									.setBackgroundDrawable(context
											.getResources()
											.getDrawable(R.drawable.celllabel02));
						}
					} else {
						if (android.os.Build.VERSION.SDK_INT >= 16) {
							viewHolder.item_img_status.setBackground(context
									.getResources().getDrawable(
											R.drawable.celllabel01));
						} else {
							viewHolder.item_img_status
									.setBackgroundDrawable(context
											.getResources()
											.getDrawable(R.drawable.celllabel01));
						}
					}
				} else {
					if (android.os.Build.VERSION.SDK_INT >= 16) {
						viewHolder.item_img_status.setBackground(null);
					} else {
						viewHolder.item_img_status.setBackgroundDrawable(null);
					}
				}
			}

			// The row position is stored in each button's id and tag, so the click listeners can
			// read back which game the button belongs to after recycling.
			viewHolder.item_btn_supportA.setId(position);
			viewHolder.item_btn_supportA.setTag("home" + position);
			viewHolder.item_btn_supportB.setId(position);
			viewHolder.item_btn_supportB.setTag("away" + position);

			if (list_game.get(position).getFlag() == 1) {
				// Both buttons were just given the same id, so this test holds and a voted row is
				// marked unclickable; the click listeners below also check the flag before voting.
				if (viewHolder.item_btn_supportA.getId() == viewHolder.item_btn_supportB
						.getId()) {
					viewHolder.item_btn_supportA.setClickable(false);
					viewHolder.item_btn_supportB.setClickable(false);
				}
				if (list_game.get(position).getFlag_type().equals("home")) {
					// A successful vote puts its count in the list, e.g. server 12 becomes 13, and
					// a refresh puts the server count there, which includes the vote; both are
					// shown as is.
					viewHolder.item_btn_supportA
							.setText(""
									+ list_game.get(position)
											.getHome_vote());
					viewHolder.item_btn_supportB.setText(""
							+ list_game.get(position).getAway_vote());
					viewHolder.item_btn_supportA
							.setCompoundDrawablesWithIntrinsicBounds(
									null,
									context.getResources().getDrawable(
											R.drawable.upbtn01_hl), null, null);
					viewHolder.item_btn_supportA.setTextColor(context
							.getResources().getColor(R.color.yellow));
					viewHolder.item_btn_supportB.setTextColor(context
							.getResources().getColor(R.color.gray));
					viewHolder.item_btn_supportB
							.setCompoundDrawablesWithIntrinsicBounds(
									null,
									context.getResources().getDrawable(
											R.drawable.upbtn02), null, null);
				} else if (list_game.get(position).getFlag_type().equals("away")) {
					viewHolder.item_btn_supportB
							.setText(""
									+ list_game.get(position)
											.getAway_vote());
					viewHolder.item_btn_supportA.setText(""
							+ list_game.get(position).getHome_vote());
					viewHolder.item_btn_supportA
							.setCompoundDrawablesWithIntrinsicBounds(
									null,
									context.getResources().getDrawable(
											R.drawable.upbtn01), null, null);
					viewHolder.item_btn_supportB
							.setCompoundDrawablesWithIntrinsicBounds(
									null,
									context.getResources().getDrawable(
											R.drawable.upbtn02_hl), null, null);
					viewHolder.item_btn_supportB.setTextColor(context
							.getResources().getColor(R.color.yellow));
					viewHolder.item_btn_supportA.setTextColor(context
							.getResources().getColor(R.color.gray));
				}
			} else {
				// Not voted: both counts shown in gray with plain icons and both buttons
				// clickable.
				viewHolder.item_btn_supportA.setText(""
						+ list_game.get(position).getHome_vote());
				viewHolder.item_btn_supportB.setText(""
						+ list_game.get(position).getAway_vote());
				viewHolder.item_btn_supportA.setClickable(true);
				viewHolder.item_btn_supportB.setClickable(true);
				viewHolder.item_btn_supportA
						.setCompoundDrawablesWithIntrinsicBounds(
								null,
								context.getResources().getDrawable(
										R.drawable.upbtn01), null, null);
				viewHolder.item_btn_supportA.setTextColor(context
						.getResources().getColor(R.color.gray));
				viewHolder.item_btn_supportB
						.setCompoundDrawablesWithIntrinsicBounds(
								null,
								context.getResources().getDrawable(
										R.drawable.upbtn02), null, null);
				viewHolder.item_btn_supportB.setTextColor(context
						.getResources().getColor(R.color.gray));
			}

			viewHolder.item_btn_supportA
					.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							// The position comes from the button's id, set during binding, not
							// from the final position captured by this listener.
							pos_home = v.getId();
							if (list_game.get(pos_home).getFlag() != 1
									&& pos_home != -1) {
								Button btn = (Button) v;
								if (btn.getTag().equals("home" + pos_home)
										&& btn != null) {
									// The count passed, with this vote, goes into the list when the
									// vote succeeds.
									new VoteThread(btn, list_game
											.get(pos_home).getHome_vote_id(),
											"home", context,
											list_game.get(pos_home)
													.getHome_vote() + 1,
											pos_home);
									// The animation plays at once, whatever the outcome of the
									// request.
									btn.startAnimation(anim_btn_support);
								}
							}
						}
					});

			viewHolder.item_btn_supportB
					.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							pos_away = v.getId();
							if (list_game.get(pos_away).getFlag() != 1
									&& pos_away != -1) {
								Button btn = (Button) v;
								if (btn.getTag().equals("away" + pos_away)
										&& btn != null) {
									new VoteThread(btn, list_game
											.get(pos_away).getAway_vote_id(),
											"away", context,
											list_game.get(pos_away)
													.getAway_vote() + 1,
											pos_away);
									btn.startAnimation(anim_btn_support);
								}
							}
						}
					});

			// "Penalty" takes priority; otherwise, during "inprogress", the phase is read from the
			// half timestamps, where "null" means not reached yet. For example, GameStarted set
			// with FirstHalfEnded "null" gives 上半场.
			if (list_game.get(position).getEvent_status().equals("Penalty")) {
				viewHolder.item_txt_situation.setText("点球");
				viewHolder.item_txt_situation.setBackgroundColor(context
						.getResources().getColor(R.color.red_2));
			} else if (list_game.get(position).getStatus_type()
					.equals("inprogress")) {
				if (!list_game.get(position).getGameStarted().equals("null")
						&& (list_game.get(position).getFirstHalfEnded()
								.equals("null"))) {
					viewHolder.item_txt_situation.setText("上半场");
					viewHolder.item_txt_situation.setBackgroundColor(context
							.getResources().getColor(R.color.red_2));
				} else if (!list_game.get(position).getFirstHalfEnded()
						.equals("null")
						&& list_game.get(position).getSecondHalfStarted()
								.equals("null")) {
					viewHolder.item_txt_situation.setText("中场");
					viewHolder.item_txt_situation.setBackgroundColor(context
							.getResources().getColor(R.color.red_2));
				} else if (!list_game.get(position).getSecondHalfStarted()
						.equals("null")
						&& list_game.get(position).getGameEnded()
								.equals("null")
						&& list_game.get(position).getSecondHalfEnded()
								.equals("null")) {
					viewHolder.item_txt_situation.setText("下半场");
					viewHolder.item_txt_situation.setBackgroundColor(context
							.getResources().getColor(R.color.red_2));
				} else if (!list_game.get(position).getSecondHalfEnded()
						.equals("null")
						&& list_game.get(position).getGameEnded()
								.equals("null")) {
					viewHolder.item_txt_situation.setText("加时");
					viewHolder.item_txt_situation.setBackgroundColor(context
							.getResources().getColor(R.color.red_2));
				}
			} else {
				// Games that are not in progress show Constants.getEvent_status for their
				// event_status on a deep blue background.
				viewHolder.item_txt_situation.setBackgroundColor(context
						.getResources().getColor(R.color.deepblue));
				viewHolder.item_txt_situation.setText(Constants
						.getEvent_status(context, list_game.get(position)
								.getEvent_status()));
			}
			return convertView;
		}

		/**
		 * Caches the row's child views so that a recycled row skips the findViewById calls.
		 */
		public class ViewHolder {
			public TextView item_txt_date;
			public RelativeLayout item_layout_date;
			public TextView item_txt_time;
			public ImageView item_img_status;
			public Button item_btn_supportA;
			public Button item_btn_supportB;
			public ImageView item_img_teamA;
			public ImageView item_img_teamB;
			public TextView item_txt_score;
			public TextView item_txt_teamA;
			public TextView item_txt_teamB;
			public TextView item_txt_situation;
		}
	}

	/**
	 * Not a Thread subclass; each constructor stores its arguments and calls setVoteData, which
	 * starts the background request at once.
	 */
	public class VoteThread {
		Button btn;
		int vote_id, position;
		Context context;
		int vote_count;
		String flag = "";

		/**
		 * This constructor leaves position at its default of 0, so a successful vote through it
		 * updates list_game index 0.
		 */
		public VoteThread(Button btn, int vote_id, String flag, Context c,
				int vote_count) {
			this.btn = btn;
			this.vote_id = vote_id;
			this.flag = flag;
			this.context = c;
			this.vote_count = vote_count;
			setVoteData();
		}

		public VoteThread(Button btn, int vote_id, String flag, Context c,
				int vote_count, int position) {
			this.btn = btn;
			this.vote_id = vote_id;
			this.flag = flag;
			this.context = c;
			this.vote_count = vote_count;
			this.position = position;
			setVoteData();
		}

		/* **************POST NETWORK**************
		 * Method: POST &&相关参数 */
		public void setVoteData() {
			// Posts only vote_id; a null body or one containing "error_code" is treated as
			// failure.
			Thread th = new Thread() {
				@Override
				public void run() {
					super.run();
					Map<String, String> params = new HashMap<String, String>();
					params.put("vote_id", "" + vote_id);
					String json = new HttpHelper().connectPost(
							"http://api.example/api/v2/vote/",
							params);
					Message msg = new Message();
					if (json == null || json.contains("error_code")) {
						msg.what = -1;
					} else {
						msg.what = 1;
						msg.obj = json;
					}
					han.sendMessage(msg);
				}
			};
			th.start();
		}

		@SuppressLint("NewApi")
		public Handler han = new Handler() {
			public void handleMessage(Message msg) {
				// Only success updates state; a failed or refused post (what == -1) leaves flag
				// unset, so the buttons stay clickable and the user can vote again.
				switch (msg.what) {
				case 1: // SUCCESS
					// flag chooses which side is marked and which count is replaced; any other
					// value changes nothing.
					if (flag.equals("home")) {
						list_game.get(position).setFlag(1);
						list_game.get(position).setFlag_type("home");
						// The list now holds the count with this vote, so getView shows it as is.
						list_game.get(position).setHome_vote(vote_count);
						adapter.notifyDataSetChanged();
					} else if (flag.equals("away")) {
						list_game.get(position).setFlag(1);
						list_game.get(position).setFlag_type("away");
						list_game.get(position).setAway_vote(vote_count);
						adapter.notifyDataSetChanged();
					}
					break;
				default:
					break;
				}

			}
		};
	}

}
