/*
 * Shows the detail screen for one match and keeps it up to date while the screen is visible.
 * onCreate builds the shared Game from intent extras. Which extras it reads depends on the "flag"
 * extra. It then starts a background fetch whose JSON comes back through getHandler on the main
 * thread. setMatchInfo copies fields into game, redraws the header with setGameData, and shows the
 * bottom fragment for the tab stored in flag_bottom. A Timer posts refresh ticks at an interval
 * set in preferences, from onResume until onPause. A second thread posts a clock tick about once a
 * second while GameEnded is still the text "null".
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
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextPaint;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.bean.Game;
import com.selvedor.kanqiula.bean.Livecast;
import com.selvedor.kanqiula.net.HttpHelper;
import com.selvedor.kanqiula.net.URLWrapper;
import com.selvedor.kanqiula.utils.Constants;
import com.selvedor.kanqiula.utils.VoteThread;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SuppressLint("NewApi") only silences lint about newer API calls. The SDK_INT checks in
 * setGameData, setCheckEvent and onActivityResult choose setBackground only on 16 and above.
 */
@SuppressLint("NewApi")
@TargetApi(16)
public class SelectionDtailActivity extends BaseActivity implements View.OnClickListener{

	/**
	 * All thirteen clickable views, these buttons included, are registered in initViews with this
	 * activity as listener, and onClick dispatches on their view ids.
	 */
	private Button btn_return,btn_addcheck,btn_refresh,btn_share,btn_imgA,btn_imgB,btn_live;
	private Button btn_line,btn_comment,btn_state,btn_supportA,btn_supportB;
	/**
	 * The statistics tab is a layout rather than a button, so its label colour is set through
	 * txt_statistics; img_statistics inside it carries the video icon.
	 */
	private RelativeLayout layout_statistics;
	private ImageView  img_one,img_two;
	private TextView txt_score,txt_teamA,txt_teamB,txt_situation,txt_statistics;
	private ImageView img_statistics;
	/**
	 * Index of the selected bottom tab: 0 line, 1 comment, 2 statistics, 3 state. setMatchInfo
	 * reads it after every fetch so that a refresh redraws the tab the user is on.
	 */
	private int flag_bottom = 0;
	
	/**
	 * One transaction is started, filled and committed inside each get*Data method, so the field
	 * never carries a pending transaction between calls.
	 */
	private FragmentManager fragmentManager;   
	private FragmentTransaction fragmentTransaction;
	/**
	 * Once created, a reference stays non-null, so hideFragments hides it in every later
	 * transaction. A forced refresh replaces the reference with a new instance.
	 */
	private SelectionLiveTrendFragment fragment_liveTrend;
	private SelectionStateFragment fragment_state;
	private SelectionCommentFragment fragment_comment;
	private SelectionLiveEndFragment fragment_liveEnd;
	private SelectionStatisticsFragment fragment_statistics;
	
	/**
	 * Single model for the screen, written by onCreate and setMatchInfo on the main thread and
	 * read by the fetch, vote and clock threads.
	 */
	private Game game;
	
	/**
	 * Reused for AddCheckActivity, LiveTeamActivity and EventPlayersActivity; each launch sets the
	 * class and its own extras on this same object, so extras from an earlier launch remain on it.
	 */
	private Intent intent;
	/**
	 * Launch source. It chooses which extras onCreate reads and which JSON fields setMatchInfo
	 * copies, and it picks the exit animation in onClick.
	 */
	private String flag_intent;
	private SharedPreferences sharedPreferences;
	
	/**
	 * Check options for this event, from the checkevent response or from AddCheckActivity's
	 * result. They are passed back to AddCheckActivity when the check button is tapped.
	 */
	private int result = 0,goal = 0,prematch = 0;
	
	/**
	 * Starts as "refresh" so the first tab shown builds its fragment. Every get*Data method clears
	 * it after committing, and only the refresh button sets it again; timed refreshes leave it
	 * empty, so they reuse the existing fragments.
	 */
	private String flag_refresh = "refresh";//用来标识底部的Fragment是否需要重新创建并刷新数据
	
	/**
	 * stopUpdate nulls both fields after cancelling them, because a cancelled Timer or TimerTask
	 * cannot be scheduled again; setUpdate then builds new ones.
	 */
	private Timer timer = null;//定时器刷新数据用
	private TimerTask task = null;//定时器刷新数据用
	
	/**
	 * Played on the refresh button for both manual and timed refreshes.
	 */
	private Animation anim = null;//刷新按钮动画

	/**
	 * Paint of txt_score, used only to make the score text fake-bold.
	 */
	private TextPaint tp = null;
	
	/**
	 * Set once by setStatus and never cleared, so at most one clock thread is started per activity
	 * instance; onDestroy interrupts it.
	 */
	private Thread thread_time = null;
	
	/**
	 * Played on whichever vote button was tapped.
	 */
	private Animation animation = null;
	
	InputMethodManager imm;//软键盘控制
	
	public ProgressDialog progressDialog;//等待对话框
	
	/**
	 * Filled only by the share case of onClick; if kickoff time parsing fails there, the previous
	 * text is sent.
	 */
	private String share_str = "";
	
