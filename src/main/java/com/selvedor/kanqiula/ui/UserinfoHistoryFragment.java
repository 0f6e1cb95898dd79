/*
 * Shows the signed-in user's match history as a paged list. onCreateView builds the list and its
 * load-more footer, then fetches page 0 if nothing is loaded yet. getHistoryData shows a spinner
 * and posts auth, page and count from a background thread. historyHandler gets the result on the
 * main thread: on failure it rolls the page back and shows a toast, otherwise it passes the JSON
 * to setHistoryData. setHistoryData turns each array entry into a Task in list_history, which the
 * adapter shares, and row taps open the detail screen for that event.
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
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.adapter.HistoryListViewAdapter;
import com.selvedor.kanqiula.bean.Task;
import com.selvedor.kanqiula.net.HttpHelper;
import com.selvedor.kanqiula.utils.Constants;
import com.selvedor.kanqiula.widget.BouncyListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户历史
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class UserinfoHistoryFragment extends Fragment{
	/**
	 * The adapter holds this same list object, so it is changed in place and never replaced, and
	 * each change must be followed by notifyDataSetChanged.
	 */
	private List<Task> list_history = new ArrayList<Task>();//数据源
	private BouncyListView listView_history = null;//历史列表
	private HistoryListViewAdapter adapter_history = null;//历史适配器
	private SharedPreferences sharedPreferences = null;
	/**
	 * Zero-based page index sent with each request; the footer raises it before a load-more
	 * request and the handler lowers it again if that request fails.
	 */
	private int page = 0;//获取历史要用的东西
	/**
	 * Page size sent as the count parameter of every request.
	 */
	private int count = 10;
	private LayoutInflater inflater = null;//加载的布局
	private LinearLayout footer = null;//加载更多
	private int flag = 0;
	private ProgressDialog progressDialog;
	/**
	 * One Intent is reused for every row tap; its class and extras are set again on each tap.
	 */
	private Intent intent = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getHistoryData reads the auth token from this preferences file, so it must be opened
		// before any load starts.
		sharedPreferences = getActivity().getSharedPreferences("kanqiula", Context.MODE_PRIVATE);
		intent = new Intent();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Paired with onPageEnd in onPause, so the analytics page time covers only the span while
		// the fragment is resumed.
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
		// Dismissing here stops the spinner from outliving the fragment while a request is still
		// running.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View viewContainer = inflater.inflate(R.layout.fragment_userinfo_history, null);
		// The footer must exist before initViews, because initViews adds it to the list.
		initFooter(viewContainer);
		initViews(viewContainer);
		// The list is a field, so it survives the view being rebuilt; data is fetched only when
		// nothing has been loaded.
		if (list_history.isEmpty()) {
			getHistoryData();
		}
		return viewContainer;
	}
	/**
	 * 初始化尾部视图
	 * @param view
	 */
	public void initFooter(View view) {
		inflater = LayoutInflater.from(getActivity());
		footer = (LinearLayout) inflater.inflate(R.layout.pull_to_refresh_footer, null);
		footer.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Raising the page before the fetch means the request carries the new value; for
				// example, page goes from 0 to 1 and page=1 is sent.
				page++;
				getHistoryData();
			}
		});
		
	}
	/**
	 * 初始化视图
	 * @param view
	 */
	public void initViews(View view) {
		listView_history = (BouncyListView) view.findViewById(R.id.userinfo_history_listview);
		adapter_history = new HistoryListViewAdapter(getActivity(), list_history);
		// The footer is added before setAdapter because older ListView versions accept footers
		// only before an adapter is set.
		listView_history.addFooterView(footer);
		listView_history.setAdapter(adapter_history);
		listView_history.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				intent.setClass(getActivity(), SelectionDtailActivity.class);
				intent.putExtra("flag", "history");
				// No header view is added, so the row position indexes list_history directly.
				intent.putExtra("event_id", list_history.get(position).getEvent_id());
				startActivity(intent);
				getActivity().overridePendingTransition(R.anim.translate_in_up, R.anim.translate_no);
			}
		});
	}
	
	/**
	 * 获取用户历史记录
	 */
	public void getHistoryData() {
		// One dialog is reused across requests and is configured again before each show.
		setProgressDialog(getResources().getString(R.string.loading));
		progressDialog.show();
		Thread thread = new Thread() {
			@Override
			public void run() {
				super.run();
				Map<String, String> map = new HashMap<String, String>();
				// auth is sent only when a non-empty token is stored; otherwise the request goes
				// out without it.
				if (!sharedPreferences.getString("auth", "").equals("")) {
					map.put("auth", sharedPreferences.getString("auth", ""));
				}
				// page is read when the thread runs, not when getHistoryData is called.
				map.put("page", new StringBuilder(String.valueOf(page)).toString());
				map.put("count", new StringBuilder(String.valueOf(count)).toString());
				HttpHelper httpHelper = new HttpHelper();
				String resultJson = httpHelper.connectPost("http://api.scoreapp.example/api/v2/myhistory/", map);
				Message msg = new Message();
				// A null response stands for a failed request and becomes what -1; a response body
				// becomes what 1, with the text carried in obj.
				if (resultJson == null) {
					msg.what = -1;
				}else {
					msg.what = 1;
					msg.obj = resultJson;
				}
				// Posting to the handler moves the result onto the main thread, where the list and
				// views may be changed.
				historyHandler.sendMessage(msg);
			}
		};
		thread.start();
	}
	/**
	 * The handler is created with the fragment, on the main thread, so handleMessage runs there.
	 */
	public Handler historyHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			progressDialog.dismiss();
			switch (msg.what) {
			case -1:
				// Undoes the footer's increment so that the next tap asks for the same page again;
				// page 0 is never lowered below zero.
				if (page > 0) {
					page--;
				}
				// The fragment may be detached when the reply arrives; with no activity the toast
				// is skipped.
				if (getActivity() != null) {
					Constants.getToast(getActivity(), getActivity().getResources().getString(R.string.faild), Toast.LENGTH_LONG);
				}
				break;
			case 1:
				setHistoryData(msg.obj.toString());
				break;
			}
		}
	};
	/**
	 * 获取数据后处理json数据
	 * @param strJson
	 */
	public void setHistoryData(String strJson) {
		// Page 0 replaces the whole list, and later pages append to it.
		if (page == 0) list_history.clear();
		Task task = null;
		try {
			JSONArray historyArray = new JSONArray(strJson);
			for (int i = 0; i < historyArray.length(); i++) {
				JSONObject historyObject = historyArray.getJSONObject(i);
				task = new Task();
				if(String.valueOf(historyObject.getString("quiz_result")).equals("null")){//如果是null  就是没有任务，则赋个-1 值
					// In this branch the quiz_* keys are never read, so entries without a
					// prediction need not carry them.
					task.setQuiz_away(-1);
					task.setQuiz_home(-1);
					task.setQuiz_result("null");
					task.setQuiz_integral(-1);
				}else {
					task.setQuiz_away(historyObject.getInt("quiz_away"));
					task.setQuiz_home(historyObject.getInt("quiz_home"));
					task.setQuiz_result(historyObject.getString("quiz_result"));
					task.setQuiz_integral(historyObject.getInt("quiz_integral"));
				}
				task.setEvent_status(historyObject.getString("event_status"));
				task.setId(historyObject.getInt("id"));
				task.setTournament_template_name(historyObject.getString("tournament_template_name"));
				task.setEvent_round(historyObject.getString("event_round"));
				task.setAway_team(historyObject.getString("away_team"));
				task.setEvent_id(historyObject.getInt("event_id"));
				task.setHome_id(historyObject.getInt("home_id"));
				task.setHome_name(historyObject.getString("home_name"));
				task.setStatus_id(historyObject.getInt("status_id"));
				task.setVideo_exsit(historyObject.getInt("video_exsit"));
				task.setHome_score(historyObject.getString("home_score"));
				task.setDate(historyObject.getString("date"));
				task.setAway_id(historyObject.getInt("away_id"));
				task.setHome_team(historyObject.getString("home_team"));
				task.setNews_exsit(historyObject.getInt("news_exsit"));
				task.setLeague_name(historyObject.getString("league_name"));
				task.setAway_score(historyObject.getString("away_score"));
				task.setAway_name(historyObject.getString("away_name"));
				list_history.add(task);
			}
		} catch (JSONException e) {
			// A malformed array or a missing key ends parsing at that entry; the tasks already
			// added stay, and the adapter is still refreshed.
			e.printStackTrace();
		}
		adapter_history.notifyDataSetChanged();
	}
	//设置加载条
		private void setProgressDialog(String message) {
			// The dialog is created once, on first use, and kept for later requests.
			if (progressDialog == null) {
				progressDialog = new ProgressDialog(getActivity());
			}
			progressDialog.setMessage(message);
			progressDialog.setCancelable(true);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		}
}
