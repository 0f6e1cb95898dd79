/*
 * Shows a paged list of the users a given user follows or the users following them, with two radio
 * buttons switching between the modes. onCreate reads the user id and mode from the launching
 * intent, builds the footer and list, then starts the first fetch. getFollowersData and
 * getFansData show a spinner and request one page on a background thread, posting the raw JSON or
 * a failure code to fHandler on the main thread. The handler dismisses the spinner, rolls back the
 * page counter on failure, and passes replies that still match the current mode to
 * setFollowersData, which fills the list shared with the adapter. The fields page and flag are
 * read by the worker threads and the handler; a footer tap advances page and a tab tap resets it
 * to zero.
 */
package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.adapter.FollowerListViewAdapter;
import com.selvedor.kanqiula.bean.User;
import com.selvedor.kanqiula.net.HttpHelper;
import com.selvedor.kanqiula.net.URLWrapper;
import com.selvedor.kanqiula.utils.Constants;
import com.selvedor.kanqiula.widget.BouncyListView;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
@SuppressLint("NewApi")

public class FollowerActivity extends BaseActivity {
	/** Id_部分*/
	private ProgressDialog progressDialog=null;
	/**
	 * Whose list is requested; stays 0 when the intent carries no "user_id" extra.
	 */
	private int user_id=0;					//授权ID
	/**
	 * Zero means the next result replaces the list, and any higher value appends to it.
	 */
	private int page=0;						//所要请求的页数
	/**
	 * Sent as the page size with every request.
	 */
	private int count=10;					//一页中数量
	private RadioButton btn_follower;		//关注RadioButton
	private RadioButton btn_fan;			//粉丝RadioButton
	private BouncyListView listView=null;
	/**
	 * Backing list handed to the adapter, so changes show after notifyDataSetChanged.
	 */
	private List<User> list=new ArrayList<User>();
	private List<User> list_more=new ArrayList<User>();
	private FollowerListViewAdapter adapter=null;

	private Intent intent;
	/**
	 * 0 selects the followers tab and 1 the fans tab; the handler also uses it to accept only
	 * replies for the tab now showing.
	 */
	private int flag=0;
	/**
	 * Copied unchanged into every parsed User, and may be null if the extra is absent.
	 */
	private String flag_user="";
	private SharedPreferences sharedPreferences;
	
