/*
 * Shows one video's details with its comment list and lets the user play the video or post a
 * comment. Background threads perform the HTTP GETs and POSTs and send a Message to
 * videoDetailHandler, which routes by what: 1 for comments, 2 for the send result, 3 for the
 * single video and -1 for no response. The shared field flag picks between reloading the comment
 * list (0) and appending to it (1). flag_enter holds the entry mode ("video", "detail" or
 * "statistics"). Once comments have arrived it becomes "comment", so later video fetches only
 * refresh the comment count. Playback either opens VideoPlayerActivity or loads the URL into the
 * embedded WebView.
 */
package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.adapter.CommentListViewAdapter;
import com.selvedor.kanqiula.bean.Comment;
import com.selvedor.kanqiula.bean.User;
import com.selvedor.kanqiula.bean.Video;
import com.selvedor.kanqiula.net.HttpHelper;
import com.selvedor.kanqiula.net.URLWrapper;
import com.selvedor.kanqiula.utils.BitmapManager;
import com.selvedor.kanqiula.utils.Constants;
import com.selvedor.kanqiula.widget.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.InvocationTargetException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN) 
public class VideoDetailActivity extends BaseActivity {
	
	/**
	 * Starts as the launching intent, so its extras travel along when a comment's author is
	 * opened; the play and login paths replace it with a fresh Intent.
	 */
	private Intent intent;
	private SharedPreferences sharedPreferences;
	private BitmapManager bitmapManager;
	/**
	 * Header widgets are filled by setData from the video field.
	 */
	private ImageView img_video = null;
	private TextView txt_name = null;
	private TextView txt_time = null;
	private TextView txt_commentcount = null;
	private PullToRefreshListView listview_comment = null;
	/**
	 * Backing list shared with adapter_comment; it is mutated only on the main thread, and the
	 * last element's id becomes since_id for the next page.
	 */
	private List<Comment> list_comment = new ArrayList<Comment>();
	private CommentListViewAdapter adapter_comment = null;
	private EditText edit_comment = null;
	private Video video;
	private ProgressDialog progressDialog;
	private LayoutInflater inflater = null;
	private LinearLayout footer = null;
	private String url;
	/**
	 * 0 means the next getCommentData clears the list first (pull-down, or after a successful
	 * post); 1 means it appends (footer click).
	 */
	private int flag = 0;
	/**
	 * Entry mode read from the "flag" extra; it decides whether the video comes from extras or
	 * from the server, and which parts of setData run.
	 */
	private String flag_enter = "";

