/*
 * Shows another user's profile screen and lets the viewer follow or unfollow that user. The User
 * passed in the launching intent fills the views at once through initViews and setData.
 * getUserinfoData then fetches fresh counts, the follow relation and quiz history on a background
 * thread. Every network thread reports back through otherUserHandler with a code in msg.what: -1
 * for a null response, 1 for profile data, 2 for follow and 3 for unfollow. The handler runs on
 * the main thread, and it alone updates the views from those results. flag_follower and the stored
 * "auth" preference decide which request the follow button sends.
 */
package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.bean.User;
import com.selvedor.kanqiula.net.HttpHelper;
import com.selvedor.kanqiula.net.URLWrapper;
import com.selvedor.kanqiula.utils.BitmapManager;
import com.selvedor.kanqiula.utils.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
@TargetApi(16)
public class OtherUserActivity extends BaseActivity {
	/**
	 * Reused by every navigation case in btn_onClick, so extras put by an earlier click stay on
	 * it, with the same keys overwritten.
	 */
	private Intent intent;
	private User user = null;
	private BitmapManager bitmapManager = null;
	private SharedPreferences sharedPreferences = null;
	private TextView txt_title_name = null;
	private ImageView other_img_face = null, img_sex = null, img_team_one,
			img_team_two, img_team_three;
	private TextView txt_followers = null, txt_fans = null,
			txt_integral = null, txt_integralstr, txt_count = null,
			txt_quizright = null, txt_city = null;
	private TextView txt_position = null, txt_date = null, txt_signature;
	private ProgressDialog progressDialog;
	private Button otheruser_btn_follower;
	/**
	 * 0 means the viewer is not following this user and 1 means they are; btn_onClick reads it to
	 * choose follow or unfollow.
	 */
	private int flag_follower = 0;
	private ImageView otheruser_vLine = null;
    private LinearLayout layout_integral; // 战绩
	/**
	 * Integral panel toggle: 0 shows the integral and its label, 1 shows the match count and win
	 * rate instead.
	 */
	private int flag_integer = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_otheruser);
		// The Serializable "user" extra must be present; setData dereferences it right away, so
		// the views are filled before any network call.
		intent = new Intent();
		sharedPreferences = getSharedPreferences("kanqiula",
				Context.MODE_PRIVATE);
		 user = (User) getIntent().getSerializableExtra("user");
		 bitmapManager = new BitmapManager();
		 initViews();
		 getUserinfoData();
	}
	 @Override
		public void onResume() {
			super.onResume();
			// Analytics page and session tracking, paired with the calls in onPause.
			MobclickAgent.onPageStart("SplashScreen");
			MobclickAgent.onResume(this);
			// When the "flag_screen" preference equals "screen", the keep-screen-on window flag is
			// added; nothing in this class clears it again.
			if (sharedPreferences.getString("flag_screen", "").equals("screen")) {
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
	 /**
	  * Built as a field initializer while the activity is constructed, so it is bound to the main
	  * looper and handleMessage can touch views even though the worker threads send the messages.
	  */
	 public  Handler otherUserHandler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				// Dismisses on every message, including follow and unfollow results that never
				// showed the dialog; the null check covers the case where no dialog was ever
				// created.
				if (progressDialog != null) {
					progressDialog.dismiss();
				}
				switch(msg.what){
			     case -1 :
			    	 Constants.getToast(OtherUserActivity.this, getResources().getString(R.string.faild), Toast.LENGTH_LONG);
			    	break;
			     case 1:
			    	 setUserinfoData(msg.obj.toString());
			    	 break;
			     case 2:
			    	 // Success is judged only by whether the response body contains the substring
			    	 // "ok"; otherwise the button and counts stay unchanged and no toast appears.
			    	 if(msg.obj.toString().contains("ok")){
			    		 Constants.getToast(OtherUserActivity.this, "关注成功", Toast.LENGTH_LONG);
			    		   if (Build.VERSION.SDK_INT >= 16) {
			    			   otheruser_btn_follower.setBackground(getResources().getDrawable(R.drawable.btn_followed_selector));
			    		   }else{
			    		   otheruser_btn_follower.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_followed_selector));
			    		   }
				    	   otheruser_btn_follower.setTextColor(getResources().getColor(R.color.white));
					       otheruser_btn_follower.setText("已关注");
					       flag_follower=1;
					       // The new fan count comes from the displayed text, not from the server,
					       // so that text must parse as an int. For example, "12" becomes "13".
					       txt_fans.setText(new StringBuilder().append(Integer.valueOf(txt_fans.getText().toString()).intValue()+1).toString());
			    	 }
			    	 break;
			     case 3:
			    	 // Mirror of case 2: restores the unfollowed button style, resets
			    	 // flag_follower to 0 and lowers the displayed fan count by one, e.g. "13"
			    	 // becomes "12".
			    	 if(msg.obj.toString().contains("ok")){
			    		 Constants.getToast(OtherUserActivity.this, "取消关注成功", Toast.LENGTH_LONG);
			    		   if (Build.VERSION.SDK_INT >= 16) {
			    			   otheruser_btn_follower.setBackground(getResources().getDrawable(R.drawable.userinfo_btn_alter));
			    		   }else{
			    		    otheruser_btn_follower.setBackgroundDrawable(getResources().getDrawable(R.drawable.userinfo_btn_alter));
			    		   }
				    	   otheruser_btn_follower.setTextColor(getResources().getColor(R.color.black));
					       otheruser_btn_follower.setText("关注");
					       flag_follower=0;
					       txt_fans.setText(new StringBuilder().append(Integer.valueOf(txt_fans.getText().toString()).intValue()-1).toString());
			    	 }
			    	 break;
				}
				
			} 
		};
		/**
		 * Views must be looked up before setData runs, which is why setData is called last here.
		 */
		public void initViews(){
		  txt_title_name =(TextView) findViewById(R.id.otheruser_title_txt_name);
		  other_img_face = (ImageView) findViewById(R.id.otheruser_img_face);
		  img_sex =(ImageView) findViewById(R.id.otheruser_img_sex);
		  txt_city =(TextView) findViewById(R.id.otheruser_city);
		  txt_date =(TextView) findViewById(R.id.otheruser_date);
		  txt_fans =(TextView) findViewById(R.id.otheruser_txt_fans);
		  layout_integral =(LinearLayout) findViewById(R.id.otheruser_layout_integral);
		  txt_followers =(TextView) findViewById(R.id.otheruser_txt_followers);
		  txt_integral =(TextView) findViewById(R.id.otheruser_txt_integral);
		  txt_integralstr =(TextView) findViewById(R.id.otheruser_txt_integralstr);
		  txt_count =(TextView) findViewById(R.id.otheruser_txt_count);
		  txt_quizright =(TextView) findViewById(R.id.otheruser_txt_quizright);
		  otheruser_vLine = (ImageView) findViewById(R.id.otheruser_vLine);
		  txt_position = (TextView) findViewById(R.id.otheruser_position);
		  txt_signature = (TextView) findViewById(R.id.otheruser_signature);
		  img_team_one = (ImageView) findViewById(R.id.otheruser_img_team_one);
		  img_team_two = (ImageView) findViewById(R.id.otheruser_img_team_two);
		  img_team_three = (ImageView) findViewById(R.id.otheruser_img_team_three);
		  otheruser_btn_follower = (Button) findViewById(R.id.otheruser_btn_follower);
		  setData();
		}
		public void setData(){
			// The two branches do the same work; API 16 and later use setBackground, and older
			// versions fall back to setBackgroundDrawable.
			if (Build.VERSION.SDK_INT >= 16) {
		    	txt_title_name.setText(user.getNickname());
		    	other_img_face.setBackground(getResources().getDrawable(R.drawable.avatardefault156));
				// A null, empty or literal "null" avatar keeps the default picture; otherwise
				// BitmapManager loads the image with the same default as its placeholder.
				if (user.getAvatar()!=null&&!user.getAvatar().equals("null")&&!user.getAvatar().equals("")) {
					bitmapManager.loadBitmap(user.getAvatar(), (ImageView) other_img_face, BitmapFactory.decodeResource(getResources(), R.drawable.avatardefault156), "", "users_type");
				}else {
					other_img_face.setBackground(getResources().getDrawable(R.drawable.avatardefault156));
				}
				// Gender "" or "0" shows the boy icon and "1" the girl icon; any other value
				// leaves img_sex as the layout set it.
				if (user.getGender().equals("")||user.getGender().equals("0")) {
					img_sex.setBackground(getResources().getDrawable(R.drawable.avatarboy));
				}else if (user.getGender().equals("1")) {
					img_sex.setBackground(getResources().getDrawable(R.drawable.avatargirl));
				}
				txt_followers.setText(new StringBuilder().append(user.getFollowers()).toString());
				txt_fans.setText(new StringBuilder().append(user.getFans()).toString());
				txt_integral.setText(new StringBuilder().append(user.getIntegral()).toString());
				txt_city.setText(user.getCity_str());
				// An empty position hides both the label and its divider line; a code other than
				// fw, md, df or gk leaves the label visible with the layout's text.
				if (user.getPosition().equals("")) {
					otheruser_vLine.setVisibility(View.GONE);
					txt_position.setVisibility(View.GONE);
					
				}else{
					if (user.getPosition().equals("fw")) {
						txt_position.setText("前锋");
					}else if (user.getPosition().equals("md")) {
						txt_position.setText("中场");
					}else if (user.getPosition().equals("df")) {
						txt_position.setText("后卫");
					}else if (user.getPosition().equals("gk")) {
						txt_position.setText("门将");
					}
				}
				
				// Keeps the first ten characters of the creation time, so getCreated_time must be
				// at least ten characters long or substring throws.
				txt_date.setText(new StringBuilder().append(user.getCreated_time().substring(0, 10)).append("加入").toString());
				// A single team id with no comma fills only the first slot, e.g. "5" loads the
				// drawable named "t_5_40".
				if (!user.getFav_team().equals("")&&!user.getFav_team().contains(",")) {
					img_team_one.setBackground(getResources().getDrawable(Constants.getDrawableId("t_"+user.getFav_team()+"_40")));
				}else{
					if (!user.getFav_team().equals("")) {
						// A comma list fills up to three slots in order, skipping empty pieces;
						// "5,,12" sets slots one and three, and ids after the third are ignored.
						String[] fav_teams = user.getFav_team().split(",");
						if (fav_teams.length>0&&!fav_teams[0].equals("")) {
							img_team_one.setBackground(getResources().getDrawable(Constants.getDrawableId("t_"+fav_teams[0]+"_40")));
						}
						if (fav_teams.length>1&&!fav_teams[1].equals("")) {
							img_team_two.setBackground(getResources().getDrawable(Constants.getDrawableId("t_"+fav_teams[1]+"_40")));
						}
						if (fav_teams.length>2&&!fav_teams[2].equals("")) {
							img_team_three.setBackground(getResources().getDrawable(Constants.getDrawableId("t_"+fav_teams[2]+"_40")));
						}
					}
				}
				// The signature is shown only when it is not empty, "null" or "(null)"; otherwise
				// the layout's text stays.
				if (!user.getSignature().equals("")&&!user.getSignature().equals("null")&&!user.getSignature().equals("(null)")) {
					txt_signature.setText(user.getSignature());
				}
			}else{
				// Same steps as the branch above, using setBackgroundDrawable for devices below
				// API 16.
				txt_title_name.setText(user.getNickname());
		    	other_img_face.setBackgroundDrawable(getResources().getDrawable(R.drawable.avatardefault156));
				if (user.getAvatar()!=null&&!user.getAvatar().equals("null")&&!user.getAvatar().equals("")) {
					bitmapManager.loadBitmap(user.getAvatar(), (ImageView) other_img_face, BitmapFactory.decodeResource(getResources(), R.drawable.avatardefault156), "", "users_type");
				}else {
					other_img_face.setBackgroundDrawable(getResources().getDrawable(R.drawable.avatardefault156));
				}
				if (user.getGender().equals("")||user.getGender().equals("0")) {
					img_sex.setBackgroundDrawable(getResources().getDrawable(R.drawable.avatarboy));
				}else if (user.getGender().equals("1")) {
					img_sex.setBackgroundDrawable(getResources().getDrawable(R.drawable.avatargirl));
				}
				txt_followers.setText(new StringBuilder().append(user.getFollowers()).toString());
				txt_fans.setText(new StringBuilder().append(user.getFans()).toString());
				txt_integral.setText(new StringBuilder().append(user.getIntegral()).toString());
				txt_city.setText(user.getCity_str());
				if (user.getPosition().equals("")) {
					otheruser_vLine.setVisibility(View.GONE);
					txt_position.setVisibility(View.GONE);
					
				}else{
					if (user.getPosition().equals("fw")) {
						txt_position.setText("前锋");
					}else if (user.getPosition().equals("md")) {
						txt_position.setText("中场");
					}else if (user.getPosition().equals("df")) {
						txt_position.setText("后卫");
					}else if (user.getPosition().equals("gk")) {
						txt_position.setText("门将");
					}
				}
				
				txt_date.setText(new StringBuilder().append(user.getCreated_time().substring(0, 10)).append("加入").toString());
				if (!user.getFav_team().equals("")&&!user.getFav_team().contains(",")) {
					img_team_one.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_"+user.getFav_team()+"_40")));
				}else{
					if (!user.getFav_team().equals("")) {
						String[] fav_teams = user.getFav_team().split(",");
						if (fav_teams.length>0&&!fav_teams[0].equals("")) {
							img_team_one.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_"+fav_teams[0]+"_40")));
						}
						if (fav_teams.length>1&&!fav_teams[1].equals("")) {
							img_team_two.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_"+fav_teams[1]+"_40")));
						}
						if (fav_teams.length>2&&!fav_teams[2].equals("")) {
							img_team_three.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_"+fav_teams[2]+"_40")));
						}
					}
				}
				if (!user.getSignature().equals("")&&!user.getSignature().equals("null")&&!user.getSignature().equals("(null)")) {
					txt_signature.setText(user.getSignature());
				}
			}
			
		}
		/**
		 * Click handler shared by several views. The method is public and takes a View, and
		 * nothing in this class registers it, so it matches an onClick binding that names it.
		 */
		public void btn_onClick(View v){
			switch(v.getId()){
			 case R.id.otheruser_title_btn_return:
				   finish();
				   overridePendingTransition(R.anim.translate_in_right, R.anim.translate_out_right);
				   break;
			 case R.id.otheruser_layout_followers:
				 // Followers and fans both open FollowerActivity for this user; flag_follower 0
				 // requests the list of people this user follows, 1 requests the fans list, and
				 // flag_user marks it as another user's list.
				 intent.setClass(this, FollowerActivity.class);
				 intent.putExtra("user_id", user.getUser_id());
				 intent.putExtra("flag_follower", 0);
				 intent.putExtra("flag_user", "other");
				 startActivity(intent);
				 overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
				 break;
			 case R.id.otheruser_layout_fans:
				 intent.setClass(this, FollowerActivity.class);
				 intent.putExtra("user_id", user.getUser_id());
				 intent.putExtra("flag_follower", 1);
				 intent.putExtra("flag_user", "other");
				 startActivity(intent);
				 overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
				 break;
			 case R.id.otheruser_layout_integral:
					// Toggles the panel between the integral view (white background) and the count
					// and win rate view (deep green background).
					if (flag_integer ==0) {
						flag_integer = 1;
						layout_integral.setBackgroundColor(getResources().getColor(R.color.deepgreen));
						txt_count.setVisibility(View.VISIBLE);
						txt_quizright.setVisibility(View.VISIBLE);
						txt_integral.setVisibility(View.GONE);
						txt_integralstr.setVisibility(View.GONE);
						
					}else if (flag_integer == 1) {
						flag_integer = 0;
						layout_integral.setBackgroundColor(getResources().getColor(R.color.white));
						txt_integral.setVisibility(View.VISIBLE);
						txt_integralstr.setVisibility(View.VISIBLE);
						txt_count.setVisibility(View.GONE);
						txt_quizright.setVisibility(View.GONE);
					} 
					break;
			 case R.id.otheruser_btn_follower:
				        // With no stored "auth" token, the login prompt appears instead of any
				        // request; otherwise flag_follower picks follow (0) or unfollow (1).
				        if (sharedPreferences.getString("auth", "").equals("")) {
							getDialog();
						} else {
							if (flag_follower == 0) {
								getfollowData();
							} else {
								if (flag_follower == 1) {
									getUnfollowData();
								}
							}
						}
			  // Case otheruser_btn_follower has no break and falls through into this empty
			  // default.
			  default:
			}
			
		}
		/**
		 * Shows the progress dialog before starting the thread; the handler dismisses it when the
		 * result or failure message arrives.
		 */
		public void getUserinfoData(){
			setProgressDialog(getResources().getString(R.string.loading));
			progressDialog.show();
			Thread thread=new Thread(){
				@Override
				public void run() {
					super.run();
					URLWrapper logoutWrapper =new URLWrapper("http://api.service.example/api/v2/userinfo/");
					// The profiled user's id always goes in the query. When logged in, the
					// viewer's stored "id" preference (default 0) is added as my_id, presumably so
					// the response can carry the follow relation.
					logoutWrapper.addGetParameter("user_id",new StringBuilder().append(user.getUser_id()).toString());
					if (!sharedPreferences.getString("auth", "").equals("")) {
						logoutWrapper.addGetParameter("my_id",new StringBuilder().append(sharedPreferences.getInt("id", 0)).toString());
					}
					String requestURL = logoutWrapper.getRequestMapURL();
					String rtnResult = new HttpHelper().connectGet(requestURL);
					Message msg = new Message();
					// A null response from HttpHelper is the only failure signal here; any
					// non-null body, even an error page, is sent on as code 1 and parsed as JSON.
					if (rtnResult == null) {
						msg.what = -1;
					} else {
						msg.what = 1;
						msg.obj = rtnResult;
					}
					otherUserHandler.sendMessage(msg);
				}
			};
			thread.start();
		}
		/**
		 * Runs on the main thread from handler case 1. Any missing key or malformed JSON throws
		 * JSONException, which is only printed, so the fields set before the failing line keep
		 * their new values.
		 */
		public void setUserinfoData(String strJson){
			try {
				JSONObject userinfoObject = new JSONObject(strJson);
				// The relation is read only when logged in. "followed" switches the button to the
				// followed style and "no relation" clears the flag; any other value leaves
				// flag_follower as it was.
				if (!sharedPreferences.getString("auth", "").equals("")) {
				 if (userinfoObject.getString("relation").equals("followed")) {
					if (Build.VERSION.SDK_INT >= 16) {
						otheruser_btn_follower.setBackground(getResources().getDrawable(R.drawable.btn_followed_selector));
					}else{
						otheruser_btn_follower.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_followed_selector));
					}
					otheruser_btn_follower.setTextColor(getResources().getColor(R.color.white));
					otheruser_btn_follower.setText("已关注");
					flag_follower=1;
				}else if (userinfoObject.getString("relation").equals("no relation")) {
					flag_follower = 0;
				}
				}else{
					flag_follower=0;
				}
				 // Server values replace the counts that setData showed from the intent's User.
				 txt_integral.setText( new StringBuilder().append(userinfoObject.getString("integral")).toString());
				 txt_fans.setText(new StringBuilder().append(userinfoObject.getString("fans")).toString());
				 txt_followers.setText( new StringBuilder().append(userinfoObject.getString("followers")).toString());
				 JSONArray detailintegralArray = userinfoObject.getJSONArray("detailintegral");
				 // count sums the counts of every result except "quiz_processing"; quit_right adds
				 // each "quiz_right" count plus half of each "quiz_wdd" count, using integer
				 // division.
				 int count = 0, quit_right = 0;
				 for (int i=0;i<detailintegralArray.length();i++) {
					 JSONObject detailintegralObject = detailintegralArray.getJSONObject(i);
					 if (!detailintegralObject.getString("result__name").equals("quiz_processing")) {
						count+=detailintegralObject.getInt("count"); 
					}
					 if (detailintegralObject.getString("result__name").equals("quiz_right")) {
							quit_right+=detailintegralObject.getInt("count");
					}else if (detailintegralObject.getString("result__name").equals("quiz_wdd")) {
						// With integer division, a quiz_wdd count of 3 adds 1, not 1.5.
						quit_right+=(detailintegralObject.getInt("count"))/2;
					}
				}
				 
				   txt_count.setText("场次:"+count);
				   String[] ss = String.valueOf(100.0*quit_right/count).split(".");
				   if (ss.length>1) {
					   txt_quizright.setText("胜率:"+ss[0]+ss[1].subSequence(0, 1)+"%");
				   }else{
					   // Otherwise the rate is truncated to a whole percent. For example,
					   // quiz_right 6, quiz_wdd 3, a wrong result of 1 and quiz_processing 2 give
					   // count 10 and quit_right 7, so 100.0*7/10 = 70.0 and the label shows 70%.
					   txt_quizright.setText("胜率:"+(int)(100.0*quit_right/count)+"%");
				   }
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
		}
		/**
		 * No progress dialog is shown here. The POST sends the stored auth token and this user's
		 * id as follower_id, and the handler's case 2 reads the result.
		 */
		public void getfollowData(){
			Thread thread = new Thread() {
				@Override
				public void run() {
					Map<String, String> parameter = new HashMap<String, String>();
					parameter.put("auth", sharedPreferences.getString("auth", ""));
					parameter.put("follower_id", new StringBuilder().append(user.getUser_id()).toString());
					String rtnResult = new HttpHelper().connectPost("http://api.service.example/api/v2/follow/", parameter);
					Message msg = new Message();
					if (rtnResult == null) {
						msg.what = -1;
					} else {
						msg.what = 2;
						msg.obj = rtnResult;
					}
					otherUserHandler.sendMessage(msg);
				}
			};
			thread.start();
		}
		/**
		 * Same as getfollowData, but the id goes under unfollow_id to the unfollow endpoint and
		 * the result comes back as code 3.
		 */
		public void getUnfollowData(){
			Thread thread = new Thread() {
				@Override
				public void run() {
					Map<String, String> parameter = new HashMap<String, String>();
					parameter.put("auth", sharedPreferences.getString("auth", ""));
					parameter.put("unfollow_id", new StringBuilder().append(user.getUser_id()).toString());
					String rtnResult = new HttpHelper().connectPost("http://api.service.example/api/v2/unfollow/", parameter);
					Message msg = new Message();
					if (rtnResult == null) {
						msg.what = -1;
					} else {
						msg.what = 3;
						msg.obj = rtnResult;
					}
					otherUserHandler.sendMessage(msg);
				}
			};
			thread.start();
		}
		/**
		 * Asks the viewer to log in before following. The dialog cannot be dismissed with back or
		 * an outside tap, so one of its two buttons must be pressed.
		 */
		public void getDialog(){
			 AlertDialog.Builder builder = new AlertDialog.Builder(this);
	            builder.setMessage(getResources().getString(R.string.please_login));
	            builder.setTitle(getResources().getString(R.string.attention));
	            builder.setCancelable(false);
	            builder.setIcon(null);
	            builder.setPositiveButton(getResources().getString(R.string.login_btn_login),
	                    new DialogInterface.OnClickListener() {
	                        // Opens LoginActivity with a slide-up animation; this screen stays
	                        // underneath and does not refresh flag_follower or the button when the
	                        // user returns.
	                        public void onClick(DialogInterface dialog, int which) {
	                            dialog.dismiss();
	                            Intent intent = new Intent();
	        					intent.setClass(OtherUserActivity.this, LoginActivity.class);
	        					startActivity(intent);
	        				    overridePendingTransition(R.anim.translate_in_up, R.anim.translate_no);
	                        }
	                    });
	            builder.setNegativeButton(getResources().getString(R.string.cancle),
	                    new DialogInterface.OnClickListener() {
	                        public void onClick(DialogInterface dialog, int which) {
	                            dialog.dismiss();

	                        }
	                    });
	            builder.create().show();
		}
		/**
		 * Creates the dialog only once and reuses it; every call resets the message, keeps it
		 * cancelable by the user and uses the spinner style.
		 */
		private void setProgressDialog(String msg) {
			if (progressDialog == null) {
				progressDialog = new ProgressDialog(this);

			}
			progressDialog.setMessage(msg);
			progressDialog.setCancelable(true);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		}
	 
}
