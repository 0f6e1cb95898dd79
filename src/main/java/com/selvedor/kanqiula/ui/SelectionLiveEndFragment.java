/*
 * Shows the event timeline of a finished match, whose event id, kick-off date and status come from
 * the fragment arguments. The header shows the kick-off time, and a footer button opens
 * GuessDetailActivity for the same event. getLiveDate fetches the events once on a background
 * thread and passes the JSON to liveEndHandler. setLiveData parses it and merges some pairs of
 * adjacent events into single two-sided rows for LiveListViewAdapter.
 */
package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.adapter.LiveListViewAdapter;
import com.selvedor.kanqiula.bean.Live;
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

/** Live Score Fragment */
@SuppressLint("NewApi")
@TargetApi(16)
public class SelectionLiveEndFragment extends Fragment {

	private BouncyListView listview_live = null;
	private LiveListViewAdapter adapter_live = null;
	private View headerView_live; // 足球动态头部时间
	private View footerView_live; // 脚部，查看竞猜详情按钮

	private List<Live> list_live = new ArrayList<Live>(); // 足球动态
	private LayoutInflater inflater = null;
	private Button btn_guessdetail = null; // 查看竞猜详情按钮
	private TextView txt_title = null; // 开球时间

	private int event_id; // 赛程id
	/**
	 * Copied onto every parsed event's left side in setLiveData.
	 */
	private String status_type = ""; // 比赛状态
	private String date = ""; // 开球时间

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The inflater is set here because onCreate runs before onCreateView, where
		// initLiveListView uses it to build the header and footer.
		inflater = LayoutInflater.from(getActivity());
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("MainScreen"); // 统计页面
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
		View viewContainer = inflater.inflate(R.layout.fragment_live_end, null);

		event_id = getArguments().getInt("event_id");
		date = getArguments().getString("date");
		status_type = getArguments().getString("status_type");

		initLiveListView(viewContainer);

		if (list_live.isEmpty()) {
			getLiveDate();
		}

