/*
 * Loads and lists the recent matches of the home and away teams of one fixture. onCreateView reads
 * the event and team identifiers and names from the fragment arguments and binds list_state to the
 * adapter. It starts a fetch only while that list is empty. getStateData shows a spinner dialog
 * and runs the HTTP GET on a new thread, which posts a Message to stateEndHandler. The handler
 * dismisses the dialog and either shows a failure toast or passes the JSON to setStateData, which
 * refills the shared list in place and notifies the adapter.
 */
package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.adapter.StateListViewAdapter;
import com.selvedor.kanqiula.bean.State;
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
 * 赛前状态
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class SelectionStateFragment extends Fragment {

	private ListView listview_state = null;
	/**
	 * The adapter holds this same list object, so it is changed in place with clear and add and
	 * never reassigned; a new list would not reach the adapter.
	 */
	private List<State> list_state = new ArrayList<State>();
	private StateListViewAdapter adapter_state;
	/**
	 * Created on first use by setProgressDialog and reused by later fetches; onDestroy dismisses
	 * it so it does not outlive the fragment.
	 */
	private ProgressDialog progressDialog;

	/* 数据参数 */
	private int event_id;
	private int team_home;
	private int team_away;
	private String start_date;
	private String home_name;
	private String away_name;

	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View viewContainer = inflater.inflate(R.layout.fragment_selection_state, null);
		// getArguments() must be non-null; a missing int key reads as 0 and a missing string key
		// as null.
		event_id = getArguments().getInt("event_id");
		team_home = getArguments().getInt("team_home");
		team_away = getArguments().getInt("team_away");
		start_date = getArguments().getString("start_date");
		home_name = getArguments().getString("home_name");
		away_name = getArguments().getString("away_name");

		initViews(viewContainer);
		// When the view is created again while this instance lives on, the list keeps its rows, so
		// no new request is made and the new adapter shows them.
		if (list_state.isEmpty()) {
			getStateData();
		}
		return viewContainer;
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("MainScreen");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("MainScreen");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Null when getStateData never ran, so there is nothing to dismiss.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	/* 初始化控件 */
	public void initViews(View view) {
		listview_state = (ListView) view.findViewById(R.id.selection_state_listview);
		adapter_state = new StateListViewAdapter(getActivity(), list_state);
		listview_state.setAdapter(adapter_state);
	}

	/* 获取两队近期比赛 */
	public void getStateData() {
		// setProgressDialog must run before show() because it creates the dialog on first use;
		// getActivity() must be non-null at this point.
		setProgressDialog(getActivity().getResources().getString(R.string.loading));
		progressDialog.show();
		new Thread() {
			@Override
			public void run() {
				super.run();
				URLWrapper urlWrapper = new URLWrapper("http://api.matchdata.example/api/v2/lastmatch/");
				// start_date is already a String, so String.valueOf only changes a null into the
				// text "null".
				urlWrapper.addGetParameter("start_date", String.valueOf(start_date));
				urlWrapper.addGetParameter("team_home", String.valueOf(team_home));
				urlWrapper.addGetParameter("team_away", String.valueOf(team_away));
				urlWrapper.addGetParameter("count", String.valueOf(6));// 数目6场
				String requestURL = urlWrapper.getRequestMapURL();
				String resultJson = new HttpHelper().connectGet(requestURL);
				Message msg = new Message();
				// A null result becomes what = -1; any other string, even an empty one, becomes
				// what = 1 with the text in obj.
				if (resultJson == null) {
					msg.what = -1;
				} else {
					msg.what = 1;
					msg.obj = resultJson;
				}
				// Views must not be touched from this worker thread, so the result goes through
				// the handler and the UI work happens in handleMessage.
				stateEndHandler.sendMessage(msg);
			}
		}.start();
	}

	/* 加载赛前状态数据 */
	public Handler stateEndHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Dismissed before the switch, so the spinner closes for every code, including unknown
			// ones.
			progressDialog.dismiss();
			switch (msg.what) {
			case -1:
				// The response can arrive after the fragment is detached, when getActivity() is
				// null, so the toast is shown only while attached.
				if (getActivity() != null) {
					Constants.getToast(getActivity(), getActivity().getResources().getString(R.string.faild), Toast.LENGTH_LONG);
				}
				break;
			case 1:
				String strJson = msg.obj.toString();
				setStateData(strJson);
				break;
			default:
				break;
			}
		}
	};

	public void setStateData(String strJson) {
		// Clearing first makes a repeated fetch replace the rows instead of appending to them.
		list_state.clear();
		try {
			JSONObject stateObject = new JSONObject(strJson);
			// The response must be an object holding "home_team" and "away_team" arrays. Home rows
			// are added before away rows: with 6 of each, indexes 0–5 are home matches and 6–11
			// away matches.
			JSONArray homeArray = stateObject.getJSONArray("home_team");
			for (int i = 0; i < homeArray.length(); i++) {
				JSONObject homeObject = homeArray.getJSONObject(i);
				State state = new State();
				{
					// The side tag, team name and team id come from the fragment arguments, not
					// from the JSON entry, so each row records which team it was listed for.
					state.setTeam("home_team");
					state.setTeam_name(home_name);
					state.setTeam_id(team_home);
					state.setStartdate(homeObject.getString("startdate"));
					state.setHome_cn(homeObject.getString("home_cn"));
					state.setAway_team(homeObject.getString("away_team"));
					state.setTournamentname(homeObject.getString("tournamentname"));
					state.setHome_team(homeObject.getString("home_team"));
					state.setAway_cn(homeObject.getString("away_cn"));
					state.setMatch_name(homeObject.getString("match_name"));
					state.setHome_score(homeObject.getString("home_score"));
					state.setTournament_stage(homeObject.getString("tournament_stage"));
					state.setDate(homeObject.getString("date"));
					state.setAway_score(homeObject.getString("away_score"));
					// Every key read here is required; a missing key makes getString or getInt
					// throw JSONException, which ends parsing at this entry.
					state.setId(homeObject.getInt("id"));
					state.setEvent_round(homeObject.getString("event_round"));
				}
				list_state.add(state);
			}
			JSONArray awayArray = stateObject.getJSONArray("away_team");
			for (int i = 0; i < awayArray.length(); i++) {
				JSONObject awayObject = awayArray.getJSONObject(i);
				State state = new State();
				{
					state.setTeam("away_team");
					state.setTeam_name(away_name);
					state.setTeam_id(team_away);
					state.setStartdate(awayObject.getString("startdate"));
					state.setHome_cn(awayObject.getString("home_cn"));
					state.setAway_team(awayObject.getString("away_team"));
					state.setTournamentname(awayObject.getString("tournamentname"));
					state.setHome_team(awayObject.getString("home_team"));
					state.setAway_cn(awayObject.getString("away_cn"));
					state.setMatch_name(awayObject.getString("match_name"));
					state.setHome_score(awayObject.getString("home_score"));
					state.setTournament_stage(awayObject.getString("tournament_stage"));
					state.setDate(awayObject.getString("date"));
					state.setAway_score(awayObject.getString("away_score"));
					state.setId(awayObject.getInt("id"));
					state.setEvent_round(awayObject.getString("event_round"));
				}
				list_state.add(state);
			}
		} catch (JSONException e) {
			// Rows added before the failing entry stay in the list and the adapter is still
			// notified below, so a malformed response shows a partial or empty list.
			e.printStackTrace();
		}
		adapter_state.notifyDataSetChanged();
	}

	private void setProgressDialog(String message) {
		// The first call binds the dialog to the current activity; later calls only reset the
		// message, cancelable flag and style.
		if (progressDialog == null)
			progressDialog = new ProgressDialog(getActivity());
		progressDialog.setMessage(message);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	}

}
