/*
 * Hosts the app's main screen: a bottom bar of four tabs whose fragments share one container, plus
 * a left sliding menu that cannot be opened by swiping the content. onCreate seeds preferences,
 * starts Baidu push, wires the tab layouts and shows tab 0. Taps, new intents and left-menu
 * selections all lead to the same hide-all-then-show-one fragment transaction. The preferences
 * file "kanqiula" carries login state, the screen setting, push ids and the chosen match between
 * this activity and its fragments. Push bind results that arrive as intents are parsed and their
 * ids stored, and the back key needs a double press to exit.
 */
package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.android.common.logging.Log;
import com.baidu.android.pushservice.CustomPushNotificationBuilder;
import com.baidu.android.pushservice.PushConstants;
import com.baidu.android.pushservice.PushManager;
import com.selvedor.kanqiula.AppManager;
import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.push.Utils;
import com.selvedor.kanqiula.utils.Constants;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also receives left-menu item picks through selectItem, which reloads the game tab with the
 * picked match.
 */
@SuppressLint("NewApi") 
@TargetApi(11)
public class MainActivity extends SlidingFragmentActivity implements View.OnClickListener,LeftMenuFragment.SsLMenuListOnItemClickListener{
	private SlidingMenu mSlidingMenu;

	/**
	 * Must be assigned before the first setTabSelection call, which begins every transaction on
	 * it.
	 */
	private FragmentManager fragmentManager = null;
	private LinearLayout selectionLayout,gameLayout,funLayout,personLayout;
	private RadioButton selectionBtn,gameBtn,funBtn,personBtn;
	private TextView selectionTxt,gameTxt,funTxt,personTxt;
	/**
	 * Reassigned to a new transaction on each tab switch; a transaction is committed once and
	 * never reused.
	 */
	FragmentTransaction transaction ;
	private SharedPreferences sharedPreferences;
	private LoginActivity loginActivity;
	private String auth;
	/**
	 * Index of the tab last requested: 0 selection, 1 game, 2 fun, 3 personal.
	 */
	private int selectNumber;
	/**
	 * The four tab fragments are created lazily on first selection, so any of them may still be
	 * null.
	 */
	private SelectionFragment selectionFragment;
	private GameFragment gameFragment;
	private FunFragment funFragment;
	private UserInfoFragment userInfoFragment;
	/**
	 * Time of the last back press that showed the exit prompt; it starts at 0, so the first press
	 * always prompts.
	 */
	private long mExitTime;
	/**
	 * One Intent reused for launching LoginActivity; its class and extras are reset before each
	 * start.
	 */
	Intent intent;
	 /**
	  * Order matters: views and fragmentManager must exist before setTabSelection(0) runs.
	  */
	 @Override
	public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_main);
	        setBehindContentView(R.layout.frame_left_menu);
	        intent = new Intent();
	       
	        sharedPreferences= getSharedPreferences("kanqiula",MODE_PRIVATE);
	        // 检查新版本
			UmengUpdateAgent.update(this);
			
			// The default 3 is returned only when the key is absent (or 3 was stored), so the
			// first launch seeds 1 and any later value is left alone.
			if (sharedPreferences.getInt("setupsaiguo", 3)==3) {
				SharedPreferences.Editor editor=sharedPreferences.edit();
				editor.putInt("setupsaiguo", 1);
				editor.commit();
			}
			//百度推送
			setPush();
	        
	        // 设置slding menu
	        mSlidingMenu = getSlidingMenu();
	        // Swipe-opening is disabled on the content, so the menu only moves when code shows or
	        // hides it.
	        mSlidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
	        initViews();
	        setOnClickListener();
			
	        fragmentManager = getSupportFragmentManager();
			setTabSelection(0);
			selectNumber=0;
			
	    }
	 /**
	  * Keeps the screen on only when "flag_screen" holds exactly "screen"; an absent key gives ""
	  * and skips this.
	  */
	 @Override
	public void onResume() {
		 super.onResume();
		 MobclickAgent.onResume(this); 
		 if (sharedPreferences.getString("flag_screen", "").equals("screen")) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,  
			WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		 } 
	}
	 
	 @Override
	public void onPause() {
		super.onPause();
		 MobclickAgent.onPause(this);  
	}
	 @Override
	protected void onRestart() {
		super.onRestart();
	}
	 
	 @Override
		protected void onNewIntent(Intent intent) {
			super.onNewIntent(intent);
			// Replaces the stored intent so later getIntent calls see this one, not the launch
			// intent.
			setIntent(intent);
			// If the new intent has no "selectNumber" extra, the current tab stays as it is.
			if (intent.hasExtra("selectNumber")) {
				selectNumber = intent.getIntExtra("selectNumber", selectNumber);
				setTabSelection(selectNumber);
			}
			// Runs whether or not a tab was switched, so push responses and tab requests can come
			// in the same intent.
			handleIntent(intent);
			
			
		}
	private void initViews(){
		selectionLayout=(LinearLayout) findViewById(R.id.selectionLayout);
		gameLayout=(LinearLayout) findViewById(R.id.gameLayout);
		funLayout=(LinearLayout) findViewById(R.id.funLayout);
		personLayout=(LinearLayout) findViewById(R.id.personLayout);
		selectionBtn=(RadioButton) findViewById(R.id.selecitonBtn);
		gameBtn=(RadioButton) findViewById(R.id.gameBtn);
		personBtn=(RadioButton) findViewById(R.id.personBtn);
		funBtn=(RadioButton) findViewById(R.id.funBtn);
		selectionTxt=(TextView) findViewById(R.id.selectionTxt);
		gameTxt=(TextView) findViewById(R.id.gameTxt);
		funTxt=(TextView) findViewById(R.id.funTxt);
		personTxt=(TextView) findViewById(R.id.personTxt);
		
		
	}
	
	
	/**
	 * The radio buttons are made unclickable so taps are not consumed by them and reach the
	 * surrounding layouts; their checked state is then set only by setTabSelection.
	 */
	private void setOnClickListener(){
		selectionBtn.setClickable(false);
		gameBtn.setClickable(false);
		funBtn.setClickable(false);
		personBtn.setClickable(false);
		selectionLayout.setOnClickListener(this);
		gameLayout.setOnClickListener(this);
		funLayout.setOnClickListener(this);
		personLayout.setOnClickListener(this);
		
	}
	
	/**
	 * Each case hides every existing tab fragment, checks one button, paints its label white and
	 * the rest light gray, then adds the fragment on first use or shows it afterwards; e.g. the
	 * first tap on index 2 adds FunFragment, a second tap just shows it. Indexes outside 0 to 3 do
	 * nothing.
	 */
	@SuppressWarnings("deprecation")
		private void setTabSelection(int index){
			switch (index) {
			case 0:
				transaction =  fragmentManager.beginTransaction();
				clearSelection();
				hideFragments(transaction);
				selectionBtn.setChecked(true);
				selectionTxt.setTextColor(getResources().getColor(R.color.white));
				gameTxt.setTextColor(getResources().getColor(R.color.lightgray));
				funTxt.setTextColor(getResources().getColor(R.color.lightgray));
				personTxt.setTextColor(getResources().getColor(R.color.lightgray));
				if (selectionFragment == null) {
					selectionFragment = new SelectionFragment();
					transaction.add(R.id.content, selectionFragment);
				} else {
				transaction.show(selectionFragment);
				}
				transaction.commit();
				break;
			case 1:
				transaction =  fragmentManager.beginTransaction();
				clearSelection();
				hideFragments(transaction);
				gameBtn.setChecked(true);
				selectionTxt.setTextColor(getResources().getColor(R.color.lightgray));
				gameTxt.setTextColor(getResources().getColor(R.color.white));
				funTxt.setTextColor(getResources().getColor(R.color.lightgray));
				personTxt.setTextColor(getResources().getColor(R.color.lightgray));
				if (gameFragment == null) {
					gameFragment = new GameFragment();
					// The "game" tag lets selectItem find this fragment again after replacing it.
					transaction.add(R.id.content, gameFragment,"game");
				} else {
					transaction.show(gameFragment);
				}
				transaction.commit();
				break;
			case 2:
				transaction =  fragmentManager.beginTransaction();
				clearSelection();
				hideFragments(transaction);
				funBtn.setChecked(true);
				selectionTxt.setTextColor(getResources().getColor(R.color.lightgray));
				gameTxt.setTextColor(getResources().getColor(R.color.lightgray));
				funTxt.setTextColor(getResources().getColor(R.color.white));
				personTxt.setTextColor(getResources().getColor(R.color.lightgray));
				if (funFragment == null) {
					funFragment = new FunFragment();
					transaction.add(R.id.content, funFragment);
				} else {
					transaction.show(funFragment);
				}
				transaction.commit();
				break;
			case 3:
				// An empty auth value means no login, so no transaction is started and the current
				// tab stays visible.
				auth=sharedPreferences.getString("auth", "");
			if (auth.equals("")) {
				// Unchecked because the personal tab is not shown until login succeeds.
				personBtn.setChecked(false);
					   intent.setClass(this, LoginActivity.class);
					   // Tells LoginActivity the login was started from the personal tab.
					   intent.putExtra("flag_login", "personbtn");
					   startActivity(intent);
					  
					   overridePendingTransition(R.anim.translate_in_up, R.anim.translate_no);
					
			} else {
				clearSelection();
				transaction =  fragmentManager.beginTransaction();
				hideFragments(transaction);
				personBtn.setChecked(true);
				selectionTxt.setTextColor(getResources().getColor(R.color.lightgray));
				gameTxt.setTextColor(getResources().getColor(R.color.lightgray));
				funTxt.setTextColor(getResources().getColor(R.color.lightgray));
				personTxt.setTextColor(getResources().getColor(R.color.white));
				
				if (userInfoFragment == null) {
					
					userInfoFragment = new UserInfoFragment();
					transaction.add(R.id.content, userInfoFragment);
				} else {
					transaction.show(userInfoFragment);
				}
				transaction.commit();
			}
			break;
			default:
				break;
			}
		}
	
	private void clearSelection() {
		selectionBtn.setChecked(false);
		gameBtn.setChecked(false);
		personBtn.setChecked(false);
		funBtn.setChecked(false);
	}
	/**
	 * Hides only fragments already created; null ones have never been added to the container.
	 */
	private void hideFragments(FragmentTransaction transaction) {
		
		if (selectionFragment != null) {
			transaction.hide(selectionFragment);
		}
		if (gameFragment != null) {
			transaction.hide(gameFragment);
		}
		if (funFragment != null) {
			transaction.hide(funFragment);
		}
		if (userInfoFragment != null) {
			transaction.hide(userInfoFragment);
		}
	}
	
	/**
	 * Maps each tab layout to its index and records it in selectNumber before switching.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.selectionLayout:
			selectNumber = 0;
			setTabSelection(0);
			break;
		case R.id.gameLayout:
			selectNumber = 1;
			setTabSelection(1);
			break;
		case R.id.funLayout:
			selectNumber = 2;
			setTabSelection(2);
			break;
		case R.id.personLayout:
			selectNumber = 3;
			setTabSelection(3);
			break;
		default:
			break;
		}
	}
	
	/**
	 * 
	 * 启动百度推送并设置推送通知的样式
	 */
	public void setPush(){
		String pkgName = getPackageName();
		Resources resource = this.getResources();

		// The API key is read from the "api_key" metadata entry via Utils.getMetaValue.
		PushManager.startWork(getApplicationContext(),
				PushConstants.LOGIN_TYPE_API_KEY,
				Utils.getMetaValue(MainActivity.this, "api_key"));
		// Layout and view ids are looked up by name at runtime; getIdentifier returns 0 for a name
		// that does not exist.
		CustomPushNotificationBuilder cBuilder = new CustomPushNotificationBuilder(
				resource.getIdentifier("notification_custom_builder",
						"layout", pkgName), resource.getIdentifier(
						"notification_icon", "id", pkgName),
				resource.getIdentifier("notification_title", "id", pkgName),
				resource.getIdentifier("notification_text", "id", pkgName));
		// Notifications clear themselves when tapped and use the system default sound and
		// vibration.
		cBuilder.setNotificationFlags(Notification.FLAG_AUTO_CANCEL);
		cBuilder.setNotificationDefaults(Notification.DEFAULT_SOUND
				| Notification.DEFAULT_VIBRATE);
		cBuilder.setStatusbarIcon(R.drawable.navbtn00);
		cBuilder.setLayoutDrawable(resource.getIdentifier(
				"simple_notification_icon", "drawable", pkgName));
		// Registers the custom builder under notification id 1.
		PushManager.setNotificationBuilder(this, 1, cBuilder);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Paired with activityStoped in onStop so the push service is told when this activity is
		// visible.
		PushManager.activityStarted(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		// activity 退出
		PushManager.activityStoped(this);
	}



	/**
	 * Acts only on a bind response; other actions and methods are ignored.
	 */
	private void handleIntent(Intent intent) {
		String action = intent.getAction();
		if ("bccsclient.action.RESPONSE".equals(action)) {
			final String method = intent.getStringExtra("method");
			if ("method_bind".equals(method)) {
				// A missing errcode defaults to 0 and is treated as success.
				int errorCode = intent.getIntExtra("errcode", 0);
				if (errorCode == 0) {
					String content = intent.getStringExtra("content");
					String channelid = "";
					String userid = "";
					try {
						JSONObject jsonContent = new JSONObject(content);
						JSONObject params = jsonContent.getJSONObject("response_params");
						// The appid is read only to require it; if it or channel_id is missing,
						// the exception skips the rest and the ids stay "".
						params.getString("appid");
						 channelid = params.getString("channel_id");
						 userid = params.getString("user_id");
						
					} catch (JSONException e) {
						Log.e("PushDemoActivity", "Parse bind json infos error: " + e);
					}

					// Stored even after a parse error, in which case one or both ids are saved as
					// "".
					SharedPreferences sp = MainActivity.this.getSharedPreferences("kanqiula", MODE_PRIVATE);
					SharedPreferences.Editor editor = sp.edit();
					
					editor.putString("push_channel_id", channelid);
					editor.putString("push_user_id", userid);
					editor.commit();
					
				} else {
					String t = "Bind Fail, Error Code: " + errorCode;
					// For this code the method only logs; no retry is made here.
					if (errorCode == 30607) {
						Log.d("Bind Fail", "update channel token-----!");
						
					}
				}
			}
		}
	}


	/**
	 * Saves the picked match to preferences first, because the new GameFragment is built
	 * afterwards and can then read them; the tab bar is then set the same way as case 1 of
	 * setTabSelection.
	 */
	@Override
	public void selectItem(int id,String ss_name,String round,int tournament_stage_id, String start, String end,String competitionName,String roundStr) {
		SharedPreferences.Editor editor=sharedPreferences.edit();
		editor.putInt("gameId", id);
		editor.putString("value", ss_name);
		editor.putString("round", round);
		editor.putInt("tournament_stage_id", tournament_stage_id);
		editor.putString("competitionName", competitionName);
		editor.putString("start", start);
		editor.putString("end", end);
		editor.putString("roundStr", roundStr);
		editor.commit();	
		
		clearSelection();
		transaction =  fragmentManager.beginTransaction();
		hideFragments(transaction);
		gameBtn.setChecked(true);
		selectionTxt.setTextColor(getResources().getColor(R.color.lightgray));
		gameTxt.setTextColor(getResources().getColor(R.color.white));
		funTxt.setTextColor(getResources().getColor(R.color.lightgray));
		personTxt.setTextColor(getResources().getColor(R.color.lightgray));
		// The existing GameFragment is not reused. It is removed while the field still points to
		// it. A fresh instance is then added so it picks up the match values just stored in
		// preferences.
		if (gameFragment != null) {
			transaction.remove(gameFragment);
		}
		gameFragment=null;
		gameFragment = new GameFragment();
		
		transaction.add(R.id.content, gameFragment,"game");
		transaction.show(gameFragment);
		
		transaction.commit();
		// Commits are asynchronous; running them now makes the add take effect so the tag lookup
		// below returns the new fragment rather than null.
		getSupportFragmentManager().executePendingTransactions();
		// This local shadows the field but refers to the instance just added under the "game" tag.
		GameFragment gameFragment = (GameFragment) getSupportFragmentManager().findFragmentByTag("game");
		// Closes the new fragment's own sliding menu if it is open, so its content is visible.
		if (gameFragment.mSlidingMenu.isMenuShowing()) {
			gameFragment.mSlidingMenu.showContent();
		}
		
		
	}
	
	/**
	 * Back needs two presses within 2000 ms: a press at 10000 ms prompts and stores 10000; one at
	 * 11500 ms gives 1500, not over 2000, and finishes this activity. Returning true consumes the
	 * key so the default back action never runs.
	 */
	@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// 返回键需在两秒内连按两次才退出
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				if ((System.currentTimeMillis() - mExitTime) > 2000) {
					Constants.getToast(MainActivity.this, "再按一次退出程序", Toast.LENGTH_LONG);
					mExitTime = System.currentTimeMillis();
				} else {
					AppManager.getAppManager().finishActivity(MainActivity.this);
				}
				return true;
			}
			return super.onKeyDown(keyCode, event);
		}
}