	/**
	 * Every launch source ends in getMatchInfoData. "game", "selection" and "yesterday" carry
	 * enough extras for setGameData to draw the header at once. The others carry only event_id, so
	 * the header is drawn when the fetch returns and setMatchInfo calls setGameData.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selection_detail);
		// Mode 0 is MODE_PRIVATE. These preferences supply auth, push ids and the auto-refresh
		// settings read in setUpdate.
		sharedPreferences = getSharedPreferences("kanqiula", 0);
		// Keeps the display awake while this window is visible, since the score updates without
		// user input.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		intent = new Intent();
		anim =AnimationUtils.loadAnimation(this, R.anim.btn_refresh); //载入动画，生成Animation对象
		// Keeps the refresh button in the animation's final state after it ends instead of
		// snapping back.
		anim.setFillAfter(true);
		fragmentManager = getSupportFragmentManager();
		
		// Created before any branch so the setters below and the fetch thread always have a model
		// to work on.
		game = new Game();
		
		animation = AnimationUtils.loadAnimation(this,R.anim.btn_support);
		
		// Must precede setGameData, which writes to the view fields bound here.
		initViews();
		
		flag_intent = getIntent().getStringExtra("flag");
		// Besides the shared fields, this branch also reads home_team, away_team, video_exsit,
		// game_flag and game_flag_type. "selection" skips those five, and "yesterday" reads
		// video_exsit but no livecast list.
		if(getIntent().getStringExtra("flag").equals("game")){
			
			//接收赛事
			game.setHome_vote(getIntent().getIntExtra("home_vote", 0));
			game.setAway_vote(getIntent().getIntExtra("away_vote", 0));
			game.setHome_id(getIntent().getIntExtra("home_id", 0));
			game.setAway_id(getIntent().getIntExtra("away_id", 0));
			game.setHome_name(getIntent().getStringExtra("home_name"));
			game.setAway_name(getIntent().getStringExtra("away_name"));
			game.setHome_team(getIntent().getStringExtra("home_team"));
			game.setAway_team(getIntent().getStringExtra("away_team"));
			game.setHome_score(getIntent().getStringExtra("home_score"));
			game.setAway_score(getIntent().getStringExtra("away_score"));
			game.setEvent_id(getIntent().getIntExtra("event_id", 0));
			game.setEvent_status(getIntent().getStringExtra("event_status"));
			game.setStatus_type(getIntent().getStringExtra("status_type"));
			game.setEvent_venue(getIntent().getStringExtra("event_venue"));
			game.setEvent_spectators(getIntent().getStringExtra("event_spectators"));
			game.setDate(getIntent().getStringExtra("date"));
			game.setTeam_start_data(getIntent().getStringExtra("start_date"));
			game.setVideo_exsit(getIntent().getIntExtra("video_exsit", 0));
			// The caller put the list as a Serializable extra, so it is cast back to
			// ArrayList<Livecast> here.
			game.setList_livecast((ArrayList<Livecast>)getIntent().getSerializableExtra("livecast"));
			game.setFlag(getIntent().getIntExtra("game_flag", 0));
			game.setFlag_type(getIntent().getStringExtra("game_flag_type"));
			
			// Drawing from the extras first means the header is filled while the network fetch is
			// still running; the response later overwrites the changing fields.
			setGameData();//设置赛事基本数据
			getMatchInfoData();//获取赛事详情数据  线程获取
			
		}else if(getIntent().getStringExtra("flag").equals("selection")){
			
			// Same extras as "game" without the team, video and flag fields, so the header falls
			// back to whatever Game holds for those.
			game.setHome_vote(getIntent().getIntExtra("home_vote", 0));
			game.setAway_vote(getIntent().getIntExtra("away_vote", 0));
			game.setHome_id(getIntent().getIntExtra("home_id", 0));
			game.setAway_id(getIntent().getIntExtra("away_id", 0));
			game.setHome_name(getIntent().getStringExtra("home_name"));
			game.setAway_name(getIntent().getStringExtra("away_name"));
			game.setHome_score(getIntent().getStringExtra("home_score"));
			game.setAway_score(getIntent().getStringExtra("away_score"));
			game.setEvent_id(getIntent().getIntExtra("event_id", 0));
			game.setEvent_status(getIntent().getStringExtra("event_status"));
			game.setStatus_type(getIntent().getStringExtra("status_type"));
			game.setEvent_venue(getIntent().getStringExtra("event_venue"));
			game.setEvent_spectators(getIntent().getStringExtra("event_spectators"));
			game.setDate(getIntent().getStringExtra("date"));
			game.setTeam_start_data(getIntent().getStringExtra("start_date"));
			game.setList_livecast((ArrayList<Livecast>)getIntent().getSerializableExtra("livecast"));
			
			setGameData();//设置赛事基本数据
			getMatchInfoData();//获取赛事详情数据  线程获取
			
		}else if(getIntent().getStringExtra("flag").equals("push")){
			flag_intent = "push";
			//接收推送信息 push
			game.setEvent_id(getIntent().getIntExtra("event_id", 0));
			getMatchInfoData();//获取赛事详情数据  线程获取
			
		}else if(getIntent().getStringExtra("flag").equals("top")){
			
			//接收头条新闻信息
			game.setEvent_id(getIntent().getIntExtra("event_id", 0));
			flag_intent = "top";
			getMatchInfoData();//获取赛事详情数据  线程获取
			
		}else if(getIntent().getStringExtra("flag").equals("news")){
			
			//接收新闻信息
			game.setEvent_id(getIntent().getIntExtra("event_id", 0));
			flag_intent = "news";
			getMatchInfoData();//获取赛事详情数据  线程获取
			
		}else if(getIntent().getStringExtra("flag").equals("history")){
			
			//接收历史上的今天信息
			game.setEvent_id(getIntent().getIntExtra("event_id", 0));
			flag_intent = "history";
			getMatchInfoData();//获取赛事详情数据  线程获取
			
		}else if(getIntent().getStringExtra("flag").equals("task")){
			
			//接收任务信息
			game.setEvent_id(getIntent().getIntExtra("event_id", 0));
			flag_intent = "task";
			getMatchInfoData();//获取赛事详情数据  线程获取
			
		}else if(getIntent().getStringExtra("flag").equals("yesterday")){
			
			// Mirrors "selection" plus video_exsit. The livecast list is filled only when the
			// fetch response is parsed.
			game.setHome_vote(getIntent().getIntExtra("home_vote", 0));
			game.setAway_vote(getIntent().getIntExtra("away_vote", 0));
			game.setHome_id(getIntent().getIntExtra("home_id", 0));
			game.setAway_id(getIntent().getIntExtra("away_id", 0));
			game.setHome_name(getIntent().getStringExtra("home_name"));
			game.setAway_name(getIntent().getStringExtra("away_name"));
			game.setHome_score(getIntent().getStringExtra("home_score"));
			game.setAway_score(getIntent().getStringExtra("away_score"));
			game.setEvent_id(getIntent().getIntExtra("event_id", 0));
			game.setEvent_status(getIntent().getStringExtra("event_status"));
			game.setStatus_type(getIntent().getStringExtra("status_type"));
			game.setEvent_venue(getIntent().getStringExtra("event_venue"));
			game.setEvent_spectators(getIntent().getStringExtra("event_spectators"));
			game.setDate(getIntent().getStringExtra("date"));
			game.setTeam_start_data(getIntent().getStringExtra("start_date"));
			game.setVideo_exsit(getIntent().getIntExtra("video_exsit", 0));
			
			setGameData();//设置赛事基本数据
			getMatchInfoData();//获取赛事详情数据  线程获取
			
		}
		
	}
	
	
	
	/**
	 * Each resume schedules a fresh timer, and onPause cancels it, so refresh ticks never arrive
	 * while the screen is in the background. The analytics calls bracket the visible period in the
	 * same way.
	 */
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);//设置友盟统计时间
		setUpdate();//定时刷新；onPause 时已结束
	}	
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);//设置友盟统计时间
		stopUpdate();//结束定时刷新
	}
	
	/**
	 * stopUpdate again is a no-op if onPause already ran. Interrupting the clock thread wakes it
	 * from sleep, and its catch block breaks the loop.
	 */
	@Override
	public void onDestroy(){
		super.onDestroy();
		stopUpdate();//结束定时刷新
		if(thread_time != null){
			thread_time.interrupt();
		}
	}
	
	/**
	 * Binds the header, tab and vote views and makes the score bold. It then registers this
	 * activity as click listener for all thirteen clickable views, so every click goes through
	 * onClick.
	 */
	public void initViews(){
		img_one = (ImageView)findViewById(R.id.sele_line_one);
		img_two = (ImageView)findViewById(R.id.sele_line_two);
		
		btn_return = (Button)findViewById(R.id.selection_detail_btn_return);
		btn_refresh = (Button)findViewById(R.id.selection_detail_btn_refresh);
		btn_live = (Button)findViewById(R.id.selection_detail_btn_live);
		btn_addcheck = (Button)findViewById(R.id.selection_detail_btn_addcheck);
		btn_share = (Button)findViewById(R.id.selection_detail_btn_share);
		
		btn_line = (Button)findViewById(R.id.selection_detail_btn_line);
		btn_comment = (Button)findViewById(R.id.selection_detail_btn_comment);
		
		layout_statistics = (RelativeLayout)findViewById(R.id.selection_detail_layout_statistics);
		txt_statistics = (TextView)findViewById(R.id.selection_detail_txt_statistics);
		img_statistics = (ImageView)findViewById(R.id.selection_detail_img_statistics);
		
		btn_state = (Button)findViewById(R.id.selection_detail_btn_state);
		
		btn_supportA = (Button)findViewById(R.id.selection_detail_btn_support_a);
		btn_supportB = (Button)findViewById(R.id.selection_detail_btn_support_b);

		btn_imgA = (Button)findViewById(R.id.selection_detail_btn_imgA);
		btn_imgB = (Button)findViewById(R.id.selection_detail_btn_imgB);
		
		txt_score = (TextView)findViewById(R.id.selection_detail_txt_Score);
		txt_teamA = (TextView)findViewById(R.id.selection_detail_txt_teamA);
		txt_teamB = (TextView)findViewById(R.id.selection_detail_txt_teamB);
		txt_situation = (TextView)findViewById(R.id.selection_detail_txt_situation);
		
		// getPaint returns the TextView's own paint, so the fake-bold setting takes effect on the
		// score without a new typeface.
		tp = txt_score.getPaint();
		tp.setFakeBoldText(true);
		
		// The two divider images are fixed green and are not changed anywhere else in the class.
		img_one.setBackgroundColor(getResources().getColor(R.color.green));
		img_two.setBackgroundColor(getResources().getColor(R.color.green));
		
		btn_return.setOnClickListener(this);
		btn_refresh.setOnClickListener(this);
		btn_addcheck.setOnClickListener(this);
		btn_live.setOnClickListener(this);
		btn_imgA.setOnClickListener(this);
		btn_imgB.setOnClickListener(this);
		btn_share.setOnClickListener(this);
		btn_supportA.setOnClickListener(this);
		btn_supportB.setOnClickListener(this);
		btn_line.setOnClickListener(this);
		btn_comment.setOnClickListener(this);
		layout_statistics.setOnClickListener(this);
		btn_state.setOnClickListener(this);
		
	}
	
	/**
	 * Redraws the whole header from game: votes, logos, score, team names, phase label, video
	 * icon, check button and live button. The two SDK branches differ only in setBackground versus
	 * setBackgroundDrawable. It runs from onCreate and after each successful parse in
	 * setMatchInfo.
	 */
	public void setGameData(){
		// View.setBackground exists from API 16; older devices take the else branch.
		if (Build.VERSION.SDK_INT >= 16) {
			//默认选中LIVE按钮
			btn_line.setBackgroundColor(getResources().getColor(R.color.green));
			btn_line.setTextColor(getResources().getColor(R.color.black));
			
			if(flag_intent.equals("game") && game.getFlag() != 0){
				game.getFlag();
			}
			
			// Appending "" turns the int counts into button text, for example 10 becomes "10".
			btn_supportA.setText(game.getHome_vote() + "");
			btn_supportB.setText(game.getAway_vote() + "");
			
			// For home_id 33 the name built is "t_33_60". The id that Constants.getDrawableId
			// returns is looked up again through getIdentifier, and a result of zero or less
			// selects the default 60 logo instead.
			if(getResources().getIdentifier(""+ Constants.getDrawableId("t_" + game.getHome_id()+"_60"), "drawable", getPackageName())<=0){
				btn_imgA.setBackground(getResources().getDrawable(R.drawable.logodefault60));
			}else{
				btn_imgA.setBackground(getResources().getDrawable(Constants.getDrawableId("t_" + game.getHome_id()+"_60")));
			}
			
			if(getResources().getIdentifier(""+ Constants.getDrawableId("t_" + game.getAway_id()+"_60"), "drawable", getPackageName())<=0){
				btn_imgB.setBackground(getResources().getDrawable(R.drawable.logodefault60));
			}else{
				btn_imgB.setBackground(getResources().getDrawable(Constants.getDrawableId("t_" + game.getAway_id()+"_60")));
			}
			
			// Scores are strings joined with " - ", so home "2" and away "1" show as "2 - 1".
			txt_score.setText(game.getHome_score() + " - " + game.getAway_score());
			// A name equal to the text "null" is treated like a missing one. JSON null read with
			// getString gives that text, and in that case the team field is shown instead.
			if(game.getHome_name() != null && !game.getHome_name().equals("null") && !game.getHome_name().equals("")){
				txt_teamA.setText(game.getHome_name());
			}else{
				txt_teamA.setText(game.getHome_team());
			}
			if(game.getAway_name() != null && !game.getAway_name().equals("null") && !game.getAway_name().equals("")){
				txt_teamB.setText(game.getAway_name());
			}else{
				txt_teamB.setText(game.getAway_team());
			}
			
			// Penalty status wins over status_type. For inprogress the phase comes from which
			// timestamps are still "null": started but first half not ended gives the first-half
			// label. First half ended and second not started gives half time. Second half started
			// with neither second half nor game ended gives the second-half label, and second half
			// ended but game not ended gives extra time. If none matches, the label is left as it
			// was.
			if(game.getEvent_status().equals("Penalty")){
				txt_situation.setText(Constants.getEvent_status(this, game.getEvent_status()));
				txt_situation.setBackgroundColor(getResources().getColor(R.color.red_2));
			}else if(game.getStatus_type().equals("inprogress")){//赛程进行中事显示详细直播时间
				if(!game.getGameStarted().equals("null") && game.getFirstHalfEnded().equals("null")){
					txt_situation.setText("上半场");
					txt_situation.setBackgroundColor(getResources().getColor(R.color.red_2));
				}else if(!game.getFirstHalfEnded().equals("null") && game.getSecondHalfStarted().equals("null")){
					txt_situation.setText("中场");
					txt_situation.setBackgroundColor(getResources().getColor(R.color.red_2));
				}else if(!game.getSecondHalfStarted().equals("null") && game.getGameEnded().equals("null") && game.getSecondHalfEnded().equals("null")){
					txt_situation.setText("下半场");
					txt_situation.setBackgroundColor(getResources().getColor(R.color.red_2));
				}else if(!game.getSecondHalfEnded().equals("null") && game.getGameEnded().equals("null")){
					txt_situation.setText("加时");
					txt_situation.setBackgroundColor(getResources().getColor(R.color.red_2));
				}
			}else{
				txt_situation.setBackgroundColor(getResources().getColor(R.color.deepblue));
				txt_situation.setText(Constants.getEvent_status(this, game.getEvent_status()));
			}
			
			//有视频
			if(game.getVideo_exsit() > 0){
				// The icon sits inside the statistics tab; with no video the background is cleared
				// to null.
				img_statistics.setBackground(getResources().getDrawable(R.drawable.videoicon));
			}else{
				img_statistics.setBackground(null);
			}
			
			//比赛结束勾选按钮变灰色
			if(game.getStatus_type().equals("finished")){
				// Finished games get a grey, unclickable check button. Otherwise the button is
				// enabled, and for a logged-in user (non-empty auth) getCheckeventData asks the
				// server whether the event was already added. That request repeats on every header
				// redraw, timed ones included.
				btn_addcheck.setClickable(false);
				btn_addcheck.setBackground(getResources().getDrawable(R.drawable.navbtncheck032x));
			}else{
				btn_addcheck.setClickable(true);
				btn_addcheck.setBackground(getResources().getDrawable(R.drawable.navbtncheck012x));
				//设置是否有赛事勾选
				if(!sharedPreferences.getString("auth", "").equals("")){
					getCheckeventData();
				}
			}
			
			//是否呈现直播按钮的亮灯
			if(game.getList_livecast().size() > 0){
				// With at least one livecast entry the button is clickable. inprogress uses the
				// 042x icon, and notstarted or finished use 032x. Any other status_type leaves the
				// button as it was. An empty list gives an unclickable 022x button.
				if(game.getStatus_type().equals("inprogress")){
					btn_live.setClickable(true);
					btn_live.setBackground(getResources().getDrawable(R.drawable.navbtntv042x));
				}else if(game.getStatus_type().equals("notstarted")){
					btn_live.setClickable(true);
					btn_live.setBackground(getResources().getDrawable(R.drawable.navbtntv032x));
				}else if(game.getStatus_type().equals("finished")){
					btn_live.setClickable(true);
					btn_live.setBackground(getResources().getDrawable(R.drawable.navbtntv032x));
				}
			}else{
				btn_live.setClickable(false);
				btn_live.setBackground(getResources().getDrawable(R.drawable.navbtntv022x));
			}
			
		}else{//API 16 以下使用 setBackgroundDrawable
			
			//默认选中LIVE按钮
			btn_line.setBackgroundColor(getResources().getColor(R.color.green));
			// Every step in this branch matches the one above, so a change to the header has to be
			// made in both branches.
			btn_line.setTextColor(getResources().getColor(R.color.black));
			
			if(flag_intent.equals("game") && game.getFlag() != 0){
				game.getFlag();
			}
			
			btn_supportA.setText(game.getHome_vote() + "");
			btn_supportB.setText(game.getAway_vote() + "");
			
			if(getResources().getIdentifier(""+ Constants.getDrawableId("t_" + game.getHome_id()+"_60"), "drawable", getPackageName())<=0){
				btn_imgA.setBackgroundDrawable(getResources().getDrawable(R.drawable.logodefault60));
			}else{
				btn_imgA.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_" + game.getHome_id()+"_60")));
			}
			
			if(getResources().getIdentifier(""+ Constants.getDrawableId("t_" + game.getAway_id()+"_60"), "drawable", getPackageName())<=0){
				btn_imgB.setBackgroundDrawable(getResources().getDrawable(R.drawable.logodefault60));
			}else{
				btn_imgB.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_" + game.getAway_id()+"_60")));
			}
			
			txt_score.setText(game.getHome_score() + " - " + game.getAway_score());
			if(game.getHome_name() != null && !game.getHome_name().equals("null") && !game.getHome_name().equals("")){
				txt_teamA.setText(game.getHome_name());
			}else{
				txt_teamA.setText(game.getHome_team());
			}
			if(game.getAway_name() != null && !game.getAway_name().equals("null") && !game.getAway_name().equals("")){
				txt_teamB.setText(game.getAway_name());
			}else{
				txt_teamB.setText(game.getAway_team());
			}
			
			if(game.getEvent_status().equals("Penalty")){
				txt_situation.setText(Constants.getEvent_status(this, game.getEvent_status()));
				txt_situation.setBackgroundColor(getResources().getColor(R.color.red_2));
			}else if(game.getStatus_type().equals("inprogress")){
				if(!game.getGameStarted().equals("null") && game.getFirstHalfEnded().equals("null")){
					txt_situation.setText("上半场");
					txt_situation.setBackgroundColor(getResources().getColor(R.color.red_2));
				}else if(!game.getFirstHalfEnded().equals("null") && game.getSecondHalfStarted().equals("null")){
					txt_situation.setText("中场");
					txt_situation.setBackgroundColor(getResources().getColor(R.color.red_2));
				}else if(!game.getSecondHalfStarted().equals("null") && game.getGameEnded().equals("null") && game.getSecondHalfEnded().equals("null")){
					txt_situation.setText("下半场");
					txt_situation.setBackgroundColor(getResources().getColor(R.color.red_2));
				}else if(!game.getSecondHalfEnded().equals("null") && game.getGameEnded().equals("null")){
					txt_situation.setText("加时");
					txt_situation.setBackgroundColor(getResources().getColor(R.color.red_2));
				}
			}else{
				txt_situation.setBackgroundColor(getResources().getColor(R.color.deepblue));
				txt_situation.setText(Constants.getEvent_status(this, game.getEvent_status()));
			}
			
			//有视频
			if(game.getVideo_exsit() > 0){
				img_statistics.setBackgroundDrawable(getResources().getDrawable(R.drawable.videoicon));
			}else{
				img_statistics.setBackgroundDrawable(null);
			}
			
			//比赛结束勾选按钮变灰色
			if(game.getStatus_type().equals("finished")){
				btn_addcheck.setClickable(false);
				btn_addcheck.setBackgroundDrawable(getResources().getDrawable(R.drawable.navbtncheck032x));
			}else{
				btn_addcheck.setClickable(true);
				btn_addcheck.setBackgroundDrawable(getResources().getDrawable(R.drawable.navbtncheck012x));
				//设置是否有赛事勾选
				if(!sharedPreferences.getString("auth", "").equals("")){
					getCheckeventData();
				}
			}
			
			//是否呈现直播按钮的亮灯
			if(game.getList_livecast().size() > 0){
				if(game.getStatus_type().equals("inprogress")){
					btn_live.setClickable(true);
					btn_live.setBackgroundDrawable(getResources().getDrawable(R.drawable.navbtntv042x));
				}else if(game.getStatus_type().equals("notstarted")){
					btn_live.setClickable(true);
					btn_live.setBackgroundDrawable(getResources().getDrawable(R.drawable.navbtntv032x));
				}else if(game.getStatus_type().equals("finished")){
					btn_live.setClickable(true);
					btn_live.setBackgroundDrawable(getResources().getDrawable(R.drawable.navbtntv032x));
				}
			}else{
				btn_live.setClickable(false);
				btn_live.setBackgroundDrawable(getResources().getDrawable(R.drawable.navbtntv022x));
			}
		}
		
	}
	
	/**
	 * A Handler built without a Looper binds to the thread that constructs it. As an activity
	 * field, it is built on the main thread, so all handleMessage work runs there. Codes: -1
	 * network failure, 1 match info JSON, 2 check-event JSON, 3 timer tick, 4 clock tick.
	 */
	public Handler getHandler = new Handler(){
		public void handleMessage(Message msg){
			switch (msg.what) {
			case -1://获取网络资源错误
				Constants.getToast(SelectionDtailActivity.this, getResources().getString(R.string.faild), Toast.LENGTH_LONG);
				break;
				
			// msg.obj carries the raw JSON string from getMatchInfoData.
			case 1:
				setMatchInfo(msg.obj.toString());//设置赛事比分基本信息
				break;
				
			// msg.obj carries the raw JSON string from getCheckeventData.
			case 2:
				setCheckEvent(msg.obj.toString());//设置是否添加赛事勾选
				break;
				
			case 3:
				// A timer tick refetches without setting flag_refresh, so the bottom fragments are
				// reused rather than rebuilt.
				btn_refresh.startAnimation(anim);
				getMatchInfoData();
				break;
				
			case 4:
				try {
					// First half shows the time elapsed since GameStarted. Second half shows a
					// time computed from GameStarted, FirstHalfEnded and SecondHalfStarted. At
					// half time neither branch matches, so the label from setGameData stays. A
					// ParseException from the time conversion only skips this tick.
					if(!game.getGameStarted().equals("null") && game.getFirstHalfEnded().equals("null")){
						txt_situation.setText(Constants.getInprogressTime(Constants.Util_LocalTimeToGMT(game.getGameStarted())));
					}else if(!game.getSecondHalfStarted().equals("null") && game.getGameEnded().equals("null")){
						txt_situation.setText(Constants.getInprogressSecondTime(Constants.Util_LocalTimeToGMT(game.getGameStarted()),
								Constants.Util_LocalTimeToGMT(game.getFirstHalfEnded()),
								Constants.Util_LocalTimeToGMT(game.getSecondHalfStarted())));
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
				break;

			default:
				break;
			}
		}
	};
	
	/**
	 * Starts the once-a-second clock for a running game; further calls are no-ops because
	 * thread_time stays set. The loop ends when a later fetch stores a GameEnded other than
	 * "null", or when onDestroy interrupts it. The thread is not started again afterwards.
	 */
	public void setStatus(){
		if(thread_time == null){
			thread_time = new Thread(){
				public void run(){
					super.run();
					while(true){
						try {
							// game is read from this background thread while the main thread may
							// be replacing its fields in setMatchInfo.
							if(game.getGameEnded().equals("null")){
								// Sleeping before posting means the first clock update appears
								// about one second after the thread starts.
								Thread.sleep(1000);
								Message msg = new Message();
								msg.what = 4;
								getHandler.sendMessage(msg);
							}else{
								break;
							}
						} catch (InterruptedException e) {
							// Reached when onDestroy interrupts the sleep; the break ends the
							// thread.
							e.printStackTrace();
							break;
						}
					}
				}
			};
			thread_time.start();
		}
	}
	
	/**
	 * Builds the timer and task if stopUpdate cleared them, then schedules by preference. It
	 * relies on stopUpdate running between calls, because scheduling the same TimerTask twice
	 * throws IllegalStateException; the onResume and onPause pairing ensures that.
	 */
	public void setUpdate(){
		if(timer == null){
			timer = new Timer();
		}
		// The task only posts message 3, so the refetch itself starts on the main thread inside
		// getHandler.
		if(task == null){
			task = new TimerTask() {
				
				@Override
				public void run() {
					Message message = new Message();
					message.what = 3;
					getHandler.sendMessage(message);
				}
			};
		}
		// An empty updatetype means auto refresh is on. Any updatetype other than empty or "off"
		// schedules nothing but keeps the timer until onPause.
		if(sharedPreferences.getString("updatetype", "").equals("")){
			// An empty or "45s" updatetime gives 45*1000 = 45000 ms, so the first refresh comes 45
			// s after resume and then every 45 s. Any updatetime other than the four listed
			// schedules nothing.
			if(sharedPreferences.getString("updatetime", "").equals("") || sharedPreferences.getString("updatetime", "").equals("45s")){
				timer.schedule(task, 45*1000, 45*1000);
			}else if(sharedPreferences.getString("updatetime", "").equals("30s")){
				timer.schedule(task, 30*1000, 30*1000);
			}else if(sharedPreferences.getString("updatetime", "").equals("60s")){
				timer.schedule(task, 60*1000, 60*1000);
			}else if(sharedPreferences.getString("updatetime", "").equals("120s")){
				timer.schedule(task, 120*1000, 120*1000);
			}
		}else if(sharedPreferences.getString("updatetype", "").equals("off")){
			// With refresh turned off, the timer just built is cancelled at once.
			stopUpdate();
		}
	}
	
	/**
	 * Cancels and drops the timer and task; calling it again with both fields null does nothing.
	 */
	public void stopUpdate(){
		if(timer != null){
			// Cancelling the Timer also ends its background thread, so no tick can be posted after
			// this returns.
			timer.cancel();
			timer = null;
		}
		if(task != null){
			task.cancel();
			task = null;
		}
	}
	
	/*
	 * 获取赛事的详细赛况信息
	 * 从网络上获取 只是从event_id上获取
	 * get:
	 * event_id 
	 */
	public void getMatchInfoData(){
		// Each call starts its own thread, so a timer tick and a button press can overlap. Each
		// response is applied in the order its message reaches the handler.
		Thread thread = new Thread(){
			public void run(){
				super.run();
				URLWrapper urlWrapper = new URLWrapper("http://api.matchdata.example/api/v2/matchinfo/");
				// event_id is read when the thread runs, so push-style launches need it set in
				// onCreate before this call.
				urlWrapper.addGetParameter("event_id", String.valueOf(game.getEvent_id()));
				String url = urlWrapper.getRequestMapURL();  //组装request URL
				HttpHelper ch = new HttpHelper();
		 		// connectGet returning null is the only failure signal checked here. It becomes
		 		// message -1, which shows a toast, and the screen keeps its current data.
		 		String resultJson = ch.connectGet(url);
		 		Message msg = new Message();
				if (resultJson == null) {
					msg.what = -1;
				} else {
					msg.what = 1;
					msg.obj = resultJson;
				}
				// Hands the result to the main thread; nothing in this thread touches views.
				getHandler.sendMessage(msg);
			}
		};
		thread.start();
	}
	
	/*
	 * 解析获取到的赛事的基本数据
	 */
	public void setMatchInfo(String strJson){
		
		// Parses a JSON array and uses only its first object. A JSONException is only logged:
		// copying stops at the failing field and setGameData is skipped. The clock check and tab
		// redraw after the catch still run.
		try {
			
			// Cleared before parsing so each refresh replaces the live-cast entries instead of
			// appending to them.
			game.getList_livecast().clear();
			JSONArray jsonArrayEvent = new JSONArray(strJson);
			JSONObject jsonObjectEvent = jsonArrayEvent.getJSONObject(0);
			
			// Launches that carried only event_id copy the full field set, including ids, names,
			// teams, dates, referee, formations and league. The three other branches copy only
			// fields that change during a match: votes, vote ids, status, phase timestamps,
			// scores, away name, video flag and live casts.
			if(flag_intent.equals("push") || flag_intent.equals("top") || flag_intent.equals("news") 
					|| flag_intent.equals("history") || flag_intent.equals("task")){
				game.setGameEnded(jsonObjectEvent.getString("GameEnded"));
				game.setSecondHalfStarted(jsonObjectEvent.getString("SecondHalfStarted"));
				game.setGameStarted(jsonObjectEvent.getString("GameStarted"));
				game.setFirstHalfEnded(jsonObjectEvent.getString("FirstHalfEnded"));
				game.setEvent_venue(jsonObjectEvent.getString("event_venue"));
				game.setAway_team(jsonObjectEvent.getString("away_team"));
				game.setSecondHalfEnded(jsonObjectEvent.getString("SecondHalfEnded"));
				// The ids from the response replace the ones in game, and later fetches and
				// fragment arguments use them.
				game.setEvent_id(jsonObjectEvent.getInt("event_id"));
				game.setHome_id(jsonObjectEvent.getInt("home_id"));
				game.setDate(jsonObjectEvent.getString("date"));
				game.setTeam_start_data(jsonObjectEvent.getString("start_date"));
				game.setHome_name(jsonObjectEvent.getString("home_name"));
				// Each element becomes a Livecast with id, match_id, source and tv, added in
				// response order.
				JSONArray jsonArray_livecast = jsonObjectEvent.getJSONArray("livecast");
				for(int m=0;m<jsonArray_livecast.length();m++){
					JSONObject jsonObject = jsonArray_livecast.getJSONObject(m);
					Livecast liveCast = new Livecast();
					liveCast.setId(jsonObject.getInt("id"));
					liveCast.setMatch_id(jsonObject.getInt("match_id"));
					liveCast.setSource(jsonObject.getString("source"));
					liveCast.setTv(jsonObject.getInt("tv"));
					game.getList_livecast().add(liveCast);
				}
				game.setReferee_cn_name(jsonObjectEvent.getString("referee_cn_name"));
				game.setStaturs_id(jsonObjectEvent.getInt("status_id"));
				game.setHome_formation(jsonObjectEvent.getString("home_formation"));
				game.setVideo_exsit(jsonObjectEvent.getInt("video_exsit"));
				game.setAway_id(jsonObjectEvent.getInt("away_id"));
				game.setHome_team(jsonObjectEvent.getString("home_team"));
				game.setAway_formation(jsonObjectEvent.getString("away_formation"));
				game.setNews_exsit(jsonObjectEvent.getInt("news_exsit"));
				game.setReferee_name(jsonObjectEvent.getString("referee_name"));
				game.setLeague_name(jsonObjectEvent.getString("league_name"));
				game.setEvent_spectators(jsonObjectEvent.getString("event_spectators"));
				// The vote ids come only from this response, and the vote buttons in onClick send
				// them to VoteThread.
				game.setHome_vote_id(jsonObjectEvent.getInt("home_vote_id"));//主队投票ID
				game.setAway_vote(jsonObjectEvent.getInt("away_vote"));
				game.setEvent_status(jsonObjectEvent.getString("event_status"));
				game.setStatus_type(jsonObjectEvent.getString("status_type"));
				game.setHome_score(jsonObjectEvent.getString("home_score"));
				game.setHome_vote(jsonObjectEvent.getInt("home_vote"));
				game.setAway_score(jsonObjectEvent.getString("away_score"));
				game.setAway_name(jsonObjectEvent.getString("away_name"));
				game.setAway_vote_id(jsonObjectEvent.getInt("away_vote_id"));//客队投票ID
				// Redraws the header from the fields just copied.
				setGameData();//设置赛事基本信息
			}else if(flag_intent.equals("yesterday")){
				// Same field list as the "selection" and "game" branches below.
				game.setHome_vote_id(jsonObjectEvent.getInt("home_vote_id"));//主队投票ID
				game.setAway_vote(jsonObjectEvent.getInt("away_vote"));
				game.setEvent_status(jsonObjectEvent.getString("event_status"));
				game.setStatus_type(jsonObjectEvent.getString("status_type"));
				game.setGameStarted(jsonObjectEvent.getString("GameStarted"));
				game.setFirstHalfEnded(jsonObjectEvent.getString("FirstHalfEnded"));
				game.setGameEnded(jsonObjectEvent.getString("GameEnded"));
				game.setSecondHalfEnded(jsonObjectEvent.getString("SecondHalfEnded"));
				game.setSecondHalfStarted(jsonObjectEvent.getString("SecondHalfStarted"));
				game.setHome_score(jsonObjectEvent.getString("home_score"));
				game.setHome_vote(jsonObjectEvent.getInt("home_vote"));
				game.setAway_score(jsonObjectEvent.getString("away_score"));
				game.setAway_name(jsonObjectEvent.getString("away_name"));
				game.setAway_vote_id(jsonObjectEvent.getInt("away_vote_id"));//客队投票ID
				game.setVideo_exsit(jsonObjectEvent.getInt("video_exsit"));
				JSONArray jsonArray_livecast = jsonObjectEvent.getJSONArray("livecast");
				for(int m=0;m<jsonArray_livecast.length();m++){
					JSONObject jsonObject = jsonArray_livecast.getJSONObject(m);
					Livecast liveCast = new Livecast();
					liveCast.setId(jsonObject.getInt("id"));
					liveCast.setMatch_id(jsonObject.getInt("match_id"));
					liveCast.setSource(jsonObject.getString("source"));
					liveCast.setTv(jsonObject.getInt("tv"));
					game.getList_livecast().add(liveCast);
				}
				setGameData();//设置赛事基本信息
			}else if(flag_intent.equals("selection")){  
				game.setHome_vote_id(jsonObjectEvent.getInt("home_vote_id"));//主队投票ID
				game.setAway_vote(jsonObjectEvent.getInt("away_vote"));
				game.setEvent_status(jsonObjectEvent.getString("event_status"));
				game.setStatus_type(jsonObjectEvent.getString("status_type"));
				game.setGameStarted(jsonObjectEvent.getString("GameStarted"));
				game.setFirstHalfEnded(jsonObjectEvent.getString("FirstHalfEnded"));
				game.setGameEnded(jsonObjectEvent.getString("GameEnded"));
				game.setSecondHalfEnded(jsonObjectEvent.getString("SecondHalfEnded"));
				game.setSecondHalfStarted(jsonObjectEvent.getString("SecondHalfStarted"));
				game.setHome_score(jsonObjectEvent.getString("home_score"));
				game.setHome_vote(jsonObjectEvent.getInt("home_vote"));
				game.setAway_score(jsonObjectEvent.getString("away_score"));
				game.setAway_name(jsonObjectEvent.getString("away_name"));
				game.setAway_vote_id(jsonObjectEvent.getInt("away_vote_id"));//客队投票ID
				game.setVideo_exsit(jsonObjectEvent.getInt("video_exsit"));
				JSONArray jsonArray_livecast = jsonObjectEvent.getJSONArray("livecast");
				for(int m=0;m<jsonArray_livecast.length();m++){
					JSONObject jsonObject = jsonArray_livecast.getJSONObject(m);
					Livecast liveCast = new Livecast();
					liveCast.setId(jsonObject.getInt("id"));
					liveCast.setMatch_id(jsonObject.getInt("match_id"));
					liveCast.setSource(jsonObject.getString("source"));
					liveCast.setTv(jsonObject.getInt("tv"));
					game.getList_livecast().add(liveCast);
				}
				setGameData();//设置赛事基本信息
			}else if(flag_intent.equals("game")){
				game.setHome_vote_id(jsonObjectEvent.getInt("home_vote_id"));//主队投票ID
				game.setAway_vote(jsonObjectEvent.getInt("away_vote"));
				game.setEvent_status(jsonObjectEvent.getString("event_status"));
				game.setStatus_type(jsonObjectEvent.getString("status_type"));
				game.setGameStarted(jsonObjectEvent.getString("GameStarted"));
				game.setFirstHalfEnded(jsonObjectEvent.getString("FirstHalfEnded"));
				game.setGameEnded(jsonObjectEvent.getString("GameEnded"));
				game.setSecondHalfEnded(jsonObjectEvent.getString("SecondHalfEnded"));
				game.setSecondHalfStarted(jsonObjectEvent.getString("SecondHalfStarted"));
				game.setHome_score(jsonObjectEvent.getString("home_score"));
				game.setHome_vote(jsonObjectEvent.getInt("home_vote"));
				game.setAway_score(jsonObjectEvent.getString("away_score"));
				game.setAway_name(jsonObjectEvent.getString("away_name"));
				game.setAway_vote_id(jsonObjectEvent.getInt("away_vote_id"));//客队投票ID
				game.setVideo_exsit(jsonObjectEvent.getInt("video_exsit"));
				JSONArray jsonArray_livecast = jsonObjectEvent.getJSONArray("livecast");
				for(int m=0;m<jsonArray_livecast.length();m++){
					JSONObject jsonObject = jsonArray_livecast.getJSONObject(m);
					Livecast liveCast = new Livecast();
					liveCast.setId(jsonObject.getInt("id"));
					liveCast.setMatch_id(jsonObject.getInt("match_id"));
					liveCast.setSource(jsonObject.getString("source"));
					liveCast.setTv(jsonObject.getInt("tv"));
					game.getList_livecast().add(liveCast);
				}
				setGameData();//设置赛事基本信息
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Starts the clock thread once the response says the match is running; later calls return
		// immediately.
		if(game.getStatus_type().equals("inprogress")){
			setStatus();//比赛进行中每秒更新比赛时间
		}
		
		// Restores the selected tab: green background with black text for it, transparent
		// background with green text for the others. It then shows that tab's fragment. After a
		// manual refresh, flag_refresh is "refresh", so that fragment is rebuilt with fresh
		// arguments; for example, on the comment tab a new SelectionCommentFragment is added.
		if(flag_bottom == 0){
			btn_line.setBackgroundColor(getResources().getColor(R.color.green));
			btn_comment.setBackgroundColor(getResources().getColor(R.color.listview_item_transparent));
			layout_statistics.setBackgroundColor(getResources().getColor(R.color.listview_item_transparent));
			btn_state.setBackgroundColor(getResources().getColor(R.color.listview_item_transparent));
			btn_line.setTextColor(getResources().getColor(R.color.black));
			btn_comment.setTextColor(getResources().getColor(R.color.green));
			txt_statistics.setTextColor(getResources().getColor(R.color.green));
			btn_state.setTextColor(getResources().getColor(R.color.green));
			getLiveLineData();
		}else if(flag_bottom == 1){
			btn_line.setBackgroundColor(getResources().getColor(R.color.listview_item_transparent));
			btn_comment.setBackgroundColor(getResources().getColor(R.color.green));
			layout_statistics.setBackgroundColor(getResources().getColor(R.color.listview_item_transparent));
			btn_state.setBackgroundColor(getResources().getColor(R.color.listview_item_transparent));
			btn_line.setTextColor(getResources().getColor(R.color.green));
			btn_comment.setTextColor(getResources().getColor(R.color.black));
			txt_statistics.setTextColor(getResources().getColor(R.color.green));
			btn_state.setTextColor(getResources().getColor(R.color.green));
			getCommentData();
		}else if(flag_bottom == 2){
			btn_line.setBackgroundColor(getResources().getColor(R.color.listview_item_transparent));
			btn_comment.setBackgroundColor(getResources().getColor(R.color.listview_item_transparent));
			layout_statistics.setBackgroundColor(getResources().getColor(R.color.green));
			btn_state.setBackgroundColor(getResources().getColor(R.color.listview_item_transparent));
			btn_line.setTextColor(getResources().getColor(R.color.green));
			btn_comment.setTextColor(getResources().getColor(R.color.green));
			txt_statistics.setTextColor(getResources().getColor(R.color.black));
			btn_state.setTextColor(getResources().getColor(R.color.green));
			getStatisticsData();
		}else if(flag_bottom == 3){
			btn_line.setBackgroundColor(getResources().getColor(R.color.listview_item_transparent));
			btn_comment.setBackgroundColor(getResources().getColor(R.color.listview_item_transparent));
			layout_statistics.setBackgroundColor(getResources().getColor(R.color.listview_item_transparent));
			btn_state.setBackgroundColor(getResources().getColor(R.color.green));
			btn_line.setTextColor(getResources().getColor(R.color.green));
			btn_comment.setTextColor(getResources().getColor(R.color.green));
			txt_statistics.setTextColor(getResources().getColor(R.color.green));
			btn_state.setTextColor(getResources().getColor(R.color.black));
			getStateData();
		}
		
	}
	
	/*
	 * 设置是否在直播助手中添加过该赛事
	 * post:
	 * 从网络获得数据
	 * device_id event_id auth
	 */
	public void getCheckeventData(){
		// Runs the request off the main thread and reports back through getHandler as message 2,
		// or -1 if there is no response.
		Thread thread = new Thread(){
			public void run(){
				super.run();
				Map<String, String> map = new HashMap<String, String>();
				// The device id joins two stored push ids with "&". For push_user_id "u1" and
				// push_channel_id "c9" it is "u1&c9", and with neither stored it is just "&".
				map.put("device_id", sharedPreferences.getString("push_user_id", "") + "&" + sharedPreferences.getString("push_channel_id", ""));
				map.put("event_id", game.getEvent_id()+"");
				map.put("auth", sharedPreferences.getString("auth", ""));

				HttpHelper http = new HttpHelper();
				String url = "http://api.matchdata.example/api/v2/checkevent/";
				// connectPost sends the three map entries as POST parameters and returns the body,
				// or null on failure.
				String resultJson = http.connectPost(url, map);
				Message msg = new Message();
				if (resultJson == null) {
					msg.what = -1;
				} else {
					msg.what = 2;
					msg.obj = resultJson;
				}
				getHandler.sendMessage(msg);
			}
		};
		
		thread.start();
	}
	
	/*
	 * 获取是否在直播助手中添加过该赛事
	 */
	public void setCheckEvent(String strJson){
		// Only a body containing "have" is parsed; anything else leaves the button and check
		// options unchanged.
		try {
			if(strJson.contains("have")){
				JSONObject jsonObject = new JSONObject(strJson);
				// In both cases the button stays clickable. "no" shows the 012x not-added icon and
				// "yes" the 022x added icon, and the check options are stored for
				// AddCheckActivity.
				if(jsonObject.getString("have").equals("no")){//have为no 说明该赛事没有加入勾选
					btn_addcheck.setClickable(true);
					if (Build.VERSION.SDK_INT >= 16) {
						btn_addcheck.setBackground(getResources().getDrawable(R.drawable.navbtncheck012x));
					} else {
						btn_addcheck.setBackgroundDrawable(getResources().getDrawable(R.drawable.navbtncheck012x));
					}
					// Stored even for a not-added event, so AddCheckActivity opens with the
					// server's defaults.
					prematch = jsonObject.getInt("prematch");
					goal = jsonObject.getInt("goal");
					result = jsonObject.getInt("result");
				}else if(jsonObject.getString("have").equals("yes")){//have为yes 说明该赛事已加入勾选
					prematch = jsonObject.getInt("prematch");
					goal = jsonObject.getInt("goal");
					result = jsonObject.getInt("result");
					btn_addcheck.setClickable(true);
					if (Build.VERSION.SDK_INT >= 16) {
						btn_addcheck.setBackground(getResources().getDrawable(R.drawable.navbtncheck022x));
					} else {
						btn_addcheck.setBackgroundDrawable(getResources().getDrawable(R.drawable.navbtncheck022x));
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/*
	 * 未开始的赛事显示曲线图，其余显示详细赛况
	 */
	public void getLiveLineData(){
		// A match that has not started shows the trend fragment, built with event_id, home_id,
		// away_id and date. Any other status shows the live-end fragment, built with event_id,
		// date and status_type. When a game goes from notstarted to inprogress, the next call
		// finds fragment_liveEnd null and creates it.
		if(game.getStatus_type().equals("notstarted")){
			// Everything currently shown is hidden first, so only the fragment added or shown
			// below remains visible.
			fragmentTransaction = fragmentManager.beginTransaction();
			//将所有Fragment隐藏，在需要显示的Fragment的情况下再用show()函数显示出来
			hideFragments(fragmentTransaction);
			// A pending refresh always builds a new instance. Otherwise the existing one is shown,
			// or a first one is built if none exists yet.
			if(flag_refresh.equals("refresh")){
				fragment_liveTrend = new SelectionLiveTrendFragment();
				Bundle bundle = new Bundle();
				bundle.putInt("event_id", game.getEvent_id());
				bundle.putInt("home_id", game.getHome_id());
				bundle.putInt("away_id", game.getAway_id());
				bundle.putString("date", game.getDate());
				fragment_liveTrend.setArguments(bundle);
				// The tag lets the manager find this fragment by name.
				fragmentTransaction.add(R.id.selection_detail_layout_detail, fragment_liveTrend, "fragment_liveTrend");//第三个参数给tag
			}
			else if(fragment_liveTrend==null){
				fragment_liveTrend = new SelectionLiveTrendFragment();
				Bundle bundle = new Bundle();
				bundle.putInt("event_id", game.getEvent_id());
				bundle.putInt("home_id", game.getHome_id());
				bundle.putInt("away_id", game.getAway_id());
				bundle.putString("date", game.getDate());
				fragment_liveTrend.setArguments(bundle);
				fragmentTransaction.add(R.id.selection_detail_layout_detail, fragment_liveTrend, "fragment_liveTrend");//第三个参数给tag
			}else{
				fragmentTransaction.show(fragment_liveTrend);
			}
			// commitAllowingStateLoss does not throw when a handler message arrives after the
			// activity has saved its state. The transaction may then be lost if the activity is
			// restored.
			fragmentTransaction.commitAllowingStateLoss();
			// Cleared so switching tabs later reuses this instance. Only the tab shown when the
			// refresh lands gets a new fragment; the other tabs keep their old ones.
			flag_refresh = "";
		}else{
			fragmentTransaction = fragmentManager.beginTransaction();
			//将所有Fragment隐藏，在需要显示的Fragment的情况下再用show()函数显示出来
			hideFragments(fragmentTransaction);
			if(flag_refresh.equals("refresh")){
				fragment_liveEnd = new SelectionLiveEndFragment();
				Bundle bundle = new Bundle();
				bundle.putInt("event_id", game.getEvent_id());
				bundle.putString("date", game.getDate());
				// The live-end fragment receives status_type so it can tell a running match from a
				// finished one.
				bundle.putString("status_type", game.getStatus_type());
				fragment_liveEnd.setArguments(bundle);
				fragmentTransaction.add(R.id.selection_detail_layout_detail, fragment_liveEnd, "fragment_liveEnd");
			}
			else if(fragment_liveEnd==null){
				fragment_liveEnd = new SelectionLiveEndFragment();
				Bundle bundle = new Bundle();
				bundle.putInt("event_id", game.getEvent_id());
				bundle.putString("date", game.getDate());
				bundle.putString("status_type", game.getStatus_type());
				fragment_liveEnd.setArguments(bundle);
				fragmentTransaction.add(R.id.selection_detail_layout_detail, fragment_liveEnd, "fragment_liveEnd");
			}else{
				fragmentTransaction.show(fragment_liveEnd);
			}
			fragmentTransaction.commitAllowingStateLoss();
			flag_refresh = "";
		}
	}
	
	/*
	 * 获取用户评论
	 */
	public void getCommentData(){
		// Same hide, then add-or-show pattern as getLiveLineData, with only event_id as argument.
		fragmentTransaction = fragmentManager.beginTransaction();
		//将所有Fragment隐藏，在需要显示的Fragment的情况下再用show()函数显示出来
		hideFragments(fragmentTransaction);
		if(flag_refresh.equals("refresh")){
			fragment_comment = new SelectionCommentFragment();
			Bundle bundle = new Bundle();
			bundle.putInt("event_id", game.getEvent_id());
			fragment_comment.setArguments(bundle);
			fragmentTransaction.add(R.id.selection_detail_layout_detail, fragment_comment, "fragment_comment");//第三个参数给tag
		}
		else if(fragment_comment==null){
			fragment_comment = new SelectionCommentFragment();
			Bundle bundle = new Bundle();
			bundle.putInt("event_id", game.getEvent_id());
			fragment_comment.setArguments(bundle);
			fragmentTransaction.add(R.id.selection_detail_layout_detail, fragment_comment, "fragment_comment");//第三个参数给tag
		}else{
			fragmentTransaction.show(fragment_comment);
		}
		fragmentTransaction.commitAllowingStateLoss();
		// A refresh consumed here is not seen by any other tab.
		flag_refresh = "";
	}
	
	/*
	 * 获取赛事统计数据
	 */
	public void getStatisticsData(){
		// Same hide, then add-or-show pattern, with only event_id as argument.
		fragmentTransaction = fragmentManager.beginTransaction();
		//将所有Fragment隐藏，在需要显示的Fragment的情况下再用show()函数显示出来
		hideFragments(fragmentTransaction);
		if(flag_refresh.equals("refresh")){
			fragment_statistics = new SelectionStatisticsFragment();
			Bundle bundle = new Bundle();
			bundle.putInt("event_id", game.getEvent_id());
			fragment_statistics.setArguments(bundle);
			fragmentTransaction.add(R.id.selection_detail_layout_detail, fragment_statistics, "fragment_statistics");//第三个参数给tag
		}
		else if(fragment_statistics==null){
			fragment_statistics = new SelectionStatisticsFragment();
			Bundle bundle = new Bundle();
			bundle.putInt("event_id", game.getEvent_id());
			fragment_statistics.setArguments(bundle);
			fragmentTransaction.add(R.id.selection_detail_layout_detail, fragment_statistics, "fragment_statistics");//第三个参数给tag
		}else{
			fragmentTransaction.show(fragment_statistics);
		}
		fragmentTransaction.commitAllowingStateLoss();
		flag_refresh = "";
	}
	
	/*
	 * 获取赛事状态
	 * 参数:
	 * event_id , team_home , team_away , start_date , home_name , away_name
	 */
	public void getStateData(){
		// Same hide, then add-or-show pattern. The state fragment takes the team ids under the
		// keys team_home and team_away.
		fragmentTransaction = fragmentManager.beginTransaction();
		//将所有Fragment隐藏，在需要显示的Fragment的情况下再用show()函数显示出来
		hideFragments(fragmentTransaction);
		if(flag_refresh.equals("refresh")){
			fragment_state = new SelectionStateFragment();
			Bundle bundle = new Bundle();
			bundle.putInt("event_id", game.getEvent_id());
			bundle.putInt("team_home", game.getHome_id());
			bundle.putInt("team_away", game.getAway_id());
			// The start date comes from the team start field, which is filled from the
			// "start_date" extra or JSON key.
			bundle.putString("start_date", game.getTeam_start_data());
			bundle.putString("home_name", game.getHome_name());
			bundle.putString("away_name", game.getAway_name());
			fragment_state.setArguments(bundle);
			fragmentTransaction.add(R.id.selection_detail_layout_detail, fragment_state, "fragment_state");//第三个参数给tag
		}
		else if(fragment_state==null){
			fragment_state = new SelectionStateFragment();
			Bundle bundle = new Bundle();
			bundle.putInt("event_id", game.getEvent_id());
			bundle.putInt("team_home", game.getHome_id());
			bundle.putInt("team_away", game.getAway_id());
			bundle.putString("start_date", game.getTeam_start_data());
			bundle.putString("home_name", game.getHome_name());
			bundle.putString("away_name", game.getAway_name());
			fragment_state.setArguments(bundle);
			fragmentTransaction.add(R.id.selection_detail_layout_detail, fragment_state, "fragment_state");//第三个参数给tag
		}else{
			fragmentTransaction.show(fragment_state);
		}
		fragmentTransaction.commitAllowingStateLoss();
		flag_refresh = "";
	}

	/**
	 * Each case first hides the soft keyboard, then handles its view. The four tab cases set
	 * flag_bottom before showing a fragment, so the next fetch redraws the same tab.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.selection_detail_btn_return:
			imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
	        imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
	        
			// overridePendingTransition right after finish sets the exit animation. History and
			// task launches slide down, and all others slide out to the right.
			finish();
			if(flag_intent.equals("history") || flag_intent.equals("task")){
				overridePendingTransition(R.anim.translate_no, R.anim.translate_out_down);
			}else{
				overridePendingTransition(R.anim.translate_in_right, R.anim.translate_out_right);
			}
			
			break;
			
		case R.id.selection_detail_btn_share:
			imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
	        imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
	        
			// The share text is sent through the system chooser as plain text.
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			// Only a finished match includes the score. For "Home", "2 - 1" and "Away" the first
			// line is "Home 2 - 1 Away"; otherwise it is "Home - Away". A kickoff-time line and
			// the match page URL with event_id follow.
			if(game.getStatus_type().equals("finished")){
				try {
					share_str = txt_teamA.getText().toString().trim() + " " + txt_score.getText().toString().trim() + " " + txt_teamB.getText().toString().trim() + "\n" + 
							"开球时间：" + Constants.Util_LocalTimeToGMT(game.getDate()) + "\n" + "http://m.matchdata.example/match.html?mid=" + String.valueOf(game.getEvent_id());
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}else{
				try {
					share_str = txt_teamA.getText().toString().trim() + " - " + txt_teamB.getText().toString().trim() + "\n" + 
							"开球时间：" + Constants.Util_LocalTimeToGMT(game.getDate()) + "\n" + "http://m.matchdata.example/match.html?mid=" + String.valueOf(game.getEvent_id());
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			sendIntent.putExtra(Intent.EXTRA_TEXT, share_str);
			sendIntent.setType("text/plain");
			startActivity(Intent.createChooser(sendIntent, this.getResources().getText(R.string.send_to)));
			
			break;
			
		case R.id.selection_detail_btn_addcheck:
			imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
	        imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
	        
			// Without a stored auth token, a login dialog appears instead of the check screen.
			if(sharedPreferences.getString("auth", "").equals("")){
				getDialog();
			}
			else{
				intent.setClass(this, AddCheckActivity.class);
				intent.putExtra("event_id", game.getEvent_id());
				intent.putExtra("result", result);
				intent.putExtra("prematch", prematch);
				intent.putExtra("goal", goal);
				// Request code 1 is the one onActivityResult checks when the check screen returns.
				startActivityForResult(intent, 1);
			}
			
			break;
			
		case R.id.selection_detail_btn_live:
			imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
	        imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
	        
			// Only reachable while setGameData has left the button clickable, which requires a
			// non-empty live-cast list.
			intent.setClass(this, LiveTeamActivity.class);
			intent.putExtra("status_type", game.getStatus_type());
			// putParcelableArrayListExtra requires Livecast to be Parcelable, unlike the
			// Serializable extra read in onCreate.
			intent.putParcelableArrayListExtra("livecast", game.getList_livecast());
			startActivity(intent);
			
			break;
			
		case R.id.selection_detail_btn_refresh:
			imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
	        imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
	        
			// Starting the fetch first and then setting flag_refresh works because the response is
			// handled on this same main thread only after onClick returns. If the user switches
			// tabs before it arrives, that switch consumes the flag instead.
			btn_refresh.startAnimation(anim);  //开始动画
			getMatchInfoData();
			flag_refresh="refresh";
			
			break;
			
		case R.id.selection_detail_btn_support_a:	//主队投票
			imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
	        imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘  
	        
			// VoteThread gets the button, the home vote id from the last response, "home", this
			// context and the current count plus one; for 10 votes it is 11.
			new VoteThread(btn_supportA,game.getHome_vote_id(),"home",this,game.getHome_vote()+1);	//主队投票数据库id, home
			btn_supportA.startAnimation(animation);  //开始动画
			// Both vote buttons are disabled after either vote, and nothing in this class makes
			// them clickable again.
			btn_supportA.setClickable(false);
			btn_supportB.setClickable(false);
			break;
			
		case R.id.selection_detail_btn_imgA:
			imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
	        imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
	        
			intent.setClass(this, EventPlayersActivity.class);

			intent.putExtra("event_id", game.getEvent_id());
			// The names are taken from the text views, so any team-name fallback chosen in
			// setGameData is passed on too.
			intent.putExtra("home_name", txt_teamA.getText().toString());
			intent.putExtra("away_name", txt_teamB.getText().toString());
			intent.putExtra("home_id",game.getHome_id());
			intent.putExtra("away_id",game.getAway_id());
			// Flag 1 opens the players screen for the home logo; the away logo case below passes
			// 2.
			intent.putExtra("flag", 1);

			startActivity(intent);
			overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			break;
			
		case R.id.selection_detail_btn_imgB:
			imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
	        imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
	        
			intent.setClass(this, EventPlayersActivity.class);

			intent.putExtra("event_id", game.getEvent_id());
			intent.putExtra("home_name", txt_teamA.getText().toString());
			intent.putExtra("away_name", txt_teamB.getText().toString());
			intent.putExtra("home_id",game.getHome_id());
			intent.putExtra("away_id",game.getAway_id());
			intent.putExtra("flag", 2);

			startActivity(intent);
			
			break;
			
		case R.id.selection_detail_btn_support_b:	//客队投票
			imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
	        imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
	        
			new VoteThread(btn_supportB,game.getAway_vote_id(),"away",this,game.getAway_vote() + 1);		//客队投票数据库id, away
			btn_supportB.startAnimation(animation);  //开始动画
			btn_supportA.setClickable(false);
			btn_supportB.setClickable(false);
			break;
		
		case R.id.selection_detail_btn_line://直播曲线图
			imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
	        imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
	        
			// Recorded before showing the fragment so setMatchInfo restores this tab after the
			// next fetch.
			flag_bottom = 0;
			btn_line.setBackgroundColor(getResources().getColor(R.color.green));
			btn_comment.setBackgroundColor(getResources().getColor(R.color.listview_item_transparent));
			layout_statistics.setBackgroundColor(getResources().getColor(R.color.listview_item_transparent));
			btn_state.setBackgroundColor(getResources().getColor(R.color.listview_item_transparent));
			btn_line.setTextColor(getResources().getColor(R.color.black));
			btn_comment.setTextColor(getResources().getColor(R.color.green));
			txt_statistics.setTextColor(getResources().getColor(R.color.green));
			btn_state.setTextColor(getResources().getColor(R.color.green));
			// Reuses the existing fragment unless a refresh is pending, in which case this tab
			// gets a new one.
			getLiveLineData();
			break;
			
		case R.id.selection_detail_btn_comment://评论
			imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
	        imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
	        
			flag_bottom = 1;
			btn_line.setBackgroundColor(getResources().getColor(R.color.listview_item_transparent));
			btn_comment.setBackgroundColor(getResources().getColor(R.color.green));
			layout_statistics.setBackgroundColor(getResources().getColor(R.color.listview_item_transparent));
			btn_state.setBackgroundColor(getResources().getColor(R.color.listview_item_transparent));
			btn_line.setTextColor(getResources().getColor(R.color.green));
			btn_comment.setTextColor(getResources().getColor(R.color.black));
			txt_statistics.setTextColor(getResources().getColor(R.color.green));
			btn_state.setTextColor(getResources().getColor(R.color.green));
			getCommentData();
			break;
			
		case R.id.selection_detail_layout_statistics://数据统计
			imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
	        imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
	        
			flag_bottom = 2;
			btn_line.setBackgroundColor(getResources().getColor(R.color.listview_item_transparent));
			btn_comment.setBackgroundColor(getResources().getColor(R.color.listview_item_transparent));
			layout_statistics.setBackgroundColor(getResources().getColor(R.color.green));
			btn_state.setBackgroundColor(getResources().getColor(R.color.listview_item_transparent));
			btn_line.setTextColor(getResources().getColor(R.color.green));
			btn_comment.setTextColor(getResources().getColor(R.color.green));
			txt_statistics.setTextColor(getResources().getColor(R.color.black));
			btn_state.setTextColor(getResources().getColor(R.color.green));
			getStatisticsData();
			break;
			
		case R.id.selection_detail_btn_state://比赛状态
			imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
	        imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
	        
			flag_bottom = 3;
			btn_line.setBackgroundColor(getResources().getColor(R.color.listview_item_transparent));
			btn_comment.setBackgroundColor(getResources().getColor(R.color.listview_item_transparent));
			layout_statistics.setBackgroundColor(getResources().getColor(R.color.listview_item_transparent));
			btn_state.setBackgroundColor(getResources().getColor(R.color.green));
			btn_line.setTextColor(getResources().getColor(R.color.green));
			btn_comment.setTextColor(getResources().getColor(R.color.green));
			txt_statistics.setTextColor(getResources().getColor(R.color.green));
			btn_state.setTextColor(getResources().getColor(R.color.black));
			getStateData();
			break;
			
			default: break;
		}
	}

	/*
	 * 增加赛事勾选返回数据
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 1 with result code 2 is handled; any other result leaves the check
		// state unchanged.
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode==1&&resultCode==2)//添加了赛事勾选返回数据
		{
			if(data.getStringExtra("status").equals("ok")){// 请求成功
				
			}
			btn_addcheck.setClickable(true);
			// Missing extras default to 0, and the button switches to the added 022x icon.
			prematch = data.getIntExtra("prematch", 0);
			goal = data.getIntExtra("goal", 0);
			result = data.getIntExtra("result", 0);
			if(Build.VERSION.SDK_INT>=16){
				btn_addcheck.setBackground(getResources().getDrawable(R.drawable.navbtncheck022x));
			}else{
				btn_addcheck.setBackgroundDrawable(getResources().getDrawable(R.drawable.navbtncheck022x));
			}
		}
	}

	/**
	 * 隐藏所有的Fragment
	 * @param fragmentTransaction
	 */
	private void hideFragments(FragmentTransaction fragmentTransaction){
		// Adds a hide for every fragment created so far to the caller's transaction; the caller
		// commits it.
		if(fragment_liveEnd != null){
			fragmentTransaction.hide(fragment_liveEnd);
		}
		if(fragment_liveTrend!= null){
			fragmentTransaction.hide(fragment_liveTrend);
		}
		if(fragment_statistics != null){
			fragmentTransaction.hide(fragment_statistics);
		}
		if(fragment_state != null){
			fragmentTransaction.hide(fragment_state);
		}
		if(fragment_comment != null){
			fragmentTransaction.hide(fragment_comment);
		}
	}
	
	/**
	 * 提示用户登录的对话框
	 */
	public void getDialog(){
		// Asks the user to log in before adding a check. The positive button opens LoginActivity
		// sliding up, and the negative button only closes the dialog.
		AlertDialog.Builder builder=new AlertDialog.Builder(this);//创建AlertDialog构造器
		//设置AlertDialog的内容消息
		builder.setMessage(getResources().getString(R.string.please_login));
		//设置AlertDialog的标题信息
        builder.setTitle(getResources().getString(R.string.attention));
        // Not cancelable, so the back key or a tap outside does not close it; one of the two
        // buttons has to be chosen.
        builder.setCancelable(false);
        builder.setIcon(null);
        builder.setPositiveButton(getResources().getString(R.string.login_btn_login), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				
				Intent intent = new Intent();
				intent.setClass(SelectionDtailActivity.this, LoginActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_up,R.anim.translate_no);
			}
        	
		});
        builder.setNegativeButton(getResources().getString(R.string.cancle), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int arg1) {
				dialog.dismiss();
			}
        	
		});
        
		builder.create().show();//创建并显示对话框
	}
	
	/**
	 * 设置等待对话框
	 * @param message
	 */
	@SuppressWarnings("deprecation")
	private void setProgressDialog(String message) {
		// Creates one ProgressDialog per activity on first use and only updates its message and
		// style after that. It does not call show.
		if(progressDialog == null) {
			progressDialog = new ProgressDialog(this);
		}
		progressDialog.setMessage(message);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	}

}
