/*
 * Shows a small screen with three toggles for one event: prematch, goal and result. Their starting
 * states come from the launch intent extras, and each toggle keeps a 1/0 field in step. On
 * confirm, a worker thread posts the three flags to the server, together with the event id, the
 * stored push ids and the auth token. The reply goes through a main-thread Handler. A JSON status
 * of "ok" returns result code 2 with the final flags and closes the screen.
 */
package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ToggleButton;
import android.widget.Toast;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.net.HttpHelper;
import com.selvedor.kanqiula.utils.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加打卡内容 界面
 *
 */
@SuppressLint("NewApi")
@TargetApi(16)
public class AddCheckActivity extends BaseActivity {
	
	/**
	 * Preferences file "kanqiula", the source of the push ids and the auth token sent with each
	 * request.
	 */
	private SharedPreferences sharedPreferences;

	private int event_id;
	
	/**
	 * Holds 1 when the matching toggle is checked and 0 otherwise; goal and result below follow
	 * the same rule.
	 */
	private int prematch = 0;
	
	private int goal = 0;
	
	private int result = 0;
	
	private ToggleButton tbtn_one = null;
	private ToggleButton tbtn_two = null;
	private ToggleButton tbtn_three = null;

	private String push_user_id;
	private String push_channel_id;
	
	/**
	 * The launching intent, kept so it can be handed back as the result intent, carrying its
	 * original extras plus the new ones.
	 */
	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 获取Activity的LayoutParams，用于设置Activity的属性
		android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
		
		// 由于没有直接获取屏幕高度的方法  所以先获取Display  再用Display获取宽和高
		WindowManager wm = getWindowManager();
		Display display = wm.getDefaultDisplay();
		
		// 设置Activity的y轴偏移量  这样Activity就显示在屏幕的下方
		lp.y=-display.getHeight() + 80;
		
		setContentView(R.layout.activity_addcheck);
		sharedPreferences = getSharedPreferences("kanqiula",
				Context.MODE_PRIVATE);
		intent = getIntent();
		// Any missing extra defaults to 0, which leaves its toggle unchecked.
		event_id = getIntent().getIntExtra("event_id", 0);
		prematch = getIntent().getIntExtra("prematch", 0);
		goal = getIntent().getIntExtra("goal", 0);
		result = getIntent().getIntExtra("result", 0);
		// Must run after sharedPreferences is assigned above, or reading the push ids throws a
		// NullPointerException.
		getPushData();
		// Needs setContentView to have run first, because findViewById searches the inflated
		// layout.
		initView();
	}

	/**
	 * 页面开始
	 */
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("SplashScreen");
		MobclickAgent.onResume(this);
	}

	/**
	 * 页面结束
	 */
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("SplashScreen");
		MobclickAgent.onPause(this);
	}
	
	public void initView(){
		tbtn_one = (ToggleButton) findViewById(R.id.addcheck_btn_kaiqiu);
		tbtn_two = (ToggleButton) findViewById(R.id.addcheck_btn_jinqiu);
		tbtn_three = (ToggleButton) findViewById(R.id.addcheck_btn_saiguo);

		// Only the value 1 checks a toggle; any other value leaves it unchecked, and the field
		// keeps that value until the user flips the toggle.
		if (prematch == 1) {
			tbtn_one.setChecked(true);
		}
		if (goal == 1) {
			tbtn_two.setChecked(true);
		}
		if (result == 1) {
			tbtn_three.setChecked(true);
		}

		// Listeners are attached after the initial setChecked calls, so seeding the toggles does
		// not run them.
		tbtn_one.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					prematch = 1;
				}else {
					prematch = 0;
				}
			}
		});
		tbtn_two.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					goal = 1;
				}else {
					goal = 0;
				}
			}
		});
		tbtn_three.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					result = 1;
				}else {
					result = 0;
				}
			}
		});
	}

	/**
	 * Cancel closes without setting a result; complete starts the network request.
	 */
	public void btn_onClick(View view) {
		switch (view.getId()) {
		case R.id.addcheck_cancle:
			finish();
			break;
		case R.id.addcheck_comple:
			getAddcheckData();
			break;
		default:
			break;
		}
	}

	public void getPushData(){
		push_user_id = sharedPreferences.getString("push_user_id", "");
		push_channel_id = sharedPreferences.getString("push_channel_id", "");
	}
	
	// 网络返回管理
	Handler addCheckHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case -1:
				Constants.getToast(AddCheckActivity.this, getResources().getString(R.string.faild), Toast.LENGTH_LONG);
				break;
			case 1:
				AddCheckActivity.this.setAddCheckData(msg.obj.toString());
				break;
			default:
				break;
			}
		}

	};

	public void getAddcheckData() {
		Thread thread = new Thread() {
			@Override
			public void run() {
				Map<String, String> map = new HashMap<String, String>();
				// Joins the two push ids with "&"; for example "u1" and "c9" give "u1&c9", and two
				// missing ids give just "&".
				map.put("device_id", push_user_id+"&"+push_channel_id);
				map.put("event_id", event_id + "");
				map.put("auth", sharedPreferences.getString("auth", ""));
				map.put("platform", "2");
				// The flags are read on the worker thread when the request is built, so they
				// reflect the toggles at send time.
				map.put("prematch", prematch+"");
				map.put("goal", goal+"");
				map.put("result", result+"");
				
				String resultJson = new HttpHelper().connectPost(
						"https://api.matchapp.example/api/v2/addcheck/", map);
				Message msg = new Message();
				// A null reply is the only failure case; any non-null body is passed on as what =
				// 1.
				if (null == resultJson) {
					msg.what = -1;
				} else {
					msg.what = 1;
					msg.obj = resultJson;
				}
				addCheckHandler.sendMessage(msg);
			}
		};
		thread.start();
	}

	public void setAddCheckData(String strJson) {
		// Replies without "status" are ignored without any message.
		if (strJson.contains("status")) {
			try {
				JSONObject json = new JSONObject(strJson);
				String status = json.getString("status");
				// Any status other than "ok" leaves the screen open with no feedback.
				if (status.equals("ok")) {
					intent.putExtra("status", "ok");
					intent.putExtra("prematch", prematch);
					intent.putExtra("goal", goal);
					intent.putExtra("result", result);
					setResult(2, intent);
					finish();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	
}
