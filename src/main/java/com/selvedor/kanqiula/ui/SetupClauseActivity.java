/*
 * Shows the user agreement from a bundled HTML asset in a WebView with zoom disabled and a
 * single-column layout. onResume keeps the screen on while the "flag_screen" preference is
 * "screen" and reports the page to analytics until onPause. The return button closes the screen
 * with a slide-right animation.
 */
package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.selvedor.kanqiula.R;
import com.umeng.analytics.MobclickAgent;

/**
 * 设置-用户协议
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class SetupClauseActivity extends BaseActivity {
	/* 控件参数 */
	private WebView webView_content;
	private SharedPreferences sharedPreferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setup_clause);
		webView_content = (WebView) findViewById(R.id.clause_webview_content);
		webView_content.getSettings().setJavaScriptEnabled(true); // 是否运行JavaScript动作
		webView_content.getSettings().setSupportZoom(false); // 禁用缩放
		webView_content.getSettings().setBuiltInZoomControls(false); // 禁用网页自带的缩放
		webView_content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 适应屏幕
		// This size applies to text whose size the page does not set itself.
		webView_content.getSettings().setDefaultFontSize(14);
		webView_content.loadUrl("file:///android_asset/clause.html");
		// Must be assigned here because onResume, which runs after onCreate, reads "flag_screen"
		// from it.
		sharedPreferences = getSharedPreferences("kanqiula", Context.MODE_PRIVATE);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("SplashScreen");
		MobclickAgent.onResume(this);
		// 获取屏幕状态
		if (sharedPreferences.getString("flag_screen", "").equals("screen")) {
			// The flag is added only while the option is on; this screen does not remove it.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("SplashScreen");
		MobclickAgent.onPause(this);
	}

	public void btn_onClick(View view) {
		switch (view.getId()) {
		case R.id.clause_btn_return:
			this.finish();
			overridePendingTransition(R.anim.translate_in_right, R.anim.translate_out_right);
			this.finish();
			break;
		}
	}

}
