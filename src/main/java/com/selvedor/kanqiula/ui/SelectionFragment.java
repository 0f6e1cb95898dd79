/*
 * Shows a three-tab screen of match discussions, news headlines and videos, each in its own
 * pull-to-refresh list, with only the checked tab's list visible. Each fetch method shows a shared
 * progress dialog, requests JSON on a new background thread and posts the raw response to sHandler
 * with a code per tab (0, 1, 2), or -1 on failure. The handler dismisses the dialog, ends the
 * refresh animation and passes the text to setSelection, setNews or setVideo. Those methods fill
 * the lists that the adapters hold and then notify the adapters. News and video page through
 * results ten at a time via a footer shared by both lists, while the match tab also fills three
 * header slots and a yesterday's-results list that is passed on to another screen.
 */
package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.adapter.NewsListViewAdapter;
import com.selvedor.kanqiula.adapter.SelectionListViewAdapter;
import com.selvedor.kanqiula.adapter.VideoListViewAdapter;
import com.selvedor.kanqiula.bean.Game;
import com.selvedor.kanqiula.bean.Livecast;
import com.selvedor.kanqiula.bean.News;
import com.selvedor.kanqiula.bean.SelectionTop;
import com.selvedor.kanqiula.bean.Video;
import com.selvedor.kanqiula.net.HttpHelper;
import com.selvedor.kanqiula.net.URLWrapper;
import com.selvedor.kanqiula.utils.BitmapManager;
import com.selvedor.kanqiula.utils.Constants;
import com.selvedor.kanqiula.widget.PullToRefreshListView;
import com.selvedor.kanqiula.widget.PullToRefreshViewPagerListView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class SelectionFragment extends Fragment {

	/**
	 * The match list also owns the header widgets (three slot images, their vote, nickname and
	 * comment texts, and the yesterday's-results entry), which this fragment reads and sets
	 * directly.
	 */
	private PullToRefreshViewPagerListView listView_selection = null;// 比赛讨论
	private PullToRefreshListView listView_news = null;// 足球头条
	private PullToRefreshListView listView_video = null;// 足球视频

	/**
	 * Backs adapter_selection; rows are the matches from the "tvs" array, and item clicks index it
	 * with position minus one.
	 */
	private ArrayList<Game> list_seleciton = new ArrayList<Game>();
	/**
	 * Filled from "yesterdaymatch" and handed as a parcelable list to YesterdaymatchActivity; it
	 * is an ArrayList because putParcelableArrayListExtra takes one.
	 */
	private ArrayList<Game> list_yesterdaymatch = new ArrayList<Game>();
	private List<News> list_news = new ArrayList<News>();
	private List<Video> list_video = new ArrayList<Video>();
	/**
	 * The first three entries feed the header slots; a click on slot n acts only when the list
	 * holds at least n+1 entries.
	 */
	private List<SelectionTop> list_selecitonTop = new ArrayList<SelectionTop>();

	private SelectionListViewAdapter adapter_selection = null;// 比赛讨论
	private NewsListViewAdapter adapter_news = null;// 足球头条
	private VideoListViewAdapter adapter_video = null;// 足球视频

	private LayoutInflater inflater = null;
	/**
	 * One footer view added to both the news and video lists; flag_footer decides which tab its
	 * click loads more for.
	 */
	private LinearLayout footer = null;
	/**
	 * Holds "news" or "video" after the matching tab button is clicked; while it is empty, footer
	 * clicks do nothing, and the match tab button leaves it unchanged.
	 */
	private String flag_footer = "";

	/**
	 * Created lazily by setProgressDialog and reused for every request; sHandler dismisses it.
	 */
	private ProgressDialog progressDialog;
	/**
	 * One Intent reused for every screen launch; setClass and putExtra overwrite the target and
	 * same-named extras each time.
	 */
	private Intent intent;

	/**
	 * Page size sent as the "count" parameter for both news and video requests.
	 */
	private int count = 10;
	/**
	 * Zero-based page indexes: 0 makes setNews or setVideo replace the list, and higher values
	 * append to it. The footer raises them before a request, and the failure branch of sHandler
	 * lowers them again.
	 */
	private int page_news = 0;
	private int page_video = 0;

	private RadioButton btn_selection;
	private RadioButton btn_news;
	private RadioButton btn_video;

	/**
	 * Times taken when each request starts, shown after the update label when that list's refresh
	 * completes.
	 */
	private String currentDate_selection;
	private String currentDate_news;
	private String currentDate_video;

	private BitmapManager bitmapManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The intent and bitmap loader live as long as the fragment, not its view, so they are
		// made once here.
		intent = new Intent();
		bitmapManager = new BitmapManager();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View contactsLayout = inflater.inflate(R.layout.fragment_selection,
				container, false);

		// Order matters: the footer must exist before the news and video lists add it, and the
		// match list must exist before initBtn attaches listeners to its header widgets.
		initFooter(contactsLayout);
		initSelectionListView(contactsLayout);// 比赛讨论
		initNewsListView(contactsLayout);// 足球头条
		initVideoListView(contactsLayout);// 足球视频
		initBtn(contactsLayout);

		// Only the match tab loads here; news and video wait until their tab is first chosen.
		getSelectionData();// 比赛讨论数据

		return contactsLayout;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Runs when the fragment is shown again; it reloads only the checked tab and only if that
		// tab's list is still empty, so data already on screen is kept.
		if (isVisible()) {
			if (list_seleciton.isEmpty() && btn_selection.isChecked()) {
				getSelectionData();// 比赛讨论
			} else if (list_news.isEmpty() && btn_news.isChecked()) {
				getNewsData();// 足球头条
			} else if (list_video.isEmpty() && btn_video.isChecked()) {
				getVideoData();// 足球视频
			}
		}
	}

	public void initBtn(View view) {

		btn_selection = (RadioButton) view
				.findViewById(R.id.selection_btn_selection);
		btn_news = (RadioButton) view.findViewById(R.id.selection_btn_news);
		btn_video = (RadioButton) view.findViewById(R.id.selection_btn_video);

		// Each tab button sets all three checked states and text colors itself, with the chosen
		// tab black and the others green, and shows only its own list.
		btn_selection.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				btn_selection.setChecked(true);
				btn_news.setChecked(false);
				btn_video.setChecked(false);

				btn_selection.setTextColor(getActivity().getResources()
						.getColor(R.color.black));
				btn_news.setTextColor(getActivity().getResources().getColor(
						R.color.green));
				btn_video.setTextColor(getActivity().getResources().getColor(
						R.color.green));
				listView_selection.setVisibility(View.VISIBLE);
				listView_news.setVisibility(View.GONE);
				listView_video.setVisibility(View.GONE);

				// Fetches only on the first visit; later visits keep the current data until the
				// list is pulled to refresh.
				if (list_seleciton.isEmpty()) {
					getSelectionData();// 比赛讨论数据
				}
			}
		});

		// Besides the shared tab switching, the news and video buttons set flag_footer so that the
		// footer loads pages for that tab.
		btn_news.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				flag_footer = "news";// 点击足球头条
				btn_selection.setChecked(false);
				btn_news.setChecked(true);
				btn_video.setChecked(false);

				btn_selection.setTextColor(getActivity().getResources()
						.getColor(R.color.green));
				btn_news.setTextColor(getActivity().getResources().getColor(
						R.color.black));
				btn_video.setTextColor(getActivity().getResources().getColor(
						R.color.green));
				listView_selection.setVisibility(View.GONE);
				listView_news.setVisibility(View.VISIBLE);
				listView_video.setVisibility(View.GONE);

				if (list_news.isEmpty()) {
					getNewsData();// 足球头条数据
				}
			}
		});

		btn_video.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				flag_footer = "video";// 点击足球视频
				btn_selection.setChecked(false);
				btn_news.setChecked(false);
				btn_video.setChecked(true);

				btn_selection.setTextColor(getActivity().getResources()
						.getColor(R.color.green));
				btn_news.setTextColor(getActivity().getResources().getColor(
						R.color.green));
				btn_video.setTextColor(getActivity().getResources().getColor(
						R.color.black));
				listView_selection.setVisibility(View.GONE);
				listView_news.setVisibility(View.GONE);
				listView_video.setVisibility(View.VISIBLE);

				if (list_video.isEmpty()) {
					getVideoData();// 足球视频数据
				}

			}
		});

		// 昨日战报
		listView_selection.zuorizhanbao_layout
				.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// Passes the current yesterday's-results list, which stays empty until a
						// match response has been parsed.
						intent.setClass(getActivity(),
								YesterdaymatchActivity.class);
						intent.putParcelableArrayListExtra(
								"list_yesterdaymatch", list_yesterdaymatch);
						startActivity(intent);
						getActivity()
								.overridePendingTransition(
										R.anim.translate_in_left,
										R.anim.translate_out_left);
					}
				});

		// 0号图片
		listView_selection.viewpager0_img
				.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// The size guard makes a tap do nothing before data arrives or when there
						// are fewer tops than slots; slots 1 and 2 use the same check with their
						// own index.
						if (list_selecitonTop.size() > 0) {
							intent.setClass(getActivity(),
									SelectionDtailActivity.class);
							intent.putExtra("event_id", list_selecitonTop
									.get(0).getEvent_id());
							// A slot tap sends only event_id with flag "top", while a list tap
							// sends the whole match with flag "selection".
							intent.putExtra("flag", "top");
							startActivity(intent);
							getActivity().overridePendingTransition(
									R.anim.translate_in_left,
									R.anim.translate_out_left);
						}
					}
				});

		// 1号图片
		listView_selection.viewpager1_img
				.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						if (list_selecitonTop.size() > 1) {
							intent.setClass(getActivity(),
									SelectionDtailActivity.class);
							intent.putExtra("event_id", list_selecitonTop
									.get(1).getEvent_id());
							intent.putExtra("flag", "top");
							startActivity(intent);
							getActivity().overridePendingTransition(
									R.anim.translate_in_left,
									R.anim.translate_out_left);
						}
					}
				});

		// 2号图片
		listView_selection.viewpager2_img
				.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						if (list_selecitonTop.size() > 2) {
							intent.setClass(getActivity(),
									SelectionDtailActivity.class);
							intent.putExtra("event_id", list_selecitonTop
									.get(2).getEvent_id());
							intent.putExtra("flag", "top");
							startActivity(intent);
							getActivity().overridePendingTransition(
									R.anim.translate_in_left,
									R.anim.translate_out_left);
						}
					}
				});

	}

	// footer
	public void initFooter(View view) {
		// The footer is inflated with no parent because addFooterView attaches it to each list
		// later.
		inflater = LayoutInflater.from(getActivity());
		footer = (LinearLayout) inflater.inflate(
				R.layout.pull_to_refresh_footer, null);
		footer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Loads the next page for whichever of news or video was last chosen.
				if (flag_footer.equals("news")) {
					// The page is advanced before the request; the handler takes it back when the
					// request fails.
					page_news++;
					getNewsData();// 足球头条
				} else if (flag_footer.equals("video")) {
					page_video++;
					getVideoData();// 足球视频
				}
			}
		});
	}

	// 比赛讨论
	public void initSelectionListView(View view) {
		listView_selection = (PullToRefreshViewPagerListView) view
				.findViewById(R.id.selection_pullToRefreshListView_selection);
		adapter_selection = new SelectionListViewAdapter(getActivity(),
				list_seleciton);
		listView_selection.setAdapter(adapter_selection);
		listView_selection.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				intent.setClass(getActivity(), SelectionDtailActivity.class);

				// position is shifted down by one, so position 1 maps to the first game.
				Game game = list_seleciton.get(position - 1);
				intent.putExtra("flag", "selection");
				intent.putExtra("home_vote", game.getHome_vote());
				intent.putExtra("away_vote", game.getAway_vote());
				intent.putExtra("home_id", game.getHome_id());
				intent.putExtra("away_id", game.getAway_id());
				intent.putExtra("home_score", game.getHome_score());
				intent.putExtra("away_score", game.getAway_score());
				intent.putExtra("home_name", game.getHome_name());
				intent.putExtra("away_name", game.getAway_name());
				intent.putExtra("home_team", game.getHome_team());
				intent.putExtra("away_team", game.getAway_team());
				intent.putExtra("event_status", game.getEvent_status());
				intent.putExtra("status_type", game.getStatus_type());
				intent.putExtra("event_id", game.getEvent_id());
				intent.putExtra("date", game.getDate());
				intent.putExtra("event_spectators", game.getEvent_spectators());
				intent.putExtra("event_venue", game.getEvent_venue());
				intent.putExtra("start_date", game.getTeam_start_data());
				// Passes the game's livecast list built in setSelection.
				intent.putExtra("livecast", game.getList_livecast());

				startActivity(intent);
				getActivity().overridePendingTransition(
						R.anim.translate_in_left, R.anim.translate_out_left);
			}
		});
		// AbsListView keeps a single scroll listener, so every callback is passed straight back
		// into the list's own onScrollStateChanged and onScroll.
		listView_selection.setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				listView_selection.onScrollStateChanged(view, scrollState);
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				listView_selection.onScroll(view, firstVisibleItem,
						visibleItemCount, totalItemCount);
			}
		});
		listView_selection
				.setOnRefreshListener(new PullToRefreshViewPagerListView.OnRefreshListener() {
					@Override
					public void onRefresh() {
						// A refresh reloads the whole match response; setSelection clears all
						// three match lists before refilling them.
						getSelectionData();// 导入评论数据
					}
				});
	}

	// 足球头条
	public void initNewsListView(View view) {
		listView_news = (PullToRefreshListView) view
				.findViewById(R.id.selection_pullToRefreshListView_news);
		// The footer is added before setAdapter, which older ListView versions require for footer
		// views.
		listView_news.addFooterView(footer);
		adapter_news = new NewsListViewAdapter(getActivity(), list_news);
		listView_news.setAdapter(adapter_news);
		listView_news.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				intent.setClass(getActivity(), NewsDtailActivity.class);
				News news = new News();
				// As in the match list, position minus one gives the index into list_news.
				news = list_news.get(position - 1);
				intent.putExtra("id", news.getId());
				intent.putExtra("flag", "news");
				intent.putExtra("title", news.getTitle());
				intent.putExtra("original", news.getOriginal());
				intent.putExtra("date_publish", news.getDate_publish());
				intent.putExtra("commentcount", news.getCommentcount());
				intent.putExtra("author", news.getAuthor());
				intent.putExtra("content", news.getContent());
				getActivity().startActivity(intent);
				getActivity().overridePendingTransition(
						R.anim.translate_in_left, R.anim.translate_out_left);
			}
		});
		listView_news.setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				listView_news.onScrollStateChanged(view, scrollState);
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				listView_news.onScroll(view, firstVisibleItem,
						visibleItemCount, totalItemCount);
			}
		});
		listView_news
				.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
					@Override
					public void onRefresh() {
						page_news = 0;// 如果为0，就是重新刷新
						getNewsData();
					}
				});
	}

	// 足球视频
	public void initVideoListView(View view) {
		listView_video = (PullToRefreshListView) view
				.findViewById(R.id.selection_pullToRefreshListView_video);
		listView_video.addFooterView(footer);
		adapter_video = new VideoListViewAdapter(getActivity(), list_video);
		listView_video.setAdapter(adapter_video);
		listView_video.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				intent.setClass(getActivity(), VideoDetailActivity.class);
				Video video = new Video();
				video = list_video.get(position - 1);
				intent.putExtra("flag", "video");
				intent.putExtra("author", video.getAuthor());
				intent.putExtra("url", video.getUrl());
				intent.putExtra("title", video.getTitle());
				intent.putExtra("image_small", video.getImage_small());
				intent.putExtra("original", video.getOriginal());
				intent.putExtra("commentcount", video.getCommentcount());
				intent.putExtra("date_publish", video.getDate_publish());
				intent.putExtra("id", video.getId());
				getActivity().startActivity(intent);
				getActivity().overridePendingTransition(
						R.anim.translate_in_left, R.anim.translate_out_left);
			}
		});
		listView_video.setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				listView_video.onScrollStateChanged(view, scrollState);
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				listView_video.onScroll(view, firstVisibleItem,
						visibleItemCount, totalItemCount);
			}
		});
		listView_video
				.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
					@Override
					public void onRefresh() {
						page_video = 0;// 如果为0，就是重新刷新
						getVideoData();
					}
				});
	}

	// 比赛讨论
	private void getSelectionData() {
		// Needs the fragment attached, since getActivity supplies both the dialog's context and
		// the loading string.
		setProgressDialog(getActivity().getResources().getString(
				R.string.loading));
		progressDialog.show();
		// Taken before the request is sent, so the label shows when loading began.
		currentDate_selection = Constants.getCurrentDay();
		// The network call runs off the main thread, and the result goes back through sHandler so
		// that only the handler's thread touches views.
		Thread thread = new Thread() {
			@Override
			public void run() {
				super.run();
				URLWrapper urlWrapper = new URLWrapper(
						"http://api.matchfeed.example/api/v2/match_tv/");
				String requestURL = urlWrapper.getRequestURL();
				// A null response means the request failed and becomes code -1; otherwise code 0
				// carries the raw JSON text.
				String response = new HttpHelper().connectGet(requestURL);

				Message msg = new Message();
				if (response == null) {
					msg.what = -1;
				} else {
					msg.what = 0;
					msg.obj = response;
				}
				sHandler.sendMessage(msg);
			}
		};
		thread.start();
	}

	// 足球头条
	private void getNewsData() {
		setProgressDialog(getActivity().getResources().getString(
				R.string.loading));
		progressDialog.show();
		currentDate_news = Constants.getCurrentDay();
		Thread thread = new Thread() {
			@Override
			public void run() {
				super.run();
				URLWrapper urlWrapper = new URLWrapper(
						"http://api.matchfeed.example/api/v2/newslist/");
				// count and page_news are read when the thread runs; for example, count 10 and
				// page 2 ask for the third page of ten items.
				urlWrapper.addGetParameter("count", String.valueOf(count));
				urlWrapper.addGetParameter("page", String.valueOf(page_news));
				String response = new HttpHelper()
						.connectGet(urlWrapper.getRequestMapURL());

				Message msg = new Message();
				if (response == null) {
					msg.what = -1;
				} else {
					// Code 1 routes the text to setNews.
					msg.what = 1;
					msg.obj = response;
				}
				sHandler.sendMessage(msg);
			}
		};
		thread.start();
	}

	// 足球视频
	private void getVideoData() {
		setProgressDialog(getActivity().getResources().getString(
				R.string.loading));
		progressDialog.show();
		currentDate_video = Constants.getCurrentDay();
		Thread thread = new Thread() {
			@Override
			public void run() {
				super.run();
				URLWrapper urlWrapper = new URLWrapper(
						"http://api.matchfeed.example/api/v2/videolist/");
				urlWrapper.addGetParameter("count", String.valueOf(count));
				urlWrapper.addGetParameter("page", String.valueOf(page_video));
				String response = new HttpHelper()
						.connectGet(urlWrapper.getRequestMapURL());
				Message msg = new Message();
				if (response == null) {
					msg.what = -1;
				} else {
					// Code 2 routes the text to setVideo.
					msg.what = 2;
					msg.obj = response;
				}
				sHandler.sendMessage(msg);
			}
		};
		thread.start();
	}

	/**
	 * Built with the no-argument constructor while the fragment is constructed, so it handles
	 * messages on that thread's looper, normally the main thread.
	 */
	public Handler sHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The dialog is dismissed for every message, success or failure, before the attachment
			// check.
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			// A response can arrive after the fragment is detached; all code below needs the
			// activity's resources, so handling stops here.
			if (getActivity() == null) {
				return;
			}
			switch (msg.what) {
			// A failure carries no tab code, so each checked tab is completed; initBtn keeps only
			// one button checked at a time.
			case -1:
				if (btn_selection.isChecked()) {
					listView_selection.onRefreshComplete("上次更新时间："
							+ currentDate_selection);
				}
				if (btn_news.isChecked()) {
					listView_news.onRefreshComplete(getActivity()
							.getResources().getString(R.string.update)
							+ currentDate_news);
					// If nothing has loaded yet, the page is reset so the next footer click or
					// refresh asks for page 0 again; after a failed "load more" it goes back one,
					// so no page is skipped.
					if (list_news.isEmpty()) {
						page_news = 0;
					} else if (page_news > 0) {
						page_news--;
					}
				}
				if (btn_video.isChecked()) {
					listView_video.onRefreshComplete(getActivity()
							.getResources().getString(R.string.update)
							+ currentDate_video);
					// Same page rollback as news: for example, the footer moved the page from 0 to
					// 1, the request failed, and the page goes back to 0 while the rows already
					// loaded stay.
					if (list_video.isEmpty()) {
						page_video = 0;
					} else if (page_video > 0) {
						page_video--;
					}
				}
				Constants.getToast(getActivity(), getActivity().getResources()
						.getString(R.string.faild), Toast.LENGTH_LONG);
				break;
			// Success codes complete the matching list by code, whichever tab is checked when the
			// response arrives.
			case 0:
				listView_selection.onRefreshComplete(getActivity()
						.getResources().getString(R.string.update)
						+ currentDate_selection);
				setSelection(msg.obj.toString());// 得到比赛讨论数据
				break;
			case 1:
				listView_news.onRefreshComplete(getActivity().getResources()
						.getString(R.string.update) + currentDate_news);
				setNews(msg.obj.toString());// 得到足球头条数据
				break;
			case 2:
				listView_video.onRefreshComplete(getActivity().getResources()
						.getString(R.string.update) + currentDate_video);
				setVideo(msg.obj.toString());// 得到足球视频数据
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Rebuilds tops, yesterday's results and matches from one JSON object holding "tops",
	 * "yesterdaymatch" and "tvs" arrays.
	 */
	public void setSelection(String selJson) {

		// All three lists are cleared before parsing, so a response that fails partway leaves only
		// the entries parsed before the error.
		list_selecitonTop.clear();
		list_seleciton.clear();
		list_yesterdaymatch.clear();

		int i, k, m, n;
		try {
			// org.json getInt, getString and getJSONArray throw JSONException on a missing key or
			// a wrong type, which ends all remaining parsing at the outer catch.
			JSONObject jsonObject = new JSONObject(selJson);
			/** 设置置顶推荐的数据数据 **/
			JSONArray topArray = jsonObject.getJSONArray("tops");
			if (topArray == null) {
				Constants.getToast(getActivity(), getActivity().getResources()
						.getString(R.string.faild), Toast.LENGTH_LONG);
				return;
			}
			for (i = 0; i < topArray.length(); i++) {
				JSONObject topObject = topArray.getJSONObject(i);
				SelectionTop selectionTop = new SelectionTop();
				
				selectionTop.setEvent_id(topObject.getInt("event_id"));
				selectionTop.setImage(topObject.getString("image"));
				// The vote count shown on a slot is the sum of both sides; for example, away 12
				// and home 30 give "42".
				int voit_top = topObject.getInt("away_vote")
						+ topObject.getInt("home_vote");
				selectionTop.setVoit(String.valueOf(voit_top));

				JSONArray commentArray = topObject.getJSONArray("comments");
				// Only the first comment is shown; an empty comments array leaves the content and
				// nickname unset.
				if (commentArray.length() > 0) {
					JSONObject commentObject = commentArray.getJSONObject(0);
					selectionTop.setContent(commentObject.getString("content"));

					JSONObject userObject = commentObject.getJSONObject("user");
					selectionTop.setNickname(userObject.getString("nickname"));
				}

				list_selecitonTop.add(selectionTop);
			}

			/** 设置昨日战报的数据 **/
			JSONArray yesterdaymatchArray = jsonObject
					.getJSONArray("yesterdaymatch");
			// Each yesterday entry copies many fields into a Game; any absent key stops this loop
			// and the match parsing after it.
			for (i = 0; i < yesterdaymatchArray.length(); i++) {
				JSONObject yesterdaymatchObject = yesterdaymatchArray
						.getJSONObject(i);
				Game game = new Game();
				game.setGameEnded(yesterdaymatchObject.getString("GameEnded"));
				game.setHome_vote_id(yesterdaymatchObject
						.getInt("home_vote_id"));
				game.setSecondHalfStarted(yesterdaymatchObject
						.getString("SecondHalfStarted"));
				game.setGameStarted(yesterdaymatchObject
						.getString("GameStarted"));
				game.setAway_vote(yesterdaymatchObject.getInt("away_vote"));
				game.setEvent_status(yesterdaymatchObject
						.getString("event_status"));
				game.setFirstHalfEnded(yesterdaymatchObject
						.getString("FirstHalfEnded"));
				game.setEvent_venue(yesterdaymatchObject
						.getString("event_venue"));
				game.setAway_team(yesterdaymatchObject.getString("away_team"));
				game.setSecondHalfEnded(yesterdaymatchObject
						.getString("SecondHalfEnded"));
				game.setEvent_id(yesterdaymatchObject.getInt("event_id"));
				game.setHome_id(yesterdaymatchObject.getInt("home_id"));
				game.setAway_vote_id(yesterdaymatchObject
						.getInt("away_vote_id"));
				game.setTeam_start_data(yesterdaymatchObject
						.getString("start_date"));
				game.setStatus_type(yesterdaymatchObject
						.getString("status_type"));
				game.setHome_name(yesterdaymatchObject.getString("home_name"));
				game.setReferee_cn_name(yesterdaymatchObject
						.getString("referee_cn_name"));
				game.setStaturs_id(yesterdaymatchObject.getInt("status_id"));
				game.setHome_formation(yesterdaymatchObject
						.getString("home_formation"));
				game.setVideo_exsit(yesterdaymatchObject.getInt("video_exsit"));
				game.setAway_name(yesterdaymatchObject.getString("away_name"));
				game.setHome_score(yesterdaymatchObject.getString("home_score"));
				game.setDate(yesterdaymatchObject.getString("date"));
				game.setAway_id(yesterdaymatchObject.getInt("away_id"));
				game.setHome_team(yesterdaymatchObject.getString("home_team"));
				game.setAway_formation(yesterdaymatchObject
						.getString("away_formation"));
				game.setNews_exsit(yesterdaymatchObject.getInt("news_exsit"));
				game.setReferee_name(yesterdaymatchObject
						.getString("referee_name"));
				game.setHome_vote(yesterdaymatchObject.getInt("home_vote"));
				game.setLeague_name(yesterdaymatchObject.getString("league_name"));
				game.setTournament_template_name(yesterdaymatchObject.getString("league_name"));
				game.setEvent_spectators(yesterdaymatchObject
						.getString("event_spectators"));
				game.setAway_score(yesterdaymatchObject.getString("away_score"));
				game.setRound(yesterdaymatchObject.getString("round"));

				list_yesterdaymatch.add(game);
			}
			
			/** 设置赛程讨论的数据 **/
			JSONArray selectionArray = jsonObject.getJSONArray("tvs");
			if (selectionArray == null) {
				Constants.getToast(getActivity(), getActivity().getResources()
						.getString(R.string.faild), Toast.LENGTH_LONG);
				return;
			}
			for (k = 0; k < selectionArray.length(); k++) {
				JSONObject selectionObject = selectionArray.getJSONObject(k);
				Game game = new Game();
				game.setEvent_id(selectionObject.getInt("event_id"));

				String local_date = "";
				try {
					local_date = Constants.Util_LocalTimeToGMT(selectionObject.getString("date"));
				} catch (ParseException e) {
					e.printStackTrace();
				}
				// Assumes local_date is at least 16 characters, like "yyyy-MM-dd HH:mm...";
				// characters 0-9 give the date and 11-15 give the hour and minute, e.g.
				// "2014-06-12 20:00" gives "2014-06-12" plus the weekday and "20:00". If the parse
				// fails, local_date stays empty and the start date and time are left empty.
				String satartdate = "";
				String starttime = "";
				if (local_date.length() >= 16) {
					satartdate = local_date.substring(0,10) + " "
							+ Constants.getWeakDay(local_date);
					starttime = local_date.substring(11,  16);
				}
				game.setStart_date(satartdate);
				game.setStart_time(starttime);

				game.setHome_vote(selectionObject.getInt("home_vote"));
				game.setAway_vote(selectionObject.getInt("away_vote"));
				game.setAway_name(selectionObject.getString("away_name"));
				game.setHome_name(selectionObject.getString("home_name"));
				game.setEvent_status(selectionObject.getString("event_status"));
				game.setStatus_type(selectionObject.getString("status_type"));
				game.setAway_id(selectionObject.getInt("away_id"));
				game.setHome_id(selectionObject.getInt("home_id"));
				game.setHome_score(selectionObject.getString("home_score"));
				game.setAway_score(selectionObject.getString("away_score"));
				game.setDate(selectionObject.getString("date"));
				game.setEvent_spectators(selectionObject
						.getString("event_spectators"));
				game.setTournament_template_name(selectionObject
						.getString("tournament_template_name"));
				game.setEvent_venue(selectionObject.getString("event_venue"));
				game.setTeam_start_data(selectionObject.getString("startdate"));

				JSONArray tvsArray = selectionObject.getJSONArray("tvs");
				// Joins channel names with "•": ["A","B","C"] gives "A•B•C", a single name gives
				// "A", and an empty array gives "".
				StringBuilder stringTvs = new StringBuilder();
				for (n = 0; n < tvsArray.length(); n++) {
					if (n != tvsArray.length() - 1) {
						stringTvs.append(tvsArray.get(n).toString() + "•");
					} else {
						stringTvs.append(tvsArray.get(n).toString());
					}
				}
				game.setTvs(stringTvs.toString());

				JSONArray livecastArray = selectionObject
						.getJSONArray("livecast");

				// Livecast entries are appended to the list that the Game itself returns, the same
				// list a later tap puts into the intent.
				for (m = 0; m < livecastArray.length(); m++) {
					JSONObject livecastObject = livecastArray.getJSONObject(m);
					Livecast livecast = new Livecast();
					livecast.setId(livecastObject.getInt("id"));
					livecast.setMatch_id(livecastObject.getInt("match_id"));
					livecast.setSource(livecastObject.getString("source"));
					livecast.setTv(livecastObject.getInt("tv"));

					game.getList_livecast().add(livecast);
				}

				list_seleciton.add(game);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// setViewPager reads indexes 0, 1 and 2 unconditionally, so it runs only when at least
		// three tops arrived.
		if (list_selecitonTop.size() > 2) {
			setViewPager();
		}
		adapter_selection.notifyDataSetChanged();
	}

	/**
	 * Requires list_selecitonTop to hold at least three entries; setSelection checks this before
	 * calling it.
	 */
	public void setViewPager() {
		// An image is loaded only when the URL is non-null, non-empty and not the text "null";
		// otherwise the slot keeps what it showed before. The decoded default drawable is passed
		// as the placeholder.
		if (list_selecitonTop.get(0).getImage() != null
				&& !list_selecitonTop.get(0).getImage().equals("")
				&& !list_selecitonTop.get(0).getImage().equals("null")) {
			bitmapManager.loadBitmap(list_selecitonTop.get(0).getImage(),
					listView_selection.viewpager0_img, BitmapFactory
							.decodeResource(getActivity().getResources(),
									R.drawable.defauthl), "", "news_type");
		}

		if (list_selecitonTop.get(1).getImage() != null
				&& !list_selecitonTop.get(1).getImage().equals("")
				&& !list_selecitonTop.get(1).getImage().equals("null")) {
			bitmapManager.loadBitmap(list_selecitonTop.get(1).getImage(),
					listView_selection.viewpager1_img, BitmapFactory
							.decodeResource(getActivity().getResources(),
									R.drawable.defauthl), "", "news_type");
		}

		if (list_selecitonTop.get(2).getImage() != null
				&& !list_selecitonTop.get(2).getImage().equals("")
				&& !list_selecitonTop.get(2).getImage().equals("null")) {
			bitmapManager.loadBitmap(list_selecitonTop.get(2).getImage(),
					listView_selection.viewpager2_img, BitmapFactory
							.decodeResource(getActivity().getResources(),
									R.drawable.defauthl), "", "news_type");
		}

		// Slot texts are set without checks; a top whose comments array was empty never had its
		// nickname and content set, so those views get whatever the getters return.
		listView_selection.txt_viewpager0_support.setText(list_selecitonTop.get(0).getVoit());
		listView_selection.txt_viewpager1_support.setText(list_selecitonTop.get(1).getVoit());
		listView_selection.txt_viewpager2_support.setText(list_selecitonTop.get(2).getVoit());
		
		listView_selection.txt_viewpager0_nick_name.setText(list_selecitonTop.get(0).getNickname());
		listView_selection.txt_viewpager1_nick_name.setText(list_selecitonTop.get(1).getNickname());
		listView_selection.txt_viewpager2_nick_name.setText(list_selecitonTop.get(2).getNickname());
		
		listView_selection.txt_viewpager0_content.setText(list_selecitonTop.get(0).getContent());
		listView_selection.txt_viewpager1_content.setText(list_selecitonTop.get(1).getContent());
		listView_selection.txt_viewpager2_content.setText(list_selecitonTop.get(2).getContent());

	}

	public void setNews(String newsJson) {// 0:是从第一页添加的数据，1增加数据
		int i;
		// Page 0 means a first load or a pull to refresh, so the list is replaced; any later page
		// appends, for example page 1 adds up to ten more after the first ten.
		if (page_news == 0) {
			list_news.clear();
		}
		try {
			JSONArray jsonArray = new JSONArray(newsJson);
			// An empty array adds nothing, so a page past the end leaves the list unchanged, and
			// page_news stays advanced.
			if (jsonArray.length() > 0) {
				for (i = 0; i < jsonArray.length(); i++) {
					JSONObject newsObject = jsonArray.getJSONObject(i);
					News news = new News();
					news.setId(newsObject.getInt("id"));
					news.setDate_create(newsObject.getString("date_create"));
					news.setAuthor(newsObject.getString("author"));
					news.setTitle(newsObject.getString("title"));
					news.setDate_publish(newsObject.getString("date_publish"));
					news.setAbstractS(newsObject.getString("abstract"));
					news.setOriginal_url(newsObject.getString("original_url"));
					news.setSmall_image(newsObject.getString("small_image"));
					// commentcount is read as an int and stored as text.
					news.setCommentcount(newsObject.getInt("commentcount")
							+ "");
					news.setContent(newsObject.getString("content"));
					news.setType(newsObject.getString("type"));
					news.setOriginal(newsObject.getString("original"));
					list_news.add(news);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		adapter_news.notifyDataSetChanged();
	}

	public void setVideo(String videoJson) {
		int i;
		// Same replace-or-append rule as setNews, keyed on page_video.
		if (page_video == 0) {// 0:是从第一页添加的数据，1增加数据
			list_video.clear();
		}
		try {
			JSONArray jsonArray = new JSONArray(videoJson);
			if (jsonArray.length() > 0) {
				for (i = 0; i < jsonArray.length(); i++) {
					JSONObject videoObject = jsonArray.getJSONObject(i);
					Video video = new Video();
					video.setId(videoObject.getInt("id"));// int

					video.setAuthor(videoObject.getString("author"));// String
					video.setUrl(videoObject.getString("url"));// String
					video.setAbstractS(videoObject.getString("abstract"));// String
					video.setTitle(videoObject.getString("title"));// String
					video.setImage_small(videoObject.getString("image_small"));// String
					video.setOriginal(videoObject.getString("original"));// String
					// Unlike news, commentcount is read directly as a string here.
					video.setCommentcount(videoObject.getString("commentcount"));
					video.setDate_publish(videoObject.getString("date_publish"));
					list_video.add(video);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		adapter_video.notifyDataSetChanged();
	}

	/**
	 * The dialog is made once with the current activity; later calls only reset its message and
	 * style. setCancelable lets the user close it while the request carries on.
	 */
	private void setProgressDialog(String message) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(getActivity());
		}
		progressDialog.setMessage(message);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	}

}
