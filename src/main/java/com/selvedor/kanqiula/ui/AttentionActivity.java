/*
 * Handles profile setup after joining. It greets the user by stored nickname and offers four
 * position tiles (fw, md, df, gk), where the tapped one is highlighted and recorded. A team tile
 * opens FavoriteTeamActivity for a result: a comma-separated list of team ids, shown as up to
 * three team icons. An optional signature of at most 30 characters can be entered. Complete posts
 * the profile on a worker thread; the main-thread Handler copies the returned user fields into
 * preferences and opens MainActivity. Skip only saves a created_time date before opening
 * MainActivity. One Intent field serves every navigation, so extras put on it stay on it.
 */
package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.net.HttpHelper;
import com.selvedor.kanqiula.utils.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关注界面
 *
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class AttentionActivity extends BaseActivity implements View.OnClickListener{

	/**
	 * Tapping this opens the favourite-team picker.
	 */
	private RelativeLayout 
	attention_layout_team = null;
	
	/**
	 * Welcome line plus one label per position tile; the selected tile's label turns white and the
	 * others silver.
	 */
	private TextView 
	txt_welcome,
	txt_fw, // 锋线
	txt_md, // 中场
	txt_df, // 后卫
	txt_gk; // 门将

	/**
	 * The four position tiles; the selected one gets the deepgreen background and the rest white.
	 */
	private RelativeLayout
	layout_fw, // 锋线
	layout_md, // 中场
	layout_df, // 后卫
	layout_gk; // 门将
	
	private Button
	btn_skip,
	btn_complete;
	
	private EditText
	edit_aboutMe;
	
	private ImageView
	img_team_one,
	img_team_two,
	img_team_three;
	
	private SharedPreferences sharedPreferences;
	private int team_id_one = -1;
	private int team_id_two = -1;
	private int team_id_three = -1;
	/**
	 * Comma-separated team ids from the picker; it stays "" until a result arrives and is sent as
	 * team_ids only when non-empty.
	 */
	private String strFaTeamIds = "";
	/**
	 * Defaults to "fw", so completing without tapping a tile sends fw.
	 */
	private String position = "fw";
	private String aboutMe = "";
	
	/**
	 * Reused for both the picker and MainActivity, so extras put on it earlier, such as
	 * selectNumber, are still present on later launches.
	 */
	private Intent intent;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_attention);
		intent = new Intent();
		
		sharedPreferences = getSharedPreferences("kanqiula",
				Context.MODE_PRIVATE);
		
		initViews();
	}
	
	/** 友盟统计 页面开始 */
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("SplashScreen");
		MobclickAgent.onResume(this);
		
		// The keep-screen-on flag is added only when flag_screen is "screen"; nothing here clears
		// it otherwise.
		if(sharedPreferences.getString("flag_screen", "").equals("screen")){
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);}
	}

	/** 友盟统计 页面结束 */
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("SplashScreen");
		MobclickAgent.onPause(this);
	}
	
	/**
	 * 初始化控件  并添加点击事件
	 */
	public void  initViews(){
		btn_skip = (Button) findViewById(R.id.attention_btn_skip);
		btn_complete = (Button) findViewById(R.id.attention_btn_complete);
		layout_fw = (RelativeLayout) findViewById(R.id.attention_layout_fw);
		layout_md = (RelativeLayout) findViewById(R.id.attention_layout_md);
		layout_df = (RelativeLayout) findViewById(R.id.attention_layout_df);
		layout_gk = (RelativeLayout) findViewById(R.id.attention_layout_gk);
		txt_fw = (TextView) findViewById(R.id.attention_txt_fw);
		txt_md =  (TextView) findViewById(R.id.attention_txt_md);
		txt_df =  (TextView) findViewById(R.id.attention_txt_df);
		txt_gk =  (TextView) findViewById(R.id.attention_txt_gk);
		attention_layout_team =(RelativeLayout) findViewById(R.id.attention_layout_team);
		img_team_one = (ImageView) findViewById(R.id.attention_img_fa_teamone);
		img_team_two = (ImageView) findViewById(R.id.attention_img_fa_teamtwo);
		img_team_three = (ImageView) findViewById(R.id.attention_img_fa_teamthree);
		edit_aboutMe = (EditText) findViewById(R.id.attention_edit_aboutme);
		txt_welcome = (TextView) findViewById(R.id.attention_txt_name);
		// With no stored nickname, the greeting simply drops the name.
		txt_welcome.setText("欢迎"+sharedPreferences.getString("nickname", "")+"加入看球啦");
		
		btn_skip.setOnClickListener(this);
		btn_complete.setOnClickListener(this);
		layout_fw.setOnClickListener(this);
		layout_md.setOnClickListener(this);
		layout_df.setOnClickListener(this);
		layout_gk.setOnClickListener(this);
		attention_layout_team.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View View) {
		switch (View.getId()) {
		// Each position case sets position, then repaints all four tiles and labels so exactly one
		// appears selected.
		case R.id.attention_layout_fw:
			position = "fw";
			
			int white_fw = getResources().getColor(R.color.white);
			int silver_fw = getResources().getColor(R.color.silver);
			layout_fw.setBackgroundColor(getResources().getColor(R.color.deepgreen));
			layout_md.setBackgroundColor(white_fw);
			layout_df.setBackgroundColor(white_fw);
			layout_gk.setBackgroundColor(white_fw);
			txt_fw.setTextColor(white_fw);
			txt_md.setTextColor(silver_fw);
			txt_df.setTextColor(silver_fw);
			txt_gk.setTextColor(silver_fw);
			
			break;
		case R.id.attention_layout_md:
			position = "md";
			
			int white_md = getResources().getColor(R.color.white);
			int silver_md = getResources().getColor(R.color.silver);
			layout_fw.setBackgroundColor(white_md);
			layout_md.setBackgroundColor(getResources().getColor(R.color.deepgreen));
			layout_df.setBackgroundColor(white_md);
			layout_gk.setBackgroundColor(white_md);
			txt_fw.setTextColor(silver_md);
			txt_md.setTextColor(white_md);
			txt_df.setTextColor(silver_md);
			txt_gk.setTextColor(silver_md);
			
			break;
		case R.id.attention_layout_df:
			position = "df";
			int white_df = getResources().getColor(R.color.white);
			int silver_df = getResources().getColor(R.color.silver);
			layout_fw.setBackgroundColor(white_df);
			layout_md.setBackgroundColor(white_df);
			layout_df.setBackgroundColor(getResources().getColor(R.color.deepgreen));
			layout_gk.setBackgroundColor(white_df);
			txt_fw.setTextColor(silver_df);
			txt_md.setTextColor(silver_df);
			txt_df.setTextColor(white_df);
			txt_gk.setTextColor(silver_df);
			
			break;
		case R.id.attention_layout_gk:
			position = "gk";
			
			int white_gk = getResources().getColor(R.color.white);
			int silver_gk = getResources().getColor(R.color.silver);
			layout_fw.setBackgroundColor(white_gk);
			layout_md.setBackgroundColor(white_gk);
			layout_df.setBackgroundColor(white_gk);
			layout_gk.setBackgroundColor(getResources().getColor(R.color.deepgreen));
			txt_fw.setTextColor(silver_gk);
			txt_md.setTextColor(silver_gk);
			txt_df.setTextColor(silver_gk);
			txt_gk.setTextColor(white_gk);
				
			
			break;
		case R.id.attention_layout_team:
			intent.setClass(AttentionActivity.this, FavoriteTeamActivity.class);
			// Request code 0 is the one onActivityResult checks for the picker's reply.
			startActivityForResult(intent,0);
			overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			
			break;	
		case R.id.attention_btn_skip:
			
			SharedPreferences.Editor editor = sharedPreferences.edit();
			// Keeps the first 10 characters of the current-day string; a shorter string would make
			// substring throw.
			editor.putString("created_time", Constants.getCurrentDay().substring(0,10));
			editor.commit();

			intent.setClass(AttentionActivity.this, MainActivity.class);
			// MainActivity receives selectNumber 3 on both the skip path and the
			// successful-complete path.
			intent.putExtra("selectNumber", 3);
			startActivity(intent);
			finish();
			// The transition is set right after finish so the closing animation applies to this
			// screen.
			overridePendingTransition(R.anim.translate_no, R.anim.translate_out_down);
			
			break;
		case R.id.attention_btn_complete:
			
			// The length is measured after trimming, so 31 characters give a dialog and no
			// request, while 30 or fewer proceed.
			if(edit_aboutMe.getText().toString().trim().length() > 30){
				Constants.getDialogs("内容太长了，最长支持30个字", this);
			} else{
				getEdituserinfoData();
			}
			
			
			break;

		}
	
	}
	
	// 网络返回管理
	public Handler attentionHandler = new Handler() {
		// what = -1 means no reply and shows a toast; what = 1 carries the reply body for parsing.
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case -1:
				Constants.getToast(AttentionActivity.this, getResources().getString(R.string.faild), Toast.LENGTH_LONG);
				break;
			case 1:
				AttentionActivity.this.setEdituserinfoData(msg.obj.toString());
				break;
			default:
				break;
			}
		}
	};

	/**
	 * 发送编辑个人资料请求
	 *     position  nickname  signature  team_ids
	 * 
	 */
	public void getEdituserinfoData() {
		Thread thread = new Thread() {
			@Override
			public void run() {
				super.run();
				// position, strFaTeamIds and the edit text are read on the worker thread when the
				// request is built.
				Map<String, String> map = new HashMap<String, String>();
				map.put("auth", sharedPreferences.getString("auth", ""));
				map.put("device_id", sharedPreferences.getString("device_id", ""));
				map.put("position", position);
				
				map.put("nickname", sharedPreferences.getString("nickname", ""));
                if(!strFaTeamIds.equals("")){
                	map.put("team_ids", strFaTeamIds);}

                // The signature is left out only when the box is exactly empty.
                if(!edit_aboutMe.getText().toString().equals("")){
				map.put("signature", edit_aboutMe.getText().toString());
                }
                
				map.put("platform", "2");

				String resultJson = new HttpHelper().connectPost(
						"https://api.matchapp.example/api/v2/edituserinfo/", map);
				Message msg = new Message();
				// A null reply from connectPost is the only case routed to the failure toast.
				if (null == resultJson) {
					msg.what = -1;
				} else {
					msg.what = 1;
					msg.obj = resultJson;
				}
				attentionHandler.sendMessage(msg);
			}
		};
		thread.start();
	}

	/**
	 * 解析JSON  编辑资料成功
	 * @param editJson
	 */
	public void setEdituserinfoData(String  editJson){
          // Every getString or getInt throws JSONException when its key is missing. In that case
          // commit is never reached, no preference changes are saved, and a toast is shown
          // instead.
          try {
        	  
			JSONObject loginObject = new JSONObject(editJson);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString("city", loginObject.getString("city"));				
			editor.putString("lottery_userCode", loginObject.getString("lottery_userCode"));				
			editor.putString("gender", loginObject.getString("gender"));				
			editor.putInt("integral", loginObject.getInt("integral"));				
			editor.putInt("id", loginObject.getInt("id"));				
			editor.putInt("fans", loginObject.getInt("fans"));				
			editor.putString("birthday", loginObject.getString("birthday"));				
			editor.putInt("followers", loginObject.getInt("followers"));				
			editor.putString("avatar", loginObject.getString("avatar"));				
			editor.putString("signature", loginObject.getString("signature"));				
			editor.putString("created_time", loginObject.getString("created_time"));				
			editor.putString("position", loginObject.getString("position"));				
			editor.putString("nickname", loginObject.getString("nickname"));
			
			// Joins the ids of at most the first three teams with commas; for example
			// [{id:5},{id:12}] gives "5,12", and a single team gives "5".
			JSONArray fav_teamArray =loginObject.getJSONArray("fav_team");
			StringBuffer sb = new StringBuffer();
			if(fav_teamArray.length()>0){
			JSONObject fav_teamObject = fav_teamArray.getJSONObject(0);
			
			if(fav_teamArray.length()==1){
			 sb.append(fav_teamObject.getInt("id")+"");
			}else{
				 sb.append(fav_teamObject.getInt("id")+",");
			}
			}
			if(fav_teamArray.length()>1){
				JSONObject fav_teamObject = fav_teamArray.getJSONObject(1);
				if(fav_teamArray.length()==2){
				 sb.append(fav_teamObject.getInt("id")+"");
				}else{
					 sb.append(fav_teamObject.getInt("id")+",");
				}
				}
			if(fav_teamArray.length()>2){
				JSONObject fav_teamObject = fav_teamArray.getJSONObject(2);
				if(fav_teamArray.length()==3){
				 sb.append(fav_teamObject.getInt("id")+"");
				}
				}
			editor.putString("fav_team", sb.toString());

			// The integer under sns.sina is stored under the "sns" key.
			JSONObject sns = loginObject.getJSONObject("sns");
			int instasoccer = sns.getInt("sina");
			editor.putInt("sns", instasoccer);
			
			editor.commit();
			
	        // 跳转到 主界面
			intent.setClass(AttentionActivity.this,  MainActivity.class);
			intent.putExtra("selectNumber", 3);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.translate_no, R.anim.translate_out_down);
			
			
		} catch (JSONException e) {
			e.printStackTrace();
			Constants.getToast(AttentionActivity.this, getResources().getString(R.string.faild), Toast.LENGTH_LONG);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request 0 with result code 1 updates the team ids and icons; any other result
		// leaves them as they were.
		if(requestCode ==0){
			
			if(resultCode == 1){
				strFaTeamIds = data.getStringExtra("strfaTeamIds");
			// An empty or comma-containing string goes through split. "3,17" gives icons for 3 and
			// 17, while "" splits to [""] and shows no icon. A single id such as "8" takes the
			// else branch.
			if(strFaTeamIds.equals("") || strFaTeamIds.contains(",")){
				String[] fav_teams = strFaTeamIds.split(",");
				if(fav_teams.length > 0 && !fav_teams[0].equals("")){
					// setBackground exists from API 16; older devices use setBackgroundDrawable.
					if(Build.VERSION.SDK_INT >= 16){
					// Icons are looked up by the name "t_<id>_40" through Constants.getDrawableId.
					img_team_one.setBackground(getResources().getDrawable(Constants.getDrawableId("t_"+fav_teams[0]+"_40")));
					}else{
					img_team_one.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_"+fav_teams[0]+"_40")));
					}
					
				}
				if(fav_teams.length > 1 && !fav_teams[1].equals("")){
					if(Build.VERSION.SDK_INT >= 16){	
					img_team_two.setBackground(getResources().getDrawable(Constants.getDrawableId("t_"+fav_teams[1]+"_40")));
					}else{
					img_team_two.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_"+fav_teams[1]+"_40")));	
					}
				}
				if(fav_teams.length > 2 && !fav_teams[2].equals("")){
					if(Build.VERSION.SDK_INT >= 16){	
					img_team_three.setBackground(getResources().getDrawable(Constants.getDrawableId("t_"+fav_teams[2]+"_40")));
					}else{
					img_team_three.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_"+fav_teams[2]+"_40")));
					}
				}
			}else{
				if(Build.VERSION.SDK_INT >= 16){
					img_team_one.setBackground(getResources().getDrawable(Constants.getDrawableId("t_"+strFaTeamIds+"_40")));	
				}else{
					img_team_one.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_"+strFaTeamIds+"_40")));	
				}
				

			}
				}
				
			
		}
	}

}
