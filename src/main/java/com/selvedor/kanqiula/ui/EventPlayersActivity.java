/*
 * Shows the players of one match for one side at a time: a pitch grid of 91 fixed slots for the
 * starting lineup, a formation line such as a team name plus 4-4-2, and a list of the squad
 * grouped by role. onCreate reads the match and team extras, binds the views and starts a
 * background GET. The result returns through playeHandler on the main thread, where setEventPlayer
 * splits it into per-team lists. The field flage, 1 for home and 2 for away, picks which lists
 * feed the grid, list and formation. The two header tabs change it and redraw from the cached
 * lists without fetching again.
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
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.adapter.EventplayerListviewAdapter;
import com.selvedor.kanqiula.bean.Player;
import com.selvedor.kanqiula.net.HttpHelper;
import com.selvedor.kanqiula.net.URLWrapper;
import com.selvedor.kanqiula.utils.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The NewApi suppression and the JELLY_BEAN target allow calls to View.setBackground, which exists
 * only from API 16. Each such call sits behind a Build.VERSION.SDK_INT test, with
 * setBackgroundDrawable on older devices, so each pair must be edited together. The class is also
 * its own View.OnClickListener, so one onClick switch serves the return button, both tabs and
 * every pitch slot.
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
	 * This handler is created when the activity object is built, so the no-argument Handler binds
	 * to the main thread's looper and handleMessage runs there; that is what lets it touch views
	 * and the adapter. Messages come only from the worker thread in getPlayerData: what 1 carries
	 * the response text in obj, and what -1 means the request returned null. Any other what value
	 * would only close the dialog.
	 */
	public Handler playeHandler = new Handler() {
		public void handleMessage(Message msg) {
			// The dialog is dismissed before the switch so it closes on both success and failure.
			// It is non-null here because getPlayerData calls setProgressDialog before it starts
			// the thread that sends this message.
			progressDialog.dismiss();
			switch (msg.what) {
			case 1:
				// obj is the String set by the worker thread, so toString returns that text.
				// Parsing runs here on the main thread; a malformed body only prints a stack trace
				// inside setEventPlayer and leaves the screen empty or partly filled.
				setEventPlayer(msg.obj.toString());
				break;
			case -1:
				// A failed request shows a long toast and nothing else. The lists, grid and
				// formation stay empty, and this screen offers no retry, so the user has to reopen
				// it.
				Constants.getToast(EventPlayersActivity.this, getResources().getString(R.string.faild),Toast.LENGTH_LONG);
				break;
			}
		}
	};


	/**
	 * Intent
	 */
	private Intent intent;
	/**
	 * Team names come from the intent and are null when the caller omits them. They prefix the
	 * formation text and are sent as team_name to the detail screen; a null name joined into a
	 * String shows as the text null.
	 */
	private String home_name;
	/**
	 * Away counterpart of home_name, used when flage is 2 for the formation prefix and for the
	 * team_name extra of the detail screen.
	 */
	private String away_name;
	
	
	/**
	 * Team ids from the intent, defaulting to 0. initViews builds the resource key t_<id>_40 from
	 * them to choose the header logo, so a missing id makes it look up the key for 0.
	 */
	private int home_id;
	/**
	 * Away team id, used in the same way as home_id for the away header logo.
	 */
	private int away_id;
	
	/**
	 * 保存设置
	 */
	private SharedPreferences sharedPreferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The base class runs first; onCreate then builds the whole screen before any network data
		// can arrive.
		super.onCreate(savedInstanceState);
		// The layout must be inflated before initViews, because every findViewById there searches
		// this content view and returns null without it.
		setContentView(R.layout.activity_eventplayer);

		// A single Intent object is kept in the field and reused for every detail launch from the
		// list and from the pitch slots; each launch retargets it with setClass and overwrites its
		// extras.
		intent = new Intent();
		// A missing event_id extra gives 0, and the request in getPlayerData is then sent with
		// event_id=0.
		event_id = getIntent().getIntExtra("event_id", 0);
		home_name = getIntent().getStringExtra("home_name");
		away_name = getIntent().getStringExtra("away_name");
		
		// Both ids must be read before initViews, which uses them at once to pick the header
		// logos.
		home_id=getIntent().getIntExtra("home_id", 0);
		away_id=getIntent().getIntExtra("away_id", 0);
		
		// The flag extra picks the starting tab: 1, the default, is home and 2 is away. It must be
		// set before initViews, which draws the tab highlight from it.
		flage=getIntent().getIntExtra("flag", 1);
		// A private preferences file named kanqiula; onResume reads the flag_screen key from it to
		// decide about keeping the screen on.
		sharedPreferences = getSharedPreferences("kanqiula", Context.MODE_PRIVATE);
		// 初始化控件
		initViews();

		// The request starts only after initViews, since its result calls setEventPlayer, which
		// needs the adapter and the slot views created there; starting it first could deliver data
		// to null fields.
		getPlayerData();
	}

	@Override
	public void onResume() {
		// Called on every return to the foreground, not only the first time, so the keep-screen-on
		// check below is also repeated each time.
		super.onResume();
		MobclickAgent.onPageStart("SplashScreen"); // 统计页面
		// The analytics agent is told the activity resumed; onPause makes the matching onPause
		// call, so the two must stay paired.
		MobclickAgent.onResume(this);
		// 屏幕常亮
		if(sharedPreferences.getString("flag_screen", "").equals("screen")){
			// The window keeps the screen on only when the flag_screen preference equals screen.
			// The flag is only set here, never cleared in this class, so it lasts for the rest of
			// this window's life even if the preference changes.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,	WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	@Override
	public void onPause() {
		// Pause mirrors onResume: the page end and the pause are reported to the analytics agent
		// in the reverse order of the resume calls.
		super.onPause();
		MobclickAgent.onPageEnd("SplashScreen");
		MobclickAgent.onPause(this);

	}

	/**
	 * 基础控件
	 */
	private LinearLayout eventplayer_layout__title_home;
	/**
	 * Header logo for the home tab. initViews sets it as a background image, chosen by team id,
	 * and nothing in this class changes it afterwards.
	 */
	private ImageView eventplayer_img__title_home;
	
	/**
	 * Tappable header for the away tab. Clicking it sets flage to 2 and redraws from the away
	 * lists; its background switches between the plain and the _hl drawable to mark the selected
	 * tab.
	 */
	private LinearLayout eventplayer_layout__title_away;
	private ImageView eventplayer_img__title_away;
	
	/**
	 * All slots follow one naming rule: the layout, number text and name text share a suffix equal
	 * to the pos_code they display. Slot 11 stands alone; the other 90 form ten rows of nine, with
	 * suffixes from 21 to 29 up to 111 to 119. setplayerdata, clearplayerData, initViews and
	 * onClick each repeat this mapping by hand, so a new slot means changes in all four.
	 */
	private LinearLayout eventplayer_layout_11;
	private TextView eventplayer_txt_number_11;
	private TextView eventplayer_txt_name_11;
	
	/**
	 * Row 2, pos_codes 21 to 29. A lineup entry with one of these codes counts toward the leading
	 * number of the formation, because its code text starts with 2; four entries coded 21, 22, 23
	 * and 24 give a leading 4.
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
	/**
	 * Each row stops at suffix 9. A code such as 20 or 30 has no slot, so setplayerdata draws
	 * nothing for it, while the formation count still includes it through its leading digit.
	 */
	private LinearLayout eventplayer_layout_29;
	private TextView eventplayer_txt_number_29;
	private TextView eventplayer_txt_name_29;
	
	/**
	 * Row 3, pos_codes 31 to 39. Entries here add to the count of codes starting with 3, which
	 * shows in the formation only when it is above zero.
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
	 * Row 4, pos_codes 41 to 49, counted under player_four. With three entries here and none in
	 * row 3, the formation goes straight from the row 2 number to 3.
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
	 * Row 5, pos_codes 51 to 59, counted under player_five. An entry coded 55 lands in the middle
	 * slot of this row.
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
	 * Row 6, pos_codes 61 to 69, counted under player_six. If no lineup entry uses a code from 61
	 * to 69, the row stays blank and adds no number to the formation.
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
	 * Row 7, pos_codes 71 to 79, counted under player_seven. Two entries coded 72 and 78 would
	 * fill the second and eighth slots and add a 2 to the formation.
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
	 * Row 8, pos_codes 81 to 89, counted under player_eight. Its count appears after the row 7
	 * count and before the row 9 count in the formation text.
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
	 * Row 9, pos_codes 91 to 99, counted under player_nine. With entries coded 91 and 92 after
	 * four in row 2 and four in row 5, the formation reads 4-4-2.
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
	 * Row 10, pos_codes 101 to 109. Their text starts with 1, so the formation loop reaches them
	 * only at the startsWith 10 test and counts them under player_ten.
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
	 * Row 11, pos_codes 111 to 119, counted under player_eleven. pos_code 11 also starts with 11,
	 * but it has its own slot and an explicit check keeps it out of that count.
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
	 * Starting-lineup entries of the home side, filled from the lineup array. They feed both the
	 * pitch slots and the formation count, and onClick searches them by shirt number when a slot
	 * is tapped on the home tab.
	 */
	private List<Player> list_player_lineup_home=new ArrayList<Player>();
	/**
	 * Away counterpart of list_player_lineup_home, used for drawing, counting and slot taps while
	 * flage is 2.
	 */
	private List<Player> list_player_lineup_away=new ArrayList<Player>();
	

	/**
	 * Full home squad in display order, rebuilt by setEventPlayer as starters, then substitutes,
	 * injured, suspended and coaches. list_player copies it when the home tab is active.
	 */
	private List<Player> list_player_home=new ArrayList<Player>();
	/**
	 * Home entries from the players array counted as starters: those with a non-zero pos_code,
	 * plus pos_code 0 entries whose position is Goalkeeper or Starter.
	 */
	private List<Player> list_player_shoufa_home=new ArrayList<Player>();
	/**
	 * Home pos_code 0 entries whose position is exactly Substitute player; they follow the
	 * starters in list_player_home.
	 */
	private List<Player> list_player_tibu_home=new ArrayList<Player>();
	/**
	 * Home pos_code 0 entries whose position is Injured, placed after the substitutes.
	 */
	private List<Player> list_player_shangbing_home=new ArrayList<Player>();
	/**
	 * Home pos_code 0 entries whose position is Suspended, placed after the injured players.
	 */
	private List<Player> list_player_tingsai_home=new ArrayList<Player>();
	/**
	 * Home pos_code 0 entries whose position is Coach; they close the home list.
	 */
	private List<Player> list_player_jiaolian_home=new ArrayList<Player>();
	//客队
	private List<Player> list_player_away=new ArrayList<Player>();
	/**
	 * Away starters, chosen by the same rule as the home starters: a non-zero pos_code, or
	 * pos_code 0 with position Goalkeeper or Starter.
	 */
	private List<Player> list_player_shoufa_away=new ArrayList<Player>();
	/**
	 * Away substitutes, position exactly Substitute player with pos_code 0.
	 */
	private List<Player> list_player_tibu_away=new ArrayList<Player>();
	/**
	 * Away entries with pos_code 0 and position Injured.
	 */
	private List<Player> list_player_shangbing_away=new ArrayList<Player>();
	/**
	 * Away entries with pos_code 0 and position Suspended.
	 */
	private List<Player> list_player_tingsai_away=new ArrayList<Player>();
	/**
	 * Away entries with pos_code 0 and position Coach, the last group in list_player_away.
	 */
	private List<Player> list_player_jiaolian_away=new ArrayList<Player>();
	
	/**
	 * Formation text for each side, built once per parse as the team name, a space and the line
	 * counts joined by dashes, for example a name followed by 4-4-2. It stays an empty string when
	 * that side's lineup list is empty, and the tab handlers show it as it is.
	 */
	private String home_player_str = "";
	/**
	 * Away formation text, built from list_player_lineup_away in the same way and shown while
	 * flage is 2.
	 */
	private String away_player_str = "";
	
    /**
     * Binds every view and wires the listeners. It must run after setContentView and before any
     * data arrives, because setEventPlayer and the tab handlers use these fields and the adapter
     * created at the end. It also draws the initial tab highlight and both header logos from flage
     * and the team ids, which is why onCreate reads the extras first.
     */
    public void initViews() {
    	// The single text view that shows the formation string of whichever side is active.
    	eventplayer_txt_formation = (TextView) findViewById(R.id.eventplayer_txt_formation);
    	// Row 11 is bound first, but the order has no effect. Each findViewById result is cast
    	// without a null check, so an id missing from the layout would surface below as a
    	// NullPointerException when setOnClickListener is called on that slot.
    	eventplayer_layout_111 = (LinearLayout) findViewById(R.id.eventplayer_layout_111);
    	eventplayer_txt_number_111 = (TextView) findViewById(R.id.eventplayer_txt_number_111);
    	eventplayer_txt_name_111 = (TextView) findViewById(R.id.eventplayer_txt_name_111);
    	eventplayer_layout_112 = (LinearLayout) findViewById(R.id.eventplayer_layout_112);
    	eventplayer_txt_number_112 = (TextView) findViewById(R.id.eventplayer_txt_number_112);
    	eventplayer_txt_name_112 = (TextView) findViewById(R.id.eventplayer_txt_name_112);
    	eventplayer_layout_113 = (LinearLayout) findViewById(R.id.eventplayer_layout_113);
    	eventplayer_txt_number_113 = (TextView) findViewById(R.id.eventplayer_txt_number_113);
    	eventplayer_txt_name_113 = (TextView) findViewById(R.id.eventplayer_txt_name_113);
    	eventplayer_layout_114 = (LinearLayout) findViewById(R.id.eventplayer_layout_114);
        eventplayer_txt_number_114 = (TextView) findViewById(R.id.eventplayer_txt_number_114);
        eventplayer_txt_name_114 = (TextView) findViewById(R.id.eventplayer_txt_name_114);
        eventplayer_layout_115 = (LinearLayout) findViewById(R.id.eventplayer_layout_115);
        eventplayer_txt_number_115 = (TextView) findViewById(R.id.eventplayer_txt_number_115);
        eventplayer_txt_name_115 = (TextView) findViewById(R.id.eventplayer_txt_name_115);
        eventplayer_layout_116 = (LinearLayout) findViewById(R.id.eventplayer_layout_116);
        eventplayer_txt_number_116 = (TextView) findViewById(R.id.eventplayer_txt_number_116);
        eventplayer_txt_name_116 = (TextView) findViewById(R.id.eventplayer_txt_name_116);
        eventplayer_layout_117 = (LinearLayout) findViewById(R.id.eventplayer_layout_117);
        eventplayer_txt_number_117 = (TextView) findViewById(R.id.eventplayer_txt_number_117);
        eventplayer_txt_name_117 = (TextView) findViewById(R.id.eventplayer_txt_name_117);
        eventplayer_layout_118 = (LinearLayout) findViewById(R.id.eventplayer_layout_118);
        eventplayer_txt_number_118 = (TextView) findViewById(R.id.eventplayer_txt_number_118);
        eventplayer_txt_name_118 = (TextView) findViewById(R.id.eventplayer_txt_name_118);
        eventplayer_layout_119 = (LinearLayout) findViewById(R.id.eventplayer_layout_119);
        eventplayer_txt_number_119 = (TextView) findViewById(R.id.eventplayer_txt_number_119);
        eventplayer_txt_name_119 = (TextView) findViewById(R.id.eventplayer_txt_name_119);
        
        // Row 10 bindings, suffixes 101 to 109. Each slot needs all three views bound, because
        // setplayerdata writes the number and name texts and sets the layout background.
        eventplayer_layout_101 = (LinearLayout) findViewById(R.id.eventplayer_layout_101);
        eventplayer_txt_number_101 = (TextView) findViewById(R.id.eventplayer_txt_number_101);
        eventplayer_txt_name_101 = (TextView) findViewById(R.id.eventplayer_txt_name_101);
        eventplayer_layout_102 = (LinearLayout) findViewById(R.id.eventplayer_layout_102);
        eventplayer_txt_number_102 = (TextView) findViewById(R.id.eventplayer_txt_number_102);
        eventplayer_txt_name_102 = (TextView) findViewById(R.id.eventplayer_txt_name_102);
        eventplayer_layout_103 = (LinearLayout) findViewById(R.id.eventplayer_layout_103);
        eventplayer_txt_number_103 = (TextView) findViewById(R.id.eventplayer_txt_number_103);
        eventplayer_txt_name_103 = (TextView) findViewById(R.id.eventplayer_txt_name_103);
        eventplayer_layout_104 = (LinearLayout) findViewById(R.id.eventplayer_layout_104);
        eventplayer_txt_number_104 = (TextView) findViewById(R.id.eventplayer_txt_number_104);
        eventplayer_txt_name_104 = (TextView) findViewById(R.id.eventplayer_txt_name_104);
        eventplayer_layout_105 = (LinearLayout) findViewById(R.id.eventplayer_layout_105);
        eventplayer_txt_number_105 = (TextView) findViewById(R.id.eventplayer_txt_number_105);
        eventplayer_txt_name_105 = (TextView) findViewById(R.id.eventplayer_txt_name_105);
        eventplayer_layout_106 = (LinearLayout) findViewById(R.id.eventplayer_layout_106);
        eventplayer_txt_number_106 = (TextView) findViewById(R.id.eventplayer_txt_number_106);
        eventplayer_txt_name_106 = (TextView) findViewById(R.id.eventplayer_txt_name_106);
        eventplayer_layout_107 = (LinearLayout) findViewById(R.id.eventplayer_layout_107);
        eventplayer_txt_number_107 = (TextView) findViewById(R.id.eventplayer_txt_number_107);
        eventplayer_txt_name_107 = (TextView) findViewById(R.id.eventplayer_txt_name_107);
        eventplayer_layout_108 = (LinearLayout) findViewById(R.id.eventplayer_layout_108);
        eventplayer_txt_number_108 = (TextView) findViewById(R.id.eventplayer_txt_number_108);
        eventplayer_txt_name_108 = (TextView) findViewById(R.id.eventplayer_txt_name_108);
        eventplayer_layout_109 = (LinearLayout) findViewById(R.id.eventplayer_layout_109);
        eventplayer_txt_number_109 = (TextView) findViewById(R.id.eventplayer_txt_number_109);
        eventplayer_txt_name_109 = (TextView) findViewById(R.id.eventplayer_txt_name_109);
        
        // Row 9 bindings, suffixes 91 to 99, the slots for codes counted under player_nine.
        eventplayer_layout_91 = (LinearLayout) findViewById(R.id.eventplayer_layout_91);
        eventplayer_txt_number_91 = (TextView) findViewById(R.id.eventplayer_txt_number_91);
        eventplayer_txt_name_91 = (TextView) findViewById(R.id.eventplayer_txt_name_91);
        eventplayer_layout_92 = (LinearLayout) findViewById(R.id.eventplayer_layout_92);
        eventplayer_txt_number_92 = (TextView) findViewById(R.id.eventplayer_txt_number_92);
        eventplayer_txt_name_92 = (TextView) findViewById(R.id.eventplayer_txt_name_92);
        eventplayer_layout_93 = (LinearLayout) findViewById(R.id.eventplayer_layout_93);
        eventplayer_txt_number_93 = (TextView) findViewById(R.id.eventplayer_txt_number_93);
        eventplayer_txt_name_93 = (TextView) findViewById(R.id.eventplayer_txt_name_93);
        eventplayer_layout_94 = (LinearLayout) findViewById(R.id.eventplayer_layout_94);
        eventplayer_txt_number_94 = (TextView) findViewById(R.id.eventplayer_txt_number_94);
        eventplayer_txt_name_94 = (TextView) findViewById(R.id.eventplayer_txt_name_94);
        eventplayer_layout_95 = (LinearLayout) findViewById(R.id.eventplayer_layout_95);
        eventplayer_txt_number_95 = (TextView) findViewById(R.id.eventplayer_txt_number_95);
        eventplayer_txt_name_95 = (TextView) findViewById(R.id.eventplayer_txt_name_95);
        eventplayer_layout_96 = (LinearLayout) findViewById(R.id.eventplayer_layout_96);
        eventplayer_txt_number_96 = (TextView) findViewById(R.id.eventplayer_txt_number_96);
        eventplayer_txt_name_96 = (TextView) findViewById(R.id.eventplayer_txt_name_96);
        eventplayer_layout_97 = (LinearLayout) findViewById(R.id.eventplayer_layout_97);
        eventplayer_txt_number_97 = (TextView) findViewById(R.id.eventplayer_txt_number_97);
        eventplayer_txt_name_97 = (TextView) findViewById(R.id.eventplayer_txt_name_97);
        eventplayer_layout_98 = (LinearLayout) findViewById(R.id.eventplayer_layout_98);
        eventplayer_txt_number_98 = (TextView) findViewById(R.id.eventplayer_txt_number_98);
        eventplayer_txt_name_98 = (TextView) findViewById(R.id.eventplayer_txt_name_98);
        eventplayer_layout_99 = (LinearLayout) findViewById(R.id.eventplayer_layout_99);
        eventplayer_txt_number_99 = (TextView) findViewById(R.id.eventplayer_txt_number_99);
        eventplayer_txt_name_99 = (TextView) findViewById(R.id.eventplayer_txt_name_99);
        
        // Row 8 bindings, suffixes 81 to 89.
        eventplayer_layout_81 = (LinearLayout) findViewById(R.id.eventplayer_layout_81);
        eventplayer_txt_number_81 = (TextView) findViewById(R.id.eventplayer_txt_number_81);
        eventplayer_txt_name_81 = (TextView) findViewById(R.id.eventplayer_txt_name_81);
        eventplayer_layout_82 = (LinearLayout) findViewById(R.id.eventplayer_layout_82);
        eventplayer_txt_number_82 = (TextView) findViewById(R.id.eventplayer_txt_number_82);
        eventplayer_txt_name_82 = (TextView) findViewById(R.id.eventplayer_txt_name_82);
        eventplayer_layout_83 = (LinearLayout) findViewById(R.id.eventplayer_layout_83);
        eventplayer_txt_number_83 = (TextView) findViewById(R.id.eventplayer_txt_number_83);
        eventplayer_txt_name_83 = (TextView) findViewById(R.id.eventplayer_txt_name_83);
        eventplayer_layout_84 = (LinearLayout) findViewById(R.id.eventplayer_layout_84);
        eventplayer_txt_number_84 = (TextView) findViewById(R.id.eventplayer_txt_number_84);
        eventplayer_txt_name_84 = (TextView) findViewById(R.id.eventplayer_txt_name_84);
        eventplayer_layout_85 = (LinearLayout) findViewById(R.id.eventplayer_layout_85);
        eventplayer_txt_number_85 = (TextView) findViewById(R.id.eventplayer_txt_number_85);
        eventplayer_txt_name_85 = (TextView) findViewById(R.id.eventplayer_txt_name_85);
        eventplayer_layout_86 = (LinearLayout) findViewById(R.id.eventplayer_layout_86);
        eventplayer_txt_number_86 = (TextView) findViewById(R.id.eventplayer_txt_number_86);
        eventplayer_txt_name_86 = (TextView) findViewById(R.id.eventplayer_txt_name_86);
        eventplayer_layout_87 = (LinearLayout) findViewById(R.id.eventplayer_layout_87);
        eventplayer_txt_number_87 = (TextView) findViewById(R.id.eventplayer_txt_number_87);
        eventplayer_txt_name_87 = (TextView) findViewById(R.id.eventplayer_txt_name_87);
        eventplayer_layout_88 = (LinearLayout) findViewById(R.id.eventplayer_layout_88);
        eventplayer_txt_number_88 = (TextView) findViewById(R.id.eventplayer_txt_number_88);
        eventplayer_txt_name_88 = (TextView) findViewById(R.id.eventplayer_txt_name_88);
        eventplayer_layout_89 = (LinearLayout) findViewById(R.id.eventplayer_layout_89);
        eventplayer_txt_number_89 = (TextView) findViewById(R.id.eventplayer_txt_number_89);
        eventplayer_txt_name_89 = (TextView) findViewById(R.id.eventplayer_txt_name_89);
        
        // Row 7 bindings, suffixes 71 to 79.
        eventplayer_layout_71 = (LinearLayout) findViewById(R.id.eventplayer_layout_71);
        eventplayer_txt_number_71 = (TextView) findViewById(R.id.eventplayer_txt_number_71);
        eventplayer_txt_name_71 = (TextView) findViewById(R.id.eventplayer_txt_name_71);
        eventplayer_layout_72 = (LinearLayout) findViewById(R.id.eventplayer_layout_72);
        eventplayer_txt_number_72 = (TextView) findViewById(R.id.eventplayer_txt_number_72);
        eventplayer_txt_name_72 = (TextView) findViewById(R.id.eventplayer_txt_name_72);
        eventplayer_layout_73 = (LinearLayout) findViewById(R.id.eventplayer_layout_73);
        eventplayer_txt_number_73 = (TextView) findViewById(R.id.eventplayer_txt_number_73);
        eventplayer_txt_name_73 = (TextView) findViewById(R.id.eventplayer_txt_name_73);
        eventplayer_layout_74 = (LinearLayout) findViewById(R.id.eventplayer_layout_74);
        eventplayer_txt_number_74 = (TextView) findViewById(R.id.eventplayer_txt_number_74);
        eventplayer_txt_name_74 = (TextView) findViewById(R.id.eventplayer_txt_name_74);
        eventplayer_layout_75 = (LinearLayout) findViewById(R.id.eventplayer_layout_75);
        eventplayer_txt_number_75 = (TextView) findViewById(R.id.eventplayer_txt_number_75);
        eventplayer_txt_name_75 = (TextView) findViewById(R.id.eventplayer_txt_name_75);
        eventplayer_layout_76 = (LinearLayout) findViewById(R.id.eventplayer_layout_76);
        eventplayer_txt_number_76 = (TextView) findViewById(R.id.eventplayer_txt_number_76);
        eventplayer_txt_name_76 = (TextView) findViewById(R.id.eventplayer_txt_name_76);
        eventplayer_layout_77 = (LinearLayout) findViewById(R.id.eventplayer_layout_77);
        eventplayer_txt_number_77 = (TextView) findViewById(R.id.eventplayer_txt_number_77);
        eventplayer_txt_name_77 = (TextView) findViewById(R.id.eventplayer_txt_name_77);
        eventplayer_layout_78 = (LinearLayout) findViewById(R.id.eventplayer_layout_78);
        eventplayer_txt_number_78 = (TextView) findViewById(R.id.eventplayer_txt_number_78);
        eventplayer_txt_name_78 = (TextView) findViewById(R.id.eventplayer_txt_name_78);
        eventplayer_layout_79 = (LinearLayout) findViewById(R.id.eventplayer_layout_79);
        eventplayer_txt_number_79 = (TextView) findViewById(R.id.eventplayer_txt_number_79);
        eventplayer_txt_name_79 = (TextView) findViewById(R.id.eventplayer_txt_name_79);
        
        // Row 6 bindings, suffixes 61 to 69.
        eventplayer_layout_61 = (LinearLayout) findViewById(R.id.eventplayer_layout_61);
        eventplayer_txt_number_61 = (TextView) findViewById(R.id.eventplayer_txt_number_61);
        eventplayer_txt_name_61 = (TextView) findViewById(R.id.eventplayer_txt_name_61);
        eventplayer_layout_62 = (LinearLayout) findViewById(R.id.eventplayer_layout_62);
        eventplayer_txt_number_62 = (TextView) findViewById(R.id.eventplayer_txt_number_62);
        eventplayer_txt_name_62 = (TextView) findViewById(R.id.eventplayer_txt_name_62);
        eventplayer_layout_63 = (LinearLayout) findViewById(R.id.eventplayer_layout_63);
        eventplayer_txt_number_63 = (TextView) findViewById(R.id.eventplayer_txt_number_63);
        eventplayer_txt_name_63 = (TextView) findViewById(R.id.eventplayer_txt_name_63);
        eventplayer_layout_64 = (LinearLayout) findViewById(R.id.eventplayer_layout_64);
        eventplayer_txt_number_64 = (TextView) findViewById(R.id.eventplayer_txt_number_64);
        eventplayer_txt_name_64 = (TextView) findViewById(R.id.eventplayer_txt_name_64);
        eventplayer_layout_65 = (LinearLayout) findViewById(R.id.eventplayer_layout_65);
        eventplayer_txt_number_65 = (TextView) findViewById(R.id.eventplayer_txt_number_65);
        eventplayer_txt_name_65 = (TextView) findViewById(R.id.eventplayer_txt_name_65);
        eventplayer_layout_66 = (LinearLayout) findViewById(R.id.eventplayer_layout_66);
        eventplayer_txt_number_66 = (TextView) findViewById(R.id.eventplayer_txt_number_66);
        eventplayer_txt_name_66 = (TextView) findViewById(R.id.eventplayer_txt_name_66);
        eventplayer_layout_67 = (LinearLayout) findViewById(R.id.eventplayer_layout_67);
        eventplayer_txt_number_67 = (TextView) findViewById(R.id.eventplayer_txt_number_67);
        eventplayer_txt_name_67 = (TextView) findViewById(R.id.eventplayer_txt_name_67);
        eventplayer_layout_68 = (LinearLayout) findViewById(R.id.eventplayer_layout_68);
        eventplayer_txt_number_68 = (TextView) findViewById(R.id.eventplayer_txt_number_68);
        eventplayer_txt_name_68 = (TextView) findViewById(R.id.eventplayer_txt_name_68);
        eventplayer_layout_69 = (LinearLayout) findViewById(R.id.eventplayer_layout_69);
        eventplayer_txt_number_69 = (TextView) findViewById(R.id.eventplayer_txt_number_69);
        eventplayer_txt_name_69 = (TextView) findViewById(R.id.eventplayer_txt_name_69);
        
        // Row 5 bindings, suffixes 51 to 59.
        eventplayer_layout_51 = (LinearLayout) findViewById(R.id.eventplayer_layout_51);
        eventplayer_txt_number_51 = (TextView) findViewById(R.id.eventplayer_txt_number_51);
        eventplayer_txt_name_51 = (TextView) findViewById(R.id.eventplayer_txt_name_51);
        eventplayer_layout_52 = (LinearLayout) findViewById(R.id.eventplayer_layout_52);
        eventplayer_txt_number_52 = (TextView) findViewById(R.id.eventplayer_txt_number_52);
        eventplayer_txt_name_52 = (TextView) findViewById(R.id.eventplayer_txt_name_52);
        eventplayer_layout_53 = (LinearLayout) findViewById(R.id.eventplayer_layout_53);
        eventplayer_txt_number_53 = (TextView) findViewById(R.id.eventplayer_txt_number_53);
        eventplayer_txt_name_53 = (TextView) findViewById(R.id.eventplayer_txt_name_53);
        eventplayer_layout_54 = (LinearLayout) findViewById(R.id.eventplayer_layout_54);
        eventplayer_txt_number_54 = (TextView) findViewById(R.id.eventplayer_txt_number_54);
        eventplayer_txt_name_54 = (TextView) findViewById(R.id.eventplayer_txt_name_54);
        eventplayer_layout_55 = (LinearLayout) findViewById(R.id.eventplayer_layout_55);
        eventplayer_txt_number_55 = (TextView) findViewById(R.id.eventplayer_txt_number_55);
        eventplayer_txt_name_55 = (TextView) findViewById(R.id.eventplayer_txt_name_55);
        eventplayer_layout_56 = (LinearLayout) findViewById(R.id.eventplayer_layout_56);
        eventplayer_txt_number_56 = (TextView) findViewById(R.id.eventplayer_txt_number_56);
        eventplayer_txt_name_56 = (TextView) findViewById(R.id.eventplayer_txt_name_56);
        eventplayer_layout_57 = (LinearLayout) findViewById(R.id.eventplayer_layout_57);
        eventplayer_txt_number_57 = (TextView) findViewById(R.id.eventplayer_txt_number_57);
        eventplayer_txt_name_57 = (TextView) findViewById(R.id.eventplayer_txt_name_57);
        eventplayer_layout_58 = (LinearLayout) findViewById(R.id.eventplayer_layout_58);
        eventplayer_txt_number_58 = (TextView) findViewById(R.id.eventplayer_txt_number_58);
        eventplayer_txt_name_58 = (TextView) findViewById(R.id.eventplayer_txt_name_58);
        eventplayer_layout_59 = (LinearLayout) findViewById(R.id.eventplayer_layout_59);
        eventplayer_txt_number_59 = (TextView) findViewById(R.id.eventplayer_txt_number_59);
        eventplayer_txt_name_59 = (TextView) findViewById(R.id.eventplayer_txt_name_59);
        
        // Row 4 bindings, suffixes 41 to 49.
        eventplayer_layout_41 = (LinearLayout) findViewById(R.id.eventplayer_layout_41);
        eventplayer_txt_number_41 = (TextView) findViewById(R.id.eventplayer_txt_number_41);
        eventplayer_txt_name_41 = (TextView) findViewById(R.id.eventplayer_txt_name_41);
        eventplayer_layout_42 = (LinearLayout) findViewById(R.id.eventplayer_layout_42);
        eventplayer_txt_number_42 = (TextView) findViewById(R.id.eventplayer_txt_number_42);
        eventplayer_txt_name_42 = (TextView) findViewById(R.id.eventplayer_txt_name_42);
        eventplayer_layout_43 = (LinearLayout) findViewById(R.id.eventplayer_layout_43);
        eventplayer_txt_number_43 = (TextView) findViewById(R.id.eventplayer_txt_number_43);
        eventplayer_txt_name_43 = (TextView) findViewById(R.id.eventplayer_txt_name_43);
        eventplayer_layout_44 = (LinearLayout) findViewById(R.id.eventplayer_layout_44);
        eventplayer_txt_number_44 = (TextView) findViewById(R.id.eventplayer_txt_number_44);
        eventplayer_txt_name_44 = (TextView) findViewById(R.id.eventplayer_txt_name_44);
        eventplayer_layout_45 = (LinearLayout) findViewById(R.id.eventplayer_layout_45);
        eventplayer_txt_number_45 = (TextView) findViewById(R.id.eventplayer_txt_number_45);
        eventplayer_txt_name_45 = (TextView) findViewById(R.id.eventplayer_txt_name_45);
        eventplayer_layout_46 = (LinearLayout) findViewById(R.id.eventplayer_layout_46);
        eventplayer_txt_number_46 = (TextView) findViewById(R.id.eventplayer_txt_number_46);
        eventplayer_txt_name_46 = (TextView) findViewById(R.id.eventplayer_txt_name_46);
        eventplayer_layout_47 = (LinearLayout) findViewById(R.id.eventplayer_layout_47);
        eventplayer_txt_number_47 = (TextView) findViewById(R.id.eventplayer_txt_number_47);
        eventplayer_txt_name_47 = (TextView) findViewById(R.id.eventplayer_txt_name_47);
        eventplayer_layout_48 = (LinearLayout) findViewById(R.id.eventplayer_layout_48);
        eventplayer_txt_number_48 = (TextView) findViewById(R.id.eventplayer_txt_number_48);
        eventplayer_txt_name_48 = (TextView) findViewById(R.id.eventplayer_txt_name_48);
        eventplayer_layout_49 = (LinearLayout) findViewById(R.id.eventplayer_layout_49);
        eventplayer_txt_number_49 = (TextView) findViewById(R.id.eventplayer_txt_number_49);
        eventplayer_txt_name_49 = (TextView) findViewById(R.id.eventplayer_txt_name_49);
        
        // Row 3 bindings, suffixes 31 to 39.
        eventplayer_layout_31 = (LinearLayout) findViewById(R.id.eventplayer_layout_31);
        eventplayer_txt_number_31 = (TextView) findViewById(R.id.eventplayer_txt_number_31);
        eventplayer_txt_name_31 = (TextView) findViewById(R.id.eventplayer_txt_name_31);
        eventplayer_layout_32 = (LinearLayout) findViewById(R.id.eventplayer_layout_32);
        eventplayer_txt_number_32 = (TextView) findViewById(R.id.eventplayer_txt_number_32);
        eventplayer_txt_name_32 = (TextView) findViewById(R.id.eventplayer_txt_name_32);
        eventplayer_layout_33 = (LinearLayout) findViewById(R.id.eventplayer_layout_33);
        eventplayer_txt_number_33 = (TextView) findViewById(R.id.eventplayer_txt_number_33);
        eventplayer_txt_name_33 = (TextView) findViewById(R.id.eventplayer_txt_name_33);
        eventplayer_layout_34 = (LinearLayout) findViewById(R.id.eventplayer_layout_34);
        eventplayer_txt_number_34 = (TextView) findViewById(R.id.eventplayer_txt_number_34);
        eventplayer_txt_name_34 = (TextView) findViewById(R.id.eventplayer_txt_name_34);
        eventplayer_layout_35 = (LinearLayout) findViewById(R.id.eventplayer_layout_35);
        eventplayer_txt_number_35 = (TextView) findViewById(R.id.eventplayer_txt_number_35);
        eventplayer_txt_name_35 = (TextView) findViewById(R.id.eventplayer_txt_name_35);
        eventplayer_layout_36 = (LinearLayout) findViewById(R.id.eventplayer_layout_36);
        eventplayer_txt_number_36 = (TextView) findViewById(R.id.eventplayer_txt_number_36);
        eventplayer_txt_name_36 = (TextView) findViewById(R.id.eventplayer_txt_name_36);
        eventplayer_layout_37 = (LinearLayout) findViewById(R.id.eventplayer_layout_37);
        eventplayer_txt_number_37 = (TextView) findViewById(R.id.eventplayer_txt_number_37);
        eventplayer_txt_name_37 = (TextView) findViewById(R.id.eventplayer_txt_name_37);
        eventplayer_layout_38 = (LinearLayout) findViewById(R.id.eventplayer_layout_38);
        eventplayer_txt_number_38 = (TextView) findViewById(R.id.eventplayer_txt_number_38);
        eventplayer_txt_name_38 = (TextView) findViewById(R.id.eventplayer_txt_name_38);
        eventplayer_layout_39 = (LinearLayout) findViewById(R.id.eventplayer_layout_39);
        eventplayer_txt_number_39 = (TextView) findViewById(R.id.eventplayer_txt_number_39);
        eventplayer_txt_name_39 = (TextView) findViewById(R.id.eventplayer_txt_name_39);
        
        // Row 2 bindings, suffixes 21 to 29, the row whose count leads the formation string.
        eventplayer_layout_21 = (LinearLayout) findViewById(R.id.eventplayer_layout_21);
        eventplayer_txt_number_21 = (TextView) findViewById(R.id.eventplayer_txt_number_21);
        eventplayer_txt_name_21 = (TextView) findViewById(R.id.eventplayer_txt_name_21);
        eventplayer_layout_22 = (LinearLayout) findViewById(R.id.eventplayer_layout_22);
        eventplayer_txt_number_22 = (TextView) findViewById(R.id.eventplayer_txt_number_22);
        eventplayer_txt_name_22 = (TextView) findViewById(R.id.eventplayer_txt_name_22);
        eventplayer_layout_23 = (LinearLayout) findViewById(R.id.eventplayer_layout_23);
        eventplayer_txt_number_23 = (TextView) findViewById(R.id.eventplayer_txt_number_23);
        eventplayer_txt_name_23 = (TextView) findViewById(R.id.eventplayer_txt_name_23);
        eventplayer_layout_24 = (LinearLayout) findViewById(R.id.eventplayer_layout_24);
        eventplayer_txt_number_24 = (TextView) findViewById(R.id.eventplayer_txt_number_24);
        eventplayer_txt_name_24 = (TextView) findViewById(R.id.eventplayer_txt_name_24);
        eventplayer_layout_25 = (LinearLayout) findViewById(R.id.eventplayer_layout_25);
        eventplayer_txt_number_25 = (TextView) findViewById(R.id.eventplayer_txt_number_25);
        eventplayer_txt_name_25 = (TextView) findViewById(R.id.eventplayer_txt_name_25);
        eventplayer_layout_26 = (LinearLayout) findViewById(R.id.eventplayer_layout_26);
        eventplayer_txt_number_26 = (TextView) findViewById(R.id.eventplayer_txt_number_26);
        eventplayer_txt_name_26 = (TextView) findViewById(R.id.eventplayer_txt_name_26);
        eventplayer_layout_27 = (LinearLayout) findViewById(R.id.eventplayer_layout_27);
        eventplayer_txt_number_27 = (TextView) findViewById(R.id.eventplayer_txt_number_27);
        eventplayer_txt_name_27 = (TextView) findViewById(R.id.eventplayer_txt_name_27);
        eventplayer_layout_28 = (LinearLayout) findViewById(R.id.eventplayer_layout_28);
        eventplayer_txt_number_28 = (TextView) findViewById(R.id.eventplayer_txt_number_28);
        eventplayer_txt_name_28 = (TextView) findViewById(R.id.eventplayer_txt_name_28);
        eventplayer_layout_29 = (LinearLayout) findViewById(R.id.eventplayer_layout_29);
        eventplayer_txt_number_29 = (TextView) findViewById(R.id.eventplayer_txt_number_29);
        eventplayer_txt_name_29 = (TextView) findViewById(R.id.eventplayer_txt_name_29);
    
        // The stand-alone slot 11, bound last among the slots; setplayerdata fills it for pos_code
        // 11 and the formation count ignores that code.
        eventplayer_layout_11 = (LinearLayout) findViewById(R.id.eventplayer_layout_11);
        eventplayer_txt_number_11 = (TextView) findViewById(R.id.eventplayer_txt_number_11);
        eventplayer_txt_name_11 = (TextView) findViewById(R.id.eventplayer_txt_name_11);
    	// The return button; onClick finishes the activity with a slide-out animation when it is
    	// tapped.
    	eventplayer_btn_return = (Button) findViewById(R.id.eventplayer_btn_return);
        
    	// The two tab headers; their backgrounds mark the active side, and their clicks switch
    	// flage.
    	eventplayer_layout__title_home = (LinearLayout) findViewById(R.id.eventplayer_layout__title_home);
    	eventplayer_layout__title_away = (LinearLayout) findViewById(R.id.eventplayer_layout__title_away);
    	// Logo image views inside the headers; only their backgrounds are set, further down in
    	// this method.
    	eventplayer_img__title_home = (ImageView) findViewById(R.id.eventplayer_img__title_home);
    	eventplayer_img__title_away = (ImageView) findViewById(R.id.eventplayer_img__title_away);
    	// The squad list below the pitch, shown through adapter_player and backed by list_player.
    	listview_player = (ListView) findViewById(R.id.eventplayer_listview);
    	
    	
    	// One listener, this activity, serves every clickable view; onClick tells them apart by
    	// view id, so a new clickable view also needs a case there.
    	eventplayer_btn_return.setOnClickListener(this);
    	eventplayer_layout__title_home.setOnClickListener(this);
    	eventplayer_layout__title_away.setOnClickListener(this);
    	// Every pitch slot is clickable even while empty. onClick then finds no lineup entry whose
    	// shirt number equals the empty number text, so a tap on an empty slot does nothing.
    	eventplayer_layout_111.setOnClickListener(this);
    	eventplayer_layout_112.setOnClickListener(this);
    	eventplayer_layout_113.setOnClickListener(this);
    	eventplayer_layout_114.setOnClickListener(this);
    	eventplayer_layout_115.setOnClickListener(this);
    	eventplayer_layout_116.setOnClickListener(this);
    	eventplayer_layout_117.setOnClickListener(this);
    	eventplayer_layout_118.setOnClickListener(this);
    	eventplayer_layout_119.setOnClickListener(this);
        eventplayer_layout_101.setOnClickListener(this);
        eventplayer_layout_102.setOnClickListener(this);
        eventplayer_layout_103.setOnClickListener(this);
        eventplayer_layout_104.setOnClickListener(this);
        eventplayer_layout_105.setOnClickListener(this);
        eventplayer_layout_106.setOnClickListener(this);
        eventplayer_layout_107.setOnClickListener(this);
        eventplayer_layout_108.setOnClickListener(this);
        eventplayer_layout_109.setOnClickListener(this);
        eventplayer_layout_91.setOnClickListener(this);
        eventplayer_layout_92.setOnClickListener(this);
        eventplayer_layout_93.setOnClickListener(this);
        eventplayer_layout_94.setOnClickListener(this);
        eventplayer_layout_95.setOnClickListener(this);
        eventplayer_layout_96.setOnClickListener(this);
        eventplayer_layout_97.setOnClickListener(this);
        eventplayer_layout_98.setOnClickListener(this);
        eventplayer_layout_99.setOnClickListener(this);
        eventplayer_layout_81.setOnClickListener(this);
        eventplayer_layout_82.setOnClickListener(this);
        eventplayer_layout_83.setOnClickListener(this);
        eventplayer_layout_84.setOnClickListener(this);
        eventplayer_layout_85.setOnClickListener(this);
        eventplayer_layout_86.setOnClickListener(this);
        eventplayer_layout_87.setOnClickListener(this);
        eventplayer_layout_88.setOnClickListener(this);
        eventplayer_layout_89.setOnClickListener(this);
        eventplayer_layout_71.setOnClickListener(this);
        eventplayer_layout_72.setOnClickListener(this);
        eventplayer_layout_73.setOnClickListener(this);
        eventplayer_layout_74.setOnClickListener(this);
        eventplayer_layout_75.setOnClickListener(this);
        eventplayer_layout_76.setOnClickListener(this);
        eventplayer_layout_77.setOnClickListener(this);
        eventplayer_layout_78.setOnClickListener(this);
        eventplayer_layout_79.setOnClickListener(this);
        eventplayer_layout_61.setOnClickListener(this);
        eventplayer_layout_62.setOnClickListener(this);
        eventplayer_layout_63.setOnClickListener(this);
        eventplayer_layout_64.setOnClickListener(this);
        eventplayer_layout_65.setOnClickListener(this);
        eventplayer_layout_66.setOnClickListener(this);
        eventplayer_layout_67.setOnClickListener(this);
        eventplayer_layout_68.setOnClickListener(this);
        eventplayer_layout_69.setOnClickListener(this);
        eventplayer_layout_51.setOnClickListener(this);
        eventplayer_layout_52.setOnClickListener(this);
        eventplayer_layout_53.setOnClickListener(this);
        eventplayer_layout_54.setOnClickListener(this);
        eventplayer_layout_55.setOnClickListener(this);
        eventplayer_layout_56.setOnClickListener(this);
        eventplayer_layout_57.setOnClickListener(this);
        eventplayer_layout_58.setOnClickListener(this);
        eventplayer_layout_59.setOnClickListener(this);
        eventplayer_layout_41.setOnClickListener(this);
        eventplayer_layout_42.setOnClickListener(this);
        eventplayer_layout_43.setOnClickListener(this);
        eventplayer_layout_44.setOnClickListener(this);
        eventplayer_layout_45.setOnClickListener(this);
        eventplayer_layout_46.setOnClickListener(this);
        eventplayer_layout_47.setOnClickListener(this);
        eventplayer_layout_48.setOnClickListener(this);
        eventplayer_layout_49.setOnClickListener(this);
        eventplayer_layout_31.setOnClickListener(this);
        eventplayer_layout_32.setOnClickListener(this);
        eventplayer_layout_33.setOnClickListener(this);
        eventplayer_layout_34.setOnClickListener(this);
        eventplayer_layout_35.setOnClickListener(this);
        eventplayer_layout_36.setOnClickListener(this);
        eventplayer_layout_37.setOnClickListener(this);
        eventplayer_layout_38.setOnClickListener(this);
        eventplayer_layout_39.setOnClickListener(this);
        eventplayer_layout_21.setOnClickListener(this);
        eventplayer_layout_22.setOnClickListener(this);
        eventplayer_layout_23.setOnClickListener(this);
        eventplayer_layout_24.setOnClickListener(this);
        eventplayer_layout_25.setOnClickListener(this);
        eventplayer_layout_26.setOnClickListener(this);
        eventplayer_layout_27.setOnClickListener(this);
        eventplayer_layout_28.setOnClickListener(this);
        eventplayer_layout_29.setOnClickListener(this);
        // Slot 11 is registered last; the order of registration has no effect.
        eventplayer_layout_11.setOnClickListener(this);
    	
        // Initial tab highlight from the flag extra: 1 gives the home header navlabel01_hl and the
        // away header plain navlabel03, and 2 gives the reverse. Any other value leaves both
        // headers with their layout defaults, and since every later branch tests for 1 or 2, no
        // players are shown.
        if (flage == 1) {
        	// API 16 and newer use setBackground; older devices take the deprecated
        	// setBackgroundDrawable, which sets the same drawable.
        	if (Build.VERSION.SDK_INT >= 16)  {
        		eventplayer_layout__title_home.setBackground(getResources().getDrawable(R.drawable.navlabel01_hl));
	            eventplayer_layout__title_away.setBackground(getResources().getDrawable(R.drawable.navlabel03));
        	} else {
        		eventplayer_layout__title_home.setBackgroundDrawable(getResources().getDrawable(R.drawable.navlabel01_hl));
	            eventplayer_layout__title_away.setBackgroundDrawable(getResources().getDrawable(R.drawable.navlabel03));
        	}
        	
		} else if (flage == 2) {
			// Away tab selected at start: the plain home label and the highlighted away label, so
			// the two headers are the mirror image of the flage 1 case.
			if (Build.VERSION.SDK_INT >= 16)  {
				eventplayer_layout__title_home.setBackground(getResources().getDrawable(R.drawable.navlabel01));
	            eventplayer_layout__title_away.setBackground(getResources().getDrawable(R.drawable.navlabel03_hl));
        	} else {
        		eventplayer_layout__title_home.setBackgroundDrawable(getResources().getDrawable(R.drawable.navlabel01));
	            eventplayer_layout__title_away.setBackgroundDrawable(getResources().getDrawable(R.drawable.navlabel03_hl));
        	}
		}
        // Home logo choice: the result of getDrawableId for the key t_<home_id>_40 is turned into
        // decimal text and looked up as a drawable name in this package with getIdentifier. A
        // result of 0 or less selects logodefault40; otherwise the getDrawableId result itself is
        // used as the drawable id. For home_id 0 the key is t_0_40.
        if ((getResources().getIdentifier(""+ Constants.getDrawableId("t_"+home_id+"_40"), "drawable", getPackageName())) <= 0) {
        	// The default logo is set with the call that matches the running API level.
        	if (Build.VERSION.SDK_INT >= 16) {
        		eventplayer_img__title_home.setBackground(getResources().getDrawable(R.drawable.logodefault40));
        	} else {
        		eventplayer_img__title_home.setBackgroundDrawable(getResources().getDrawable(R.drawable.logodefault40));
        	}
        } else {
        	// This branch is reached only when the lookup above returned a positive value, and it
        	// uses the id from getDrawableId as the drawable.
        	if (Build.VERSION.SDK_INT >= 16) {
        		 eventplayer_img__title_home.setBackground(getResources().getDrawable(Constants.getDrawableId("t_"+home_id+"_40")));
        	} else {
        		eventplayer_img__title_home.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_"+home_id+"_40")));
        	}
        }
        
        // Away logo, chosen by the same lookup with away_id; the default logo covers the case
        // where the lookup returns 0 or less.
        if ((getResources().getIdentifier(""+ Constants.getDrawableId("t_"+away_id+"_40"), "drawable", getPackageName())) <= 0) {
        	if (Build.VERSION.SDK_INT >= 16) {
        		eventplayer_img__title_away.setBackground(getResources().getDrawable(R.drawable.logodefault40));
        	} else {
        		eventplayer_img__title_away.setBackgroundDrawable(getResources().getDrawable(R.drawable.logodefault40));
        	}
        	
            
        } else {
        	// Uses the id from getDrawableId for the away key, reached only after a positive
        	// lookup.
        	if (Build.VERSION.SDK_INT >= 16) {
        		eventplayer_img__title_away.setBackground(getResources().getDrawable(Constants.getDrawableId("t_"+away_id+"_40")));
        	} else {
        		eventplayer_img__title_away.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_"+away_id+"_40")));
        	}
       
        }
        
        // The adapter receives list_player, and all later code only clears and refills that same
        // list object before calling notifyDataSetChanged, so the field is never pointed at a new
        // list.
        adapter_player = new EventplayerListviewAdapter(EventPlayersActivity.this, list_player);
		listview_player.setAdapter(adapter_player);
		// A list row tap opens the detail screen for the entry at that position of list_player,
		// which holds the squad of the tab shown at that moment.
		listview_player.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				// The shared intent field is retargeted here. The keys player_id, shirtnumber and
				// both names are rewritten on each launch, but team_name is written only for flage
				// 1 or 2, so another flage value would resend the name from the previous launch.
				intent.setClass(EventPlayersActivity.this, EventPlayerDetailActivity.class);
				// position indexes list_player directly, which is also the list the adapter shows,
				// so the row tapped and the entry read are the same.
				intent.putExtra("player_id", list_player.get(position).getId());
				// The team name sent depends on the active tab, not on the player entry, because
				// list_player only ever holds one side's players.
				if (flage == 1) {
					intent.putExtra("team_name", home_name);
				} else if (flage == 2) {
					intent.putExtra("team_name", away_name);
				}				
				// Shirt number and both name forms go along as extras, so the detail screen
				// receives them without another lookup.
				intent.putExtra("shirtnumber", list_player.get(position).getShirt_number());				
				intent.putExtra("player_name", list_player.get(position).player_name);
				intent.putExtra("player_name_cn", list_player.get(position).player_name_cn);
				// The detail screen opens on top; this activity stays in the back stack with its
				// lists, grid and tab intact.
				startActivity(intent);
			}
		});


	}

	/**
	 * 获取比赛的球员
	 */
	public void getPlayerData() {
		// Prepares the shared dialog with the loading message; setProgressDialog creates it only
		// on the first call.
		setProgressDialog(getResources().getString(R.string.loading));
		// The dialog is shown before the thread starts, so the handler's dismiss always has a
		// visible dialog to close.
		progressDialog.show();
		// Network work runs on a plain new thread; one request per call, and no reference is kept,
		// so it cannot be cancelled once started.
		Thread thread = new Thread() {
			@Override
			public void run() {
				super.run();
				// Builds the request URL for the player endpoint of this match.
				URLWrapper request = new URLWrapper("http://api.sportsfeed.example/api/v2/eventplayer/");
				// The match id is the only query parameter; with a missing extra it is sent as 0.
				request.addGetParameter("event_id", String.valueOf(event_id));
				// getRequestMapURL yields the final GET address with the parameter attached.
				String url = request.getRequestMapURL();
				// The blocking request runs on this worker thread. A null result is the only
				// failure signal checked here; any other text, even an error page, is passed on as
				// success.
				String strReault = new HttpHelper().connectGet(url);
				// A fresh Message carries the outcome; what and obj are the only fields the
				// handler reads.
				Message rsMsg = new Message();
				// A null response becomes what -1, and the handler turns it into a toast.
				if (strReault == null) {
					rsMsg.what = -1;
				} else {
					// Success carries the raw text in obj for the main thread to parse.
					rsMsg.what = 1;
					rsMsg.obj = strReault;
				}
				// The message is queued to the main-thread handler, so the result is applied there
				// and not on this worker thread.
				playeHandler.sendMessage(rsMsg);
			}
		};
		// The thread starts here, and getPlayerData returns at once while the dialog stays up.
		thread.start();
	}

	/**
	 * 遍历球员
	 */
	public void setEventPlayer(String strJson) {
		// The display list and most per-category lists are emptied before refilling, so a repeated
		// call does not stack a second copy of the squad. list_player stays empty until the tab
		// branch near the end refills it.
		list_player_home.clear();
		list_player_away.clear();
		list_player.clear();
		list_player_shoufa_home.clear();
		list_player_tibu_home.clear();
		list_player_shangbing_home.clear();
		list_player_jiaolian_home.clear();

		list_player_shoufa_away.clear();
		list_player_tibu_away.clear();
		list_player_shangbing_away.clear();
		list_player_jiaolian_away.clear();
		// Any JSONException, such as a missing key, a non-numeric value in an int field, or a body
		// that is not a JSON object, jumps to the catch at the end. Lists filled and slots drawn
		// before that point stay as they are.
		try {
			// The whole response must be one JSON object; an array or plain text throws here
			// before anything is read.
			JSONObject json = new JSONObject(strJson);
			/* 遍历主客队首发阵容 */
			JSONArray lineupArray = json.getJSONArray("lineup");// 首发
			// Lineup entries are handled in array order, so when two entries share a pos_code, the
			// later one's texts end up on that slot.
			for (int i = 0; i < lineupArray.length(); i++) {
				// A new Player per entry; the same object goes into the lineup list of its side.
				Player player = new Player();
				JSONObject playerJson = lineupArray.getJSONObject(i);
				// Each field uses a throwing getter, so one entry without player_name_cn or any
				// other key stops the whole parse at that entry.
				player.setPlayer_name(playerJson.getString("player_name"));
				// number tells the side: 1 is home and 2 is away, as the branches below use it.
				player.setNumber(playerJson.getInt("number"));
				// pos_code picks the slot on the pitch and the formation line the entry is counted
				// on.
				player.setPos_code(playerJson.getInt("pos_code"));
				// Shirt numbers are ints; setplayerdata writes them as decimal text, which is what
				// slot taps later compare against.
				player.setShirt_number(playerJson.getInt("shirt_number"));
				player.setPosition(playerJson.getString("position"));
				player.setId(playerJson.getInt("id"));
				player.setPlayer_name_cn(playerJson.getString("player_name_cn"));

				// A side 1 entry is drawn on the grid at once only when the home tab is active;
				// either way it is kept in the home lineup list, so switching tabs can redraw it.
				// Entries with a number other than 1 or 2 are read but kept nowhere.
				if (playerJson.getInt("number") == 1) {
					if (flage == 1) {
						setplayerdata(playerJson.getInt("pos_code"), playerJson.getString("player_name"),
								playerJson.getString("player_name_cn"), playerJson.getInt("shirt_number"));
					}
					// Kept for later redraws and slot taps, whether or not it was drawn just now.
					list_player_lineup_home.add(player);
				} else if (playerJson.getInt("number") == 2) {
					// Side 2 entries are drawn immediately only while the away tab is active.
					if (flage == 2) {
						setplayerdata(playerJson.getInt("pos_code"), playerJson.getString("player_name"),
								playerJson.getString("player_name_cn"), playerJson.getInt("shirt_number"));
					}
					// Kept in the away lineup list for the away tab and for the away formation
					// count.
					list_player_lineup_away.add(player);
				}
			}
			// players is also required; if the key is missing, getJSONArray throws after the
			// lineup has been drawn, so the grid shows but the list and formation stay empty.
			JSONArray playersArray = json.getJSONArray("players");

			// Squad entries are sorted into category lists; their order inside each category
			// follows the array.
			for (int i = 0; i < playersArray.length(); i++) {
				// Each squad entry is a separate Player from its lineup counterpart, even when
				// both describe the same person.
				Player player = new Player();
				JSONObject playerJson = playersArray.getJSONObject(i);
				player.setPlayer_name(playerJson.getString("player_name"));
				player.setNumber(playerJson.getInt("number"));
				player.setPos_code(playerJson.getInt("pos_code"));
				player.setShirt_number(playerJson.getInt("shirt_number"));
				player.setPosition(playerJson.getString("position"));
				player.setId(playerJson.getInt("id"));
				player.setPlayer_name_cn(playerJson.getString("player_name_cn"));

				// Side 1 entries go to the home category lists, side 2 entries to the away ones;
				// any other side value is dropped.
				if (playerJson.getInt("number") == 1) {
					// pos_code 0 marks an entry without a pitch position, so its role comes from
					// the position text. Any non-zero code makes the entry a starter whatever its
					// position text says.
					if (playerJson.getInt("pos_code") == 0) {
						// Goalkeeper and Starter both go to the starter list. The comparisons are
						// exact and case-sensitive, so another spelling or another role name
						// matches no branch and the entry appears in no list.
						if (playerJson.getString("position").equals("Goalkeeper")) {
							player.setKind("首发");
							list_player_shoufa_home.add(player);
						} else if (playerJson.getString("position").equals("Starter")) {
							player.setKind("首发");
							list_player_shoufa_home.add(player);
						} else if (playerJson.getString("position").equals("Substitute player")) {
							player.setKind("替补");
							list_player_tibu_home.add(player);
						} else if (playerJson.getString("position").equals("Injured")) {
							player.setKind("伤病");
							list_player_shangbing_home.add(player);
						} else if (playerJson.getString("position").equals("Suspended")) {
							player.setKind("停赛");
							list_player_tingsai_home.add(player);
						} else if (playerJson.getString("position").equals("Coach")) {
							player.setKind("教练");
							list_player_jiaolian_home.add(player);
						}
					} else if (playerJson.getInt("pos_code") != 0) {
						player.setKind("首发");
						list_player_shoufa_home.add(player);
					}
				} else if (playerJson.getInt("number") == 2) {
					// Same pos_code 0 rule for away entries: role from the position text, exact
					// match required.
					if (playerJson.getInt("pos_code") == 0) {
						if (playerJson.getString("position").equals("Goalkeeper")) {
							player.setKind("首发");
							list_player_shoufa_away.add(player);
						} else if (playerJson.getString("position").equals("Starter")) {
							player.setKind("首发");
							list_player_shoufa_away.add(player);
						} else if (playerJson.getString("position").equals("Substitute player")) {
							player.setKind("替补");
							list_player_tibu_away.add(player);
						} else if (playerJson.getString("position").equals("Injured")) {
							player.setKind("伤病");
							list_player_shangbing_away.add(player);
						} else if (playerJson.getString("position").equals("Suspended")) {
							player.setKind("停赛");
							list_player_tingsai_away.add(player);
						} else if (playerJson.getString("position").equals("Coach")) {
							player.setKind("教练");
							list_player_jiaolian_away.add(player);
						}
					} else if (playerJson.getInt("pos_code") != 0) {
						player.setKind("首发");
						list_player_shoufa_away.add(player);
					}
				}
			}

			// The home display order is fixed here: starters, substitutes, injured, suspended,
			// coaches. A different order needs only these five lines reordered.
			list_player_home.addAll(list_player_shoufa_home);
			list_player_home.addAll(list_player_tibu_home);
			list_player_home.addAll(list_player_shangbing_home);
			list_player_home.addAll(list_player_tingsai_home);
			list_player_home.addAll(list_player_jiaolian_home);

			// The away display list is assembled in the same five-group order.
			list_player_away.addAll(list_player_shoufa_away);
			list_player_away.addAll(list_player_tibu_away);
			list_player_away.addAll(list_player_shangbing_away);
			list_player_away.addAll(list_player_tingsai_away);
			list_player_away.addAll(list_player_jiaolian_away);
			// Only the active side's list is copied into list_player and announced to the adapter.
			// With flage outside 1 and 2 the list stays empty, which is also what clearing it
			// above left behind.
			if (flage == 1) {
				list_player.addAll(list_player_home);
				// notifyDataSetChanged is called on the main thread here, since this method runs
				// from the handler.
				adapter_player.notifyDataSetChanged();
			} else if (flage == 2) {
				list_player.addAll(list_player_away);
				adapter_player.notifyDataSetChanged();
			}
			// 按位置代码的开头数字统计每条线的人数，拼成阵型
			int player_two = 0;
			int player_three = 0;
			int player_four = 0;
			int player_five = 0;
			int player_six = 0;
			int player_seven = 0;
			int player_eight = 0;
			int player_nine = 0;
			int player_ten = 0;
			// The last counter, for codes whose text starts with 11; all ten counters are reset
			// after the home pass so the away pass starts from zero.
			int player_eleven = 0;

			/* 遍历主队阵容列表 */
			if (list_player_lineup_home.size() > 0) {
				// Counts only the lineup entries, not the squad list, so substitutes and coaches
				// never affect the formation.
				for (int i = 0; i < list_player_lineup_home.size(); i++) {
					// Tests run in order and the first match wins, on the code's decimal text: 57
					// counts under five, while 101 passes no single-digit test and is caught by
					// the 10 test. Codes starting with 1 but not 10 or 11, such as 12, and 0,
					// count nowhere.
					if (String.valueOf(list_player_lineup_home.get(i).getPos_code()).startsWith("2")) {
						player_two++;
					} else if (String.valueOf(list_player_lineup_home.get(i).getPos_code()).startsWith("3")) {
						player_three++;
					} else if (String.valueOf(list_player_lineup_home.get(i).getPos_code()).startsWith("4")) {
						player_four++;
					} else if (String.valueOf(list_player_lineup_home.get(i).getPos_code()).startsWith("5")) {
						player_five++;
					} else if (String.valueOf(list_player_lineup_home.get(i).getPos_code()).startsWith("6")) {
						player_six++;
					} else if (String.valueOf(list_player_lineup_home.get(i).getPos_code()).startsWith("7")) {
						player_seven++;
					} else if (String.valueOf(list_player_lineup_home.get(i).getPos_code()).startsWith("8")) {
						player_eight++;
					} else if (String.valueOf(list_player_lineup_home.get(i).getPos_code()).startsWith("9")) {
						// Codes 91 to 99 reach this test and count under nine.
						player_nine++;
					} else if (String.valueOf(list_player_lineup_home.get(i).getPos_code()).startsWith("10")) {
						// Reached only after the tests for 2 to 9 fail; 101 to 109 land here, as
						// would 10 or 100.
						player_ten++;
					} else if (String.valueOf(list_player_lineup_home.get(i).getPos_code()).startsWith("11")) {
						// pos_code 11 is left out, so the lone slot 11 adds no line to the
						// formation; 111 to 119, and 110, are counted.
						if (list_player_lineup_home.get(i).getPos_code() != 11) {
							player_eleven++;
						}
					}
				}
				// Builds the dash-joined string from the counters in row order, from row 2 up to
				// row 11.
				StringBuffer buffer = new StringBuffer();

				// Only non-zero lines are appended, each followed by a dash, so empty rows leave
				// no gap such as 4-0-4.
				if (player_two > 0)
					buffer.append(String.valueOf(player_two) + "-");
				if (player_three > 0)
					buffer.append(String.valueOf(player_three) + "-");
				if (player_four > 0)
					buffer.append(String.valueOf(player_four) + "-");
				if (player_five > 0)
					buffer.append(String.valueOf(player_five) + "-");
				if (player_six > 0)
					buffer.append(String.valueOf(player_six) + "-");
				if (player_seven > 0)
					buffer.append(String.valueOf(player_seven) + "-");
				if (player_eight > 0)
					buffer.append(String.valueOf(player_eight) + "-");
				if (player_nine > 0)
					buffer.append(String.valueOf(player_nine) + "-");
				if (player_ten > 0)
					buffer.append(String.valueOf(player_ten) + "-");
				// The last possible line; after it the buffer ends with a dash whenever anything
				// was appended.
				if (player_eleven > 0)
					buffer.append(String.valueOf(player_eleven) + "-");
				// All but the last character is kept, which drops the trailing dash. Worked
				// example: codes 11, 21 to 24, 51 to 54, 91 and 92 give two=4, five=4 and nine=2,
				// the buffer 4-4-2-, and the text home_name followed by a space and 4-4-2. With
				// nothing counted only the name and a space remain.
				home_player_str = home_name + " " + (buffer.length() > 0 ? buffer.toString().substring(0, buffer.toString().length() - 1) : "");
			}
			// Counters are reset between the passes; without this the away counts would include
			// the home players.
			player_two = 0;
			player_three = 0;
			player_four = 0;
			player_five = 0;
			player_six = 0;
			player_seven = 0;
			player_eight = 0;
			player_nine = 0;
			player_ten = 0;
			player_eleven = 0;
			/* 客队阵容列表 */
			if (list_player_lineup_away.size() > 0) {
				// Same count over the away lineup, with the same leading-text rules and the same
				// exclusion of pos_code 11.
				for (int i = 0; i < list_player_lineup_away.size(); i++) {
					if (String.valueOf(list_player_lineup_away.get(i).getPos_code()).startsWith("2")) {
						player_two++;
					} else if (String.valueOf(list_player_lineup_away.get(i).getPos_code()).startsWith("3")) {
						player_three++;
					} else if (String.valueOf(list_player_lineup_away.get(i).getPos_code()).startsWith("4")) {
						player_four++;
					} else if (String.valueOf(list_player_lineup_away.get(i).getPos_code()).startsWith("5")) {
						player_five++;
					} else if (String.valueOf(list_player_lineup_away.get(i).getPos_code()).startsWith("6")) {
						player_six++;
					} else if (String.valueOf(list_player_lineup_away.get(i).getPos_code()).startsWith("7")) {
						player_seven++;
					} else if (String.valueOf(list_player_lineup_away.get(i).getPos_code()).startsWith("8")) {
						player_eight++;
					} else if (String.valueOf(list_player_lineup_away.get(i).getPos_code()).startsWith("9")) {
						player_nine++;
					} else if (String.valueOf(list_player_lineup_away.get(i).getPos_code()).startsWith("10")) {
						player_ten++;
					} else if (String.valueOf(list_player_lineup_away.get(i).getPos_code()).startsWith("11")) {
						// Keeps the lone slot 11 out of the away formation as well.
						if (list_player_lineup_away.get(i).getPos_code() != 11) {
							player_eleven++;
						}
					}
				}

				// A new buffer, so none of the home text carries over into the away string.
				StringBuffer buffer = new StringBuffer();
				if (player_two > 0)
					buffer.append(String.valueOf(player_two) + "-");
				if (player_three > 0)
					buffer.append(String.valueOf(player_three) + "-");
				if (player_four > 0)
					buffer.append(String.valueOf(player_four) + "-");
				if (player_five > 0)
					buffer.append(String.valueOf(player_five) + "-");
				if (player_six > 0)
					buffer.append(String.valueOf(player_six) + "-");
				if (player_seven > 0)
					buffer.append(String.valueOf(player_seven) + "-");
				if (player_eight > 0)
					buffer.append(String.valueOf(player_eight) + "-");
				if (player_nine > 0)
					buffer.append(String.valueOf(player_nine) + "-");
				if (player_ten > 0)
					buffer.append(String.valueOf(player_ten) + "-");
				if (player_eleven > 0)
					buffer.append(String.valueOf(player_eleven) + "-");
				// Away formation text, built as the away name, a space and the dash-joined counts,
				// with the trailing dash removed.
				away_player_str = away_name + " " + (buffer.length() > 0 ? buffer.toString().substring(0, buffer.toString().length() - 1) : "");
			}
			// The formation shown matches the active tab; the other side's string is kept for the
			// tab handlers.
			if (flage == 1) {
				eventplayer_txt_formation.setText(home_player_str);
			} else if (flage == 2) {
				eventplayer_txt_formation.setText(away_player_str);
			}
		} catch (JSONException e) {
			// The parse error is printed and otherwise swallowed: no toast is shown, and the
			// dialog was already dismissed by the handler.
			e.printStackTrace();
		}

	}

	/**
	 * Single click entry point for the return button, both tab headers and all 91 slots, told
	 * apart by view id.
	 */
	@Override
	public void onClick(View view)
	{
		// Every case ends with break, so one click runs exactly one branch; ids with no case are
		// ignored.
		switch (view.getId())
		{
		// The return button closes the screen.
		case R.id.eventplayer_btn_return:			
			// finish is called first; the transition set right after still applies to this
			// closing.
			finish();
			// Replaces the default exit animation with a slide toward the right.
			overridePendingTransition(R.anim.translate_in_right, R.anim.translate_out_right);

			break;
		// Switches to the home side, redrawing the headers, the pitch, the formation and the list
		// from the data cached by the last parse; nothing is fetched again.
		case R.id.eventplayer_layout__title_home:			
			// flage changes before the redraw, because later slot taps and list taps read it to
			// choose the home lists and home_name.
			flage = 1;
			// This text is replaced a few lines below by home_player_str alone.
			eventplayer_txt_formation.setText(home_name + " "
					+ home_player_str);

			// The version test is written with < 16 first here, the reverse of initViews, but it
			// gives the same split between setBackgroundDrawable and setBackground.
			if (Build.VERSION.SDK_INT < 16)
				{
					eventplayer_layout__title_home.setBackgroundDrawable(getResources().getDrawable(R.drawable.navlabel01_hl));//更换背景
					eventplayer_layout__title_away.setBackgroundDrawable(getResources().getDrawable(R.drawable.navlabel03));//更换背景
				} else
				{
					eventplayer_layout__title_home.setBackground(getResources().getDrawable(R.drawable.navlabel01_hl));//更换背景
					eventplayer_layout__title_away.setBackground(getResources().getDrawable(R.drawable.navlabel03));//更换背景
				}
			// Every slot is emptied first, so away players drawn in slots that the home lineup
			// does not use disappear; without this the pitch would mix both sides.
			clearplayerData();
			// 设置主队阵容数据
			if (list_player_lineup_home.size() > 0)
				{
					// Redraws each home lineup entry through setplayerdata; if the home lineup
					// list is empty, the pitch stays blank.
					for (int i = 0; i < list_player_lineup_home.size(); i++)
						{
							setplayerdata(
									list_player_lineup_home.get(i)
											.getPos_code(),
									list_player_lineup_home.get(i)
											.getPlayer_name(),
									list_player_lineup_home.get(i)
											.getPlayer_name_cn(),
									list_player_lineup_home.get(i)
											.getShirt_number());
						}
				}
			// Final formation text for the home tab; home_player_str already begins with the team
			// name.
			eventplayer_txt_formation.setText(home_player_str);
			// The same list object the adapter holds is cleared and refilled, then the adapter is
			// told about it.
			list_player.clear();
			list_player.addAll(list_player_home);
			// Without this call the list view would keep showing the away rows it last drew.
			adapter_player.notifyDataSetChanged();
			break;
		// Switches to the away side, the mirror of the home branch with the _away lists and
		// away_name.
		case R.id.eventplayer_layout__title_away:	
			// flage 2 makes later slot and list taps search the away lists and send away_name.
			flage = 2;
			eventplayer_txt_formation.setText(away_name + " "
					+ away_player_str);
			if (Build.VERSION.SDK_INT < 16)
				{
					eventplayer_layout__title_home.setBackgroundDrawable(getResources().getDrawable(R.drawable.navlabel01));//更换背景
					eventplayer_layout__title_away.setBackgroundDrawable(getResources().getDrawable(R.drawable.navlabel03_hl));//更换背景
				} else
				{
					eventplayer_layout__title_home.setBackground(getResources().getDrawable(R.drawable.navlabel01));//更换背景
					eventplayer_layout__title_away.setBackground(getResources().getDrawable(R.drawable.navlabel03_hl));//更换背景
				}
			// Clears all 91 slots so home players do not remain in slots the away lineup leaves
			// empty.
			clearplayerData();
			// Redraws the away lineup, entry by entry, into the freshly cleared slots.
			if (list_player_lineup_away.size() > 0)
				{
					for (int i = 0; i < list_player_lineup_away.size(); i++)
						{
							setplayerdata(
									list_player_lineup_away.get(i)
											.getPos_code(),
									list_player_lineup_away.get(i)
											.getPlayer_name(),
									list_player_lineup_away.get(i)
											.getPlayer_name_cn(),
									list_player_lineup_away.get(i)
											.getShirt_number());
						}
				}
			// The list is refilled from list_player_away before the formation text is set; the
			// order of these two steps has no effect.
			list_player.clear();
			list_player.addAll(list_player_away);
			adapter_player.notifyDataSetChanged();
			// Shows the away formation, which already starts with away_name.
			eventplayer_txt_formation.setText(away_player_str);

			break;
		// Slot 101 is the first case of row 10. The number text shown in a slot is matched against
		// the shirt numbers of the active side's lineup entries, and the first match opens its
		// detail screen.
		case R.id.eventplayer_layout_101:
			// The active tab decides which lineup list is searched; with flage outside 1 and 2
			// neither branch runs and the tap does nothing.
			if (flage==1)
				{
					// Linear search through the home lineup; with 11 entries that means at most 11
					// comparisons per tap.
					for (int i=0;i<list_player_lineup_home.size();i++)
						{
							// The slot text was written by setplayerdata as shirt_number plus an
							// empty string, so the same conversion here makes them match. If two
							// entries share a shirt number, the first in the list wins even if the
							// other one was drawn in this slot.
							if (eventplayer_txt_number_101.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
								{
									// The shared intent is retargeted at the detail screen for
									// this launch.
									intent.setClass(this, EventPlayerDetailActivity.class);
									// player_id is read from the lineup entry that matched, not
									// from the squad list.
									intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
									// The home branch sends home_name as the team name, fixed by
									// the tab and not by the entry.
									intent.putExtra("team_name", home_name);
									// The int shirt number is sent as an int extra; the slot text
									// is used only for the match.
									intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
									intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
									intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
									// Launches the detail screen for the matched player.
									startActivity(intent);
									// This break leaves only the for loop, so only the first
									// matching entry is launched; the outer break at the end of
									// the case then leaves the switch.
									break;
								}
						}
				}else if (flage==2) {
					// The away branch performs the same search over the away lineup and sends
					// away_name.
					for (int i=0;i<list_player_lineup_away.size();i++)
					{
						// An empty slot has empty text, which no shirt number's text equals, so no
						// launch happens.
						if (eventplayer_txt_number_101.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
								intent.putExtra("team_name", away_name);
								intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
				}
			
			// Ends the case for slot 101 whether or not a player was found.
			break;
		// Slot 102. Example: on the home tab an entry with pos_code 102 and shirt 9 puts 9 in this
		// slot; a tap then finds the home lineup entry whose shirt text is 9 and sends home_name
		// with its id.
		case R.id.eventplayer_layout_102:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_102.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_102.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 103. If no lineup entry has pos_code 103, the slot stays blank after
		// clearplayerData and a tap finds nothing to open.
		case R.id.eventplayer_layout_103:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_103.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_103.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 104. Before the network result arrives, both lineup lists are empty, so a tap on
		// this or any slot runs no loop body at all.
		case R.id.eventplayer_layout_104:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_104.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_104.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 105, the middle of row 10. Example: on the away tab, an entry with code 105 and
		// shirt 30 shows 30 here, and a tap launches that away player with away_name.
		case R.id.eventplayer_layout_105:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_105.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_105.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 106. The lookup uses the number text and not the code, so it also succeeds if
		// another entry with the same shirt number exists elsewhere in the lineup; the first one
		// found is opened.
		case R.id.eventplayer_layout_106:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_106.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_106.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 107. The number text read here reflects the side last drawn, which matches flage
		// because both tab handlers set flage and redraw together.
		case R.id.eventplayer_layout_107:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_107.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_107.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 108. Example: shirt 2 drawn here on the home tab; a tap compares the text 2 with
		// each home entry's shirt text and stops at the first equal one.
		case R.id.eventplayer_layout_108:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_108.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_108.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 109, last of row 10. Codes 101 to 109 count under player_ten in the formation, but
		// the tap logic here ignores codes entirely and works only from the shirt number.
		case R.id.eventplayer_layout_109:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_109.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_109.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 111, first of row 11. Example: away tab, an entry with pos_code 111 and shirt 10
		// shows 10 here; a tap opens it with away_name and its id.
		case R.id.eventplayer_layout_111:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_111.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_111.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 112. This case builds the intent exactly like the others, so the detail screen gets
		// the same five extras.
		case R.id.eventplayer_layout_112:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_112.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_112.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 113. If the home and away lineups both hold a shirt 7, the tab decides which one
		// opens, since only the active side's list is searched.
		case R.id.eventplayer_layout_113:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_113.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_113.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 114. A tap right after a tab switch searches the newly active list, because flage
		// changed in the same handler that redrew the slots.
		case R.id.eventplayer_layout_114:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_114.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_114.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 115, the middle of row 11. Example: home entry with code 115 and shirt 19 draws 19
		// here; a tap launches it with home_name.
		case R.id.eventplayer_layout_115:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_115.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_115.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 116. The number text is compared as a string, so a shirt number of 0 displays and
		// matches as 0 like any other.
		case R.id.eventplayer_layout_116:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_116.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_116.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 117. If the slot holds text but no entry in the active list has that shirt number,
		// the loop ends without a launch and the tap is silent.
		case R.id.eventplayer_layout_117:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_117.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_117.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 118. Each successful tap starts a new detail activity, so fast double taps can open
		// two copies.
		case R.id.eventplayer_layout_118:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_118.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_118.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 119, the last of row 11. Codes 111 to 119 count under player_eleven, while the tap
		// here depends only on the shirt text.
		case R.id.eventplayer_layout_119:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_119.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_119.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;


		// The lone slot 11, filled only by pos_code 11. Example: an entry with code 11 and shirt 1
		// shows 1 here, and a tap opens that player; the formation count leaves this code out.
		case R.id.eventplayer_layout_11:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_11.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_11.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;

		// Slot 21, first of row 2. Example: on the home tab an entry with code 21 and shirt 2
		// draws 2 here; tapping it launches the home entry whose shirt text is 2.
		case R.id.eventplayer_layout_21:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_21.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_21.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 22. The search covers the whole lineup list of the active side, not just the
		// entries coded for row 2.
		case R.id.eventplayer_layout_22:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_22.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_22.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 23. If the lineup has two entries coded 23, the slot shows the later one's shirt
		// number, and the tap opens the first entry whose shirt number equals it.
		case R.id.eventplayer_layout_23:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_23.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_23.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 24. Example: away tab, code 24 and shirt 3 shown here; the away loop matches the
		// text 3 and sends away_name.
		case R.id.eventplayer_layout_24:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_24.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_24.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 25, the middle of row 2. Before any lineup is drawn its number text is whatever the
		// layout provides, and no match is expected.
		case R.id.eventplayer_layout_25:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_25.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_25.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 26. The extras sent are taken from the matched lineup entry, so the name sent is
		// that entry's, whatever the name text on the slot shows.
		case R.id.eventplayer_layout_26:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_26.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_26.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 27. With flage 1 only list_player_lineup_home is searched, even though the away
		// entries are also in memory.
		case R.id.eventplayer_layout_27:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_27.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_27.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 28. Example: home entry coded 28 with shirt 11 shows 11 here; a tap stops at the
		// first home entry whose shirt text is 11.
		case R.id.eventplayer_layout_28:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_28.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_28.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 29, the last of row 2. Codes 21 to 29 count under player_two, the first number of
		// the formation.
		case R.id.eventplayer_layout_29:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_29.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_29.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 31, the first of row 3. Example: away entry with code 31 and shirt 14 shows 14; a
		// tap launches it with away_name.
		case R.id.eventplayer_layout_31:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_31.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_31.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 32. The same intent object is reused, so the extras from the last tap stay set
		// until this launch overwrites them.
		case R.id.eventplayer_layout_32:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_32.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_32.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 33. A lineup entry whose code maps to no slot, such as 30, cannot be reached by
		// tapping, but it is still searchable when its shirt number shows elsewhere.
		case R.id.eventplayer_layout_33:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_33.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_33.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 34. Example: home tab, code 34 and shirt 6; the loop compares 6 with each home
		// shirt text in list order.
		case R.id.eventplayer_layout_34:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_34.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_34.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 35, the middle of row 3. Codes 31 to 39 count under player_three.
		case R.id.eventplayer_layout_35:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_35.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_35.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 36. After a failed request the lists are empty, so this tap does nothing until the
		// screen is opened again.
		case R.id.eventplayer_layout_36:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_36.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_36.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 37. Example: away entry with code 37 and shirt 8 draws 8 here; the away branch
		// opens it with away_name.
		case R.id.eventplayer_layout_37:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_37.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_37.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 38. Only the number view is read; the name view plays no part in finding the
		// player.
		case R.id.eventplayer_layout_38:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_38.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_38.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 39, the last of row 3. A tap runs at most one launch because the inner break leaves
		// the loop at the first match.
		case R.id.eventplayer_layout_39:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_39.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_39.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 41, the first of row 4. Example: home entry with code 41 and shirt 15 shows 15
		// here; a tap opens it with home_name.
		case R.id.eventplayer_layout_41:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_41.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_41.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 42. If both tabs drew an entry in this slot at different times, only the last drawn
		// one shows, and the active flage matches it.
		case R.id.eventplayer_layout_42:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_42.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_42.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 43. Example: away tab, code 43 and shirt 4; tapping sends the id of the first away
		// entry whose shirt text is 4.
		case R.id.eventplayer_layout_43:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_43.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_43.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 44. The match ignores pos_code, so a shirt number drawn here is found even if the
		// entry with that number carries another code.
		case R.id.eventplayer_layout_44:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_44.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_44.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 45, the middle of row 4. Codes 41 to 49 count under player_four in the formation.
		case R.id.eventplayer_layout_45:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_45.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_45.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 46. Example: home entry with code 46 and shirt 17 shows 17; a tap launches it with
		// the home team name.
		case R.id.eventplayer_layout_46:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_46.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_46.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 47. An empty lineup list means the loop body never runs and the case simply breaks.
		case R.id.eventplayer_layout_47:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_47.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_47.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 48. Example: away entry coded 48 with shirt 20 shows 20; the away loop opens it
		// with away_name.
		case R.id.eventplayer_layout_48:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_48.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_48.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 49, the last of row 4. After clearplayerData this slot is blank until an entry with
		// code 49 is drawn.
		case R.id.eventplayer_layout_49:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_49.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_49.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 51, the first of row 5. Example: home entry with code 51 and shirt 7 shows 7;
		// tapping opens that entry's detail screen.
		case R.id.eventplayer_layout_51:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_51.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_51.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 52. The detail screen gets player_id, team_name, shirtnumber, player_name and
		// player_name_cn, the same five keys as a list-row tap.
		case R.id.eventplayer_layout_52:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_52.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_52.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 53. Example: away tab, code 53 and shirt 16 drawn here; the tap matches 16 in the
		// away lineup.
		case R.id.eventplayer_layout_53:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_53.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_53.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 54. The string comparison is exact, so leading zeros never arise: shirt 5 is drawn
		// as 5 and compared as 5.
		case R.id.eventplayer_layout_54:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_54.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_54.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 55, the centre of row 5. Codes 51 to 59 count under player_five.
		case R.id.eventplayer_layout_55:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_55.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_55.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 56. Example: home entry coded 56 with shirt 12 shows 12; the tap sends home_name
		// and that entry's id.
		case R.id.eventplayer_layout_56:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_56.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_56.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 57. If the active list lost its data in a failed later parse, the texts drawn
		// earlier still show, and a tap may find no match.
		case R.id.eventplayer_layout_57:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_57.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_57.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 58. Example: away entry with code 58 and shirt 23 shows 23 and opens with
		// away_name.
		case R.id.eventplayer_layout_58:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_58.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_58.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 59, the last of row 5; it shares its tap logic with every other slot, differing
		// only in which number view is read.
		case R.id.eventplayer_layout_59:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_59.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_59.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 61, the first of row 6. Example: home entry coded 61 with shirt 18 shows 18; a tap
		// launches it.
		case R.id.eventplayer_layout_61:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_61.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_61.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 62. The tab chosen before the tap sets both the list searched and the team_name
		// sent.
		case R.id.eventplayer_layout_62:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_62.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_62.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 63. Example: away entry coded 63 with shirt 25 shows 25; the away loop stops at the
		// first shirt text 25.
		case R.id.eventplayer_layout_63:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_63.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_63.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 64. With flage neither 1 nor 2, no slot is ever filled and this case does nothing.
		case R.id.eventplayer_layout_64:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_64.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_64.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 65, the middle of row 6. Codes 61 to 69 count under player_six in the formation.
		case R.id.eventplayer_layout_65:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_65.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_65.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 66. Example: home tab, code 66 and shirt 21; tapping sends the id of the first home
		// entry wearing 21.
		case R.id.eventplayer_layout_66:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_66.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_66.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 67. The launch uses the activity as the context, so the detail screen joins this
		// task's back stack.
		case R.id.eventplayer_layout_67:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_67.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_67.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 68. Example: away entry with code 68 and shirt 27 shows 27; the tap opens it with
		// away_name.
		case R.id.eventplayer_layout_68:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_68.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_68.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 69, the last of row 6. An entry coded 69 is both drawn here and counted on the six
		// line.
		case R.id.eventplayer_layout_69:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_69.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_69.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;

		// Slot 71, the first of row 7. Example: home entry coded 71 with shirt 13 draws 13 here;
		// tapping opens it.
		case R.id.eventplayer_layout_71:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_71.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_71.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 72. A tap reads the number text as it is at that moment, so it always reflects the
		// most recent redraw.
		case R.id.eventplayer_layout_72:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_72.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_72.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 73. Example: away tab, code 73 and shirt 26; the tap matches 26 in the away list.
		case R.id.eventplayer_layout_73:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_73.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_73.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 74. If the matched entry's Chinese name is empty, it is still sent as
		// player_name_cn; only the slot's display falls back to the other name.
		case R.id.eventplayer_layout_74:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_74.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_74.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 75, the middle of row 7. Codes 71 to 79 count under player_seven.
		case R.id.eventplayer_layout_75:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_75.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_75.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 76. Example: home entry coded 76 with shirt 24 shows 24 and launches with
		// home_name.
		case R.id.eventplayer_layout_76:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_76.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_76.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 77. A slot drawn by the initial parse and one redrawn by a tab switch behave the
		// same, since both texts come from setplayerdata.
		case R.id.eventplayer_layout_77:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_77.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_77.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 78. Example: away entry with code 78 and shirt 28 draws 28; the away search opens
		// it.
		case R.id.eventplayer_layout_78:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_78.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_78.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 79, the last of row 7; its number view is the only input the case reads.
		case R.id.eventplayer_layout_79:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_79.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_79.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 81, the first of row 8. Example: home entry coded 81 with shirt 22 shows 22 and
		// opens on tap.
		case R.id.eventplayer_layout_81:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_81.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_81.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 82. The loop searches lineup entries only, so a substitute with the same shirt
		// number in the squad list is never chosen from a slot tap.
		case R.id.eventplayer_layout_82:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_82.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_82.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 83. Example: away tab, code 83 and shirt 29; the tap opens the first away lineup
		// entry wearing 29.
		case R.id.eventplayer_layout_83:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_83.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_83.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 84. After a tab switch the other side's texts are cleared, so a stale number from
		// the previous side cannot be tapped.
		case R.id.eventplayer_layout_84:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_84.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_84.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 85, the middle of row 8. Codes 81 to 89 count under player_eight.
		case R.id.eventplayer_layout_85:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_85.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_85.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 86. Example: home entry with code 86 and shirt 31 shows 31; tapping sends
		// home_name.
		case R.id.eventplayer_layout_86:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_86.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_86.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 87. A match launches once and leaves the loop, so later entries with the same shirt
		// number are not considered.
		case R.id.eventplayer_layout_87:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_87.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_87.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 88. Example: away entry coded 88 with shirt 33 shows 33 and opens with away_name.
		case R.id.eventplayer_layout_88:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_88.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_88.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 89, the last of row 8; the search and extras are identical to every other slot
		// case.
		case R.id.eventplayer_layout_89:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_89.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_89.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 91, the first of row 9. Example: home entry coded 91 with shirt 9 shows 9; a tap
		// opens it with home_name.
		case R.id.eventplayer_layout_91:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_91.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_91.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 92. With the sample lineup of codes 21 to 24, 51 to 54, 91 and 92, this is the
		// second of the two players on the nine line.
		case R.id.eventplayer_layout_92:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_92.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_92.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 93. Example: away tab, code 93 and shirt 11; the away loop opens the first entry
		// wearing 11.
		case R.id.eventplayer_layout_93:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_93.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_93.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 94. The number text compared here is never the Chinese or Latin name, so name
		// changes cannot break the lookup.
		case R.id.eventplayer_layout_94:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_94.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_94.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 95, the middle of row 9. Codes 91 to 99 count under player_nine.
		case R.id.eventplayer_layout_95:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_95.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_95.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 96. Example: home entry coded 96 with shirt 35 draws 35 here and launches on tap.
		case R.id.eventplayer_layout_96:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_96.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_96.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 97. If the response listed a lineup entry with a number other than 1 or 2, it is in
		// neither list and cannot be opened from any slot.
		case R.id.eventplayer_layout_97:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_97.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_97.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 98. Example: away entry coded 98 with shirt 40 shows 40 and is opened with
		// away_name.
		case R.id.eventplayer_layout_98:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_98.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_98.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		// Slot 99, the last case of the switch; other ids fall through the switch and are ignored.
		case R.id.eventplayer_layout_99:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_99.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_99.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		}

	}

	// Fills the slot for the given field position; the Chinese name is shown when it is set.
	public void setplayerdata(int pos_code, String player_name,
			String player_name_cn, int shirt_number) {
		// Each equality block below tests a different code, so at most one matches a given
		// pos_code; an unmatched code such as 0, 10 or 120 changes nothing. pos_code 11 fills the
		// stand-alone slot.
		if (pos_code == 11) {
			// The teamviewplayer1 background marks the slot as occupied; clearplayerData removes
			// it again by setting a null background.
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_11.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_11.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			// The shirt number is written as plain decimal text. onClick matches taps by comparing
			// this exact text with each lineup entry's shirt number, so the two conversions must
			// stay in the same format.
			eventplayer_txt_number_11.setText(shirt_number + "");
			// The Chinese name is shown unless it is null, empty, or the literal text null or
			// (null), which covers a JSON null read as text. In those cases player_name is shown
			// instead; for example a player_name_cn of (null) shows the player_name.
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_11.setText(player_name);
			}else{
				eventplayer_txt_name_11.setText(player_name_cn);
			}
		}
		// pos_code 21, the first slot of row 2. Example: an entry with code 21 and shirt 2 writes
		// 2 and its name here; a second entry with code 21 drawn later replaces both texts.
		if (pos_code == 21) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_21.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_21.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_21.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_21.setText(player_name);
			}else{
				eventplayer_txt_name_21.setText(player_name_cn);
			}
		}
		// pos_code 22; the entry also counts under player_two in the formation.
		if (pos_code == 22) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_22.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_22.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_22.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_22.setText(player_name);
			}else{
				eventplayer_txt_name_22.setText(player_name_cn);
			}
		}
		// pos_code 23. Example: shirt 5 with an empty Chinese name shows 5 and the player_name.
		if (pos_code == 23) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_23.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_23.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_23.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_23.setText(player_name);
			}else{
				eventplayer_txt_name_23.setText(player_name_cn);
			}
		}
		// pos_code 24; with 21 to 24 filled, the row 2 count is 4.
		if (pos_code == 24) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_24.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_24.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_24.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_24.setText(player_name);
			}else{
				eventplayer_txt_name_24.setText(player_name_cn);
			}
		}
		// pos_code 25, the middle of row 2; the background change is what makes an occupied slot
		// look different from an empty one.
		if (pos_code == 25) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_25.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_25.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_25.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_25.setText(player_name);
			}else{
				eventplayer_txt_name_25.setText(player_name_cn);
			}
		}
		// pos_code 26. Example: shirt 15 with the Chinese name set shows that name instead of
		// player_name.
		if (pos_code == 26) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_26.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_26.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_26.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_26.setText(player_name);
			}else{
				eventplayer_txt_name_26.setText(player_name_cn);
			}
		}
		// pos_code 27; like every block, it sets the background, the number and the name together.
		if (pos_code == 27) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_27.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_27.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_27.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_27.setText(player_name);
			}else{
				eventplayer_txt_name_27.setText(player_name_cn);
			}
		}
		// pos_code 28. Example: a Chinese name of null as text falls back to player_name.
		if (pos_code == 28) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_28.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_28.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_28.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_28.setText(player_name);
			}else{
				eventplayer_txt_name_28.setText(player_name_cn);
			}
		}
		// pos_code 29, the last of row 2; code 20 has no block and draws nothing.
		if (pos_code == 29) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_29.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_29.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_29.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_29.setText(player_name);
			}else{
				eventplayer_txt_name_29.setText(player_name_cn);
			}
		}
		// pos_code 31, the first slot of row 3, counted under player_three.
		if (pos_code == 31) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_31.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_31.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_31.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_31.setText(player_name);
			}else{
				eventplayer_txt_name_31.setText(player_name_cn);
			}
		}
		// pos_code 32. Example: shirt 4 writes 4 here, and that text is what a tap on this slot
		// compares.
		if (pos_code == 32) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_32.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_32.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_32.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_32.setText(player_name);
			}else{
				eventplayer_txt_name_32.setText(player_name_cn);
			}
		}
		// pos_code 33; an entry here is drawn whichever tab parsed it, as long as the caller chose
		// to draw it.
		if (pos_code == 33) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_33.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_33.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_33.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_33.setText(player_name);
			}else{
				eventplayer_txt_name_33.setText(player_name_cn);
			}
		}
		// pos_code 34. Example: an entry with code 34 and shirt 6 shows 6 and its preferred name.
		if (pos_code == 34) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_34.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_34.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_34.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_34.setText(player_name);
			}else{
				eventplayer_txt_name_34.setText(player_name_cn);
			}
		}
		// pos_code 35, the middle of row 3.
		if (pos_code == 35) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_35.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_35.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_35.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_35.setText(player_name);
			}else{
				eventplayer_txt_name_35.setText(player_name_cn);
			}
		}
		// pos_code 36. The name fallback is tested on the Chinese name only; player_name is shown
		// as given, even when empty.
		if (pos_code == 36) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_36.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_36.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_36.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_36.setText(player_name);
			}else{
				eventplayer_txt_name_36.setText(player_name_cn);
			}
		}
		// pos_code 37. Example: shirt 8 and Chinese name (null) show 8 and the player_name.
		if (pos_code == 37) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_37.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_37.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_37.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_37.setText(player_name);
			}else{
				eventplayer_txt_name_37.setText(player_name_cn);
			}
		}
		// pos_code 38; the background uses the same drawable as every other slot.
		if (pos_code == 38) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_38.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_38.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_38.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_38.setText(player_name);
			}else{
				eventplayer_txt_name_38.setText(player_name_cn);
			}
		}
		// pos_code 39, the last of row 3; code 30 has no slot.
		if (pos_code == 39) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_39.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_39.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_39.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_39.setText(player_name);
			}else{
				eventplayer_txt_name_39.setText(player_name_cn);
			}
		}
		// pos_code 41, the first of row 4, counted under player_four.
		if (pos_code == 41) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_41.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_41.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_41.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_41.setText(player_name);
			}else{
				eventplayer_txt_name_41.setText(player_name_cn);
			}
		}
		// pos_code 42. Example: shirt 3 writes 3 here, replacing any earlier text only if this
		// block runs.
		if (pos_code == 42) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_42.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_42.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_42.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_42.setText(player_name);
			}else{
				eventplayer_txt_name_42.setText(player_name_cn);
			}
		}
		// pos_code 43; a slot that no drawn entry uses keeps whatever clearplayerData or the
		// layout left there.
		if (pos_code == 43) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_43.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_43.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_43.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_43.setText(player_name);
			}else{
				eventplayer_txt_name_43.setText(player_name_cn);
			}
		}
		// pos_code 44. Example: an entry with code 44 and shirt 19 shows 19.
		if (pos_code == 44) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_44.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_44.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_44.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_44.setText(player_name);
			}else{
				eventplayer_txt_name_44.setText(player_name_cn);
			}
		}
		// pos_code 45, the middle of row 4.
		if (pos_code == 45) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_45.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_45.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_45.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_45.setText(player_name);
			}else{
				eventplayer_txt_name_45.setText(player_name_cn);
			}
		}
		// pos_code 46. The shirt number is an int, so a negative value would show its minus sign
		// as text.
		if (pos_code == 46) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_46.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_46.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_46.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_46.setText(player_name);
			}else{
				eventplayer_txt_name_46.setText(player_name_cn);
			}
		}
		// pos_code 47. Example: an empty Chinese name shows player_name.
		if (pos_code == 47) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_47.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_47.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_47.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_47.setText(player_name);
			}else{
				eventplayer_txt_name_47.setText(player_name_cn);
			}
		}
		// pos_code 48; called from the parse loop and from both tab handlers with the same
		// arguments taken from the lineup entry.
		if (pos_code == 48) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_48.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_48.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_48.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_48.setText(player_name);
			}else{
				eventplayer_txt_name_48.setText(player_name_cn);
			}
		}
		// pos_code 49, the last of row 4; code 40 has no block.
		if (pos_code == 49) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_49.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_49.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_49.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_49.setText(player_name);
			}else{
				eventplayer_txt_name_49.setText(player_name_cn);
			}
		}
		// pos_code 51, the first of row 5, counted under player_five.
		if (pos_code == 51) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_51.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_51.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_51.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_51.setText(player_name);
			}else{
				eventplayer_txt_name_51.setText(player_name_cn);
			}
		}
		// pos_code 52. Example: shirt 7 writes 7; tapping the slot later compares the text 7.
		if (pos_code == 52) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_52.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_52.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_52.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_52.setText(player_name);
			}else{
				eventplayer_txt_name_52.setText(player_name_cn);
			}
		}
		// pos_code 53; the texts set here persist until clearplayerData or another entry with code
		// 53 replaces them.
		if (pos_code == 53) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_53.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_53.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_53.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_53.setText(player_name);
			}else{
				eventplayer_txt_name_53.setText(player_name_cn);
			}
		}
		// pos_code 54. Example: with 51 to 54 filled, the row 5 count is 4, as in the 4-4-2
		// example.
		if (pos_code == 54) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_54.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_54.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_54.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_54.setText(player_name);
			}else{
				eventplayer_txt_name_54.setText(player_name_cn);
			}
		}
		// pos_code 55, the centre slot of row 5.
		if (pos_code == 55) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_55.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_55.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_55.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_55.setText(player_name);
			}else{
				eventplayer_txt_name_55.setText(player_name_cn);
			}
		}
		// pos_code 56. Example: Chinese name null as text shows the player_name.
		if (pos_code == 56) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_56.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_56.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_56.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_56.setText(player_name);
			}else{
				eventplayer_txt_name_56.setText(player_name_cn);
			}
		}
		// pos_code 57; only this block writes to the three views of slot 57.
		if (pos_code == 57) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_57.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_57.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_57.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_57.setText(player_name);
			}else{
				eventplayer_txt_name_57.setText(player_name_cn);
			}
		}
		// pos_code 58. Example: shirt 14 writes 14 and the preferred name.
		if (pos_code == 58) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_58.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_58.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_58.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_58.setText(player_name);
			}else{
				eventplayer_txt_name_58.setText(player_name_cn);
			}
		}
		// pos_code 59, the last of row 5; code 50 has no slot.
		if (pos_code == 59) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_59.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_59.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_59.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_59.setText(player_name);
			}else{
				eventplayer_txt_name_59.setText(player_name_cn);
			}
		}
		// pos_code 61, the first of row 6, counted under player_six.
		if (pos_code == 61) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_61.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_61.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_61.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_61.setText(player_name);
			}else{
				eventplayer_txt_name_61.setText(player_name_cn);
			}
		}
		// pos_code 62. Example: an entry with shirt 18 shows 18.
		if (pos_code == 62) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_62.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_62.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_62.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_62.setText(player_name);
			}else{
				eventplayer_txt_name_62.setText(player_name_cn);
			}
		}
		// pos_code 63; the method returns after testing all blocks, since none of them returns
		// early.
		if (pos_code == 63) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_63.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_63.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_63.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_63.setText(player_name);
			}else{
				eventplayer_txt_name_63.setText(player_name_cn);
			}
		}
		// pos_code 64. Example: a non-empty Chinese name is shown over player_name.
		if (pos_code == 64) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_64.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_64.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_64.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_64.setText(player_name);
			}else{
				eventplayer_txt_name_64.setText(player_name_cn);
			}
		}
		// pos_code 65, the middle of row 6.
		if (pos_code == 65) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_65.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_65.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_65.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_65.setText(player_name);
			}else{
				eventplayer_txt_name_65.setText(player_name_cn);
			}
		}
		// pos_code 66. Example: shirt 21 writes 21 here.
		if (pos_code == 66) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_66.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_66.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_66.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_66.setText(player_name);
			}else{
				eventplayer_txt_name_66.setText(player_name_cn);
			}
		}
		// pos_code 67; a background set here stays until clearplayerData resets it, even across
		// parses.
		if (pos_code == 67) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_67.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_67.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_67.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_67.setText(player_name);
			}else{
				eventplayer_txt_name_67.setText(player_name_cn);
			}
		}
		// pos_code 68. Example: Chinese name (null) falls back to player_name.
		if (pos_code == 68) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_68.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_68.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_68.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_68.setText(player_name);
			}else{
				eventplayer_txt_name_68.setText(player_name_cn);
			}
		}
		// pos_code 69, the last of row 6; code 60 has no slot.
		if (pos_code == 69) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_69.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_69.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_69.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_69.setText(player_name);
			}else{
				eventplayer_txt_name_69.setText(player_name_cn);
			}
		}
		// pos_code 71, the first of row 7, counted under player_seven.
		if (pos_code == 71) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_71.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_71.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_71.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_71.setText(player_name);
			}else{
				eventplayer_txt_name_71.setText(player_name_cn);
			}
		}
		// pos_code 72. Example: shirt 13 writes 13 and the preferred name.
		if (pos_code == 72) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_72.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_72.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_72.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_72.setText(player_name);
			}else{
				eventplayer_txt_name_72.setText(player_name_cn);
			}
		}
		// pos_code 73; drawing follows the order of the lineup list, so later entries win on
		// shared codes.
		if (pos_code == 73) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_73.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_73.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_73.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_73.setText(player_name);
			}else{
				eventplayer_txt_name_73.setText(player_name_cn);
			}
		}
		// pos_code 74. Example: an empty Chinese name shows player_name.
		if (pos_code == 74) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_74.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_74.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_74.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_74.setText(player_name);
			}else{
				eventplayer_txt_name_74.setText(player_name_cn);
			}
		}
		// pos_code 75, the middle of row 7.
		if (pos_code == 75) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_75.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_75.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_75.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_75.setText(player_name);
			}else{
				eventplayer_txt_name_75.setText(player_name_cn);
			}
		}
		// pos_code 76. Example: shirt 24 writes 24 here.
		if (pos_code == 76) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_76.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_76.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_76.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_76.setText(player_name);
			}else{
				eventplayer_txt_name_76.setText(player_name_cn);
			}
		}
		// pos_code 77; the name shown is text only, and the tap lookup uses the number view
		// instead.
		if (pos_code == 77) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_77.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_77.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_77.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_77.setText(player_name);
			}else{
				eventplayer_txt_name_77.setText(player_name_cn);
			}
		}
		// pos_code 78. Example: Chinese name null as text falls back to player_name.
		if (pos_code == 78) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_78.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_78.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_78.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_78.setText(player_name);
			}else{
				eventplayer_txt_name_78.setText(player_name_cn);
			}
		}
		// pos_code 79, the last of row 7; code 70 has no slot.
		if (pos_code == 79) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_79.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_79.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_79.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_79.setText(player_name);
			}else{
				eventplayer_txt_name_79.setText(player_name_cn);
			}
		}
		// pos_code 81, the first of row 8, counted under player_eight.
		if (pos_code == 81) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_81.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_81.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_81.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_81.setText(player_name);
			}else{
				eventplayer_txt_name_81.setText(player_name_cn);
			}
		}
		// pos_code 82. Example: shirt 22 writes 22 here.
		if (pos_code == 82) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_82.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_82.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_82.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_82.setText(player_name);
			}else{
				eventplayer_txt_name_82.setText(player_name_cn);
			}
		}
		// pos_code 83; the version test picks setBackground or setBackgroundDrawable for the same
		// drawable.
		if (pos_code == 83) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_83.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_83.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_83.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_83.setText(player_name);
			}else{
				eventplayer_txt_name_83.setText(player_name_cn);
			}
		}
		// pos_code 84. Example: a set Chinese name is shown.
		if (pos_code == 84) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_84.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_84.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_84.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_84.setText(player_name);
			}else{
				eventplayer_txt_name_84.setText(player_name_cn);
			}
		}
		// pos_code 85, the middle of row 8.
		if (pos_code == 85) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_85.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_85.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_85.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_85.setText(player_name);
			}else{
				eventplayer_txt_name_85.setText(player_name_cn);
			}
		}
		// pos_code 86. Example: shirt 31 writes 31 and the preferred name.
		if (pos_code == 86) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_86.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_86.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_86.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_86.setText(player_name);
			}else{
				eventplayer_txt_name_86.setText(player_name_cn);
			}
		}
		// pos_code 87; nothing here checks which side the entry belongs to, because the caller
		// decides which entries to draw.
		if (pos_code == 87) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_87.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_87.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_87.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_87.setText(player_name);
			}else{
				eventplayer_txt_name_87.setText(player_name_cn);
			}
		}
		// pos_code 88. Example: Chinese name (null) shows player_name.
		if (pos_code == 88) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_88.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_88.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_88.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_88.setText(player_name);
			}else{
				eventplayer_txt_name_88.setText(player_name_cn);
			}
		}
		// pos_code 89, the last of row 8; code 80 has no slot.
		if (pos_code == 89) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_89.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_89.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_89.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_89.setText(player_name);
			}else{
				eventplayer_txt_name_89.setText(player_name_cn);
			}
		}
		// pos_code 91, the first of row 9, counted under player_nine.
		if (pos_code == 91) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_91.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_91.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_91.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_91.setText(player_name);
			}else{
				eventplayer_txt_name_91.setText(player_name_cn);
			}
		}
		// pos_code 92. Example: shirt 9 writes 9 here.
		if (pos_code == 92) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_92.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_92.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_92.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_92.setText(player_name);
			}else{
				eventplayer_txt_name_92.setText(player_name_cn);
			}
		}
		// pos_code 93; the fallback test runs left to right, so a null Chinese name stops at the
		// first check before any equals call.
		if (pos_code == 93) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_93.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_93.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_93.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_93.setText(player_name);
			}else{
				eventplayer_txt_name_93.setText(player_name_cn);
			}
		}
		// pos_code 94. Example: an empty Chinese name shows player_name.
		if (pos_code == 94) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_94.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_94.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_94.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_94.setText(player_name);
			}else{
				eventplayer_txt_name_94.setText(player_name_cn);
			}
		}
		// pos_code 95, the middle of row 9.
		if (pos_code == 95) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_95.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_95.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_95.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_95.setText(player_name);
			}else{
				eventplayer_txt_name_95.setText(player_name_cn);
			}
		}
		// pos_code 96. Example: shirt 35 writes 35 and the preferred name.
		if (pos_code == 96) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_96.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_96.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_96.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_96.setText(player_name);
			}else{
				eventplayer_txt_name_96.setText(player_name_cn);
			}
		}
		// pos_code 97; each block repeats the same three steps, so a change to how slots look must
		// be made in all 91 blocks.
		if (pos_code == 97) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_97.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_97.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_97.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_97.setText(player_name);
			}else{
				eventplayer_txt_name_97.setText(player_name_cn);
			}
		}
		// pos_code 98. Example: Chinese name null as text shows player_name.
		if (pos_code == 98) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_98.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_98.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_98.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_98.setText(player_name);
			}else{
				eventplayer_txt_name_98.setText(player_name_cn);
			}
		}
		// pos_code 99, the last of row 9; code 90 has no slot.
		if (pos_code == 99) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_99.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_99.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_99.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_99.setText(player_name);
			}else{
				eventplayer_txt_name_99.setText(player_name_cn);
			}
		}
		// pos_code 101, the first of row 10. It counts under player_ten, since its text starts
		// with 10.
		if (pos_code == 101) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_101.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_101.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_101.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_101.setText(player_name);
			}else{
				eventplayer_txt_name_101.setText(player_name_cn);
			}
		}
		// pos_code 102. Example: shirt 10 writes 10 here.
		if (pos_code == 102) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_102.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_102.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_102.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_102.setText(player_name);
			}else{
				eventplayer_txt_name_102.setText(player_name_cn);
			}
		}
		// pos_code 103; the name fallback test accepts the same four values as in the other
		// blocks.
		if (pos_code == 103) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_103.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_103.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_103.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_103.setText(player_name);
			}else{
				eventplayer_txt_name_103.setText(player_name_cn);
			}
		}
		// pos_code 104. Example: a set Chinese name is shown.
		if (pos_code == 104) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_104.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_104.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_104.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_104.setText(player_name);
			}else{
				eventplayer_txt_name_104.setText(player_name_cn);
			}
		}
		// pos_code 105, the middle of row 10.
		if (pos_code == 105) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_105.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_105.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_105.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_105.setText(player_name);
			}else{
				eventplayer_txt_name_105.setText(player_name_cn);
			}
		}
		// pos_code 106. Example: shirt 30 writes 30.
		if (pos_code == 106) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_106.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_106.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_106.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_106.setText(player_name);
			}else{
				eventplayer_txt_name_106.setText(player_name_cn);
			}
		}
		// pos_code 107; the slot background and texts change together, so a slot is either fully
		// drawn or left alone.
		if (pos_code == 107) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_107.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_107.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_107.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_107.setText(player_name);
			}else{
				eventplayer_txt_name_107.setText(player_name_cn);
			}
		}
		// pos_code 108. Example: Chinese name (null) shows player_name.
		if (pos_code == 108) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_108.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_108.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_108.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_108.setText(player_name);
			}else{
				eventplayer_txt_name_108.setText(player_name_cn);
			}
		}
		// pos_code 109, the last of row 10; code 100 has no slot and counts under player_ten.
		if (pos_code == 109) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_109.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_109.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_109.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_109.setText(player_name);
			}else{
				eventplayer_txt_name_109.setText(player_name_cn);
			}
		}
		// pos_code 111, the first of row 11, counted under player_eleven, unlike code 11.
		if (pos_code == 111) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_111.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_111.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_111.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_111.setText(player_name);
			}else{
				eventplayer_txt_name_111.setText(player_name_cn);
			}
		}
		// pos_code 112. Example: shirt 10 writes 10 here.
		if (pos_code == 112) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_112.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_112.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_112.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_112.setText(player_name);
			}else{
				eventplayer_txt_name_112.setText(player_name_cn);
			}
		}
		// pos_code 113; this is one of the nine slots for codes that start with 11 other than 11
		// itself.
		if (pos_code == 113) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_113.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_113.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_113.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_113.setText(player_name);
			}else{
				eventplayer_txt_name_113.setText(player_name_cn);
			}
		}
		// pos_code 114. Example: an empty Chinese name shows player_name.
		if (pos_code == 114) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_114.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_114.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_114.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_114.setText(player_name);
			}else{
				eventplayer_txt_name_114.setText(player_name_cn);
			}
		}
		// pos_code 115, the middle of row 11.
		if (pos_code == 115) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_115.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_115.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_115.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_115.setText(player_name);
			}else{
				eventplayer_txt_name_115.setText(player_name_cn);
			}
		}
		// pos_code 116. Example: shirt 19 writes 19 and the preferred name.
		if (pos_code == 116) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_116.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_116.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_116.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_116.setText(player_name);
			}else{
				eventplayer_txt_name_116.setText(player_name_cn);
			}
		}
		// pos_code 117; like the rest, it assumes initViews has already bound these views.
		if (pos_code == 117) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_117.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_117.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_117.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_117.setText(player_name);
			}else{
				eventplayer_txt_name_117.setText(player_name_cn);
			}
		}
		// pos_code 118. Example: Chinese name null as text shows player_name.
		if (pos_code == 118) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_118.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_118.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_118.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_118.setText(player_name);
			}else{
				eventplayer_txt_name_118.setText(player_name_cn);
			}
		}
		// pos_code 119, the last block; code 110 has no slot but still counts under player_eleven.
		if (pos_code == 119) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_119.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_119.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_119.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_119.setText(player_name);
			}else{
				eventplayer_txt_name_119.setText(player_name_cn);
			}
		}
	}

	/**
	 * Suppresses the deprecation warning for setBackgroundDrawable, which is used in the branch
	 * for older devices.
	 */
	@SuppressWarnings("deprecation")
	public void clearplayerData() {
		// Empties all 91 slots: a null background drops the occupied marker set by setplayerdata,
		// and both texts become empty, so taps on them match no lineup entry. The tab handlers
		// call this before redrawing a side; the two branches do the same work with the call that
		// fits the API level.
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN) {
			// Row 11, slots 111 to 119, cleared first; the order has no visible effect because the
			// screen redraws after the handler returns.
			eventplayer_layout_111.setBackground(null);
			eventplayer_txt_number_111.setText("");
			eventplayer_txt_name_111.setText("");
			
			eventplayer_layout_112.setBackground(null);
			eventplayer_txt_number_112.setText("");
			eventplayer_txt_name_112.setText("");
			
			eventplayer_layout_113.setBackground(null);
			eventplayer_txt_number_113.setText("");
			eventplayer_txt_name_113.setText("");
			
			eventplayer_layout_114.setBackground(null);
			eventplayer_txt_number_114.setText("");
			eventplayer_txt_name_114.setText("");
			
			eventplayer_layout_115.setBackground(null);
			eventplayer_txt_number_115.setText("");
			eventplayer_txt_name_115.setText("");
			
			eventplayer_layout_116.setBackground(null);
			eventplayer_txt_number_116.setText("");
			eventplayer_txt_name_116.setText("");
			
			eventplayer_layout_117.setBackground(null);
			eventplayer_txt_number_117.setText("");
			eventplayer_txt_name_117.setText("");
			
			eventplayer_layout_118.setBackground(null);
			eventplayer_txt_number_118.setText("");
			eventplayer_txt_name_118.setText("");
			
			eventplayer_layout_119.setBackground(null);
			eventplayer_txt_number_119.setText("");
			eventplayer_txt_name_119.setText("");
			
			// Row 10, slots 101 to 109.
			eventplayer_layout_101.setBackground(null);
			eventplayer_txt_number_101.setText("");
			eventplayer_txt_name_101.setText("");
			
			eventplayer_layout_102.setBackground(null);
			eventplayer_txt_number_102.setText("");
			eventplayer_txt_name_102.setText("");
			
			eventplayer_layout_103.setBackground(null);
			eventplayer_txt_number_103.setText("");
			eventplayer_txt_name_103.setText("");
			
			eventplayer_layout_104.setBackground(null);
			eventplayer_txt_number_104.setText("");
			eventplayer_txt_name_104.setText("");
			
			eventplayer_layout_105.setBackground(null);
			eventplayer_txt_number_105.setText("");
			eventplayer_txt_name_105.setText("");
			
			eventplayer_layout_106.setBackground(null);
			eventplayer_txt_number_106.setText("");
			eventplayer_txt_name_106.setText("");
			
			eventplayer_layout_107.setBackground(null);
			eventplayer_txt_number_107.setText("");
			eventplayer_txt_name_107.setText("");
			
			eventplayer_layout_108.setBackground(null);
			eventplayer_txt_number_108.setText("");
			eventplayer_txt_name_108.setText("");
			
			eventplayer_layout_109.setBackground(null);
			eventplayer_txt_number_109.setText("");
			eventplayer_txt_name_109.setText("");
			
			// Row 9, slots 91 to 99.
			eventplayer_layout_91.setBackground(null);
			eventplayer_txt_number_91.setText("");
			eventplayer_txt_name_91.setText("");
			
			eventplayer_layout_92.setBackground(null);
			eventplayer_txt_number_92.setText("");
			eventplayer_txt_name_92.setText("");
			
			eventplayer_layout_93.setBackground(null);
			eventplayer_txt_number_93.setText("");
			eventplayer_txt_name_93.setText("");
			
			eventplayer_layout_94.setBackground(null);
			eventplayer_txt_number_94.setText("");
			eventplayer_txt_name_94.setText("");
			
			eventplayer_layout_95.setBackground(null);
			eventplayer_txt_number_95.setText("");
			eventplayer_txt_name_95.setText("");
			
			eventplayer_layout_96.setBackground(null);
			eventplayer_txt_number_96.setText("");
			eventplayer_txt_name_96.setText("");
			
			eventplayer_layout_97.setBackground(null);
			eventplayer_txt_number_97.setText("");
			eventplayer_txt_name_97.setText("");
			
			eventplayer_layout_98.setBackground(null);
			eventplayer_txt_number_98.setText("");
			eventplayer_txt_name_98.setText("");
			
			eventplayer_layout_99.setBackground(null);
			eventplayer_txt_number_99.setText("");
			eventplayer_txt_name_99.setText("");
			
			// Row 8, slots 81 to 89.
			eventplayer_layout_81.setBackground(null);
			eventplayer_txt_number_81.setText("");
			eventplayer_txt_name_81.setText("");
			
			eventplayer_layout_82.setBackground(null);
			eventplayer_txt_number_82.setText("");
			eventplayer_txt_name_82.setText("");
			
			eventplayer_layout_83.setBackground(null);
			eventplayer_txt_number_83.setText("");
			eventplayer_txt_name_83.setText("");
			
			eventplayer_layout_84.setBackground(null);
			eventplayer_txt_number_84.setText("");
			eventplayer_txt_name_84.setText("");
			
			eventplayer_layout_85.setBackground(null);
			eventplayer_txt_number_85.setText("");
			eventplayer_txt_name_85.setText("");
			
			eventplayer_layout_86.setBackground(null);
			eventplayer_txt_number_86.setText("");
			eventplayer_txt_name_86.setText("");
			
			eventplayer_layout_87.setBackground(null);
			eventplayer_txt_number_87.setText("");
			eventplayer_txt_name_87.setText("");
			
			eventplayer_layout_88.setBackground(null);
			eventplayer_txt_number_88.setText("");
			eventplayer_txt_name_88.setText("");
			
			eventplayer_layout_89.setBackground(null);
			eventplayer_txt_number_89.setText("");
			eventplayer_txt_name_89.setText("");
			
			// Row 7, slots 71 to 79.
			eventplayer_layout_71.setBackground(null);
			eventplayer_txt_number_71.setText("");
			eventplayer_txt_name_71.setText("");
			
			eventplayer_layout_72.setBackground(null);
			eventplayer_txt_number_72.setText("");
			eventplayer_txt_name_72.setText("");
			
			eventplayer_layout_73.setBackground(null);
			eventplayer_txt_number_73.setText("");
			eventplayer_txt_name_73.setText("");
			
			eventplayer_layout_74.setBackground(null);
			eventplayer_txt_number_74.setText("");
			eventplayer_txt_name_74.setText("");
			
			eventplayer_layout_75.setBackground(null);
			eventplayer_txt_number_75.setText("");
			eventplayer_txt_name_75.setText("");
			
			eventplayer_layout_76.setBackground(null);
			eventplayer_txt_number_76.setText("");
			eventplayer_txt_name_76.setText("");
			
			eventplayer_layout_77.setBackground(null);
			eventplayer_txt_number_77.setText("");
			eventplayer_txt_name_77.setText("");
			
			eventplayer_layout_78.setBackground(null);
			eventplayer_txt_number_78.setText("");
			eventplayer_txt_name_78.setText("");
			
			eventplayer_layout_79.setBackground(null);
			eventplayer_txt_number_79.setText("");
			eventplayer_txt_name_79.setText("");
			
			// Row 6, slots 61 to 69.
			eventplayer_layout_61.setBackground(null);
			eventplayer_txt_number_61.setText("");
			eventplayer_txt_name_61.setText("");
			
			eventplayer_layout_62.setBackground(null);
			eventplayer_txt_number_62.setText("");
			eventplayer_txt_name_62.setText("");
			
			eventplayer_layout_63.setBackground(null);
			eventplayer_txt_number_63.setText("");
			eventplayer_txt_name_63.setText("");
			
			eventplayer_layout_64.setBackground(null);
			eventplayer_txt_number_64.setText("");
			eventplayer_txt_name_64.setText("");
			
			eventplayer_layout_65.setBackground(null);
			eventplayer_txt_number_65.setText("");
			eventplayer_txt_name_65.setText("");
			
			eventplayer_layout_66.setBackground(null);
			eventplayer_txt_number_66.setText("");
			eventplayer_txt_name_66.setText("");
			
			eventplayer_layout_67.setBackground(null);
			eventplayer_txt_number_67.setText("");
			eventplayer_txt_name_67.setText("");
			
			eventplayer_layout_68.setBackground(null);
			eventplayer_txt_number_68.setText("");
			eventplayer_txt_name_68.setText("");
			
			eventplayer_layout_69.setBackground(null);
			eventplayer_txt_number_69.setText("");
			eventplayer_txt_name_69.setText("");
			
			// Row 5, slots 51 to 59.
			eventplayer_layout_51.setBackground(null);
			eventplayer_txt_number_51.setText("");
			eventplayer_txt_name_51.setText("");
			
			eventplayer_layout_52.setBackground(null);
			eventplayer_txt_number_52.setText("");
			eventplayer_txt_name_52.setText("");
			
			eventplayer_layout_53.setBackground(null);
			eventplayer_txt_number_53.setText("");
			eventplayer_txt_name_53.setText("");
			
			eventplayer_layout_54.setBackground(null);
			eventplayer_txt_number_54.setText("");
			eventplayer_txt_name_54.setText("");
			
			eventplayer_layout_55.setBackground(null);
			eventplayer_txt_number_55.setText("");
			eventplayer_txt_name_55.setText("");
			
			eventplayer_layout_56.setBackground(null);
			eventplayer_txt_number_56.setText("");
			eventplayer_txt_name_56.setText("");
			
			eventplayer_layout_57.setBackground(null);
			eventplayer_txt_number_57.setText("");
			eventplayer_txt_name_57.setText("");
			
			eventplayer_layout_58.setBackground(null);
			eventplayer_txt_number_58.setText("");
			eventplayer_txt_name_58.setText("");
			
			eventplayer_layout_59.setBackground(null);
			eventplayer_txt_number_59.setText("");
			eventplayer_txt_name_59.setText("");
			
			// Row 4, slots 41 to 49.
			eventplayer_layout_41.setBackground(null);
			eventplayer_txt_number_41.setText("");
			eventplayer_txt_name_41.setText("");
			
			eventplayer_layout_42.setBackground(null);
			eventplayer_txt_number_42.setText("");
			eventplayer_txt_name_42.setText("");
			
			eventplayer_layout_43.setBackground(null);
			eventplayer_txt_number_43.setText("");
			eventplayer_txt_name_43.setText("");
			
			eventplayer_layout_44.setBackground(null);
			eventplayer_txt_number_44.setText("");
			eventplayer_txt_name_44.setText("");
			
			eventplayer_layout_45.setBackground(null);
			eventplayer_txt_number_45.setText("");
			eventplayer_txt_name_45.setText("");
			
			eventplayer_layout_46.setBackground(null);
			eventplayer_txt_number_46.setText("");
			eventplayer_txt_name_46.setText("");
			
			eventplayer_layout_47.setBackground(null);
			eventplayer_txt_number_47.setText("");
			eventplayer_txt_name_47.setText("");
			
			eventplayer_layout_48.setBackground(null);
			eventplayer_txt_number_48.setText("");
			eventplayer_txt_name_48.setText("");
			
			eventplayer_layout_49.setBackground(null);
			eventplayer_txt_number_49.setText("");
			eventplayer_txt_name_49.setText("");
			
			// Row 3, slots 31 to 39.
			eventplayer_layout_31.setBackground(null);
			eventplayer_txt_number_31.setText("");
			eventplayer_txt_name_31.setText("");
			
			eventplayer_layout_32.setBackground(null);
			eventplayer_txt_number_32.setText("");
			eventplayer_txt_name_32.setText("");
			
			eventplayer_layout_33.setBackground(null);
			eventplayer_txt_number_33.setText("");
			eventplayer_txt_name_33.setText("");
			
			eventplayer_layout_34.setBackground(null);
			eventplayer_txt_number_34.setText("");
			eventplayer_txt_name_34.setText("");
			
			eventplayer_layout_35.setBackground(null);
			eventplayer_txt_number_35.setText("");
			eventplayer_txt_name_35.setText("");
			
			eventplayer_layout_36.setBackground(null);
			eventplayer_txt_number_36.setText("");
			eventplayer_txt_name_36.setText("");
			
			eventplayer_layout_37.setBackground(null);
			eventplayer_txt_number_37.setText("");
			eventplayer_txt_name_37.setText("");
			
			eventplayer_layout_38.setBackground(null);
			eventplayer_txt_number_38.setText("");
			eventplayer_txt_name_38.setText("");
			
			eventplayer_layout_39.setBackground(null);
			eventplayer_txt_number_39.setText("");
			eventplayer_txt_name_39.setText("");
			
			// Row 2, slots 21 to 29.
			eventplayer_layout_21.setBackground(null);
			eventplayer_txt_number_21.setText("");
			eventplayer_txt_name_21.setText("");
			
			eventplayer_layout_22.setBackground(null);
			eventplayer_txt_number_22.setText("");
			eventplayer_txt_name_22.setText("");
			
			eventplayer_layout_23.setBackground(null);
			eventplayer_txt_number_23.setText("");
			eventplayer_txt_name_23.setText("");
			
			eventplayer_layout_24.setBackground(null);
			eventplayer_txt_number_24.setText("");
			eventplayer_txt_name_24.setText("");
			
			eventplayer_layout_25.setBackground(null);
			eventplayer_txt_number_25.setText("");
			eventplayer_txt_name_25.setText("");
			
			eventplayer_layout_26.setBackground(null);
			eventplayer_txt_number_26.setText("");
			eventplayer_txt_name_26.setText("");
			
			eventplayer_layout_27.setBackground(null);
			eventplayer_txt_number_27.setText("");
			eventplayer_txt_name_27.setText("");
			
			eventplayer_layout_28.setBackground(null);
			eventplayer_txt_number_28.setText("");
			eventplayer_txt_name_28.setText("");
			
			eventplayer_layout_29.setBackground(null);
			eventplayer_txt_number_29.setText("");
			eventplayer_txt_name_29.setText("");
			
			// The lone slot 11 is cleared last; after this every slot is blank until setplayerdata
			// fills it again.
			eventplayer_layout_11.setBackground(null);
			eventplayer_txt_number_11.setText("");
			eventplayer_txt_name_11.setText("");
		}
		else
		{
			// Older devices clear the same slots with the deprecated setter, so this branch must
			// list exactly the slots of the one above.
			eventplayer_layout_111.setBackgroundDrawable(null);
			eventplayer_txt_number_111.setText("");
			eventplayer_txt_name_111.setText("");
			
			eventplayer_layout_112.setBackgroundDrawable(null);
			eventplayer_txt_number_112.setText("");
			eventplayer_txt_name_112.setText("");
			
			eventplayer_layout_113.setBackgroundDrawable(null);
			eventplayer_txt_number_113.setText("");
			eventplayer_txt_name_113.setText("");
			
			eventplayer_layout_114.setBackgroundDrawable(null);
			eventplayer_txt_number_114.setText("");
			eventplayer_txt_name_114.setText("");
			
			eventplayer_layout_115.setBackgroundDrawable(null);
			eventplayer_txt_number_115.setText("");
			eventplayer_txt_name_115.setText("");
			
			eventplayer_layout_116.setBackgroundDrawable(null);
			eventplayer_txt_number_116.setText("");
			eventplayer_txt_name_116.setText("");
			
			eventplayer_layout_117.setBackgroundDrawable(null);
			eventplayer_txt_number_117.setText("");
			eventplayer_txt_name_117.setText("");
			
			eventplayer_layout_118.setBackgroundDrawable(null);
			eventplayer_txt_number_118.setText("");
			eventplayer_txt_name_118.setText("");
			
			eventplayer_layout_119.setBackgroundDrawable(null);
			eventplayer_txt_number_119.setText("");
			eventplayer_txt_name_119.setText("");
			
			// Row 10 for older devices.
			eventplayer_layout_101.setBackgroundDrawable(null);
			eventplayer_txt_number_101.setText("");
			eventplayer_txt_name_101.setText("");
			
			eventplayer_layout_102.setBackgroundDrawable(null);
			eventplayer_txt_number_102.setText("");
			eventplayer_txt_name_102.setText("");
			
			eventplayer_layout_103.setBackgroundDrawable(null);
			eventplayer_txt_number_103.setText("");
			eventplayer_txt_name_103.setText("");
			
			eventplayer_layout_104.setBackgroundDrawable(null);
			eventplayer_txt_number_104.setText("");
			eventplayer_txt_name_104.setText("");
			
			eventplayer_layout_105.setBackgroundDrawable(null);
			eventplayer_txt_number_105.setText("");
			eventplayer_txt_name_105.setText("");
			
			eventplayer_layout_106.setBackgroundDrawable(null);
			eventplayer_txt_number_106.setText("");
			eventplayer_txt_name_106.setText("");
			
			eventplayer_layout_107.setBackgroundDrawable(null);
			eventplayer_txt_number_107.setText("");
			eventplayer_txt_name_107.setText("");
			
			eventplayer_layout_108.setBackgroundDrawable(null);
			eventplayer_txt_number_108.setText("");
			eventplayer_txt_name_108.setText("");
			
			eventplayer_layout_109.setBackgroundDrawable(null);
			eventplayer_txt_number_109.setText("");
			eventplayer_txt_name_109.setText("");
			
			// Row 9 for older devices.
			eventplayer_layout_91.setBackgroundDrawable(null);
			eventplayer_txt_number_91.setText("");
			eventplayer_txt_name_91.setText("");
			
			eventplayer_layout_92.setBackgroundDrawable(null);
			eventplayer_txt_number_92.setText("");
			eventplayer_txt_name_92.setText("");
			
			eventplayer_layout_93.setBackgroundDrawable(null);
			eventplayer_txt_number_93.setText("");
			eventplayer_txt_name_93.setText("");
			
			eventplayer_layout_94.setBackgroundDrawable(null);
			eventplayer_txt_number_94.setText("");
			eventplayer_txt_name_94.setText("");
			
			eventplayer_layout_95.setBackgroundDrawable(null);
			eventplayer_txt_number_95.setText("");
			eventplayer_txt_name_95.setText("");
			
			eventplayer_layout_96.setBackgroundDrawable(null);
			eventplayer_txt_number_96.setText("");
			eventplayer_txt_name_96.setText("");
			
			eventplayer_layout_97.setBackgroundDrawable(null);
			eventplayer_txt_number_97.setText("");
			eventplayer_txt_name_97.setText("");
			
			eventplayer_layout_98.setBackgroundDrawable(null);
			eventplayer_txt_number_98.setText("");
			eventplayer_txt_name_98.setText("");
			
			eventplayer_layout_99.setBackgroundDrawable(null);
			eventplayer_txt_number_99.setText("");
			eventplayer_txt_name_99.setText("");
			
			// Row 8 for older devices.
			eventplayer_layout_81.setBackgroundDrawable(null);
			eventplayer_txt_number_81.setText("");
			eventplayer_txt_name_81.setText("");
			
			eventplayer_layout_82.setBackgroundDrawable(null);
			eventplayer_txt_number_82.setText("");
			eventplayer_txt_name_82.setText("");
			
			eventplayer_layout_83.setBackgroundDrawable(null);
			eventplayer_txt_number_83.setText("");
			eventplayer_txt_name_83.setText("");
			
			eventplayer_layout_84.setBackgroundDrawable(null);
			eventplayer_txt_number_84.setText("");
			eventplayer_txt_name_84.setText("");
			
			eventplayer_layout_85.setBackgroundDrawable(null);
			eventplayer_txt_number_85.setText("");
			eventplayer_txt_name_85.setText("");
			
			eventplayer_layout_86.setBackgroundDrawable(null);
			eventplayer_txt_number_86.setText("");
			eventplayer_txt_name_86.setText("");
			
			eventplayer_layout_87.setBackgroundDrawable(null);
			eventplayer_txt_number_87.setText("");
			eventplayer_txt_name_87.setText("");
			
			eventplayer_layout_88.setBackgroundDrawable(null);
			eventplayer_txt_number_88.setText("");
			eventplayer_txt_name_88.setText("");
			
			eventplayer_layout_89.setBackgroundDrawable(null);
			eventplayer_txt_number_89.setText("");
			eventplayer_txt_name_89.setText("");
			
			// Row 7 for older devices.
			eventplayer_layout_71.setBackgroundDrawable(null);
			eventplayer_txt_number_71.setText("");
			eventplayer_txt_name_71.setText("");
			
			eventplayer_layout_72.setBackgroundDrawable(null);
			eventplayer_txt_number_72.setText("");
			eventplayer_txt_name_72.setText("");
			
			eventplayer_layout_73.setBackgroundDrawable(null);
			eventplayer_txt_number_73.setText("");
			eventplayer_txt_name_73.setText("");
			
			eventplayer_layout_74.setBackgroundDrawable(null);
			eventplayer_txt_number_74.setText("");
			eventplayer_txt_name_74.setText("");
			
			eventplayer_layout_75.setBackgroundDrawable(null);
			eventplayer_txt_number_75.setText("");
			eventplayer_txt_name_75.setText("");
			
			eventplayer_layout_76.setBackgroundDrawable(null);
			eventplayer_txt_number_76.setText("");
			eventplayer_txt_name_76.setText("");
			
			eventplayer_layout_77.setBackgroundDrawable(null);
			eventplayer_txt_number_77.setText("");
			eventplayer_txt_name_77.setText("");
			
			eventplayer_layout_78.setBackgroundDrawable(null);
			eventplayer_txt_number_78.setText("");
			eventplayer_txt_name_78.setText("");
			
			eventplayer_layout_79.setBackgroundDrawable(null);
			eventplayer_txt_number_79.setText("");
			eventplayer_txt_name_79.setText("");
			
			// Row 6 for older devices.
			eventplayer_layout_61.setBackgroundDrawable(null);
			eventplayer_txt_number_61.setText("");
			eventplayer_txt_name_61.setText("");
			
			eventplayer_layout_62.setBackgroundDrawable(null);
			eventplayer_txt_number_62.setText("");
			eventplayer_txt_name_62.setText("");
			
			eventplayer_layout_63.setBackgroundDrawable(null);
			eventplayer_txt_number_63.setText("");
			eventplayer_txt_name_63.setText("");
			
			eventplayer_layout_64.setBackgroundDrawable(null);
			eventplayer_txt_number_64.setText("");
			eventplayer_txt_name_64.setText("");
			
			eventplayer_layout_65.setBackgroundDrawable(null);
			eventplayer_txt_number_65.setText("");
			eventplayer_txt_name_65.setText("");
			
			eventplayer_layout_66.setBackgroundDrawable(null);
			eventplayer_txt_number_66.setText("");
			eventplayer_txt_name_66.setText("");
			
			eventplayer_layout_67.setBackgroundDrawable(null);
			eventplayer_txt_number_67.setText("");
			eventplayer_txt_name_67.setText("");
			
			eventplayer_layout_68.setBackgroundDrawable(null);
			eventplayer_txt_number_68.setText("");
			eventplayer_txt_name_68.setText("");
			
			eventplayer_layout_69.setBackgroundDrawable(null);
			eventplayer_txt_number_69.setText("");
			eventplayer_txt_name_69.setText("");
			
			// Row 5 for older devices.
			eventplayer_layout_51.setBackgroundDrawable(null);
			eventplayer_txt_number_51.setText("");
			eventplayer_txt_name_51.setText("");
			
			eventplayer_layout_52.setBackgroundDrawable(null);
			eventplayer_txt_number_52.setText("");
			eventplayer_txt_name_52.setText("");
			
			eventplayer_layout_53.setBackgroundDrawable(null);
			eventplayer_txt_number_53.setText("");
			eventplayer_txt_name_53.setText("");
			
			eventplayer_layout_54.setBackgroundDrawable(null);
			eventplayer_txt_number_54.setText("");
			eventplayer_txt_name_54.setText("");
			
			eventplayer_layout_55.setBackgroundDrawable(null);
			eventplayer_txt_number_55.setText("");
			eventplayer_txt_name_55.setText("");
			
			eventplayer_layout_56.setBackgroundDrawable(null);
			eventplayer_txt_number_56.setText("");
			eventplayer_txt_name_56.setText("");
			
			eventplayer_layout_57.setBackgroundDrawable(null);
			eventplayer_txt_number_57.setText("");
			eventplayer_txt_name_57.setText("");
			
			eventplayer_layout_58.setBackgroundDrawable(null);
			eventplayer_txt_number_58.setText("");
			eventplayer_txt_name_58.setText("");
			
			eventplayer_layout_59.setBackgroundDrawable(null);
			eventplayer_txt_number_59.setText("");
			eventplayer_txt_name_59.setText("");
			
			// Row 4 for older devices.
			eventplayer_layout_41.setBackgroundDrawable(null);
			eventplayer_txt_number_41.setText("");
			eventplayer_txt_name_41.setText("");
			
			eventplayer_layout_42.setBackgroundDrawable(null);
			eventplayer_txt_number_42.setText("");
			eventplayer_txt_name_42.setText("");
			
			eventplayer_layout_43.setBackgroundDrawable(null);
			eventplayer_txt_number_43.setText("");
			eventplayer_txt_name_43.setText("");
			
			eventplayer_layout_44.setBackgroundDrawable(null);
			eventplayer_txt_number_44.setText("");
			eventplayer_txt_name_44.setText("");
			
			eventplayer_layout_45.setBackgroundDrawable(null);
			eventplayer_txt_number_45.setText("");
			eventplayer_txt_name_45.setText("");
			
			eventplayer_layout_46.setBackgroundDrawable(null);
			eventplayer_txt_number_46.setText("");
			eventplayer_txt_name_46.setText("");
			
			eventplayer_layout_47.setBackgroundDrawable(null);
			eventplayer_txt_number_47.setText("");
			eventplayer_txt_name_47.setText("");
			
			eventplayer_layout_48.setBackgroundDrawable(null);
			eventplayer_txt_number_48.setText("");
			eventplayer_txt_name_48.setText("");
			
			eventplayer_layout_49.setBackgroundDrawable(null);
			eventplayer_txt_number_49.setText("");
			eventplayer_txt_name_49.setText("");
			
			// Row 3 for older devices.
			eventplayer_layout_31.setBackgroundDrawable(null);
			eventplayer_txt_number_31.setText("");
			eventplayer_txt_name_31.setText("");
			
			eventplayer_layout_32.setBackgroundDrawable(null);
			eventplayer_txt_number_32.setText("");
			eventplayer_txt_name_32.setText("");
			
			eventplayer_layout_33.setBackgroundDrawable(null);
			eventplayer_txt_number_33.setText("");
			eventplayer_txt_name_33.setText("");
			
			eventplayer_layout_34.setBackgroundDrawable(null);
			eventplayer_txt_number_34.setText("");
			eventplayer_txt_name_34.setText("");
			
			eventplayer_layout_35.setBackgroundDrawable(null);
			eventplayer_txt_number_35.setText("");
			eventplayer_txt_name_35.setText("");
			
			eventplayer_layout_36.setBackgroundDrawable(null);
			eventplayer_txt_number_36.setText("");
			eventplayer_txt_name_36.setText("");
			
			eventplayer_layout_37.setBackgroundDrawable(null);
			eventplayer_txt_number_37.setText("");
			eventplayer_txt_name_37.setText("");
			
			eventplayer_layout_38.setBackgroundDrawable(null);
			eventplayer_txt_number_38.setText("");
			eventplayer_txt_name_38.setText("");
			
			eventplayer_layout_39.setBackgroundDrawable(null);
			eventplayer_txt_number_39.setText("");
			eventplayer_txt_name_39.setText("");
			
			// Row 2 for older devices.
			eventplayer_layout_21.setBackgroundDrawable(null);
			eventplayer_txt_number_21.setText("");
			eventplayer_txt_name_21.setText("");
			
			eventplayer_layout_22.setBackgroundDrawable(null);
			eventplayer_txt_number_22.setText("");
			eventplayer_txt_name_22.setText("");
			
			eventplayer_layout_23.setBackgroundDrawable(null);
			eventplayer_txt_number_23.setText("");
			eventplayer_txt_name_23.setText("");
			
			eventplayer_layout_24.setBackgroundDrawable(null);
			eventplayer_txt_number_24.setText("");
			eventplayer_txt_name_24.setText("");
			
			eventplayer_layout_25.setBackgroundDrawable(null);
			eventplayer_txt_number_25.setText("");
			eventplayer_txt_name_25.setText("");
			
			eventplayer_layout_26.setBackgroundDrawable(null);
			eventplayer_txt_number_26.setText("");
			eventplayer_txt_name_26.setText("");
			
			eventplayer_layout_27.setBackgroundDrawable(null);
			eventplayer_txt_number_27.setText("");
			eventplayer_txt_name_27.setText("");
			
			eventplayer_layout_28.setBackgroundDrawable(null);
			eventplayer_txt_number_28.setText("");
			eventplayer_txt_name_28.setText("");
			
			eventplayer_layout_29.setBackgroundDrawable(null);
			eventplayer_txt_number_29.setText("");
			eventplayer_txt_name_29.setText("");
			
			// Slot 11 for older devices, the last of the 91.
			eventplayer_layout_11.setBackgroundDrawable(null);
			eventplayer_txt_number_11.setText("");
			eventplayer_txt_name_11.setText("");
		}
	}

	/**
	 * The dialog is created once and reused; later calls only update its message and settings, so
	 * calling this twice does not stack dialogs.
	 */
	private void setProgressDialog(String string) {
		// Lazy creation keeps one dialog per activity, the same instance the handler dismisses.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
		}
		// The message is replaced on every call; getPlayerData passes the loading string.
		progressDialog.setMessage(string);
		// Cancelable means the back key closes the dialog, but the worker thread keeps running and
		// the handler still applies its result when it arrives.
		progressDialog.setCancelable(true);
		// A spinner is used because no progress amount is reported during the request.
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	}
}
