/*
 * Shows the comments for one event, whose id comes from the fragment arguments, and lets a
 * logged-in user post a new one. getCommentData fetches a page of ten comments on a background
 * thread and hands the raw JSON to commentHandler on the UI thread, which parses it into
 * list_comment and refreshes the adapter. Pull-to-refresh and a successful post set flag to 0,
 * which clears the list and reloads from the start. Tapping the footer sets flag to 1, which
 * appends the next page. Posting runs through onClick validation, then getSendCommentData, then
 * setSendCommentData, all through the same handler.
 */
package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.adapter.CommentListViewAdapter;
import com.selvedor.kanqiula.bean.Comment;
import com.selvedor.kanqiula.bean.User;
import com.selvedor.kanqiula.net.HttpHelper;
import com.selvedor.kanqiula.net.URLWrapper;
import com.selvedor.kanqiula.utils.Constants;
import com.selvedor.kanqiula.widget.BouncyScrollView;
import com.selvedor.kanqiula.widget.PullToRefershListViewNo;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
@TargetApi(16)
public class SelectionCommentFragment extends Fragment implements
		View.OnClickListener {

	/**
	 * Event whose comments are listed and posted to. It is read from the "event_id" argument in
	 * onCreateView and sent with every request.
	 */
	private int event_id;

	// UI声明
	private TextView txt_nodata = null;// 无数据提示
	private BouncyScrollView scrollview_nodata = null; // 无数据ScrollView
	private EditText edit_comment = null; // 评论输入框
	public Button fragment_comment_btn_send; // 发送评论按钮
	private PullToRefershListViewNo listview_comment = null; // 评论列表

	private CommentListViewAdapter adapter_comment = null; // Adapter
	private List<Comment> list_comment = new ArrayList<Comment>(); // 评论数据

	private LayoutInflater inflater = null;
	private LinearLayout footer = null;
	/**
	 * Read by getCommentData: 0 clears list_comment before fetching, so no since_id is sent; 1
	 * keeps it and pages on from its last item.
	 */
	private int flag = 0; // 判断是刷新0还是加载1

	// 读写SharedPreferences
	private SharedPreferences sharedPreferences;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// The layout is inflated with a null parent. onCreateView then reads the shared
		// preferences and event id and builds the footer before initView, because initView adds
		// footer to the list.
		View viewContainer = inflater
				.inflate(R.layout.fragment_comment, null);

		sharedPreferences = this.getActivity().getSharedPreferences("kanqiula",
				getActivity().MODE_PRIVATE);
		event_id = getArguments().getInt("event_id");

		intent = new Intent(); // 跳转参数用

		initFooter(viewContainer);
		initView(viewContainer);

		// If this instance already holds comments, for example when its view is recreated, they
		// are reused and not fetched again.
		if (list_comment.isEmpty()) {
			getCommentData();
		}

		return viewContainer;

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

	public void initFooter(View view) {
		// Builds the "load more" footer that initView attaches below the list.
		inflater = LayoutInflater.from(getActivity());
		footer = (LinearLayout) inflater.inflate(
				R.layout.pull_to_refresh_footer, null);
		footer.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Load-more mode: the next request sends the last loaded comment's id as since_id,
				// and new results are appended.
				flag = 1;
				getCommentData();
			}
		});
	}

	/** 初始化界面 */
	public void initView(View view) {
		scrollview_nodata = (BouncyScrollView) view
				.findViewById(R.id.fragment_comment_scrollview_nodata);
		txt_nodata = (TextView) view
				.findViewById(R.id.fragment_comment_txt_nodata);

		fragment_comment_btn_send = (Button) view
				.findViewById(R.id.fragment_comment_btn_send);
		fragment_comment_btn_send.setOnClickListener(this);

		edit_comment = (EditText) view
				.findViewById(R.id.fragment_comment_eidt_comment);
		listview_comment = (PullToRefershListViewNo) view
				.findViewById(R.id.fragment_comment_listview); // 评论列表

		// The pull-to-refresh header's last-updated label stays hidden.
		listview_comment.lastUpdatedTextView.setVisibility(View.GONE);

		adapter_comment = new CommentListViewAdapter(getActivity(),
				list_comment);
		listview_comment.addFooterView(footer);
		listview_comment.setAdapter(adapter_comment);
		// Both scroll callbacks go back to the list itself, so its own pull-to-refresh scroll
		// handling still runs while a listener is set.
		listview_comment.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				listview_comment.onScrollStateChanged(view, scrollState);
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				listview_comment.onScroll(view, firstVisibleItem,
						visibleItemCount, totalItemCount);
			}
		});
		// 下拉刷新
		listview_comment
				.setOnRefreshListener(new PullToRefershListViewNo.OnRefreshListener() {

					public void onRefresh() {
						flag = 0;
						getCommentData();
					}
				});
		listview_comment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// The tapped position minus one indexes list_comment. The comment's author id is
				// checked against the "id" saved in preferences, which defaults to 0. A match
				// opens the user's own profile; any other author opens OtherUserActivity with that
				// User as the "user" extra.
				if (list_comment.get(position - 1).getUser().getUser_id() == sharedPreferences
						.getInt("id", 0)) {
					intent.setClass(getActivity(), UserInfoActivity.class);
					startActivity(intent);
					getActivity().overridePendingTransition(
							R.anim.translate_in_left,
							R.anim.translate_out_left);
				} else {
					intent.setClass(getActivity(), OtherUserActivity.class);
					intent.putExtra("user", list_comment.get(position - 1)
							.getUser());
					startActivity(intent);
					getActivity().overridePendingTransition(
							R.anim.translate_in_left,
							R.anim.translate_out_left);
				}
			}
		});

	}

	private ProgressDialog progressDialog;

	/** 请求服务器 */
	public void getCommentData() {
		// The one shared progress dialog is shown for every fetch and is dismissed by
		// commentHandler when the result arrives.
		setProgressDialog(getActivity().getResources().getString(
				R.string.loading));
		progressDialog.show();
		if (flag == 0) {
			list_comment.clear();
			adapter_comment.notifyDataSetChanged();
		}

		Thread thread = new Thread() {
			@Override
			public void run() {
				super.run();
				URLWrapper urlWrapper = new URLWrapper(
						"http://api.matchfeed.example/api/v2/comments/");
				urlWrapper.addGetParameter("event_id",
						String.valueOf(event_id));
				// Paging: with comments loaded, since_id is the last comment's id. For example,
				// ten loaded comments with the last id 57 give since_id=57&count=10. After a
				// refresh clears the list, since_id is left out and the first page is requested.
				if (list_comment.size() > 0) {
					urlWrapper.addGetParameter("since_id", new StringBuilder()
							.append(list_comment.get(list_comment.size() - 1)
									.getId()).toString());
				}
				urlWrapper.addGetParameter("count", "10");
				String requestURL = urlWrapper.getRequestMapURL();
				HttpHelper httpHelper = new HttpHelper();
				String resultJson = httpHelper.connectGet(requestURL);
				Message msg = new Message();
				// A null response from connectGet becomes what=-1, and the handler treats it as a
				// network error. Otherwise the JSON text goes out as what=1.
				if (resultJson == null)
					msg.what = -1;
				else {
					msg.what = 1;
					msg.obj = resultJson;
				}
				commentHandler.sendMessage(msg);
			}
		};
		thread.start();
	}

	/**
	 * Receives the results of both background requests on the UI thread: -1 is a failure from
	 * either request, 1 is a comment page and 2 is a post result. The dialog is dismissed first,
	 * so it closes even when the fragment is no longer attached and the rest is skipped.
	 */
	public Handler commentHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			progressDialog.dismiss();
			if (getActivity() == null) {
				return;
			}
			switch (msg.what) {
			case -1: // 网络错误
				// Ends the pull-to-refresh animation before showing the failure toast.
				listview_comment.onRefreshComplete("");
				Constants.getToast(getActivity(), getActivity().getResources()
						.getString(R.string.faild), Toast.LENGTH_LONG);
				break;
			case 1: // 获取评论接口
				listview_comment.onRefreshComplete("");
				setComment(msg.obj.toString());
				break;

			case 2: // 发送评论
				setSendCommentData(msg.obj.toString());
				break;

			default:
				break;
			}
		}
	};

	/** 设置评论数据 */
	public void setComment(String strJson) {
		// An empty page "[]" changes nothing. On refresh the list was already cleared, so it
		// simply stays empty, and the no-data views keep their current visibility.
		if (!strJson.equals("[]")) {
			listview_comment.setVisibility(View.VISIBLE);
			txt_nodata.setVisibility(View.GONE);
			scrollview_nodata.setVisibility(View.GONE);
			try {
				// Each element becomes a Comment holding a full User built from its "user" object.
				// Numeric "integral" and "fans" are stored as strings.
				JSONArray commentArray = new JSONArray(strJson);
				for (int i = 0; i < commentArray.length(); i++) {
					JSONObject commentObject = commentArray.getJSONObject(i);
					Comment comment = new Comment();
					comment.setContent(commentObject.getString("content"));
					comment.setTime(commentObject.getString("created_time"));
					comment.setId(commentObject.getInt("id"));

					// 用户信息
					JSONObject userObject = commentObject.getJSONObject("user");
					comment.setFace_url(userObject.getString("avatar"));
					comment.setName(userObject.getString("nickname"));
					comment.setUser_id(userObject.getInt("id"));
					
					User user = new User();
					user.setCity_str(userObject.getString("city"));
					user.setGender(userObject.getString("gender"));
					user.setIntegral(new StringBuilder().append(userObject.getInt("integral")).toString());
					user.setUser_id(userObject.getInt("id"));
					user.setFans(new StringBuilder().append(userObject.getInt("fans")).toString());
					user.setBirthday(userObject.getString("birthday"));
					user.setFollowers(userObject.getString("followers"));
					user.setAvatar(userObject.getString("avatar"));
					user.setSignature(userObject.getString("signature"));
					user.setCreated_time(userObject.getString("created_time"));
					user.setPosition(userObject.getString("position"));
					user.setNickname(userObject.getString("nickname"));
					// The favourite teams' ids are joined with commas and no trailing comma. For
					// example, teams with ids 3 and 8 give "3,8", and an empty array gives "".
					JSONArray fav_team_array = userObject.getJSONArray("fav_team");
					StringBuffer sb = new StringBuffer();
					for (int n = 0; n < fav_team_array.length(); n++) {
						JSONObject fav_team_object = fav_team_array.getJSONObject(n);
						if (n == fav_team_array.length() - 1) {
							//最后一条数据
							sb.append(new StringBuilder().append(fav_team_object.getInt("id")).toString());
						} else {
							sb.append(new StringBuilder().append(fav_team_object.getInt("id")).append(",").toString());
						}
					}
					user.setFav_team(sb.toString());
					
					comment.setUser(user);

					list_comment.add(comment);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			adapter_comment.notifyDataSetChanged();
		}
	}

	/** 请求服务器，发送评论 */
	public void getSendCommentData() {

		setProgressDialog(getActivity().getResources().getString(
				R.string.loading));
		progressDialog.show();

		Thread thread = new Thread() {
			public void run() {
				HttpHelper httpHelper = new HttpHelper();

				Map<String, String> map = new HashMap<String, String>();
				// The stored auth token, event id, trimmed input text and the device id from
				// Constants.getIMSI are sent as POST form fields.
				map.put("auth", sharedPreferences.getString("auth", ""));
				map.put("event_id", new StringBuilder().append(event_id)
						.toString());
				map.put("content", edit_comment.getText().toString().trim());
				map.put("device_id", Constants.getIMSI(getActivity()));

				String resultJson = httpHelper.connectPost(
						"http://api.matchfeed.example/api/v2/commentevent/", map);
				Message msg = new Message();
				if (resultJson == null)
					msg.what = -1;
				else {
					// A non-null response is sent as what=2, so the handler passes it to
					// setSendCommentData instead of the list parser.
					msg.what = 2;
					msg.obj = resultJson;
				}
				commentHandler.sendMessage(msg);

			};
		};
		thread.start();
	}

	/** 发送评论获得的数据 */
	public void setSendCommentData(String strJson) {

		try {
			JSONObject sendCommentObject = new JSONObject(strJson);
			// Errors are found by searching the raw text for "error_code". Only code "20024"
			// produces a message: a dialog with the converted "deadline", cut to its first 16
			// characters, and the input is cleared. Other error codes show nothing and leave the
			// text in place.
			if (strJson.contains("error_code")) {
				if (sendCommentObject.getString("error_code").equals("20024")) {
					try {
						Constants
								.getDialogs(
										"您已被禁言至"
												+ Constants
														.Util_LocalTimeToGMT(sendCommentObject
																.getString("deadline"))
														.substring(0, 16),
										getActivity());
						edit_comment.setText("");
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}

			} else {
				// On success the list reloads from the start, so the new comment appears in a
				// fresh first page.
				flag = 0;
				edit_comment.setText("");
				getCommentData();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/** 弹出对话框 */
	public void getDialog() {
		// The login prompt cannot be cancelled with Back. One of its two buttons must be pressed:
		// login opens LoginActivity, and cancel only closes the dialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage(getResources().getString(R.string.please_login));
		builder.setTitle(getResources().getString(R.string.attention));
		builder.setCancelable(false);
		builder.setIcon(null);

		builder.setPositiveButton(
				getResources().getString(R.string.login_btn_login),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();

						Intent intent = new Intent();
						intent.setClass(getActivity(), LoginActivity.class);
						startActivity(intent);
						getActivity().overridePendingTransition(
								R.anim.translate_in_up, R.anim.translate_no);
					}
				});

		builder.setNegativeButton(getResources().getString(R.string.cancle),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int arg1) {

						dialog.dismiss();
					}
				});

		builder.create().show();
	}

	private Intent intent;

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.fragment_comment_btn_send) { // 发送评论按钮
			// The checks run in order: an empty auth token asks the user to log in first, then
			// blank text, then text over 140 characters after trimming. Only input that passes all
			// three hides the keyboard and is posted.
			if (sharedPreferences.getString("auth", "").equals("")) {
				getDialog();

			} else if (edit_comment.getText().toString().trim().length() == 0) {
				Constants.getDialogs(
						getActivity().getResources().getString(
								R.string.comment_null), getActivity());

			} else if (edit_comment.getText().toString().trim().length() > 140) { // 英文半角和中文全角都为一个字符
				Constants.getDialogs(getActivity().getResources().getString(
						R.string.comment_long), getActivity());

			} else {
				InputMethodManager imm = (InputMethodManager) getActivity()
						.getSystemService(getActivity().INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
						.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				getSendCommentData();

			}

		}
	}

	/**
	 * Creates the dialog only on first use and reuses it after that, updating its message. Because
	 * it is cancelable, Back can close it while a request is still running.
	 */
	private void setProgressDialog(String message) {
		if (progressDialog == null)
			progressDialog = new ProgressDialog(getActivity());
		progressDialog.setMessage(message);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

	}


}
