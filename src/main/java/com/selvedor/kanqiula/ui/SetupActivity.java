/*
 * Main settings screen showing the nickname, enabled match notifications, update mode and the
 * keep-screen-on and Weibo toggles, all reread from the "kanqiula" preferences and the stored
 * Weibo token on each resume. onCreate sets up the preferences, a shared Intent and the Weibo auth
 * info before initView attaches the toggle listeners; onResume then sets the toggle states.
 * Turning Weibo on runs SSO authorization in weiboLogin, with results arriving through
 * onActivityResult and saved via AccessTokenKeeper. Turning it off calls the logout API. The
 * logout dialog resets the stored profile and returns to MainActivity.
 */
package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.weibo.AccessTokenKeeper;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.openapi.LogoutAPI;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class SetupActivity extends BaseActivity {
	/**
	 * Created on the first weiboLogin and kept for this activity; onActivityResult forwards
	 * results to it only once it exists.
	 */
	private SsoHandler mSsoHandler;
	/**
	 * Built in onCreate with the app key, redirect address and permission scopes; weiboLogin only
	 * builds the SSO handler when this is non-null.
	 */
	WeiboAuth.AuthInfo mAuthInfo = null;
	private Oauth2AccessToken mAccessToken;

	/** 微博授权回调 */
	private AuthListener mAuthListener;

	/**
	 * A fresh listener is created for each switch-off of the Weibo toggle.
	 */
	LogOutRequestListener mLogoutListener;

	/* 控件参数 */
	private RelativeLayout layout_user = null;
	private TextView txt_user = null;
	private RelativeLayout layout_team = null;
	private TextView txt_team = null;

	private ToggleButton btn_weibo = null;
	private RelativeLayout layout_update = null;
	private TextView txt_update = null;
	private ToggleButton btn_screen = null;
	private RelativeLayout layout_feedback = null;
	private RelativeLayout layout_about = null;
	private Button btn_cancle = null;
	/* 变量 */
	private SharedPreferences sharedPreferences = null;
	/**
	 * One Intent serves every navigation case and the logout dialog; setClass changes its target
	 * each time.
	 */
	private Intent intent = null;
	private String weibo_message = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_setup);
		// The same preferences file is read by other screens; SetupClauseActivity checks its
		// "flag_screen" value.
		sharedPreferences = getSharedPreferences("kanqiula", Context.MODE_PRIVATE);
		intent = new Intent();
		mAuthInfo = new WeiboAuth.AuthInfo(this, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html",
				"email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
		mAuthListener = new AuthListener();
		initView();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("SplashScreen");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("SplashScreen");
		MobclickAgent.onResume(this);
		// 获取屏幕状态
		if (sharedPreferences.getString("flag_screen", "").equals("screen")) {
			// This screen only adds the flag while the option is "screen" and does not remove it
			// when the option is switched off.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

		// Reread on every resume so the toggle matches whatever authorization or logout has stored
		// since.
		mAccessToken = AccessTokenKeeper.readAccessToken(this);
		if (mAccessToken.isSessionValid()) {
			// setChecked calls the listener from initView whenever the state actually changes, so
			// a change here starts weiboLogin or the logout request just as a tap would.
			btn_weibo.setChecked(true);
		} else {

			btn_weibo.setChecked(false);
		}
		if (sharedPreferences.getString("flag_screen", "").equals("screen")) {
			btn_screen.setChecked(true);
		} else {
			btn_screen.setChecked(false);
		}

		txt_user.setText(sharedPreferences.getString("nickname", ""));

		/* 设置营赛的text */
		StringBuffer sb = new StringBuffer();

		// Each of the three notification flags counts as on only when stored as 1 (default 0).
		// Enabled labels are joined with commas in a fixed order: kaiqiu = 1, jinqiu = 0, saiguo =
		// 1 gives "开球,赛果". All off gives an empty string, which is replaced below by "未开启".
		if (sharedPreferences.getInt("setupkaiqiu", 0) == 1) {
			sb.append("开球");
		}

		if (sharedPreferences.getInt("setupjinqiu", 0) == 1) {
			if (sb.toString().equals("")) {
				sb.append("进球");
			} else {
				sb.append(",进球");
			}
		}

		if (sharedPreferences.getInt("setupsaiguo", 0) == 1) {
			if (sb.toString().equals("")) {
				sb.append("赛果");
			} else {
				sb.append(",赛果");
			}
		}
		txt_team.setText(sb.toString());
		if (sb.toString().equals("")) {
			txt_team.setText("未开启");
		}

		/* 设置更新的text */
		if (sharedPreferences.getString("updatetype", "").equals("")) {
			txt_update.setText("已打开");
		} else if (sharedPreferences.getString("updatetype", "").equals("off")) {
			txt_update.setText("未开启");
		}
	}

	/* 初始化控件 */
	public void initView() {
		txt_user = (TextView) findViewById(R.id.setup_txt_user);
		txt_team = (TextView) findViewById(R.id.setup_txt_team);
		txt_update = (TextView) findViewById(R.id.setup_txt_update);
		btn_weibo = (ToggleButton) findViewById(R.id.setup_btn_weibo);
		btn_screen = (ToggleButton) findViewById(R.id.setup_btn_screen);

		btn_weibo.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean flag) {
				// Runs on user taps and on state changes made by setChecked in onResume.
				if (flag) {
					weiboLogin();
				} else {
					mLogoutListener = new LogOutRequestListener();
					// The request uses the token read from storage now, not mAccessToken; the
					// stored token is cleared only when the response's "result" is "true".
					new LogoutAPI(AccessTokenKeeper.readAccessToken(SetupActivity.this)).logout(mLogoutListener);

				}
			}
		});

		btn_screen.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean flag) {
				if (flag) {
					SharedPreferences.Editor editor = sharedPreferences.edit();
					// "screen" means on and the empty string means off; onResume here and in
					// SetupClauseActivity compare against "screen", and commit writes before
					// returning.
					editor.putString("flag_screen", "screen");
					editor.commit();
				} else {
					SharedPreferences.Editor editor = sharedPreferences.edit();
					editor.putString("flag_screen", "");
					editor.commit();
				}
			}
		});
	}

	public void btn_onClick(View view) {
		// Unhandled ids fall through and do nothing.
		switch (view.getId()) {
		// 返回
		case R.id.setup_btn_return:
			this.finish();
			overridePendingTransition(R.anim.translate_in_right, R.anim.translate_out_right);
			break;

		// 我的资料
		case R.id.setup_layout_user:
			intent.setClass(this, EdituserinfoActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			break;

		// 我的球队、喜欢的比赛
		case R.id.setup_layout_team:
			intent.setClass(this, SetupTeamActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			break;

		// 数据包更新
		case R.id.setup_layout_update:
			intent.setClass(this, SetupupdateActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			break;

		// 意见反馈
		case R.id.setup_layout_feedback:
			intent.setClass(this, SetupfeedbackTypeActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			break;

		// 更多信息
		case R.id.setup_layout_about:
			intent.setClass(this, SetUpAboutActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			break;

		// 注销
		case R.id.setup_btn_cancel:

			// Nothing is cleared here; the reset happens only when the dialog's positive button is
			// pressed.
			getDialog();
			break;

		}
	}

	private void weiboLogin() {
		// The stored token is cleared before authorizing, so a cancelled or failed attempt leaves
		// no valid token and the toggle reads off on the next resume.
		AccessTokenKeeper.clear(this);

		// The SSO handler is built once per activity instance, and only when the auth info exists.
		if (null == mSsoHandler && mAuthInfo != null) {
			WeiboAuth mWeiboAuth = new WeiboAuth(this, mAuthInfo);
			mSsoHandler = new SsoHandler(this, mWeiboAuth);
		}

		if (mSsoHandler != null) {
			// This listener parses the token and then forwards each callback to mAuthListener,
			// which saves a valid token.
			mSsoHandler.authorize(new WeiboAuthListener() {
				@Override
				public void onComplete(Bundle values) {
					// 从 Bundle 中解析 Token
					mAccessToken = Oauth2AccessToken.parseAccessToken(values);
					mAccessToken.isSessionValid();

					if (null != mAuthListener) {
						mAuthListener.onComplete(values);
					}
				}

				@Override
				public void onCancel() {
					if (null != mAuthListener) {
						mAuthListener.onCancel();
					}
				}

				@Override
				public void onWeiboException(WeiboException e) {
					if (null != mAuthListener) {
						mAuthListener.onWeiboException(e);
					}
				}
			});
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// SSO 授权回调
		// 重要：发起 SSO 登陆的 Activity 必须重写 onActivityResult
		if (mSsoHandler != null) {
			// With SSO, the authorization result comes back here and must go through
			// authorizeCallBack to reach the listener. After that, a new SetupActivity is started
			// to redraw the settings. This happens for any activity result once mSsoHandler
			// exists, and this instance is not finished.
			mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
			/* 重新刷新页面 */
			Intent intent = new Intent();
			intent.setClass(this, SetupActivity.class);
			startActivity(intent);
		}
	}

	/**
	 * 显示当前 Token 信息。
	 * 
	 * @param hasExisted
	 *            配置文件中是否已存在 token 信息并且合法
	 */
	private void updateTokenView(boolean hasExisted) {
		String date = new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new java.util.Date(mAccessToken.getExpiresTime()));
		String format = getString(R.string.weibosdk_demo_token_to_string_format_1);
		String message = String.format(format, mAccessToken.getToken(), date);
		if (hasExisted) {
			message = getString(R.string.weibosdk_demo_token_has_existed) + "\n" + message;
		}
	}

	/********
	 * 注销弹出框
	 * 
	 */
	public void getDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("确定要退出登录么？");

		builder.setTitle(getResources().getString(R.string.attention));
		// Not cancelable, so only the two buttons close the dialog.
		builder.setCancelable(false);
		builder.setIcon(null);
		builder.setPositiveButton("退出", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				/*
				 * 退出操作
				 */
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putString("auth", "");
				editor.putString("city", "");
				editor.putString("lottery_userCode", "");
				editor.putString("gender", "");
				editor.putInt("integral", 0);
				editor.putInt("id", 0);
				editor.putInt("fans", 0);
				editor.putString("birthday", "");
				editor.putInt("followers", 0);
				editor.putString("avatar", "");
				editor.putString("avatar_change", "");
				editor.putString("signature", "");
				editor.putString("created_time", "");
				editor.putString("position", "");
				editor.putString("nickname", "");
				editor.putString("fav_team", "");
				editor.putInt("sns", -1);
				editor.putString("sina", "");
				editor.commit();
				intent.setClass(SetupActivity.this, MainActivity.class);
				intent.putExtra("selectNumber", 0);
				startActivity(intent);
				// Finishing after the launch removes the settings screen, so back navigation from
				// MainActivity does not return here.
				finish();
				overridePendingTransition(R.anim.translate_no, R.anim.translate_out_down);

			}
		});
		builder.setNegativeButton(getResources().getString(R.string.cancle), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int arg1) {
				dialog.dismiss();
			}
		});
		builder.create().show();
	}

	/**
	 * 微博认证授权回调类。 1. SSO 授权时，需要在 {@link #onActivityResult} 中调用
	 * {@link SsoHandler#authorizeCallBack} 后， 该回调才会被执行。 2.
	 * 非 SSO 授权时，当授权结束后，该回调就会被执行。 当授权成功后，保存该 token 信息到
	 * SharedPreferences 中。
	 */
	class AuthListener implements WeiboAuthListener {

		@Override
		public void onComplete(Bundle values) {
			// 从 Bundle 中解析 Token
			mAccessToken = Oauth2AccessToken.parseAccessToken(values);
			// Only a valid session is written through AccessTokenKeeper; an invalid one is not
			// stored, so the toggle reads off on the next resume.
			if (mAccessToken.isSessionValid()) {
				// 保存 Token 到 SharedPreferences
				java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
				format.format(new java.util.Date(mAccessToken.getExpiresTime()));
				String format2 = getString(R.string.weibosdk_demo_token_to_string_format_1);
				AccessTokenKeeper.writeAccessToken(SetupActivity.this, mAccessToken);
				Long.parseLong(mAccessToken.getUid());
			} else {
				String code = values.getString("code");
				String message = getString(R.string.weibosdk_demo_toast_auth_failed);
				if (!TextUtils.isEmpty(code)) {
					message = message + "\nObtained the code: " + code;
				}
			}
		}

		@Override
		public void onCancel() {
		}

		@Override
		public void onWeiboException(WeiboException e) {
		}
	}

	private class LogOutRequestListener implements RequestListener {
		@Override
		public void onComplete(String response) {
			// A null or empty response is ignored. A response without "result" throws
			// JSONException, which is caught, so the stored token is kept.
			if (!TextUtils.isEmpty(response)) {
				try {
					JSONObject obj = new JSONObject(response);
					String value = obj.getString("result");

					// The comparison ignores case, so "TRUE" also clears the token.
					if ("true".equalsIgnoreCase(value)) {
						AccessTokenKeeper.clear(SetupActivity.this);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

		}

		@Override
		public void onWeiboException(WeiboException e) {
		}

	}

}
