/*
 * Shows one player's profile and season statistics. Intent extras fill the name, shirt number and
 * team at once. Two HTTP requests then run one after the other on background threads, and each
 * result comes back through a single main-thread Handler. The player-info reply fills the profile
 * fields and starts the statistics request. The statistics reply fills either one fixed row or one
 * new row per entry in each column. A single progress dialog stays up across both requests and is
 * dismissed when the statistics arrive or either request fails.
 */
package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.net.HttpHelper;
import com.selvedor.kanqiula.net.URLWrapper;
import com.selvedor.kanqiula.utils.BitmapManager;
import com.selvedor.kanqiula.utils.Constants;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
@SuppressLint("NewApi")
public class EventPlayerDetailActivity extends BaseActivity {
	private LinearLayout layout_bg;
	private ImageView eventplayer_line = null;

	private ImageView img_face;
	private TextView txt_shirtnumber;
	private TextView txt_name;
	private TextView txt_name_cn;
	private TextView txt_year;
	private TextView txt_country;
	private TextView txt_height;
	private TextView txt_weight;
	private TextView txt_position;
	private TextView txt_team;

	private LinearLayout layout_14;
	private TextView txt_14;
	private LinearLayout layout_chuchang;
	private TextView txt_chuchang;
	private LinearLayout layout_shijian;
	private TextView txt_shijian;
	private LinearLayout layout_jinqiu;
	private TextView txt_jinqiu;
	private LinearLayout layout_honghuang;
	private TextView txt_honghuang;

	private BitmapManager bitmapManager;
	private SharedPreferences sharedPreferences;
	private ProgressDialog progressDialog;

