/*
 * Fetches quiz counts for one event on a background thread and draws them as a three-segment
 * proportional bar plus up to three top-score rows, each with its own proportional bar.
 * onCreateView reads the event arguments, binds views through initTrendView, initBtnView and
 * initScoreView, then calls getData. getData posts the HTTP result to liveTrendHandler, which
 * dismisses the progress dialog and hands the JSON to setData on the main thread. setData stores
 * the three counts in fields and registers one-shot global-layout listeners, because the widths
 * the bars are scaled against are known only after layout. The two buttons open a detail screen or
 * a guessing screen, and the guessing screen first needs a non-empty "auth" preference, otherwise
 * a login prompt appears.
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
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.net.HttpHelper;
import com.selvedor.kanqiula.net.URLWrapper;
import com.selvedor.kanqiula.utils.Constants;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class SelectionLiveTrendFragment extends Fragment implements View.OnClickListener {
	/**
	 * Set in onCreateView from the default display's width in pixels.
	 */
	int frameWith;// 屏幕宽度
	private boolean hasMeasured = false;
	
	private TextView live_header;
	private LinearLayout live_ayout;
	
	private LinearLayout live_trend_layout = null;
	private LinearLayout live_trend_imgZhuSheng;// 竞彩-图表-主胜宽度
	private LinearLayout live_trend_imgPing;// 竞彩-图表-平局宽度
	private LinearLayout live_trend_imgKeSheng;// 竞彩-图表-客胜宽度
	private TextView live_trend_txtZhuSheng;// 竞彩-图表-主胜-百分比
	private TextView live_trend_txtPing;// 竞彩-图表-平-百分比
	private TextView live_trend_txtKeSheng;// 竞彩-图表-客胜-百分比
	private TextView live_trend_txtZhuShengstr;// 竞彩-图表-主胜-汉字
	private TextView live_trend_txtPingstr;// 竞彩-图表-平-汉字
	private TextView live_trend_txtKeShengstr;// 竞彩-图表-客胜-汉字
	private LinearLayout.LayoutParams laParams;// 竞彩-图表-宽度LayoutParams

	private LinearLayout live_trend_layout_scoreone = null;// 竞彩-图表比分-一
	private LinearLayout live_trend_layout_scoretwo = null;// 竞彩-图表比分-二
	private LinearLayout live_trend_layout_scorethree = null;// 竞彩-图表比分-三
	private TextView live_trend_txtScoreOne = null;// 竞彩-图表比分-一-文本
	private ImageView live_trend_imgScoreOne = null;// 竞彩-图表比分-一-背景
	private TextView live_trend_txtCountOne = null;// 竞彩-图表比分-一-对应场次数
	private TextView live_trend_txtScoreTwo = null;// 竞彩-图表比分-二-文本
	private ImageView live_trend_imgScoreTwo = null;// 竞彩-图表比分-二-背景
	private TextView live_trend_txtCountTwo = null;// 竞彩-图表比分-二-对应场次数
	private TextView live_trend_txtScoreThree = null;// 竞彩-图表比分-三-文本
	private ImageView live_trend_imgScoreThree = null;// 竞彩-图表比分-三-背景
	private TextView live_trend_txtCountThree = null;// 竞彩-图表比分-三-对应场次数

	private Button live_trend_btn_guessDetail;// 竞彩-图表-竞猜分析
	private Button live_trend_btn_guess;// 竞彩-图表-我要竞猜

	public ProgressDialog progressDialog;// 进度条
	
	/**
	 * Overwritten by each layout listener with the width of the container it just measured, so its
	 * value only means something inside the listener that set it.
	 */
	private int width = 0;// 主要内容宽度
	private int event_id = 0;
	private int home_id = 0;
	private int away_id = 0;
	private String date = "";
	
	/**
	 * Filled in setData from keys "3", "1" and "0" of the "count" object. Their sum is the
	 * denominator for every segment width, every score-bar width and every percentage.
	 */
	private int zhuSheng = 0;
	private int zhuPing = 0;
	private int zhuShu = 0;
	
	/**
	 * Kept as fields because the layout listeners run after setData returns. topquizObject is
	 * shared scratch that is cleared after each row's synchronous work, so each listener re-reads
	 * its own entry from topquizArray.
	 */
	JSONArray topquizArray;
	JSONObject topquizObject;
	
	private Intent intent;
	private SharedPreferences sharedPreferences;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// One Intent is reused for both click targets. Extras put by an earlier click stay on it
		// unless the later click overwrites them.
		intent = new Intent();
		// This preference file is read in onClick for the "auth" key.
		sharedPreferences = getActivity().getSharedPreferences("kanqiula", Context.MODE_PRIVATE);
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
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with a null parent, so the layout_ attributes on the layout's root element are
		// not applied as layout params here.
		View viewContainer = inflater.inflate(R.layout.fragment_live_trend, null);
		
		WindowManager wm = getActivity().getWindowManager();
		@SuppressWarnings("deprecation")
		Display display = wm.getDefaultDisplay();
		frameWith = display.getWidth();// 屏幕宽度
		
		// The empty Bundle is replaced at once by getArguments(). If the caller set no arguments,
		// getArguments() returns null and the getInt calls throw. If "date" is absent, date is
		// null, and initTrendView skips the header.
		Bundle bundle = new Bundle();
		bundle = this.getArguments();
		event_id = bundle.getInt("event_id");
		home_id = bundle.getInt("home_id");
		away_id = bundle.getInt("away_id");
		date = bundle.getString("date");
		
		// The views must be bound before getData, because the handler and setData write straight
		// into these fields.
		initTrendView(viewContainer);
		initBtnView(viewContainer);
		initScoreView(viewContainer);// 初始化竞彩-比分信息-View

		getData();// 获取数据
		
		return viewContainer;
	}
	
	public void initTrendView(View view) {
		live_header = (TextView) view.findViewById(R.id.selection_detail_txt_time);
		live_ayout = (LinearLayout) view.findViewById(R.id.selection_detail_live_ayout);
		
		live_trend_layout = (LinearLayout) view.findViewById(R.id.selection_detail_live_trend_layout);// 竞彩-图表-最外层容器
		live_trend_imgZhuSheng = (LinearLayout) view.findViewById(R.id.selection_detail_live_trend_imgZhuSheng);// 竞彩-图表-主胜宽度
		live_trend_imgPing = (LinearLayout) view.findViewById(R.id.selection_detail_live_trend_imgPing);// 竞彩-图表-平局宽度
		live_trend_imgKeSheng = (LinearLayout) view.findViewById(R.id.selection_detail_live_trend_imgKeSheng);// 竞彩-图表-客胜宽度
		live_trend_txtZhuSheng = (TextView) view.findViewById(R.id.selection_detail_live_trend_txtZhuSheng);// 竞彩-图表-主胜-百分比
		live_trend_txtPing = (TextView) view.findViewById(R.id.selection_detail_live_trend_txtPing);// 竞彩-图表-平-百分比
		live_trend_txtKeSheng = (TextView) view.findViewById(R.id.selection_detail_live_trend_txtKeSheng);// 竞彩-图表-客胜-百分比
		live_trend_txtZhuShengstr = (TextView) view.findViewById(R.id.selection_detail_live_trend_txtZhuSheng_str);// 竞彩-图表-主胜-汉字
		live_trend_txtPingstr = (TextView) view.findViewById(R.id.selection_detail_live_trend_txtPing_str);// 竞彩-图表-平-汉字
		live_trend_txtKeShengstr = (TextView) view.findViewById(R.id.selection_detail_live_trend_txtKeSheng_str);// 竞彩-图表-客胜-汉字
		
		// The header is set only for a non-empty date. A ParseException from the conversion is
		// printed and the header keeps its layout text.
		try {
			if(date != null && !date.equals("")) {
				live_header.setText("开球时间：" + Constants.Util_LocalTimeToGMT(date));
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 初始化竞彩-比分信息-View
	 * 
	 * @param view
	 */
	public void initScoreView(View view) {// 初始化竞彩-比分信息-View
		live_trend_layout_scoreone = (LinearLayout) view.findViewById(R.id.selection_detail_live_trend_layout_ScoreOne);// 竞彩-图表-比分-左
		live_trend_layout_scoretwo = (LinearLayout) view.findViewById(R.id.selection_detail_live_trend_layout_ScoreTwo);// 竞彩-图表-比分-中
		live_trend_layout_scorethree = (LinearLayout) view.findViewById(R.id.selection_detail_live_trend_layout_ScoreThree);// 竞彩-图表-比分-右
		live_trend_txtScoreOne = (TextView) view.findViewById(R.id.selection_detail_live_trend_txtScoreOne);// 竞彩-图表比分-一-文本
		live_trend_imgScoreOne = (ImageView) view.findViewById(R.id.selection_detail_live_trend_imgScoreOne);// 竞彩-图表比分-一-背景
		live_trend_txtCountOne = (TextView) view.findViewById(R.id.selection_detail_live_trend_txtCountOne);// 竞彩-图表比分-一-对应场次数
		live_trend_txtScoreTwo = (TextView) view.findViewById(R.id.selection_detail_live_trend_txtScoreTwo);// 竞彩-图表比分-二-文本
		live_trend_imgScoreTwo = (ImageView) view.findViewById(R.id.selection_detail_live_trend_imgScoreTwo);// 竞彩-图表比分-二-背景
		live_trend_txtCountTwo = (TextView) view.findViewById(R.id.selection_detail_live_trend_txtCountTwo);// 竞彩-图表比分-二-对应场次数
		live_trend_txtScoreThree = (TextView) view.findViewById(R.id.selection_detail_live_trend_txtScoreThree);// 竞彩-图表比分-三-文本
		live_trend_imgScoreThree = (ImageView) view.findViewById(R.id.selection_detail_live_trend_imgScoreThree);// 竞彩-图表比分-三-背景
		live_trend_txtCountThree = (TextView) view.findViewById(R.id.selection_detail_live_trend_txtCountThree);// 竞彩-图表比分-三-对应场次数
	}
	
	/**
	 * 初始化竞彩-按钮-View
	 * 
	 * @param view
	 */
	public void initBtnView(View view) {// 初始化竞彩-按钮-View
		live_trend_btn_guessDetail = (Button) view.findViewById(R.id.selection_detail_live_trend_btn_guessDetail);
		live_trend_btn_guess = (Button) view.findViewById(R.id.selection_detail_live_trend_btn_guess);
		
		live_trend_btn_guessDetail.setOnClickListener(this);
		live_trend_btn_guess.setOnClickListener(this);
	}
	
	/**
	 * 获取数据
	 */
	public void getData() {
		// setProgressDialog reuses one dialog instance. The dialog is shown before the thread
		// starts and dismissed by the handler on success and on failure alike.
		this.setProgressDialog(getActivity().getResources().getString(R.string.loading));// 设置等待条属性
		this.progressDialog.show();
		
		Thread liveThread = new Thread() {
			@Override
			public void run() {
				super.run();
				
				// The request carries only event_id as a GET parameter.
				URLWrapper urlWrapper = new URLWrapper("http://api.scoreapp.example/api/v2/eventquizcount/");
				urlWrapper.addGetParameter("event_id", String.valueOf(event_id));
				String url = urlWrapper.getRequestMapURL();
				HttpHelper httpHelper = new HttpHelper();
				String strJson = httpHelper.connectGet(url);
				
				// A null body from connectGet becomes what = -1. Any other body becomes what = 1
				// with the raw JSON string as obj.
				final Message message = new Message();
				if (strJson == null) {
					message.what = -1;
				} else {
					message.what = 1;
					message.obj = strJson;
				}
				liveTrendHandler.sendMessage(message);
			}
		};
		liveThread.start();
	}
	
	/**
	 * Created during field initialisation, so it is bound to the looper of the thread that
	 * constructs the fragment, and handleMessage runs there. Each case checks getActivity(): if
	 * the fragment is detached when the response arrives, nothing is drawn and no toast is shown.
	 */
	public Handler liveTrendHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			progressDialog.dismiss();
			switch (msg.what) {
			case -1:// 初始化失败
				if (getActivity() != null) {
					Constants.getToast(getActivity(), getActivity().getResources().getString(R.string.faild), Toast.LENGTH_LONG);
				}
				break;
			case 1:
				if (getActivity() != null) {
					setData(msg.obj.toString());
				}
				break;
			default:
				break;
			}
		}
	};
	
	/**
	 * Parses the response and fills the trend section. The whole section is hidden only when all
	 * three counts are 0 and the raw string contains the exact text "\"topquiz\": []". That test
	 * is literal, so the same empty array written with other spacing takes the else branch
	 * instead.
	 */
	public void setData(String strJson) {
		try {
			JSONObject jsonObject = new JSONObject(strJson);
			JSONObject countObject = jsonObject.getJSONObject("count");
			// The counts are read as strings and converted with Integer.valueOf. A non-numeric
			// value throws NumberFormatException, which the JSONException catch below does not
			// handle.
			zhuPing = Integer.valueOf(countObject.getString("1"));
			zhuShu = Integer.valueOf(countObject.getString("0"));
			zhuSheng = Integer.valueOf(countObject.getString("3"));
			
			if (zhuPing == 0 && zhuShu == 0 && zhuSheng == 0 && strJson.contains("\"topquiz\": []")) {
				live_ayout.setVisibility(LinearLayout.GONE);
			} else {
				live_ayout.setVisibility(LinearLayout.VISIBLE);
				
				// The bar widths depend on the container's measured width, which exists only after
				// layout. The listener removes itself first so its body runs once.
				ViewTreeObserver vto2 = live_trend_layout.getViewTreeObserver();
				vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						live_trend_layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
						width = live_trend_layout.getWidth();// 设置竞彩-图表容器宽度

						if (zhuSheng == 0) {
							live_trend_imgZhuSheng.setVisibility(LinearLayout.GONE);
						} else {
							live_trend_imgZhuSheng.setVisibility(LinearLayout.VISIBLE);
							laParams = (LinearLayout.LayoutParams) live_trend_imgZhuSheng.getLayoutParams();// 设置竞彩-图表-主胜宽度LayoutParams
							// Integer arithmetic, for example width 600 with zhuSheng 3, zhuPing 1
							// and zhuShu 2 gives 600*3/6 = 300. Rounding down can leave the three
							// segments a few pixels short of the full width.
							laParams.width = (width * zhuSheng) / (zhuSheng + zhuPing + zhuShu);// 设置宽度
							live_trend_imgZhuSheng.setLayoutParams(laParams);// 设置竞彩-图表-主胜宽度
							
							// Segments narrower than 50 px have both labels cleared. Their
							// visibility is left unchanged; only the wider branch sets the labels
							// VISIBLE.
							if(laParams.width < 50) {
								live_trend_txtZhuSheng.setText("");
								live_trend_txtZhuShengstr.setText("");
							} else {
								live_trend_txtZhuSheng.setVisibility(TextView.VISIBLE);
								live_trend_txtZhuShengstr.setVisibility(TextView.VISIBLE);
								// Computed in double before Constants.getInteger formats it. With
								// counts 3, 1 and 2 this gives 3*100.0/6 = 50.0.
								live_trend_txtZhuSheng.setText(Constants.getInteger(zhuSheng * 100.0 / ((double) zhuPing + zhuShu + zhuSheng)) + "%");// 设置竞彩-图表-主胜-百分比
							}
						}

						if (zhuPing == 0) {
							live_trend_imgPing.setVisibility(LinearLayout.GONE);
						} else {
							live_trend_imgPing.setVisibility(LinearLayout.VISIBLE);
							laParams = (LinearLayout.LayoutParams) live_trend_imgPing.getLayoutParams();// 设置竞彩-图表-平局宽度LayoutParams
							laParams.width = (width * zhuPing) / (zhuSheng + zhuPing + zhuShu);
							live_trend_imgPing.setLayoutParams(laParams);// 设置竞彩-图表-平局宽度
							
							// The middle segment uses a 40 px threshold, where the outer segments
							// use 50.
							if(laParams.width < 40) {
								live_trend_txtPing.setText("");
								live_trend_txtPingstr.setText("");
							} else {
								live_trend_txtPing.setVisibility(TextView.VISIBLE);
								live_trend_txtPingstr.setVisibility(TextView.VISIBLE);
								live_trend_txtPing.setText(Constants.getInteger(zhuPing * 100.0 / ((double) zhuPing + zhuShu + zhuSheng)) + "%");
							}
						}

						if (zhuShu == 0) {
							live_trend_imgKeSheng.setVisibility(LinearLayout.GONE);
						} else {
							live_trend_imgKeSheng.setVisibility(LinearLayout.VISIBLE);
							laParams = (LinearLayout.LayoutParams) live_trend_imgKeSheng.getLayoutParams();
							laParams.width = (width * zhuShu) / (zhuSheng + zhuPing + zhuShu);
							live_trend_imgKeSheng.setLayoutParams(laParams);// 设置竞彩-图表-客胜宽度
							
							if(laParams.width < 50) {
								live_trend_txtKeSheng.setText("");
								live_trend_txtKeShengstr.setText("");
							} else {
								live_trend_txtKeSheng.setVisibility(TextView.VISIBLE);
								live_trend_txtKeShengstr.setVisibility(TextView.VISIBLE);
								live_trend_txtKeSheng.setText(Constants.getInteger(zhuShu * 100.0 / ((double) zhuPing + zhuShu + zhuSheng)) + "%");// 设置竞彩-图表-客胜-百分比
							}
						}
					}
				});

				// If "topquiz" is missing, getJSONArray throws. The JSONException catch then
				// leaves the score rows untouched, although the count-bar listener above is
				// already registered.
				topquizArray = jsonObject.getJSONArray("topquiz");
				
				if(topquizArray.length() > 0) {
					topquizObject = topquizArray.getJSONObject(0);
					// Rows are made visible only when the array has an entry for them. Rows past
					// the array's length keep whatever visibility the layout gives them.
					live_trend_layout_scoreone.setVisibility(View.VISIBLE);// 设置竞彩-图表比分-一-可视
					live_trend_txtScoreOne.setText(topquizObject.getString("score"));// 设置竞彩-图表比分-一-文本
					
					// The background colour comes from comparing team_home with team_away: green_4
					// when home is greater, yellow_2 when they are equal, red_1 when home is
					// smaller.
					if (topquizObject.getInt("team_home") > topquizObject.getInt("team_away")) {
						live_trend_imgScoreOne.setBackgroundColor(getActivity().getResources().getColor(R.color.green_4));// 设置竞彩-图表比分-一-背景-绿色
					} else if (topquizObject.getInt("team_home") == topquizObject.getInt("team_away")) {
						live_trend_imgScoreOne.setBackgroundColor(getActivity().getResources().getColor(R.color.yellow_2));// 设置竞彩-图表比分-一-背景-黄色
					} else if (topquizObject.getInt("team_home") < topquizObject.getInt("team_away")) {
						live_trend_imgScoreOne.setBackgroundColor(getActivity().getResources().getColor(R.color.red_1));// 设置竞彩-图表比分-一-背景-红色
					}
					
					// The score bar width is the row width times this entry's count, divided by
					// the total of the three counts. For example, row width 400, count 2 and total
					// 8 give 100 px.
					ViewTreeObserver vto = live_trend_layout_scoreone.getViewTreeObserver();
					vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
						@Override
						public void onGlobalLayout() {
							try {
								// Re-fetched here because topquizObject is set to null
								// synchronously below, before this listener fires.
								topquizObject = topquizArray.getJSONObject(0);
							} catch (JSONException e) {
								e.printStackTrace();
							}
							live_trend_layout_scoreone.getViewTreeObserver().removeGlobalOnLayoutListener(this);
							width = live_trend_layout_scoreone.getWidth();
							laParams = (LinearLayout.LayoutParams) live_trend_imgScoreOne.getLayoutParams();// 设置竞彩-图表-比分-一-宽度LayoutParams
							try {
								laParams.width = (width * topquizObject.getInt("count")) / (zhuSheng + zhuPing + zhuShu);// 设置宽度
							} catch (JSONException e) {
								e.printStackTrace();
							}
							live_trend_imgScoreOne.setLayoutParams(laParams);// 设置竞彩-图表比分-一-背景
						}
					});
					
					live_trend_txtCountOne.setText(topquizObject.getInt("count") + "");// 设置竞彩-图表比分-一-对应场次数

					// Cleared so the next row's block starts from its own entry.
					topquizObject = null;
				}

				// Same steps as the first row, for entry 1. The count text is set before the
				// colour here, which has no effect on the result.
				if(topquizArray.length() > 1) {
					topquizObject = topquizArray.getJSONObject(1);
					live_trend_layout_scoretwo.setVisibility(View.VISIBLE);// 设置竞彩-图表比分-二-可视
					live_trend_txtScoreTwo.setText(topquizObject.getString("score"));// 设置竞彩-图表比分-二-文本
					
					live_trend_txtCountTwo.setText(topquizObject.getInt("count") + "");// 设置竞彩-图表比分-二-对应场次数
					
					if (topquizObject.getInt("team_home") > topquizObject.getInt("team_away")) {
						live_trend_imgScoreTwo.setBackgroundColor(getActivity().getResources().getColor(R.color.green_4));// 设置竞彩-图表比分-二-背景-绿色
					} else if (topquizObject.getInt("team_home") == topquizObject.getInt("team_away")) {
						live_trend_imgScoreTwo.setBackgroundColor(getActivity().getResources().getColor(R.color.yellow_2));// 设置竞彩-图表比分-二-背景-黄色
					} else if (topquizObject.getInt("team_home") < topquizObject.getInt("team_away")) {
						live_trend_imgScoreTwo.setBackgroundColor(getActivity().getResources().getColor(R.color.red_1));// 设置竞彩-图表比分-二-背景-红色
					}
					
					ViewTreeObserver vto = live_trend_layout_scoretwo.getViewTreeObserver();
					vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
						@Override
						public void onGlobalLayout() {
							try {
								topquizObject = topquizArray.getJSONObject(1);
							} catch (JSONException e) {
								e.printStackTrace();
							}
							live_trend_layout_scoretwo.getViewTreeObserver().removeGlobalOnLayoutListener(this);
							width = live_trend_layout_scoretwo.getWidth();
							laParams = (LinearLayout.LayoutParams) live_trend_imgScoreTwo.getLayoutParams();
							try {
								laParams.width = (width * topquizObject.getInt("count")) / (zhuSheng + zhuPing + zhuShu);// 设置宽度
							} catch (JSONException e) {
								e.printStackTrace();
							}
							live_trend_imgScoreTwo.setLayoutParams(laParams);// 设置竞彩-图表比分-二-背景
						}
					});

					topquizObject = null;
				}

				// Same steps again for entry 2. Any entries after the third are ignored.
				if(topquizArray.length() > 2) {
					topquizObject = topquizArray.getJSONObject(2);
					live_trend_layout_scorethree.setVisibility(View.VISIBLE);// 设置竞彩-图表比分-三-可视
					live_trend_txtScoreThree.setText(topquizObject.getString("score"));// 设置竞彩-图表比分-三-文本
					
					live_trend_txtCountThree.setText(topquizObject.getInt("count") + "");// 设置竞彩-图表比分-三-对应场次数
					
					if (topquizObject.getInt("team_home") > topquizObject.getInt("team_away")) {
						live_trend_imgScoreThree.setBackgroundColor(getActivity().getResources().getColor(R.color.green_4));// 设置竞彩-图表比分-三-背景-绿色
					} else if (topquizObject.getInt("team_home") == topquizObject.getInt("team_away")) {
						live_trend_imgScoreThree.setBackgroundColor(getActivity().getResources().getColor(R.color.yellow_2));// 设置竞彩-图表比分-三-背景-黄色
					} else if (topquizObject.getInt("team_home") < topquizObject.getInt("team_away")) {
						live_trend_imgScoreThree.setBackgroundColor(getActivity().getResources().getColor(R.color.red_1));// 设置竞彩-图表比分-三-背景-红色
					}
					
					ViewTreeObserver vto = live_trend_layout_scorethree.getViewTreeObserver();
					vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
						@Override
						public void onGlobalLayout() {
							try {
								topquizObject = topquizArray.getJSONObject(2);
							} catch (JSONException e) {
								e.printStackTrace();
							}
							live_trend_layout_scorethree.getViewTreeObserver().removeGlobalOnLayoutListener(this);
							width = live_trend_layout_scorethree.getWidth();
							laParams = (LinearLayout.LayoutParams) live_trend_imgScoreThree.getLayoutParams();
							try {
								laParams.width = (width * topquizObject.getInt("count")) / (zhuSheng + zhuPing + zhuShu);// 设置宽度
							} catch (JSONException e) {
								e.printStackTrace();
							}
							live_trend_imgScoreThree.setLayoutParams(laParams);// 设置竞彩-图表比分-三-背景
						}
					});

					topquizObject = null;
				}
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onClick(View v) {
		// Dispatches by view id. Only the two buttons bound in initBtnView register this listener.
		switch (v.getId()) {
		case R.id.selection_detail_live_trend_btn_guessDetail:// 竞彩-图表-竞猜分析
			// The detail screen receives only event_id.
			intent.setClass(getActivity(), GuessDetailActivity.class);
			intent.putExtra("event_id", event_id);
			startActivity(intent);
			this.getActivity().overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			break;
		case R.id.selection_detail_live_trend_btn_guess:// 竞彩-图表-我要竞猜
			// A missing or empty "auth" preference shows the login prompt instead of opening
			// GuessActivity. Otherwise all three ids go to GuessActivity.
			if (sharedPreferences.getString("auth", "").equals("")) {
				getDialog();
			} else {
				intent.setClass(getActivity(), GuessActivity.class);
				intent.putExtra("event_id", event_id);
				intent.putExtra("home_id", home_id);
				intent.putExtra("away_id", away_id);
				startActivity(intent);
				
				this.getActivity().overridePendingTransition(R.anim.translate_in_up, R.anim.translate_no);
				this.getActivity().overridePendingTransition(R.anim.translate_in_up, R.anim.translate_no);
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * Builds a prompt that the back key cannot dismiss. The positive button opens LoginActivity
	 * with the slide-up transition, and the negative button only closes the prompt.
	 */
	public void getDialog() {
		// 创建通用对话框的类
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		// 对话框内容
		builder.setMessage(getResources().getString(R.string.please_login));
		// 对话框标题
		builder.setTitle(getResources().getString(R.string.attention));
		// 对话框是否可以通过后退键来消失
		builder.setCancelable(false);
		// 对话框的图标
		builder.setIcon(null);
		// 设置确定按钮的事件
		builder.setPositiveButton(getResources().getString(R.string.login_btn_login), new android.content.DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				Intent intent = new Intent();
				intent.setClass(getActivity(), LoginActivity.class);
				startActivity(intent);
				
				getActivity().overridePendingTransition(R.anim.translate_in_up, R.anim.translate_no);
			}
		});
		// 设置取消按钮的事件
		builder.setNegativeButton(getResources().getString(R.string.cancle), new android.content.DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		// 创建并显示对话框
		AlertDialog dialog = builder.create();
		dialog.show();
	}
	
	/**
	 * The dialog is created lazily once and later calls only update its message. Because it is
	 * cancelable, the user can close it with back, while the handler still calls dismiss when the
	 * response arrives.
	 */
	private void setProgressDialog(String message) {// 设置进度条属性
		if (progressDialog == null) {// 如果为空，则实例化
			progressDialog = new ProgressDialog(getActivity());
		}
		progressDialog.setMessage(message);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	}
}