		return viewContainer;
	}

	public void initLiveListView(View view) {
		listview_live = (BouncyListView) view
				.findViewById(R.id.selection_detail_listview_live);
		headerView_live = inflater.inflate(
				R.layout.activity_selection_detail_live_header, null);
		txt_title = (TextView) headerView_live.findViewById(R.id.live_header);
		footerView_live = inflater.inflate(R.layout.livescore_footer, null);
		btn_guessdetail = (Button) footerView_live
				.findViewById(R.id.livescore_footer_btn_guessdetail);
		listview_live.addHeaderView(headerView_live);
		listview_live.addFooterView(footerView_live);

		adapter_live = new LiveListViewAdapter(getActivity(), list_live);
		listview_live.setAdapter(adapter_live);
		// Timeline rows do not react to taps.
		listview_live.setOnItemClickListener(null);
		// The kick-off line is set only when a non-empty date was passed. If
		// Constants.Util_LocalTimeToGMT throws ParseException, the header keeps its layout text.
		if (date != null && !date.equals("")) {
			try {
				txt_title.setText("开球时间："
						+ Constants.Util_LocalTimeToGMT(date));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		btn_guessdetail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
				intent.setClass(getActivity(), GuessDetailActivity.class);
				intent.putExtra("event_id", event_id);
				startActivity(intent);
				getActivity().overridePendingTransition(
						R.anim.translate_in_left, R.anim.translate_out_left);
			}
		});
	}

	private ProgressDialog progressDialog;

	/** 讲更接口 */
	public void getLiveDate() {
		setProgressDialog(getActivity().getResources().getString(
				R.string.loading));
		progressDialog.show();

		Thread thread = new Thread() {
			@Override
			public void run() {
				super.run();
				// Only event_id is sent. Unlike the comments list, there is no paging, so the
				// whole timeline comes back in one response.
				URLWrapper urlWrapper = new URLWrapper("http://api.matchfeed.example/api/v2/livescore/");
				urlWrapper.addGetParameter("event_id",
						String.valueOf(event_id));
				String requestURL = urlWrapper.getRequestMapURL();
				HttpHelper httpHelper = new HttpHelper();
				String resultJson = httpHelper.connectGet(requestURL);
				Message msg = new Message();
				if (resultJson == null)
					msg.what = -1;
				else {
					msg.what = 1;
					msg.obj = resultJson;
				}
				liveEndHandler.sendMessage(msg);
			}
		};
		thread.start();
	}

	public Handler liveEndHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The dialog is always dismissed. A failure toast appears only while the fragment is
			// attached to an activity.
			progressDialog.dismiss();
			switch (msg.what) {
			case -1: // 网络错误
				if (getActivity() != null) {
					Constants.getToast(getActivity(), getActivity()
							.getResources().getString(R.string.faild), Toast.LENGTH_LONG);
				}
				break;
			case 1: // 讲更接口
				setLiveData(msg.obj.toString());
				break;
			default:
				break;
			}
		}
	};

	/** 设置动态数据 */
	public void setLiveData(String liveJson) {
		// The old rows are cleared first, so the list is rebuilt from scratch each time. Any
		// response whose text contains "[]" is left unparsed and shows an empty list.
		list_live.clear();
		try {
			if (!liveJson.contains("[]")) {
				JSONArray liveArray = new JSONArray(liveJson);
				List<Live> list = new ArrayList<Live>();
				for (int i = 0; i < liveArray.length(); i++) {
					JSONObject liveObject = liveArray.getJSONObject(i);
					Live live = new Live();
					live.setIncident_id(liveObject.getInt("incident_id"));
					live.setIncident_code(liveObject.getString("incident_code"));
					live.setPlayer_name(liveObject.getString("player_name"));
					live.setNumber(liveObject.getInt("number"));
					live.setElapsed(liveObject.getInt("elapsed"));
					live.setPname(liveObject.getString("pname"));
					live.setIncident_type_name(liveObject
							.getString("incident_type_name"));
					live.setPlayer_name_cn(liveObject
							.getString("player_name_cn"));
					live.setStatus_type(status_type);
					list.add(live);
				}

				// 末尾补一条空数据，便于与最后一条比较
				Live liven = new Live();
				// Adds an empty sentinel so the loop below can compare every real event with the
				// one after it.
				list.add(liven);

				// 添加头部占位
				Live live0 = new Live();
				// The finished list is one placeholder, then the event rows, then a trailing
				// placeholder. LiveListViewAdapter receives both placeholders as rows.
				list_live.add(live0);

				// Because && binds tighter than ||, a pair is formed when two neighbouring events
				// share number and elapsed and either the first is "Substitution out" or they are
				// a goal followed by an assist. For example, [#7 out at 60', #7 in at 60', #9 goal
				// at 75'] plus the sentinel gives the rows: placeholder, out|in, goal,
				// placeholder.
				for (int k = 0; k < list.size() - 1; k++) {
					// 关于换上下
					// 1) #out和#in 号码一样 时间一样 #out为左边 #in 为右边
					// 2）进球和助攻号码一样 时间一样 进球为左边 助攻为右边
					if (list.get(k).getNumber() == list.get(k + 1).getNumber()
							&& list.get(k).getElapsed() == list.get(k + 1)
									.getElapsed()
							&& list.get(k).getIncident_type_name()
									.equals("Substitution out")
							|| list.get(k).getNumber() == list.get(k + 1)
									.getNumber()
							&& list.get(k).getElapsed() == list.get(k + 1)
									.getElapsed()
							&& list.get(k).getIncident_code().equals("goal")
							&& list.get(k + 1).getIncident_code()
									.equals("assist")) {
						Live live = new Live();
						live.setIncident_id(list.get(k).getIncident_id());
						live.setIncident_code(list.get(k).getIncident_code());
						live.setPlayer_name(list.get(k).getPlayer_name());
						live.setNumber(list.get(k).getNumber());
						live.setElapsed(list.get(k).getElapsed());
						live.setPname(list.get(k).getPname());
						live.setIncident_type_name(list.get(k)
								.getIncident_type_name());
						live.setStatus_type(list.get(k).getStatus_type());
						live.setPlayer_name_cn(list.get(k)
								.getPlayer_name_cn());

						// The second event's fields fill the row's right side. Its status_type is
						// not copied.
						live.setIncident_id_right(list.get(k + 1)
								.getIncident_id());
						live.setIncident_code_right(list.get(k + 1)
								.getIncident_code());
						live.setPlayer_name_right(list.get(k + 1)
								.getPlayer_name());
						live.setNumber_right(list.get(k + 1).getNumber());
						live.setElapsed_right(list.get(k + 1).getElapsed());
						live.setPname_right(list.get(k + 1).getPname());
						live.setIncident_type_name_right(list.get(k + 1)
								.getIncident_type_name());
						live.setPlayer_name_cn_right(list.get(k + 1)
								.getPlayer_name_cn());
						list_live.add(live);
						// This skips the partner just merged, so that it is not emitted again as
						// its own row.
						k++;

					} else {
						// An unpaired event becomes a row with only its left side filled.
						Live live = new Live();
						live.setIncident_id(list.get(k).getIncident_id());
						live.setIncident_code(list.get(k).getIncident_code());
						live.setPlayer_name(list.get(k).getPlayer_name());
						live.setNumber(list.get(k).getNumber());
						live.setElapsed(list.get(k).getElapsed());
						live.setPname(list.get(k).getPname());
						live.setIncident_type_name(list.get(k)
								.getIncident_type_name());
						live.setStatus_type(list.get(k).getStatus_type());
						live.setPlayer_name_cn(list.get(k)
								.getPlayer_name_cn());
						list_live.add(live);
					}
				}

				// 添加底部尾文件
				Live live_n = new Live();
				list_live.add(live_n);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		adapter_live.notifyDataSetChanged();
	}

	private void setProgressDialog(String message) {
		// Created once and reused for later loads.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(getActivity());
		}
		progressDialog.setMessage(message);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

	}
}
