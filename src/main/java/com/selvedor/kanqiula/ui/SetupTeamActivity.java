/*
 * Shows up to three favourite-team icons and three push toggles (kick-off, goal, result), and
 * uploads changed toggles to the push-settings API on exit. initiViews reads the starting flags
 * from the shared "kanqiula" preferences and checks the toggles. It then attaches listeners that
 * write each change straight back to preferences. On return, the starting flags are compared with
 * the stored ones: if equal the screen just closes; otherwise a worker thread posts the auth token
 * and the three stored values, and setupteamHandler closes the screen once a response arrives.
 * Tapping the team row opens FavoriteTeamActivity with request code 0, and onActivityResult
 * redraws the icons from the returned id list.
 */
package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.net.HttpHelper;
import com.selvedor.kanqiula.utils.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("NewApi") @TargetApi(16)
public class SetupTeamActivity extends BaseActivity {
	
	// 声明SharedPreferences轻量级存储对象
	private SharedPreferences sharedPreferences;
	
	// 声明控件
	private RelativeLayout layout_team = null;   //关注球队
	private ImageView img_team_one = null;   //第一关注球队
	private ImageView img_team_two = null;   //第二关注球队
	private ImageView img_team_three = null;   //第三关注球队
	private ToggleButton btn_kaiqiu = null;   //开球推送
	private ToggleButton btn_jinqiu = null;   //进球推送
	private ToggleButton btn_saiguo = null;   //赛果推送
	
	// 声明推送设置变量
	/**** 推送开关状态：
					0——————>关闭
					1——————>开启****/
	private int flag_kaiqiu = 0;
	/**
	 * These hold the values read once in initiViews, and the toggle listeners never change them;
	 * btn_onClick compares them with preferences to detect unsent changes.
	 */
	private int flag_jinqiu = 0;
	private int flag_saiguo = 0;
	
