/*
 * Lets a user ask for a password reset by email. The Complete button reads and trims the text
 * field, setFormat checks it against an email pattern, and getReSetPassword posts it from a
 * background thread. That thread reports back through resetPasswordHandler, with what -1 when
 * there is no response or 1 with the raw reply, and the handler turns this into a toast or a
 * dialog. str_email is the state shared by the click handler and the worker thread, and it is set
 * before the thread starts.
 */
package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.net.HttpHelper;
import com.selvedor.kanqiula.utils.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class ReSetPasswordActivity extends BaseActivity {
	/**
	 * Holds the trimmed text of edit_password; written on the main thread before getReSetPassword
	 * starts the worker that reads it.
	 */
	private String        str_email = "";
	private EditText      edit_password;	
	private ProgressDialog progressDialog;
	private SharedPreferences sharedPreferences;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_resetpassword);
		edit_password =(EditText) findViewById(R.id.resetpassword_edit_password);
        sharedPreferences = getSharedPreferences("kanqiula", Context.MODE_PRIVATE);
	}
    
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("SplashScreen");
		MobclickAgent.onResume(this);
		// Keep-screen-on applies only when the preference flag_screen holds "screen"; an absent
		// key yields "" and leaves the window unchanged.
		if(sharedPreferences.getString("flag_screen","").equals("screen")){
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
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
		case R.id.resetpassword_btn_return:
			InputMethodManager imm_return = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm_return.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			finish();
			overridePendingTransition(R.anim.translate_in_right,R.anim.translate_out_right);
			break;
		case R.id.resetpassword_btn_complete:
			InputMethodManager imm_complete = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm_complete.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
			str_email = edit_password.getText().toString().trim();
			// The request goes out only when setFormat accepts the text; otherwise setFormat has
			// already shown a dialog.
			if (setFormat()) {
				getReSetPassword();
			}
			break;
		default:
			break;
		}
	}
	
	public boolean setFormat(){
		boolean flag = true;
		if (!str_email.matches("^\\s*\\w[\\w-]*(?:\\.[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$")) {
			flag = false;
			Constants.getDialogs(getResources().getString(R.string.rightEmail), ReSetPasswordActivity.this);
		}
		return flag;
   	}


	/**
	 * The title is chosen by exact match of the message against two fixed strings, otherwise the
	 * attention resource is used. Because setCancelable(false) is set, its single button is the
	 * way out, and that button also closes the activity with a slide-down exit.
	 */
	public void getDialogs(String recodeMsg,Context activity){
		Builder builder = new AlertDialog.Builder(activity);
		if (recodeMsg.equals("感谢你的反馈")) {
			builder.setTitle("发送成功");
		} else if (recodeMsg.equals("您输入的信息有误，请检查后再次尝试。")) {
			builder.setTitle("发送失败");
		} else {
			builder.setTitle(activity.getResources().getString(R.string.attention));
		}
		builder.setMessage(recodeMsg);
		builder.setCancelable(false);
		builder.setIcon(null);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				finish();				
				overridePendingTransition(R.anim.translate_no,R.anim.translate_out_down);
			}
		});
		builder.create().show();
	}
	
	/**
	 * The Handler is built on the main thread, so handleMessage runs there and may touch dialogs;
	 * it always dismisses the progress dialog first, whatever the outcome, and shows nothing once
	 * the screen is closing.
	 */
	public Handler resetPasswordHandler = new Handler() {
		public void handleMessage(Message msg) {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			if (isFinishing()) {
				return;
			}
			switch (msg.what) {
			case -1:
				Constants.getToast(ReSetPasswordActivity.this,getResources().getString(R.string.faild),Toast.LENGTH_LONG);
				break;
			case 1:
				try {
					// Parsing happens before the error check, so a reply that is not JSON goes to
					// the catch and shows nothing to the user.
					JSONObject feedbackObject = new JSONObject(msg.obj.toString());					
					// A substring "error" anywhere in the raw text gates the error_code lookup,
					// and a missing key throws into the catch. Code 20021 shows a dialog and
					// breaks out of the switch, skipping the status check.
					if(msg.obj.toString().contains("error")){
						if(feedbackObject.getString("error_code").equals("20021")){
							Constants.getDialogs("Email不存在",ReSetPasswordActivity.this);
							break;
						}
					}	
					// Only status "ok" produces the dialog whose button closes the screen; any
					// other status shows nothing.
					if (feedbackObject.getString("status").equals("ok")) {
						getDialogs("请注意查收邮件",ReSetPasswordActivity.this);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			default:
				break;
			}
		}

	};
	/**
	 * One ProgressDialog is reused across sends. It is cancelable, so the user can dismiss it
	 * while the request still runs, and the handler still receives the result.
	 */
	private void setProgressDialog(String str) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
		}
		progressDialog.setMessage(str);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	}
	public void getReSetPassword() {
		setProgressDialog(getResources().getString(R.string.sending));
		progressDialog.show();
		// The network call runs off the main thread; the result comes back through the Handler so
		// that dialogs are touched only on the main thread.
		Thread thread = new Thread() {
			public void run() {
				super.run();
				Map<String, String> map = new HashMap<String, String>();
				map.put("email", str_email);
				String result = new HttpHelper().connectPost("https://api.footballapp.example/api/v2/resetpassword/", map);
				Message msg = new Message();
				// A null from connectPost counts as a failure (what -1); any non-null string, even
				// an error reply, goes on as what 1.
				if (result == null) {
					msg.what = -1;
				} else {
					msg.what = 1;
					msg.obj = result;
				}
				resetPasswordHandler.sendMessage(msg);
			}
		};
		thread.start();
	}
}
