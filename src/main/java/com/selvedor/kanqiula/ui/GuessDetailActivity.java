/*
 * Shows the detail page for one event's quiz: the total number of participants, the signed-in
 * user's own prediction, up to three prediction groups, and a paged list of quiz comments below
 * them. Each group has a score, a people count and up to five avatars. onCreate reads the event
 * id, builds the load-more footer and then the views, and initViews starts the detail request.
 * Both network requests run on worker threads and post their JSON back through guessDetailHandler,
 * whose what code chooses the parser. The detail parser always chains into the first comment
 * request, so the spinner stays up until the comment reply or a failure arrives. Tapping an avatar
 * or a comment row opens either the user's own profile or another user's page, depending on
 * whether the stored id matches.
 */
package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.adapter.GuessDetailListViewAdapter;
import com.selvedor.kanqiula.bean.GuessDetail;
import com.selvedor.kanqiula.bean.User;
import com.selvedor.kanqiula.net.HttpHelper;
import com.selvedor.kanqiula.net.URLWrapper;
import com.selvedor.kanqiula.utils.BitmapManager;
import com.selvedor.kanqiula.utils.Constants;
import com.selvedor.kanqiula.widget.FooterListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * TargetApi and the NewApi suppression silence lint about setBackground. The avatar code calls
 * setBackground only after checking that SDK_INT is at least 16; older devices take the
 * setBackgroundDrawable branch instead.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
@SuppressLint("NewApi")
public class GuessDetailActivity extends BaseActivity {

	/**
	 * Opened in onCreate from the private "kanqiula" preferences. It supplies the auth token, the
	 * signed-in user's "id" and the "flag_screen" setting. It must be assigned before onResume and
	 * before either request thread reads it.
	 */
	private SharedPreferences sharedPreferences;
	/**
	 * Created lazily by setProgressDialog and then reused. getGuessDetailData shows it, and only
	 * the handler dismisses it, on a failure or when a comment reply arrives.
	 */
	private ProgressDialog progressDialog;
	/**
	 * Event whose quiz is shown, taken from the "event_id" extra. It stays 0 when the extra is
	 * absent, and 0 is then sent to both endpoints.
	 */
	private int event_id = 0;
	/**
	 * Participant count exactly as the server sends it, kept as text so it can be shown with the
	 * 人竞猜 suffix without conversion.
	 */
	private String quizcount = "";
	/**
	 * Loads remote avatars into the slot images, passing defaultavatar80 as the placeholder bitmap
	 * and "users_type" as the last argument on every call.
	 */
	private BitmapManager bitmapManager;
	/**
	 * One Intent reused for every profile launch. Only its target class is reset per tap, so
	 * extras put by an earlier tap, such as "user" or "selectNumber", are still on it at later
	 * launches.
	 */
	private Intent intent;
	/**
	 * Page size sent with every comment request after the first. The first request sends no count,
	 * so the server chooses that page's size.
	 */
	private int count = 10;
	/**
	 * Content area that setGuessDetailData and setGuessDetailCommentData make visible, while
	 * hiding the no-data text. This happens once an own prediction, a prediction group or a
	 * non-empty comment page arrives.
	 */
	private ScrollView scrollView = null;
	private TextView guess_detail_txt_nodata = null;
	private TextView guess_detail_title_count = null;
	private TextView guess_detail_txt_myguess = null;
	/**
	 * Block for group one: a layout, a score, a people count and six images. Images one to five
	 * take the first five predictors' avatars. Image six is shown, with the quizmore2x drawable,
	 * only when the group has at least five predictions. The fields for groups two and three below
	 * follow the same pattern.
	 */
	private RelativeLayout guess_detail_guess_layout_one = null;
	private TextView guess_detail_guess_txt_one_score = null;
	private TextView guess_detail_guess_txt_one_peoplecount = null;
	private ImageView guess_detail_guess_img_one_one = null;
	private ImageView guess_detail_guess_img_one_two = null;
	private ImageView guess_detail_guess_img_one_three = null;
	private ImageView guess_detail_guess_img_one_four = null;
	private ImageView guess_detail_guess_img_one_five = null;
	private ImageView guess_detail_guess_img_one_six = null;
	private RelativeLayout guess_detail_guess_layout_two = null;
	private TextView guess_detail_guess_txt_two_score = null;
	private TextView guess_detail_guess_txt_two_peoplecount = null;
	private ImageView guess_detail_guess_img_two_one = null;
	private ImageView guess_detail_guess_img_two_two = null;
	private ImageView guess_detail_guess_img_two_three = null;
	private ImageView guess_detail_guess_img_two_four = null;
	private ImageView guess_detail_guess_img_two_five = null;
	private ImageView guess_detail_guess_img_two_six = null;
	private RelativeLayout guess_detail_guess_layout_three = null;
	private TextView guess_detail_guess_txt_three_score = null;
	private TextView guess_detail_guess_txt_three_peoplecount = null;
	private ImageView guess_detail_guess_img_three_one = null;
	private ImageView guess_detail_guess_img_three_two = null;
	private ImageView guess_detail_guess_img_three_three = null;
	private ImageView guess_detail_guess_img_three_four = null;
	private ImageView guess_detail_guess_img_three_five = null;
	private ImageView guess_detail_guess_img_three_six = null;
	/**
	 * Parsed predictions of the first, second and third groups, in server order. Each stays null
	 * until its group appears in the detail reply. btn_onClick indexes into them by slot, slot one
	 * being index 0.
	 */
	private List<GuessDetail> list_guess_one = null;
	private List<GuessDetail> list_guess_two = null;
	private List<GuessDetail> list_guess_three = null;
	/**
	 * Comment list; the load-more footer is added after its data rows.
	 */
	private FooterListView listview_guesscomment = null;
	private GuessDetailListViewAdapter adapter_guesscomment;
	/**
	 * Comment rows, passed by reference to adapter_guesscomment. Each page is appended in order,
	 * and the last element's id becomes since_id for the next page. It starts empty so that a size
	 * of 0 marks the first request.
	 */
	private List<GuessDetail> list_guesscomment = new ArrayList<GuessDetail>();
	private LayoutInflater inflater = null;
	/**
	 * Inflated by initFooter before initViews attaches it to the comment list; each tap on it
	 * requests the next comment page.
	 */
	private LinearLayout footer = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Preferences, the bitmap loader, the intent and event_id are all set before initViews,
		// because initViews ends by starting the detail request, which reads event_id and the
		// preferences.
		setContentView(R.layout.activity_guess_detail);
		
			sharedPreferences = getSharedPreferences("kanqiula",
					Activity.MODE_PRIVATE);
			bitmapManager = new BitmapManager();
			intent = new Intent();

			Intent i = getIntent();
			// Missing extra falls back to 0 rather than failing, so the screen still loads and
			// queries event 0.
			event_id = i.getIntExtra("event_id", 0);
			