	private LayoutInflater inflater=null;
	private LinearLayout footer=null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_follower);

		intent=new Intent();
        sharedPreferences=getSharedPreferences("kanqiula", MODE_PRIVATE); 
        
        user_id=getIntent().getIntExtra("user_id", 0);
        flag=getIntent().getIntExtra("flag_follower", 0);//0,关注．1,粉丝
       
        flag_user=getIntent().getStringExtra("flag_user");
        
        // The footer must exist before initViews, which attaches it to the list.
        initFooter();
        initViews();
        // Any flag other than 0 or 1 leaves both tabs unchecked and loads nothing.
        if (flag==0) {
        	btn_follower.setChecked(true);
    		btn_fan.setChecked(false);
			
        	
        	btn_follower.setTextColor(getResources().getColor(R.color.dimblack));
            btn_fan.setTextColor(getResources().getColor(R.color.green));
            getFollowersData();
		}else if (flag==1) {
			btn_follower.setChecked(false);
    		btn_fan.setChecked(true);
    		
        	btn_follower.setTextColor(getResources().getColor(R.color.green));
            btn_fan.setTextColor(getResources().getColor(R.color.dimblack));
            
            getFansData();
		
		}
	
	}
	@Override
	public void onResume(){
		super.onResume();
		MobclickAgent.onPageStart("SplashScreen");
		MobclickAgent.onResume(this);
		// Keep-screen-on is only ever set here, when the stored "flag_screen" value equals
		// "screen"; nothing in this class clears it.
		if (sharedPreferences.getString("flag_screen","").equals("screen")) {
			   Window window = FollowerActivity.this.getWindow();
			   window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			}
	}
	@Override
	public void onPause(){
		super.onPause();
		MobclickAgent.onPageEnd("SplashScreen");
		MobclickAgent.onPause(this);
	}
	public void initFooter(){
		inflater=LayoutInflater.from(this);
		// Inflated with no parent, because the list view takes ownership when it is added as a
		// footer.
		footer=(LinearLayout)inflater.inflate(R.layout.pull_to_refresh_footer, null);
		footer.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// page is bumped before the fetch; a failed load (what -1) rolls it back.
				page++;
				if (flag==0) {
					
					getFollowersData();
				}else if (flag==1) {
					
					getFansData();
				}
				
			}
		});
	}
	public void initViews(){
		btn_follower=(RadioButton)findViewById(R.id.follower_btn_follower);
		btn_fan=(RadioButton)findViewById(R.id.follower_btn_fan);
		
		listView=(BouncyListView)findViewById(R.id.follower_listview_follower);
		adapter=new FollowerListViewAdapter(this, list);
		// The footer is added before setAdapter, which older Android versions require.
		listView.addFooterView(footer);
		listView.setAdapter(adapter);
		/**********************事件监听******************************/
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// Compares the tapped user's id with the stored "id" preference: a match opens the
				// own-profile screen, anything else opens the other-user screen with the User as a
				// Serializable extra. One intent field is reused for every tap, so extras set by
				// earlier taps remain on it.
				if(list.get(position).getUser_id()==sharedPreferences.getInt("id", 0)){
					intent.setClass(FollowerActivity.this, UserInfoActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
				}else{
					intent.setClass(FollowerActivity.this, OtherUserActivity.class);
					intent.putExtra("user", (Serializable)list.get(position));
					startActivity(intent);
					overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
				}				
			}
		});
	}
	public void getFollowersData(){
		setProgressDialog(getResources().getString(R.string.loading));
		progressDialog.show();
		// Clearing on page 0 empties the view while the new request runs; setFollowersData clears
		// again when the reply arrives.
		if (page==0) {
			list.clear();
		}
		Thread thread=new Thread(){
			@Override
			public void run() {
				super.run();
				
				URLWrapper urlWrapper=new URLWrapper("http://api.app-backend.example/api/v2/followers/");
				urlWrapper.addGetParameter("user_id", String.valueOf(user_id));
				urlWrapper.addGetParameter("page", String.valueOf(page));
				urlWrapper.addGetParameter("count",String.valueOf(count));
				
				String requestURL=urlWrapper.getRequestMapURL();
				
				HttpHelper httpHelper=new HttpHelper();
				String resultJson=httpHelper.connectGet(requestURL);
				
				Message msg=new Message();
				// A null body from connectGet is the only failure signal (-1); a followers reply
				// is tagged 1 so the handler can tell it from a fans reply.
				if (resultJson==null) {
					msg.what=-1;
				}else{
					msg.what=1;
					msg.obj=resultJson;
				}
				fHandler.sendMessage(msg);
			}
		};
		thread.start();
	}//end-method-getFollowersData
	public void getFansData(){
		setProgressDialog(getResources().getString(R.string.loading));
		progressDialog.show();
		if (page==0) {
			list.clear();
		}
		Thread thread=new Thread(){
			@Override
			public void run() {
				super.run();
				
				URLWrapper urlWrapper=new URLWrapper("http://api.app-backend.example/api/v2/fans/");
				urlWrapper.addGetParameter("user_id", String.valueOf(user_id));
				urlWrapper.addGetParameter("page", String.valueOf(page));
				urlWrapper.addGetParameter("count",String.valueOf(count));
				
				String requestURL=urlWrapper.getRequestMapURL();
				
				HttpHelper httpHelper=new HttpHelper();
				String resultJson=httpHelper.connectGet(requestURL);
				
				Message msg=new Message();
				if (resultJson==null) {
					msg.what=-1;
				}else{
					// Tagged 2 rather than 1, so a fans reply arriving after a switch to the
					// followers tab is dropped.
					msg.what=2;
					msg.obj=resultJson;
				}
				fHandler.sendMessage(msg);
			}
		};
		thread.start();
	}//end-method-getFansData
	/**
	 * Parses a JSON array of user objects into User beans and appends them to the list. The
	 * integral and fans values are read as ints and stored as strings. Favourite-team ids are
	 * joined with commas: ids 3 and 7 give "3,7", and an empty array gives "". A JSONException
	 * stops the loop, but users added before it stay, and the adapter is still notified.
	 */
	public void setFollowersData(String strJson){
		if (page==0) {
			list.clear();
		}
		try {
			JSONArray followerArray=new JSONArray(strJson);
			for (int i = 0; i < followerArray.length(); i++) {
				JSONObject userObject=followerArray.getJSONObject(i);
				User user=new User();

				user.setCity_str(userObject.getString("city"));
				user.setGender(userObject.getString("gender"));
				user.setIntegral(String.valueOf(userObject.getInt("integral")));
				user.setUser_id(userObject.getInt("id"));
				user.setFans(String.valueOf(userObject.getInt("fans")));
				user.setBirthday(userObject.getString("birthday"));
				user.setFollowers(userObject.getString("followers"));
				user.setAvatar(userObject.getString("avatar"));
				user.setSignature(userObject.getString("signature"));
				user.setCreated_time(userObject.getString("created_time"));
				user.setPosition(userObject.getString("position"));
				user.setNickname(userObject.getString("nickname"));
				user.setFlag(flag);
				user.setFlag_user(flag_user);
				
				JSONArray fav_team_array=userObject.getJSONArray("fav_team");
				
				StringBuffer sb=new StringBuffer();
				for (int j = 0; j < fav_team_array.length(); j++) {
					JSONObject fav_team_object=fav_team_array.getJSONObject(j);
					if (j==fav_team_array.length()-1) {
						sb.append(fav_team_object.getInt("id"));
					}else{
						sb.append(fav_team_object.getInt("id")+",");
					}
				}
				user.setFav_team(sb.toString());
				list.add(user);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		adapter.notifyDataSetChanged();
	}
	public void btn_onClick(View view){
		switch (view.getId()) {
		case R.id.follower_btn_return:
			finish();
			overridePendingTransition(R.anim.translate_in_right, R.anim.translate_out_right);
			break;
		case R.id.follower_btn_follower:
			// Resetting page to 0 makes the fetch replace the list instead of appending the other
			// tab's data.
			flag=0;
			page=0;
			btn_follower.setChecked(true);
			btn_fan.setChecked(false);
			
        	
        	btn_follower.setTextColor(getResources().getColor(R.color.dimblack));
            btn_fan.setTextColor(getResources().getColor(R.color.green));
            getFollowersData();
			break;
		case R.id.follower_btn_fan:
			flag=1;
			page=0;
			btn_follower.setChecked(false);
    		btn_fan.setChecked(true);
        	
        	btn_follower.setTextColor(getResources().getColor(R.color.green));
            btn_fan.setTextColor(getResources().getColor(R.color.dimblack));
            
            getFansData();
			break;
		}
	}
	/**
	 * 显示加载进度条，弹出提示框
	 * @param message显示信息
	 */
	private void setProgressDialog(String message) {
		// The dialog is created once and reused by every later load.
		if(progressDialog==null){
			progressDialog=new ProgressDialog(FollowerActivity.this);
		}
		progressDialog.setMessage(message);
		// Cancelable, so the user can dismiss the spinner with back while the request keeps
		// running.
		progressDialog.setCancelable(true); 
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	}
	/**
	 * 应答处理函数
	 */
	public Handler fHandler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if (progressDialog!=null) {
				progressDialog.dismiss();
			}
			switch (msg.what) {
			case -1:
				// Undoes the footer's increment so the failed page can be retried. For example, a
				// tap moves page from 2 to 3; on failure it returns to 2. A failure on page 0
				// leaves it at 0.
				if (page > 0) {
					page--;
				}
				Constants.getToast(FollowerActivity.this, getResources().getString(R.string.faild), Toast.LENGTH_LONG);
				break;
			case 1:
				// A followers reply is ignored if the user has switched to the fans tab since the
				// request started.
				if (flag==0) {
					setFollowersData(msg.obj.toString());
				}
				break;
			case 2:
				if (flag==1) {
					// Fans replies go through the same parser as followers replies.
					setFollowersData(msg.obj.toString());
				}
				break;
			}
		}
	};
}