	/**
	 * Stays 0 when the launching intent has no "player_id" extra, and both requests are then sent
	 * with player_id=0.
	 */
	private int player_id = 0;
	private int shirtnumber;
	private String player_name;
	private String player_name_cn;
	private String team_name = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_eventplayer_detail);

		// Extras are read before initViews, because initViews copies the name, shirt number and
		// team into their views.
		player_id = getIntent().getIntExtra("player_id", 0);
		team_name = getIntent().getStringExtra("team_name");
		shirtnumber = getIntent().getIntExtra("shirtnumber", 0);
		player_name = getIntent().getStringExtra("player_name");
		player_name_cn = getIntent().getStringExtra("player_name_cn");

		bitmapManager = new BitmapManager();
		sharedPreferences = getSharedPreferences("kanqiula", 0);

		initViews();
		// initViews must run first, since the handler later writes into the views it looks up.
		getPlayerData();
	}

	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("SplashScreen");
		MobclickAgent.onResume(this);
		// The keep-screen-on flag is only set here, never cleared, so it persists for this window
		// once the preference reads "screen".
		String type = sharedPreferences.getString("flag_screen", "");
		if (type.equals("screen")) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
					WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("SplashScreen");
		MobclickAgent.onPause(this);
	}

	public void initViews() {
		layout_bg = (LinearLayout) findViewById(R.id.eventplayer_detail_layout_bg);
		eventplayer_line = (ImageView) findViewById(R.id.eventplayer_line);

		img_face = (ImageView) findViewById(R.id.eventplayer_detail_img_face);

		txt_shirtnumber = (TextView) findViewById(R.id.eventplayer_detail_txt_shirtnumber);
		txt_name = (TextView) findViewById(R.id.eventplayer_detail_txt_name);
		txt_name_cn = (TextView) findViewById(R.id.eventplayer_detail_txt_name_cn);
		txt_year = (TextView) findViewById(R.id.eventplayer_detail_txt_year);
		txt_country = (TextView) findViewById(R.id.eventplayer_detail_txt_country);
		txt_height = (TextView) findViewById(R.id.eventplayer_detail_txt_height);
		txt_weight = (TextView) findViewById(R.id.eventplayer_detail_txt_weight);
		txt_position = (TextView) findViewById(R.id.eventplayer_detail_txt_position);
		txt_team = (TextView) findViewById(R.id.eventplayer_detail_txt_team);

		layout_14 = (LinearLayout) findViewById(R.id.eventplayer_detail_layout_14);
		txt_14 = (TextView) findViewById(R.id.eventplayer_detail_txt_14);
		layout_chuchang = (LinearLayout) findViewById(R.id.eventplayer_detail_layout_chuchang);
		txt_chuchang = (TextView) findViewById(R.id.eventplayer_detail_txt_chuchang);
		layout_shijian = (LinearLayout) findViewById(R.id.eventplayer_detail_layout_shijian);
		txt_shijian = (TextView) findViewById(R.id.eventplayer_detail_txt_shijian);
		layout_jinqiu = (LinearLayout) findViewById(R.id.eventplayer_detail_layout_jinqiu);
		txt_jinqiu = (TextView) findViewById(R.id.eventplayer_detail_txt_jinqiu);
		layout_honghuang = (LinearLayout) findViewById(R.id.eventplayer_detail_layout_honghuang);
		txt_honghuang = (TextView) findViewById(R.id.eventplayer_detail_txt_honghuang);

		eventplayer_line.setBackgroundColor(this.getResources().getColor(R.color.green));

		// A name of null, or one equal to the text "null", leaves the view with its layout text.
		// The Chinese name also skips the empty string.
		if (player_name != null && !player_name.equals("null")) {
			txt_name.setText(player_name);
		}
		if (player_name_cn != null && !player_name_cn.equals("null") && !player_name_cn.equals("")) {
			txt_name_cn.setText(player_name_cn);
		}
		// Concatenating with "" turns the int into text; a missing extra shows "0".
		txt_shirtnumber.setText(shirtnumber + "");
		txt_team.setText(team_name);
	}

	public void getPlayerData() {
		setProgressDialog(getResources().getString(R.string.loading));
		// The dialog is shown here but dismissed only in the handler, on a failure message or
		// after the statistics arrive. It therefore stays up through both requests.
		progressDialog.show();
		Thread thread = new Thread() {
			public void run() {
				super.run();
				URLWrapper urlWrapper = new URLWrapper("http://api.football-data.example/api/v2/playerinfo/");
				urlWrapper.addGetParameter("player_id", String.valueOf(player_id));
				String urlAdd = urlWrapper.getRequestMapURL();

				HttpHelper httpHelper = new HttpHelper();
				// A null response from connectGet is treated as failure and sent as what = -1;
				// anything else is passed on as the message object.
				String strAd = httpHelper.connectGet(urlAdd);

				Message msg = new Message();
				if (strAd == null) {
					msg.what = -1;
				} else {
					msg.what = 1;
					msg.obj = strAd;
				}
				// The handler is created during construction on the main thread, so this hands the
				// response back to the UI thread, where views may be touched.
				playerdetailEndHandler.sendMessage(msg);
			}
		};
		thread.start();
	}

	/**
	 * Started only from setPlayerData, so it runs after the profile is parsed and reports with
	 * what = 2.
	 */
	public void getPlayerStatistics() {
		Thread thread = new Thread() {
			public void run() {
				super.run();
				URLWrapper urlWrapper = new URLWrapper("http://api.football-data.example/api/v2/playertotal/");
				urlWrapper.addGetParameter("player_id", String.valueOf(player_id));
				urlWrapper.addGetParameter("year", String.valueOf("2014,2013/2014"));
				String urlAdd = urlWrapper.getRequestMapURL();

				HttpHelper httpHelper = new HttpHelper();
				String strAd = httpHelper.connectGet(urlAdd);

				Message msg = new Message();
				if (strAd == null) {
					msg.what = -1;
				} else {
					msg.what = 2;
					msg.obj = strAd;
				}
				playerdetailEndHandler.sendMessage(msg);
			}
		};
		thread.start();
	}

	/**
	 * Message codes: -1 means either request failed (a toast is shown), 1 means player info
	 * arrived, and 2 means statistics arrived. Only -1 and 2 dismiss the dialog, because code 1
	 * leads straight into the second request.
	 */
	private Handler playerdetailEndHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case -1:
				progressDialog.dismiss();
				Constants.getToast(EventPlayerDetailActivity.this,
						EventPlayerDetailActivity.this.getResources().getString(R.string.faild), Toast.LENGTH_LONG);
				break;
			case 1:
				setPlayerData(msg.obj.toString());
				break;
			case 2:
				progressDialog.dismiss();
				setPlayerStatistics(msg.obj.toString());
				break;
			}
		}
	};

	/**
	 * Any JSONException, such as a missing key, skips the remaining fields and also the statistics
	 * request at the end. The dialog then stays open until the user cancels it.
	 */
	public void setPlayerData(String strJson) {
		try {
			JSONObject playerObject = new JSONObject(strJson);

			// 球员头像
			if (playerObject.getString("image_small") != null && !playerObject.getString("image_small").equals("null")) {
				// Loads the image asynchronously into img_face, using the bundled default avatar
				// as the placeholder.
				bitmapManager.loadBitmap(playerObject.getString("image_small"), img_face,
						BitmapFactory.decodeResource(this.getResources(), R.drawable.avatardefaultplayer2x), "",
						"users_type");
			}

			// 出生日期
			if (playerObject.getString("birthday") != null && !playerObject.getString("birthday").equals("null")) {
				txt_year.setText(playerObject.getString("birthday"));
			} else {
				txt_year.setText("");
			}
			// 国籍
			if (playerObject.getString("cn_country") != null && !playerObject.getString("cn_country").equals("null")) {
				txt_country.setText(playerObject.getString("cn_country"));
			} else {
				// Falls back to the plain "country" field when no Chinese country name is given.
				txt_country.setText(playerObject.getString("country"));
			}
			// 身高
			if (playerObject.getString("height") != null && !playerObject.getString("height").equals("null")) {
				// Height and weight get a unit suffix, for example 180 becomes "180cm"; a null
				// value shows "-".
				txt_height.setText(playerObject.getString("height") + "cm");
			} else {
				txt_height.setText("-");
			}
			// 体重
			if (playerObject.getString("weight") != null && !playerObject.getString("weight").equals("null")) {
				txt_weight.setText(playerObject.getString("weight") + "kg");
			} else {
				txt_weight.setText("-");
			}

			// 位置
			if (playerObject.getString("position") != null && !playerObject.getString("position").equals("null")) {
				// Maps the API's English position value to a Chinese label. A value matching none
				// of the seven cases leaves the view's text unchanged.
				if (playerObject.getString("position").equals("keeper")) {
					txt_position.setText("守门员");
				} else if (playerObject.getString("position").equals("defender")) {
					txt_position.setText("后卫");
				} else if (playerObject.getString("position").equals("midfielder")) {
					txt_position.setText("中场");
				} else if (playerObject.getString("position").equals("forward")) {
					txt_position.setText("前锋");
				} else if (playerObject.getString("position").equals("Substitute player")) {
					txt_position.setText("替补");
				} else if (playerObject.getString("position").equals("coach")) {
					txt_position.setText("教练");
				} else if (playerObject.getString("position").equals("injured")) {
					txt_position.setText("伤病");
				}
			} else {
				txt_position.setText("-");
			}

			// 获取球员统计数据
			getPlayerStatistics();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void setPlayerStatistics(String strJson) {
		try {
			JSONArray playerStatisticsArray = new JSONArray(strJson);
			// A response with exactly one entry fills the fixed text views. More than one entry
			// switches to added rows. An empty array changes nothing.
			if (playerStatisticsArray.length() == 1) {
				JSONObject playerStatisticsObject = playerStatisticsArray.getJSONObject(0);
				txt_14.setText(Constants.getAbbrCnTemplate(playerStatisticsObject.getString("template_name"), this));
				// 出场/首发
				txt_chuchang.setText(playerStatisticsObject.getString("playedlineup") + "/"
						+ playerStatisticsObject.getString("played"));
				// 正选时间
				txt_shijian.setText(playerStatisticsObject.getString("min"));
				// 进球
				txt_jinqiu.setText(playerStatisticsObject.getInt("goals") + "");
				// 红黄
				txt_honghuang.setText(playerStatisticsObject.getString("ycards") + "/"
						+ playerStatisticsObject.getString("rcards"));
			} else if (playerStatisticsArray.length() > 1) {
				// The fixed views are hidden so that the rows added below are the only ones shown
				// in each column.
				txt_14.setVisibility(View.GONE);
				txt_chuchang.setVisibility(View.GONE);
				txt_shijian.setVisibility(View.GONE);
				txt_jinqiu.setVisibility(View.GONE);
				txt_honghuang.setVisibility(View.GONE);

				// Each entry adds one TextView to each of the five column layouts, so 3 entries
				// give 3 rows per column. If an entry throws JSONException, rows from earlier
				// entries stay, and the throwing entry may leave only some columns filled.
				for (int i = 0; i < playerStatisticsArray.length(); i++) {
					JSONObject playerStatisticsObject = playerStatisticsArray.getJSONObject(i);

					// A single params object is shared by the five views of this row, each added
					// with wrap-content size.
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

					TextView txt_new_14 = new TextView(this);
					txt_new_14.setTextColor(this.getResources().getColor(R.color.white));
					txt_new_14.setTextSize(14);
					txt_new_14.setPadding(0, 15, 0, 0);
					txt_new_14.setText(Constants.getAbbrCnTemplate(playerStatisticsObject.getString("template_name"),
							this));
					layout_14.addView(txt_new_14, layoutParams);

					TextView txt_new_chuchang = new TextView(this);
					txt_new_chuchang.setTextColor(this.getResources().getColor(R.color.white));
					txt_new_chuchang.setTextSize(14);
					txt_new_chuchang.setPadding(0, 15, 0, 0);
					txt_new_chuchang.setText(playerStatisticsObject.getString("playedlineup") + "/"
							+ playerStatisticsObject.getString("played"));
					layout_chuchang.addView(txt_new_chuchang, layoutParams);

					TextView txt_new_shijian = new TextView(this);
					txt_new_shijian.setTextColor(this.getResources().getColor(R.color.white));
					txt_new_shijian.setTextSize(14);
					txt_new_shijian.setPadding(0, 15, 0, 0);
					txt_new_shijian.setText(playerStatisticsObject.getString("min"));
					layout_shijian.addView(txt_new_shijian, layoutParams);

					TextView txt_new_jinqiu = new TextView(this);
					txt_new_jinqiu.setTextColor(this.getResources().getColor(R.color.white));
					txt_new_jinqiu.setTextSize(14);
					// The goals column alone gets a left padding of 6; the other columns use 0.
					txt_new_jinqiu.setPadding(6, 15, 0, 0);
					txt_new_jinqiu.setText(playerStatisticsObject.getInt("goals") + "");
					layout_jinqiu.addView(txt_new_jinqiu, layoutParams);

					TextView txt_new_honghuang = new TextView(this);
					txt_new_honghuang.setTextColor(this.getResources().getColor(R.color.white));
					txt_new_honghuang.setTextSize(14);
					txt_new_honghuang.setPadding(0, 15, 0, 0);
					txt_new_honghuang.setText(playerStatisticsObject.getString("ycards") + "/"
							+ playerStatisticsObject.getString("rcards"));
					layout_honghuang.addView(txt_new_honghuang, layoutParams);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reuses one dialog instance across calls, creating it only the first time, and updates its
	 * message each time. Being cancelable lets the user dismiss it with back.
	 */
	private void setProgressDialog(String message) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
		}
		progressDialog.setMessage(message);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	}

	public void btn_onClick(View v) {
		// Only the return button's id is handled: it closes this screen. Other ids do nothing.
		switch (v.getId()) {
		case R.id.eventplayer_detail_btn_return:
			finish();
			break;
		}
	}
}
