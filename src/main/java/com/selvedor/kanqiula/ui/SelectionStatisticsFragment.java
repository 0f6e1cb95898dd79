/*
 * Shows one match's per-team statistics and its related videos, driven by the event_id passed in
 * the fragment arguments. onCreateView binds every view and starts getVideoData, whose worker
 * thread fetches the video list and posts it to statisticsEndHandler. setVideoData then fills the
 * list and, whether or not any videos came back, starts getStatisticsData. That second result
 * returns through the same handler to setStatisticsData, which reads home and away values into a
 * Statistics object, reveals each row that has data and calls setWidth to split its bar once
 * layout has measured it. The single progress dialog stays up across both requests and is
 * dismissed when the statistics arrive or a request fails.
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
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.adapter.VideoListViewAdapter;
import com.selvedor.kanqiula.bean.Statistics;
import com.selvedor.kanqiula.bean.Video;
import com.selvedor.kanqiula.net.HttpHelper;
import com.selvedor.kanqiula.net.URLWrapper;
import com.selvedor.kanqiula.utils.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps every view reference, the video list and the progress dialog as instance fields, so the
 * handlers and background threads below all act on the same state; the view fields are null until
 * initViews has run inside onCreateView.
 */
@SuppressLint("NewApi") @TargetApi(16) 
@SuppressWarnings("deprecation") public class SelectionStatisticsFragment extends Fragment {

	/**
	 * Match id read from the arguments in onCreateView and sent as the event_id query parameter of
	 * both requests.
	 */
	private int event_id;
	/**
	 * One Intent reused for every list tap; setClass and putExtra overwrite its previous values,
	 * so each launch carries the id of the row just tapped.
	 */
	private Intent intent;
	/**
	 * Created lazily by setProgressDialog and reused afterwards; both handlers dismiss it, and
	 * onDestroy dismisses it if it exists.
	 */
	private ProgressDialog progressDialog;
	
	/**
	 * Content container and no-data message: setVideoData and setStatisticsData make the container
	 * visible and hide the message as soon as a response other than their exact empty forms
	 * arrives.
	 */
	private LinearLayout layout = null; 
	private TextView txt_nodata = null; 
	private ListView listview_video = null;
	private VideoListViewAdapter adapter_video;
	/**
	 * The same list instance is handed to the adapter in initViews, so setVideoData changes it in
	 * place and then notifies the adapter rather than replacing it.
	 */
	private List<Video> list_video = new ArrayList<Video>();
	/**
	 * Separator shown only when the video list has at least one item after parsing.
	 */
	private ImageView seleciton_statistics_line = null;
	
	/**
	 * Each statistic uses six views: a caption row made visible once data exists, home and away
	 * value labels, a bar container, and its home and away segments whose widths setWidth sets
	 * from the two values. The groups that follow repeat this shape for every statistic.
	 */
	private RelativeLayout seleciton_statistics_layout_possession_txt;
	private TextView seleciton_statistics_home_possession;
	private TextView seleciton_statistics_away_possession;
	private LinearLayout seleciton_statistics_layout_possession;
	private LinearLayout seleciton_statistics_layout_home_possession;
	private LinearLayout seleciton_statistics_layout_away_possession;
	
	private RelativeLayout seleciton_statistics_layout_shots_txt;
	private TextView seleciton_statistics_home_shots;
	private TextView seleciton_statistics_away_shots;
	private LinearLayout seleciton_statistics_layout_shots;
	private LinearLayout seleciton_statistics_layout_home_shots;
	private LinearLayout seleciton_statistics_layout_away_shots;
	
	private RelativeLayout seleciton_statistics_layout_shoton_txt;
	private TextView seleciton_statistics_home_shoton;
	private TextView seleciton_statistics_away_shoton;
	private LinearLayout seleciton_statistics_layout_shoton;
	private LinearLayout seleciton_statistics_layout_home_shoton;
	private LinearLayout seleciton_statistics_layout_away_shoton;
	
	private RelativeLayout seleciton_statistics_layout_shotoff_txt;
	private TextView seleciton_statistics_home_shotoff;
	private TextView seleciton_statistics_away_shotoff;
	private LinearLayout seleciton_statistics_layout_shotoff;
	private LinearLayout seleciton_statistics_layout_home_shotoff;
	private LinearLayout seleciton_statistics_layout_away_shotoff;
	
	private RelativeLayout seleciton_statistics_layout_blocked_shots_txt;
	private TextView seleciton_statistics_home_blocked_shots;
	private TextView seleciton_statistics_away_blocked_shots;
	private LinearLayout seleciton_statistics_layout_blocked_shots;
	private LinearLayout seleciton_statistics_layout_home_blocked_shots;
	private LinearLayout seleciton_statistics_layout_away_blocked_shots;
	
	private RelativeLayout seleciton_statistics_layout_corner_txt;
	private TextView seleciton_statistics_home_corner;
	private TextView seleciton_statistics_away_corner;
	private LinearLayout seleciton_statistics_layout_corner;
	private LinearLayout seleciton_statistics_layout_home_corner;
	private LinearLayout seleciton_statistics_layout_away_corner;
	
	private RelativeLayout seleciton_statistics_layout_cross_txt;
	private TextView seleciton_statistics_home_cross;
	private TextView seleciton_statistics_away_cross;
	private LinearLayout seleciton_statistics_layout_cross;
	private LinearLayout seleciton_statistics_layout_home_cross;
	private LinearLayout seleciton_statistics_layout_away_cross;
	
	private RelativeLayout seleciton_statistics_layout_throwin_txt;
	private TextView seleciton_statistics_home_throwin;
	private TextView seleciton_statistics_away_throwin;
	private LinearLayout seleciton_statistics_layout_throwin;
	private LinearLayout seleciton_statistics_layout_home_throwin;
	private LinearLayout seleciton_statistics_layout_away_throwin;
	
