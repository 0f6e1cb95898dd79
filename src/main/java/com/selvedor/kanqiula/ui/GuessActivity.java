/*
 * Shows a score-prediction screen for one match, loads statistics for both teams and submits the
 * user's guess, with an optional Weibo share first. onCreate reads the ids and binds the views,
 * then starts a chain of background requests: the quiz check runs first, and its handler step
 * starts the team-info download, whose JSON fills the league-table, recent-form, last-six and
 * head-to-head panels. Each worker thread reports to guessdHandler with a what code (1 team info,
 * 2 submit result, 3 check result, 4 share done, -1 null reply), so all view updates happen in
 * handleMessage. The share choice is held in flag_sina and the "sina" preference and kept in step
 * with the button background.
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
import android.content.SharedPreferences.Editor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.adapter.HeadtoHeadListViewAdapter;
import com.selvedor.kanqiula.bean.Headtohead;
import com.selvedor.kanqiula.net.HttpHelper;
import com.selvedor.kanqiula.net.URLWrapper;
import com.selvedor.kanqiula.utils.Constants;
import com.selvedor.kanqiula.weibo.AccessTokenKeeper;
import com.selvedor.kanqiula.wheel.widget.NumericWheelAdapter;
import com.selvedor.kanqiula.wheel.widget.WheelView;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.auth.WeiboAuth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity holding the prediction form and the match statistics. Its state lives in view fields
 * bound once by initView and in the string and id fields the JSON handlers write. The class-level
 * SuppressLint and TargetApi annotations cover the setBackground calls, and each of those calls is
 * guarded at run time by an SDK_INT >= 16 test with a setBackgroundDrawable fallback for older
 * devices.
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class GuessActivity extends BaseActivity {

	/**
	 * Score pickers for the home side (A) and the away side (B). getAddGuessData posts their
	 * current item index as team_home and team_away, and setcheckEvent writes a stored score back
	 * as an index, so both paths treat the index as the score itself.
	 */
	private WheelView wheelView_teamA = null;
	private WheelView wheelView_teamB = null;
	/**
	 * Counter label under the remark box; the code here only changes it to grey its text once a
	 * guess is known to exist.
	 */
	private TextView guess_txt_140 = null;
	/**
	 * Submit button; setcheckEvent relabels it and turns its clicks off when the server already
	 * holds this user's guess for the event.
	 */
	private Button guess_btn_complet = null;
	/**
	 * Share toggle whose background mirrors flag_sina: btnshare01hl2x while sharing is on,
	 * btnshare012x while it is off.
	 */
	private Button guess_btn_weibo = null;
	/**
	 * Free-text remark sent as the content field with the guess; setcheckEvent disables it once a
	 * guess exists.
	 */
	private EditText edit_say = null;
	/**
	 * Team logos, chosen in initView from home_id and away_id, with logodefault40 as the fallback.
	 */
	private ImageView guess_img_teamA = null;
	private ImageView guess_img_teamB = null;

	/**
	 * Recent-form panel with a name, a rank label and six result slots per team, all filled by
	 * setLastmatchData. Slot six receives the first array entry and slot one the sixth.
	 */
	private RelativeLayout guess_lastmatch_layout = null;
	private TextView guess_lastmatch_txt_home_name = null;
	private TextView guess_lastmatch_txt_home_rank = null;
	private ImageView guess_lastmatch_img_home_rank_one = null;
	private ImageView guess_lastmatch_img_home_rank_two = null;
	private ImageView guess_lastmatch_img_home_rank_three = null;
	private ImageView guess_lastmatch_img_home_rank_four = null;
	private ImageView guess_lastmatch_img_home_rank_five = null;
	private ImageView guess_lastmatch_img_home_rank_six = null;
	private TextView guess_lastmatch_txt_away_name = null;
	private TextView guess_lastmatch_txt_away_rank = null;
	private ImageView guess_lastmatch_img_away_rank_one = null;
	private ImageView guess_lastmatch_img_away_rank_two = null;
	private ImageView guess_lastmatch_img_away_rank_three = null;
	private ImageView guess_lastmatch_img_away_rank_four = null;
	private ImageView guess_lastmatch_img_away_rank_five = null;
	private ImageView guess_lastmatch_img_away_rank_six = null;

	/**
	 * League-table panel, hidden when tournamentscore is JSON null. Each text view shows one field
	 * copied verbatim from the home_team or away_team object.
	 */
	private LinearLayout guess_tournamentscore_layout = null;
	private TextView guess_tournamentscore_home_txt_pointsaway = null;
	private TextView guess_tournamentscore_home_txt_pointshome = null;
	private TextView guess_tournamentscore_away_txt_pointsaway = null;
	private TextView guess_tournamentscore_away_txt_pointshome = null;
	private TextView guess_tournamentscore_home_txt_winsaway = null;
	private TextView guess_tournamentscore_home_txt_drawsaway = null;
	private TextView guess_tournamentscore_home_txt_defeitsaway = null;
	private TextView guess_tournamentscore_home_txt_winshome = null;
	private TextView guess_tournamentscore_home_txt_drawshome = null;
	private TextView guess_tournamentscore_home_txt_defeitshome = null;
	private TextView guess_tournamentscore_away_txt_winsaway = null;
	private TextView guess_tournamentscore_away_txt_drawsaway = null;
	private TextView guess_tournamentscore_away_txt_defeitsaway = null;
	private TextView guess_tournamentscore_away_txt_winshome = null;
	private TextView guess_tournamentscore_away_txt_drawshome = null;
	private TextView guess_tournamentscore_away_txt_defeitshome = null;
	private TextView guess_tournamentscore_home_txt_goalsforaway = null;
	private TextView guess_tournamentscore_home_txt_goalsagainstaway = null;
	private TextView guess_tournamentscore_home_txt_goalsforhome = null;
	private TextView guess_tournamentscore_home_txt_goalsagainsthome = null;
	private TextView guess_tournamentscore_away_txt_goalsforaway = null;
	private TextView guess_tournamentscore_away_txt_goalsagainstaway = null;
	private TextView guess_tournamentscore_away_txt_goalsforhome = null;
	private TextView guess_tournamentscore_away_txt_goalsagainsthome = null;

	/**
	 * Last-six panel, shaped like the league-table panel but fed from the lastscore object and its
	 * keys ending in _l6.
	 */
	private LinearLayout guess_lastscore_layout = null;
	private TextView guess_lastscore_home_txt_pointsaway_l6 = null;
	private TextView guess_lastscore_home_txt_pointshome_l6 = null;
	private TextView guess_lastscore_away_txt_pointsaway_l6 = null;
	private TextView guess_lastscore_away_txt_pointshome_l6 = null;
	private TextView guess_lastscore_home_txt_winsaway_l6 = null;
	private TextView guess_lastscore_home_txt_drawsaway_l6 = null;
	private TextView guess_lastscore_home_txt_defeitsaway_l6 = null;
	private TextView guess_lastscore_home_txt_winshome_l6 = null;
	private TextView guess_lastscore_home_txt_drawshome_l6 = null;
	private TextView guess_lastscore_home_txt_defeitshome_l6 = null;
	private TextView guess_lastscore_away_txt_winsaway_l6 = null;
	private TextView guess_lastscore_away_txt_drawsaway_l6 = null;
	private TextView guess_lastscore_away_txt_defeitsaway_l6 = null;
	private TextView guess_lastscore_away_txt_winshome_l6 = null;
	private TextView guess_lastscore_away_txt_drawshome_l6 = null;
	private TextView guess_lastscore_away_txt_defeitshome_l6 = null;
	private TextView guess_lastscore_home_txt_goalsforaway_l6 = null;
	private TextView guess_lastscore_home_txt_goalsagainstaway_l6 = null;
	private TextView guess_lastscore_home_txt_goalsforhome_l6 = null;
	private TextView guess_lastscore_home_txt_goalsagainsthome_l6 = null;
	private TextView guess_lastscore_away_txt_goalsforaway_l6 = null;
	private TextView guess_lastscore_away_txt_goalsagainstaway_l6 = null;
	private TextView guess_lastscore_away_txt_goalsforhome_l6 = null;
	private TextView guess_lastscore_away_txt_goalsagainsthome_l6 = null;

	/**
	 * Outer scroll container. The wheel touch listeners stop it from intercepting drags while a
	 * wheel is being turned.
	 */
	private ScrollView guess_scrollview = null;

	/**
	 * Backing list handed by reference to adapter_headtohead. setHeadtoheadData clears it and
	 * appends to it in place, then notifies the adapter, instead of creating a new list.
	 */
	private List<Headtohead> list_headtohead = new ArrayList<Headtohead>();
	private ListView listview_headtohead = null;
	private LinearLayout guess_headtohead_layout = null;
	private TextView guess_headtohead_txt = null;
	private HeadtoHeadListViewAdapter adapter_headtohead = null;

	/**
	 * Opened in onCreate under the name kanqiula. It holds auth, the sina share flag and
	 * flag_screen, and the worker threads also read auth from it.
	 */
	private SharedPreferences sharedPreferences = null;
	/**
	 * Created lazily by setProgressDialog and reused for every request. handleMessage dismisses it
	 * on codes 1, 2 and -1, which relies on getCheckeventData having created it during onCreate.
	 */
	private ProgressDialog progressDialog = null;

	/**
	 * Team names from the team-info reply. setLastmatchData shows home_name when it is non-null,
	 * non-empty and not the text "null", and falls back to home_team otherwise; the away pair
	 * follows the same rule.
	 */
	String home_name;
	String home_team;
	String away_name;
	String away_team;

	/**
	 * Rank strings written by setTournamentscoreData and read by setLastmatchData, so the
	 * league-table step has to run first. They keep their previous value (empty at start) when the
	 * table is absent.
	 */
	String home_rank = "";
	String away_rank = "";

	/**
	 * Filled from intent extras in onCreate; each is 0 when its extra is missing, as in the
	 * intents AuthListener starts.
	 */
	private int event_id = 0;// 赛事id
	private int home_id = 0;// 主队id
	private int away_id = 0;// 客队id

	// 输入法对象
	InputMethodManager imm;

	// 记录微博分享标记
	private String flag_sina = "";

	/**
	 * Last token read or parsed. btn_onClick reloads it from AccessTokenKeeper before testing
	 * isSessionValid, and the authorization callbacks replace it with the parsed result.
	 */
	private Oauth2AccessToken mAccessToken;
	/**
	 * Created on the first weiboLogin call and reused afterwards; onActivityResult forwards
	 * results to it only once it exists.
	 */
	private SsoHandler mSsoHandler;
	/**
	 * Weibo app key, redirect address and requested scopes, built once in onCreate. weiboLogin
	 * needs it to be non-null before it can create the SsoHandler.
	 */
	AuthInfo mAuthInfo = null;

	/**
	 * Order matters here. The ids are read before initView, which builds logo resource names from
	 * home_id and away_id. mAuthListener is set before any button can start weiboLogin.
	 * getCheckeventData runs last, once every view its handler callbacks write to is bound.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guess);

		// An intent without extras, such as those AuthListener starts, leaves all three ids at 0,
		// and the requests then go out with event_id 0.
		event_id = getIntent().getIntExtra("event_id", 0);
		home_id = getIntent().getIntExtra("home_id", 0);
		away_id = getIntent().getIntExtra("away_id", 0);

		sharedPreferences = getSharedPreferences("kanqiula", Context.MODE_PRIVATE);

		mAuthInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html",
				"email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
		mAuthListener = new AuthListener();

		initView();
		getCheckeventData();// 检测是否有竞猜
	}

	/**
	 * Reports the page start and session timing to MobclickAgent under the page name SplashScreen.
	 * onPause ends the same page name, so the two strings have to stay equal.
	 */
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("SplashScreen"); // 统计页面
		MobclickAgent.onResume(this); // 统计时长
		// The keep-screen-on flag is added only when flag_screen reads "screen", and nothing here
		// clears it, so once added it stays for the life of the window.
		if (sharedPreferences.getString("flag_screen", "").equals("screen")) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("SplashScreen");
		MobclickAgent.onPause(this);
	}

	/**
	 * Handles back only on its first press, not on auto-repeat, closing the screen with the
	 * slide-down exit animation. super.onKeyDown is not called, and every key, back included,
	 * returns false, so no key is reported as consumed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
			overridePendingTransition(0, R.anim.translate_out_down);
		}
		return false;
	}

	/**
	 * Binds every view field, then restores the share toggle from preferences, attaches the
	 * head-to-head adapter, configures the two wheels and picks the team logos. It must run before
	 * any JSON handler, because those handlers write straight into the fields bound here.
	 */
	public void initView() {
		guess_txt_140 = (TextView) findViewById(R.id.guess_txt_140);
		guess_btn_complet = (Button) findViewById(R.id.guess_btn_complet);
		guess_btn_weibo = (Button) findViewById(R.id.guess_btn_weibo);
		guess_img_teamA = (ImageView) findViewById(R.id.guess_img_teamA);
		guess_img_teamB = (ImageView) findViewById(R.id.guess_img_teamB);
		wheelView_teamA = (WheelView) findViewById(R.id.guess_wheelView_teamA);
		wheelView_teamB = (WheelView) findViewById(R.id.guess_wheelView_teamB);
		edit_say = (EditText) findViewById(R.id.guess_edit_say);

		guess_lastmatch_layout = (RelativeLayout) findViewById(R.id.guess_lastmatch_layout);
		guess_lastmatch_txt_home_name = (TextView) findViewById(R.id.guess_lastmatch_txt_home_name);
		guess_lastmatch_txt_home_rank = (TextView) findViewById(R.id.guess_lastmatch_txt_home_rank);
		guess_lastmatch_img_home_rank_one = (ImageView) findViewById(R.id.guess_lastmatch_img_home_rank_one);
		guess_lastmatch_img_home_rank_two = (ImageView) findViewById(R.id.guess_lastmatch_img_home_rank_two);
		guess_lastmatch_img_home_rank_three = (ImageView) findViewById(R.id.guess_lastmatch_img_home_rank_three);
		guess_lastmatch_img_home_rank_four = (ImageView) findViewById(R.id.guess_lastmatch_img_home_rank_four);
		guess_lastmatch_img_home_rank_five = (ImageView) findViewById(R.id.guess_lastmatch_img_home_rank_five);
		guess_lastmatch_img_home_rank_six = (ImageView) findViewById(R.id.guess_lastmatch_img_home_rank_six);
		guess_lastmatch_txt_away_name = (TextView) findViewById(R.id.guess_lastmatch_txt_away_name);
		guess_lastmatch_txt_away_rank = (TextView) findViewById(R.id.guess_lastmatch_txt_away_rank);
		guess_lastmatch_img_away_rank_one = (ImageView) findViewById(R.id.guess_lastmatch_img_away_rank_one);
		guess_lastmatch_img_away_rank_two = (ImageView) findViewById(R.id.guess_lastmatch_img_away_rank_two);
		guess_lastmatch_img_away_rank_three = (ImageView) findViewById(R.id.guess_lastmatch_img_away_rank_three);
		guess_lastmatch_img_away_rank_four = (ImageView) findViewById(R.id.guess_lastmatch_img_away_rank_four);
		guess_lastmatch_img_away_rank_five = (ImageView) findViewById(R.id.guess_lastmatch_img_away_rank_five);
		guess_lastmatch_img_away_rank_six = (ImageView) findViewById(R.id.guess_lastmatch_img_away_rank_six);

		guess_tournamentscore_layout = (LinearLayout) findViewById(R.id.guess_tournamentscore_layout);
		guess_tournamentscore_home_txt_pointsaway = (TextView) findViewById(R.id.guess_tournamentscore_home_txt_pointsaway);
		guess_tournamentscore_home_txt_pointshome = (TextView) findViewById(R.id.guess_tournamentscore_home_txt_pointshome);
		guess_tournamentscore_home_txt_winsaway = (TextView) findViewById(R.id.guess_tournamentscore_home_txt_winsaway);
		guess_tournamentscore_home_txt_drawsaway = (TextView) findViewById(R.id.guess_tournamentscore_home_txt_drawsaway);
		guess_tournamentscore_home_txt_defeitsaway = (TextView) findViewById(R.id.guess_tournamentscore_home_txt_defeitsaway);
		guess_tournamentscore_home_txt_winshome = (TextView) findViewById(R.id.guess_tournamentscore_home_txt_winshome);
		guess_tournamentscore_home_txt_drawshome = (TextView) findViewById(R.id.guess_tournamentscore_home_txt_drawshome);
		guess_tournamentscore_home_txt_defeitshome = (TextView) findViewById(R.id.guess_tournamentscore_home_txt_defeitshome);
		guess_tournamentscore_home_txt_goalsforaway = (TextView) findViewById(R.id.guess_tournamentscore_home_txt_goalsforaway);
		guess_tournamentscore_home_txt_goalsagainstaway = (TextView) findViewById(R.id.guess_tournamentscore_home_txt_goalsagainstaway);
		guess_tournamentscore_home_txt_goalsforhome = (TextView) findViewById(R.id.guess_tournamentscore_home_txt_goalsforhome);
		guess_tournamentscore_home_txt_goalsagainsthome = (TextView) findViewById(R.id.guess_tournamentscore_home_txt_goalsagainsthome);
		guess_tournamentscore_away_txt_pointsaway = (TextView) findViewById(R.id.guess_tournamentscore_away_txt_pointsaway);
		guess_tournamentscore_away_txt_pointshome = (TextView) findViewById(R.id.guess_tournamentscore_away_txt_pointshome);
		guess_tournamentscore_away_txt_winsaway = (TextView) findViewById(R.id.guess_tournamentscore_away_txt_winsaway);
		guess_tournamentscore_away_txt_drawsaway = (TextView) findViewById(R.id.guess_tournamentscore_away_txt_drawsaway);
		guess_tournamentscore_away_txt_defeitsaway = (TextView) findViewById(R.id.guess_tournamentscore_away_txt_defeitsaway);
		guess_tournamentscore_away_txt_winshome = (TextView) findViewById(R.id.guess_tournamentscore_away_txt_winshome);
		guess_tournamentscore_away_txt_drawshome = (TextView) findViewById(R.id.guess_tournamentscore_away_txt_drawshome);
		guess_tournamentscore_away_txt_defeitshome = (TextView) findViewById(R.id.guess_tournamentscore_away_txt_defeitshome);
		guess_tournamentscore_away_txt_goalsforaway = (TextView) findViewById(R.id.guess_tournamentscore_away_txt_goalsforaway);
		guess_tournamentscore_away_txt_goalsagainstaway = (TextView) findViewById(R.id.guess_tournamentscore_away_txt_goalsagainstaway);
		guess_tournamentscore_away_txt_goalsforhome = (TextView) findViewById(R.id.guess_tournamentscore_away_txt_goalsforhome);
		guess_tournamentscore_away_txt_goalsagainsthome = (TextView) findViewById(R.id.guess_tournamentscore_away_txt_goalsagainsthome);

		guess_lastscore_layout = (LinearLayout) findViewById(R.id.guess_lastscore_layout);
		guess_lastscore_home_txt_pointsaway_l6 = (TextView) findViewById(R.id.guess_lastscore_home_txt_pointsaway_l6);
		guess_lastscore_home_txt_pointshome_l6 = (TextView) findViewById(R.id.guess_lastscore_home_txt_pointshome_l6);
		guess_lastscore_home_txt_winsaway_l6 = (TextView) findViewById(R.id.guess_lastscore_home_txt_winsaway_l6);
		guess_lastscore_home_txt_drawsaway_l6 = (TextView) findViewById(R.id.guess_lastscore_home_txt_drawsaway_l6);
		guess_lastscore_home_txt_defeitsaway_l6 = (TextView) findViewById(R.id.guess_lastscore_home_txt_defeitsaway_l6);
		guess_lastscore_home_txt_winshome_l6 = (TextView) findViewById(R.id.guess_lastscore_home_txt_winshome_l6);
		guess_lastscore_home_txt_drawshome_l6 = (TextView) findViewById(R.id.guess_lastscore_home_txt_drawshome_l6);
		guess_lastscore_home_txt_defeitshome_l6 = (TextView) findViewById(R.id.guess_lastscore_home_txt_defeitshome_l6);
		guess_lastscore_home_txt_goalsforaway_l6 = (TextView) findViewById(R.id.guess_lastscore_home_txt_goalsforaway_l6);
		guess_lastscore_home_txt_goalsagainstaway_l6 = (TextView) findViewById(R.id.guess_lastscore_home_txt_goalsagainstaway_l6);
		guess_lastscore_home_txt_goalsforhome_l6 = (TextView) findViewById(R.id.guess_lastscore_home_txt_goalsforhome_l6);
		guess_lastscore_home_txt_goalsagainsthome_l6 = (TextView) findViewById(R.id.guess_lastscore_home_txt_goalsagainsthome_l6);
		guess_lastscore_away_txt_pointsaway_l6 = (TextView) findViewById(R.id.guess_lastscore_away_txt_pointsaway_l6);
		guess_lastscore_away_txt_pointshome_l6 = (TextView) findViewById(R.id.guess_lastscore_away_txt_pointshome_l6);
		guess_lastscore_away_txt_winsaway_l6 = (TextView) findViewById(R.id.guess_lastscore_away_txt_winsaway_l6);
		guess_lastscore_away_txt_drawsaway_l6 = (TextView) findViewById(R.id.guess_lastscore_away_txt_drawsaway_l6);
		guess_lastscore_away_txt_defeitsaway_l6 = (TextView) findViewById(R.id.guess_lastscore_away_txt_defeitsaway_l6);
		guess_lastscore_away_txt_winshome_l6 = (TextView) findViewById(R.id.guess_lastscore_away_txt_winshome_l6);
		guess_lastscore_away_txt_drawshome_l6 = (TextView) findViewById(R.id.guess_lastscore_away_txt_drawshome_l6);
		guess_lastscore_away_txt_defeitshome_l6 = (TextView) findViewById(R.id.guess_lastscore_away_txt_defeitshome_l6);
		guess_lastscore_away_txt_goalsforaway_l6 = (TextView) findViewById(R.id.guess_lastscore_away_txt_goalsforaway_l6);
		guess_lastscore_away_txt_goalsagainstaway_l6 = (TextView) findViewById(R.id.guess_lastscore_away_txt_goalsagainstaway_l6);
		guess_lastscore_away_txt_goalsforhome_l6 = (TextView) findViewById(R.id.guess_lastscore_away_txt_goalsforhome_l6);
		guess_lastscore_away_txt_goalsagainsthome_l6 = (TextView) findViewById(R.id.guess_lastscore_away_txt_goalsagainsthome_l6);

		guess_scrollview = (ScrollView) findViewById(R.id.guess_scrollview);
		// setBackground exists from API 16, so older devices take the setBackgroundDrawable branch
		// with the same drawables. The stored sina value chooses the state: "" gives the plain
		// button and flag "", and "sina" gives the highlighted button and flag "sina". Any other
		// stored value matches neither test, so flag_sina keeps its initial empty value and the
		// layout's background stays.
		if (Build.VERSION.SDK_INT >= 16) {
			if (sharedPreferences.getString("sina", "").equals("")) {
				guess_btn_weibo.setBackground(getResources().getDrawable(R.drawable.btnshare012x));
				flag_sina = "";
			} else if (sharedPreferences.getString("sina", "").equals("sina")) {
				guess_btn_weibo.setBackground(getResources().getDrawable(R.drawable.btnshare01hl2x));
				flag_sina = "sina";
			}
		} else {
			if (sharedPreferences.getString("sina", "").equals("")) {
				guess_btn_weibo.setBackgroundDrawable(getResources().getDrawable(R.drawable.btnshare012x));
				flag_sina = "";
			} else if (sharedPreferences.getString("sina", "").equals("sina")) {
				guess_btn_weibo.setBackgroundDrawable(getResources().getDrawable(R.drawable.btnshare01hl2x));
				flag_sina = "sina";
			}
		}

		listview_headtohead = (ListView) findViewById(R.id.guess_headtohead_listview);
		guess_headtohead_layout = (LinearLayout) findViewById(R.id.guess_headtohead_layout);
		guess_headtohead_txt = (TextView) findViewById(R.id.guess_headtohead_txt);
		// The adapter receives list_headtohead itself, so later clear and add calls on that list
		// are what the list view shows after notifyDataSetChanged.
		adapter_headtohead = new HeadtoHeadListViewAdapter(GuessActivity.this, list_headtohead);
		listview_headtohead.setAdapter(adapter_headtohead);

		// Each wheel offers 0 to 15 printed with two digits, so 7 appears as 07. Its current item
		// is an index from 0, and the submit path sends that index as the score.
		wheelView_teamA.setAdapter(new NumericWheelAdapter(0, 15, "%02d"));// 比分范围 0-15
		wheelView_teamB.setAdapter(new NumericWheelAdapter(0, 15, "%02d"));// 比分范围 0-15

		// 设置可循环
		wheelView_teamA.setCyclic(true);
		wheelView_teamB.setCyclic(true);

		// While a finger is on the wheel, meaning any action other than ACTION_UP, the scroll view
		// is told not to intercept, so a vertical drag turns the wheel instead of scrolling the
		// page. ACTION_UP gives interception back. Returning false leaves the event to the wheel's
		// own handling.
		wheelView_teamA.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					guess_scrollview.requestDisallowInterceptTouchEvent(false);
				} else {
					guess_scrollview.requestDisallowInterceptTouchEvent(true);
				}
				return false;
			}
		});

		// Same touch hand-off as team A's wheel. Without it the surrounding ScrollView would take
		// over vertical drags that start on this wheel.
		wheelView_teamB.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					guess_scrollview.requestDisallowInterceptTouchEvent(false);
				} else {
					guess_scrollview.requestDisallowInterceptTouchEvent(true);
				}
				return false;
			}
		});

		// Takes focus away from the remark box so that it does not start out focused when the
		// screen opens.
		edit_say.clearFocus();

		// Picks each logo. The name t_<id>_60 (t_12_60 for home_id 12) goes through
		// Constants.getDrawableId, the result is turned into a string, and that string is looked
		// up as a drawable name. getIdentifier returns 0 when no such resource exists, so a result
		// of 0 or less shows logodefault40; otherwise the drawable from Constants.getDrawableId is
		// set.
		if (Build.VERSION.SDK_INT >= 16) {
			if (getResources().getIdentifier(Constants.getDrawableId("t_" + home_id + "_60") + "", "drawable", getPackageName()) <= 0) {
				guess_img_teamA.setBackground(getResources().getDrawable(R.drawable.logodefault40));
			} else {
				guess_img_teamA.setBackground(getResources().getDrawable(Constants.getDrawableId("t_" + home_id + "_60")));
			}
			if (getResources().getIdentifier(Constants.getDrawableId("t_" + away_id + "_60") + "", "drawable", getPackageName()) <= 0) {
				guess_img_teamB.setBackground(getResources().getDrawable(R.drawable.logodefault40));
			} else {
				guess_img_teamB.setBackground(getResources().getDrawable(Constants.getDrawableId("t_" + away_id + "_60")));
			}
		} else {
			// Pre-API-16 mirror of the logo choice above. It uses the same lookups and fallback
			// and differs only in calling setBackgroundDrawable.
			if (getResources().getIdentifier(Constants.getDrawableId("t_" + home_id + "_60") + "", "drawable", getPackageName()) <= 0) {
				guess_img_teamA.setBackgroundDrawable(getResources().getDrawable(R.drawable.logodefault40));
			} else {
				guess_img_teamA.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_" + home_id + "_60")));
			}
			if (getResources().getIdentifier(Constants.getDrawableId("t_" + away_id + "_60") + "", "drawable", getPackageName()) <= 0) {
				guess_img_teamB.setBackgroundDrawable(getResources().getDrawable(R.drawable.logodefault40));
			} else {
				guess_img_teamB.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_" + away_id + "_60")));
			}
		}
	}

	/**
	 * Dispatches on the clicked view's id. Each branch first hides the soft keyboard through the
	 * clicked view's window token, so no keyboard stays over the screen while it closes or a
	 * request starts.
	 */
	public void btn_onClick(View v) {
		switch (v.getId()) {
		case R.id.guess_btn_return: {
			// The return button closes the screen with the no-move enter animation and the
			// slide-down exit, matching the back-key path in onKeyDown.
			imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			finish();
			overridePendingTransition(R.anim.translate_no, R.anim.translate_out_down);
			break;
		}
		case R.id.guess_btn_complet: {// 完成竞猜
			imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			// With sharing on, only the share request goes out here. Its what 4 reply in
			// guessdHandler is what starts getAddGuessData, so when the share gets a null reply
			// the guess is never sent. With sharing off, the guess is posted directly.
			if (flag_sina.equals("sina")) {// 先提交分享，再提交竞猜
				getAddShareData();
			} else {
				getAddGuessData();
			}
			break;
		}
		case R.id.guess_btn_weibo: {
			imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			// Turning sharing on needs a valid stored token. The token is reloaded from
			// AccessTokenKeeper, and an invalid one opens the binding prompt without changing any
			// state. Only a valid token highlights the button, stores sina=sina and sets the flag.
			if (flag_sina.equals("")) {
				mAccessToken = AccessTokenKeeper.readAccessToken(this);
				if (!mAccessToken.isSessionValid()) {
					getDialog();
				} else {
					if (Build.VERSION.SDK_INT >= 16) {
						guess_btn_weibo.setBackground(getResources().getDrawable(R.drawable.btnshare01hl2x));
					} else {
						guess_btn_weibo.setBackgroundDrawable(getResources().getDrawable(R.drawable.btnshare01hl2x));
					}
					Editor editor = sharedPreferences.edit();
					editor.putString("sina", "sina");
					// commit writes synchronously, so the choice is already stored when this click
					// returns, and initView of any later instance reads it back.
					editor.commit();
					flag_sina = "sina";
				}
			} else if (flag_sina.equals("sina")) {
				flag_sina = "";
				if (Build.VERSION.SDK_INT >= 16) {
					guess_btn_weibo.setBackground(getResources().getDrawable(R.drawable.btnshare012x));
				} else {
					guess_btn_weibo.setBackgroundDrawable(getResources().getDrawable(R.drawable.btnshare012x));
				}
				Editor editor = sharedPreferences.edit();
				editor.putString("sina", "");
				editor.commit();
			}

			break;
		}
		}

	}

	/**
	 * First step of the load chain. It shows the spinner, then a worker thread posts the stored
	 * auth value and event_id to the quiz-detail endpoint. A null reply becomes what -1 (spinner
	 * closed, failure toast); any other reply becomes what 3 carrying the raw text, which
	 * setcheckEvent handles. The spinner stays up through the team-info request that follows,
	 * because case 3 does not dismiss it.
	 */
	public void getCheckeventData() {
		setProgressDialog(getResources().getString(R.string.loading));
		progressDialog.show();
		Thread thread = new Thread() {
			@Override
			public void run() {
				Map<String, String> entity = new HashMap<String, String>();
				entity.put("auth", sharedPreferences.getString("auth", ""));
				entity.put("event_id", event_id + "");
				String resultJson = new HttpHelper().connectPost("http://api.quizhost.example/api/v2/myeventquizdetail/", entity);
				Message message = new Message();
				// HttpHelper returning null is the only failure signal used here; a reply of any
				// content, error text included, travels on as code 3.
				if (resultJson == null) {
					message.what = -1;
				} else {
					message.what = 3;
					message.obj = resultJson;
				}
				guessdHandler.sendMessage(message);
			}
		};
		thread.start();
	}

	/**
	 * Sets the form's state from the check reply by substring tests, then always continues with
	 * getGuessData. The reply is parsed first, so text that is not a JSON object throws, skips
	 * both tests and leaves the form as laid out. "Quiz does not exist" is tested before "user",
	 * so a reply containing both counts as no guess.
	 */
	public void setcheckEvent(String strJson) {
		try {
			JSONObject checkObject = new JSONObject(strJson);
			if (strJson.contains("Quiz does not exist")) {
				guess_btn_complet.setText("完成");
				guess_btn_complet.setClickable(true);
			} else if (strJson.contains("user")) {
				guess_btn_complet.setText("已完成");
				guess_btn_complet.setClickable(false);
				// An existing guess is replayed into the wheels: team_away "1" and team_home "2"
				// select items 1 and 2, showing 01 and 02. Both wheels and the remark box are then
				// disabled and made non-focusable so the stored guess cannot be edited, and the
				// counter text is greyed.
				wheelView_teamB.setCurrentItem(Integer.valueOf(checkObject.getString("team_away")));
				wheelView_teamA.setCurrentItem(Integer.valueOf(checkObject.getString("team_home")));
				wheelView_teamA.setFocusable(false);
				wheelView_teamB.setFocusable(false);
				wheelView_teamA.setEnabled(false);
				wheelView_teamB.setEnabled(false);
				edit_say.setEnabled(false);
				guess_txt_140.setTextColor(getResources().getColor(R.color.gray));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Placed after the try block, so the team statistics load whether or not the check reply
		// parsed.
		getGuessData();
	}

	/**
	 * Reads the submit reply by substring, and the first match wins. Text containing event_id
	 * counts as success and closes the screen with the slide-down animation. Otherwise the 30-day
	 * message shows the days string in a dialog, and otherwise the disabled-quiz reply lists the
	 * allowed competitions. A reply that matches none of the three gets no feedback, and the
	 * screen stays open.
	 */
	public void setAddGuessData(String strJson) {
		try {
			if (strJson.contains("event_id")) {
				finish();
				overridePendingTransition(R.anim.translate_no, R.anim.translate_out_down);
			} else if (strJson.contains("Quiz in 30 dyas.")) {
				Constants.getDialogs(getResources().getString(R.string.days), this);
			} else if (strJson.contains("Quiz is disable.")) {
				// The disabled-quiz reply is expected to carry a quiz array of integer competition
				// ids. getInt throws for a non-numeric entry, the catch below swallows it, and
				// then no dialog appears.
				JSONObject quizObject = new JSONObject(strJson);
				JSONArray quizTeamArray = quizObject.getJSONArray("quiz");
				StringBuffer buffer = new StringBuffer();
				// Each id in the fixed chain appends its Chinese label followed by a comma, in the
				// order the array lists them. An id outside the chain appends nothing, and several
				// ids share the same label text.
				for (int i = 0; i < quizTeamArray.length(); i++) {
					if (quizTeamArray.getInt(i) == 7628) {
						buffer.append("世界杯,");
					} else if (quizTeamArray.getInt(i) == 6456) {
						buffer.append("世预赛(亚欧),");
					} else if (quizTeamArray.getInt(i) == 6030) {
						buffer.append("世预赛(其它),");
					} else if (quizTeamArray.getInt(i) == 7781) {
						buffer.append("欧冠联赛,");
					} else if (quizTeamArray.getInt(i) == 7780) {
						buffer.append("欧罗巴联赛,");
					} else if (quizTeamArray.getInt(i) == 7680) {
						buffer.append("欧洲超级杯,");
					} else if (quizTeamArray.getInt(i) == 8237) {
						buffer.append("亚冠联赛,");
					} else if (quizTeamArray.getInt(i) == 7422) {
						buffer.append("东亚四强赛,");
					} else if (quizTeamArray.getInt(i) == 7758) {
						buffer.append("英超,");
					} else if (quizTeamArray.getInt(i) == 8154) {
						buffer.append("英足总杯,");
					} else if (quizTeamArray.getInt(i) == 7744) {
						buffer.append("英联赛杯,");
					} else if (quizTeamArray.getInt(i) == 7660) {
						buffer.append("社区盾,");
					} else if (quizTeamArray.getInt(i) == 7771) {
						buffer.append("德甲,");
					} else if (quizTeamArray.getInt(i) == 7743) {
						buffer.append("德国杯,");
					} else if (quizTeamArray.getInt(i) == 7704) {
						buffer.append("超级杯,");
					} else if (quizTeamArray.getInt(i) == 7956) {
						buffer.append("意甲,");
					} else if (quizTeamArray.getInt(i) == 7934) {
						buffer.append("意大利杯,");
					} else if (quizTeamArray.getInt(i) == 7683) {
						buffer.append("超级杯,");
					} else if (quizTeamArray.getInt(i) == 7870) {
						buffer.append("西甲,");
					} else if (quizTeamArray.getInt(i) == 8030) {
						buffer.append("国王杯,");
					} else if (quizTeamArray.getInt(i) == 7681) {
						buffer.append("超级杯,");
					} else if (quizTeamArray.getInt(i) == 7735) {
						buffer.append("法甲,");
					} else if (quizTeamArray.getInt(i) == 8172) {
						buffer.append("法国杯,");
					} else if (quizTeamArray.getInt(i) == 7914) {
						buffer.append("法国联赛杯,");
					} else if (quizTeamArray.getInt(i) == 7701) {
						buffer.append("超级杯,");
					} else if (quizTeamArray.getInt(i) == 8393) {
						buffer.append("中超,");
					} else if (quizTeamArray.getInt(i) == 8396) {
						buffer.append("中甲,");
					} else if (quizTeamArray.getInt(i) == 7716) {
						buffer.append("世俱杯,");
					} else if (quizTeamArray.getInt(i) == 7393) {
						buffer.append("联合会杯,");
					} else if (quizTeamArray.getInt(i) == 7606) {
						buffer.append("U20世界杯,");
					}
					if (i == quizTeamArray.length() - 1) {
						buffer.toString().substring(0, quizTeamArray.length());
					}
				}
				// The dialog text is the quitteam string followed directly by the collected
				// labels; an array holding no listed ids gives the quitteam string alone.
				Constants.getDialogs(getResources().getString(R.string.quitteam) + buffer.toString(), this);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Second step of the load chain, started only from setcheckEvent. The worker builds a GET
	 * address with event_id as a query parameter and posts what 1 with the reply, or what -1 on
	 * null. Case 1 closes the spinner opened by getCheckeventData and hands the text to
	 * setGuessData.
	 */
	public void getGuessData() {
		Thread thread = new Thread() {
			@Override
			public void run() {
				super.run();
				URLWrapper urlWrapper = new URLWrapper("http://api.quizhost.example/api/v2/quizteaminfo/");
				urlWrapper.addGetParameter("event_id", String.valueOf(event_id));
				String url = urlWrapper.getRequestMapURL();
				String resultJson = new HttpHelper().connectGet(url);
				Message message = new Message();
				if (resultJson == null) {
					message.what = -1;
				} else {
					message.what = 1;
					message.obj = resultJson;
				}
				guessdHandler.sendMessage(message);
			}
		};
		thread.start();
	}

	/**
	 * Posts the guess: auth, event_id, the two wheel indexes as team_home and team_away, the
	 * remark and sina 0. It opens the spinner itself, so it can be started either from the button
	 * or from case 4 after a share. The reply comes back as what 2 for setAddGuessData, and a null
	 * reply as what -1.
	 */
	public void getAddGuessData() {
		setProgressDialog(getResources().getString(R.string.loading));
		progressDialog.show();
		Thread thread = new Thread() {
			@Override
			public void run() {
				Map<String, String> entity = new HashMap<String, String>();
				entity.put("auth", sharedPreferences.getString("auth", ""));
				entity.put("event_id", event_id + "");
				// Wheel A supplies the home score and wheel B the away score, the same pairing
				// setcheckEvent uses when it restores a stored guess.
				entity.put("team_home", wheelView_teamA.getCurrentItem() + "");
				entity.put("team_away", wheelView_teamB.getCurrentItem() + "");
				// An empty remark still goes out, as an empty content field.
				entity.put("content", edit_say.getText().toString() + "");
				// sina is 0 in every guess request; any share is handled earlier by the separate
				// getAddShareData request.
				entity.put("sina", "0");
				String resultJson = new HttpHelper().connectPost("http://api.quizhost.example/api/v2/quiz/", entity);
				Message message = new Message();
				if (resultJson == null) {
					message.what = -1;
				} else {
					message.what = 2;
					message.obj = resultJson;
				}
				guessdHandler.sendMessage(message);
			}
		};
		thread.start();
	}

	/**
	 * Asks the server to share through Weibo with sina 1, qq 0, the stored Weibo token and empty
	 * qq fields. It shows no spinner of its own. A reply becomes what 4, which starts
	 * getAddGuessData and its spinner; a null reply gives the failure toast, and no guess is sent.
	 */
	public void getAddShareData() {
		Thread thread = new Thread() {
			@Override
			public void run() {
				Map<String, String> entity = new HashMap<String, String>();
				entity.put("auth", sharedPreferences.getString("auth", ""));
				entity.put("sina", "1");
				entity.put("qq", "0");
				// The token is read again from AccessTokenKeeper on the worker thread, so it is
				// whatever was last written there, for instance by AuthListener.onComplete, rather
				// than the mAccessToken field.
				Oauth2AccessToken oauth2AccessToken = AccessTokenKeeper.readAccessToken(GuessActivity.this);
				String sinatoken = oauth2AccessToken.getToken();
				entity.put("sinatoken", sinatoken);
				entity.put("qqtoken", "");
				entity.put("qquserid", "");
				String resultJson = new HttpHelper().connectPost("http://api.quizhost.example/api/v2/snsshare/", entity);
				Message message = new Message();
				if (resultJson == null) {
					message.what = -1;
				} else {
					message.what = 4;
					message.obj = resultJson;
				}
				guessdHandler.sendMessage(message);
			}
		};
		thread.start();
	}

	/**
	 * Reads the four team name fields, then fills the panels in a fixed order. The league-table
	 * step has to come before the recent-form step, because it writes home_rank and away_rank,
	 * which the rank labels there read. A missing name key throws before any panel is filled. Each
	 * panel method catches its own parse errors, so one bad panel does not stop the others.
	 */
	public void setGuessData(String strJson) {
		try {
			JSONObject guessObject = new JSONObject(strJson);
			home_name = guessObject.getString("home_name");
			home_team = guessObject.getString("home_team");
			away_name = guessObject.getString("away_name");
			away_team = guessObject.getString("away_team");

			setTournamentscoreData(guessObject, strJson);// 联赛积分
			setLastmatchData(guessObject, strJson);// 最近赛果
			setLastscoreData(guessObject, strJson);// 最近战绩
			setHeadtoheadData(guessObject, strJson);// 历史交锋

		} catch (JSONException e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * getString on a JSON null returns the text "null", and the visibility test matches that text.
	 * When the table is present, each text view gets the matching key as text, so numbers appear
	 * exactly as the server formats them. A missing key throws part-way and leaves the panel
	 * visible with only the earlier fields updated.
	 */
	public void setTournamentscoreData(JSONObject guessObject, String strJson) {
		try {
			if (guessObject.getString("tournamentscore").equals("null")) {
				guess_tournamentscore_layout.setVisibility(View.GONE);
			} else {
				guess_tournamentscore_layout.setVisibility(View.VISIBLE);
				JSONObject tournamentscore = guessObject.getJSONObject("tournamentscore");
				JSONObject homeObject = tournamentscore.getJSONObject("home_team");
				// Kept for setLastmatchData: rank "3" later appears there as the ranking label
				// followed by 3.
				home_rank = homeObject.getString("rank");
				guess_tournamentscore_home_txt_pointsaway.setText(homeObject.getString("pointsaway"));
				guess_tournamentscore_home_txt_pointshome.setText(homeObject.getString("pointshome"));
				guess_tournamentscore_home_txt_winsaway.setText(homeObject.getString("winsaway"));
				guess_tournamentscore_home_txt_drawsaway.setText(homeObject.getString("drawsaway"));
				guess_tournamentscore_home_txt_defeitsaway.setText(homeObject.getString("defeitsaway"));
				guess_tournamentscore_home_txt_winshome.setText(homeObject.getString("winshome"));
				guess_tournamentscore_home_txt_drawshome.setText(homeObject.getString("drawshome"));
				guess_tournamentscore_home_txt_defeitshome.setText(homeObject.getString("defeitshome"));
				guess_tournamentscore_home_txt_goalsforaway.setText(homeObject.getString("goalsforaway"));
				guess_tournamentscore_home_txt_goalsagainstaway.setText(homeObject.getString("goalsagainstaway"));
				guess_tournamentscore_home_txt_goalsforhome.setText(homeObject.getString("goalsforhome"));
				guess_tournamentscore_home_txt_goalsagainsthome.setText(homeObject.getString("goalsagainsthome"));
				// The away object is read only after all twelve home fields are set, so a missing
				// away_team leaves the home half filled and the away half as it was.
				JSONObject awayObject = tournamentscore.getJSONObject("away_team");
				away_rank = awayObject.getString("rank");
				guess_tournamentscore_away_txt_pointsaway.setText(awayObject.getString("pointsaway"));
				guess_tournamentscore_away_txt_pointshome.setText(awayObject.getString("pointshome"));
				guess_tournamentscore_away_txt_winsaway.setText(awayObject.getString("winsaway"));
				guess_tournamentscore_away_txt_drawsaway.setText(awayObject.getString("drawsaway"));
				guess_tournamentscore_away_txt_defeitsaway.setText(awayObject.getString("defeitsaway"));
				guess_tournamentscore_away_txt_winshome.setText(awayObject.getString("winshome"));
				guess_tournamentscore_away_txt_drawshome.setText(awayObject.getString("drawshome"));
				guess_tournamentscore_away_txt_defeitshome.setText(awayObject.getString("defeitshome"));
				guess_tournamentscore_away_txt_goalsforaway.setText(awayObject.getString("goalsforaway"));
				guess_tournamentscore_away_txt_goalsagainstaway.setText(awayObject.getString("goalsagainstaway"));
				guess_tournamentscore_away_txt_goalsforhome.setText(awayObject.getString("goalsforhome"));
				guess_tournamentscore_away_txt_goalsagainsthome.setText(awayObject.getString("goalsagainsthome"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fills the recent-form panel. The two top-level branches match except that API 16 and later
	 * use setBackground and older devices use setBackgroundDrawable. Each team has up to six past
	 * matches in lastmatch; entry i of its array colours slot 6-i, so entry 0 goes to slot six and
	 * entry 5 to slot one, and later entries are ignored. A slot with no entry, or whose match
	 * does not name the team, keeps its previous background.
	 */
	public void setLastmatchData(JSONObject guessObject, String strJson) {
		if (Build.VERSION.SDK_INT >= 16) {
			try {
				// A JSON null lastmatch hides the whole panel and skips all per-match work.
				if (guessObject.getString("lastmatch").equals("null")) {
					guess_lastmatch_layout.setVisibility(View.GONE);
				} else {
					guess_lastmatch_layout.setVisibility(View.VISIBLE);
					// The label text set here is what each match entry is compared against below,
					// so the choice between home_name and home_team also decides which matches can
					// be coloured.
					if (home_name != null && !home_name.equals("") && !home_name.equals("null")) {
						guess_lastmatch_txt_home_name.setText(home_name);
					} else {
						guess_lastmatch_txt_home_name.setText(home_team);
					}
					if (away_name != null && !away_name.equals("") && !away_name.equals("null")) {
						guess_lastmatch_txt_away_name.setText(away_name);
					} else {
						guess_lastmatch_txt_away_name.setText(away_team);
					}

					JSONObject lastmatchObject = guessObject.getJSONObject("lastmatch");
					JSONArray homeArray = lastmatchObject.getJSONArray("home_team");
					// The rank label depends on the tournamentscore key, not on home_rank itself:
					// a null table shows "-", otherwise the ranking label plus home_rank, so rank
					// "4" gives the label followed by 4.
					if (guessObject.getString("tournamentscore").equals("null")) {
						guess_lastmatch_txt_home_rank.setText("-");
					} else {
						guess_lastmatch_txt_home_rank.setText("联赛排名:" + home_rank);
					}

					if (homeArray.length() > 0) {
						JSONObject homeOneObject = homeArray.getJSONObject(0);// 主队第一场比赛
						// The team counts as the home side of this match when the label equals
						// home_cn or home_team. A lower home score then picks guessteamstatus04,
						// equal scores 03 and a higher home score 02, so 02 marks the team named
						// in the label outscoring its opponent and 04 the reverse.
						if (guess_lastmatch_txt_home_name.getText().toString().equals(homeOneObject.getString("home_cn")) || guess_lastmatch_txt_home_name.getText().toString().equals(homeOneObject.getString("home_team"))) {
							if (Integer.valueOf(homeOneObject.getString("home_score")) < Integer.valueOf(homeOneObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_six.setBackground(getResources().getDrawable(R.drawable.guessteamstatus042x));
							} else if (Integer.valueOf(homeOneObject.getString("home_score")) == Integer.valueOf(homeOneObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_six.setBackground(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(homeOneObject.getString("home_score")) > Integer.valueOf(homeOneObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_six.setBackground(getResources().getDrawable(R.drawable.guessteamstatus022x));
							}
						} else if (guess_lastmatch_txt_home_name.getText().toString().equals(homeOneObject.getString("away_cn")) || guess_lastmatch_txt_home_name.getText().toString().equals(homeOneObject.getString("away_team"))) {
							if (Integer.valueOf(homeOneObject.getString("home_score")) < Integer.valueOf(homeOneObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_six.setBackground(getResources().getDrawable(R.drawable.guessteamstatus022x));
							} else if (Integer.valueOf(homeOneObject.getString("home_score")) == Integer.valueOf(homeOneObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_six.setBackground(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(homeOneObject.getString("home_score")) > Integer.valueOf(homeOneObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_six.setBackground(getResources().getDrawable(R.drawable.guessteamstatus042x));
							}
						}
					}
					// Index 1 colours slot five under the same home, away and score rules. An
					// array of length 1 stops before this block, so slots five down to one keep
					// their backgrounds.
					if (homeArray.length() > 1) {
						JSONObject homeTwoObject = homeArray.getJSONObject(1);// 主队第二场比赛
						if (guess_lastmatch_txt_home_name.getText().toString().equals(homeTwoObject.getString("home_cn")) || guess_lastmatch_txt_home_name.getText().toString().equals(homeTwoObject.getString("home_team"))) {
							if (Integer.valueOf(homeTwoObject.getString("home_score")) < Integer.valueOf(homeTwoObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_five.setBackground(getResources().getDrawable(R.drawable.guessteamstatus042x));
							} else if (Integer.valueOf(homeTwoObject.getString("home_score")) == Integer.valueOf(homeTwoObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_five.setBackground(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(homeTwoObject.getString("home_score")) > Integer.valueOf(homeTwoObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_five.setBackground(getResources().getDrawable(R.drawable.guessteamstatus022x));
							}
						} else if (guess_lastmatch_txt_home_name.getText().toString().equals(homeTwoObject.getString("away_cn")) || guess_lastmatch_txt_home_name.getText().toString().equals(homeTwoObject.getString("away_team"))) {
							if (Integer.valueOf(homeTwoObject.getString("home_score")) < Integer.valueOf(homeTwoObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_five.setBackground(getResources().getDrawable(R.drawable.guessteamstatus022x));
							} else if (Integer.valueOf(homeTwoObject.getString("home_score")) == Integer.valueOf(homeTwoObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_five.setBackground(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(homeTwoObject.getString("home_score")) > Integer.valueOf(homeTwoObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_five.setBackground(getResources().getDrawable(R.drawable.guessteamstatus042x));
							}
						}
					}
					// Index 2 colours slot four. Worked case: the label matches the match's away
					// name and the score is 0-0, so the equality test picks 03.
					if (homeArray.length() > 2) {
						JSONObject homeThreeObject = homeArray.getJSONObject(2);// 主队第三场比赛
						if (guess_lastmatch_txt_home_name.getText().toString().equals(homeThreeObject.getString("home_cn")) || guess_lastmatch_txt_home_name.getText().toString().equals(homeThreeObject.getString("home_team"))) {
							if (Integer.valueOf(homeThreeObject.getString("home_score")) < Integer.valueOf(homeThreeObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_four.setBackground(getResources().getDrawable(R.drawable.guessteamstatus042x));
							} else if (Integer.valueOf(homeThreeObject.getString("home_score")) == Integer.valueOf(homeThreeObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_four.setBackground(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(homeThreeObject.getString("home_score")) > Integer.valueOf(homeThreeObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_four.setBackground(getResources().getDrawable(R.drawable.guessteamstatus022x));
							}
						} else if (guess_lastmatch_txt_home_name.getText().toString().equals(homeThreeObject.getString("away_cn")) || guess_lastmatch_txt_home_name.getText().toString().equals(homeThreeObject.getString("away_team"))) {
							if (Integer.valueOf(homeThreeObject.getString("home_score")) < Integer.valueOf(homeThreeObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_four.setBackground(getResources().getDrawable(R.drawable.guessteamstatus022x));
							} else if (Integer.valueOf(homeThreeObject.getString("home_score")) == Integer.valueOf(homeThreeObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_four.setBackground(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(homeThreeObject.getString("home_score")) > Integer.valueOf(homeThreeObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_four.setBackground(getResources().getDrawable(R.drawable.guessteamstatus042x));
							}
						}
					}
					// Index 3 colours slot three. Worked case: the label matches the home name and
					// the score is 3-1, so the home-greater test picks 02.
					if (homeArray.length() > 3) {
						JSONObject homeFourObject = homeArray.getJSONObject(3);// 主队第四场比赛
						if (guess_lastmatch_txt_home_name.getText().toString().equals(homeFourObject.getString("home_cn")) || guess_lastmatch_txt_home_name.getText().toString().equals(homeFourObject.getString("home_team"))) {
							if (Integer.valueOf(homeFourObject.getString("home_score")) < Integer.valueOf(homeFourObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_three.setBackground(getResources().getDrawable(R.drawable.guessteamstatus042x));
							} else if (Integer.valueOf(homeFourObject.getString("home_score")) == Integer.valueOf(homeFourObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_three.setBackground(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(homeFourObject.getString("home_score")) > Integer.valueOf(homeFourObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_three.setBackground(getResources().getDrawable(R.drawable.guessteamstatus022x));
							}
						} else if (guess_lastmatch_txt_home_name.getText().toString().equals(homeFourObject.getString("away_cn")) || guess_lastmatch_txt_home_name.getText().toString().equals(homeFourObject.getString("away_team"))) {
							if (Integer.valueOf(homeFourObject.getString("home_score")) < Integer.valueOf(homeFourObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_three.setBackground(getResources().getDrawable(R.drawable.guessteamstatus022x));
							} else if (Integer.valueOf(homeFourObject.getString("home_score")) == Integer.valueOf(homeFourObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_three.setBackground(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(homeFourObject.getString("home_score")) > Integer.valueOf(homeFourObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_three.setBackground(getResources().getDrawable(R.drawable.guessteamstatus042x));
							}
						}
					}
					// Index 4 colours slot two. A label that equals none of the four names in this
					// entry sends control past both tests, and slot two stays as it was.
					if (homeArray.length() > 4) {
						JSONObject homeFiveObject = homeArray.getJSONObject(4);// 主队第五场比赛
						if (guess_lastmatch_txt_home_name.getText().toString().equals(homeFiveObject.getString("home_cn")) || guess_lastmatch_txt_home_name.getText().toString().equals(homeFiveObject.getString("home_team"))) {
							if (Integer.valueOf(homeFiveObject.getString("home_score")) < Integer.valueOf(homeFiveObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_two.setBackground(getResources().getDrawable(R.drawable.guessteamstatus042x));
							} else if (Integer.valueOf(homeFiveObject.getString("home_score")) == Integer.valueOf(homeFiveObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_two.setBackground(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(homeFiveObject.getString("home_score")) > Integer.valueOf(homeFiveObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_two.setBackground(getResources().getDrawable(R.drawable.guessteamstatus022x));
							}
						} else if (guess_lastmatch_txt_home_name.getText().toString().equals(homeFiveObject.getString("away_cn")) || guess_lastmatch_txt_home_name.getText().toString().equals(homeFiveObject.getString("away_team"))) {
							if (Integer.valueOf(homeFiveObject.getString("home_score")) < Integer.valueOf(homeFiveObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_two.setBackground(getResources().getDrawable(R.drawable.guessteamstatus022x));
							} else if (Integer.valueOf(homeFiveObject.getString("home_score")) == Integer.valueOf(homeFiveObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_two.setBackground(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(homeFiveObject.getString("home_score")) > Integer.valueOf(homeFiveObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_two.setBackground(getResources().getDrawable(R.drawable.guessteamstatus042x));
							}
						}
					}
					// Index 5 is the last entry read and colours slot one; with six or more
					// entries, every home slot has been considered once.
					if (homeArray.length() > 5) {
						JSONObject homeSixObject = homeArray.getJSONObject(5);// 主队第六场比赛
						if (guess_lastmatch_txt_home_name.getText().toString().equals(homeSixObject.getString("home_cn")) || guess_lastmatch_txt_home_name.getText().toString().equals(homeSixObject.getString("home_team"))) {
							if (Integer.valueOf(homeSixObject.getString("home_score")) < Integer.valueOf(homeSixObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_one.setBackground(getResources().getDrawable(R.drawable.guessteamstatus042x));
							} else if (Integer.valueOf(homeSixObject.getString("home_score")) == Integer.valueOf(homeSixObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_one.setBackground(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(homeSixObject.getString("home_score")) > Integer.valueOf(homeSixObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_one.setBackground(getResources().getDrawable(R.drawable.guessteamstatus022x));
							}
						} else if (guess_lastmatch_txt_home_name.getText().toString().equals(homeSixObject.getString("away_cn")) || guess_lastmatch_txt_home_name.getText().toString().equals(homeSixObject.getString("away_team"))) {
							if (Integer.valueOf(homeSixObject.getString("home_score")) < Integer.valueOf(homeSixObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_one.setBackground(getResources().getDrawable(R.drawable.guessteamstatus022x));
							} else if (Integer.valueOf(homeSixObject.getString("home_score")) == Integer.valueOf(homeSixObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_one.setBackground(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(homeSixObject.getString("home_score")) > Integer.valueOf(homeSixObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_one.setBackground(getResources().getDrawable(R.drawable.guessteamstatus042x));
							}
						}
					}

					// 客队
					JSONArray awayArray = lastmatchObject.getJSONArray("away_team");
					// The away team repeats the home logic with the away label and the away slots.
					// Its rank label likewise tests tournamentscore for null and otherwise shows
					// away_rank.
					if (guessObject.getString("tournamentscore").equals("null")) {
						guess_lastmatch_txt_away_rank.setText("-");
					} else {
						guess_lastmatch_txt_away_rank.setText("联赛排名:" + away_rank);
					}

					// Entry 0 of away_team goes to away slot six. If the away label equals the
					// match's home name, a home score below the away score gives 04; if it equals
					// the match's away name, the same scores give 02.
					if (awayArray.length() > 0) {
						JSONObject awayOneObject = awayArray.getJSONObject(0);// 客队第一场比赛
						if (guess_lastmatch_txt_away_name.getText().toString().equals(awayOneObject.getString("home_cn")) || guess_lastmatch_txt_away_name.getText().toString().equals(awayOneObject.getString("home_team"))) {
							if (Integer.valueOf(awayOneObject.getString("home_score")) < Integer.valueOf(awayOneObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_six.setBackground(getResources().getDrawable(R.drawable.guessteamstatus042x));
							} else if (Integer.valueOf(awayOneObject.getString("home_score")) == Integer.valueOf(awayOneObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_six.setBackground(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(awayOneObject.getString("home_score")) > Integer.valueOf(awayOneObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_six.setBackground(getResources().getDrawable(R.drawable.guessteamstatus022x));
							}
						} else if (guess_lastmatch_txt_away_name.getText().toString().equals(awayOneObject.getString("away_cn")) || guess_lastmatch_txt_away_name.getText().toString().equals(awayOneObject.getString("away_team"))) {
							if (Integer.valueOf(awayOneObject.getString("home_score")) < Integer.valueOf(awayOneObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_six.setBackground(getResources().getDrawable(R.drawable.guessteamstatus022x));
							} else if (Integer.valueOf(awayOneObject.getString("home_score")) == Integer.valueOf(awayOneObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_six.setBackground(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(awayOneObject.getString("home_score")) > Integer.valueOf(awayOneObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_six.setBackground(getResources().getDrawable(R.drawable.guessteamstatus042x));
							}
						}
					}
					// Index 1 goes to away slot five; a 2-2 draw picks 03 whichever side the label
					// matched.
					if (awayArray.length() > 1) {
						JSONObject awayTwoObject = awayArray.getJSONObject(1);// 客队第二场比赛
						if (guess_lastmatch_txt_away_name.getText().toString().equals(awayTwoObject.getString("home_cn")) || guess_lastmatch_txt_away_name.getText().toString().equals(awayTwoObject.getString("home_team"))) {
							if (Integer.valueOf(awayTwoObject.getString("home_score")) < Integer.valueOf(awayTwoObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_five.setBackground(getResources().getDrawable(R.drawable.guessteamstatus042x));
							} else if (Integer.valueOf(awayTwoObject.getString("home_score")) == Integer.valueOf(awayTwoObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_five.setBackground(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(awayTwoObject.getString("home_score")) > Integer.valueOf(awayTwoObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_five.setBackground(getResources().getDrawable(R.drawable.guessteamstatus022x));
							}
						} else if (guess_lastmatch_txt_away_name.getText().toString().equals(awayTwoObject.getString("away_cn")) || guess_lastmatch_txt_away_name.getText().toString().equals(awayTwoObject.getString("away_team"))) {
							if (Integer.valueOf(awayTwoObject.getString("home_score")) < Integer.valueOf(awayTwoObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_five.setBackground(getResources().getDrawable(R.drawable.guessteamstatus022x));
							} else if (Integer.valueOf(awayTwoObject.getString("home_score")) == Integer.valueOf(awayTwoObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_five.setBackground(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(awayTwoObject.getString("home_score")) > Integer.valueOf(awayTwoObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_five.setBackground(getResources().getDrawable(R.drawable.guessteamstatus042x));
							}
						}
					}
					// Index 2 goes to away slot four. With the label on the home side and a 0-2
					// score, the home-lower test picks 04.
					if (awayArray.length() > 2) {
						JSONObject awayThreeObject = awayArray.getJSONObject(2);// 客队第三场比赛
						if (guess_lastmatch_txt_away_name.getText().toString().equals(awayThreeObject.getString("home_cn")) || guess_lastmatch_txt_away_name.getText().toString().equals(awayThreeObject.getString("home_team"))) {
							if (Integer.valueOf(awayThreeObject.getString("home_score")) < Integer.valueOf(awayThreeObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_four.setBackground(getResources().getDrawable(R.drawable.guessteamstatus042x));
							} else if (Integer.valueOf(awayThreeObject.getString("home_score")) == Integer.valueOf(awayThreeObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_four.setBackground(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(awayThreeObject.getString("home_score")) > Integer.valueOf(awayThreeObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_four.setBackground(getResources().getDrawable(R.drawable.guessteamstatus022x));
							}
						} else if (guess_lastmatch_txt_away_name.getText().toString().equals(awayThreeObject.getString("away_cn")) || guess_lastmatch_txt_away_name.getText().toString().equals(awayThreeObject.getString("away_team"))) {
							if (Integer.valueOf(awayThreeObject.getString("home_score")) < Integer.valueOf(awayThreeObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_four.setBackground(getResources().getDrawable(R.drawable.guessteamstatus022x));
							} else if (Integer.valueOf(awayThreeObject.getString("home_score")) == Integer.valueOf(awayThreeObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_four.setBackground(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(awayThreeObject.getString("home_score")) > Integer.valueOf(awayThreeObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_four.setBackground(getResources().getDrawable(R.drawable.guessteamstatus042x));
							}
						}
					}
					// Index 3 goes to away slot three; an entry naming other teams entirely leaves
					// that slot unchanged.
					if (awayArray.length() > 3) {
						JSONObject awayFourObject = awayArray.getJSONObject(3);// 客队第四场比赛
						if (guess_lastmatch_txt_away_name.getText().toString().equals(awayFourObject.getString("home_cn")) || guess_lastmatch_txt_away_name.getText().toString().equals(awayFourObject.getString("home_team"))) {
							if (Integer.valueOf(awayFourObject.getString("home_score")) < Integer.valueOf(awayFourObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_three.setBackground(getResources().getDrawable(R.drawable.guessteamstatus042x));
							} else if (Integer.valueOf(awayFourObject.getString("home_score")) == Integer.valueOf(awayFourObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_three.setBackground(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(awayFourObject.getString("home_score")) > Integer.valueOf(awayFourObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_three.setBackground(getResources().getDrawable(R.drawable.guessteamstatus022x));
							}
						} else if (guess_lastmatch_txt_away_name.getText().toString().equals(awayFourObject.getString("away_cn")) || guess_lastmatch_txt_away_name.getText().toString().equals(awayFourObject.getString("away_team"))) {
							if (Integer.valueOf(awayFourObject.getString("home_score")) < Integer.valueOf(awayFourObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_three.setBackground(getResources().getDrawable(R.drawable.guessteamstatus022x));
							} else if (Integer.valueOf(awayFourObject.getString("home_score")) == Integer.valueOf(awayFourObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_three.setBackground(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(awayFourObject.getString("home_score")) > Integer.valueOf(awayFourObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_three.setBackground(getResources().getDrawable(R.drawable.guessteamstatus042x));
							}
						}
					}
					// Index 4 goes to away slot two. With the label on the away side and a 1-3
					// score, home below away, the slot gets 02.
					if (awayArray.length() > 4) {
						JSONObject awayFiveObject = awayArray.getJSONObject(4);// 客队第五场比赛
						if (guess_lastmatch_txt_away_name.getText().toString().equals(awayFiveObject.getString("home_cn")) || guess_lastmatch_txt_away_name.getText().toString().equals(awayFiveObject.getString("home_team"))) {
							if (Integer.valueOf(awayFiveObject.getString("home_score")) < Integer.valueOf(awayFiveObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_two.setBackground(getResources().getDrawable(R.drawable.guessteamstatus042x));
							} else if (Integer.valueOf(awayFiveObject.getString("home_score")) == Integer.valueOf(awayFiveObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_two.setBackground(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(awayFiveObject.getString("home_score")) > Integer.valueOf(awayFiveObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_two.setBackground(getResources().getDrawable(R.drawable.guessteamstatus022x));
							}
						} else if (guess_lastmatch_txt_away_name.getText().toString().equals(awayFiveObject.getString("away_cn")) || guess_lastmatch_txt_away_name.getText().toString().equals(awayFiveObject.getString("away_team"))) {
							if (Integer.valueOf(awayFiveObject.getString("home_score")) < Integer.valueOf(awayFiveObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_two.setBackground(getResources().getDrawable(R.drawable.guessteamstatus022x));
							} else if (Integer.valueOf(awayFiveObject.getString("home_score")) == Integer.valueOf(awayFiveObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_two.setBackground(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(awayFiveObject.getString("home_score")) > Integer.valueOf(awayFiveObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_two.setBackground(getResources().getDrawable(R.drawable.guessteamstatus042x));
							}
						}
					}
					// Index 5 goes to away slot one and is the last away entry read; further
					// entries in the array have no slot.
					if (awayArray.length() > 5) {
						JSONObject awaySixObject = awayArray.getJSONObject(5);// 客队第六场比赛
						if (guess_lastmatch_txt_away_name.getText().toString().equals(awaySixObject.getString("home_cn")) || guess_lastmatch_txt_away_name.getText().toString().equals(awaySixObject.getString("home_team"))) {
							if (Integer.valueOf(awaySixObject.getString("home_score")) < Integer.valueOf(awaySixObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_one.setBackground(getResources().getDrawable(R.drawable.guessteamstatus042x));
							} else if (Integer.valueOf(awaySixObject.getString("home_score")) == Integer.valueOf(awaySixObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_one.setBackground(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(awaySixObject.getString("home_score")) > Integer.valueOf(awaySixObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_one.setBackground(getResources().getDrawable(R.drawable.guessteamstatus022x));
							}
						} else if (guess_lastmatch_txt_away_name.getText().toString().equals(awaySixObject.getString("away_cn")) || guess_lastmatch_txt_away_name.getText().toString().equals(awaySixObject.getString("away_team"))) {
							if (Integer.valueOf(awaySixObject.getString("home_score")) < Integer.valueOf(awaySixObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_one.setBackground(getResources().getDrawable(R.drawable.guessteamstatus022x));
							} else if (Integer.valueOf(awaySixObject.getString("home_score")) == Integer.valueOf(awaySixObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_one.setBackground(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(awaySixObject.getString("home_score")) > Integer.valueOf(awaySixObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_one.setBackground(getResources().getDrawable(R.drawable.guessteamstatus042x));
							}
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			// Pre-API-16 mirror of the branch above. It applies the same visibility, name, rank
			// and slot rules but sets slot backgrounds through setBackgroundDrawable, so any
			// change to the matching or colour rules has to be made in both branches.
			try {
				if (guessObject.getString("lastmatch").equals("null")) {
					guess_lastmatch_layout.setVisibility(View.GONE);
				} else {
					guess_lastmatch_layout.setVisibility(View.VISIBLE);
					if (home_name != null && !home_name.equals("") && !home_name.equals("null")) {
						guess_lastmatch_txt_home_name.setText(home_name);
					} else {
						guess_lastmatch_txt_home_name.setText(home_team);
					}
					if (away_name != null && !away_name.equals("") && !away_name.equals("null")) {
						guess_lastmatch_txt_away_name.setText(away_name);
					} else {
						guess_lastmatch_txt_away_name.setText(away_team);
					}
					JSONObject lastmatchObject = guessObject.getJSONObject("lastmatch");
					JSONArray homeArray = lastmatchObject.getJSONArray("home_team");
					// As in the branch above, "-" appears whenever tournamentscore is null, even
					// though home_rank may still hold text from an earlier call.
					if (guessObject.getString("tournamentscore").equals("null")) {
						guess_lastmatch_txt_home_rank.setText("-");
					} else {
						guess_lastmatch_txt_home_rank.setText("联赛排名:" + home_rank);
					}

					// Entry 0 to home slot six, with the same home-side and away-side score tests
					// as the API 16 branch.
					if (homeArray.length() > 0) {
						JSONObject homeOneObject = homeArray.getJSONObject(0);// 主队第一场比赛
						if (guess_lastmatch_txt_home_name.getText().toString().equals(homeOneObject.getString("home_cn")) || guess_lastmatch_txt_home_name.getText().toString().equals(homeOneObject.getString("home_team"))) {
							if (Integer.valueOf(homeOneObject.getString("home_score")) < Integer.valueOf(homeOneObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_six.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus042x));
							} else if (Integer.valueOf(homeOneObject.getString("home_score")) == Integer.valueOf(homeOneObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_six.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(homeOneObject.getString("home_score")) > Integer.valueOf(homeOneObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_six.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus022x));
							}
						} else if (guess_lastmatch_txt_home_name.getText().toString().equals(homeOneObject.getString("away_cn")) || guess_lastmatch_txt_home_name.getText().toString().equals(homeOneObject.getString("away_team"))) {
							if (Integer.valueOf(homeOneObject.getString("home_score")) < Integer.valueOf(homeOneObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_six.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus022x));
							} else if (Integer.valueOf(homeOneObject.getString("home_score")) == Integer.valueOf(homeOneObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_six.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(homeOneObject.getString("home_score")) > Integer.valueOf(homeOneObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_six.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus042x));
							}
						}
					}
					if (homeArray.length() > 1) {
						JSONObject homeTwoObject = homeArray.getJSONObject(1);// 主队第二场比赛
						if (guess_lastmatch_txt_home_name.getText().toString().equals(homeTwoObject.getString("home_cn")) || guess_lastmatch_txt_home_name.getText().toString().equals(homeTwoObject.getString("home_team"))) {
							if (Integer.valueOf(homeTwoObject.getString("home_score")) < Integer.valueOf(homeTwoObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_five.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus042x));
							} else if (Integer.valueOf(homeTwoObject.getString("home_score")) == Integer.valueOf(homeTwoObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_five.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(homeTwoObject.getString("home_score")) > Integer.valueOf(homeTwoObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_five.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus022x));
							}
						} else if (guess_lastmatch_txt_home_name.getText().toString().equals(homeTwoObject.getString("away_cn")) || guess_lastmatch_txt_home_name.getText().toString().equals(homeTwoObject.getString("away_team"))) {
							if (Integer.valueOf(homeTwoObject.getString("home_score")) < Integer.valueOf(homeTwoObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_five.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus022x));
							} else if (Integer.valueOf(homeTwoObject.getString("home_score")) == Integer.valueOf(homeTwoObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_five.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(homeTwoObject.getString("home_score")) > Integer.valueOf(homeTwoObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_five.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus042x));
							}
						}
					}
					if (homeArray.length() > 2) {
						JSONObject homeThreeObject = homeArray.getJSONObject(2);// 主队第三场比赛
						if (guess_lastmatch_txt_home_name.getText().toString().equals(homeThreeObject.getString("home_cn")) || guess_lastmatch_txt_home_name.getText().toString().equals(homeThreeObject.getString("home_team"))) {
							if (Integer.valueOf(homeThreeObject.getString("home_score")) < Integer.valueOf(homeThreeObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_four.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus042x));
							} else if (Integer.valueOf(homeThreeObject.getString("home_score")) == Integer.valueOf(homeThreeObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_four.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(homeThreeObject.getString("home_score")) > Integer.valueOf(homeThreeObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_four.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus022x));
							}
						} else if (guess_lastmatch_txt_home_name.getText().toString().equals(homeThreeObject.getString("away_cn")) || guess_lastmatch_txt_home_name.getText().toString().equals(homeThreeObject.getString("away_team"))) {
							if (Integer.valueOf(homeThreeObject.getString("home_score")) < Integer.valueOf(homeThreeObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_four.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus022x));
							} else if (Integer.valueOf(homeThreeObject.getString("home_score")) == Integer.valueOf(homeThreeObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_four.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(homeThreeObject.getString("home_score")) > Integer.valueOf(homeThreeObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_four.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus042x));
							}
						}
					}
					if (homeArray.length() > 3) {
						JSONObject homeFourObject = homeArray.getJSONObject(3);// 主队第四场比赛
						if (guess_lastmatch_txt_home_name.getText().toString().equals(homeFourObject.getString("home_cn")) || guess_lastmatch_txt_home_name.getText().toString().equals(homeFourObject.getString("home_team"))) {
							if (Integer.valueOf(homeFourObject.getString("home_score")) < Integer.valueOf(homeFourObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_three.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus042x));
							} else if (Integer.valueOf(homeFourObject.getString("home_score")) == Integer.valueOf(homeFourObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_three.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(homeFourObject.getString("home_score")) > Integer.valueOf(homeFourObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_three.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus022x));
							}
						} else if (guess_lastmatch_txt_home_name.getText().toString().equals(homeFourObject.getString("away_cn")) || guess_lastmatch_txt_home_name.getText().toString().equals(homeFourObject.getString("away_team"))) {
							if (Integer.valueOf(homeFourObject.getString("home_score")) < Integer.valueOf(homeFourObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_three.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus022x));
							} else if (Integer.valueOf(homeFourObject.getString("home_score")) == Integer.valueOf(homeFourObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_three.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(homeFourObject.getString("home_score")) > Integer.valueOf(homeFourObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_three.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus042x));
							}
						}
					}
					if (homeArray.length() > 4) {
						JSONObject homeFiveObject = homeArray.getJSONObject(4);// 主队第五场比赛
						if (guess_lastmatch_txt_home_name.getText().toString().equals(homeFiveObject.getString("home_cn")) || guess_lastmatch_txt_home_name.getText().toString().equals(homeFiveObject.getString("home_team"))) {
							if (Integer.valueOf(homeFiveObject.getString("home_score")) < Integer.valueOf(homeFiveObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_two.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus042x));
							} else if (Integer.valueOf(homeFiveObject.getString("home_score")) == Integer.valueOf(homeFiveObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_two.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(homeFiveObject.getString("home_score")) > Integer.valueOf(homeFiveObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_two.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus022x));
							}
						} else if (guess_lastmatch_txt_home_name.getText().toString().equals(homeFiveObject.getString("away_cn")) || guess_lastmatch_txt_home_name.getText().toString().equals(homeFiveObject.getString("away_team"))) {
							if (Integer.valueOf(homeFiveObject.getString("home_score")) < Integer.valueOf(homeFiveObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_two.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus022x));
							} else if (Integer.valueOf(homeFiveObject.getString("home_score")) == Integer.valueOf(homeFiveObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_two.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(homeFiveObject.getString("home_score")) > Integer.valueOf(homeFiveObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_two.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus042x));
							}
						}
					}
					if (homeArray.length() > 5) {
						JSONObject homeSixObject = homeArray.getJSONObject(5);// 主队第六场比赛
						if (guess_lastmatch_txt_home_name.getText().toString().equals(homeSixObject.getString("home_cn")) || guess_lastmatch_txt_home_name.getText().toString().equals(homeSixObject.getString("home_team"))) {
							if (Integer.valueOf(homeSixObject.getString("home_score")) < Integer.valueOf(homeSixObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_one.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus042x));
							} else if (Integer.valueOf(homeSixObject.getString("home_score")) == Integer.valueOf(homeSixObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_one.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(homeSixObject.getString("home_score")) > Integer.valueOf(homeSixObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_one.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus022x));
							}
						} else if (guess_lastmatch_txt_home_name.getText().toString().equals(homeSixObject.getString("away_cn")) || guess_lastmatch_txt_home_name.getText().toString().equals(homeSixObject.getString("away_team"))) {
							if (Integer.valueOf(homeSixObject.getString("home_score")) < Integer.valueOf(homeSixObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_one.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus022x));
							} else if (Integer.valueOf(homeSixObject.getString("home_score")) == Integer.valueOf(homeSixObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_one.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(homeSixObject.getString("home_score")) > Integer.valueOf(homeSixObject.getString("away_score"))) {
								guess_lastmatch_img_home_rank_one.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus042x));
							}
						}
					}

					// 客队
					JSONArray awayArray = lastmatchObject.getJSONArray("away_team");
					// The away half of this branch mirrors the home half: the away label, away
					// slots six down to one, and the same 02, 03 and 04 choice by score.
					if (guessObject.getString("tournamentscore").equals("null")) {
						guess_lastmatch_txt_away_rank.setText("-");
					} else {
						guess_lastmatch_txt_away_rank.setText("联赛排名:" + away_rank);
					}

					// Entry 0 of away_team to away slot six, mirrored against the away label
					// exactly as in the API 16 branch.
					if (awayArray.length() > 0) {
						JSONObject awayOneObject = awayArray.getJSONObject(0);// 客队第一场比赛
						if (guess_lastmatch_txt_away_name.getText().toString().equals(awayOneObject.getString("home_cn")) || guess_lastmatch_txt_away_name.getText().toString().equals(awayOneObject.getString("home_team"))) {
							if (Integer.valueOf(awayOneObject.getString("home_score")) < Integer.valueOf(awayOneObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_six.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus042x));
							} else if (Integer.valueOf(awayOneObject.getString("home_score")) == Integer.valueOf(awayOneObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_six.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(awayOneObject.getString("home_score")) > Integer.valueOf(awayOneObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_six.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus022x));
							}
						} else if (guess_lastmatch_txt_away_name.getText().toString().equals(awayOneObject.getString("away_cn")) || guess_lastmatch_txt_away_name.getText().toString().equals(awayOneObject.getString("away_team"))) {
							if (Integer.valueOf(awayOneObject.getString("home_score")) < Integer.valueOf(awayOneObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_six.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus022x));
							} else if (Integer.valueOf(awayOneObject.getString("home_score")) == Integer.valueOf(awayOneObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_six.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(awayOneObject.getString("home_score")) > Integer.valueOf(awayOneObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_six.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus042x));
							}
						}
					}
					if (awayArray.length() > 1) {
						JSONObject awayTwoObject = awayArray.getJSONObject(1);// 客队第二场比赛
						if (guess_lastmatch_txt_away_name.getText().toString().equals(awayTwoObject.getString("home_cn")) || guess_lastmatch_txt_away_name.getText().toString().equals(awayTwoObject.getString("home_team"))) {
							if (Integer.valueOf(awayTwoObject.getString("home_score")) < Integer.valueOf(awayTwoObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_five.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus042x));
							} else if (Integer.valueOf(awayTwoObject.getString("home_score")) == Integer.valueOf(awayTwoObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_five.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(awayTwoObject.getString("home_score")) > Integer.valueOf(awayTwoObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_five.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus022x));
							}
						} else if (guess_lastmatch_txt_away_name.getText().toString().equals(awayTwoObject.getString("away_cn")) || guess_lastmatch_txt_away_name.getText().toString().equals(awayTwoObject.getString("away_team"))) {
							if (Integer.valueOf(awayTwoObject.getString("home_score")) < Integer.valueOf(awayTwoObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_five.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus022x));
							} else if (Integer.valueOf(awayTwoObject.getString("home_score")) == Integer.valueOf(awayTwoObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_five.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(awayTwoObject.getString("home_score")) > Integer.valueOf(awayTwoObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_five.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus042x));
							}
						}
					}
					if (awayArray.length() > 2) {
						JSONObject awayThreeObject = awayArray.getJSONObject(2);// 客队第三场比赛
						if (guess_lastmatch_txt_away_name.getText().toString().equals(awayThreeObject.getString("home_cn")) || guess_lastmatch_txt_away_name.getText().toString().equals(awayThreeObject.getString("home_team"))) {
							if (Integer.valueOf(awayThreeObject.getString("home_score")) < Integer.valueOf(awayThreeObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_four.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus042x));
							} else if (Integer.valueOf(awayThreeObject.getString("home_score")) == Integer.valueOf(awayThreeObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_four.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(awayThreeObject.getString("home_score")) > Integer.valueOf(awayThreeObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_four.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus022x));
							}
						} else if (guess_lastmatch_txt_away_name.getText().toString().equals(awayThreeObject.getString("away_cn")) || guess_lastmatch_txt_away_name.getText().toString().equals(awayThreeObject.getString("away_team"))) {
							if (Integer.valueOf(awayThreeObject.getString("home_score")) < Integer.valueOf(awayThreeObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_four.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus022x));
							} else if (Integer.valueOf(awayThreeObject.getString("home_score")) == Integer.valueOf(awayThreeObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_four.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(awayThreeObject.getString("home_score")) > Integer.valueOf(awayThreeObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_four.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus042x));
							}
						}
					}
					if (awayArray.length() > 3) {
						JSONObject awayFourObject = awayArray.getJSONObject(3);// 客队第四场比赛
						if (guess_lastmatch_txt_away_name.getText().toString().equals(awayFourObject.getString("home_cn")) || guess_lastmatch_txt_away_name.getText().toString().equals(awayFourObject.getString("home_team"))) {
							if (Integer.valueOf(awayFourObject.getString("home_score")) < Integer.valueOf(awayFourObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_three.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus042x));
							} else if (Integer.valueOf(awayFourObject.getString("home_score")) == Integer.valueOf(awayFourObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_three.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(awayFourObject.getString("home_score")) > Integer.valueOf(awayFourObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_three.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus022x));
							}
						} else if (guess_lastmatch_txt_away_name.getText().toString().equals(awayFourObject.getString("away_cn")) || guess_lastmatch_txt_away_name.getText().toString().equals(awayFourObject.getString("away_team"))) {
							if (Integer.valueOf(awayFourObject.getString("home_score")) < Integer.valueOf(awayFourObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_three.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus022x));
							} else if (Integer.valueOf(awayFourObject.getString("home_score")) == Integer.valueOf(awayFourObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_three.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(awayFourObject.getString("home_score")) > Integer.valueOf(awayFourObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_three.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus042x));
							}
						}
					}
					if (awayArray.length() > 4) {
						JSONObject awayFiveObject = awayArray.getJSONObject(4);// 客队第五场比赛
						if (guess_lastmatch_txt_away_name.getText().toString().equals(awayFiveObject.getString("home_cn")) || guess_lastmatch_txt_away_name.getText().toString().equals(awayFiveObject.getString("home_team"))) {
							if (Integer.valueOf(awayFiveObject.getString("home_score")) < Integer.valueOf(awayFiveObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_two.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus042x));
							} else if (Integer.valueOf(awayFiveObject.getString("home_score")) == Integer.valueOf(awayFiveObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_two.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(awayFiveObject.getString("home_score")) > Integer.valueOf(awayFiveObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_two.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus022x));
							}
						} else if (guess_lastmatch_txt_away_name.getText().toString().equals(awayFiveObject.getString("away_cn")) || guess_lastmatch_txt_away_name.getText().toString().equals(awayFiveObject.getString("away_team"))) {
							if (Integer.valueOf(awayFiveObject.getString("home_score")) < Integer.valueOf(awayFiveObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_two.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus022x));
							} else if (Integer.valueOf(awayFiveObject.getString("home_score")) == Integer.valueOf(awayFiveObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_two.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(awayFiveObject.getString("home_score")) > Integer.valueOf(awayFiveObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_two.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus042x));
							}
						}
					}
					if (awayArray.length() > 5) {
						JSONObject awaySixObject = awayArray.getJSONObject(5);// 客队第六场比赛
						if (guess_lastmatch_txt_away_name.getText().toString().equals(awaySixObject.getString("home_cn")) || guess_lastmatch_txt_away_name.getText().toString().equals(awaySixObject.getString("home_team"))) {
							if (Integer.valueOf(awaySixObject.getString("home_score")) < Integer.valueOf(awaySixObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_one.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus042x));
							} else if (Integer.valueOf(awaySixObject.getString("home_score")) == Integer.valueOf(awaySixObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_one.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(awaySixObject.getString("home_score")) > Integer.valueOf(awaySixObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_one.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus022x));
							}
						} else if (guess_lastmatch_txt_away_name.getText().toString().equals(awaySixObject.getString("away_cn")) || guess_lastmatch_txt_away_name.getText().toString().equals(awaySixObject.getString("away_team"))) {
							if (Integer.valueOf(awaySixObject.getString("home_score")) < Integer.valueOf(awaySixObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_one.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus022x));
							} else if (Integer.valueOf(awaySixObject.getString("home_score")) == Integer.valueOf(awaySixObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_one.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus032x));
							} else if (Integer.valueOf(awaySixObject.getString("home_score")) > Integer.valueOf(awaySixObject.getString("away_score"))) {
								guess_lastmatch_img_away_rank_one.setBackgroundDrawable(getResources().getDrawable(R.drawable.guessteamstatus042x));
							}
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Follows the league-table pattern for the lastscore object and its keys ending in _l6. A JSON
	 * null hides the panel; otherwise each field is copied as text, and a missing key stops the
	 * copying part-way with the panel shown.
	 */
	public void setLastscoreData(JSONObject guessObject, String strJson) {
		try {
			if (guessObject.getString("lastscore").equals("null")) {
				guess_lastscore_layout.setVisibility(View.GONE);
			} else {
				guess_lastscore_layout.setVisibility(View.VISIBLE);
				JSONObject lastscoreObject = guessObject.getJSONObject("lastscore");
				JSONObject homeObject = lastscoreObject.getJSONObject("home_team");
				guess_lastscore_home_txt_pointsaway_l6.setText(homeObject.getString("pointsaway_l6"));
				guess_lastscore_home_txt_pointshome_l6.setText(homeObject.getString("pointshome_l6"));
				guess_lastscore_home_txt_winsaway_l6.setText(homeObject.getString("winsaway_l6"));
				guess_lastscore_home_txt_drawsaway_l6.setText(homeObject.getString("drawsaway_l6"));
				guess_lastscore_home_txt_defeitsaway_l6.setText(homeObject.getString("defeitsaway_l6"));
				guess_lastscore_home_txt_winshome_l6.setText(homeObject.getString("winshome_l6"));
				guess_lastscore_home_txt_drawshome_l6.setText(homeObject.getString("drawshome_l6"));
				guess_lastscore_home_txt_defeitshome_l6.setText(homeObject.getString("defeitshome_l6"));
				guess_lastscore_home_txt_goalsforaway_l6.setText(homeObject.getString("goalsforaway_l6"));
				guess_lastscore_home_txt_goalsagainstaway_l6.setText(homeObject.getString("goalsagainstaway_l6"));
				guess_lastscore_home_txt_goalsforhome_l6.setText(homeObject.getString("goalsforhome_l6"));
				guess_lastscore_home_txt_goalsagainsthome_l6.setText(homeObject.getString("goalsagainsthome_l6"));
				// The away object is fetched only after the twelve home fields are set, so a
				// missing away_team leaves the home half filled.
				JSONObject awayObject = lastscoreObject.getJSONObject("away_team");
				guess_lastscore_away_txt_pointsaway_l6.setText(awayObject.getString("pointsaway_l6"));
				guess_lastscore_away_txt_pointshome_l6.setText(awayObject.getString("pointshome_l6"));
				guess_lastscore_away_txt_winsaway_l6.setText(awayObject.getString("winsaway_l6"));
				guess_lastscore_away_txt_drawsaway_l6.setText(awayObject.getString("drawsaway_l6"));
				guess_lastscore_away_txt_defeitsaway_l6.setText(awayObject.getString("defeitsaway_l6"));
				guess_lastscore_away_txt_winshome_l6.setText(awayObject.getString("winshome_l6"));
				guess_lastscore_away_txt_drawshome_l6.setText(awayObject.getString("drawshome_l6"));
				guess_lastscore_away_txt_defeitshome_l6.setText(awayObject.getString("defeitshome_l6"));
				guess_lastscore_away_txt_goalsforaway_l6.setText(awayObject.getString("goalsforaway_l6"));
				guess_lastscore_away_txt_goalsagainstaway_l6.setText(awayObject.getString("goalsagainstaway_l6"));
				guess_lastscore_away_txt_goalsforhome_l6.setText(awayObject.getString("goalsforhome_l6"));
				guess_lastscore_away_txt_goalsagainsthome_l6.setText(awayObject.getString("goalsagainsthome_l6"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The list is cleared first so a repeated call does not append new rows after old ones. An
	 * empty headtohead array hides both the section and its title. Otherwise each entry's
	 * startdate, home_cn, away_cn and both scores are copied as strings into a new Headtohead and
	 * appended in array order.
	 */
	public void setHeadtoheadData(JSONObject guessObject, String strJson) {
		list_headtohead.clear();
		try {
			if (guessObject.getJSONArray("headtohead").length() == 0) {
				guess_headtohead_layout.setVisibility(View.GONE);
				guess_headtohead_txt.setVisibility(View.GONE);
			} else {
				guess_headtohead_layout.setVisibility(View.VISIBLE);
				guess_headtohead_txt.setVisibility(View.VISIBLE);
				JSONArray headtoheadArray = guessObject.getJSONArray("headtohead");
				for (int i = 0; i < headtoheadArray.length(); i++) {
					JSONObject headtoheadObject = headtoheadArray.getJSONObject(i);
					Headtohead headtohead = new Headtohead();
					headtohead.setStartdate(headtoheadObject.getString("startdate"));
					headtohead.setHome_cn(headtoheadObject.getString("home_cn"));
					headtohead.setAway_cn(headtoheadObject.getString("away_cn"));
					headtohead.setHome_score(headtoheadObject.getString("home_score"));
					headtohead.setAway_score(headtoheadObject.getString("away_score"));
					list_headtohead.add(headtohead);
				}
				// The adapter is notified before the height helper runs, so the helper works on
				// the new rows rather than the old ones.
				adapter_headtohead.notifyDataSetChanged();
				Constants.setListViewHeightBasedOnChildren(listview_headtohead);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Created as a field initializer while the activity is constructed on the main thread, so
	 * every handleMessage below runs on the UI thread and may touch views. Each worker thread
	 * reports here with one what code and, on success, the raw reply in obj.
	 */
	public Handler guessdHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// Code 1 ends the load chain, so the spinner opened by getCheckeventData is closed
				// here before the panels are filled.
				progressDialog.dismiss();
				setGuessData(msg.obj.toString());
				break;

			case 2:
				// Code 2 closes the spinner that getAddGuessData opened, then reads the submit
				// result.
				progressDialog.dismiss();
				setAddGuessData(msg.obj.toString());
				break;

			case 3:// 检测是否有竞猜，有则显示竞猜内容
				// No dismiss here: the spinner stays up while setcheckEvent starts the team-info
				// request.
				setcheckEvent(msg.obj.toString());
				break;

			case 4:// 分享提交完成后提交竞猜
				// The share reply text itself is not examined; any non-null reply counts as done
				// and starts the guess submission.
				getAddGuessData();
				break;

			case -1:
				// Code -1 covers a null reply from any of the four requests, and the toast does
				// not say which one failed; after a failed share, no guess is sent.
				progressDialog.dismiss();
				Constants.getToast(GuessActivity.this, getResources().getString(R.string.faild), Toast.LENGTH_LONG);
				break;
			}
		}
	};

	// 未绑定新浪微博时弹框提示绑定
	public void getDialog() {
		// Non-cancelable prompt, so back or an outside tap does not close it; only its two buttons
		// do. The negative button just closes it and leaves sharing off. The positive button
		// closes it and starts weiboLogin.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("还没有绑定新浪微博，现在绑定？");
		builder.setTitle(getResources().getString(R.string.attention));
		builder.setCancelable(false);
		builder.setIcon(null);
		builder.setNegativeButton("暂不", new android.content.DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.setPositiveButton("好的", new android.content.DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				weiboLogin();
			}
		});
		builder.create().show();
	}

	private AuthListener mAuthListener;

	/**
	 * Clears any stored token first, so an aborted binding leaves no earlier token in
	 * AccessTokenKeeper. The SsoHandler is created once from mAuthInfo and reused. The listener
	 * passed to authorize parses the token itself and forwards each outcome to mAuthListener,
	 * which does the state changes.
	 */
	private void weiboLogin() {// 绑定微博时
		AccessTokenKeeper.clear(this);

		if (mSsoHandler == null && mAuthInfo != null) {
			WeiboAuth weiboAuth = new WeiboAuth(this, mAuthInfo);
			mSsoHandler = new SsoHandler(this, weiboAuth);
		}

		if (mSsoHandler != null) {
			mSsoHandler.authorize(new WeiboAuthListener() {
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

				@Override
				public void onComplete(Bundle values) {
					mAccessToken = Oauth2AccessToken.parseAccessToken(values);
					boolean isSessionValid = mAccessToken.isSessionValid();
					if (mAuthListener != null) {
						mAuthListener.onComplete(values);
					}
				}

			});
		}
	}

	/**
	 * Hands the activity result to the SsoHandler so the authorization started in weiboLogin can
	 * reach its listener callbacks when the result comes back through this activity.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (mSsoHandler != null) {
			mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	/**
	 * Receives the forwarded authorization outcome. On success it launches a new instance of this
	 * screen, turns sharing on in preferences, on the button and in flag_sina, and stores the
	 * token. Cancelling also launches a new instance, and an exception changes nothing.
	 */
	class AuthListener implements WeiboAuthListener {

		@Override
		public void onComplete(Bundle values) {// 授权完成
			mAccessToken = Oauth2AccessToken.parseAccessToken(values);
			// Only a valid parsed token changes any state; otherwise preferences, the button and
			// flag_sina stay as they were.
			if (mAccessToken.isSessionValid()) {
				String date = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(mAccessToken.getExpiresTime()));
				String format = GuessActivity.this.getString(R.string.weibosdk_demo_token_to_string_format_1);

				// The intent carries no extras, so the new instance reads event_id, home_id and
				// away_id as 0. This instance is not finished here.
				Intent intent = new Intent();
				intent.setClass(GuessActivity.this, GuessActivity.class);
				startActivity(intent);

				// startActivity only queues the launch, and the new instance's onCreate runs after
				// this callback returns. By then the committed sina value is stored, so its
				// initView shows the highlighted button.
				Editor editor = sharedPreferences.edit();
				editor.putString("sina", "sina");
				editor.commit();

				if (Build.VERSION.SDK_INT >= 16) {
					guess_btn_weibo.setBackground(getResources().getDrawable(R.drawable.btnshare01hl2x));
				} else {
					guess_btn_weibo.setBackgroundDrawable(getResources().getDrawable(R.drawable.btnshare01hl2x));
				}
				flag_sina = "sina";
				// The token is written here, after the flag; getAddShareData and btn_onClick read
				// it back from AccessTokenKeeper rather than from mAccessToken.
				AccessTokenKeeper.writeAccessToken(GuessActivity.this, mAccessToken);
				long uid = Long.parseLong(mAccessToken.getUid());
			} else {
				String code = values.getString("code");
				String message = GuessActivity.this.getString(R.string.weibosdk_demo_toast_auth_failed);
				if (!TextUtils.isEmpty(code)) {
					message = message + "\nObtained the code: " + code;
				}
			}
		}

		@Override
		public void onCancel() {
			// Cancelling also opens a new GuessActivity without extras. Sharing stays off, and the
			// token weiboLogin cleared stays cleared.
			Intent intent = new Intent();
			intent.setClass(GuessActivity.this, GuessActivity.class);
			startActivity(intent);
		}

		/**
		 * An authorization error is ignored, so sharing stays off and, since weiboLogin cleared
		 * it, no token is stored.
		 */
		@Override
		public void onWeiboException(WeiboException e) {
		}
	}

	/**
	 * Creates the shared spinner on first use and on later calls only updates its message. It is
	 * cancelable, so back can close it while a request runs; the request continues anyway, and its
	 * handler case still calls dismiss.
	 */
	private void setProgressDialog(String message) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
		}
		progressDialog.setMessage(message);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	}
}
