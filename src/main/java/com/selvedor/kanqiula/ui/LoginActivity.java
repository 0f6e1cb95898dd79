/*
 * Shows a sign-in screen that supports either email and password login over HTTP, or Weibo OAuth
 * sign-in that passes the Weibo profile on to registration. For email login, btn_onClick checks
 * the fields with getFormat. getLoginData then posts an encoded credential on a worker thread, and
 * loginHandler brings the reply back to the UI thread. There, setLoginData saves the profile in
 * the "kanqiula" preferences and closes the screen. For Weibo, onCreate first asks to log out any
 * stored token, and weiboLogin starts SSO authorization, whose result returns through
 * onActivityResult. AuthListener then saves the token and asks UsersAPI for the profile, and
 * mListener maps that profile into user_Login and opens RegisterActivity.
 */
package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.net.HttpHelper;
import com.selvedor.kanqiula.utils.Constants;
import com.selvedor.kanqiula.weibo.AccessTokenKeeper;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.openapi.LogoutAPI;
import com.sina.weibo.sdk.openapi.UsersAPI;
import com.sina.weibo.sdk.openapi.models.ErrorInfo;
import com.sina.weibo.sdk.openapi.models.User;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class LoginActivity extends BaseActivity {
	/**
	 * Created once in onCreate and reused for every navigation; each use calls setClass, and
	 * extras added by earlier uses stay on it.
	 */
	private Intent intent;
	private EditText edit_email,edit_password;
	private String str_email,str_password;
	private ProgressDialog progressDialog;
	/**
	 * The app's own User bean, not the SDK's User imported above; it is filled from the Weibo
	 * profile and sent to RegisterActivity as the "user" extra.
	 */
	private com.selvedor.kanqiula.bean.User user_Login;
	private SharedPreferences sharedPreferences;
	/**
	 * onCreate overwrites this with the launching intent's extra, so it can become null;
	 * setLoginData checks for null before comparing.
	 */
	private String flag_login = "";
	/**
	 * Built while the activity is constructed on the main thread, so handleMessage runs on the UI
	 * thread. A what of -1 means the request returned null, and 1 means obj holds the response
	 * text. The dialog is dismissed first in both cases.
	 */
	Handler loginHandler = new Handler() {
        @Override  
        public void handleMessage(Message msg) { 
        	progressDialog.dismiss();
            switch (msg.what) {  
            // 请求失败
            case -1:  
            	Constants.getToast(LoginActivity.this, getResources().getString(R.string.faild), Toast.LENGTH_LONG);
                break;
            // 请求成功
            case 1:  
                setLoginData(msg.obj.toString());
                break;  
            }  
        }  
    };
	/**
	 * Filled by updateTokenView with the token and its expiry text, then sent to RegisterActivity
	 * as an extra.
	 */
	String weibo_message;
	/**
	 * 微博授权认证
	 */
	WeiboAuth.AuthInfo mAuthInfo = null;
	/**
	 * 微博登录按键
	 */
	private Button btn_weibo = null;
	/**
	 * SSO 授权认证实例
	 */
	private SsoHandler mSsoHandler;
	/**
	 * 微博授权 Token
	 */
	private Oauth2AccessToken mAccessToken;
	/**
	 * 微博授权结果监听器
	 */
	private AuthListener mAuthListener ;
	/**
	 * 微博用户信息接口
	 */
	private UsersAPI mUsersAPI;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_login);
        // Private preferences file that setLoginData writes the profile to and that onResume reads
        // "flag_screen" from.
        sharedPreferences = getSharedPreferences("kanqiula", Context.MODE_PRIVATE);
        flag_login = getIntent().getStringExtra("flag_login");
        intent = new Intent();
        user_Login = new com.selvedor.kanqiula.bean.User();
        // App key, redirect URL and a comma-separated scope list; weiboLogin needs this to be
        // non-null before it can build the SsoHandler.
        mAuthInfo = new WeiboAuth.AuthInfo(this, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html",
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
		mAuthListener = new AuthListener();
		// The listener must be assigned before the logout call below, because it is the one that
		// clears the stored token when the server reports success.
		mLogoutListener = new LogOutRequestListener();
		// Runs each time the screen is created, ending whatever Weibo session AccessTokenKeeper
		// has stored.
		new LogoutAPI(AccessTokenKeeper.readAccessToken(this)).logout(mLogoutListener);
        initView();
    }
	@Override
	public void onResume() {
		super.onResume();
		// This page name must match the onPageEnd call in onPause so the page time is paired.
		MobclickAgent.onPageStart("SplashScreen"); //统计页面
		MobclickAgent.onResume(this);
		// A missing key defaults to "", so the keep-screen-on flag is added only when the stored
		// value is exactly "screen".
		if(sharedPreferences.getString("flag_screen", "").equals("screen")) {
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
  //初始化控件
  	public void initView() {
  		edit_email = (EditText) findViewById(R.id.login_edit_email);
  		edit_password = (EditText) findViewById(R.id.login_edit_password);
  		btn_weibo = (Button) findViewById(R.id.login_btn_register_sina);
  	}

  	// 设置点击事件回调接口
  	public void btn_onClick(View v) {
  		// Chooses an action by the clicked view's id; ids not listed here are ignored.
  		switch (v.getId()) {
  		// 当点击返回事件
  		case R.id.login_btn_return:
  			InputMethodManager imm_TwoActivity = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
  	        //得到InputMethodManager的实例，隐藏键盘
  	        imm_TwoActivity.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
  			finish();
  			// No enter animation; the closing screen slides down.
  			overridePendingTransition(0,R.anim.translate_out_down);
  			break;
  		// 当点击登陆按钮事件
  		case R.id.login_btn_login:
  			// Both fields are trimmed before they are checked and before they are encoded for the
  			// request.
  			str_email = edit_email.getText().toString().trim();
  			str_password = edit_password.getText().toString().trim();
  			if (getFormat()) {
  				getLoginData();
  			}
  			break;
  		// 忘记密码
  		case R.id.login_btn_forgetPassword:
  			intent.setClass(this, ReSetPasswordActivity.class);
  			startActivity(intent);
  			overridePendingTransition(R.anim.translate_in_left,
  					R.anim.translate_out_left);
  			break;
  		// 点击微博登陆
  		case R.id.login_btn_register_sina:
  				weiboLogin();
  			break;
  		// 点击我是新用户
  		case R.id.login_layout_register_new:
  			intent.setClass(this, RegisterActivity.class);
  			intent.putExtra("flag_register","new");
  			startActivity(intent);
  			overridePendingTransition(R.anim.translate_in_left,
  					R.anim.translate_out_left);

  			break;
  		}
  	}

  	// 检查邮箱格式和密码长度是否合法
  	public boolean getFormat() {
  		boolean flag = true;
  		if (!str_email
  				.matches("^\\s*\\w[\\w-]*(?:\\.[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$")) {
  			Constants.getDialogs(getResources().getString(R.string.rightEmail),LoginActivity.this);
  			flag = false;
  		} else {
  			// The password is checked only after the email passes, so at most one dialog appears.
  			// Lengths 8 to 16 are accepted: 7 characters fail and 8 pass.
  			if (str_password.length() > 16 || str_password.length() < 8) {
  				Constants.getDialogs(getResources().getString(R.string.rightPassword),LoginActivity.this);
  				flag = false;
  			}

  		}
  		return flag;
  	}
  	/**
  	 * 登陆传递数据
  	 */
  	public void getLoginData() {
  		// Sets up the dialog before the thread starts, so the handler can always dismiss it.
  		setProgressDialog(getResources().getString(R.string.sending));
		progressDialog.show();
		Thread thread = new Thread() {
			
			@Override
			public void run() {
				super.run();
				//将要提交的数据，和提交数据的地址，代入方法
				Map<String, String> map = new HashMap<String, String>();
				// The request sends only "email&password" after it goes through
				// Constants.encryptBASE64.
				map.put("auth", Constants.encryptBASE64(str_email+ "&" +str_password));
				HttpHelper httpHelper = new HttpHelper();
				String resultJson = httpHelper.connectPost("http://api.matchapp.example/api/v2/myinfo/", map);
				Message msg = new Message();
				// Only a null result counts as a failure; any body, including a server error body,
				// is handed to setLoginData.
				if(resultJson == null) {
					msg.what = -1;
				} else {
					msg.what = 1;
					msg.obj = resultJson;
				}
				// Passes the result to the main-thread handler, because views must not be touched
				// from this worker thread.
				loginHandler.sendMessage(msg);
			}
		};
		thread.start();
  	}
  	/**
  	 * 设置登陆后用户数据
  	 */
  	public void setLoginData(String strJson) {
  		try {
  			// A plain substring test: any body containing both "error_code" and "20004" is shown
  			// as wrong credentials. Any other body is parsed as a profile, and a missing key
  			// throws before commit, so nothing is saved and the screen stays open.
  			if(strJson.contains("error_code")&&strJson.contains("20004")){
  				Constants.getDialogs(getResources().getString(R.string.login_wrong),LoginActivity.this);
  			} else {
  				JSONObject loginObject = new JSONObject(strJson);
  				SharedPreferences.Editor editor = sharedPreferences.edit();
  				// auth加密
  				editor.putString("auth", Constants.encryptBASE64(str_email + "&"+ str_password));
  				editor.putString("city", loginObject.getString("city"));
  				editor.putString("lottery_userCode", loginObject.getString("lottery_userCode"));
  				editor.putString("gender", loginObject.getString("gender"));
  				editor.putInt("integral", loginObject.getInt("integral"));
  				editor.putInt("id", loginObject.getInt("id"));
  				editor.putInt("fans", loginObject.getInt("fans"));
  				editor.putString("birthday", loginObject.getString("birthday"));
  				editor.putInt("followers", loginObject.getInt("followers"));
  				editor.putString("avatar", loginObject.getString("avatar"));
  				// Stores the numeric id as text under a separate key.
  				editor.putString("avatar_change", loginObject.getInt("id")+"");
  				editor.putString("signature", loginObject.getString("signature"));
  				editor.putString("created_time", loginObject.getString("created_time"));
  				editor.putString("position", loginObject.getString("position"));
  				editor.putString("nickname", loginObject.getString("nickname"));
  				// Joins up to the first three favourite team ids with commas. For example, [7]
  				// gives "7", [7,9] gives "7,9", and [7,9,12] gives "7," then "9," then "12", which
  				// is "7,9,12".
  				JSONArray fav_teamArray = loginObject.getJSONArray("fav_team");
  				StringBuffer sb = new StringBuffer();
  				JSONObject fav_teamObject;
  				if ((fav_teamArray.length() > 0)) {
  					fav_teamObject = fav_teamArray.getJSONObject(0);
  					if (fav_teamArray.length() == 1) {
  						sb.append(fav_teamObject.getInt("id") + "");
  					} else {
  						sb.append(fav_teamObject.getInt("id") + ",");
  					}
  				}
  				if ((fav_teamArray.length() > 1)) {
  					fav_teamObject = fav_teamArray.getJSONObject(1);
  					if (fav_teamArray.length() == 2) {
  						sb.append(fav_teamObject.getInt("id") + "");
  					} else {
  						sb.append(fav_teamObject.getInt("id") + ",");
  					}
  				}
  				if ((fav_teamArray.length() > 2)) {
  					fav_teamObject = fav_teamArray.getJSONObject(2);
  					if (fav_teamArray.length() == 3) {
  						sb.append(fav_teamObject.getInt("id") + "");
  					}
  				}
  				editor.putString("fav_team", sb.toString());
  				editor.putInt("sns", loginObject.getJSONObject("sns").getInt("sina"));
  				// commit writes synchronously, so the screen opened next reads the new values.
  				editor.commit();
  				//隐藏键盘
  				InputMethodManager imm_TwoActivity = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);  
  		        imm_TwoActivity.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
  		        // When opened with "personbtn", opens MainActivity with selectNumber 3 and closes;
  		        // otherwise just closes back to the caller.
  		        if(flag_login !=null&& flag_login.equals("personbtn")) {
  		        	intent.setClass(this, MainActivity.class);
  		        	intent.putExtra("selectNumber", 3);
					startActivity(intent);
					finish();
	    			overridePendingTransition(R.anim.translate_no,R.anim.translate_out_down);
  		        } else {
  		        	finish();
	    			overridePendingTransition(R.anim.translate_no,R.anim.translate_out_down);
  		        }
  			}
  		} catch (JSONException e) {
  			e.printStackTrace();
  		}
  	}
    /**
     * 获取用户授权信息
     */
	 private void weiboLogin() {
	 	// Drops any stored token so authorization starts fresh.
	 	AccessTokenKeeper.clear(this);
         // The SsoHandler is built once and reused on later clicks, and onActivityResult forwards
         // results to it.
         if ( mSsoHandler == null && mAuthInfo != null) {
             WeiboAuth weiboAuth = new WeiboAuth(this, mAuthInfo);
             mSsoHandler = new SsoHandler(LoginActivity.this,  weiboAuth);
         }
         if (mSsoHandler != null) {
             // This wrapper parses the token itself and then forwards each callback to
             // mAuthListener, which parses it again.
             mSsoHandler.authorize(new WeiboAuthListener() {
 
                 @Override
                 public void onComplete(Bundle values) {
                     // 从 Bundle 中解析 Token
                     mAccessToken = Oauth2AccessToken.parseAccessToken(values);
                     if (mAuthListener != null) {
                         mAuthListener.onComplete(values);
                     }
                 }
 
                 @Override
                 public void onCancel() {
                     if (mAuthListener != null) {
                         mAuthListener.onCancel();
                     }
                 }
 
                 @Override
                 public void onWeiboException(WeiboException e) {
                     if (mAuthListener != null) {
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
	     if ( mSsoHandler != null) {
	         // SSO returns its result as an activity result; without this forwarding, the listener
	         // callbacks would never run.
	         mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
	     }
	 }
	 /**
      * 该类处理微博认证的结果
      * 用于接受外部设置的监听器
      * @see {@link WeiboAuthListener}
     */
    class AuthListener implements WeiboAuthListener {

        @Override
        public void onComplete(Bundle values) {
            // 从 Bundle 中解析 Token
            mAccessToken = Oauth2AccessToken.parseAccessToken(values);
            // With a valid session, the token is formatted for display, persisted, and used to
            // request the profile of the uid it carries, which is parsed from text into a long.
            if (mAccessToken.isSessionValid()) {
                updateTokenView(false);
                AccessTokenKeeper.writeAccessToken(LoginActivity.this, mAccessToken);
                mUsersAPI = new UsersAPI(mAccessToken);
	            long uid = Long.parseLong(mAccessToken.getUid());
	            if (mUsersAPI != null) {
	                mUsersAPI.show(uid, mListener);
	            }
            } else {
                // 以下几种情况，您会收到 Code：
                // 1. 当您未在平台上注册的应用程序的包名与签名时；
                // 2. 当您注册的应用程序包名与签名不正确时；
                // 3. 当您在平台上注册的包名和签名与您当前测试的应用的包名和签名不匹配时。
                String code = values.getString("code");
                String message = getString(R.string.weibosdk_demo_toast_auth_failed);
                if (!TextUtils.isEmpty(code)) {
                    message = message + "\nObtained the code: " + code;
                }
            }
        }

        @Override
        public void onCancel() {
        	// Starts a new instance of this screen with the shared intent, on top of the current
        	// one.
        	intent.setClass(LoginActivity.this, LoginActivity.class);
			startActivity(intent);
        }

        @Override
        public void onWeiboException(WeiboException e) {
        }

    }
	 /**
      * 微博 OpenAPI 回调接口。
     */
    private RequestListener mListener = new RequestListener() {
        @Override
        public void onComplete(String response) {
            // An empty response is ignored, so no screen change happens.
            if (!TextUtils.isEmpty(response)) {
                // 调用 User#parse 将JSON串解析成User对象
                User user = User.parse(response);
                Log.v("yuan----------", "微博信息："+response);
                if (user != null) {
                	user_Login.setNickname(user.screen_name);
                	// Only "f" maps to "1"; any other value, such as "m", maps to "0".
                	if(user.gender.equals("f")) {
                		user_Login.setGender("1");
                	} else {
                		user_Login.setGender("0");
                	}
                	user_Login.setAvatar(user.avatar_hd);
                	// Keeps the text before the first space as the city, so "A B" gives "A".
                	String[] citys = user.location.split(" ");
					user_Login.setCity_str(citys[0]);
					InputMethodManager imm_TwoActivity = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				    //得到InputMethodManager的实例，隐藏键盘
				    imm_TwoActivity.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	        		// The registration screen gets the "weibo" mode, the token text and the filled
	        		// bean.
	        		intent.setClass(LoginActivity.this, RegisterActivity.class);
	    			intent.putExtra("flag_register", "weibo");
	    			intent.putExtra("weibo_message",weibo_message);
	    			intent.putExtra("user", user_Login);
	    			startActivity(intent);
		            // Closing here means that pressing back on the registration screen does not
		            // return to this screen.
		            finish();
		            overridePendingTransition(R.anim.translate_in_left,R.anim.translate_out_left);
                }
            }
        }

        @Override
        public void onWeiboException(WeiboException e) {
            // The SDK error message is parsed into ErrorInfo and shown as a long toast.
            ErrorInfo info = ErrorInfo.parse(e.getMessage());
            Toast.makeText(LoginActivity.this, info.toString(), Toast.LENGTH_LONG).show();
        }
    };
    

    /**
     * 生成当前 Token 信息。
     *
     * @param hasExisted 配置文件中是否已存在 token 信息并且合法
     */
    private void updateTokenView(boolean hasExisted) {
        // The expiry is taken as epoch milliseconds and formatted in the device's time zone.
        String date = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(
                new Date(mAccessToken.getExpiresTime()));
        String format = getString(R.string.weibosdk_demo_token_to_string_format_1);
        // Keeps the formatted token text for the extra that mListener later sends.
        weibo_message = String.format(format, mAccessToken.getToken(), date);
        String message = String.format(format, mAccessToken.getToken(), date);
        // The only caller passes false, so the "already existed" prefix is never added.
        if (hasExisted) {
            message = getString(R.string.weibosdk_demo_token_has_existed) + "\n" + message;
        }

    }
    /**监听返回键
     *
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {//点击手机返回键
		// Acts only on the first back press, not on key repeats. Because this returns false, the
		// event is not consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
			overridePendingTransition(0, R.anim.translate_out_down);
		}
		return false;
	}
    private void setProgressDialog(String string) {
		// The dialog is created lazily and reused. Because it is cancelable, the user can dismiss
		// it while the request thread keeps running.
		if (progressDialog == null) {
			// 1.创建dialog
			progressDialog = new ProgressDialog(LoginActivity.this);
		}
		progressDialog.setMessage(string);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置风格为圆形进度条
	}
    /**
     * Assigned in onCreate before the logout request that uses it.
     */
    LogOutRequestListener mLogoutListener;

    /**
     * 登出请求的监听器，接收登出处理结果。（API 请求结果的监听器）
     */
    private class LogOutRequestListener implements RequestListener {
        @Override
        public void onComplete(String response) {
            if (!TextUtils.isEmpty(response)) {
                try {
                    JSONObject obj = new JSONObject(response);
                    String value = obj.getString("result");

                    // Only a "result" of "true" (in any case) clears the stored token. A missing
                    // key throws, and the error is only printed.
                    if ("true".equalsIgnoreCase(value)) {
                        AccessTokenKeeper.clear(LoginActivity.this);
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