	//声明进度条
	public ProgressDialog progressDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_setupteam);
		
		// 初始化SharedPreferences对象
		sharedPreferences = getSharedPreferences("kanqiula", Activity.MODE_PRIVATE);
		
		// 初始化Intent对象
		intent = new Intent();
		
		initiViews();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The page start and end calls in onResume and onPause bracket the time this screen is
		// visible for the analytics agent.
		MobclickAgent.onPageStart("SplashScreen");
		MobclickAgent.onResume(this);
		if (sharedPreferences.getString("flag_screen", "").equals("screen"))
		{
			this.getWindow().setFlags(LayoutParams.FLAG_KEEP_SCREEN_ON, LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("SplashScreen");
		MobclickAgent.onPause(this);
	}
	
	/****************************各种初始化***********************************/
	@SuppressLint("NewApi")
	public void initiViews() {
		
		/**********初始化控件**********/
		layout_team = (RelativeLayout)findViewById(R.id.setupteam_layout_team);   //关注球队
		img_team_one = (ImageView)findViewById(R.id.setupteam_img_fa_teamone);   //第一关注球队
		img_team_two = (ImageView)findViewById(R.id.setupteam_img_fa_teamtwo);   //第二关注球队
		img_team_three = (ImageView)findViewById(R.id.setupteam_img_fa_teamthree);   //第三关注球队
		btn_kaiqiu = (ToggleButton)findViewById(R.id.setupteam_btn_kaiqiu);   //开球推送
		btn_jinqiu = (ToggleButton)findViewById(R.id.setupteam_btn_jinqiu);   //进球推送
		btn_saiguo = (ToggleButton)findViewById(R.id.setupteam_btn_saiguo);   //赛果推送
		
		/******初始化推送变量********/
		flag_kaiqiu = sharedPreferences.getInt("setupkaiqiu", 0);
		flag_jinqiu = sharedPreferences.getInt("setupjinqiu", 0);
		flag_saiguo = sharedPreferences.getInt("setupsaiguo", 0);
		// The checked states are set before any listener is attached, so restoring them does not
		// write back to preferences.
		if(flag_kaiqiu == 1)
		{
			btn_kaiqiu.setChecked(true);
		}
		if(flag_jinqiu == 1)
		{
			btn_jinqiu.setChecked(true);
		}
		if(flag_saiguo == 1)
		{
			btn_saiguo.setChecked(true);
		}
		
		/*********保存推送开关状态********/
		btn_kaiqiu.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,	boolean ischecked) {
				// Each change is committed at once as 1 or 0, so preferences hold the latest
				// toggle state even if the later upload fails.
				if(ischecked)
				{
					Editor editor = sharedPreferences.edit();
					editor.putInt("setupkaiqiu", 1);
					editor.commit();
				}
				else
				{
					Editor editor = sharedPreferences.edit();
					editor.putInt("setupkaiqiu", 0);
					editor.commit();
				}
			}
		});
		
		btn_jinqiu.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,	boolean ischecked) {
				// Same pattern as the kick-off toggle, under the key "setupjinqiu".
				if(ischecked)
				{
					Editor editor = sharedPreferences.edit();
					editor.putInt("setupjinqiu", 1);
					editor.commit();
				}
				else
				{
					Editor editor = sharedPreferences.edit();
					editor.putInt("setupjinqiu", 0);
					editor.commit();
				}
			}
		});
		
		btn_saiguo.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,	boolean ischecked) {
				// Same pattern again, under the key "setupsaiguo".
				if(ischecked)
				{
					Editor editor = sharedPreferences.edit();
					editor.putInt("setupsaiguo", 1);
					editor.commit();
				}
				else
				{
					Editor editor = sharedPreferences.edit();
					editor.putInt("setupsaiguo", 0);
					editor.commit();
				}
			}
		});
		
		 /******第一行的球队图标的初始化********/
        if(Build.VERSION.SDK_INT >= 16) 
        {     
        	// Backgrounds are cleared first so a slot without a team shows nothing. API 16 and
        	// later use setBackground; the else branch does the same work with
        	// setBackgroundDrawable for older versions.
        	img_team_one.setBackground(null);
        	img_team_two.setBackground(null);
        	img_team_three.setBackground(null);
        	
        	
        	// fav_team is a comma-separated list of team ids; each id becomes a drawable named
        	// "t_<id>_40" looked up through Constants.getDrawableId. A single id with no comma
        	// fills only the first slot, and an empty value leaves all three cleared.
        	String fav_team = sharedPreferences.getString("fav_team", "");
        	if(!fav_team.equals("") && fav_team.contains(",") == false)
        	{
        		// 初始化第一助威球队图标
        		img_team_one.setBackground(getResources().getDrawable(Constants.getDrawableId("t_"+fav_team+"_40")));
        	}
        	else
        	{
        		if(!fav_team.equals(""))
        		{
        			// Only the first three parts are used and empty parts are skipped. For example
        			// "12,,7,9" splits to ["12","","7","9"]: slot one shows t_12_40, slot two
        			// stays empty, slot three shows t_7_40, and 9 is ignored.
        			String[] fav_teams = fav_team.split(",");
        			if(fav_teams.length > 0 && !fav_teams[0].equals(""))
            		{
            			// 初始化第一助威球队图标
                		img_team_one.setBackground(getResources().getDrawable(Constants.getDrawableId("t_"+fav_teams[0]+"_40")));
            		}
            		
            		if(fav_teams.length > 1 && !fav_teams[1].equals(""))
            		{
            			// 初始化第二助威球队图标
                		img_team_two.setBackground(getResources().getDrawable(Constants.getDrawableId("t_"+fav_teams[1]+"_40")));
            		}
            		
            		if(fav_teams.length > 2 && !fav_teams[2].equals(""))
            		{
            			// 初始化第三助威球队图标
                		img_team_three.setBackground(getResources().getDrawable(Constants.getDrawableId("t_"+fav_teams[2]+"_40")));
            		}
        		}
        	}
        } else 
        {
        	// Same logic as the branch above, using setBackgroundDrawable for versions below API
        	// 16.
        	img_team_one.setBackgroundDrawable(null);
        	img_team_two.setBackgroundDrawable(null);
        	img_team_three.setBackgroundDrawable(null);
        	
        	String fav_team = sharedPreferences.getString("fav_team", "");
        	if(!fav_team.equals("") && fav_team.contains(",") == false)
        	{
        		// 初始化第一助威球队图标
        		img_team_one.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_"+fav_team+"_40")));
        	}
        	else
        	{
        		if(!fav_team.equals(""))
        		{
        			String[] fav_teams = fav_team.split(",");
        			if(fav_teams.length > 0 && !fav_teams[0].equals(""))
            		{
            			// 初始化第一助威球队图标
                		img_team_one.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_"+fav_teams[0]+"_40")));
            		}
            		
            		if(fav_teams.length > 1 && !fav_teams[1].equals(""))
            		{
            			// 初始化第二助威球队图标
                		img_team_two.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_"+fav_teams[1]+"_40")));
            		}
            		
            		if(fav_teams.length > 2 && !fav_teams[2].equals(""))
            		{
            			// 初始化第三助威球队图标
                		img_team_three.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_"+fav_teams[2]+"_40")));
            		}
        		}
        	}
        }

	}
	
	// 声明Intent对象
	private Intent intent;
	/**
	 * The intent field is created in onCreate and reused for the team-row navigation below.
	 */
	public void btn_onClick(View v)
	{
		switch(v.getId())
		{
		case R.id.setupteam_btn_return:
			// 判断用户是否有新的推送设置信息
			if(flag_kaiqiu == sharedPreferences.getInt("setupkaiqiu", 0) && flag_jinqiu == sharedPreferences.getInt("setupjinqiu", 0) && flag_saiguo == sharedPreferences.getInt("setupsaiguo", 0) )
			{
				finish();
				//退出页面的动画————>从左到右进入,从右到左退出
	    		overridePendingTransition(R.anim.translate_in_right,R.anim.translate_out_right);
			}
			else
			{
				setProgressDialog(getResources().getString(R.string.sending));
				progressDialog.show();
				Thread thread = new Thread()
				{
					public void run()
					{
						Map<String, String> map = new HashMap<String, String>();
						// Values come from preferences, which the listeners have already updated,
						// not from the buttons; auth defaults to "" when no token is stored.
						map.put("auth", sharedPreferences.getString("auth", ""));
						map.put("prematch", sharedPreferences.getInt("setupkaiqiu", 0)+"");
						map.put("goal", sharedPreferences.getInt("setupjinqiu", 0)+"");
						map.put("result", sharedPreferences.getInt("setupsaiguo", 0)+"");
						
						String resultJson = new HttpHelper().connectPost("http://api.example/api/v2/pushsettings/", map);
						
						Message msg = new Message();
						// Only a null result counts as failure; any non-null body is treated as
						// success without being parsed.
						if (resultJson == null)
						{
							msg.what = -1;
						} 
						else {
							msg.what = 1;
							msg.obj = resultJson;
						}
						setupteamHandler.sendMessage(msg);
					}
				};
				thread.start();
			}
			break;
		case R.id.setupteam_layout_team:
			// Request code 0 is the one onActivityResult checks for; the left slide here is the
			// reverse of the right slide used when leaving.
			intent.setClass(this, FavoriteTeamActivity.class);
			startActivityForResult(intent, 0);
			overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			break;
		}
	}
	
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 1 redraws the icons; any other result, such as a cancelled return,
		// keeps the current ones.
		if((requestCode == 0) && (resultCode == 1))
		{
			// The icons are rebuilt from this returned list, not from preferences.
			String strFaTeamIds = data.getStringExtra("strfaTeamIds");
			if(Build.VERSION.SDK_INT >= 16) 
	        {     
				img_team_one.setBackground(null);
				img_team_two.setBackground(null);
            	img_team_three.setBackground(null);
            	
            	if(!strFaTeamIds.equals("") && strFaTeamIds.contains(",") == false)
            	{
            		// 初始化第一助威球队图标
            		img_team_one.setBackground(getResources().getDrawable(Constants.getDrawableId("t_"+strFaTeamIds+"_40")));
            	}
            	else
            	{
            		 // Unlike initiViews, an empty list reaches this branch: "".split(",") gives
            		 // [""], whose empty first part is skipped, so all three slots end up cleared.
            		 String[] fav_teams = strFaTeamIds.split(",");
            		 if(fav_teams.length > 0 && !fav_teams[0].equals(""))
                 	 {
            			 // 初始化第一助威球队图标
                		 img_team_one.setBackground(getResources().getDrawable(Constants.getDrawableId("t_"+fav_teams[0]+"_40")));
                 	 }
                 	 
            		 if(fav_teams.length > 1 && !fav_teams[1].equals(""))
                 	 {
            			 // 初始化第二助威球队图标
                		 img_team_two.setBackground(getResources().getDrawable(Constants.getDrawableId("t_"+fav_teams[1]+"_40")));
                 	 }
                 	 
            		 if(fav_teams.length > 2 && !fav_teams[2].equals(""))
            		 {
            			 // 初始化第三助威球队图标
            			 img_team_three.setBackground(getResources().getDrawable(Constants.getDrawableId("t_"+fav_teams[2]+"_40")));
                 	 }
            	}
	        } else 
	        {
	        	// Same redraw for versions below API 16, using setBackgroundDrawable.
	        	img_team_one.setBackgroundDrawable(null);
				img_team_two.setBackgroundDrawable(null);
            	img_team_three.setBackgroundDrawable(null);
            	
            	if(!strFaTeamIds.equals("") && strFaTeamIds.contains(",") == false)
            	{
            		// 初始化第一助威球队图标
            		img_team_one.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_"+strFaTeamIds+"_40")));
            	}
            	else
            	{
            		 String[] fav_teams = strFaTeamIds.split(",");
            		 if(fav_teams.length > 0 && !fav_teams[0].equals(""))
                 	 {
            			 // 初始化第一助威球队图标
                		 img_team_one.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_"+fav_teams[0]+"_40")));
                 	 }
                 	 
            		 if(fav_teams.length > 1 && !fav_teams[1].equals(""))
                 	 {
            			 // 初始化第二助威球队图标
            			 img_team_two.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_"+fav_teams[1]+"_40")));
                 	 }
                 	 
            		 if(fav_teams.length > 2 && !fav_teams[2].equals(""))
            		 {
            			 // 初始化第三助威球队图标
                		 img_team_three.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_"+fav_teams[2]+"_40")));
                 	 }
            	}
	        }
		}
	}

	/******************************返回上一级************************************/
	// 定义handler，用于通知主线程
	public Handler setupteamHandler = new Handler()
	{
		public void handleMessage(android.os.Message msg)
		{
			// The dialog exists here because setProgressDialog runs before the upload thread
			// starts.
			progressDialog.dismiss();
			switch(msg.what)
			{
			   // A response of any content closes the screen. On failure (-1) the screen stays
			   // open, and because the flags still differ from preferences, the next return tap
			   // sends the upload again.
			   case 1:
				   finish();
				   //退出页面的动画————>从左到右进入,从右到左退出
	        	   overridePendingTransition(R.anim.translate_in_right,R.anim.translate_out_right);
				   break;
			     
			   case -1:
				   Constants.getToast(SetupTeamActivity.this,getResources().getString(R.string.faild),Toast.LENGTH_LONG);
				   break;

			}
		}
	};
	
	/********************************进度条**********************************************/
	private void setProgressDialog(String message) {
		// A single dialog is reused for repeated upload attempts; because it is cancelable, the
		// user can dismiss it while the request is still running.
		if (progressDialog==null){
			progressDialog = new ProgressDialog(this);
		}
		progressDialog.setMessage(message);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	}
}
