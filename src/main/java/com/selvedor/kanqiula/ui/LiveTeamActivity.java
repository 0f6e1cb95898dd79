/*
 * Shows a dialog-like screen listing the broadcast sources for one match and opens the video
 * player for the source the user taps. onCreate reads a Livecast list and a match status from the
 * launching Intent, then initViews shows one row per source category and stores a stream URL only
 * when the status is "inprogress". live_btn_onClick maps the tapped row's id to its stored URL,
 * starts VideoPlayerActivity and closes this screen. onResume and onPause report page timing to
 * the analytics agent and check the keep-screen-on preference.
 */
package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.bean.Livecast;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
@SuppressLint("NewApi")
public class LiveTeamActivity extends BaseActivity {
	private RelativeLayout layout_pptv, layout_sina, layout_qq, layout_letv,
			layout_other;
	private TextView txt_pptv, txt_qq, txt_letv, txt_sina,txt_other;
	/**
	 * Each URL starts empty and is filled only for rows whose status is "inprogress", so any other
	 * row passes "" to the player if it is tapped.
	 */
	private String url_pptv = "", url_qq = "", url_sina = "", url_letv = "",
			url_other = "";
	private ArrayList<Livecast> list_livecase = new ArrayList<Livecast>();
	/**
	 * initViews compares this with "finished", "inprogress" and "notstarted"; any other value
	 * leaves a shown row with the text and clickability the layout gives it, and null throws at
	 * equals when the list is not empty.
	 */
	private String status_type;
	private SharedPreferences sharedPreferences;
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_liveteam);
		// 设置对话框出现位置
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		WindowManager windowManager = getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		// Sets the window's vertical offset to minus half the display height; a 1920-pixel-tall
		// display gives y = -960.
		lp.y = -((display.getHeight() * 1) / 2);

		// The cast is unchecked; if the extra is missing this is null and initViews throws at
		// size().
		list_livecase = (ArrayList<Livecast>) getIntent().getSerializableExtra(
				"livecast");
		status_type = getIntent().getStringExtra("status_type");
		// These preferences supply "flag_screen", which is read on every resume and pause.
		sharedPreferences = getSharedPreferences("kanqiula", MODE_PRIVATE);
		// Must run after setContentView, so the row views exist, and after the extras are read,
		// since it uses both the list and the status.
		initViews();
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("SplashScreen"); // 统计页面
		MobclickAgent.onResume(this); // 统计时长
		// Only the exact value "screen" keeps the screen on; a missing key defaults to "" and
		// leaves the flag off. Checking on each resume picks up a preference changed while this
		// screen was hidden.
		if (sharedPreferences.getString("flag_screen", "").equals("screen")) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
					WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("SplashScreen"); // 统计页面
		MobclickAgent.onPause(this);
		if (sharedPreferences.getString("flag_screen", "").equals("screen")) {
			
		}
	}

	public void initViews() {
		layout_pptv = (RelativeLayout) findViewById(R.id.liveteam_layout_pptv);
		layout_sina = (RelativeLayout) findViewById(R.id.liveteam_layout_sina);
		layout_qq = (RelativeLayout) findViewById(R.id.liveteam_layout_qq);
		layout_letv = (RelativeLayout) findViewById(R.id.liveteam_layout_letv);
		layout_other = (RelativeLayout) findViewById(R.id.liveteam_layout_other);
		txt_pptv = (TextView) findViewById(R.id.liveteam_txt_pptv);
		txt_qq = (TextView) findViewById(R.id.liveteam_txt_qq);
		txt_letv = (TextView) findViewById(R.id.liveteam_txt_letv);
		txt_sina = (TextView) findViewById(R.id.liveteam_txt_sina);
		txt_other = (TextView) findViewById(R.id.liveteam_txt_other);

		// Each entry's tv code picks a row: 0 PPTV, 1 Tencent Video, 2 Sina, 3 LeTV, any other
		// value the "other" row. If two entries share a code, the later one overwrites the text
		// and URL, so the last entry wins.
		for (int j = 0; j < list_livecase.size(); j++) {
			if (list_livecase.get(j).getTv() == 0) {
				layout_pptv.setVisibility(View.VISIBLE);
				// 判断比赛状态
				if (status_type.equals("finished")) {
					txt_pptv.setText("PPTV (已结束)");
					layout_pptv.setClickable(false);
				} else if (status_type.equals("inprogress")) {
					txt_pptv.setText("PPTV");
					layout_pptv.setClickable(true);
					url_pptv = list_livecase.get(j).getSource();
				} else if (status_type.equals("notstarted")) {
					txt_pptv.setText("PPTV (未开始)");
					layout_pptv.setClickable(false);
				}
			} else if (list_livecase.get(j).getTv() == 1) {
				layout_qq.setVisibility(View.VISIBLE);
				// 判断比赛状态
				if (status_type.equals("finished")) {
					txt_qq.setText("腾讯视频  (已结束)");
					layout_qq.setClickable(false);
				} else if (status_type.equals("inprogress")) {
					txt_qq.setText("腾讯视频");
					layout_qq.setClickable(true);
					url_qq = list_livecase.get(j).getSource();
				} else if (status_type.equals("notstarted")) {
					txt_qq.setText("腾讯视频 (未开始)");
					layout_qq.setClickable(false);
				}
			} else if (list_livecase.get(j).getTv() == 2) {
				layout_sina.setVisibility(View.VISIBLE);
				// 判断比赛状态
				if (status_type.equals("finished")) {
					txt_sina.setText("新浪直播 (已结束)");
					layout_sina.setClickable(false);
				} else if (status_type.equals("inprogress")) {
					txt_sina.setText("新浪直播 ");
					layout_sina.setClickable(true);
					url_sina = list_livecase.get(j).getSource();
				} else if (status_type.equals("notstarted")) {
					txt_sina.setText("新浪直播 (未开始)");
					layout_sina.setClickable(false);
				}
			} else if (list_livecase.get(j).getTv() == 3) {
				layout_letv.setVisibility(View.VISIBLE);
				// 判断比赛状态
				if (status_type.equals("finished")) {
					txt_letv.setText("乐视直播 (已结束)");
					layout_letv.setClickable(false);
				} else if (status_type.equals("inprogress")) {
					txt_letv.setText("乐视直播 ");
					layout_letv.setClickable(true);
					url_letv = list_livecase.get(j).getSource();
				} else if (status_type.equals("notstarted")) {
					txt_letv.setText("乐视直播 (未开始)");
					layout_letv.setClickable(false);
				}
			} else {
				layout_other.setVisibility(View.VISIBLE);
				// 判断比赛状态
				if (status_type.equals("finished")) {
					txt_other.setText("其它  (已结束)");
					layout_other.setClickable(false);
				} else if (status_type.equals("inprogress")) {
					txt_other.setText("其它");
					layout_other.setClickable(true);
					url_other = list_livecase.get(j).getSource();
				} else if (status_type.equals("notstarted")) {
					txt_other.setText("其它 (未开始)");
					layout_other.setClickable(false);
				}
			}
		}
	}

	/**
	 * <!-- 直播按钮 -->
	 * 
	 * @param view
	 */
	public void live_btn_onClick(View view) {
		// One Intent serves every branch; each branch sends its row's stored URL under the "url"
		// extra.
		Intent intent = new Intent();
		switch (view.getId()) {
		case R.id.liveteam_layout_pptv:
			intent.setClass(LiveTeamActivity.this, VideoPlayerActivity.class);
			intent.putExtra("url", url_pptv);
			startActivity(intent);
			// Finishing after startActivity means pressing back in the player skips this screen;
			// overridePendingTransition is then called to set the slide-up animation for this
			// switch.
			finish();
			overridePendingTransition(R.anim.translate_in_up, R.anim.translate_no);
			break;
		case R.id.liveteam_layout_qq:
			intent.setClass(LiveTeamActivity.this, VideoPlayerActivity.class);
			intent.putExtra("url", url_qq);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.translate_in_up, R.anim.translate_no);
			break;
		case R.id.liveteam_layout_sina:
			intent.setClass(LiveTeamActivity.this, VideoPlayerActivity.class);
			intent.putExtra("url", url_sina);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.translate_in_up, R.anim.translate_no);
			break;
		case R.id.liveteam_layout_letv:
			intent.setClass(LiveTeamActivity.this, VideoPlayerActivity.class);
			intent.putExtra("url", url_letv);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.translate_in_up, R.anim.translate_no);
			break;
		case R.id.liveteam_layout_other:
			intent.setClass(LiveTeamActivity.this, VideoPlayerActivity.class);
			intent.putExtra("url", url_other);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.translate_in_up, R.anim.translate_no);
			break;
			
		// Views with any other id start nothing.
		default:
			break;
		}
	}

}