	private RelativeLayout seleciton_statistics_layout_foulcommit_txt;
	private TextView seleciton_statistics_home_foulcommit;
	private TextView seleciton_statistics_away_foulcommit;
	private LinearLayout seleciton_statistics_layout_foulcommit;
	private LinearLayout seleciton_statistics_layout_home_foulcommit;
	private LinearLayout seleciton_statistics_layout_away_foulcommit;
	
	private RelativeLayout seleciton_statistics_layout_offside_txt;
	private TextView seleciton_statistics_home_offside;
	private TextView seleciton_statistics_away_offside;
	private LinearLayout seleciton_statistics_layout_offside;
	private LinearLayout seleciton_statistics_layout_home_offside;
	private LinearLayout seleciton_statistics_layout_away_offside;
	
	private RelativeLayout seleciton_statistics_layout_yellow_cards_txt;
	private TextView seleciton_statistics_home_yellow_cards;
	private TextView seleciton_statistics_away_yellow_cards;
	private LinearLayout seleciton_statistics_layout_yellow_cards;
	private LinearLayout seleciton_statistics_layout_home_yellow_cards;
	private LinearLayout seleciton_statistics_layout_away_yellow_cards;
	
	private RelativeLayout seleciton_statistics_layout_red_cards_txt;
	private TextView seleciton_statistics_home_red_cards;
	private TextView seleciton_statistics_away_red_cards;
	private LinearLayout seleciton_statistics_layout_red_cards;
	private LinearLayout seleciton_statistics_layout_home_red_cards;
	private LinearLayout seleciton_statistics_layout_away_red_cards;
	
	private RelativeLayout seleciton_statistics_layout_counter_txt;
	private TextView seleciton_statistics_home_counter;
	private TextView seleciton_statistics_away_counter;
	private LinearLayout seleciton_statistics_layout_counter;
	private LinearLayout seleciton_statistics_layout_home_counter;
	private LinearLayout seleciton_statistics_layout_away_counter;
	
	private RelativeLayout seleciton_statistics_layout_goalkick_txt;
	private TextView seleciton_statistics_home_goalkick;
	private TextView seleciton_statistics_away_goalkick;
	private LinearLayout seleciton_statistics_layout_goalkick;
	private LinearLayout seleciton_statistics_layout_home_goalkick;
	private LinearLayout seleciton_statistics_layout_away_goalkick;
	
	/**
	 * Scratch value shared by every setWidth listener; each listener assigns it right before use,
	 * and global layout callbacks run one after another on the UI thread, so they don't overlap.
	 */
	private int width;
	private int height;
	/**
	 * Scratch layout params, reassigned first for the home and then for the away segment inside
	 * each setWidth callback.
	 */
	private LinearLayout.LayoutParams laParams;
	
	/**
	 * Built without a Looper argument, so it delivers on the looper of the thread that constructs
	 * the fragment; it closes the progress dialog when setVData's timer thread posts what 1.
	 */
	public Handler funHandler = new Handler() { 
        public void handleMessage(Message msg) { 
            if (msg.what == 1) {
            	progressDialog.dismiss();
            }
            
            super.handleMessage(msg);
        }
	}; 
	
	/**
	 * Receives both network results on the thread that created it, which lets worker output update
	 * views. The what code says which request finished: 2 is the video list, 1 is the statistics,
	 * -1 is a null response from either one.
	 */
	public Handler statisticsEndHandler = new Handler(){
		public void handleMessage(android.os.Message msg){
			switch(msg.what){
			  // Statistics are the last step of the chain, so the dialog opened in getVideoData is
			  // closed here before the rows are filled.
			  case 1:
				  progressDialog.dismiss();
				  setStatisticsData(msg.obj.toString());
				  break;
			  // A failure of either request ends the chain: after a failed video request
			  // getStatisticsData is never started, so no statistics are shown.
			  case -1:
				  // The fragment may have been detached while the request ran; without an activity
				  // there is no context for the string lookup and toast, so the message is
				  // dropped.
				  if (getActivity() == null) break;
				  progressDialog.dismiss();
				  Constants.getToast(getActivity(), getActivity().getResources().getString(R.string.faild), Toast.LENGTH_LONG);
				  break;
			  // The dialog stays open here because setVideoData goes on to start the statistics
			  // request, whose result closes it.
			  case 2:
				  setVideoData(msg.obj.toString());
				  break;
			}
		}
	};
	
	/**
	 * Inflates the layout, reads the match id and starts the video-then-statistics loading chain;
	 * the view is returned before any data arrives.
	 */
	@SuppressWarnings("deprecation")
    @SuppressLint("NewApi") @TargetApi(16) public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {  
        // With a null root there is no parent to build the root element's layout params from; the
        // view is returned unattached for the fragment manager to place in its container.
        final View viewContainer = inflater.inflate(R.layout.fragment_selection_statistics, null);
        intent = new Intent();
        // getArguments must be non-null; when the key is absent Bundle.getInt yields 0, and that 0
        // is then sent as the event id.
        event_id = getArguments().getInt("event_id");
        // Views and the adapter must be bound before getVideoData, because the handler callbacks
        // it triggers write into those fields.
        initViews(viewContainer);
		getVideoData();
		return viewContainer;
	}
	