		// initFooter must run first, because initViews adds footer to the list and so needs it
		// already inflated.
		initFooter();
		initViews();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The Umeng page timer started here under "SplashScreen" is ended in onPause under the
		// same name; the two calls only pair up while the names match.
		MobclickAgent.onPageStart("SplashScreen"); // 统计时长
		MobclickAgent.onResume(this); // 统计时长
		// Keep-screen-on is applied only when the stored "flag_screen" value is exactly "screen".
		// An absent value defaults to empty and leaves the window unchanged. Nothing in this class
		// clears the flag once it is set.
		if (sharedPreferences.getString("flag_screen", "").equals("screen")) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
					WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Closes the page timer and the session begun in onResume, keeping each onResume matched
		// by exactly one onPause.
		MobclickAgent.onPageEnd("SplashScreen");
		MobclickAgent.onPause(this);
	}

	/**
	 * 列表底部点击加载更多
	 */
	public void initFooter() {
		// Footer is inflated with a null parent, so its root view gets no layout params from a
		// parent at inflation time.
		inflater = LayoutInflater.from(this);
		footer = (LinearLayout) inflater.inflate(
				R.layout.pull_to_refresh_footer, null);
		// Each tap starts one request for the page after the current last row; the reply is
		// appended by setGuessDetailCommentData.
		footer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// 更新数据
				getGuessDetailCommentData();
			}
		});
	}
	
	/**
	 * initialize views
	 */
	public void initViews() {
		// All three group blocks are bound up front even if a reply fills none of them.
		// setGuessDetailData only changes visibility and content in the blocks its reply covers.
		scrollView = (ScrollView) findViewById(R.id.guess_detail_scrollview);
		guess_detail_txt_nodata = (TextView) findViewById(R.id.guess_detail_txt_nodata);
		guess_detail_title_count = (TextView) findViewById(R.id.guess_detail_title_count);
		guess_detail_txt_myguess = (TextView) findViewById(R.id.guess_detail_txt_myguess);
		guess_detail_guess_layout_one = (RelativeLayout) findViewById(R.id.guess_detail_guess_layout_one);
		guess_detail_guess_txt_one_score = (TextView) findViewById(R.id.guess_detail_guess_txt_one_score);
		guess_detail_guess_txt_one_peoplecount = (TextView) findViewById(R.id.guess_detail_guess_txt_one_peoplecount);
		guess_detail_guess_img_one_one = (ImageView) findViewById(R.id.guess_detail_guess_img_one_one);
		guess_detail_guess_img_one_two = (ImageView) findViewById(R.id.guess_detail_guess_img_one_two);
		guess_detail_guess_img_one_three = (ImageView) findViewById(R.id.guess_detail_guess_img_one_three);
		guess_detail_guess_img_one_four = (ImageView) findViewById(R.id.guess_detail_guess_img_one_four);
		guess_detail_guess_img_one_five = (ImageView) findViewById(R.id.guess_detail_guess_img_one_five);
		guess_detail_guess_img_one_six = (ImageView) findViewById(R.id.guess_detail_guess_img_one_six);
		guess_detail_guess_layout_two = (RelativeLayout) findViewById(R.id.guess_detail_guess_layout_two);
		guess_detail_guess_txt_two_score = (TextView) findViewById(R.id.guess_detail_guess_txt_two_score);
		guess_detail_guess_txt_two_peoplecount = (TextView) findViewById(R.id.guess_detail_guess_txt_two_peoplecount);
		guess_detail_guess_img_two_one = (ImageView) findViewById(R.id.guess_detail_guess_img_two_one);
		guess_detail_guess_img_two_two = (ImageView) findViewById(R.id.guess_detail_guess_img_two_two);
		guess_detail_guess_img_two_three = (ImageView) findViewById(R.id.guess_detail_guess_img_two_three);
		guess_detail_guess_img_two_four = (ImageView) findViewById(R.id.guess_detail_guess_img_two_four);
		guess_detail_guess_img_two_five = (ImageView) findViewById(R.id.guess_detail_guess_img_two_five);
		guess_detail_guess_img_two_six = (ImageView) findViewById(R.id.guess_detail_guess_img_two_six);
		guess_detail_guess_layout_three = (RelativeLayout) findViewById(R.id.guess_detail_guess_layout_three);
		guess_detail_guess_txt_three_score = (TextView) findViewById(R.id.guess_detail_guess_txt_three_score);
		guess_detail_guess_txt_three_peoplecount = (TextView) findViewById(R.id.guess_detail_guess_txt_three_peoplecount);
		guess_detail_guess_img_three_one = (ImageView) findViewById(R.id.guess_detail_guess_img_three_one);
		guess_detail_guess_img_three_two = (ImageView) findViewById(R.id.guess_detail_guess_img_three_two);
		guess_detail_guess_img_three_three = (ImageView) findViewById(R.id.guess_detail_guess_img_three_three);
		guess_detail_guess_img_three_four = (ImageView) findViewById(R.id.guess_detail_guess_img_three_four);
		guess_detail_guess_img_three_five = (ImageView) findViewById(R.id.guess_detail_guess_img_three_five);
		guess_detail_guess_img_three_six = (ImageView) findViewById(R.id.guess_detail_guess_img_three_six);
		
		// Every avatar slot starts out unclickable. setGuessDetailData turns a slot on only after
		// filling it, so btn_onClick is reached only for slots whose list index exists.
		guess_detail_guess_img_one_one.setClickable(false);
		guess_detail_guess_img_one_two.setClickable(false);
		guess_detail_guess_img_one_three.setClickable(false);
		guess_detail_guess_img_one_four.setClickable(false);
		guess_detail_guess_img_one_five.setClickable(false);
		guess_detail_guess_img_one_six.setClickable(false);
		guess_detail_guess_img_two_one.setClickable(false);
		guess_detail_guess_img_two_two.setClickable(false);
		guess_detail_guess_img_two_three.setClickable(false);
		guess_detail_guess_img_two_four.setClickable(false);
		guess_detail_guess_img_two_five.setClickable(false);
		guess_detail_guess_img_two_six.setClickable(false);
		guess_detail_guess_img_three_one.setClickable(false);
		guess_detail_guess_img_three_two.setClickable(false);
		guess_detail_guess_img_three_three.setClickable(false);
		guess_detail_guess_img_three_four.setClickable(false);
		guess_detail_guess_img_three_five.setClickable(false);
		guess_detail_guess_img_three_six.setClickable(false);
		
		//竞猜评论列表
		listview_guesscomment = (FooterListView) findViewById(R.id.guess_detail_listview_guess_comment);
		// The adapter receives list_guesscomment itself, so rows appended later appear after
		// notifyDataSetChanged without building a new adapter.
		adapter_guesscomment = new GuessDetailListViewAdapter(GuessDetailActivity.this, list_guesscomment);
		// Footer is added before setAdapter, which older Android versions require for footers. It
		// follows the data rows, so a data row's position equals its index in list_guesscomment.
		listview_guesscomment.addFooterView(footer);
		listview_guesscomment.setAdapter(adapter_guesscomment);
		
		listview_guesscomment.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// Compares the row's user id with the signed-in id stored under "id", which
				// defaults to 0. On a match the own profile opens without a user extra; otherwise
				// the row's User is passed as the "user" extra.
				if(list_guesscomment.get(position).getUser().getUser_id() == sharedPreferences.getInt("id", 0)) {
					// Both branches slide in from the left, which is the reverse of the
					// right-slide used when this screen is closed.
					intent.setClass(GuessDetailActivity.this, UserInfoActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
				}else {
					intent.setClass(GuessDetailActivity.this, OtherUserActivity.class);
					intent.putExtra("user", list_guesscomment.get(position).getUser());
					startActivity(intent);
					overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
				}
			}
			
		});
		
		// Starts the chain: detail request, then setGuessDetailData, then the first comment page.
		getGuessDetailData();
	}

	/**
	 * 获取竞猜详情数据
	 */
	public void getGuessDetailData() {
		// Dialog is shown on the UI thread before the worker starts. The handler dismisses it on
		// failure (what -1) or after the comment reply (what 2), not when this request's reply
		// arrives.
		setProgressDialog(getResources().getString(R.string.loading));
		progressDialog.show();
		Thread thread = new Thread() {
			@Override
			public void run() {
				super.run();
				Map<String, String> map = new HashMap<String, String>();
				// auth is sent only when a non-empty token is stored; event_id is always sent, as
				// decimal text.
				if(!sharedPreferences.getString("auth", "").equals("")) {
					map.put("auth", sharedPreferences.getString("auth", ""));	
				}
				map.put("event_id", event_id+"");
				String resultJson = new HttpHelper().connectPost(
						"http://api.guessapp.example/api/v2/eventquizdetail/", map);
				// A null body from connectPost becomes what -1, which the handler reports with a
				// toast. Any other body, even an error payload, goes out as what 1 and is parsed
				// as detail JSON.
				Message msg = new Message();
				if (null == resultJson) {
					msg.what = -1;
				} else {
					msg.what = 1;
					msg.obj = resultJson;
				}
				// Posting to the handler moves parsing and view updates back to the main thread,
				// where the handler was created.
				guessDetailHandler.sendMessage(msg);
			}
		};
		thread.start();
	}

	/**
	 * 获取竞猜列表评论数据
	 */
	public void getGuessDetailCommentData() {
		Thread thread = new Thread() {
			@Override
			public void run() {
				super.run();
				URLWrapper urlWrapper = new URLWrapper(
						"http://api.guessapp.example/api/v2/quizcomment/");
				urlWrapper.addGetParameter("event_id", String.valueOf(event_id));
				// The first page sends only event_id. Later pages add since_id, set to the id of
				// the current last row, plus count 10. For example, rows with ids 58 down to 49
				// give since_id 49 and count 10.
				if (list_guesscomment.size() > 0) {
					// 不是第一次加载
					urlWrapper.addGetParameter("since_id", String
							.valueOf(list_guesscomment.get(
									list_guesscomment.size() - 1).getId()));
					urlWrapper.addGetParameter("count", String.valueOf(count));
				}
				String requestURL = urlWrapper.getRequestMapURL();
				String resultJson = new HttpHelper().connectGet(requestURL);
				Message msg = new Message();

				// This failure shares what -1 with the detail request, so the same toast appears
				// and the dialog is dismissed if it is still showing. Rows already loaded stay in
				// the list.
				if (null == resultJson) {
					msg.what = -1;
				} else {
					// what 2 routes the body to setGuessDetailCommentData, which appends to the
					// list rather than replacing it.
					msg.what = 2;
					msg.obj = resultJson;
				}
				guessDetailHandler.sendMessage(msg);
			}
		};
		thread.start();
	}
	
	/**
	 * 设置竞猜详情数据
	 */
	public void setGuessDetailData(String strJson) {
		JSONObject guessDetailObject;
		// Any JSONException, whether from a missing key or a wrongly typed value, jumps to the
		// catch. Views already updated keep their new state, and the rest of the reply is skipped.
		try {
			guessDetailObject = new JSONObject(strJson);
			// quizcount is read as a string, so a numeric value such as 12 is shown as "12人竞猜".
			quizcount = guessDetailObject.getString("quizcount");
			guess_detail_title_count.setText(quizcount+"人竞猜");
			
			// The absence of self is detected on the raw text: only the exact spelling "self":
			// null, with one space after the colon, means no prediction. Anything else is read as
			// an object with team_home and team_away; for example, 2 and 1 give 我的预测：2-1.
			if (!strJson.contains("\"self\": null")) {
				scrollView.setVisibility(View.VISIBLE);
				guess_detail_txt_nodata.setVisibility(View.GONE);
				guess_detail_txt_myguess.setVisibility(View.VISIBLE);
				
				JSONObject selfObject = guessDetailObject.getJSONObject("self");
				guess_detail_txt_myguess.setText("我的预测："+selfObject.getInt("team_home")+"-"+selfObject.getInt("team_away"));
			}
			
			// An empty details array is also detected by exact text, "details": []. getJSONArray
			// throws when the key is missing, which ends parsing through the catch.
			if (guessDetailObject.getJSONArray("details") != null && !strJson.contains("\"details\": []")) {
				JSONArray detailArray = guessDetailObject.getJSONArray("details");
				
				scrollView.setVisibility(View.VISIBLE);
				guess_detail_txt_nodata.setVisibility(View.GONE);
				// Up to three groups are drawn, each into its own fixed block, in the order the
				// server sends them. A fourth or later group is never read.
				if (detailArray.length() > 0) {
					JSONObject detailObject = detailArray.getJSONObject(0);
					
					guess_detail_guess_layout_one.setVisibility(View.VISIBLE);
					// The people count comes from the group's own count field rather than from the
					// length of its quiz array, so it can exceed the five avatars shown.
					guess_detail_guess_txt_one_peoplecount.setText(detailObject.getInt("count")+"");
					guess_detail_guess_txt_one_score.setText(detailObject.getString("score"));
					
					JSONArray quizArray = detailObject.getJSONArray("quiz");
					list_guess_one = new ArrayList<GuessDetail>();
					
					// Each quiz entry becomes a GuessDetail with a nested User. Every key read
					// here must be present with a matching type: getString throws on a missing
					// key, and getInt also throws on a value that is not numeric.
					for (int i=0;i<quizArray.length();i++) {
						JSONObject quizObject = quizArray.getJSONObject(i);
						
						GuessDetail guessDetail = new GuessDetail();
						JSONObject userObject = quizObject.getJSONObject("user");
						User user = new User();
						user.setCity_str(userObject.getString("city"));
						user.setGender(userObject.getString("gender"));
						// integral and fans are read as ints and stored as text, so 150 becomes
						// "150"; followers is read directly with getString.
						user.setIntegral(userObject.getInt("integral")+"");
						user.setUser_id(userObject.getInt("id"));
						user.setFans(userObject.getInt("fans")+"");
						user.setBirthday(userObject.getString("birthday"));
						user.setFollowers(userObject.getString("followers"));
						user.setAvatar(userObject.getString("avatar"));
						user.setSignature(userObject.getString("signature"));
						user.setCreated_time(userObject.getString("created_time"));
						user.setPosition(userObject.getString("position"));
						user.setNickname(userObject.getString("nickname"));

						JSONArray fav_team_array = userObject
								.getJSONArray("fav_team");
						StringBuffer sb = new StringBuffer();
						// Team ids are joined with commas and no trailing comma. Ids 3, 7 and 12
						// give "3,7,12", a single id 5 gives "5", and an empty array gives an
						// empty string.
						for (int n = 0; n < fav_team_array.length(); n++) {
							JSONObject fav_team_object = fav_team_array
									.getJSONObject(n);
							if (n == fav_team_array.length() - 1) {
								sb.append(fav_team_object.getInt("id"));
							} else {
								sb.append(fav_team_object.getInt("id") + ",");
							}
						}
						user.setFav_team(sb.toString());
						
						guessDetail.setUser(user);
						guessDetail.setTeam_home(quizObject.getInt("team_home"));
						guessDetail.setEvent_id(quizObject.getInt("event_id"));
						guessDetail.setIntegral(quizObject.getInt("integral"));
						guessDetail.setContent(quizObject.getString("content"));
						guessDetail.setTeam_away(quizObject.getInt("team_away"));
						guessDetail.setCreated_time(quizObject.getString("created_time"));
						guessDetail.setId(quizObject.getInt("id"));
						guessDetail.setResult(quizObject.getString("result"));
						
						list_guess_one.add(guessDetail);
					}
					
					// Slot k shows the avatar of the k-th prediction and becomes clickable only if
					// the group has at least k entries, so index k-1 exists when btn_onClick reads
					// it.
					if (list_guess_one.size() > 0) {
						User user = list_guess_one.get(0).getUser();
						
						guess_detail_guess_img_one_one.setClickable(true);
						// A remote load is made only for a real URL. Null, the empty string or the
						// literal text "null" (which getString returns for a JSON null) fall back
						// to the default avatar, set as the background.
						if (user.getAvatar() != null
								&& !user.getAvatar().equals("null")
								&& !user.getAvatar().equals("")) {
							bitmapManager.loadBitmap(user.getAvatar(),
									guess_detail_guess_img_one_one, BitmapFactory
											.decodeResource(getResources(),
													R.drawable.defaultavatar80),
									"", "users_type");
						} else {
							// setBackground exists from API 16 on; older devices get the same
							// drawable through setBackgroundDrawable.
							if(Build.VERSION.SDK_INT >= 16){
								guess_detail_guess_img_one_one.setBackground(getResources().getDrawable(R.drawable.defaultavatar80));
							}else {
								guess_detail_guess_img_one_one.setBackgroundDrawable(getResources().getDrawable(R.drawable.defaultavatar80));
							}
						}
					}
					
					if (list_guess_one.size() > 1) {
						User user = list_guess_one.get(1).getUser();
						
						guess_detail_guess_img_one_two.setClickable(true);
						if (user.getAvatar() != null
								&& !user.getAvatar().equals("null")
								&& !user.getAvatar().equals("")) {
							bitmapManager.loadBitmap(user.getAvatar(),
									guess_detail_guess_img_one_two, BitmapFactory
											.decodeResource(getResources(),
													R.drawable.defaultavatar80),
									"", "users_type");
						} else {
							if(Build.VERSION.SDK_INT >= 16){
								guess_detail_guess_img_one_two.setBackground(getResources().getDrawable(R.drawable.defaultavatar80));
							}else {
								guess_detail_guess_img_one_two.setBackgroundDrawable(getResources().getDrawable(R.drawable.defaultavatar80));
							}
						}
					}
					
					if (list_guess_one.size() > 2) {
						User user = list_guess_one.get(2).getUser();
						
						guess_detail_guess_img_one_three.setClickable(true);
						if (user.getAvatar() != null
								&& !user.getAvatar().equals("null")
								&& !user.getAvatar().equals("")) {
							bitmapManager.loadBitmap(user.getAvatar(),
									guess_detail_guess_img_one_three, BitmapFactory
											.decodeResource(getResources(),
													R.drawable.defaultavatar80),
									"", "users_type");
						} else {
							if(Build.VERSION.SDK_INT >= 16){
								guess_detail_guess_img_one_three.setBackground(getResources().getDrawable(R.drawable.defaultavatar80));
							}else {
								guess_detail_guess_img_one_three.setBackgroundDrawable(getResources().getDrawable(R.drawable.defaultavatar80));
							}
						}
					}
					
					if (list_guess_one.size() > 3) {
						User user = list_guess_one.get(3).getUser();
						
						guess_detail_guess_img_one_four.setClickable(true);
						if (user.getAvatar() != null
								&& !user.getAvatar().equals("null")
								&& !user.getAvatar().equals("")) {
							bitmapManager.loadBitmap(user.getAvatar(),
									guess_detail_guess_img_one_four, BitmapFactory
											.decodeResource(getResources(),
													R.drawable.defaultavatar80),
									"", "users_type");
						} else {
							if(Build.VERSION.SDK_INT >= 16){
								guess_detail_guess_img_one_four.setBackground(getResources().getDrawable(R.drawable.defaultavatar80));
							}else {
								guess_detail_guess_img_one_four.setBackgroundDrawable(getResources().getDrawable(R.drawable.defaultavatar80));
							}
						}
					}
					
					if (list_guess_one.size() > 4) {
						User user = list_guess_one.get(4).getUser();
						
						guess_detail_guess_img_one_five.setClickable(true);
						if (user.getAvatar() != null
								&& !user.getAvatar().equals("null")
								&& !user.getAvatar().equals("")) {
							bitmapManager.loadBitmap(user.getAvatar(),
									guess_detail_guess_img_one_five, BitmapFactory
											.decodeResource(getResources(),
													R.drawable.defaultavatar80),
									"", "users_type");
						} else {
							if(Build.VERSION.SDK_INT >= 16){
								guess_detail_guess_img_one_five.setBackground(getResources().getDrawable(R.drawable.defaultavatar80));
							}else {
								guess_detail_guess_img_one_five.setBackgroundDrawable(getResources().getDrawable(R.drawable.defaultavatar80));
							}
						}
						
						// Image six appears only when there are at least five predictions and gets
						// the quizmore2x drawable. It is never made clickable, and btn_onClick has
						// no case for it.
						guess_detail_guess_img_one_six.setVisibility(View.VISIBLE);
						
						if(Build.VERSION.SDK_INT >= 16){
							guess_detail_guess_img_one_six.setBackground(getResources().getDrawable(R.drawable.quizmore2x));
						}else {
							guess_detail_guess_img_one_six.setBackgroundDrawable(getResources().getDrawable(R.drawable.quizmore2x));
						}
					}
				}
				
				
				// Group two repeats the group one steps with its own block, list and images. A
				// change to one group's parsing has to be made in all three copies and in
				// setGuessDetailCommentData.
				if (detailArray.length() > 1) {
					JSONObject detailObject = detailArray.getJSONObject(1);
					
					guess_detail_guess_layout_two.setVisibility(View.VISIBLE);
					guess_detail_guess_txt_two_peoplecount.setText(detailObject.getInt("count")+"");
					guess_detail_guess_txt_two_score.setText(detailObject.getString("score"));
					
					JSONArray quizArray = detailObject.getJSONArray("quiz");
					list_guess_two = new ArrayList<GuessDetail>();
					
					for (int i=0;i<quizArray.length();i++) {
						JSONObject quizObject = quizArray.getJSONObject(i);
						
						GuessDetail guessDetail = new GuessDetail();
						JSONObject userObject = quizObject.getJSONObject("user");
						User user = new User();
						user.setCity_str(userObject.getString("city"));
						user.setGender(userObject.getString("gender"));
						user.setIntegral(userObject.getInt("integral")+"");
						user.setUser_id(userObject.getInt("id"));
						user.setFans(userObject.getInt("fans")+"");
						user.setBirthday(userObject.getString("birthday"));
						user.setFollowers(userObject.getString("followers"));
						user.setAvatar(userObject.getString("avatar"));
						user.setSignature(userObject.getString("signature"));
						user.setCreated_time(userObject.getString("created_time"));
						user.setPosition(userObject.getString("position"));
						user.setNickname(userObject.getString("nickname"));

						JSONArray fav_team_array = userObject
								.getJSONArray("fav_team");
						StringBuffer sb = new StringBuffer();
						for (int n = 0; n < fav_team_array.length(); n++) {
							JSONObject fav_team_object = fav_team_array
									.getJSONObject(n);
							if (n == fav_team_array.length() - 1) {
								sb.append(fav_team_object.getInt("id"));
							} else {
								sb.append(fav_team_object.getInt("id") + ",");
							}
						}
						user.setFav_team(sb.toString());
						
						guessDetail.setUser(user);
						guessDetail.setTeam_home(quizObject.getInt("team_home"));
						guessDetail.setEvent_id(quizObject.getInt("event_id"));
						guessDetail.setIntegral(quizObject.getInt("integral"));
						guessDetail.setContent(quizObject.getString("content"));
						guessDetail.setTeam_away(quizObject.getInt("team_away"));
						guessDetail.setCreated_time(quizObject.getString("created_time"));
						guessDetail.setId(quizObject.getInt("id"));
						guessDetail.setResult(quizObject.getString("result"));
						
						list_guess_two.add(guessDetail);
					}
					
					if (list_guess_two.size() > 0) {
						User user = list_guess_two.get(0).getUser();
						
						guess_detail_guess_img_two_one.setClickable(true);
						if (user.getAvatar() != null
								&& !user.getAvatar().equals("null")
								&& !user.getAvatar().equals("")) {
							bitmapManager.loadBitmap(user.getAvatar(),
									guess_detail_guess_img_two_one, BitmapFactory
											.decodeResource(getResources(),
													R.drawable.defaultavatar80),
									"", "users_type");
						} else {
							if(Build.VERSION.SDK_INT >= 16){
								guess_detail_guess_img_two_one.setBackground(getResources().getDrawable(R.drawable.defaultavatar80));
							}else {
								guess_detail_guess_img_two_one.setBackgroundDrawable(getResources().getDrawable(R.drawable.defaultavatar80));
							}
						}
					}
					
					if (list_guess_two.size() > 1) {
						User user = list_guess_two.get(1).getUser();
						
						guess_detail_guess_img_two_two.setClickable(true);
						if (user.getAvatar() != null
								&& !user.getAvatar().equals("null")
								&& !user.getAvatar().equals("")) {
							bitmapManager.loadBitmap(user.getAvatar(),
									guess_detail_guess_img_two_two, BitmapFactory
											.decodeResource(getResources(),
													R.drawable.defaultavatar80),
									"", "users_type");
						} else {
							if(Build.VERSION.SDK_INT >= 16){
								guess_detail_guess_img_two_two.setBackground(getResources().getDrawable(R.drawable.defaultavatar80));
							}else {
								guess_detail_guess_img_two_two.setBackgroundDrawable(getResources().getDrawable(R.drawable.defaultavatar80));
							}
						}
					}
					
					if (list_guess_two.size() > 2) {
						User user = list_guess_two.get(2).getUser();
						
						guess_detail_guess_img_two_three.setClickable(true);
						if (user.getAvatar() != null
								&& !user.getAvatar().equals("null")
								&& !user.getAvatar().equals("")) {
							bitmapManager.loadBitmap(user.getAvatar(),
									guess_detail_guess_img_two_three, BitmapFactory
											.decodeResource(getResources(),
													R.drawable.defaultavatar80),
									"", "users_type");
						} else {
							if(Build.VERSION.SDK_INT >= 16){
								guess_detail_guess_img_two_three.setBackground(getResources().getDrawable(R.drawable.defaultavatar80));
							}else {
								guess_detail_guess_img_two_three.setBackgroundDrawable(getResources().getDrawable(R.drawable.defaultavatar80));
							}
						}
					}
					
					if (list_guess_two.size() > 3) {
						User user = list_guess_two.get(3).getUser();
						
						guess_detail_guess_img_two_four.setClickable(true);
						if (user.getAvatar() != null
								&& !user.getAvatar().equals("null")
								&& !user.getAvatar().equals("")) {
							bitmapManager.loadBitmap(user.getAvatar(),
									guess_detail_guess_img_two_four, BitmapFactory
											.decodeResource(getResources(),
													R.drawable.defaultavatar80),
									"", "users_type");
						} else {
							if(Build.VERSION.SDK_INT >= 16){
								guess_detail_guess_img_two_four.setBackground(getResources().getDrawable(R.drawable.defaultavatar80));
							}else {
								guess_detail_guess_img_two_four.setBackgroundDrawable(getResources().getDrawable(R.drawable.defaultavatar80));
							}
						}
					}
					
					if (list_guess_two.size() > 4) {
						User user = list_guess_two.get(4).getUser();
						
						guess_detail_guess_img_two_five.setClickable(true);
						if (user.getAvatar() != null
								&& !user.getAvatar().equals("null")
								&& !user.getAvatar().equals("")) {
							bitmapManager.loadBitmap(user.getAvatar(),
									guess_detail_guess_img_two_five, BitmapFactory
											.decodeResource(getResources(),
													R.drawable.defaultavatar80),
									"", "users_type");
						} else {
							if(Build.VERSION.SDK_INT >= 16){
								guess_detail_guess_img_two_five.setBackground(getResources().getDrawable(R.drawable.defaultavatar80));
							}else {
								guess_detail_guess_img_two_five.setBackgroundDrawable(getResources().getDrawable(R.drawable.defaultavatar80));
							}
						}
						
						guess_detail_guess_img_two_six.setVisibility(View.VISIBLE);
						
						if(Build.VERSION.SDK_INT >= 16){
							guess_detail_guess_img_two_six.setBackground(getResources().getDrawable(R.drawable.quizmore2x));
						}else {
							guess_detail_guess_img_two_six.setBackgroundDrawable(getResources().getDrawable(R.drawable.quizmore2x));
						}
					}
				}
				
				// Group three follows the same steps again. Only three blocks exist, so this is
				// the last group drawn.
				if (detailArray.length() > 2) {
					JSONObject detailObject = detailArray.getJSONObject(2);
					
					guess_detail_guess_layout_three.setVisibility(View.VISIBLE);
					guess_detail_guess_txt_three_peoplecount.setText(detailObject.getInt("count")+"");
					guess_detail_guess_txt_three_score.setText(detailObject.getString("score"));
					
					JSONArray quizArray = detailObject.getJSONArray("quiz");
					list_guess_three = new ArrayList<GuessDetail>();
					
					for (int i=0;i<quizArray.length();i++) {
						JSONObject quizObject = quizArray.getJSONObject(i);
						
						GuessDetail guessDetail = new GuessDetail();
						JSONObject userObject = quizObject.getJSONObject("user");
						User user = new User();
						user.setCity_str(userObject.getString("city"));
						user.setGender(userObject.getString("gender"));
						user.setIntegral(userObject.getInt("integral")+"");
						user.setUser_id(userObject.getInt("id"));
						user.setFans(userObject.getInt("fans")+"");
						user.setBirthday(userObject.getString("birthday"));
						user.setFollowers(userObject.getString("followers"));
						user.setAvatar(userObject.getString("avatar"));
						user.setSignature(userObject.getString("signature"));
						user.setCreated_time(userObject.getString("created_time"));
						user.setPosition(userObject.getString("position"));
						user.setNickname(userObject.getString("nickname"));

						JSONArray fav_team_array = userObject
								.getJSONArray("fav_team");
						StringBuffer sb = new StringBuffer();
						for (int n = 0; n < fav_team_array.length(); n++) {
							JSONObject fav_team_object = fav_team_array
									.getJSONObject(n);
							if (n == fav_team_array.length() - 1) {
								sb.append(fav_team_object.getInt("id"));
							} else {
								sb.append(fav_team_object.getInt("id") + ",");
							}
						}
						user.setFav_team(sb.toString());
						
						guessDetail.setUser(user);
						guessDetail.setTeam_home(quizObject.getInt("team_home"));
						guessDetail.setEvent_id(quizObject.getInt("event_id"));
						guessDetail.setIntegral(quizObject.getInt("integral"));
						guessDetail.setContent(quizObject.getString("content"));
						guessDetail.setTeam_away(quizObject.getInt("team_away"));
						guessDetail.setCreated_time(quizObject.getString("created_time"));
						guessDetail.setId(quizObject.getInt("id"));
						guessDetail.setResult(quizObject.getString("result"));
						
						list_guess_three.add(guessDetail);
					}
					
					if (list_guess_three.size() > 0) {
						User user = list_guess_three.get(0).getUser();
						
						guess_detail_guess_img_three_one.setClickable(true);
						if (user.getAvatar() != null
								&& !user.getAvatar().equals("null")
								&& !user.getAvatar().equals("")) {
							bitmapManager.loadBitmap(user.getAvatar(),
									guess_detail_guess_img_three_one, BitmapFactory
											.decodeResource(getResources(),
													R.drawable.defaultavatar80),
									"", "users_type");
						} else {
							if(Build.VERSION.SDK_INT >= 16){
								guess_detail_guess_img_three_one.setBackground(getResources().getDrawable(R.drawable.defaultavatar80));
							}else {
								guess_detail_guess_img_three_one.setBackgroundDrawable(getResources().getDrawable(R.drawable.defaultavatar80));
							}
						}
					}
					
					if (list_guess_three.size() > 1) {
						User user = list_guess_three.get(1).getUser();
						
						guess_detail_guess_img_three_two.setClickable(true);
						if (user.getAvatar() != null
								&& !user.getAvatar().equals("null")
								&& !user.getAvatar().equals("")) {
							bitmapManager.loadBitmap(user.getAvatar(),
									guess_detail_guess_img_three_two, BitmapFactory
											.decodeResource(getResources(),
													R.drawable.defaultavatar80),
									"", "users_type");
						} else {
							if(Build.VERSION.SDK_INT >= 16){
								guess_detail_guess_img_three_two.setBackground(getResources().getDrawable(R.drawable.defaultavatar80));
							}else {
								guess_detail_guess_img_three_two.setBackgroundDrawable(getResources().getDrawable(R.drawable.defaultavatar80));
							}
						}
					}
					
					if (list_guess_three.size() > 2) {
						User user = list_guess_three.get(2).getUser();
						
						guess_detail_guess_img_three_three.setClickable(true);
						if (user.getAvatar() != null
								&& !user.getAvatar().equals("null")
								&& !user.getAvatar().equals("")) {
							bitmapManager.loadBitmap(user.getAvatar(),
									guess_detail_guess_img_three_three, BitmapFactory
											.decodeResource(getResources(),
													R.drawable.defaultavatar80),
									"", "users_type");
						} else {
							if(Build.VERSION.SDK_INT >= 16){
								guess_detail_guess_img_three_three.setBackground(getResources().getDrawable(R.drawable.defaultavatar80));
							}else {
								guess_detail_guess_img_three_three.setBackgroundDrawable(getResources().getDrawable(R.drawable.defaultavatar80));
							}
						}
					}
					
					if (list_guess_three.size() > 3) {
						User user = list_guess_three.get(3).getUser();
						
						guess_detail_guess_img_three_four.setClickable(true);
						if (user.getAvatar() != null
								&& !user.getAvatar().equals("null")
								&& !user.getAvatar().equals("")) {
							bitmapManager.loadBitmap(user.getAvatar(),
									guess_detail_guess_img_three_four, BitmapFactory
											.decodeResource(getResources(),
													R.drawable.defaultavatar80),
									"", "users_type");
						} else {
							if(Build.VERSION.SDK_INT >= 16){
								guess_detail_guess_img_three_four.setBackground(getResources().getDrawable(R.drawable.defaultavatar80));
							}else {
								guess_detail_guess_img_three_four.setBackgroundDrawable(getResources().getDrawable(R.drawable.defaultavatar80));
							}
						}
					}
					
					if (list_guess_three.size() > 4) {
						User user = list_guess_three.get(4).getUser();
						
						guess_detail_guess_img_three_five.setClickable(true);
						if (user.getAvatar() != null
								&& !user.getAvatar().equals("null")
								&& !user.getAvatar().equals("")) {
							bitmapManager.loadBitmap(user.getAvatar(),
									guess_detail_guess_img_three_five, BitmapFactory
											.decodeResource(getResources(),
													R.drawable.defaultavatar80),
									"", "users_type");
						} else {
							if(Build.VERSION.SDK_INT >= 16){
								guess_detail_guess_img_three_five.setBackground(getResources().getDrawable(R.drawable.defaultavatar80));
							}else {
								guess_detail_guess_img_three_five.setBackgroundDrawable(getResources().getDrawable(R.drawable.defaultavatar80));
							}
						}
						
						guess_detail_guess_img_three_six.setVisibility(View.VISIBLE);
						
						if(Build.VERSION.SDK_INT >= 16){
							guess_detail_guess_img_three_six.setBackground(getResources().getDrawable(R.drawable.quizmore2x));
						}else {
							guess_detail_guess_img_three_six.setBackgroundDrawable(getResources().getDrawable(R.drawable.quizmore2x));
						}
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Runs after the try, so the first comment page is requested even when the detail reply
		// failed to parse; that request's reply or failure is what dismisses the dialog.
		getGuessDetailCommentData();
	}

	/**
	 * 设置竞猜列表评论数据
	 * @param strJson
	 */
	public void setGuessDetailCommentData(String strJson) {
		// An exact "[]" body is an empty page and changes nothing, so a later footer tap asks
		// again with the same since_id. Any other body is parsed as an array.
		if (!strJson.equals("[]")) {
			scrollView.setVisibility(View.VISIBLE);
			guess_detail_txt_nodata.setVisibility(View.GONE);
			try {
				JSONArray guessDetailCommentArray = new JSONArray(strJson);
				// Rows are appended after the existing ones in server order, so the last appended
				// id drives the next since_id. A row the server sends twice is added twice.
				for (int i=0;i<guessDetailCommentArray.length();i++) {
					JSONObject guessDetailCommentObject = guessDetailCommentArray.getJSONObject(i);

					JSONObject userObject = guessDetailCommentObject.getJSONObject("user");
					GuessDetail guessDetail = new GuessDetail();
					User user = new User();
					user.setCity_str(userObject.getString("city"));
					user.setGender(userObject.getString("gender"));
					user.setIntegral(userObject.getInt("integral")+"");
					user.setUser_id(userObject.getInt("id"));
					user.setFans(userObject.getInt("fans")+"");
					user.setBirthday(userObject.getString("birthday"));
					user.setFollowers(userObject.getString("followers"));
					user.setAvatar(userObject.getString("avatar"));
					user.setSignature(userObject.getString("signature"));
					user.setCreated_time(userObject.getString("created_time"));
					user.setPosition(userObject.getString("position"));
					user.setNickname(userObject.getString("nickname"));
					
				   JSONArray fav_team_array = userObject.getJSONArray("fav_team");
				   StringBuffer sb = new StringBuffer();
				   for(int n=0;n<fav_team_array.length();n++) {
					   JSONObject fav_team_object = fav_team_array.getJSONObject(n);
						if(n == fav_team_array.length()-1) {
							sb.append(fav_team_object.getInt("id"));
						}else {
							sb.append(fav_team_object.getInt("id")+",");
						}
				   }
				   user.setFav_team(sb.toString());

					guessDetail.setUser(user);
					guessDetail.setTeam_home(guessDetailCommentObject.getInt("team_home"));
					guessDetail.setEvent_id(guessDetailCommentObject.getInt("event_id"));
					guessDetail.setIntegral(guessDetailCommentObject.getInt("integral"));
					guessDetail.setContent(guessDetailCommentObject.getString("content"));
					guessDetail.setTeam_away(guessDetailCommentObject.getInt("team_away"));
					guessDetail.setCreated_time(guessDetailCommentObject.getString("created_time"));
					guessDetail.setId(guessDetailCommentObject.getInt("id"));
					guessDetail.setResult(guessDetailCommentObject.getString("result"));
					
					list_guesscomment.add(guessDetail);
				}
				// The adapter is refreshed once, after the whole page has been appended. If a row
				// throws midway, the catch skips this refresh even though earlier rows of the page
				// are already in the list.
				adapter_guesscomment.notifyDataSetChanged();
				
				// Called after the adapter refresh so that it works on the list including the new
				// rows.
				Constants.setListViewHeightBasedOnChildrenF(listview_guesscomment);
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 按钮点击事件
	 * 
	 * @param view
	 */
	public void btn_onClick(View view) {
		// Dispatches on the id of the clicked view. The return id closes the screen with a
		// right-slide animation, and each avatar id opens that predictor's profile.
		switch (view.getId()) {
		case R.id.guess_detail_btn_return:
			finish();
			// The transition is set right after finish so that the exit animation applies to this
			// close.
			overridePendingTransition(R.anim.translate_in_right,R.anim.translate_out_right);
			break;

		case R.id.guess_detail_guess_img_one_one:
			// Slots one to five of each group map to list indices 0 to 4. A slot was made
			// clickable only when its index exists, which keeps these get calls in range.
			if(list_guess_one.get(0).getUser().getUser_id() == sharedPreferences.getInt("id", 0)) {
				intent.setClass(GuessDetailActivity.this, UserInfoActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			}else {
				intent.setClass(GuessDetailActivity.this, OtherUserActivity.class);
				intent.putExtra("user", list_guess_one.get(0).getUser());
				// Only this slot adds "selectNumber" 3. Because the intent is shared, that extra
				// stays on it for any later launch from this screen.
				intent.putExtra("selectNumber", 3);
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			}
			break;
			
		case R.id.guess_detail_guess_img_one_two:
			if(list_guess_one.get(1).getUser().getUser_id() == sharedPreferences.getInt("id", 0)) {
				intent.setClass(GuessDetailActivity.this, UserInfoActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			}else {
				intent.setClass(GuessDetailActivity.this, OtherUserActivity.class);
				intent.putExtra("user", list_guess_one.get(1).getUser());
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			}
			break;
			
		case R.id.guess_detail_guess_img_one_three:
			if(list_guess_one.get(2).getUser().getUser_id() == sharedPreferences.getInt("id", 0)) {
				intent.setClass(GuessDetailActivity.this, UserInfoActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			}else {
				intent.setClass(GuessDetailActivity.this, OtherUserActivity.class);
				intent.putExtra("user", list_guess_one.get(2).getUser());
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			}
			break;
			
		case R.id.guess_detail_guess_img_one_four:
			if(list_guess_one.get(3).getUser().getUser_id() == sharedPreferences.getInt("id", 0)) {
				intent.setClass(GuessDetailActivity.this, UserInfoActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			}else {
				intent.setClass(GuessDetailActivity.this, OtherUserActivity.class);
				intent.putExtra("user", list_guess_one.get(3).getUser());
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			}
			break;
			
		case R.id.guess_detail_guess_img_one_five:
			if(list_guess_one.get(4).getUser().getUser_id() == sharedPreferences.getInt("id", 0)) {
				intent.setClass(GuessDetailActivity.this, UserInfoActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			}else {
				intent.setClass(GuessDetailActivity.this, OtherUserActivity.class);
				intent.putExtra("user", list_guess_one.get(4).getUser());
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			}
			break;
			
		case R.id.guess_detail_guess_img_two_one:
			// The group two and group three cases apply the same own-or-other rule to
			// list_guess_two and list_guess_three.
			if(list_guess_two.get(0).getUser().getUser_id() == sharedPreferences.getInt("id", 0)) {
				intent.setClass(GuessDetailActivity.this, UserInfoActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			}else {
				intent.setClass(GuessDetailActivity.this, OtherUserActivity.class);
				intent.putExtra("user", list_guess_two.get(0).getUser());
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			}
			break;
			
		case R.id.guess_detail_guess_img_two_two:
			if(list_guess_two.get(1).getUser().getUser_id() == sharedPreferences.getInt("id", 0)) {
				intent.setClass(GuessDetailActivity.this, UserInfoActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			}else {
				intent.setClass(GuessDetailActivity.this, OtherUserActivity.class);
				intent.putExtra("user", list_guess_two.get(1).getUser());
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			}
			break;
			
		case R.id.guess_detail_guess_img_two_three:
			if(list_guess_two.get(2).getUser().getUser_id() == sharedPreferences.getInt("id", 0)) {
				intent.setClass(GuessDetailActivity.this, UserInfoActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			}else {
				intent.setClass(GuessDetailActivity.this, OtherUserActivity.class);
				intent.putExtra("user", list_guess_two.get(2).getUser());
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			}
			break;
			
		case R.id.guess_detail_guess_img_two_four:
			if(list_guess_two.get(3).getUser().getUser_id() == sharedPreferences.getInt("id", 0)) {
				intent.setClass(GuessDetailActivity.this, UserInfoActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			}else {
				intent.setClass(GuessDetailActivity.this, OtherUserActivity.class);
				intent.putExtra("user", list_guess_two.get(3).getUser());
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			}
			break;
			
		case R.id.guess_detail_guess_img_two_five:
			if(list_guess_two.get(4).getUser().getUser_id() == sharedPreferences.getInt("id", 0)) {
				intent.setClass(GuessDetailActivity.this, UserInfoActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			}else {
				intent.setClass(GuessDetailActivity.this, OtherUserActivity.class);
				intent.putExtra("user", list_guess_two.get(4).getUser());
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			}
			break;
			
		case R.id.guess_detail_guess_img_three_one:
			if(list_guess_three.get(0).getUser().getUser_id() == sharedPreferences.getInt("id", 0)) {
				intent.setClass(GuessDetailActivity.this, UserInfoActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			}else {
				intent.setClass(GuessDetailActivity.this, OtherUserActivity.class);
				intent.putExtra("user", list_guess_three.get(0).getUser());
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			}
			break;
			
		case R.id.guess_detail_guess_img_three_two:
			if(list_guess_three.get(1).getUser().getUser_id() == sharedPreferences.getInt("id", 0)) {
				intent.setClass(GuessDetailActivity.this, UserInfoActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			}else {
				intent.setClass(GuessDetailActivity.this, OtherUserActivity.class);
				intent.putExtra("user", list_guess_three.get(1).getUser());
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			}
			break;
			
		case R.id.guess_detail_guess_img_three_three:
			if(list_guess_three.get(2).getUser().getUser_id() == sharedPreferences.getInt("id", 0)) {
				intent.setClass(GuessDetailActivity.this, UserInfoActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			}else {
				intent.setClass(GuessDetailActivity.this, OtherUserActivity.class);
				intent.putExtra("user", list_guess_three.get(2).getUser());
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			}
			break;
			
		case R.id.guess_detail_guess_img_three_four:
			if(list_guess_three.get(3).getUser().getUser_id() == sharedPreferences.getInt("id", 0)) {
				intent.setClass(GuessDetailActivity.this, UserInfoActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			}else {
				intent.setClass(GuessDetailActivity.this, OtherUserActivity.class);
				intent.putExtra("user", list_guess_three.get(3).getUser());
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			}
			break;
			
		case R.id.guess_detail_guess_img_three_five:
			if(list_guess_three.get(4).getUser().getUser_id() == sharedPreferences.getInt("id", 0)) {
				intent.setClass(GuessDetailActivity.this, UserInfoActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			}else {
				intent.setClass(GuessDetailActivity.this, OtherUserActivity.class);
				intent.putExtra("user", list_guess_three.get(4).getUser());
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			}
			break;
			
		default:
			break;
		}
	}

	/**
	 * Created while the activity is constructed on the main thread, so with no looper argument the
	 * handler binds to the main looper. handleMessage therefore runs there, which lets the parsers
	 * touch views.
	 */
	public Handler guessDetailHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// what codes: -1 means either request failed, 1 carries the detail body, and 2 carries
			// a comment body. Any other code is ignored.
			switch (msg.what) {
			case -1:
				// The dialog may already be dismissed when a footer-triggered request fails; the
				// null check only covers the case where no dialog was ever created.
				if (null != progressDialog) {
					progressDialog.dismiss();
				}
				// The same failure text is used for both requests, so the toast does not say which
				// one failed.
				Constants.getToast(GuessDetailActivity.this,
						getResources().getString(R.string.faild),
						Toast.LENGTH_LONG);
				break;

			case 1:
				// Does not dismiss the dialog: setGuessDetailData starts the comment request, and
				// that reply (what 2) or failure (what -1) ends the spinner.
				setGuessDetailData(msg.obj.toString());
				break;
			case 2:
				// For footer-triggered pages the dialog is usually already gone, and this dismiss
				// then has no visible effect.
				if (null != progressDialog) {
					progressDialog.dismiss();
				}
				setGuessDetailCommentData(msg.obj.toString());
				break;
			}
		}
	};

	/**
	 * 设置ProgressDialog
	 * 
	 * @param message
	 *            显示信息
	 */
	private void setProgressDialog(String message) {
		// One dialog is reused across calls, so show and dismiss act on the same instance the
		// handler sees.
		if (null == progressDialog) {
			progressDialog = new ProgressDialog(this);
		}
		progressDialog.setMessage(message);
		// Cancelable, so the back key can close the spinner while requests continue; their replies
		// are still handled when they arrive.
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	}
	
}
