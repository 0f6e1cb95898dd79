/*
 * Collects a nickname, email and feedback text, checks them, and posts them with a feedback
 * category to a feedback endpoint. The category arrives as an int extra from the type picker and
 * is sent as fbtype. A tap on the complete button validates the fields on the main thread.
 * getFeedBackData then shows a spinner and posts from a worker thread. feedbackHandler receives
 * the result, dismisses the spinner and passes the JSON to setFeedbackData, which picks the dialog
 * to show. Keep-screen-on is applied on resume from the shared "flag_screen" preference.
 */
package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.net.HttpHelper;
import com.selvedor.kanqiula.utils.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi") @TargetApi(16)
public class SetupFeedbackActivity extends BaseActivity {
	
	// 声明SharedPreferences对象
	private SharedPreferences sharedPreferences;
	
	// 声明控件
	private EditText edit_nickname = null;
	private EditText edit_email = null;
	private EditText edit_content = null;
	
	// 声明变量
	/***信息反馈的类型： 0———>建议提出
					1———>不爽
					2———>BUG提出
					3———>吐槽***/
	private int type = 0;
	
	// 声明进度条
	private ProgressDialog progressDialog;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_setupfeedback);
		
		// 初始化私有对象————>SharedPreferences对象
		sharedPreferences = getSharedPreferences("kanqiula", Activity.MODE_PRIVATE);
				
		Intent intent = getIntent();
		// Defaults to 0 (suggestion) when the extra is absent; the value is sent unchanged as the
		// fbtype field.
		type = intent.getIntExtra("type", 0);
		
		edit_nickname = (EditText)findViewById(R.id.setupfeedback_edit_nickname);
		edit_email = (EditText)findViewById(R.id.setupfeedback_edit_email);
		edit_content = (EditText)findViewById(R.id.setupfeedback_edit_content);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// Only the exact string "screen" turns on keep-screen-on; a missing key reads as "" and
		// leaves the window flag alone.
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
	
	InputMethodManager imm;
	public void btn_onClick(View v)
	{
		switch(v.getId())
		{
		case R.id.setupfeedback_btn_return:
			imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// Hides the soft keyboard tied to the clicked view's window before the screen
			// finishes.
			imm.hideSoftInputFromWindow(v.getWindowToken(),0);
			finish();
			//退出页面的动画————>从左到右进入,从右到左退出
    		overridePendingTransition(R.anim.translate_in_right,R.anim.translate_out_right);
			break;
		case R.id.setupfeedback_btn_complete:
			imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(),0);
			// Each field is trimmed, so input of only spaces counts as empty and blocks sending.
			if(edit_nickname.getText().toString().trim().equals("")  || edit_email.getText().toString().trim().equals("") || edit_content.getText().toString().trim().equals(""))
			{
				Constants.getDialogs("用户名 、邮箱及反馈内容不能为空", this);
			}
			else
			{
				// Sending starts only when the trimmed email passes getFormat; otherwise the
				// rightEmail string resource is shown in a dialog.
				if(getFormat())
		        {
					getFeedBackData();
		        }
			    else
		    	{
			        Constants.getDialogs(getResources().getString(R.string.rightEmail),this);
		    	}						
			}
			break;
		}
	}
	   /***************************验证邮箱格式***********************************/
	public boolean getFormat() {
			Boolean flag = false;

			Pattern pattern = Pattern
					.compile("^\\s*\\w+(?:\\.{0,1}[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$");
			Matcher matcher = pattern.matcher(edit_email.getText().toString()
					.trim());
			flag = matcher.matches();
			return flag;
		}
	
	/******************************发送反馈信息*******************************/
	// 定义handler，用于通知主线程
	Handler feedbackHandler = new Handler()
	{
		public void handleMessage(android.os.Message msg)
		{
			// progressDialog is created in getFeedBackData before the thread starts, so it exists
			// when a result arrives; it is dismissed for both outcomes.
			progressDialog.dismiss();
			switch(msg.what)
			{
			  // what 1 carries the raw response string in obj; what -1 means connectPost returned
			  // null, and only a toast is shown, leaving the form filled for another try.
			  case 1:
				  setFeedbackData(msg.obj.toString());
				  break;
			     
			  case -1:
				  Constants.getToast(SetupFeedbackActivity.this,getResources().getString(R.string.faild),Toast.LENGTH_LONG);
				  break;

			}
		}
	};
	  
	/******************************发送反馈信息的内容*******************************/
	public void getFeedBackData()
	{
		setProgressDialog(getResources().getString(R.string.sending));
		progressDialog.show();
		  
		Thread thread = new Thread()
		{
			public void run()
			{
				Map<String, String> map = new HashMap<String, String>();
				map.put("username", edit_nickname.getText().toString().trim());
				map.put("email", edit_email.getText().toString().trim());
				map.put("fbtype", type+"");
				map.put("device", "az");
				// The server receives five form fields: the trimmed username, email and content,
				// the category as a decimal string, and the fixed device value "az".
				map.put("content", edit_content.getText().toString().trim());
				
				String resultJson = new HttpHelper().connectPost("http://feedback.example/voice/", map);
				
				Message msg = new Message();
			      // A null result from connectPost is the only failure signal; any non-null body
			      // goes to setFeedbackData as what 1.
			      if (resultJson == null) {
			    	  msg.what = -1;
			      } else {
			    	  msg.what = 1;
			    	  msg.obj = resultJson;
			      }
			      feedbackHandler.sendMessage(msg);
			  }
		  };
		  thread.start();
	  }
	  
	  public void setFeedbackData(String strJson)
	  {
		try {
			JSONObject feedbackObject = new JSONObject(strJson);
			// Status 1 opens the success dialog through the local getDialogs, whose OK button
			// leaves for SetupActivity; status 0 uses Constants.getDialogs instead; any other
			// status shows nothing. A missing status or a body that is not JSON throws
			// JSONException, which is only printed.
			if(feedbackObject.getInt("status") == 1)
			{
				getDialogs("感谢你的反馈", this);
			}
			else
			{
				if(feedbackObject.getInt("status") == 0)
				{
					Constants.getDialogs("您输入的信息有误，请检查后再次尝试。", this);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	  }
	  
	  public void getDialogs(String recodeMsg, Context activity) {
			// 为了Diaog弹出而建立的Builder对象
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			
			// 如果提示的文字为反馈成功，就创建标签为“发送成功”的对话框
			if(recodeMsg.equals("感谢你的反馈"))
			{
				builder.setTitle("发送成功");
			}
			// 如果提示文字为输入信息有误，创建标签为“发送失败”的对话框
			else
			{
				if(recodeMsg.equals("您输入的信息有误，请检查后再次尝试。"))
				{
					builder.setTitle("发送失败");
				}
				else
				{
					// 其他消息使用通用的提示标题
					builder.setTitle(activity.getResources().getString(R.string.attention));
				}
			}
			
			builder.setMessage(recodeMsg);
			// Not cancelable, so the OK button is the only way out, and it navigates to
			// SetupActivity and finishes this screen whatever the message was.
			builder.setCancelable(false);
			builder.setIcon(null);
			// 为Dialog对象设置“确定”按钮
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog,	int which) {
					dialog.dismiss();
					Intent intent = new Intent();
					intent.setClass(SetupFeedbackActivity.this, SetupActivity.class);
					SetupFeedbackActivity.this.startActivity(intent);
					finish();
					//退出页面的动画————>从左到右进入,从右到左退出
	        		overridePendingTransition(R.anim.translate_in_right,R.anim.translate_out_right);
				}
			});
			builder.create().show();
		}
	  
	/********************************进度条**********************************************/
	private void setProgressDialog(String message) {
		// One dialog is reused across sends, with only its message and style reset. Because it is
		// cancelable, the user can dismiss it early, and the handler still calls dismiss when the
		// result comes.
		if (progressDialog==null){
			progressDialog = new ProgressDialog(this);
		}
		progressDialog.setMessage(message);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	}
}
