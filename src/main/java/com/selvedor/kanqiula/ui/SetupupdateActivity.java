/*
 * Shows and edits the auto-update settings kept in the private "kanqiula" SharedPreferences.
 * onCreate opens the preferences and then calls initViews, which reads "updatetype" and
 * "updatetime" to set the toggle, show or hide the period list and mark one of four period rows
 * with its check image. The toggle listener and btn_onClick write changes back with commit and
 * switch the same images. onResume and onPause bracket the page for Umeng analytics, and onResume
 * also keeps the screen on when the "flag_screen" preference asks for it.
 */
package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.selvedor.kanqiula.R;
import com.umeng.analytics.MobclickAgent;

@SuppressLint("NewApi")
@TargetApi(16)
public class SetupupdateActivity extends BaseActivity {
	public ToggleButton btn_update = null;
	private LinearLayout layout_updatetime  = null;
	private RelativeLayout layout_30s =null;
	private RelativeLayout layout_45s =null;
	private RelativeLayout layout_60s =null;
	private RelativeLayout layout_120s =null;
	
	private SharedPreferences sharedPreferences;
	
	public ImageView img_30s = null;
	public ImageView img_45s = null;
	public ImageView img_60s = null;
	public ImageView img_120s = null;
	
	private String flag_update = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setupupdate);
		// Opened before initViews because initViews reads from it at once; every key this screen
		// reads or writes lives in this one file.
		sharedPreferences = getSharedPreferences("kanqiula", Context.MODE_PRIVATE);  
        initViews(); 
	}
	@Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SplashScreen"); 
        MobclickAgent.onResume(this);
        // The "" default keeps the equals call safe when the key was never written; only the exact
        // value "screen" sets the flag, and nothing in this class clears it again.
        String flag_screen = sharedPreferences.getString("flag_screen", "");
        if( flag_screen.equals("screen")){
    		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
    				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    	}
    }
    @Override
    public void onPause() {
    	super.onPause();
    	MobclickAgent.onPageEnd("SplashScreen");
    	MobclickAgent.onPause(this);
    }
	public void initViews() {
		btn_update = (ToggleButton) this.findViewById(R.id.setupupdate_btn_update);
		layout_updatetime = (LinearLayout) findViewById(R.id.setupupdate_layout_updatetime);
		layout_30s =  (RelativeLayout) findViewById(R.id.setupupdate_layout_30s);	
		layout_45s = (RelativeLayout) findViewById(R.id.setupupdate_layout_45s);	
		layout_60s =  (RelativeLayout) findViewById(R.id.setupupdate_layout_60s);	
		layout_120s =  (RelativeLayout) findViewById(R.id.setupupdate_layout_120s);	
		img_30s = (ImageView) findViewById(R.id.setupupdate_img_30s);	
		img_45s = (ImageView) findViewById(R.id.setupupdate_img_45s);	
		img_60s = (ImageView) findViewById(R.id.setupupdate_img_60s);	
		img_120s = (ImageView) findViewById(R.id.setupupdate_img_120s);	
		//读取自动更新设置
        String flag_update = sharedPreferences.getString("updatetype", "");
        if(flag_update.equals("off")){
        	btn_update.setChecked(false);
        	layout_updatetime.setVisibility(android.view.View.GONE);
        }else if(flag_update.equals("")){
        	btn_update.setChecked(true);
        	layout_updatetime.setVisibility(android.view.View.VISIBLE);
        	// The period values differ, so at most one indicator block runs; an empty "updatetime"
        	// counts as 45s, so a fresh install shows the 45s check, and an unknown value changes
        	// no image.
        	if(sharedPreferences.getString("updatetime", "").equals("30s")){
        		img_30s.setVisibility(android.view.View.VISIBLE);
        		img_45s.setVisibility(android.view.View.GONE);
        		img_60s.setVisibility(android.view.View.GONE);
        		img_120s.setVisibility(android.view.View.GONE);
        	}else if(sharedPreferences.getString("updatetime", "").equals("45s")||sharedPreferences.getString("updatetime", "").equals("")){
        		img_30s.setVisibility(android.view.View.GONE);
        		img_45s.setVisibility(android.view.View.VISIBLE);
        		img_60s.setVisibility(android.view.View.GONE);
        		img_120s.setVisibility(android.view.View.GONE);
        	}
        	if(sharedPreferences.getString("updatetime", "").equals("60s")){
        		img_30s.setVisibility(android.view.View.GONE);
        		img_45s.setVisibility(android.view.View.GONE);
        		img_60s.setVisibility(android.view.View.VISIBLE);
        		img_120s.setVisibility(android.view.View.GONE);
        	}
        	if(sharedPreferences.getString("updatetime", "").equals("120s")){
        		img_30s.setVisibility(android.view.View.GONE);
        		img_45s.setVisibility(android.view.View.GONE);
        		img_60s.setVisibility(android.view.View.GONE);
        		img_120s.setVisibility(android.view.View.VISIBLE);
        	}
        }
		
		// Registered only after the saved state is applied, so the setChecked calls above do not
		// fire it and overwrite the stored period.
		btn_update.setOnCheckedChangeListener(new OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean ischecked) {
				if(ischecked){
					layout_updatetime.setVisibility(android.view.View.VISIBLE);
					SharedPreferences.Editor editor = sharedPreferences.edit();
					editor.putString("updatetype", "");
					layout_updatetime.setVisibility(android.view.View.VISIBLE);
					// Turning the toggle on always resets the period to 45s, so an earlier 30s,
					// 60s or 120s choice is dropped; the images are switched to match.
					editor.putString("updatetime", "45s");
					img_30s.setVisibility(android.view.View.GONE);
	        		img_45s.setVisibility(android.view.View.VISIBLE);
	        		img_60s.setVisibility(android.view.View.GONE);
	        		img_120s.setVisibility(android.view.View.GONE);
					// commit writes synchronously, so the new values are stored before this
					// callback returns.
					editor.commit();
				}else{
					layout_updatetime.setVisibility(android.view.View.GONE);
					SharedPreferences.Editor editor = sharedPreferences.edit();
					// Turning off clears the period and stores "off", which makes initViews hide
					// the list the next time the screen opens.
					editor.putString("updatetime", "");
					editor.putString("updatetype", "off");
					editor.commit();
				}
			}
		});

	}

	/**
	 * Shared click handler for the return button and the four period rows, chosen by view id; each
	 * row case shows only its own check image and stores its label, such as "60s", as
	 * "updatetime".
	 */
	public void btn_onClick(View view) {
		switch (view.getId()) {
		case R.id.setupupdate_btn_return:
			this.finish();
			// Called right after finish so the closing screen slides out to the right instead of
			// using the default transition.
			overridePendingTransition(R.anim.translate_in_right, R.anim.translate_out_right);
			break;
		case R.id.setupupdate_layout_30s:
			img_30s.setVisibility(android.view.View.VISIBLE);
    		img_45s.setVisibility(android.view.View.GONE);
    		img_60s.setVisibility(android.view.View.GONE);
    		img_120s.setVisibility(android.view.View.GONE);
			// Row cases write only "updatetime"; "updatetype" keeps whatever the toggle last
			// stored.
			SharedPreferences.Editor editor=sharedPreferences.edit();
			editor.putString("updatetime", "30s");
			editor.commit();//记得提交
			break;
		case R.id.setupupdate_layout_45s:
			img_30s.setVisibility(android.view.View.GONE);
    		img_45s.setVisibility(android.view.View.VISIBLE);
    		img_60s.setVisibility(android.view.View.GONE);
    		img_120s.setVisibility(android.view.View.GONE);
			SharedPreferences.Editor editor1=sharedPreferences.edit();
			editor1.putString("updatetime", "45s");
			editor1.commit();//记得提交
			break;
		case R.id.setupupdate_layout_60s:	
			img_30s.setVisibility(android.view.View.GONE);
    		img_45s.setVisibility(android.view.View.GONE);
    		img_60s.setVisibility(android.view.View.VISIBLE);
    		img_120s.setVisibility(android.view.View.GONE);
			SharedPreferences.Editor editor2=sharedPreferences.edit();
			editor2.putString("updatetime", "60s");
			editor2.commit();//记得提交
			break;
		case R.id.setupupdate_layout_120s:
			img_30s.setVisibility(android.view.View.GONE);
    		img_45s.setVisibility(android.view.View.GONE);
    		img_60s.setVisibility(android.view.View.GONE);
    		img_120s.setVisibility(android.view.View.VISIBLE);
			SharedPreferences.Editor editor3=sharedPreferences.edit();
			editor3.putString("updatetime", "120s");
			editor3.commit();//记得提交
			break;
		// Any other id is ignored.
		default:
			break;
		}
	}

}
