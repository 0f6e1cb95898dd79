/*
 * Shows a two-level football menu: a fixed list of competitions on the left and, for the selected
 * competition, a list of rounds fetched over HTTP. Picking a competition stores its id and nature,
 * slides the round panel out, and starts a background request. The result comes back through
 * subMenuHandler to setRoundinfoData, which builds GameDate entries with display labels and marks
 * the current round. Picking a round reports it to the host activity through
 * SsLMenuListOnItemClickListener. Both selections are kept in SharedPreferences so they are
 * restored when the lists are rebuilt. init must run before getCompetitionData, because loading
 * writes into the adapters and list views that init creates.
 */
package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.adapter.LeftMenuListViewAdapter;
import com.selvedor.kanqiula.adapter.SubMenuFragmentListViewAdapter;
import com.selvedor.kanqiula.bean.Competition;
import com.selvedor.kanqiula.bean.GameDate;
import com.selvedor.kanqiula.net.HttpHelper;
import com.selvedor.kanqiula.net.URLWrapper;
import com.selvedor.kanqiula.utils.Constants;
import com.selvedor.kanqiula.widget.BouncyListView;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
@TargetApi(16)
public class LeftMenuFragment extends Fragment implements AdapterView.OnItemClickListener {
	
	/**
	 * Host activity cast in onAttach. It stays null when the activity does not implement the
	 * interface, and then round clicks only update the saved selection.
	 */
	private SsLMenuListOnItemClickListener mCallback;
	
	/**
	 * Filled only by getCompetitionData. The left adapter holds this same list object, so clearing
	 * and refilling it followed by notifyDataSetChanged updates the view.
	 */
	private List<Competition> list_competition = new ArrayList<Competition>();
	private BouncyListView listView_left = null;
	private LeftMenuListViewAdapter adapter_left = null;
	/**
	 * Stays -1 until getCompetitionData restores it. onItemClick uses it as an index into
	 * list_competition to get the competition name.
	 */
	private int selectionPosition_left = -1;

	private BouncyListView listView_sub = null;
	private SubMenuFragmentListViewAdapter adapter_sub = null;
	/**
	 * Shared with the sub adapter in the same way as list_competition, and rebuilt by each
	 * setRoundinfoData call.
	 */
	private List<GameDate> list_gameDate = new ArrayList<GameDate>();
	/**
	 * Container of the round list; this is the view animated out and back in around each request.
	 */
	private RelativeLayout layout = null;
	
