/*
 * Lists the matches now in progress and opens a detail screen for the one tapped. onCreate builds
 * the list and starts a fetch; the fetch runs on a worker thread and posts a Message to
 * getRunningeventHandler. The handler parses the JSON into Game objects, each with its nested
 * Livecast entries, in setRunningeventData. The refresh button runs the same fetch again and
 * reuses one progress dialog.
 */
package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.adapter.GameListViewAdapter;
import com.selvedor.kanqiula.bean.Game;
import com.selvedor.kanqiula.bean.Livecast;
import com.selvedor.kanqiula.net.HttpHelper;
import com.selvedor.kanqiula.net.URLWrapper;
import com.selvedor.kanqiula.utils.Constants;
import com.selvedor.kanqiula.widget.BouncyListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 正在进行的比赛列表
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class RunningeventActivity extends BaseActivity{

	/**listview对象 **/
	private BouncyListView listview = null;
	/**listview适配器**/
	private GameListViewAdapter adapter;
	/**数据集合**/
	private List<Game> list = new ArrayList<Game>();
	/**跳转意图**/
	private Intent intent;
	/**progressDialog对象**/
	private ProgressDialog progressDialog = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_runningevent);
		// A single Intent is created here and reused for every tap; each tap rewrites the same
		// extras before starting the detail screen.
		intent = new Intent();
		initViews();
		getRunningeventData();
	}
	
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("SplashScreen");
		MobclickAgent.onResume(this);
	}
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("SplashScreen");
		MobclickAgent.onPause(this);
	}
	
	/**
	 * 加载控件
	 * **/
	public void initViews() {
		listview = (BouncyListView) findViewById(R.id.running_listview);
		adapter = new GameListViewAdapter(this, list);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position,
					long id) {
				// The "game" flag and the extras below describe the tapped match to
				// SelectionDtailActivity; the Livecast entries go as a parcelable list.
				intent.setClass(RunningeventActivity.this, SelectionDtailActivity.class);
				Game game = list.get(position);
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
				intent.putExtra("event_status", game.getEvent_status());
				intent.putExtra("status_type", game.getStatus_type());
				intent.putExtra("event_id", game.getEvent_id());
				intent.putExtra("date", game.getDate());
				intent.putExtra("event_spectators", game.getEvent_spectators());
				intent.putExtra("event_venue", game.getEvent_venue());
				// The value is stored under "start_date", matching the JSON key it was parsed
				// from, even though the getter has a different name.
				intent.putExtra("start_date", game.getTeam_start_data());
				intent.putParcelableArrayListExtra("livecast", game.getList_livecast());
				startActivity(intent);
			}
		});
	}
	
	/**
	 * 获取正在进行比赛的数据
	 * **/
	public void getRunningeventData() {
		setProgressDialog(getResources().getString(R.string.loading));
		progressDialog.show();
		// Unlike the standings fetch, this request takes no query parameters; a null body becomes
		// -1 and a body becomes 1.
		Thread thread = new Thread() {
			@Override
			public void run() {
				super.run();
				String url = "http://api.matchday-feed.example/api/v2/runningevent/";
				URLWrapper wrapper = new URLWrapper(url);
				url = wrapper.getRequestMapURL();
				HttpHelper helper = new HttpHelper();
				String rspStr = helper.connectGet(url);
				Message msg = new Message();
				if (rspStr == null) {
					msg.what = -1;
				} else {
					msg.what = 1;
					msg.obj = rspStr;
				}
				getRunningeventHandler.sendMessage(msg);
			}
		};
		thread.start();
	}
	
	public Handler getRunningeventHandler = new Handler() {
		public void handleMessage(Message msg) {
			// The dialog is dismissed before any branch, so it closes on failure and on success
			// alike.
			progressDialog.dismiss();
			switch (msg.what) {
				case -1:
					Constants.getToast(RunningeventActivity.this, getResources().getString(R.string.faild), Toast.LENGTH_LONG);
					break;
				case 1:
					String rspStr = msg.obj.toString();
					setRunningeventData(rspStr);
					break;
			}
		};
	};
	
	/**
	 * 解析正在进行比赛的数据
	 * **/
	public void setRunningeventData(String rspString) {
		list.clear();
		// Only the exact text "[]" counts as no data and shows a toast; an empty array with spaces
		// is parsed instead and just leaves the list empty.
		if (rspString.equals("[]")) {
			Constants.getToast(this, "没有数据", Toast.LENGTH_LONG);
		} else {
			try {
				// If parsing fails partway, the games parsed before the failing one stay in the
				// list.
				JSONArray array = new JSONArray(rspString);
				for (int i=0;i<array.length();i++) {
					JSONObject object = array.getJSONObject(i);
					Game game = new Game();
					game.setGameEnded(object.getString("GameEnded"));
					game.setHome_vote_id(object.getInt("home_vote_id"));
					game.setSecondHalfStarted(object.getString("SecondHalfStarted"));
					game.setGameStarted(object.getString("GameStarted"));
					game.setAway_vote(object.getInt("away_vote"));
					game.setEvent_status(object.getString("event_status"));
					game.setFirstHalfEnded(object.getString("FirstHalfEnded"));
					game.setEvent_venue(object.getString("event_venue"));
					game.setAway_team(object.getString("away_team"));
					game.setSecondHalfEnded(object.getString("SecondHalfEnded"));
					game.setEvent_id(object.getInt("event_id"));
					game.setHome_id(object.getInt("home_id"));
					game.setAway_vote_id(object.getInt("away_vote_id"));
					game.setTeam_start_data(object.getString("start_date"));
					game.setStatus_type(object.getString("status_type"));
					game.setHome_name(object.getString("home_name"));
					// Each game's livecast array is read into that game's own Livecast list, which
					// the item click later passes on.
					JSONArray livecastArray = object.getJSONArray("livecast");
					for (int m=0;m<livecastArray.length();m++) {
						JSONObject livecastObject = livecastArray.getJSONObject(m);
						Livecast livecast = new Livecast();
						livecast.setId(livecastObject.getInt("id"));
						livecast.setMatch_id(livecastObject.getInt("match_id"));
						livecast.setSource(livecastObject.getString("source"));
						livecast.setTv(livecastObject.getInt("tv"));
						game.getList_livecast().add(livecast);
					}
					game.setReferee_cn_name(object.getString("referee_cn_name"));
					game.setStaturs_id(object.getInt("status_id"));
					game.setHome_formation(object.getString("home_formation"));
					game.setVideo_exsit(object.getInt("video_exsit"));
					game.setHome_score(object.getString("home_score"));
					game.setDate(object.getString("date"));
					game.setAway_id(object.getInt("away_id"));
					game.setHome_team(object.getString("home_team"));
					game.setAway_formation(object.getString("away_formation"));
					game.setNews_exsit(object.getInt("news_exsit"));
					game.setReferee_name(object.getString("referee_name"));
					game.setHome_vote(object.getInt("home_vote"));
					game.setLeague_name(object.getString("league_name"));
					game.setEvent_spectators(object.getString("event_spectators"));
					game.setAway_score(object.getString("away_score"));
					game.setAway_name(object.getString("away_name"));
					list.add(game);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// The adapter is refreshed in all cases, so a "[]" reply also clears the rows shown
		// before.
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * 按钮点击事件
	 * **/
	public void btn_onClick(View view) {
		switch (view.getId()) {
			case R.id.runningevent_btn_return:
				finish();
				// The exit animation is set right after finish() so the screen slides down as it
				// closes.
				overridePendingTransition(R.anim.translate_no, R.anim.translate_out_down);
				break;
			case R.id.runningevent_btn_refresh:
				getRunningeventData();
				break;
		}
	}
	

	/**
	 * 创建等待提示框
	 * **/
	private void setProgressDialog(String message){
		// The dialog is created once and reused on every refresh; only its message and style are
		// reset here.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
		}
		progressDialog.setMessage(message);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	}
}