	/**
	 * Page start and end for the analytics agent are reported in pairs under the same page name,
	 * so onResume and onPause must keep using matching names.
	 */
	public void onResume() {
        super.onResume(); 
        MobclickAgent.onPageStart("MainScreen");
    } 
    public void onPause() {
        super.onPause(); 
        MobclickAgent.onPageEnd("MainScreen"); 
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a dialog that is still showing when the fragment goes away, for example while a
        // request is running, so it is not left attached to a window that no longer exists.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
	
	/**
	 * Looks up every view from the inflated root once and stores it in fields, then wires the
	 * video list to its adapter and click handler. Each id must exist in the layout with the type
	 * it is cast to, or the cast fails here or a later call fails on null.
	 */
	public void initViews(View view){
		layout = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout);
		txt_nodata = (TextView) view.findViewById(R.id.seleciton_statistics_txt_nodata);
		seleciton_statistics_line = (ImageView) view.findViewById(R.id.seleciton_statistics_line);
		
		seleciton_statistics_layout_possession_txt = (RelativeLayout) view.findViewById(R.id.seleciton_statistics_layout_possession_txt);
		seleciton_statistics_home_possession = (TextView) view.findViewById(R.id.seleciton_statistics_home_possession);
		seleciton_statistics_away_possession = (TextView) view.findViewById(R.id.seleciton_statistics_away_possession);
		seleciton_statistics_layout_possession = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_possession);
		seleciton_statistics_layout_home_possession = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_home_possession);
		seleciton_statistics_layout_away_possession = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_away_possession);
		
		seleciton_statistics_layout_shots_txt = (RelativeLayout) view.findViewById(R.id.seleciton_statistics_layout_shots_txt);
		seleciton_statistics_home_shots = (TextView) view.findViewById(R.id.seleciton_statistics_home_shots);
		seleciton_statistics_away_shots = (TextView) view.findViewById(R.id.seleciton_statistics_away_shots);
		seleciton_statistics_layout_shots = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_shots);
		seleciton_statistics_layout_home_shots = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_home_shots);
		seleciton_statistics_layout_away_shots = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_away_shots);
		
		seleciton_statistics_layout_shoton_txt = (RelativeLayout) view.findViewById(R.id.seleciton_statistics_layout_shoton_txt);
		seleciton_statistics_home_shoton = (TextView) view.findViewById(R.id.seleciton_statistics_home_shoton);
		seleciton_statistics_away_shoton = (TextView) view.findViewById(R.id.seleciton_statistics_away_shoton);
		seleciton_statistics_layout_shoton = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_shoton);
		seleciton_statistics_layout_home_shoton = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_home_shoton);
		seleciton_statistics_layout_away_shoton = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_away_shoton);
		
		seleciton_statistics_layout_shotoff_txt = (RelativeLayout) view.findViewById(R.id.seleciton_statistics_layout_shotoff_txt);
		seleciton_statistics_home_shotoff = (TextView) view.findViewById(R.id.seleciton_statistics_home_shotoff);
		seleciton_statistics_away_shotoff = (TextView) view.findViewById(R.id.seleciton_statistics_away_shotoff);
		seleciton_statistics_layout_shotoff = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_shotoff);
		seleciton_statistics_layout_home_shotoff = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_home_shotoff);
		seleciton_statistics_layout_away_shotoff = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_away_shotoff);
		
		seleciton_statistics_layout_blocked_shots_txt = (RelativeLayout) view.findViewById(R.id.seleciton_statistics_layout_blocked_shots_txt);
		seleciton_statistics_home_blocked_shots = (TextView) view.findViewById(R.id.seleciton_statistics_home_blocked_shots);
		seleciton_statistics_away_blocked_shots = (TextView) view.findViewById(R.id.seleciton_statistics_away_blocked_shots);
		seleciton_statistics_layout_blocked_shots = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_blocked_shots);
		seleciton_statistics_layout_home_blocked_shots = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_home_blocked_shots);
		seleciton_statistics_layout_away_blocked_shots = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_away_blocked_shots);
		
		seleciton_statistics_layout_corner_txt = (RelativeLayout) view.findViewById(R.id.seleciton_statistics_layout_corner_txt);
		seleciton_statistics_home_corner = (TextView) view.findViewById(R.id.seleciton_statistics_home_corner);
		seleciton_statistics_away_corner = (TextView) view.findViewById(R.id.seleciton_statistics_away_corner);
		seleciton_statistics_layout_corner = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_corner);
		seleciton_statistics_layout_home_corner = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_home_corner);
		seleciton_statistics_layout_away_corner = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_away_corner);
		
		seleciton_statistics_layout_cross_txt = (RelativeLayout) view.findViewById(R.id.seleciton_statistics_layout_cross_txt);
		seleciton_statistics_home_cross = (TextView) view.findViewById(R.id.seleciton_statistics_home_cross);
		seleciton_statistics_away_cross = (TextView) view.findViewById(R.id.seleciton_statistics_away_cross);
		seleciton_statistics_layout_cross = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_cross);
		seleciton_statistics_layout_home_cross = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_home_cross);
		seleciton_statistics_layout_away_cross = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_away_cross);
		
		seleciton_statistics_layout_throwin_txt = (RelativeLayout) view.findViewById(R.id.seleciton_statistics_layout_throwin_txt);
		seleciton_statistics_home_throwin = (TextView) view.findViewById(R.id.seleciton_statistics_home_throwin);
		seleciton_statistics_away_throwin = (TextView) view.findViewById(R.id.seleciton_statistics_away_throwin);
		seleciton_statistics_layout_throwin = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_throwin);
		seleciton_statistics_layout_home_throwin = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_home_throwin);
		seleciton_statistics_layout_away_throwin = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_away_throwin);
		
		seleciton_statistics_layout_foulcommit_txt = (RelativeLayout) view.findViewById(R.id.seleciton_statistics_layout_foulcommit_txt);
		seleciton_statistics_home_foulcommit = (TextView) view.findViewById(R.id.seleciton_statistics_home_foulcommit);
		seleciton_statistics_away_foulcommit = (TextView) view.findViewById(R.id.seleciton_statistics_away_foulcommit);
		seleciton_statistics_layout_foulcommit = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_foulcommit);
		seleciton_statistics_layout_home_foulcommit = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_home_foulcommit);
		seleciton_statistics_layout_away_foulcommit = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_away_foulcommit);
		
		seleciton_statistics_layout_offside_txt = (RelativeLayout) view.findViewById(R.id.seleciton_statistics_layout_offside_txt);
		seleciton_statistics_home_offside = (TextView) view.findViewById(R.id.seleciton_statistics_home_offside);
		seleciton_statistics_away_offside = (TextView) view.findViewById(R.id.seleciton_statistics_away_offside);
		seleciton_statistics_layout_offside = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_offside);
		seleciton_statistics_layout_home_offside = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_home_offside);
		seleciton_statistics_layout_away_offside = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_away_offside);
		
		seleciton_statistics_layout_yellow_cards_txt = (RelativeLayout) view.findViewById(R.id.seleciton_statistics_layout_yellow_cards_txt);
		seleciton_statistics_home_yellow_cards = (TextView) view.findViewById(R.id.seleciton_statistics_home_yellow_cards);
		seleciton_statistics_away_yellow_cards = (TextView) view.findViewById(R.id.seleciton_statistics_away_yellow_cards);
		seleciton_statistics_layout_yellow_cards = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_yellow_cards);
		seleciton_statistics_layout_home_yellow_cards = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_home_yellow_cards);
		seleciton_statistics_layout_away_yellow_cards = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_away_yellow_cards);
		
		seleciton_statistics_layout_red_cards_txt = (RelativeLayout) view.findViewById(R.id.seleciton_statistics_layout_red_cards_txt);
		seleciton_statistics_home_red_cards = (TextView) view.findViewById(R.id.seleciton_statistics_home_red_cards);
		seleciton_statistics_away_red_cards = (TextView) view.findViewById(R.id.seleciton_statistics_away_red_cards);
		seleciton_statistics_layout_red_cards = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_red_cards);
		seleciton_statistics_layout_home_red_cards = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_home_red_cards);
		seleciton_statistics_layout_away_red_cards = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_away_red_cards);
		
		seleciton_statistics_layout_counter_txt = (RelativeLayout) view.findViewById(R.id.seleciton_statistics_layout_counter_txt);
		seleciton_statistics_home_counter = (TextView) view.findViewById(R.id.seleciton_statistics_home_counter);
		seleciton_statistics_away_counter = (TextView) view.findViewById(R.id.seleciton_statistics_away_counter);
		seleciton_statistics_layout_counter = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_counter);
		seleciton_statistics_layout_home_counter = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_home_counter);
		seleciton_statistics_layout_away_counter = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_away_counter);
		
		seleciton_statistics_layout_goalkick_txt = (RelativeLayout) view.findViewById(R.id.seleciton_statistics_layout_goalkick_txt);
		seleciton_statistics_home_goalkick = (TextView) view.findViewById(R.id.seleciton_statistics_home_goalkick);
		seleciton_statistics_away_goalkick = (TextView) view.findViewById(R.id.seleciton_statistics_away_goalkick);
		seleciton_statistics_layout_goalkick = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_goalkick);
		seleciton_statistics_layout_home_goalkick = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_home_goalkick);
		seleciton_statistics_layout_away_goalkick = (LinearLayout) view.findViewById(R.id.seleciton_statistics_layout_away_goalkick);
		
		listview_video = (ListView) view.findViewById(R.id.seleciton_statistics_listview);
		// The adapter is built with getActivity(), so initViews must run while the fragment is
		// attached, as it does inside onCreateView; list_video is still empty at this point.
		adapter_video = new VideoListViewAdapter(getActivity(), list_video);
		listview_video.setAdapter(adapter_video);  
		// Opens the detail screen for the tapped row; position indexes list_video directly, which
		// holds because the adapter shows that very list.
		listview_video.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,int position, long arg3) { 
				intent.setClass(getActivity(), VideoDetailActivity.class);
				intent.putExtra("flag", "statistics");
				intent.putExtra("id", list_video.get(position).getId());
				startActivity(intent);
				// Applies the slide animations to this transition; it has to follow startActivity
				// immediately to take effect.
				getActivity().overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
			}
		});
	}
	
	/**
	 * Shows the loading dialog for a fixed two seconds: a worker thread sleeps 2000 ms and then
	 * posts what 1 to funHandler, which dismisses it. Nothing is loaded in between.
	 */
	public void setVData(){
		setProgressDialog(getActivity().getResources().getString(R.string.loading));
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
	   	    	  // If the sleep is interrupted no message is sent, so the dialog stays until the
	   	    	  // user cancels it or another path dismisses it.
	   	    	  e.printStackTrace(); 
	   	      } 
	   	    } 
	     }; 
	     thread.start(); 
	}
	
	/**
	 * Starts the load chain: shows the dialog on the calling thread, then fetches the match's
	 * videos on a worker thread, since network access has to stay off the UI thread. The body goes
	 * to statisticsEndHandler as what 2, or what -1 when connectGet returns null.
	 */
	public void getVideoData(){
		setProgressDialog(getActivity().getResources().getString(R.string.loading));
		progressDialog.show();
		Thread thread = new Thread() { 
	   	    @Override public void run() { 
	   	      super.run(); 
	   	      URLWrapper urlWrapper = new URLWrapper("http://api.soccerfeed.example/api/v2/eventvideo/");
	   	      urlWrapper.addGetParameter("event_id", String.valueOf(event_id));
	   	      // Asks for page 0 with a count of 20; later pages are never requested by this
	   	      // fragment.
	   	      urlWrapper.addGetParameter("page", "0");
		      urlWrapper.addGetParameter("count", "20");
		      String url = urlWrapper.getRequestMapURL();
	   	      HttpHelper httpHelper = new HttpHelper();
			  // Blocking call on this worker thread; a null return is the only case treated as
			  // failure, so any non-null body is passed on for parsing.
			  String result = httpHelper.connectGet(url);
			  
			  Message msg = new Message(); 
			  if(result == null){
				  msg.what = -1; 
			  }else{
				  msg.what = 2;
				  // The raw body travels in msg.obj and is turned back into text with toString in
				  // the handler.
				  msg.obj = result;
			  }
			  statisticsEndHandler.sendMessage(msg); 
	   	    } 
	     }; 
	     thread.start(); 
	}
	
	/**
	 * Fetches the statistics for the same event on a worker thread and posts what 1 with the body,
	 * or what -1 on a null result. It opens no dialog of its own and relies on the one from
	 * getVideoData, which is still showing when setVideoData calls this.
	 */
	public void getStatisticsData(){
		Thread thread = new Thread() { 
	   	    @Override public void run() { 
	   	      super.run(); 
	   	      URLWrapper urlWrapper = new URLWrapper("http://api.soccerfeed.example/api/v2/matchstat/");
	   	      urlWrapper.addGetParameter("event_id", String.valueOf(event_id));
	   	      String url = urlWrapper.getRequestMapURL();
	   	      HttpHelper httpHelper = new HttpHelper();
			  String result = httpHelper.connectGet(url);
			  
			  Message msg = new Message(); 
			  if(result == null){
				  msg.what = -1; 
			  }else{
				  msg.what = 1;
				  msg.obj = result;
			  }
			  statisticsEndHandler.sendMessage(msg); 
	   	    } 
	     }; 
	     thread.start(); 
	}
	
	/**
	 * Runs on the handler's thread with the video-list body. An exact "[]" skips all parsing and
	 * leaves the list, its visibility and the no-data text as they were; anything else clears the
	 * list and rebuilds it. Either way getStatisticsData is started at the end, so statistics load
	 * even when there are no videos.
	 */
	public void setVideoData(String strJson){
		if(!strJson.equals("[]")){
			// Cleared before parsing so a repeated call replaces, rather than appends to, the
			// earlier items.
			list_video.clear();
			layout.setVisibility(View.VISIBLE);
			txt_nodata.setVisibility(View.GONE);
			JSONArray jsonArray;
			try {
				// A body that is not a JSON array throws here, the catch below logs it, and the
				// list stays empty, so the separator is hidden.
				jsonArray = new JSONArray(strJson);
				if(jsonArray.length()>0){
					for (int i=0;i<jsonArray.length();i++) {
						// Every key read below is required: getInt and getString throw
						// JSONException when a key is missing, which ends the loop; videos added
						// before that stay in the list, so a failure at the third object leaves
						// two items.
						JSONObject videoObject = jsonArray.getJSONObject(i);
						Video video = new Video();
						video.setId(videoObject.getInt("id"));
                        video.setAuthor(videoObject.getString("author"));
						video.setUrl(videoObject.getString("url"));
						video.setAbstractS(videoObject.getString("abstract"));
						video.setTitle(videoObject.getString("title"));
						video.setImage_small(videoObject.getString("image_small"));
						video.setOriginal(videoObject.getString("original"));
						video.setCommentcount(videoObject.getString("commentcount"));
						video.setDate_publish(videoObject.getString("date_publish"));
						list_video.add(video);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Separator visibility follows the final count, including the partial-parse case
			// above.
			if(list_video.size()==0){
				seleciton_statistics_line.setVisibility(View.GONE);
	    	}else{
	    		seleciton_statistics_line.setVisibility(View.VISIBLE);
	    	}
			// The adapter is notified after the list changes so its rows are redrawn, and the
			// height helper runs after that so it works on the new row set.
			adapter_video.notifyDataSetChanged();
			Constants.setListViewHeightBasedOnChildren(listview_video);
		}
		// Sits outside the "[]" check, so the statistics request follows every video response that
		// reaches this method.
		getStatisticsData();
	}
	
	/**
	 * Fills the statistic rows from the statistics body, expected to be a JSON array of objects
	 * with a number field, 1 for home and 2 for away, and a codes object of values. Values come
	 * from codes, but whether a key is present is decided by text searches over the raw body and
	 * its pieces. An exact "[{}, {}]" counts as no data and leaves every view unchanged.
	 */
	public void setStatisticsData(String strJson){
		JSONArray statisticsArray;
        JSONObject statisticsObject;
        JSONObject codeObject;
        Statistics statistics;
        String[] strJsons;
        if(!strJson.equals("[{}, {}]")){
        	layout.setVisibility(View.VISIBLE);
			txt_nodata.setVisibility(View.GONE);
			// Splitting on each closing brace cuts the body at every object end. For
			// [{"number":1,"codes":{"shots":"5"}}, {"number":2,"codes":{"shots":"3"}}] the pieces
			// are [{"number":1,"codes":{"shots":"5" then an empty string then ,
			// {"number":2,"codes":{"shots":"3" and so on, so piece 0 holds the first element's
			// codes and piece 2 the second's. This holds when codes is the last field of each
			// element, has no nested braces, and the number 1 element comes first.
			strJsons = strJson.split("\\}");
			try {
				statisticsArray = new JSONArray(strJson);
				// A fresh Statistics per call; any field set below is non-null afterwards, because
				// getString returns a string and the fallback is "0".
				statistics = new Statistics();
				for (int i = 0; i < statisticsArray.length(); i++) {
					statisticsObject = statisticsArray.getJSONObject(i);
					// getInt throws JSONException when an element lacks number, which stops
					// parsing before any row is shown; elements whose number is neither 1 nor 2
					// are skipped.
					if(statisticsObject.getInt("number")==1){
						codeObject = statisticsObject.getJSONObject("codes");
						// Three outcomes per statistic: if the key appears nowhere in the body the
						// field is left untouched and its row stays hidden; if it appears but not
						// in the home piece, home gets "0"; otherwise home gets the value from
						// codes. So with shots only in the away element, home shots is "0" and the
						// row still shows.
						if(strJson.contains("\"possession\"")){
							if(strJsons[0].contains("\"possession\"")){
								statistics.setHome_possession(codeObject.getString("possession"));
							}else{
								statistics.setHome_possession("0");
							}
						}
						// The search includes the surrounding quotes, so "shots" does not match
						// inside "blocked_shots", where shots is preceded by an underscore rather
						// than a quote.
						if(strJson.contains("\"shots\"")){
							if(strJsons[0].contains("\"shots\"")){
								statistics.setHome_shots(codeObject.getString("shots"));
							}else{
								statistics.setHome_shots("0");
							}
						}
						if(strJson.contains("\"shoton\"")){
							if(strJsons[0].contains("\"shoton\"")){
								statistics.setHome_shoton(codeObject.getString("shoton"));
							}else{
								statistics.setHome_shoton("0");
							}
						}
						if(strJson.contains("\"shotoff\"")){
							if(strJsons[0].contains("\"shotoff\"")){
								statistics.setHome_shotoff(codeObject.getString("shotoff"));
							}else{
								statistics.setHome_shotoff("0");
							}
						}
						if(strJson.contains("\"blocked_shots\"")){
							if(strJsons[0].contains("\"blocked_shots\"")){
								statistics.setHome_blocked_shots(codeObject.getString("blocked_shots"));
							}else{
								statistics.setHome_blocked_shots("0");
							}
						}
						if(strJson.contains("\"corner\"")){
							if(strJsons[0].contains("\"corner\"")){
								statistics.setHome_corner(codeObject.getString("corner"));
							}else{
								statistics.setHome_corner("0");
							}
						}
						if(strJson.contains("\"cross\"")){
							if(strJsons[0].contains("\"cross\"")){
								statistics.setHome_cross(codeObject.getString("cross"));
							}else{
								statistics.setHome_cross("0");
							}
						}
						if(strJson.contains("\"goalkick\"")){
							if(strJsons[0].contains("\"goalkick\"")){
								statistics.setHome_goalkick(codeObject.getString("goalkick"));
							}else{
								statistics.setHome_goalkick("0");
							}
						}
						if(strJson.contains("\"throwin\"")){
							if(strJsons[0].contains("\"throwin\"")){
								statistics.setHome_throwin(codeObject.getString("throwin"));
							}else{
								statistics.setHome_throwin("0");
							}
						}
						if(strJson.contains("\"foulcommit\"")){
							if(strJsons[0].contains("\"foulcommit\"")){
								statistics.setHome_foulcommit(codeObject.getString("foulcommit"));
							}else{
								statistics.setHome_foulcommit("0");
							}
						}
						if(strJson.contains("\"offside\"")){
							if(strJsons[0].contains("\"offside\"")){
								statistics.setHome_offside(codeObject.getString("offside"));
							}else{
								statistics.setHome_offside("0");
							}
						}
						if(strJson.contains("\"yellow_cards\"")){
							if(strJsons[0].contains("\"yellow_cards\"")){
								statistics.setHome_yellow_cards(codeObject.getString("yellow_cards"));
							}else{
								statistics.setHome_yellow_cards("0");
							}
						}
						if(strJson.contains("\"red_cards\"")){
							if(strJsons[0].contains("\"red_cards\"")){
								statistics.setHome_red_cards(codeObject.getString("red_cards"));
							}else{
								statistics.setHome_red_cards("0");
							}
						}
						if(strJson.contains("\"counter\"")){
							if(strJsons[0].contains("\"counter\"")){
								statistics.setHome_counter(codeObject.getString("counter"));
							}else{
								statistics.setHome_counter("0");
							}
						}
					}else if(statisticsObject.getInt("number")==2){
						// Mirrors the home branch but checks piece 2, which with the split above
						// holds the second element's codes. The body must split into at least
						// three pieces here, since an ArrayIndexOutOfBoundsException is not caught
						// by the JSONException handler below.
						codeObject = statisticsObject.getJSONObject("codes");
						if(strJson.contains("\"possession\"")){
							if(strJsons[2].contains("\"possession\"")){
								statistics.setAway_possession(codeObject.getString("possession"));
							}else{
								statistics.setAway_possession("0");
							}
						}
						if(strJson.contains("\"shots\"")){
							if(strJsons[2].contains("\"shots\"")){
								statistics.setAway_shots(codeObject.getString("shots"));
							}else{
								statistics.setAway_shots("0");
							}
						}
						if(strJson.contains("\"shoton\"")){
							if(strJsons[2].contains("\"shoton\"")){
								statistics.setAway_shoton(codeObject.getString("shoton"));
							}else{
								statistics.setAway_shoton("0");
							}
						}
						if(strJson.contains("\"shotoff\"")){
							if(strJsons[2].contains("\"shotoff\"")){
								statistics.setAway_shotoff(codeObject.getString("shotoff"));
							}else{
								statistics.setAway_shotoff("0");
							}
						}
						if(strJson.contains("\"blocked_shots\"")){
							if(strJsons[2].contains("\"blocked_shots\"")){
								statistics.setAway_blocked_shots(codeObject.getString("blocked_shots"));
							}else{
								statistics.setAway_blocked_shots("0");
							}
						}
						if(strJson.contains("\"corner\"")){
							if(strJsons[2].contains("\"corner\"")){
								statistics.setAway_corner(codeObject.getString("corner"));
							}else{
								statistics.setAway_corner("0");
							}
						}
						if(strJson.contains("\"cross\"")){
							if(strJsons[2].contains("\"cross\"")){
								statistics.setAway_cross(codeObject.getString("cross"));
							}else{
								statistics.setAway_cross("0");
							}
						}
						if(strJson.contains("\"goalkick\"")){
							if(strJsons[2].contains("\"goalkick\"")){
								statistics.setAway_goalkick(codeObject.getString("goalkick"));
							}else{
								statistics.setAway_goalkick("0");
							}
						}
						if(strJson.contains("\"throwin\"")){
							if(strJsons[2].contains("\"throwin\"")){
								statistics.setAway_throwin(codeObject.getString("throwin"));
							}else{
								statistics.setAway_throwin("0");
							}
						}
						if(strJson.contains("\"foulcommit\"")){
							if(strJsons[2].contains("\"foulcommit\"")){
								statistics.setAway_foulcommit(codeObject.getString("foulcommit"));
							}else{
								statistics.setAway_foulcommit("0");
							}
						}
						if(strJson.contains("\"offside\"")){
							if(strJsons[2].contains("\"offside\"")){
								statistics.setAway_offside(codeObject.getString("offside"));
							}else{
								statistics.setAway_offside("0");
							}
						}
						if(strJson.contains("\"yellow_cards\"")){
							if(strJsons[2].contains("\"yellow_cards\"")){
								statistics.setAway_yellow_cards(codeObject.getString("yellow_cards"));
							}else{
								statistics.setAway_yellow_cards("0");
							}
						}
						if(strJson.contains("\"red_cards\"")){
							if(strJsons[2].contains("\"red_cards\"")){
								statistics.setAway_red_cards(codeObject.getString("red_cards"));
							}else{
								statistics.setAway_red_cards("0");
							}
						}
						if(strJson.contains("\"counter\"")){
							if(strJsons[2].contains("\"counter\"")){
								statistics.setAway_counter(codeObject.getString("counter"));
							}else{
								statistics.setAway_counter("0");
							}
						}
					}
				}
				// Every block below follows the same steps: reveal the caption, write both values,
				// reveal the bar, then size its segments; a row appears only once its home value
				// has been set.
				if(statistics.getHome_possession()!=null){
					seleciton_statistics_layout_possession_txt.setVisibility(View.VISIBLE);
					// Possession alone gets a percent sign; every other statistic shows the raw
					// value.
					seleciton_statistics_home_possession.setText(statistics.getHome_possession()+"%");
					seleciton_statistics_away_possession.setText(statistics.getAway_possession()+"%");
					seleciton_statistics_layout_possession.setVisibility(View.VISIBLE);
					// The bar container was only just made visible and its width is not known yet,
					// so setWidth defers the sizing to the next layout pass.
					setWidth(seleciton_statistics_layout_possession,seleciton_statistics_layout_home_possession,seleciton_statistics_layout_away_possession,statistics.getHome_possession(),statistics.getAway_possession());
				}
				if(statistics.getHome_shots()!=null){
					seleciton_statistics_layout_shots_txt.setVisibility(View.VISIBLE);
					seleciton_statistics_home_shots.setText(statistics.getHome_shots());
					seleciton_statistics_away_shots.setText(statistics.getAway_shots());
					seleciton_statistics_layout_shots.setVisibility(View.VISIBLE);
					setWidth(seleciton_statistics_layout_shots,seleciton_statistics_layout_home_shots,seleciton_statistics_layout_away_shots,statistics.getHome_shots(),statistics.getAway_shots());
				}
				if(statistics.getHome_shoton()!=null){
					seleciton_statistics_layout_shoton_txt.setVisibility(View.VISIBLE);
					seleciton_statistics_home_shoton.setText(statistics.getHome_shoton());
					seleciton_statistics_away_shoton.setText(statistics.getAway_shoton());
					seleciton_statistics_layout_shoton.setVisibility(View.VISIBLE);
					setWidth(seleciton_statistics_layout_shoton,seleciton_statistics_layout_home_shoton,seleciton_statistics_layout_away_shoton,statistics.getHome_shoton(),statistics.getAway_shoton());
				}
				if(statistics.getHome_shotoff()!=null){
					seleciton_statistics_layout_shotoff_txt.setVisibility(View.VISIBLE);
					seleciton_statistics_home_shotoff.setText(statistics.getHome_shotoff());
					seleciton_statistics_away_shotoff.setText(statistics.getAway_shotoff());
					seleciton_statistics_layout_shotoff.setVisibility(View.VISIBLE);
					setWidth(seleciton_statistics_layout_shotoff,seleciton_statistics_layout_home_shotoff,seleciton_statistics_layout_away_shotoff,statistics.getHome_shotoff(),statistics.getAway_shotoff());
				}
				if(statistics.getHome_blocked_shots()!=null){
					seleciton_statistics_layout_blocked_shots_txt.setVisibility(View.VISIBLE);
					seleciton_statistics_home_blocked_shots.setText(statistics.getHome_blocked_shots());
					seleciton_statistics_away_blocked_shots.setText(statistics.getAway_blocked_shots());
					seleciton_statistics_layout_blocked_shots.setVisibility(View.VISIBLE);
					setWidth(seleciton_statistics_layout_blocked_shots,seleciton_statistics_layout_home_blocked_shots,seleciton_statistics_layout_away_blocked_shots,statistics.getHome_blocked_shots(),statistics.getAway_blocked_shots());
				}
				if(statistics.getHome_corner()!=null){
					seleciton_statistics_layout_corner_txt.setVisibility(View.VISIBLE);
					seleciton_statistics_home_corner.setText(statistics.getHome_corner());
					seleciton_statistics_away_corner.setText(statistics.getAway_corner());
					seleciton_statistics_layout_corner.setVisibility(View.VISIBLE);
					setWidth(seleciton_statistics_layout_corner,seleciton_statistics_layout_home_corner,seleciton_statistics_layout_away_corner,statistics.getHome_corner(),statistics.getAway_corner());
				}
				if(statistics.getHome_cross()!=null){
					seleciton_statistics_layout_cross_txt.setVisibility(View.VISIBLE);
					seleciton_statistics_home_cross.setText(statistics.getHome_cross());
					seleciton_statistics_away_cross.setText(statistics.getAway_cross());
					seleciton_statistics_layout_cross.setVisibility(View.VISIBLE);
					setWidth(seleciton_statistics_layout_cross,seleciton_statistics_layout_home_cross,seleciton_statistics_layout_away_cross,statistics.getHome_cross(),statistics.getAway_cross());
				}
				if(statistics.getHome_throwin()!=null){
					seleciton_statistics_layout_throwin_txt.setVisibility(View.VISIBLE);
					seleciton_statistics_home_throwin.setText(statistics.getHome_throwin());
					seleciton_statistics_away_throwin.setText(statistics.getAway_throwin());
					seleciton_statistics_layout_throwin.setVisibility(View.VISIBLE);
					setWidth(seleciton_statistics_layout_throwin,seleciton_statistics_layout_home_throwin,seleciton_statistics_layout_away_throwin,statistics.getHome_throwin(),statistics.getAway_throwin());
				}
				if(statistics.getHome_foulcommit()!=null){
					seleciton_statistics_layout_foulcommit_txt.setVisibility(View.VISIBLE);
					seleciton_statistics_home_foulcommit.setText(statistics.getHome_foulcommit());
					seleciton_statistics_away_foulcommit.setText(statistics.getAway_foulcommit());
					seleciton_statistics_layout_foulcommit.setVisibility(View.VISIBLE);
					setWidth(seleciton_statistics_layout_foulcommit,seleciton_statistics_layout_home_foulcommit,seleciton_statistics_layout_away_foulcommit,statistics.getHome_foulcommit(),statistics.getAway_foulcommit());
				}
				if(statistics.getHome_offside()!=null){
					seleciton_statistics_layout_offside_txt.setVisibility(View.VISIBLE);
					seleciton_statistics_home_offside.setText(statistics.getHome_offside());
					seleciton_statistics_away_offside.setText(statistics.getAway_offside());
					seleciton_statistics_layout_offside.setVisibility(View.VISIBLE);
					setWidth(seleciton_statistics_layout_offside,seleciton_statistics_layout_home_offside,seleciton_statistics_layout_away_offside,statistics.getHome_offside(),statistics.getAway_offside());
				}
				if(statistics.getHome_yellow_cards()!=null){
					seleciton_statistics_layout_yellow_cards_txt.setVisibility(View.VISIBLE);
					seleciton_statistics_home_yellow_cards.setText(statistics.getHome_yellow_cards());
					seleciton_statistics_away_yellow_cards.setText(statistics.getAway_yellow_cards());
					seleciton_statistics_layout_yellow_cards.setVisibility(View.VISIBLE);
					setWidth(seleciton_statistics_layout_yellow_cards,seleciton_statistics_layout_home_yellow_cards,seleciton_statistics_layout_away_yellow_cards,statistics.getHome_yellow_cards(),statistics.getAway_yellow_cards());
				}
				if(statistics.getHome_red_cards()!=null){
					seleciton_statistics_layout_red_cards_txt.setVisibility(View.VISIBLE);
					seleciton_statistics_home_red_cards.setText(statistics.getHome_red_cards());
					seleciton_statistics_away_red_cards.setText(statistics.getAway_red_cards());
					seleciton_statistics_layout_red_cards.setVisibility(View.VISIBLE);
					setWidth(seleciton_statistics_layout_red_cards,seleciton_statistics_layout_home_red_cards,seleciton_statistics_layout_away_red_cards,statistics.getHome_red_cards(),statistics.getAway_red_cards());
				}
				if(statistics.getHome_counter()!=null){
					seleciton_statistics_layout_counter_txt.setVisibility(View.VISIBLE);
					seleciton_statistics_home_counter.setText(statistics.getHome_counter());
					seleciton_statistics_away_counter.setText(statistics.getAway_counter());
					seleciton_statistics_layout_counter.setVisibility(View.VISIBLE);
					setWidth(seleciton_statistics_layout_counter,seleciton_statistics_layout_home_counter,seleciton_statistics_layout_away_counter,statistics.getHome_counter(),statistics.getAway_counter());
				}
				if(statistics.getHome_goalkick()!=null){
					seleciton_statistics_layout_goalkick_txt.setVisibility(View.VISIBLE);
					seleciton_statistics_home_goalkick.setText(statistics.getHome_goalkick());
					seleciton_statistics_away_goalkick.setText(statistics.getAway_goalkick());
					seleciton_statistics_layout_goalkick.setVisibility(View.VISIBLE);
					setWidth(seleciton_statistics_layout_goalkick,seleciton_statistics_layout_home_goalkick,seleciton_statistics_layout_away_goalkick,statistics.getHome_goalkick(),statistics.getAway_goalkick());
				}
			} catch (JSONException e) {
				// Any JSONException from the loop skips the whole row-filling block, so no
				// statistic row is revealed, although the container was already made visible
				// above.
				e.printStackTrace();
			}
        }
	}
	
	/**
	 * Sizes the home and away segments of one bar in proportion to two counts, deferred until the
	 * container has been measured. Both strings must parse as decimal integers, or Integer.valueOf
	 * throws NumberFormatException inside the layout callback.
	 */
	@SuppressWarnings("deprecation")
	public void setWidth(final LinearLayout layout,final LinearLayout home,final LinearLayout away,final String strHome,final String strAway){
		ViewTreeObserver vto2 = layout.getViewTreeObserver();
	    vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
	    	public void onGlobalLayout(){
	    		// Removed first so the resize happens once; setLayoutParams below triggers another
	    		// layout pass, which would otherwise call this again on every pass.
	    		layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);  
				// A 0 to 0 statistic would divide by zero, so both segments keep the widths given
				// in the layout file.
				if (Integer.valueOf(strHome)+Integer.valueOf(strAway) == 0) return;
				width = layout.getWidth();
				laParams = (LinearLayout.LayoutParams) home.getLayoutParams();
				// Multiplying before dividing keeps integer division from truncating the fraction
				// to zero: width 600 with home 3 and away 1 gives 600*3/4 = 450 and 600*1/4 = 150.
				// Each side rounds down on its own, so width 100 with 7 and 2 gives 77 and 22, one
				// pixel short of the container.
				laParams.width= width*Integer.valueOf(strHome)/(Integer.valueOf(strHome)+Integer.valueOf(strAway));
				home.setLayoutParams(laParams);
				laParams = (LinearLayout.LayoutParams) away.getLayoutParams();
				laParams.width = width*Integer.valueOf(strAway)/(Integer.valueOf(strHome)+Integer.valueOf(strAway));
				away.setLayoutParams(laParams);
	    	}
	    });
	}
	
	/**
	 * Creates the dialog on first use and afterwards only updates its message, so every caller
	 * shares one instance; it needs an attached activity for the context, as do the callers'
	 * string lookups.
	 */
	private void setProgressDialog(String message) { 
        if (progressDialog == null){
       	 progressDialog = new ProgressDialog(getActivity());
        } 
        progressDialog.setMessage(message);
        // Cancelable, so the user can close it with back; the requests keep running and their
        // handler still calls dismiss, which has no effect on a dialog that is no longer showing.
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    }
}
