/*
 * Shows one news item in a WebView, with a second tab that lists its comments and a box for
 * posting a new one. The item arrives either from launch extras ("news") or from a server fetch
 * ("detail"), selected by the "flag" extra. Each network call runs on a plain Thread and posts a
 * Message to newsDetailHandler, which dispatches on msg.what (1 comments, 2 post result, 3 single
 * news, -1 failure) back on the main thread. The fields list_comment, flag, flag_enter and the
 * shared intent are read and changed across these callbacks, so their current values decide what
 * each reply does.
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
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.AdapterView;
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
import com.selvedor.kanqiula.net.HttpHelper;
import com.selvedor.kanqiula.net.URLWrapper;
import com.selvedor.kanqiula.utils.Constants;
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
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class NewsDetailNextActivity extends BaseActivity implements View.OnClickListener{

	private ImageButton btn_return; //返回
	private WebView webView_content; // 网页新闻
	private Button btn_comment; //评论列表
	private Button btn_content; // 新闻内容
	private Button btn_send; // 发表评论
	private EditText edit_comment; // 请输入评论
	
	private TextView txt_title; // 新闻标题
	private TextView txt_date; // 新闻日期
	
	private PullToRefershListViewNo listview_comment;// 评论列表
	private CommentListViewAdapter adapter_comment;
	/**
	 * Backing list handed to adapter_comment; it is mutated in place, so every change must be
	 * followed by notifyDataSetChanged for the list view to match.
	 */
	private List<Comment> list_comment= new ArrayList<Comment>();
	
	private LayoutInflater inflater=null;//转换
	private LinearLayout footer=null;
	private int flag=0; // 0：刷新；1：加载更多
	
	private News news;
	/**
	 * Launch mode from the "flag" extra; setCommentData later switches it to "comment" so the
	 * follow-up news fetch only refreshes the comment count.
	 */
	private String flag_enter="";
	
    private SharedPreferences sharedPreferences;
    /**
     * Holds the launch intent and is then reused for every outgoing navigation, so later setClass
     * and putExtra calls change this same object and its earlier extras travel along.
     */
    private Intent intent;
    private ProgressDialog progressDialog;
    
    private String data;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news_detail);
		
		// Preferences read here hold the login "auth" token, the user "id" and the "flag_screen"
		// option used in onResume.
		sharedPreferences=this.getSharedPreferences("kanqiula", Context.MODE_PRIVATE);	
		
		intent= new Intent();
		// The new Intent from the previous line is discarded at once; getIntent supplies the real
		// launch intent.
		intent = getIntent();
		news = new News();
		flag_enter=intent.getStringExtra("flag");		
		// Only the "news" mode fills the item from extras; in "detail" mode just the id is known
		// and the rest comes from getSinglenewsData.
		if(flag_enter.equals("news")){
			news.setTitle(intent.getStringExtra("title"));
			news.setOriginal(intent.getStringExtra("original"));
			news.setDate_publish(intent.getStringExtra("date_publish"));
			news.setCommentcount(intent.getStringExtra("commentcount"));
			news.setAuthor(intent.getStringExtra("author"));
			news.setContent(intent.getStringExtra("content"));
		}
		// Read in every mode; a missing "id" extra gives 0, which is then sent as news_id.
		news.setId(intent.getIntExtra("id", 0));	
		
		// The footer must exist before initViews, because initViews attaches it to the list.
		initFooter();
		initViews();				
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Reports the page start to the analytics library under a fixed page name; onPause ends
		// the same name.
		MobclickAgent.onPageStart("SplashScreen");
		MobclickAgent.onResume(this);
		// Keeps the screen on only when the stored "flag_screen" value is exactly "screen"; the
		// flag is set here but never cleared in this class.
		if(sharedPreferences.getString("flag_screen", "").equals("screen"))
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("SplashScreen");
		MobclickAgent.onPause(this);
	}	
	
	public void initFooter(){		
		inflater = LayoutInflater.from(this);
		footer=(LinearLayout) inflater.inflate(R.layout.pull_to_refresh_footer, null);
		footer.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// Tapping the footer loads more, so flag=1 keeps the current list and
				// getCommentData pages on from its last id.
				flag=1;
				getCommentData();
			}
		});		
	}
	
	public void initViews(){
		btn_return=(ImageButton) findViewById(R.id.news_detail_btn_return);
		btn_comment=(Button) findViewById(R.id.news_detail_btn_comment);
		btn_content=(Button) findViewById(R.id.news_detail_btn_content);
		btn_send=(Button) findViewById(R.id.news_detail_btn_send);		
		edit_comment=(EditText) findViewById(R.id.news_detail_eidt_comment);		
		txt_title=(TextView) findViewById(R.id.news_detail_txt_title);
		txt_date=(TextView) findViewById(R.id.news_detail_txt_date);		
		webView_content = (WebView) findViewById(R.id.news_detail_webview_content);
		listview_comment=(PullToRefershListViewNo) findViewById(R.id.news_detail_listview_comment);
		
		btn_return.setOnClickListener(this);
		btn_comment.setOnClickListener(this);
		btn_content.setOnClickListener(this);
		btn_send.setOnClickListener(this);
		
		// JavaScript is enabled and every link is routed through client, which turns the app's own
		// URL schemes into activity launches.
		webView_content.getSettings().setJavaScriptEnabled(true);
		webView_content.getSettings().setSupportZoom(false);
		webView_content.getSettings().setBuiltInZoomControls(false);
		webView_content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 适应手机屏幕 
		webView_content.setWebViewClient(client);
		
		adapter_comment = new CommentListViewAdapter(this, list_comment);
		
		// The footer is added before setAdapter, so it shows below the comment rows.
		listview_comment.addFooterView(footer);
		listview_comment.setAdapter(adapter_comment);
		listview_comment.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Scroll events are forwarded unchanged so the pull-to-refresh list can track its
				// own header state.
				listview_comment.onScrollStateChanged(view, scrollState);
			}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				listview_comment.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
			}
		});
		
		/**
		 * 刷新事件接口
		 */
		listview_comment.setOnRefreshListener(new PullToRefershListViewNo.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Pull-down is a full refresh: flag=0 makes getCommentData clear the list and
				// request from the start.
				flag=0;
				getCommentData();
			}
		});

		/**
		 * 列表单击事件
		 */
		listview_comment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				//根据ID判断是否是当前用户
				if(list_comment.get(position-1).getUser().getUser_id()==sharedPreferences.getInt("id", 0)){
					/**
					 * 隐藏键盘
					 */
					InputMethodManager manager=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);		
					// The keyboard is hidden using whichever view has focus before leaving the
					// screen.
					manager.hideSoftInputFromWindow(NewsDetailNextActivity.this.getCurrentFocus().getWindowToken(), 
				              InputMethodManager.HIDE_NOT_ALWAYS);
					intent.setClass(NewsDetailNextActivity.this, UserInfoActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.translate_in_left,R.anim.translate_out_left);
				}
				else{
					intent.setClass(NewsDetailNextActivity.this, OtherUserActivity.class);
					// The other user's record is passed along as the "user" extra on the shared
					// intent.
					intent.putExtra("user",list_comment.get(position-1).getUser());		
					/**
					 * 隐藏键盘
					 */
					InputMethodManager manager=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);		
					manager.hideSoftInputFromWindow(NewsDetailNextActivity.this.getCurrentFocus().getWindowToken(), 
				              InputMethodManager.HIDE_NOT_ALWAYS);
					startActivity(intent);
					overridePendingTransition(R.anim.translate_in_left,R.anim.translate_out_left);
				}				
			}
		});
		
		// Any other flag value leaves the page empty until the user switches tabs.
		if(flag_enter.equals("news"))
			setData();
		else if(flag_enter.equals("detail"))
			getSinglenewsData();		
	}
	
	/**
	 * Fills the header and WebView from news; in "comment" mode only the comment count on the tab
	 * button is rewritten.
	 */
	public void setData(){		
		if(flag_enter.equals("comment"))
			btn_comment.setText(getResources().getString(R.string.comment)+"("+news.getCommentcount()+")");
		else{
			txt_title.setText(news.getTitle());		
			try {
				// The date goes through Constants.Util_LocalTimeToGMT; on ParseException the date
				// line is left unchanged while the rest still loads.
				txt_date.setText(news.getOriginal()+" "+Constants.Util_LocalTimeToGMT(news.getDate_publish()));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			btn_comment.setText(getResources().getString(R.string.comment)+"("+news.getCommentcount()+")");	
			data=news.getContent();
			// The HTML body is wrapped by Constants.getNewsCss and loaded with an about:blank
			// base, so relative links have no server to resolve against.
			webView_content.loadDataWithBaseURL("about:blank", Constants.getNewsCss(data), "text/html", "utf-8", null);
		}
	}
	
    
    /**
     * Returning true for every URL stops the WebView from navigating by itself; schemes other than
     * the three below are simply ignored.
     */
    WebViewClient client = new WebViewClient() {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			if(url.startsWith("isoccer://")){
				String str[]=url.split("=");
				intent.setClass(NewsDetailNextActivity.this, SelectionDtailActivity.class);
				intent.putExtra("flag", "news");	
				intent.putExtra("event_id",Integer.valueOf(str[1]));
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left,R.anim.translate_out_left);		
			}else if(url.startsWith("isoccervideo://")){
				String str[]=url.split("=");
				intent.setClass(NewsDetailNextActivity.this, VideoDetailActivity.class);
				intent.putExtra("flag", "detail");	
				intent.putExtra("id",Integer.valueOf(str[1]));
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_left,R.anim.translate_out_left);				
			}else if(url.startsWith("isoccernews://")){
				String str[]=url.split("=");
				intent.setClass(NewsDetailNextActivity.this, NewsDtailActivity.class);
				intent.putExtra("flag", "detail");	
				intent.putExtra("id",Integer.valueOf(str[1]));
				startActivity(intent);
				// Opening another news item finishes this screen, so the back stack keeps one news
				// page instead of piling them up.
				finish();
				overridePendingTransition(R.anim.translate_in_left,R.anim.translate_out_left);
			}
			return true;
		}
	};
	
	
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.news_detail_btn_return:
			finish();
			overridePendingTransition(R.anim.translate_in_right,R.anim.translate_out_right);
			break;
		case R.id.news_detail_btn_comment://评论列表
			// API 16 and up use setBackground; older devices fall back to setBackgroundDrawable.
			if (android.os.Build.VERSION.SDK_INT >= 16) {
				btn_comment.setBackground(getResources().getDrawable(R.drawable.button_01));
	        }else{
	        	btn_comment.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_01));
	        }
			btn_content.setBackgroundColor(getResources().getColor(R.color.listview_item_transparent));
			btn_comment.setTextColor(getResources().getColor(R.color.white));
			btn_content.setTextColor(getResources().getColor(R.color.blue));
			listview_comment.setVisibility(View.VISIBLE);
			webView_content.setVisibility(View.GONE);
			// Switching to the comment tab always reloads the list from the first page.
			flag=0;
			getCommentData();
			break;
		case R.id.news_detail_btn_content://新闻内容
			if (android.os.Build.VERSION.SDK_INT >= 16) {
				btn_content.setBackground(getResources().getDrawable(R.drawable.button_01));
	        }else{
	        	btn_content.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_01));
	        }			
			btn_comment.setBackgroundColor(getResources().getColor(R.color.listview_item_transparent));
			btn_content.setTextColor(getResources().getColor(R.color.white));
			btn_comment.setTextColor(getResources().getColor(R.color.blue));
			listview_comment.setVisibility(View.GONE);
			webView_content.setVisibility(View.VISIBLE);			
			break;
		case R.id.news_detail_btn_send://发表评论
			//判断是否为登录账号
			if(sharedPreferences.getString("auth", "").equals("")){
				getDialog();
			}
			else{
				// Length is measured after trimming: whitespace only counts as 0 and triggers
				// comment_null, while 141 characters triggers comment_long.
				if(edit_comment.getText().toString().trim().length()==0)
					Constants.getDialogs(getResources().getString(R.string.comment_null), NewsDetailNextActivity.this);
				else if(edit_comment.getText().toString().trim().length()>140)
					Constants.getDialogs(getResources().getString(R.string.comment_long), NewsDetailNextActivity.this);					
				else{
					/**
					 * 隐藏键盘
					 */
					InputMethodManager manager=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);		
					manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 
				              InputMethodManager.HIDE_NOT_ALWAYS);				
					getSendCommentData();
				}
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * 单条新闻
	 */
	public void getSinglenewsData(){
		// Runs the HTTP request off the main thread; the handler receives what 3 with the raw
		// JSON, or -1 when connectGet returns null.
		Thread thread=new Thread(){
			@Override
			public void run() {
				super.run();
				URLWrapper urlWrapper = new URLWrapper("http://api.goalfeed.example/api/v2/singlenews/");	
				urlWrapper.addGetParameter("news_id", String.valueOf(news.getId()));
				// news_type is sent as 0, the same value the comment calls use for this item type.
				urlWrapper.addGetParameter("news_type", String.valueOf(0));
				String url = urlWrapper.getRequestMapURL();  
				HttpHelper httpHelper=new HttpHelper();
				String resultJson=httpHelper.connectGet(url);
	       		Message msg = new Message();
	  		   	if(resultJson == null) {
	  		        msg.what = -1;
	  		   	}else {				
		  		 	msg.what = 3;		  
		  		 	msg.obj = resultJson;
	  		   	}
				newsDetailHandler.sendMessage(msg);
			}
		};
		thread.start();	
	}
	
	/**
	 * 发表评论
	 */
	public void getSendCommentData(){
		// The spinner is shown before the thread starts and is dismissed by the handler when any
		// reply message arrives.
		setProgressDialog(getResources().getString(R.string.loading));
		progressDialog.show();
		Thread thread=new Thread(){
			@Override
			public void run() {
				Map<String, String> map = new HashMap<String, String>();
				// The POST form carries the auth token, item id, trimmed text, type 0 and a device
				// id from Constants.getIMSI.
				map.put("auth", sharedPreferences.getString("auth", ""));
				map.put("news_id", String.valueOf(news.getId()));
				map.put("content", edit_comment.getText().toString().trim());
				map.put("news_type", "0");
				map.put("device_id", Constants.getIMSI(NewsDetailNextActivity.this));
				HttpHelper httpHelper=new HttpHelper();
				String resultJson=httpHelper.connectPost("http://api.goalfeed.example/api/v2/commentnews/", map);
				Message msg = new Message();
				if(resultJson == null)
					msg.what = -1;
				else{
					msg.what = 2;
					msg.obj = resultJson;
				}				
				newsDetailHandler.sendMessage(msg);
			}
		};
		thread.start();
	}
	
	/**
	 * 评论列表
	 */
	public void getCommentData(){		
		// A refresh empties the list before since_id is computed, so a refresh never sends
		// since_id.
		if(flag==0){
			list_comment.clear();
			adapter_comment.notifyDataSetChanged();
		}
		// since_id is the id of the last comment held: with ten comments whose last id is 57, the
		// next request asks for comments after 57.
		final String since_id = list_comment.size()>0 ? String.valueOf(list_comment.get(list_comment.size()-1).getId()) : null;
		Thread thread=new Thread(){
			@Override
			public void run() {
				super.run();
				URLWrapper urlWrapper = new URLWrapper("http://api.goalfeed.example/api/v2/newscomments/");	
				urlWrapper.addGetParameter("news_id", String.valueOf(news.getId()));
				urlWrapper.addGetParameter("news_type", "0");	
				if(since_id!=null)
					urlWrapper.addGetParameter("since_id", since_id);
					// count is added on every request, whether since_id is present or not, asking
					// for ten comments per page.
					urlWrapper.addGetParameter("count", "10");
				String url = urlWrapper.getRequestMapURL();  
				HttpHelper httpHelper=new HttpHelper();
				String resultJson=httpHelper.connectGet(url);
	       		Message msg = new Message();
	  		   	if(resultJson == null) {
	  		        msg.what = -1;
	  		   	}else {				
		  		 	msg.what = 1;		  
		  		 	msg.obj = resultJson;
	  		   	}
				newsDetailHandler.sendMessage(msg);
			}
		};
		thread.start();	
	}		
	
	/**
	 * Created with the no-argument Handler constructor on the main thread, so handleMessage runs
	 * on the UI thread where views may be touched.
	 */
	public Handler newsDetailHandler= new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// Every reply closes the spinner if one was ever created, including replies to
			// requests that never showed it.
			if(progressDialog !=null)
				progressDialog.dismiss();
			switch(msg.what){
				case 1:
					// The refresh header is reset before parsing, so it stops spinning even when
					// the reply holds no comments.
					listview_comment.onRefreshComplete("");
			    	setCommentData(msg.obj.toString());
					break;
				case 2:
					setSendCommentData(msg.obj.toString());
					break;
				case 3:				 
					setSinglenewsData(msg.obj.toString());
					break;
				// Any null HTTP result lands here with a long failure toast, whichever request
				// produced it.
				case -1:				    					
					listview_comment.onRefreshComplete("");
					Constants.getToast(NewsDetailNextActivity.this,getResources().getString(R.string.faild), Toast.LENGTH_LONG);
					break;
			}	
		}		
	};	
	
	/**
	 * 解析新闻
	 * @param strJson
	 */
	public void setSinglenewsData(String strJson){
		try {
			// A "{}" body is treated as no data: news and the screen stay as they are.
			if(!strJson.equals("{}")){
				JSONObject newsObject=new JSONObject(strJson);
				news.setDate_create(newsObject.getString("date_create"));
				news.setAuthor(newsObject.getString("author"));
				news.setTitle(newsObject.getString("title"));
				news.setDate_publish(newsObject.getString("date_publish"));
				news.setAbstractS(newsObject.getString("abstract"));
				news.setOriginal_url(newsObject.getString("original_url"));
				news.setSmall_image(newsObject.getString("small_image"));
				// commentcount comes as a JSON int and is stored as a string for the tab label.
				news.setCommentcount(String.valueOf(newsObject.getInt("commentcount")));
				news.setContent(newsObject.getString("content"));
				news.setType(newsObject.getString("type"));
				news.setOriginal(newsObject.getString("original"));
				// Applies the parsed data through setData, whose result depends on flag_enter at
				// the moment the reply arrives.
				setData();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 解析评论列表
	 * @param strJson
	 */
	public void setCommentData(String strJson){
		// An empty array "[]" adds nothing, skips the adapter update and leaves flag_enter
		// unchanged.
		if(!strJson.equals("[]")){		
			JSONArray array_comment;
			try {
				array_comment = new JSONArray(strJson);
				for(int i=0; i<array_comment.length();i++){
					JSONObject commentObject=array_comment.getJSONObject(i);
					Comment comment=new Comment();							
					comment.setContent(commentObject.getString("content"));
					comment.setTime(commentObject.getString("created_time"));
					comment.setId(commentObject.getInt("id"));
					JSONObject userObject=commentObject.getJSONObject("user");
					// Only the avatar and nickname are read from the nested "user" object.
					comment.setFace_url(userObject.getString("avatar"));
					comment.setName(userObject.getString("nickname"));						
					list_comment.add(comment);
				}		
			} catch (JSONException e) {
				e.printStackTrace();
			}	
			adapter_comment.notifyDataSetChanged();
			// Refetches the item to update its comment count; because flag_enter becomes "comment"
			// on the next line before that reply arrives, setData then only relabels the tab.
			getSinglenewsData();
			flag_enter="comment";
		}
	}
	
	/**
	 * 发表评论
	 * @param strJson
	 */
	public void setSendCommentData(String strJson){		
		try {
			JSONObject sendCommentObject=new JSONObject(strJson);
			// The reply is checked for "error_code" as text; only code "20024" gets a message, and
			// any other error code shows nothing and keeps the typed text.
			if(strJson.contains("error_code")){
				if(sendCommentObject.getString("error_code").equals("20024")){
					try {
						// The returned deadline is converted by Constants.Util_LocalTimeToGMT and
						// cut to its first 16 characters for the dialog.
						Constants.getDialogs("您已被禁言至"+Constants.Util_LocalTimeToGMT(sendCommentObject.getString("deadline")).substring(0,16), NewsDetailNextActivity.this);
						edit_comment.setText("");
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}
			}else{
				// On success the input is cleared and the comment list is reloaded from the start
				// so the new comment appears.
				Constants.getToast(this, "发送成功", Toast.LENGTH_LONG);
				edit_comment.setText("");	
				flag=0;
				getCommentData();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 
	 * 登录
	 */
	public void getDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);  
	    builder.setMessage(getResources().getString(R.string.please_login));  
	    builder.setTitle(getResources().getString(R.string.attention)); 
	    // The prompt cannot be dismissed by tapping outside or back; the user must pick one of the
	    // two buttons.
	    builder.setCancelable(false);
	    builder.setIcon(null);
	    builder.setPositiveButton(getResources().getString(R.string.login_btn_login), new DialogInterface.OnClickListener() {
	        @Override  
	        public void onClick(DialogInterface dialog, int which) {  
	            dialog.dismiss();  
				// A fresh Intent replaces the shared field here, so later navigations no longer
				// carry the launch extras.
				intent=new Intent();
				intent.setClass(NewsDetailNextActivity.this, LoginActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.translate_in_up,R.anim.translate_no);
	        }  
	    });  
	    builder.setNegativeButton(getResources().getString(R.string.cancle), new DialogInterface.OnClickListener() {  
	        @Override  
	        public void onClick(DialogInterface dialog, int which) {  
	            dialog.dismiss();  
	        }  
	    });  
	  
	    builder.create().show();  
	}
	
	/**
	 * The dialog is created once and reused; each call only resets its message, cancelability and
	 * spinner style.
	 */
	private void setProgressDialog(String message) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(NewsDetailNextActivity.this);
		}
		progressDialog.setMessage(message);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	}
}