	private WebView webView = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_detail);
		sharedPreferences = getSharedPreferences("kanqiula", MODE_PRIVATE);

		intent = getIntent();
		flag_enter = intent.getStringExtra("flag");
		video = new Video();

		bitmapManager = new BitmapManager();

		// Only the "video" entry carries the full video in extras; the other modes get just an id
		// and fetch the rest in getSingleVideoData.
		if (flag_enter.equals("video")) {
			video.setAuthor(intent.getStringExtra("author"));
			video.setCommentcount(intent.getStringExtra("commentcount"));
			video.setDate_publish(intent.getStringExtra("date_publish"));
			video.setId(intent.getIntExtra("id", 0));
			video.setImage_small(intent.getStringExtra("image_small"));
			video.setOriginal(intent.getStringExtra("original"));
			video.setTitle(intent.getStringExtra("title"));
			video.setUrl(intent.getStringExtra("url"));
		}
		// The id is read for every entry mode because both fetch URLs are built from it; a missing
		// extra gives 0.
		video.setId(intent.getIntExtra("id", 0));

		// The footer must exist before initViews, which attaches it to the list.
		initFooter();
		initViews();
	}

	@Override
	public void onResume() {
		super.onResume();
		// 统计页面
		MobclickAgent.onPageStart("SplashScreen");
		// 统计时长
		MobclickAgent.onResume(this);
		// Keeps the screen on only when the "flag_screen" preference equals "screen".
		if (sharedPreferences.getString("flag_screen", "").equals("screen")) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
					WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		webView.onResume();//活动开始或恢复时调用,来恢复WebView在失去焦点时所有活跃的状态(声音,地理定位,cookies等)
		// Looks up the public no-argument onResume on the WebView's runtime class and invokes it;
		// any lookup or invocation failure is printed and otherwise ignored.
		try {
			webView.getClass()
					.getMethod("onResume", (Class[]) null)//定义onResume()但不执行，返回一个Method类对象
					.invoke(webView, (Object[]) null);//执行onResume()，invoke调用某对象的方法
		} catch (IllegalArgumentException e1) {
			e1.printStackTrace();
		} catch (IllegalAccessException e2) {
			e2.printStackTrace();
		} catch (InvocationTargetException e3) {
			e3.printStackTrace();
		} catch (NoSuchMethodException e4) {
			e4.printStackTrace();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("SplashScreen");
		MobclickAgent.onPause(this);
		webView.onPause();
		// Invokes onPause reflectively in the same way, with the same printed-and-ignored
		// failures.
		try {
			webView.getClass()
					.getMethod("onPause", (Class[]) null)
					.invoke(webView, (Object[]) null);
		} catch (IllegalArgumentException e1) {
			e1.printStackTrace();
		} catch (IllegalAccessException e2) {
			e2.printStackTrace();
		} catch (InvocationTargetException e3) {
			e3.printStackTrace();
		} catch (NoSuchMethodException e4) {
			e4.printStackTrace();
		}
	}

	public void initFooter() {
		inflater = LayoutInflater.from(this);
		footer = (LinearLayout) inflater.inflate(
				R.layout.pull_to_refresh_footer, null);
		// Tapping the footer sets append mode and loads the next page of comments after the last
		// one held.
		footer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				flag = 1;//获取更多评论数据
				getCommentData();
			}
		});
	}

	public void initViews() {
		img_video = (ImageView) findViewById(R.id.video_detail_img_video);
		txt_name = (TextView) findViewById(R.id.video_detail_txt_name);
		txt_time = (TextView) findViewById(R.id.video_detail_txt_time);
		txt_commentcount = (TextView) findViewById(R.id.video_detail_txt_commentcount);
		listview_comment = (PullToRefreshListView) findViewById(R.id.video_detail_listview);
		edit_comment = (EditText) findViewById(R.id.video_detail_eidt_comment);
		adapter_comment = new CommentListViewAdapter(this, list_comment);
		listview_comment.setAdapter(adapter_comment);
		listview_comment.addFooterView(footer);
		// 监听滚动状态
		listview_comment.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				listview_comment.onScrollStateChanged(view, scrollState);
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				listview_comment.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
			}
		});

		// 监听下拉动作
		listview_comment
				.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
					@Override
					public void onRefresh() {
						flag = 0;//获取更新评论数据
						getCommentData();
					}
				});

		listview_comment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Positions are shifted down by one before indexing list_comment. A comment whose
				// user id matches the stored "id" preference (default 0) opens the user's own
				// profile; any other opens OtherUserActivity with the comment's User.
				if (list_comment.get(position - 1).getUser().getUser_id() == sharedPreferences.getInt("id", 0)) {
					((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
							.hideSoftInputFromWindow(
									getCurrentFocus().getWindowToken(),
									InputMethodManager.HIDE_NOT_ALWAYS);
					intent.setClass(VideoDetailActivity.this,
							UserInfoActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.translate_in_left,
							R.anim.translate_out_left);
				} else {
					intent.setClass(VideoDetailActivity.this,
							OtherUserActivity.class);
					// The User is added to the reused launch intent, so the original extras are
					// sent along with it.
					intent.putExtra("user", list_comment.get(position - 1).getUser());
					((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
							.hideSoftInputFromWindow(
									getCurrentFocus().getWindowToken(),
									InputMethodManager.HIDE_NOT_ALWAYS);
					startActivity(intent);
					overridePendingTransition(R.anim.translate_in_left,
							R.anim.translate_out_left);
				}
			}
		});

		// A "video" entry already has its data, so it fills the header and loads comments at once;
		// "detail" and "statistics" load the video first, and setData then asks for the comments.
		if (flag_enter.equals("video")) {
			setData();
			getCommentData();
		} else if (flag_enter.equals("detail")
				|| flag_enter.equals("statistics")) {
			getSingleVideoData();
		}
		
		// 在android中要加载播放flash,就需要声明插件
		webView = (WebView) this.findViewById(R.id.videoplayer_webview);

		// JavaScript and the plugin state are enabled so embedded players can run in the page; the
		// view is set up here, but nothing is loaded until play is pressed.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		// 多分辨率支持
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.setWebChromeClient(new WebChromeClient());// 查看WebChromeClient实现javascript
															// alert
		webView.setWebViewClient(new WebViewClient());
		
		webView.getSettings().setUseWideViewPort(true);// 可以适应全屏
		
	}

	public void setData() {
		// In "comment" mode only the count label is refreshed, so the second video fetch after
		// comments arrive does not reload the image or text.
		if (flag_enter.equals("comment")) {
			txt_commentcount.setText(getResources().getString(R.string.comment) + "("+ video.getCommentcount() + ")");
		} else {
			// The thumbnail is requested only when the URL is non-null, non-empty and not the
			// literal text "null".
			if (video.getImage_small() != null
					&& !video.getImage_small().equals("")
					&& !video.getImage_small().equals("null")) {
				bitmapManager.loadBitmap(video.getImage_small(), img_video, "",
						"news_type");
			}
			try {
				// The label is the source name, a space, then the first 16 characters of the
				// converted publish time; a parse failure leaves the label unchanged.
				txt_time.setText(video.getOriginal()
						+ " "
						+ Constants.Util_LocalTimeToGMT(video.getDate_publish())
								.substring(0, 16));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			txt_commentcount.setText(getResources().getString(R.string.comment)
					+ "(" + video.getCommentcount() + ")");
			txt_name.setText(video.getTitle());
			// This chains the comment fetch after a server-loaded video, so the comments request
			// follows the video request instead of running alongside it.
			if (flag_enter.equals("detail") || flag_enter.equals("statistics")) {
				getCommentData();
			}
		}
	}

	public void getSingleVideoData() {
		// The loading dialog appears only for the first fetch in "detail" or "statistics" mode;
		// the refetch in "comment" mode runs without it.
		if (flag_enter.equals("detail") || flag_enter.equals("statistics")) {
			if (progressDialog == null) {
				setProgressDialog("正在加载");
			}
			progressDialog.show();
		}
		Thread thread = new Thread() {
			@Override
			public void run() {
				super.run();
				URLWrapper url = new URLWrapper("https://api.matchfeed.example/api/v2/singlenews/");
				url.addGetParameter("news_id",String.valueOf(video.getId()));
				url.addGetParameter("news_type",String.valueOf(1));
				String requestURL = url.getRequestMapURL();
				HttpHelper httpHelper = new HttpHelper();
				String strJson = httpHelper.connectGet(requestURL);
				Message msg = new Message();
				// A null body from HttpHelper is reported as -1, which ends the refresh and shows
				// the failure toast; otherwise the raw JSON goes to case 3.
				if (strJson == null) {
					msg.what = -1;
				} else {
					msg.what = 3;
					msg.obj = strJson;
				}
				videoDetailHandler.sendMessage(msg);
			}
		};
		thread.start();
	}

	public void getCommentData() {
		// The single shared dialog is reused; videoDetailHandler dismisses it on the reply.
		setProgressDialog(getResources().getString(R.string.loading));
		progressDialog.show();
		// The list is cleared here, on the main thread with the adapter told, before since_id is
		// read, so a refresh sends no since_id and a failed one leaves the list in step.
		if (flag == 0) {
			list_comment.clear();
			adapter_comment.notifyDataSetChanged();
		}
		Thread thread = new Thread() {
			@Override
			public void run() {
				super.run();
				URLWrapper url = new URLWrapper("https://api.matchfeed.example/api/v2/newscomments/");
				url.addGetParameter("news_id", String.valueOf(video.getId()));
				url.addGetParameter("news_type","1");
				// For a list holding comments whose last id is 523, since_id=523 is sent, so the
				// page continues after the last comment already held; an empty list sends no
				// since_id.
				if (list_comment.size() > 0) {
					url.addGetParameter(
							"since_id",
							String.valueOf(list_comment.get(
									list_comment.size() - 1).getId()));
				}
				// Each request asks for at most 10 comments.
				url.addGetParameter("count","10");
				
				String requestURL = url.getRequestMapURL();
				HttpHelper httpHelper = new HttpHelper();
				String strJson = httpHelper.connectGet(requestURL);
				Message msg = new Message();
				if (strJson == null) {
					msg.what = -1;
				} else {
					msg.what = 1;
					msg.obj = strJson;
				}
				videoDetailHandler.sendMessage(msg);
			}
		};
		thread.start();
	}

	public void setSingleVideoData(String strJson) {
		// An empty body is ignored. A missing key throws JSONException after the earlier fields
		// are set, which skips setData.
		if (!strJson.equals("")) {
			try {
				JSONObject jsonObject = new JSONObject(strJson);
				video.setAuthor(jsonObject.getString("author"));
				video.setUrl(jsonObject.getString("url"));
				video.setAbstractS(jsonObject.getString("abstract"));
				video.setTitle(jsonObject.getString("title"));
				video.setImage_small(jsonObject.getString("image_small"));
				video.setOriginal(jsonObject.getString("original"));
				video.setCommentcount(jsonObject.getString("commentcount"));
				video.setDate_publish(jsonObject.getString("date_publish"));
				setData();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public void setCommentData(String strJson) {
		// A literal "[]" reply adds nothing, yet the adapter is still notified and the video
		// refetch still happens.
		if (!strJson.equals("[]")) {
			try {
				JSONArray jsonArray = new JSONArray(strJson);
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					Comment comment = new Comment();
					comment.setContent(jsonObject.getString("content"));
					comment.setTime(jsonObject.getString("created_time"));
					comment.setId(jsonObject.getInt("id"));
					JSONObject userObject = jsonObject
							.getJSONObject("user");
					comment.setFace_url(userObject.getString("avatar"));
					comment.setName(userObject.getString("nickname"));
					User user = new User();
					user.setCity_str(userObject.getString("city"));
					user.setGender(userObject.getString("gender"));
					user.setIntegral(String.valueOf(userObject.getInt("integral")));
					user.setUser_id(userObject.getInt("id"));
					user.setFans(String.valueOf(userObject.getInt("fans")));
					user.setBirthday(userObject.getString("birthday"));
					user.setFollowers(userObject.getString("followers"));
					user.setAvatar(userObject.getString("avatar"));
					user.setSignature(userObject.getString("signature"));
					user.setCreated_time(userObject.getString("created_time"));
					user.setPosition(userObject.getString("position"));
					user.setNickname(userObject.getString("nickname"));
					JSONArray fav_array = userObject
							.getJSONArray("fav_team");
					StringBuffer stringBuffer_fav = new StringBuffer();
					// Favourite team ids are joined with commas and no trailing comma, so ids 3
					// and 7 give "3,7" and an empty array gives "".
					for (int j = 0; j < fav_array.length(); j++) {
						JSONObject fav_jsonObject = fav_array.getJSONObject(j);
						if (j == fav_array.length() - 1) {
							stringBuffer_fav.append(String
									.valueOf(fav_jsonObject.getInt("id")));
						} else {
							stringBuffer_fav.append(String
									.valueOf(fav_jsonObject.getInt("id"))
									+ ",");
						}
					}
					user.setFav_team(stringBuffer_fav.toString());
					comment.setUser(user);
					// A JSONException partway through keeps the comments already added and drops
					// the rest of the page.
					list_comment.add(comment);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		adapter_comment.notifyDataSetChanged();
		// Switching to "comment" mode makes the following video refetch update only the comment
		// count, which ends the chain there.
		flag_enter = "comment";
		getSingleVideoData();
	}

	public void btn_onClick(View v) {
		switch (v.getId()) {
		case R.id.video_detail_btn_return:
			((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
					getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
			finish();
			overridePendingTransition(R.anim.translate_in_right,
					R.anim.translate_out_right);
			break;
		case R.id.video_detail_btn_play:
			((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
					getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
			// A URL not ending in ".mp4" is handed to VideoPlayerActivity. An .mp4 URL shows a
			// timed loading dialog and then loads in the embedded WebView.
			if (!video.getUrl().endsWith(".mp4")) {
				intent = new Intent();
				intent.setClass(VideoDetailActivity.this, VideoPlayerActivity.class);
				intent.putExtra("url", video.getUrl());
				startActivity(intent);
				overridePendingTransition(R.anim.translate_no, R.anim.translate_in_up);
			}else {
				setVData();
				setVideoData();
				
			}
			break;
		case R.id.video_detail_btn_send:
			// An empty "auth" preference means there is no usable login, so the login prompt is
			// shown and nothing is sent.
			if (sharedPreferences.getString("auth", "").equals("")) {// 需要重新登陆获取最新的auth
				getDialog();
				return;
			} else {
				// The trimmed text must be 1 to 140 characters; "  hi  " trims to length 2 and
				// passes, while blank input shows the empty-comment dialog.
				if (edit_comment.getText().toString().trim().length() == 0) {
					Constants.getDialogs(getResources().getString(R.string.comment_null),VideoDetailActivity.this);
					return;
				} else if (edit_comment.getText().toString().trim().length() > 140) {
					Constants.getDialogs(getResources().getString(R.string.comment_long),VideoDetailActivity.this);
					return;
				}
					((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
							.hideSoftInputFromWindow(
									getCurrentFocus().getWindowToken(),
									InputMethodManager.HIDE_NOT_ALWAYS);
					getSendCommentData();
			}
			break;
		default:
			break;
		}
	}

	public void getSendCommentData() {
		// The POST body carries the stored auth, video id, trimmed text, news_type 1 and the
		// device id; the reply is sent as what=2, or as -1 when there is no body.
		Thread thread = new Thread() {
			@Override
			public void run() {
				Map<String, String> params = new HashMap<String, String>();
				params.put("auth", sharedPreferences.getString("auth", ""));
				params.put("news_id", String.valueOf(video.getId()));
				params.put("content", edit_comment.getText().toString().trim());
				params.put("news_type","1");
				params.put("device_id",Constants.getIMSI(VideoDetailActivity.this));
				HttpHelper httpHelper = new HttpHelper();
				String strJson = httpHelper.connectPost("https://api.matchfeed.example/api/v2/commentnews/", params);
				
				Message msg = new Message();
				if (strJson == null) {
					msg.what = -1;
				} else {
					msg.what = 2;
					msg.obj = strJson;
				}
				videoDetailHandler.sendMessage(msg);
			}
		};
		thread.start();
	}

	public void setSendCommentData(String strJson) {
		try {
			JSONObject jsonObject = new JSONObject(strJson);
			// The raw reply text is checked for "error_code". Only 20024 is acted on: it shows the
			// muted-until deadline (first 16 characters of the converted time) and clears the
			// input. Other codes produce no message.
			if (strJson.contains("error_code")) {
				if (jsonObject.getString("error_code").equals(
						"20024")) {
					try {
						Constants
								.getDialogs(
										"您已被禁言至"
												+ Constants
														.Util_LocalTimeToGMT(
																jsonObject
																		.getString("deadline"))
														.substring(0, 16),
										VideoDetailActivity.this);
						edit_comment.setText("");
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}
			} else {
				// On success the input is cleared and the list is reloaded from scratch (flag 0),
				// so the new comment appears in a fresh first page.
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
		// The dialog cannot be dismissed by back or an outside tap; the user must choose login or
		// cancel.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getResources().getString(R.string.please_login));
		builder.setTitle(getResources().getString(R.string.attention));
		builder.setCancelable(false);
		builder.setIcon(null);
		builder.setPositiveButton(
				getResources().getString(R.string.login_btn_login),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// The positive button replaces the intent field with a fresh Intent that
						// opens LoginActivity.
						intent = new Intent();
						intent.setClass(VideoDetailActivity.this, LoginActivity.class);
						startActivity(intent);
						overridePendingTransition(R.anim.translate_in_up,
								R.anim.translate_no);
					}
				});
		builder.setNegativeButton(
				getResources().getString(R.string.cancle),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.create().show();
	}

	/**
	 * Created on the main thread, so the parsing and view updates below run there. It dismisses
	 * the shared progress dialog on every reply, whichever request sent it.
	 */
	public Handler videoDetailHandler = new Handler() {
		public void handleMessage(Message msg) {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			switch (msg.what) {
			case 1:
				// The pull-to-refresh header is reset before parsing, so it also ends when the
				// reply holds no comments.
				listview_comment.onRefreshComplete("");
				setCommentData(msg.obj.toString());
				break;
			case 2:
				setSendCommentData(msg.obj.toString());
				break;
			case 3:
				setSingleVideoData(msg.obj.toString());
				break;
			// Any null network reply ends the refresh state and shows the generic failure toast,
			// whichever request failed.
			case -1:
				listview_comment.onRefreshComplete("");
				Constants
						.getToast(
								VideoDetailActivity.this,
								getResources()
										.getString(
												R.string.faild),
								Toast.LENGTH_LONG);
				break;
			}
		}
	};

	/**
	 * Only what=1 is handled; setVData sends it to close the loading dialog after its delay.
	 */
	public Handler funHandler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				progressDialog.dismiss();
			}
		};
	};

	/**
	 * Creates the dialog once and afterwards only updates its message, so the same instance can be
	 * shown again by later loads.
	 */
	private void setProgressDialog(String string) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
		}
		progressDialog.setMessage(string);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	}

	
	/**
	 * 在WebView中加载视频地址，下载请求交给外部应用打开
	 */
	public void setVideoData() {

		webView.loadUrl(video.getUrl());
		// Any download the page starts is turned into an ACTION_VIEW intent with its URL and MIME
		// type. When no app can open it, a warning is logged and the page stays as it is.
		webView.setDownloadListener(new DownloadListener() {  
		    @Override  
		    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {  
		        Intent intent = new Intent(Intent.ACTION_VIEW);  
		        intent.setDataAndType(Uri.parse(url), mimetype);
		        try{
		        	startActivity(intent);
		        }catch(ActivityNotFoundException e){
		        	Log.w("YourLogTag", "Couldn't find activity to view mimetype: " + mimetype);
		        	e.printStackTrace();
		        }catch(Exception e){
		        	e.printStackTrace();
		        }
		    }  
		});
		
	}
	
	
	/**
	 * The loading dialog shown here is closed by funHandler once the background thread has slept
	 * for 2000 ms, while setVideoData loads the page in the meantime.
	 */
	public void setVData(){
		setProgressDialog(getResources().getString(R.string.loading));
		progressDialog.show();
		Thread thread = new Thread() {
			@Override
			public void run() {
				super.run();
				try {
					Thread.sleep(2000);
					Message msg = new Message();
					msg.what = 1;
					funHandler.sendMessage(msg);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		};
		thread.start();
	}

}
