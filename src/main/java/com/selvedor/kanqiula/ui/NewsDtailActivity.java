/*
 * Shows one news article and its comments on two switchable panes. The article arrives either in
 * the launching intent's extras ("news") or from a fetch by id ("detail"), and it is rendered into
 * a WebView. The comments pane pages comments ten at a time into a pull-to-refresh list and posts
 * new comments. Each network call runs on its own thread and hands its JSON to newsDetailHandler
 * on the main thread, where a message code picks the parser. After a non-empty comment page the
 * article is fetched again and flag_enter becomes "comment", so the later setData call only
 * refreshes the comment count on the button.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.adapter.CommentListViewAdapter;
import com.selvedor.kanqiula.bean.Comment;
import com.selvedor.kanqiula.bean.News;
import com.selvedor.kanqiula.bean.User;
import com.selvedor.kanqiula.net.HttpHelper;
import com.selvedor.kanqiula.net.URLWrapper;
import com.selvedor.kanqiula.utils.Constants;
import com.selvedor.kanqiula.widget.PullToRefershListViewNo;
import com.selvedor.kanqiula.widget.PullToRefershListViewNo.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi") @TargetApi(16)
public class NewsDtailActivity extends BaseActivity implements OnClickListener {

	private ImageButton btn_return;
	private Button btn_comment, btn_content, btn_send;
	private EditText edit_comment;
	private TextView txt_title, txt_date;
	private WebView webView_content;
	private PullToRefershListViewNo listview_comment;
	private ProgressDialog progressDialog;
	private CommentListViewAdapter adapter_comment;
	private List<Comment> list_comment = new ArrayList<Comment>();
	private LayoutInflater inflater = null;
	private LinearLayout footer = null;
	private SharedPreferences sharedPreferences;

	private News news;
	/**
	 * 0 means the next getCommentData clears the list and starts from the newest comments; 1 means
	 * the next page is appended after the last loaded comment.
	 */
	private int flag = 0;
	/**
	 * Holds the activity's launching intent and is reused to start other screens, so their extras
	 * are added onto it. getDialog swaps in a fresh Intent before opening the login screen.
	 */
	private Intent intent;
	/**
	 * Decides how the article is filled in: "news" from extras, "detail" from the server. Once a
	 * comment page arrives it becomes "comment", which turns setData into a comment-count refresh
	 * only.
	 */
	String flag_enter = "";
	String data;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news_detail);
		sharedPreferences = getSharedPreferences("kanqiula", Context.MODE_PRIVATE);

		intent = new Intent();
		intent = getIntent();
		news = new News();
		flag_enter = intent.getStringExtra("flag");
		// Only "news" carries the article fields in extras; any other value leaves them empty
		// until getSinglenewsData fills them. The id is read either way and defaults to 0 when
		// absent.
		if (flag_enter.equals("news")) {
			news.setTitle(intent.getStringExtra("title"));
			news.setOriginal(intent.getStringExtra("original"));
			news.setDate_publish(intent.getStringExtra("date_publish"));
			news.setCommentcount(intent.getStringExtra("commentcount"));
			news.setAuthor(intent.getStringExtra("author"));
			news.setContent(intent.getStringExtra("content"));
		}
		news.setId(intent.getIntExtra("id", 0));

		// The footer must exist before initViews, because initViews adds it to the list before
		// setting the adapter.
		initFooter();
		initViews();
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("SplashScreen");// 统计页面
		MobclickAgent.onResume(this);
		// Keeps the screen on only while the "flag_screen" preference equals "screen"; any other
		// value, including a missing one, leaves the window flags unchanged.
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

	public void initFooter() {
		inflater = LayoutInflater.from(this);
		footer = (LinearLayout) inflater.inflate(R.layout.pull_to_refresh_footer, null);
		// Tapping the footer asks for the next page of comments rather than a fresh reload.
		footer.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				flag = 1;
				getCommentData();
			}
		});
	}

	public void initViews() {
		btn_return = (ImageButton) findViewById(R.id.news_detail_btn_return);
		btn_comment = (Button) findViewById(R.id.news_detail_btn_comment);
		btn_content = (Button) findViewById(R.id.news_detail_btn_content);
		btn_send = (Button) findViewById(R.id.news_detail_btn_send);
		edit_comment = (EditText) findViewById(R.id.news_detail_eidt_comment);
		txt_title = (TextView) findViewById(R.id.news_detail_txt_title);
		txt_date = (TextView) findViewById(R.id.news_detail_txt_date);
		webView_content = (WebView) findViewById(R.id.news_detail_webview_content);
		listview_comment = (PullToRefershListViewNo) findViewById(R.id.news_detail_listview_comment);

		btn_return.setOnClickListener(this);
		btn_comment.setOnClickListener(this);
		btn_content.setOnClickListener(this);
		btn_send.setOnClickListener(this);

		webView_content.getSettings().setJavaScriptEnabled(true);// 支持JS
		webView_content.getSettings().setSupportZoom(false); // 禁用缩放
		webView_content.getSettings().setBuiltInZoomControls(false);// 是否使用内置的缩放工具
		webView_content.getSettings().setLayoutAlgorithm(LayoutAlgorithm.SINGLE_COLUMN); // 设置显示的形式
		// All link taps in the article go through this client, which turns app-specific schemes
		// into screen launches.
		webView_content.setWebViewClient(client);

		adapter_comment = new CommentListViewAdapter(this, list_comment);
		listview_comment.addFooterView(footer);
		listview_comment.setAdapter(adapter_comment);
		// Scroll events are passed on to the list itself so that its pull-to-refresh logic still
		// sees them after an outside listener is installed.
		listview_comment.setOnScrollListener(new OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				listview_comment.onScrollStateChanged(view, scrollState);
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				listview_comment.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
			}
		});
		listview_comment.setOnRefreshListener(new OnRefreshListener() {

			@Override
			public void onRefresh() {
				// Pull-to-refresh always restarts from the newest page.
				flag = 0;
				getCommentData();
			}
		});

		// A flag_enter that is neither "news" nor "detail" leaves the title, date and content
		// empty.
		if (flag_enter.equals("news")) {
			setData();
		} else if (flag_enter.equals("detail")) {
			getSinglenewsData();
		}

		listview_comment.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				// The position is reduced by one before indexing list_comment, so the row at
				// position 1 maps to comment 0. Tapping your own comment, matched by the stored
				// "id" preference, opens your profile; any other comment opens that user's profile
				// with the User object as an extra.
				if (list_comment.get(position - 1).getUser().getUser_id() == sharedPreferences.getInt("id", 0)) {

					((InputMethodManager) NewsDtailActivity.this.getSystemService(NewsDtailActivity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
							NewsDtailActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS
					);
					intent.setClass(NewsDtailActivity.this, UserInfoActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
				} else {

					intent.setClass(NewsDtailActivity.this, OtherUserActivity.class);
					intent.putExtra("user", list_comment.get(position - 1).getUser());
					((InputMethodManager) NewsDtailActivity.this.getSystemService(NewsDtailActivity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
							NewsDtailActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS
					);
					startActivity(intent);
					overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
				}
			}
		});
	}

	public void setData() {
		// Reached with "comment" only after setCommentData has run and the article was fetched
		// again. In that case only the count in the comment button label is refreshed and the
		// WebView is not reloaded.
		if (flag_enter.equals("comment")) {
			btn_comment.setText(getResources().getString(R.string.comment) + "(" + news.getCommentcount() + ")");
		} else {
			txt_title.setText(news.getTitle());
			try {
				// The converted publish time is cut to its first 16 characters and placed after
				// the source name. A ParseException leaves the date line unset while the rest
				// still renders.
				txt_date.setText(news.getOriginal() + " " + Constants.Util_LocalTimeToGMT(news.getDate_publish()).substring(0, 16));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			btn_comment.setText(getResources().getString(R.string.comment) + "(" + news.getCommentcount() + ")");
			data = news.getContent();
			// The article HTML is wrapped by Constants.getNewsCss and loaded with an about:blank
			// base, so no relative URL in it resolves against a site.
			webView_content.loadDataWithBaseURL("about:blank", Constants.getNewsCss(data), "text/html", "utf-8", null);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.news_detail_btn_return:
			((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(NewsDtailActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			finish();
			overridePendingTransition(R.anim.translate_in_right, R.anim.translate_out_right);
			break;
		// Switching to comments always reloads from the first page (flag 0), so each switch
		// discards any appended pages.
		case R.id.news_detail_btn_comment:
			((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(NewsDtailActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

			if (Build.VERSION.SDK_INT >= 16) {
				btn_comment.setBackground(getResources().getDrawable(R.drawable.button_01));
			} else {
				btn_comment.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_01));
			}
			btn_content.setBackgroundColor(getResources().getColor(R.color.listview_item_transparent));
			btn_comment.setTextColor(getResources().getColor(R.color.white));
			btn_content.setTextColor(getResources().getColor(R.color.blue));
			listview_comment.setVisibility(View.VISIBLE);
			webView_content.setVisibility(View.GONE);
			flag = 0;
			getCommentData();
			break;
		// Switching back to content only swaps visibility and button styles; the WebView keeps
		// what it already loaded.
		case R.id.news_detail_btn_content:
			if (Build.VERSION.SDK_INT >= 16) {
				btn_content.setBackground(getResources().getDrawable(R.drawable.button_01));
			} else {
				btn_content.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_01));
			}
			btn_comment.setBackgroundColor(getResources().getColor(R.color.listview_item_transparent));
			btn_content.setTextColor(getResources().getColor(R.color.white));
			btn_comment.setTextColor(getResources().getColor(R.color.blue));
			listview_comment.setVisibility(View.GONE);
			webView_content.setVisibility(View.VISIBLE);
			break;
		case R.id.news_detail_btn_send:
			// An empty "auth" preference means not logged in, and the login prompt is shown
			// instead of sending.
			if (sharedPreferences.getString("auth", "").equals("")) {
				getDialog();
			} else {
				// Content is checked after trimming: whitespace-only text counts as empty, and 141
				// or more non-blank-edged characters are rejected as too long. So 140 is the
				// largest length allowed.
				if (edit_comment.getText().toString().trim().length() == 0) {
					Constants.getDialogs(getResources().getString(R.string.comment_null), this);
				} else if (edit_comment.getText().toString().trim().length() > 140) {
					Constants.getDialogs(getResources().getString(R.string.comment_long), this);
				} else {
					((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
							NewsDtailActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS
					);
					getSendCommentData();
				}
			}
			break;
		}
	}

	WebViewClient client = new WebViewClient() {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			if (url.startsWith("isoccer://")) {

				String[] urls = url.split("=");
				intent.setClass(NewsDtailActivity.this, SelectionDtailActivity.class);
				intent.putExtra("flag", "news");
				intent.putExtra("event_id", Integer.valueOf(urls[1]));
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			} else if (url.startsWith("isoccervideo://")) {
				String[] urls = url.split("=");
				intent.setClass(NewsDtailActivity.this, VideoDetailActivity.class);
				intent.putExtra("flag", "detail");
				intent.putExtra("id", Integer.valueOf(urls[1]));
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			} else if (url.startsWith("isoccernews://")) {
				String[] urls = url.split("=");
				intent.setClass(NewsDtailActivity.this, NewsDtailActivity.class);
				intent.putExtra("flag", "detail");
				intent.putExtra("id", Integer.valueOf(urls[1]));
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			}
			// true is returned for every URL, including plain web links, so the WebView never
			// navigates away from the article itself.
			return true; // 拦截
		}
	};

	public void getSinglenewsData() {
		Thread thread = new Thread() {

			@Override
			public void run() {
				super.run();
				// Runs off the main thread and reports through newsDetailHandler: code 3 with the
				// JSON on success, -1 when HttpHelper returns null.
				URLWrapper urlWrapper = new URLWrapper("https://api.football-app.example/api/v2/singlenews/");
				urlWrapper.addGetParameter("news_id", String.valueOf(news.getId()));
				urlWrapper.addGetParameter("news_type", String.valueOf(0));
				String str_url = urlWrapper.getRequestMapURL();

				HttpHelper httpHelper = new HttpHelper();
				String strJson = httpHelper.connectGet(str_url);

				Message msg = new Message();
				if (strJson == null) {
					msg.what = -1;
				} else {
					msg.what = 3;
					msg.obj = strJson;
				}
				newsDetailHandler.sendMessage(msg);
			}
		};
		thread.start();
	}

	public void getSendCommentData() {
		// The progress dialog is used only for sending; newsDetailHandler dismisses it on
		// whichever message arrives next.
		setProgressDialog(getResources().getString(R.string.loading));
		progressDialog.show();
		Thread thread = new Thread() {

			@Override
			public void run() {

				Map<String, String> map = new HashMap<String, String>();
				map.put("auth", sharedPreferences.getString("auth", ""));
				map.put("news_id", news.getId() + "");
				// The comment text is read from the EditText on the worker thread, trimmed just as
				// the length check in onClick did.
				map.put("content", edit_comment.getText().toString().trim());
				map.put("news_type", "0");
				// Besides auth, news id, text and news_type "0", the post carries
				// Constants.getIMSI for this device. A null response becomes code -1; otherwise
				// the body goes to setSendCommentData as code 2.
				map.put("device_id", Constants.getIMSI(NewsDtailActivity.this));

				HttpHelper httpHelper = new HttpHelper();
				String strJson = httpHelper.connectPost("https://api.football-app.example/api/v2/commentnews/", map);

				Message msg = new Message();
				if (strJson == null) {
					msg.what = -1;
				} else {
					msg.what = 2;
					msg.obj = strJson;
				}
				newsDetailHandler.sendMessage(msg);
			}
		};
		thread.start();
	}

	/**
	 * Loads up to 10 comments. When flag is 0 the list is cleared first and the newest page is
	 * requested. When flag is 1, since_id is the id of the last loaded comment, so the next page
	 * is appended. The list is cleared on the main thread, with the adapter told at once, so that
	 * a failed refresh leaves the list and its adapter in step.
	 */
	public void getCommentData() {
		if (flag == 0) {
			list_comment.clear();
			adapter_comment.notifyDataSetChanged();
		}

		Thread thread = new Thread() {

			@Override
			public void run() {
				super.run();
				URLWrapper urlWrapper = new URLWrapper("https://api.football-app.example/api/v2/newscomments/");
				urlWrapper.addGetParameter("news_id", String.valueOf(news.getId()));
				urlWrapper.addGetParameter("news_type", "0");
				// With flag 0 the list was just cleared, so since_id is left out and the newest
				// page is requested. With flag 1 it is the id of the last comment currently in the
				// list.
				if (list_comment.size() > 0) {
					urlWrapper.addGetParameter("since_id", list_comment.get(list_comment.size() - 1).getId() + "");
				}

				urlWrapper.addGetParameter("count", "10");
				String str_url = urlWrapper.getRequestMapURL();

				HttpHelper httpHelper = new HttpHelper();
				String strJson = httpHelper.connectGet(str_url);

				Message msg = new Message();
				if (strJson == null) {
					msg.what = -1;
				} else {
					msg.what = 1;
					msg.obj = strJson;
				}
				newsDetailHandler.sendMessage(msg);
			}
		};
		thread.start();
	}

	public void setSinglenewsData(String strJson) {
		try {
			// An empty object "{}" is skipped, leaving the article unchanged. Any missing key
			// throws JSONException, which stops the remaining setters and the setData call.
			if (!strJson.equals("{}")) {
				JSONObject jsb = new JSONObject(strJson);
				news.setDate_create(jsb.getString("date_create"));
				news.setAuthor(jsb.getString("author"));
				news.setTitle(jsb.getString("title"));
				news.setDate_publish(jsb.getString("date_publish"));
				news.setAbstractS(jsb.getString("abstract"));
				news.setOriginal_url(jsb.getString("original_url"));
				news.setSmall_image(jsb.getString("small_image"));
				// commentcount arrives as a number and is stored as text for the button label.
				news.setCommentcount(jsb.getInt("commentcount") + "");
				news.setContent(jsb.getString("content"));
				news.setType(jsb.getString("type"));
				news.setOriginal(jsb.getString("original"));

				setData();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void setCommentData(String strJson) {
		// An empty page "[]" changes nothing: no adapter refresh, no article refetch and no change
		// to flag_enter.
		if (!strJson.equals("[]")) {
			try {
				JSONArray jsa = new JSONArray(strJson);
				for (int i = 0; i < jsa.length(); i++) {
					JSONObject jsoSub = jsa.getJSONObject(i);
					Comment comment = new Comment();
					comment.setContent(jsoSub.getString("content"));
					comment.setTime(jsoSub.getString("created_time"));
					comment.setId(jsoSub.getInt("id"));

					JSONObject jsu = jsoSub.getJSONObject("user");
					comment.setFace_url(jsu.getString("avatar"));
					comment.setName(jsu.getString("nickname"));

					User user = new User();
					user.setCity_str(jsu.getString("city"));
					user.setGender(jsu.getString("gender"));
					user.setIntegral(jsu.getInt("integral") + "");
					user.setUser_id(jsu.getInt("id"));
					user.setFans(jsu.getInt("fans") + "");
					user.setBirthday(jsu.getString("birthday"));
					user.setFollowers(jsu.getString("followers"));
					user.setAvatar(jsu.getString("avatar"));
					user.setSignature(jsu.getString("signature"));
					user.setCreated_time(jsu.getString("created_time"));
					user.setPosition(jsu.getString("position"));
					user.setNickname(jsu.getString("nickname"));

					// The favourite team ids are joined with commas and no trailing comma; for
					// example [{id:3},{id:7}] gives "3,7" and an empty array gives "".
					JSONArray jsa_fav_team = jsu.getJSONArray("fav_team");
					StringBuffer sb = new StringBuffer();
					for (int k = 0; k < jsa_fav_team.length(); k++) {
						JSONObject jso_fav_team = jsa_fav_team.getJSONObject(k);
						if (k == jsa_fav_team.length() - 1) {
							sb.append(jso_fav_team.getInt("id"));
						} else {
							sb.append(jso_fav_team.getInt("id") + ",");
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
			// Refetching the article updates the comment count. flag_enter is set to "comment"
			// right after, and that is already in place when the reply arrives, because the reply
			// is handled on this same main-thread handler only after this call returns.
			getSinglenewsData();
			flag_enter = "comment";
		}
	}

	public void setSendCommentData(String strJson) {
		try {
			JSONObject jsb = new JSONObject(strJson);
			// Any response text containing "error_code" counts as an error. Only code 20024 gets a
			// dialog with the deadline; other codes are dropped without a message and the typed
			// text is kept.
			if (strJson.contains("error_code")) {
				if (jsb.getString("error_code").equals("20024")) {
					try {
						Constants.getDialogs("您已被禁言至" + Constants.Util_LocalTimeToGMT(jsb.getString("deadline")).substring(0, 16), this);
						edit_comment.setText("");
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}
			} else {
				// On success the box is cleared and comments reload from the newest page, so the
				// new comment can appear at the top.
				Constants.getToast(this, "发送成功", Toast.LENGTH_LONG);
				edit_comment.setText("");
				flag = 0;
				getCommentData();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void getDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getResources().getString(R.string.please_login));
		builder.setTitle(getResources().getString(R.string.attention));
		// Not cancelable, so the dialog closes only through one of its two buttons.
		builder.setCancelable(false);
		builder.setIcon(null);

		builder.setPositiveButton(getResources().getString(R.string.login_btn_login), new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				intent = new Intent();
				intent.setClass(NewsDtailActivity.this, LoginActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_up, R.anim.translate_no);
			}
		});
		builder.setNegativeButton(getResources().getString(R.string.cancle), new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int arg1) {
				dialog.dismiss();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Created when the activity is constructed on the main thread, so every worker's message is
	 * handled there. Codes: -1 failure, 1 comment page, 2 send result, 3 article.
	 */
	public Handler newsDetailHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			switch (msg.what) {
			// The refresh spinner is finished on failure as well as on a comment page, so the
			// pull-to-refresh header does not stay in its loading state.
			case -1:
				listview_comment.onRefreshComplete("");
				Constants.getToast(NewsDtailActivity.this, getResources().getString(R.string.faild), Toast.LENGTH_LONG);
				break;
			case 1:
				listview_comment.onRefreshComplete("");
				setCommentData(msg.obj.toString());
				break;
			case 2:
				setSendCommentData(msg.obj.toString());
				break;
			case 3:
				setSinglenewsData(msg.obj.toString());
				break;
			}
		}
	};

	/**
	 * A single ProgressDialog is built once and reused, with only its message reset on each call.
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
