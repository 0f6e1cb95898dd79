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
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.adapter.EventplayerListviewAdapter;
import com.selvedor.kanqiula.bean.Player;
import com.selvedor.kanqiula.utils.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * NewApi lint is suppressed for the whole class, so calls above the minimum API level are not
 * flagged anywhere in it.
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class EventPlayersActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * 比赛ID
	 */
	private int event_id = 0;
	
	
	/**
	 * 标志
	 */
	private int flage = 1;

	/**
	 * 返回按钮
	 */
	private Button eventplayer_btn_return;
	
	/**
	 * 阵型控件
	 */
	private TextView eventplayer_txt_formation = null;

	
	/**
	 * 队员list
	 */
	private List<Player> list_player = new ArrayList<Player>();
	
	
	/**
	 * ListView控件
	 */
	private ListView listview_player = null;
	/**
	 * 队员adapter
	 */
	private EventplayerListviewAdapter adapter_player;

	/**
	 * ProgressDialog
	 */
	private ProgressDialog progressDialog;

	

	/**
	 * Runs on the thread whose Looper was current when the activity was built, so the UI calls
	 * inside are made on that thread.
	 */
	public Handler playeHandler = new Handler() {
		public void handleMessage(Message msg) {
			// Dismisses before the switch, so the dialog closes for every message, including a
			// what value not handled below.
			progressDialog.dismiss();
			switch (msg.what) {
			case 1:
				// Success path: msg.obj must be non-null here, since toString() is called on it
				// directly.
				setEventPlayer(msg.obj.toString());
				break;
			case -1:
				// Failure path shows only a toast; the dialog is already gone and the player lists
				// are left as they were.
				Constants.getToast(EventPlayersActivity.this, getResources().getString(R.string.faild),1);
				break;
			}
		}
	};


	/**
	 * Intent
	 */
	private Intent intent;
	/**
	 * May be null when the launching intent did not supply it.
	 */
	private String home_name;
	private String away_name;
	
	
	/**
	 * Default 0 when the extra is absent.
	 */
	private int home_id;
	private int away_id;
	
	/**
	 * 保存设置
	 */
	private SharedPreferences sharedPreferences;

	/**
	 * Runs before getPlayerData(), so the layout is inflated and initViews() can bind widgets
	 * before any player data is requested.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_eventplayer);

		// Starts as an empty Intent, not a copy of the one that launched this activity; launch
		// data is read through getIntent().
		intent = new Intent();
		// Missing extras fall back to 0 for every id here and to 1 for "flag"; the two names below
		// stay null when absent.
		event_id = getIntent().getIntExtra("event_id", 0);
		home_name = getIntent().getStringExtra("home_name");
		away_name = getIntent().getStringExtra("away_name");
		
		home_id=getIntent().getIntExtra("home_id", 0);
		away_id=getIntent().getIntExtra("away_id", 0);
		
		// The extra key is "flag" while the field is flage; renaming either side breaks the
		// handoff silently and leaves the default of 1.
		flage=getIntent().getIntExtra("flag", 1);
		// Must be assigned here because onResume reads it, and onResume always runs after
		// onCreate.
		sharedPreferences = getSharedPreferences("kanqiula", Context.MODE_PRIVATE);
		// 初始化控件
		initViews();

		getPlayerData();
	}

	@Override
	public void onResume() {
		super.onResume();
		// This page name must match the one passed to onPageEnd in onPause, or the start and end
		// events will not pair up.
		MobclickAgent.onPageStart("SplashScreen"); // 统计页面
		MobclickAgent.onResume(this);
		// 屏幕常亮
		if(sharedPreferences.getString("flag_screen", "").equals("screen")){
			// The flag is only ever added here, never cleared, so switching the setting off takes
			// effect only when the window is created again.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,	WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Mirrors onPageStart in onResume; the two calls must stay paired with the same name.
		MobclickAgent.onPageEnd("SplashScreen");
		MobclickAgent.onPause(this);

	}

	/**
	 * 基础控件
	 */
	private LinearLayout eventplayer_layout__title_home;
	/**
	 * Header views for the home side; the away pair follows with the same layout.
	 */
	private ImageView eventplayer_img__title_home;
	
	private LinearLayout eventplayer_layout__title_away;
	private ImageView eventplayer_img__title_away;
	
	/**
	 * Row 1 has a single slot, named 11; every later row has slots 1 to 9.
	 */
	private LinearLayout eventplayer_layout_11;
	private TextView eventplayer_txt_number_11;
	private TextView eventplayer_txt_name_11;
	
	/**
	 * Pitch slot names follow layout_<row><slot>, so 21 is row 2 slot 1 and 119 is row 11 slot 9;
	 * each slot has a layout, a number view and a name view.
	 */
	private LinearLayout eventplayer_layout_21;
	private TextView eventplayer_txt_number_21;
	private TextView eventplayer_txt_name_21;
	private LinearLayout eventplayer_layout_22;
	private TextView eventplayer_txt_number_22;
	private TextView eventplayer_txt_name_22;
	private LinearLayout eventplayer_layout_23;
	private TextView eventplayer_txt_number_23;
	private TextView eventplayer_txt_name_23;
	private LinearLayout eventplayer_layout_24;
	private TextView eventplayer_txt_number_24;
	private TextView eventplayer_txt_name_24;
	private LinearLayout eventplayer_layout_25;
	private TextView eventplayer_txt_number_25;
	private TextView eventplayer_txt_name_25;
	private LinearLayout eventplayer_layout_26;
	private TextView eventplayer_txt_number_26;
	private TextView eventplayer_txt_name_26;
	private LinearLayout eventplayer_layout_27;
	private TextView eventplayer_txt_number_27;
	private TextView eventplayer_txt_name_27;
	private LinearLayout eventplayer_layout_28;
	private TextView eventplayer_txt_number_28;
	private TextView eventplayer_txt_name_28;
	private LinearLayout eventplayer_layout_29;
	private TextView eventplayer_txt_number_29;
	private TextView eventplayer_txt_name_29;
	
	/**
	 * Row 3; same three-view pattern as row 2.
	 */
	private LinearLayout eventplayer_layout_31;
	private TextView eventplayer_txt_number_31;
	private TextView eventplayer_txt_name_31;
	private LinearLayout eventplayer_layout_32;
	private TextView eventplayer_txt_number_32;
	private TextView eventplayer_txt_name_32;
	private LinearLayout eventplayer_layout_33;
	private TextView eventplayer_txt_number_33;
	private TextView eventplayer_txt_name_33;
	private LinearLayout eventplayer_layout_34;
	private TextView eventplayer_txt_number_34;
	private TextView eventplayer_txt_name_34;
	private LinearLayout eventplayer_layout_35;
	private TextView eventplayer_txt_number_35;
	private TextView eventplayer_txt_name_35;
	private LinearLayout eventplayer_layout_36;
	private TextView eventplayer_txt_number_36;
	private TextView eventplayer_txt_name_36;
	private LinearLayout eventplayer_layout_37;
	private TextView eventplayer_txt_number_37;
	private TextView eventplayer_txt_name_37;
	private LinearLayout eventplayer_layout_38;
	private TextView eventplayer_txt_number_38;
	private TextView eventplayer_txt_name_38;
	private LinearLayout eventplayer_layout_39;
	private TextView eventplayer_txt_number_39;
	private TextView eventplayer_txt_name_39;
	
	
	
	
	/**
	 * Row 4; same three-view pattern.
	 */
	private LinearLayout eventplayer_layout_41;
	private TextView eventplayer_txt_number_41;
	private TextView eventplayer_txt_name_41;
	private LinearLayout eventplayer_layout_42;
	private TextView eventplayer_txt_number_42;
	private TextView eventplayer_txt_name_42;
	private LinearLayout eventplayer_layout_43;
	private TextView eventplayer_txt_number_43;
	private TextView eventplayer_txt_name_43;
	private LinearLayout eventplayer_layout_44;
	private TextView eventplayer_txt_number_44;
	private TextView eventplayer_txt_name_44;
	private LinearLayout eventplayer_layout_45;
	private TextView eventplayer_txt_number_45;
	private TextView eventplayer_txt_name_45;
	private LinearLayout eventplayer_layout_46;
	private TextView eventplayer_txt_number_46;
	private TextView eventplayer_txt_name_46;
	private LinearLayout eventplayer_layout_47;
	private TextView eventplayer_txt_number_47;
	private TextView eventplayer_txt_name_47;
	private LinearLayout eventplayer_layout_48;
	private TextView eventplayer_txt_number_48;
	private TextView eventplayer_txt_name_48;
	private LinearLayout eventplayer_layout_49;
	private TextView eventplayer_txt_number_49;
	private TextView eventplayer_txt_name_49;
	
	
	
	/**
	 * Row 5; same three-view pattern.
	 */
	private LinearLayout eventplayer_layout_51;
	private TextView eventplayer_txt_number_51;
	private TextView eventplayer_txt_name_51;
	private LinearLayout eventplayer_layout_52;
	private TextView eventplayer_txt_number_52;
	private TextView eventplayer_txt_name_52;
	private LinearLayout eventplayer_layout_53;
	private TextView eventplayer_txt_number_53;
	private TextView eventplayer_txt_name_53;
	private LinearLayout eventplayer_layout_54;
	private TextView eventplayer_txt_number_54;
	private TextView eventplayer_txt_name_54;
	private LinearLayout eventplayer_layout_55;
	private TextView eventplayer_txt_number_55;
	private TextView eventplayer_txt_name_55;
	private LinearLayout eventplayer_layout_56;
	private TextView eventplayer_txt_number_56;
	private TextView eventplayer_txt_name_56;
	private LinearLayout eventplayer_layout_57;
	private TextView eventplayer_txt_number_57;
	private TextView eventplayer_txt_name_57;
	private LinearLayout eventplayer_layout_58;
	private TextView eventplayer_txt_number_58;
	private TextView eventplayer_txt_name_58;
	private LinearLayout eventplayer_layout_59;
	private TextView eventplayer_txt_number_59;
	private TextView eventplayer_txt_name_59;
	
	
	
	
	
	/**
	 * Row 6; same three-view pattern.
	 */
	private LinearLayout eventplayer_layout_61;
	private TextView eventplayer_txt_number_61;
	private TextView eventplayer_txt_name_61;
	private LinearLayout eventplayer_layout_62;
	private TextView eventplayer_txt_number_62;
	private TextView eventplayer_txt_name_62;
	private LinearLayout eventplayer_layout_63;
	private TextView eventplayer_txt_number_63;
	private TextView eventplayer_txt_name_63;
	private LinearLayout eventplayer_layout_64;
	private TextView eventplayer_txt_number_64;
	private TextView eventplayer_txt_name_64;
	private LinearLayout eventplayer_layout_65;
	private TextView eventplayer_txt_number_65;
	private TextView eventplayer_txt_name_65;
	private LinearLayout eventplayer_layout_66;
	private TextView eventplayer_txt_number_66;
	private TextView eventplayer_txt_name_66;
	private LinearLayout eventplayer_layout_67;
	private TextView eventplayer_txt_number_67;
	private TextView eventplayer_txt_name_67;
	private LinearLayout eventplayer_layout_68;
	private TextView eventplayer_txt_number_68;
	private TextView eventplayer_txt_name_68;
	private LinearLayout eventplayer_layout_69;
	private TextView eventplayer_txt_number_69;
	private TextView eventplayer_txt_name_69;
	
	
	/**
	 * Row 7; same three-view pattern.
	 */
	private LinearLayout eventplayer_layout_71;
	private TextView eventplayer_txt_number_71;
	private TextView eventplayer_txt_name_71;
	private LinearLayout eventplayer_layout_72;
	private TextView eventplayer_txt_number_72;
	private TextView eventplayer_txt_name_72;
	private LinearLayout eventplayer_layout_73;
	private TextView eventplayer_txt_number_73;
	private TextView eventplayer_txt_name_73;
	private LinearLayout eventplayer_layout_74;
	private TextView eventplayer_txt_number_74;
	private TextView eventplayer_txt_name_74;
	private LinearLayout eventplayer_layout_75;
	private TextView eventplayer_txt_number_75;
	private TextView eventplayer_txt_name_75;
	private LinearLayout eventplayer_layout_76;
	private TextView eventplayer_txt_number_76;
	private TextView eventplayer_txt_name_76;
	private LinearLayout eventplayer_layout_77;
	private TextView eventplayer_txt_number_77;
	private TextView eventplayer_txt_name_77;
	private LinearLayout eventplayer_layout_78;
	private TextView eventplayer_txt_number_78;
	private TextView eventplayer_txt_name_78;
	private LinearLayout eventplayer_layout_79;
	private TextView eventplayer_txt_number_79;
	private TextView eventplayer_txt_name_79;
	
	
	/**
	 * Row 8; same three-view pattern.
	 */
	private LinearLayout eventplayer_layout_81;
	private TextView eventplayer_txt_number_81;
	private TextView eventplayer_txt_name_81;
	private LinearLayout eventplayer_layout_82;
	private TextView eventplayer_txt_number_82;
	private TextView eventplayer_txt_name_82;
	private LinearLayout eventplayer_layout_83;
	private TextView eventplayer_txt_number_83;
	private TextView eventplayer_txt_name_83;
	private LinearLayout eventplayer_layout_84;
	private TextView eventplayer_txt_number_84;
	private TextView eventplayer_txt_name_84;
	private LinearLayout eventplayer_layout_85;
	private TextView eventplayer_txt_number_85;
	private TextView eventplayer_txt_name_85;
	private LinearLayout eventplayer_layout_86;
	private TextView eventplayer_txt_number_86;
	private TextView eventplayer_txt_name_86;
	private LinearLayout eventplayer_layout_87;
	private TextView eventplayer_txt_number_87;
	private TextView eventplayer_txt_name_87;
	private LinearLayout eventplayer_layout_88;
	private TextView eventplayer_txt_number_88;
	private TextView eventplayer_txt_name_88;
	private LinearLayout eventplayer_layout_89;
	private TextView eventplayer_txt_number_89;
	private TextView eventplayer_txt_name_89;
	
	
	
	/**
	 * Row 9; same three-view pattern.
	 */
	private LinearLayout eventplayer_layout_91;
	private TextView eventplayer_txt_number_91;
	private TextView eventplayer_txt_name_91;
	private LinearLayout eventplayer_layout_92;
	private TextView eventplayer_txt_number_92;
	private TextView eventplayer_txt_name_92;
	private LinearLayout eventplayer_layout_93;
	private TextView eventplayer_txt_number_93;
	private TextView eventplayer_txt_name_93;
	private LinearLayout eventplayer_layout_94;
	private TextView eventplayer_txt_number_94;
	private TextView eventplayer_txt_name_94;
	private LinearLayout eventplayer_layout_95;
	private TextView eventplayer_txt_number_95;
	private TextView eventplayer_txt_name_95;
	private LinearLayout eventplayer_layout_96;
	private TextView eventplayer_txt_number_96;
	private TextView eventplayer_txt_name_96;
	private LinearLayout eventplayer_layout_97;
	private TextView eventplayer_txt_number_97;
	private TextView eventplayer_txt_name_97;
	private LinearLayout eventplayer_layout_98;
	private TextView eventplayer_txt_number_98;
	private TextView eventplayer_txt_name_98;
	private LinearLayout eventplayer_layout_99;
	private TextView eventplayer_txt_number_99;
	private TextView eventplayer_txt_name_99;
	
	
	
	/**
	 * Row 10; from here the row number has two digits, so 101 is row 10 slot 1.
	 */
	private LinearLayout eventplayer_layout_101;
	private TextView eventplayer_txt_number_101;
	private TextView eventplayer_txt_name_101;
	private LinearLayout eventplayer_layout_102;
	private TextView eventplayer_txt_number_102;
	private TextView eventplayer_txt_name_102;
	private LinearLayout eventplayer_layout_103;
	private TextView eventplayer_txt_number_103;
	private TextView eventplayer_txt_name_103;
	private LinearLayout eventplayer_layout_104;
	private TextView eventplayer_txt_number_104;
	private TextView eventplayer_txt_name_104;
	private LinearLayout eventplayer_layout_105;
	private TextView eventplayer_txt_number_105;
	private TextView eventplayer_txt_name_105;
	private LinearLayout eventplayer_layout_106;
	private TextView eventplayer_txt_number_106;
	private TextView eventplayer_txt_name_106;
	private LinearLayout eventplayer_layout_107;
	private TextView eventplayer_txt_number_107;
	private TextView eventplayer_txt_name_107;
	private LinearLayout eventplayer_layout_108;
	private TextView eventplayer_txt_number_108;
	private TextView eventplayer_txt_name_108;
	private LinearLayout eventplayer_layout_109;
	private TextView eventplayer_txt_number_109;
	private TextView eventplayer_txt_name_109;
	
	
	
	/**
	 * Row 11 is the last row; 119 is the highest slot name.
	 */
	private LinearLayout eventplayer_layout_111;
	private TextView eventplayer_txt_number_111;
	private TextView eventplayer_txt_name_111;
	private LinearLayout eventplayer_layout_112;
	private TextView eventplayer_txt_number_112;
	private TextView eventplayer_txt_name_112;
	private LinearLayout eventplayer_layout_113;
	private TextView eventplayer_txt_number_113;
	private TextView eventplayer_txt_name_113;
	private LinearLayout eventplayer_layout_114;
	private TextView eventplayer_txt_number_114;
	private TextView eventplayer_txt_name_114;
	private LinearLayout eventplayer_layout_115;
	private TextView eventplayer_txt_number_115;
	private TextView eventplayer_txt_name_115;
	private LinearLayout eventplayer_layout_116;
	private TextView eventplayer_txt_number_116;
	private TextView eventplayer_txt_name_116;
	private LinearLayout eventplayer_layout_117;
	private TextView eventplayer_txt_number_117;
	private TextView eventplayer_txt_name_117;
	private LinearLayout eventplayer_layout_118;
	private TextView eventplayer_txt_number_118;
	private TextView eventplayer_txt_name_118;
	private LinearLayout eventplayer_layout_119;
	private TextView eventplayer_txt_number_119;
	private TextView eventplayer_txt_name_119;
	
	
	/**
	 * Lineup lists for each side, kept apart from the general per-side lists below.
	 */
	private List<Player> list_player_lineup_home=new ArrayList<Player>();
	private List<Player> list_player_lineup_away=new ArrayList<Player>();
	

	/**
	 * Home lists split by the same categories as the away lists; each home list has an away list
	 * of the same name.
	 */
	private List<Player> list_player_home=new ArrayList<Player>();
	private List<Player> list_player_shoufa_home=new ArrayList<Player>();
	private List<Player> list_player_tibu_home=new ArrayList<Player>();
	private List<Player> list_player_shangbing_home=new ArrayList<Player>();
	private List<Player> list_player_tingsai_home=new ArrayList<Player>();
	private List<Player> list_player_jiaolian_home=new ArrayList<Player>();
	//客队
	private List<Player> list_player_away=new ArrayList<Player>();
	/**
	 * Away counterparts; each must be filled in the same way as its home list so the two sides
	 * stay consistent.
	 */
	private List<Player> list_player_shoufa_away=new ArrayList<Player>();
	private List<Player> list_player_tibu_away=new ArrayList<Player>();
	private List<Player> list_player_shangbing_away=new ArrayList<Player>();
	private List<Player> list_player_tingsai_away=new ArrayList<Player>();
	private List<Player> list_player_jiaolian_away=new ArrayList<Player>();
	
	/**
	 * Start as empty strings rather than null, so they can be appended to or compared without a
	 * null check.
	 */
	private String home_player_str = "";
	private String away_player_str = "";
	
}
