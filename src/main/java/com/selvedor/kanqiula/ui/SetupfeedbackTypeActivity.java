/*
 * Lets the user pick one of four feedback categories and opens SetupFeedbackActivity with that
 * choice as the int extra "type", or closes on return. The rows map to 0 to 3 in the order
 * suggestion, displeasure, bug report and complaint, matching the type codes SetupFeedbackActivity
 * sends. Keep-screen-on is applied on resume when the shared "flag_screen" preference is "screen".
 */
package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager.LayoutParams;

import com.selvedor.kanqiula.R;
import com.umeng.analytics.MobclickAgent;

@SuppressLint("NewApi") @TargetApi(16)
public class SetupfeedbackTypeActivity extends BaseActivity {
	
	// 声明SharedPreferences轻量级存储对象
	private SharedPreferences sharedPreferences;
	
	/********************************声明Intent对象**************************************/
	Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_setupfeedbacktype);
		
		// 初始化SharedPreferences对象
	    sharedPreferences = getSharedPreferences("kanqiula", Activity.MODE_PRIVATE);
	    
	    // One Intent is created here and reused by every row; each click resets its target and
	    // overwrites the "type" extra, so no value from an earlier click carries over.
	    intent = new Intent();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		if (sharedPreferences.getString("flag_screen", "").equals("screen"))
		{
			this.getWindow().setFlags(LayoutParams.FLAG_KEEP_SCREEN_ON, LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	public void btn_onClick(View v)
	{
		switch(v.getId())
		{
		case R.id.setupfeedbacktype_layout_jianyi:
			intent.setClass(this, SetupFeedbackActivity.class);
			intent.putExtra("type", 0);
			// This screen does not finish when opening the form, so it stays below it on the back
			// stack.
			startActivity(intent);
    		//退出页面的动画————>从右到左进入,从左到右退出
        	overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			break;
		case R.id.setupfeedbacktype_layout_bushuang:
			intent.setClass(this, SetupFeedbackActivity.class);
			intent.putExtra("type", 1);
			startActivity(intent);
    		//退出页面的动画————>从右到左进入,从左到右退出
        	overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			break;
		case R.id.setupfeedbacktype_layout_BUG:
			intent.setClass(this, SetupFeedbackActivity.class);
			intent.putExtra("type", 2);
			startActivity(intent);
    		//退出页面的动画————>从右到左进入,从左到右退出
        	overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			break;
		case R.id.setupfeedbacktype_layout_tucao:
			intent.setClass(this, SetupFeedbackActivity.class);
			intent.putExtra("type", 3);
			startActivity(intent);
    		//退出页面的动画————>从右到左进入,从左到右退出
        	overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			break;
		case R.id.setupfeedbacktype_btn_return:
			// Return finishes with the right-hand slide, the reverse of the left slide used when
			// opening the form.
			finish();
			//退出页面的动画————>从左到右进入,从右到左退出
			overridePendingTransition(R.anim.translate_in_right,R.anim.translate_out_right);
			break;
		}
	}
}
