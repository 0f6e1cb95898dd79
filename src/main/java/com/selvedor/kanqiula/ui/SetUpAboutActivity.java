/*
 * Shows the About screen of the settings and reports it as an analytics page between onResume and
 * onPause. btn_onClick either closes the screen with a slide-right animation or opens
 * SetupClauseActivity with a slide-left animation.
 */
package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.selvedor.kanqiula.R;
import com.umeng.analytics.MobclickAgent;

/**
 * 设置-更多信息-关于
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class SetUpAboutActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_setup_about_activity);

	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("SplashScreen");
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("SplashScreen");
		MobclickAgent.onPause(this);
	}

	public void btn_onClick(View view) {
		// Any id other than the two handled here falls through and does nothing.
		switch (view.getId()) {
		case R.id.about_btn_return:
			this.finish();
			// Called straight after finish so that this closing uses the right-slide animation.
			overridePendingTransition(R.anim.translate_in_right, R.anim.translate_out_right);
			break;

		// 用户协议
		case R.id.about_btn_clause:
			Intent intent = new Intent();
			intent.setClass(this, SetupClauseActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			break;
		}
	}

}
