/*
 * Shows the user's task feed as a paged list, following the same flow as the history list.
 * onCreateView builds the list and its load-more footer, then fetches page 0 if the list is empty.
 * getTaskData posts auth, page and count from a background thread. taskHandler, on the main
 * thread, rolls the page back on failure or passes the JSON to setTaskData. On a non-empty first
 * page setTaskData puts an empty Task at index 0 before the parsed entries, and row taps skip
 * position 0, so that placeholder never opens the detail screen.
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
import com.selvedor.kanqiula.adapter.TastListViewAdapter;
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
 * 用户任务列表页面
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class UserinfoTaskFragment extends Fragment{
	private BouncyListView listview_task = null;//任务列表
	/**
	 * The adapter shares this list; after a non-empty first page, index 0 holds the empty
	 * placeholder Task.
	 */
	private List<Task> list_task = new ArrayList<Task>();//数据源
	private TastListViewAdapter adapter_task;//任务列表适配器
	private SharedPreferences sharedPreferences = null;
	/**
	 * Zero-based page index; the footer raises it before a request and the handler lowers it again
	 * on failure.
	 */
	private int page = 0;//获取任务要用的东西
	private int count = 10;
	private LayoutInflater inflater = null;//加载的布局
	private LinearLayout footer = null;//加载更多	
	private ProgressDialog progressDialog;
	/**
	 * One Intent is reused for every row tap; its class and extras are set again each time.
	 */
	private Intent intent = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getTaskData reads the auth token from here, so this must run before the first load.
		sharedPreferences = getActivity().getSharedPreferences("kanqiula", Context.MODE_PRIVATE);
		intent = new Intent();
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
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View viewContainer = inflater.inflate(R.layout.fragment_userinfo_take, null);
		initFooter(viewContainer);
		initViews(viewContainer);
		// The list is a field that survives the view being rebuilt, so data is fetched only when
		// nothing is loaded.
		if (list_task.isEmpty()) {
			getTaskData();
		}
		return viewContainer;
	}
	
	/**
	 * 底部加载信息
	 * @param view
	 */
	public void initFooter(View view) {
		inflater = LayoutInflater.from(getActivity());
		footer = (LinearLayout) inflater.inflate(R.layout.pull_to_refresh_footer, null);
		footer.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The page is raised first so that the request sends the new value, for example 0
				// to 1.
				page++;
				getTaskData();
			}
		});
	}
	/**
	 * 初始化视图
	 * @param view
	 */
	public void initViews(View view) {		
		listview_task = (BouncyListView) view.findViewById(R.id.userinfo_take_listview);
		adapter_task = new TastListViewAdapter(getActivity(), list_task);
		// The footer is added before setAdapter, which older ListView versions require.
		listview_task.addFooterView(footer);
		listview_task.setAdapter(adapter_task);
		listview_task.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// Position 0 is the placeholder, so real rows start at 1; tapping the first real
				// match gives position 1 and reads list_task.get(1).
				if (position>0) {
					intent.setClass(getActivity(), SelectionDtailActivity.class);
					intent.putExtra("flag", "history");
					intent.putExtra("event_id", list_task.get(position).getEvent_id());
					startActivity(intent);
					getActivity().overridePendingTransition(R.anim.translate_in_up, R.anim.translate_no);
				}
			}
		});
	}
	
	/**
	 * 获取用户任务
	 */
	public void getTaskData() {
		setProgressDialog(getResources().getString(R.string.loading));
		progressDialog.show();
		Thread thread = new Thread() {
			@Override
			public void run() {
				super.run();
				Map<String, String> map = new HashMap<String, String>();
				// auth is sent only when a non-empty token is stored.
				if (!sharedPreferences.getString("auth", "").equals("")) {
					map.put("auth", sharedPreferences.getString("auth", ""));
				}
				map.put("page", new StringBuilder(String.valueOf(page)).toString());
				map.put("count", new StringBuilder(String.valueOf(count)).toString());
				HttpHelper httpHelper = new HttpHelper();
				String resultJson = httpHelper.connectPost("http://api.scoreapp.example/api/v2/myfeed/", map);
				Message msg = new Message();
				// A null response becomes what -1, and a body becomes what 1 with the text in obj.
				if (resultJson == null) {
					msg.what = -1;
				}else {
					msg.what = 1;
					msg.obj = resultJson;
				}
				// The handler runs the result on the main thread, where the list may be changed.
				taskHandler.sendMessage(msg);
			}
		};
		thread.start();
	}
	public Handler taskHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Dismisses only if a dialog has been created.
			if (progressDialog != null ) {
				progressDialog.dismiss();
			}
			switch (msg.what) {
			case -1:
				// Restores the page that failed so the next footer tap retries it; the page never
				// goes below zero.
				if (page > 0) {
					page--;
				}
				// Skips the toast when the fragment is no longer attached to an activity.
				if (getActivity() != null) {
					Constants.getToast(getActivity(), getActivity().getResources().getString(R.string.faild), Toast.LENGTH_LONG);
				}
				break;
			case 1:
				setTaskData(msg.obj.toString());
				break;
			}
		}
	};
	/**
	 * 获取任务后处理数据
	 * @param strJson
	 */
	public void setTaskData(String strJson) {
		// Page 0 replaces the list, and later pages append to it.
		if (page == 0) list_task.clear();
		// An empty array skips parsing, so an empty first page leaves the list empty with no
		// placeholder, and an empty later page leaves it unchanged.
		if (!strJson.equals("[]")) {
			Task task2 = null;
			try {
				JSONArray taskArray = new JSONArray(strJson);
				// 第一页时在列表头部放一个空占位项
				if(page == 0){
					Task task1 = new Task();
					list_task.add(task1);
				}
				// For example, a first page of 3 entries gives 4 items: the placeholder at 0 and
				// the entries at 1 to 3.
				for (int i = 0; i < taskArray.length(); i++) {
					JSONObject taskObject = taskArray.getJSONObject(i);
					task2 = new Task();
					if(String.valueOf(taskObject.getString("quiz_result")).equals("null")){//如果是null  就是没有任务，则赋个-1 值
						task2.setQuiz_away(-1);
						task2.setQuiz_home(-1);
						task2.setQuiz_result("null");
						task2.setQuiz_integral(-1);
					}else {
						task2.setQuiz_away(taskObject.getInt("quiz_away"));
						task2.setQuiz_home(taskObject.getInt("quiz_home"));
						task2.setQuiz_result(taskObject.getString("quiz_result"));
						task2.setQuiz_integral(taskObject.getInt("quiz_integral"));
					}
					
					// Unlike the history list, this list does not read score, video or news
					// fields.
					task2.setHome_name(taskObject.getString("home_name"));
					task2.setHome_id(taskObject.getInt("home_id"));
					task2.setEvent_round(taskObject.getString("event_round"));
					task2.setAway_team(taskObject.getString("away_team"));
					task2.setStatus_id(taskObject.getInt("status_id"));
					task2.setEvent_id(taskObject.getInt("event_id"));
					task2.setHome_team(taskObject.getString("home_team"));
					task2.setAway_name(taskObject.getString("away_name"));
					task2.setTournament_template_name(taskObject.getString("tournament_template_name"));
					task2.setAway_id(taskObject.getInt("away_id"));
					task2.setLeague_name(taskObject.getString("league_name"));
					task2.setDate(taskObject.getString("date"));
					task2.setEvent_status(taskObject.getString("event_status"));
					task2.setId(taskObject.getInt("id"));
					list_task.add(task2);
				}
			} catch (JSONException e) {
				// A parse error ends the loop at that entry; the items already added stay, and the
				// adapter is still refreshed.
				e.printStackTrace();
			}
		}
		adapter_task.notifyDataSetChanged();
	}
	private void setProgressDialog(String message) {
		// The dialog is created once, on first use, and reused for every later request.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(getActivity());
		}
		progressDialog.setMessage(message);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	}
	
}