	private SharedPreferences sharedPreferences;
	private ProgressDialog progressDialog = null;
	/**
	 * tournament_id and nature describe the selected competition. The worker thread reads
	 * tournament_id when it runs, and setRoundinfoData reads both while parsing. A response is
	 * therefore read with whatever selection is current at that moment, not the one that started
	 * the request.
	 */
	private int tournament_id = -1;
	private String nature = "";
	private int selectionPosition_sub = -1;
	/**
	 * Set to "refresh" by a competition click and not cleared anywhere in this class. After the
	 * first click, every later round load therefore takes the branch that clears the round
	 * highlight.
	 */
	private String flag_refresh = "";
	private Animation animation;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Private preferences file holding left_game_position and sub_game_position.
		sharedPreferences = getActivity().getSharedPreferences("kanqiula", getActivity().MODE_PRIVATE);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Paired with onPageEnd in onPause under the same page name, so the analytics library can
		// time the page.
		MobclickAgent.onPageStart("MainScreen");	
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("MainScreen");
	}

	@Override
	public void onAttach(Activity activity)  {
		// A host that does not implement the callback interface is tolerated: the exception is
		// swallowed and mCallback stays null.
		try {
			mCallback  = (SsLMenuListOnItemClickListener) activity;
		} catch (ClassCastException e) {
			
		}
	    super.onAttach(activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View contactsLayout = inflater.inflate(R.layout.fragment_left_menu, container, false);
		init(contactsLayout);
		// list_competition is a field, so when the view is recreated for an instance that already
		// loaded it, the new adapters reuse the existing data instead of reloading it.
		if(list_competition.isEmpty()) {
			getCompetitionData();
		}
		return contactsLayout;
	}
	
	@Override
    public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Reloads only if nothing is loaded. The views must already exist here, because
		// getCompetitionData touches the adapters and list views.
		if(isVisible()) {
        	if(list_competition.isEmpty()) {
        		getCompetitionData();
        	}
        }
    }
	
	public void init(View view) {
		listView_left = (BouncyListView) view.findViewById(R.id.left_menu_listview);
		adapter_left = new LeftMenuListViewAdapter(getActivity(), list_competition);
		listView_left.setAdapter(adapter_left);
		// Competition click. It saves the position and records the new tournament id and nature
		// before the request, so the worker and the parser see them. Fill-after keeps the round
		// panel off screen until subMenuHandler slides it back in.
		listView_left.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int position,
					long arg3) {
				selectionPosition_left = position;
				adapter_left.setSelectionPosition(selectionPosition_left);
				listView_left.setSelection(position);
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putInt("left_game_position", selectionPosition_left);
				editor.commit();
				adapter_left.notifyDataSetChanged();
				// Makes setRoundinfoData clear the round highlight, since a stored round position
				// belongs to the previous competition.
				flag_refresh = "refresh";
				tournament_id = list_competition.get(position).getCompetitionId();
				nature = list_competition.get(position).getNature();
				animation = AnimationUtils.loadAnimation(getActivity(), R.anim.translate_out_right);
				animation.setFillAfter(true);
				layout.startAnimation(animation);
				// Flag 2 is the only value that shows the progress dialog.
				getRoundinfoData(2);
			}
		});
		
		layout = (RelativeLayout) view.findViewById(R.id.left_menu_sub_layout);
		listView_sub = (BouncyListView) view.findViewById(R.id.left_menu_sub_listview);
		adapter_sub = new SubMenuFragmentListViewAdapter(getActivity(), list_gameDate);
		listView_sub.setAdapter(adapter_sub);
		// Round clicks go to this fragment's own onItemClick.
		listView_sub.setOnItemClickListener(this);
	}
	
	public void getCompetitionData() {
		// Clearing first keeps repeated calls, such as the one from onHiddenChanged, from
		// duplicating entries.
		list_competition.clear();
		
		// Each entry's nature is "Bei" or "Lian". setRoundinfoData uses it to pick JSON field
		// names and labels, and onItemClick uses it to pick callback arguments.
		Competition competion_1 = new Competition();
		competion_1.setAddress("2014 巴西世界杯");
		competion_1.setCompetitionId(7628);
		competion_1.setName("世界杯");
		competion_1.setNature("Bei");
		list_competition.add(competion_1);
		
		Competition competion_2 = new Competition();
		competion_2.setAddress("2014 巴西世界杯");
		competion_2.setCompetitionId(6456);
		competion_2.setName("世预赛(亚欧)");
		competion_2.setNature("Bei");
		list_competition.add(competion_2);
		
		Competition competion_3 = new Competition();
		competion_3.setAddress("2014 巴西世界杯");
		competion_3.setCompetitionId(6030);
		competion_3.setName("世预赛(其它)");
		competion_3.setNature("Bei");
		list_competition.add(competion_3);
		
		Competition competion_4 = new Competition();
		competion_4.setAddress("欧洲");
		competion_4.setCompetitionId(7781);
		competion_4.setName("欧冠联赛");
		competion_4.setNature("Bei");
		list_competition.add(competion_4);
		
		Competition competion_5 = new Competition();
		competion_5.setAddress("欧洲");
		competion_5.setCompetitionId(7780);
		competion_5.setName("欧罗巴联赛");
		competion_5.setNature("Bei");
		list_competition.add(competion_5);
		
		Competition competion_6 = new Competition();
		competion_6.setAddress("欧洲");
		competion_6.setCompetitionId(7680);
		competion_6.setName("欧洲超级杯");
		competion_6.setNature("Bei");
		list_competition.add(competion_6);
		
		Competition competion_7 = new Competition();
		competion_7.setAddress("亚洲");
		competion_7.setCompetitionId(8237);
		competion_7.setName("亚冠联赛");
		competion_7.setNature("Bei");
		list_competition.add(competion_7);
		
		Competition competion_8 = new Competition();
		competion_8.setAddress("亚洲");
		competion_8.setCompetitionId(7422);
		competion_8.setName("东亚四强赛");
		competion_8.setNature("Bei");
		list_competition.add(competion_8);
		
		Competition competion_12 = new Competition();
		competion_12.setAddress("英格兰");
		competion_12.setCompetitionId(7758);
		competion_12.setName("英超");
		competion_12.setNature("Lian");
		list_competition.add(competion_12);
		
		Competition competion_13 = new Competition();
		competion_13.setAddress("英格兰");
		competion_13.setCompetitionId(8154);
		competion_13.setName("英足总杯");
		competion_13.setNature("Bei");
		list_competition.add(competion_13);
		
		Competition competion_17 = new Competition();
		competion_17.setAddress("英格兰");
		competion_17.setCompetitionId(7744);
		competion_17.setName("英联赛杯");
		competion_17.setNature("Bei");
		list_competition.add(competion_17);
		
		Competition competion_18 = new Competition();
		competion_18.setAddress("英格兰");
		competion_18.setCompetitionId(7660);
		competion_18.setName("社区盾");
		competion_18.setNature("Bei");
		list_competition.add(competion_18);
		
		Competition competion_22 = new Competition();
		competion_22.setAddress("德国");
		competion_22.setCompetitionId(7771);
		competion_22.setName("德甲");
		competion_22.setNature("Lian");
		list_competition.add(competion_22);
		
		Competition competion_23 = new Competition();
		competion_23.setAddress("德国");
		competion_23.setCompetitionId(7743);
		competion_23.setName("德国杯");
		competion_23.setNature("Bei");
		list_competition.add(competion_23);
		
		Competition competion_27 = new Competition();
		competion_27.setAddress("德国");
		competion_27.setCompetitionId(7704);
		competion_27.setName("超级杯");
		competion_27.setNature("Bei");
		list_competition.add(competion_27);
		
		Competition competion_31 = new Competition();
		competion_31.setAddress("意大利");
		competion_31.setCompetitionId(7956);
		competion_31.setName("意甲");
		competion_31.setNature("Lian");
		list_competition.add(competion_31);
		
		Competition competion_32 = new Competition();
		competion_32.setAddress("意大利");
		competion_32.setCompetitionId(7934);
		competion_32.setName("意大利杯");
		competion_32.setNature("Bei");
		list_competition.add(competion_32);
		
		Competition competion_36 = new Competition();
		competion_36.setAddress("意大利");
		competion_36.setCompetitionId(7683);
		competion_36.setName("超级杯");
		competion_36.setNature("Bei");
		list_competition.add(competion_36);
		
		Competition competion_40 = new Competition();
		competion_40.setAddress("西班牙");
		competion_40.setCompetitionId(7870);
		competion_40.setName("西甲");
		competion_40.setNature("Lian");
		list_competition.add(competion_40);
		
		Competition competion_41 = new Competition();
		competion_41.setAddress("西班牙");
		competion_41.setCompetitionId(8030);
		competion_41.setName("国王杯");
		competion_41.setNature("Bei");
		list_competition.add(competion_41);
		
		Competition competion_45 = new Competition();
		competion_45.setAddress("西班牙");
		competion_45.setCompetitionId(7681);
		competion_45.setName("超级杯");
		competion_45.setNature("Bei");
		list_competition.add(competion_45);
		
		Competition competion_49 = new Competition();
		competion_49.setAddress("法国");
		competion_49.setCompetitionId(7735);
		competion_49.setName("法甲");
		competion_49.setNature("Lian");
		list_competition.add(competion_49);
		
		Competition competion_50 = new Competition();
		competion_50.setAddress("法国");
		competion_50.setCompetitionId(8172);
		competion_50.setName("法国杯");
		competion_50.setNature("Bei");
		list_competition.add(competion_50);
		
		Competition competion_54 = new Competition();
		competion_54.setAddress("法国");
		competion_54.setCompetitionId(7914);
		competion_54.setName("法国联赛杯");
		competion_54.setNature("Bei");
		list_competition.add(competion_54);
		
		Competition competion_58 = new Competition();
		competion_58.setAddress("法国");
		competion_58.setCompetitionId(7701);
		competion_58.setName("超级杯");
		competion_58.setNature("Bei");
		list_competition.add(competion_58);
		
		Competition competion_61 = new Competition();
		competion_61.setAddress("中国");
		competion_61.setCompetitionId(8393);
		competion_61.setName("中超");
		competion_61.setNature("Lian");
		list_competition.add(competion_61);
		
		Competition competion_62 = new Competition();
		competion_62.setAddress("中国");
		competion_62.setCompetitionId(8396);
		competion_62.setName("中甲");
		competion_62.setNature("Lian");
		list_competition.add(competion_62);
		
		Competition competion_63 = new Competition();
		competion_63.setAddress("世界");
		competion_63.setCompetitionId(7716);
		competion_63.setName("世俱杯");
		competion_63.setNature("Bei");
		list_competition.add(competion_63);
		
		Competition competion_64 = new Competition();
		competion_64.setAddress("世界");
		competion_64.setCompetitionId(7393);
		competion_64.setName("联合会杯");
		competion_64.setNature("Bei");
		list_competition.add(competion_64);
		
		Competition competion_72 = new Competition();
		competion_72.setAddress("世界");
		competion_72.setCompetitionId(7606);
		competion_72.setName("U20世界杯");
		competion_72.setNature("Bei");
		list_competition.add(competion_72);
		
		// Defaults to 0, the first competition. The stored index goes straight into
		// list_competition.get, so it must be below the list size; it is only ever written by a
		// click on this same list. Example: a stored 3 selects the fourth entry, id 7781, nature
		// Bei.
		selectionPosition_left = sharedPreferences.getInt("left_game_position", 0);
		adapter_left.setSelectionPosition(selectionPosition_left);
		listView_left.setSelection(selectionPosition_left);
		adapter_left.notifyDataSetChanged();
		tournament_id = list_competition.get(selectionPosition_left).getCompetitionId();
		nature = list_competition.get(selectionPosition_left).getNature();
		
		if(list_gameDate.isEmpty()) {
			// On first load the rounds are fetched with flag 1, so no dialog appears. If rounds
			// are already present, nothing is fetched.
			getRoundinfoData(1);
		}
		
	}
	
	public void getRoundinfoData(final int flag) {
        // Configures the shared dialog on every call, even when flag 1 keeps it hidden.
        setProgressDialog(getActivity().getResources().getString(R.string.loading));
        // the dialog is only shown when the user picks a competition
        if(flag == 2) {
        	progressDialog.show();
        }
        
        // Network I/O runs off the main thread. The result goes back only as a Message: what 1
        // with the JSON text in obj, or what -1 when connectGet returned null.
        Thread thread = new Thread() {
            public void run() {
                super.run();
                URLWrapper urlWrapper = new URLWrapper("http://api.instasoccer.com/api/v2/roundinfo/");
                urlWrapper.addGetParameter("tournament_id", String.valueOf(tournament_id));
                String URL = urlWrapper.getRequestMapURL();
                HttpHelper httpHelper = new HttpHelper();
                String loadjson = httpHelper.connectGet(URL);
                Message msg = new Message();
                if (loadjson==null) {
                    msg.what = -1;
                } else {
                    msg.what = 1;
                    msg.obj = loadjson;
                }
                subMenuHandler.sendMessage(msg);
            }
        };
        thread.start();
    }
	
    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that constructs the fragment. handleMessage runs on that thread, which is where the view
     * updates below happen.
     */
    public Handler subMenuHandler = new Handler() {
    	 public void handleMessage(Message msg) {
    		 // The dialog was created in setProgressDialog before the worker thread started, so it
    		 // is never null here. The panel slides back in on failure as well as on success.
    		 // A response that arrives after the fragment has left its activity is dropped.
    		 if (getActivity() == null) {
    			 return;
    		 }
    		 progressDialog.dismiss();
    		 animation = AnimationUtils.loadAnimation(getActivity(), R.anim.translate_in_left);
    		 layout.startAnimation(animation);
             switch (msg.what) {
	             case 1:
	                 // Only a successful load replaces the round list; on failure the previous
	                 // rounds stay in the adapter.
	                 setRoundinfoData(msg.obj.toString());
	                 break;
	             case -1:
	            	 Constants.getToast(getActivity(), getActivity().getResources().getString(R.string.faild), Toast.LENGTH_LONG);
	                 break;
	             default:
	                 break;
             }
    	 }
    };
	
	/**
	 * Parses a JSON array of rounds into list_gameDate, derives each display label, restores or
	 * clears the highlight, and flags the current round. Example for a Bei competition with rounds
	 * "1", "1/8", "1/2", "final": index 0 gets game_day plus " 1", "1/8" gets "1/8" plus
	 * final_game, "1/2" gets half_final_game, and "final" at the last index gets final_game.
	 */
	public void setRoundinfoData(String RoundinfoJson) {
		// Cleared before parsing. A JSONException partway through leaves only the rounds parsed
		// before the bad element, and the rest of the method still runs on that partial list.
		list_gameDate.clear();
		try {
			JSONArray jsonArray;
			jsonArray = new JSONArray(RoundinfoJson);
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject roundinfo = jsonArray.getJSONObject(i);
				GameDate gameDate = new GameDate();
				gameDate.setId(tournament_id);
				gameDate.setNature(nature);
				// The two natures use different JSON keys, and only Lian rounds carry
				// tournament_stage_id.
				if(nature.equals("Bei")) {
					gameDate.setStart(roundinfo.getString("start"));
					gameDate.setEnd(roundinfo.getString("end"));
					gameDate.setRound(roundinfo.getString("round"));
				}else if(nature.equals("Lian")) {
					gameDate.setStart(roundinfo.getString("startdate"));
					gameDate.setEnd(roundinfo.getString("enddate"));
					gameDate.setRound(roundinfo.getString("event_round"));
					gameDate.setTournament_stage_id(roundinfo.getInt("tournament_stage_id"));
					// event_round must be an integer string; otherwise Integer.valueOf throws
					// NumberFormatException, which the JSONException catch does not cover. A round
					// of 0 or below gets no label, while "5" becomes the + "5" + ring.
					if(Integer.valueOf(gameDate.getRound()) > 0) {
						gameDate.setRoundStr(getActivity().getResources().getString(R.string.the) + gameDate.getRound() + getActivity().getResources().getString(R.string.ring));
					}
				}
				list_gameDate.add(gameDate);
			}
			
			// Labels are set in a second pass because the Bei rules depend on the element's index
			// and the list size. Lian labels follow the same rule as during parsing.
			for(int i = 0; i < list_gameDate.size(); i++) {
				if(list_gameDate.get(i).getNature().equals("Bei")) {
					if(list_gameDate.get(i).getRound().contains("/")) {
						if(list_gameDate.get(i).getRound().equals("1/2")) {
							list_gameDate.get(i).setRoundStr(getActivity().getResources().getString(R.string.half_final_game));
						}else {
							list_gameDate.get(i).setRoundStr(list_gameDate.get(i).getRound() +  getActivity().getResources().getString(R.string.final_game));
						}
					}else {
						// "final" and "bronze" get the final_game label only as the last element.
						// Anywhere else they fall through to a numbered game day; for example,
						// "final" at index 2 of 4 becomes game_day plus " 3".
						if(list_gameDate.get(i).getRound().equals("final") && i == (list_gameDate.size() - 1)) {
							list_gameDate.get(i).setRoundStr(getActivity().getResources().getString(R.string.final_game));
						}else if(list_gameDate.get(i).getRound().equals("bronze") && i == (list_gameDate.size() - 1)) {
							list_gameDate.get(i).setRoundStr(getActivity().getResources().getString(R.string.final_game));
						}else {
							list_gameDate.get(i).setRoundStr(getActivity().getResources().getString(R.string.game_day) + " " + (i + 1));
						}
					}
				}else if(list_gameDate.get(i).getNature().equals("Lian")) {
					if(Integer.valueOf(list_gameDate.get(i).getRound()) > 0) {
						list_gameDate.get(i).setRoundStr(getActivity().getResources().getString(R.string.the) + list_gameDate.get(i).getRound() + getActivity().getResources().getString(R.string.ring));
					}
				}
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The saved round position is read even when the refresh branch does not use it.
		selectionPosition_sub = sharedPreferences.getInt("sub_game_position", 0);
		if(flag_refresh.equals("refresh")) {
			// -1 leaves no round highlighted.
			adapter_sub.setSelectionPosition(-1);
		}else {
			listView_sub.setSelection(selectionPosition_sub);
			adapter_sub.setSelectionPosition(selectionPosition_sub);
		}
		
		// mark the first round whose date range contains the current time
		if(list_gameDate.size() > 0) {
			// Each parse fills the list with new GameDate objects, so no flag from an earlier load
			// survives. The break leaves at most one round flagged, and a ParseException on one
			// round only skips that round.
			for(int i = 0; i < list_gameDate.size(); i ++) {
				try {
					if(Constants.getCurrentRound(Constants.Util_LocalTimeToGMT2(list_gameDate.get(i).getStart()), Constants.Util_LocalTimeToGMT2(list_gameDate.get(i).getEnd()))) {
						list_gameDate.get(i).setFlag(1);
						break;
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
				
			}
		}
		// One notify covers the new data, the selection and the flag.
		adapter_sub.notifyDataSetChanged();
	}
	
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		if (mCallback != null) {
			if(nature.equals("Bei")) {
				if(!list_gameDate.isEmpty()) {
					mCallback.selectItem(tournament_id, "Bei", list_gameDate.get(position).getRound(), 0, list_gameDate.get(position).getStart(), list_gameDate.get(position).getEnd(), list_competition.get(selectionPosition_left).getName(), list_gameDate.get(position).getRoundStr());
				}
			}else if(nature.equals("Lian")) {
				if(!list_gameDate.isEmpty()) {
					mCallback.selectItem(tournament_id, "Lian", list_gameDate.get(position).getRound(), list_gameDate.get(position).getTournament_stage_id(), "", "", list_competition.get(selectionPosition_left).getName(), list_gameDate.get(position).getRoundStr());
				}
			}
        }
		
		// The position is saved even when no callback is attached.
		selectionPosition_sub = position;
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt("sub_game_position", selectionPosition_sub);
		editor.commit();
		listView_sub.setSelection(position);
		adapter_sub.setSelectionPosition(position);
    	adapter_sub.notifyDataSetChanged();
	}
	
	/**
	 * Implemented by the host activity to receive the chosen round; onItemClick passes nature as
	 * the literal "Bei" or "Lian".
	 */
	public interface SsLMenuListOnItemClickListener {
		public void selectItem(int tournament_id, String nature, String round, int tournament_stage_id, String start, String end, String competition_name, String round_name);
	}
	
	/**
	 * Creates the dialog once, with the activity current at first use, and reuses it afterwards.
	 * Each call resets the message, cancelability and spinner style. Because the dialog is
	 * cancelable, the user can dismiss it while the request keeps running.
	 */
	private void setProgressDialog(String message) {
		if(progressDialog == null) {
			progressDialog = new ProgressDialog(getActivity());
		}
		progressDialog.setMessage(message);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	}
	
}
