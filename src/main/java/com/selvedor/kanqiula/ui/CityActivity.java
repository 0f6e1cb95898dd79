/*
 * Shows a list of cities that the user can pick from, grouped by the first pinyin letter of each
 * name, and returns the chosen city's name and id to the calling activity. onCreate builds the
 * views and calls getCityData. getCityData either uses a cached copy of the city endpoint response
 * or fetches it on a worker thread and hands the text to city_handler on the main thread.
 * setCityData parses the JSON array, puts a fixed set of hot cities at the top and sorts the rest
 * into 26 letter buckets; setCityGroup then joins the buckets into list_city and records each
 * letter's first position in alphaIndexer. The side letter bar uses alphaIndexer to jump the list,
 * and each city's letter comes from getSpells, which maps every non-ASCII character through its
 * GBK code.
 */
package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.adapter.CityListViewAdapter;
import com.selvedor.kanqiula.bean.City;
import com.selvedor.kanqiula.net.HttpHelper;
import com.selvedor.kanqiula.net.URLWrapper;
import com.selvedor.kanqiula.utils.ConfigCacheUtil;
import com.selvedor.kanqiula.utils.Constants;
import com.selvedor.kanqiula.widget.BouncyListView;
import com.selvedor.kanqiula.widget.LetterListView;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
@TargetApi(16)
public class CityActivity extends BaseActivity{

	/*控件*/
	private LetterListView listview_letter;
	/**
	 * Backs adapter_city and is also the lookup for item clicks. setCityData clears and refills
	 * this same instance rather than replacing it, so click positions and alphaIndexer values
	 * index straight into it.
	 */
	private List<City> list_city = new ArrayList<City>();
	/**
	 * Holds the city being built during parsing. setCityData sets it back to null once parsing
	 * ends.
	 */
	private City city;
	private BouncyListView listview_city;
	private CityListViewAdapter adapter_city;
	/**
	 * The intent that launched this activity, reused as the result intent, so the extras added on
	 * click go back with result code 11.
	 */
	private Intent intent;
	
	
	/*数组*/
	private List<City> list_a;
	/**
	 * The per-letter buckets, list_a above through list_z, live only between setCityData and the
	 * end of setCityGroup. Each parse creates them fresh, and they are set to null once merged.
	 */
	private List<City> list_b;
	private List<City> list_c;
	private List<City> list_d;
	private List<City> list_e;
	private List<City> list_f;
	private List<City> list_g;
	private List<City> list_h;
	private List<City> list_i;
	private List<City> list_j;
	private List<City> list_k;
	private List<City> list_l;
	private List<City> list_m;
	private List<City> list_n;
	private List<City> list_o;
	private List<City> list_p;
	private List<City> list_q;
	private List<City> list_r;
	private List<City> list_s;
	private List<City> list_t;
	private List<City> list_u;
	private List<City> list_v;
	private List<City> list_w;
	private List<City> list_x;
	private List<City> list_y;
	private List<City> list_z;
	/**
	 * Maps a section key to the list_city position of its first entry. "热门" is put at 0 on every
	 * parse. A letter gets a key only if at least one city fell into its bucket. Example: 3 hot
	 * entries and 2 A cities give A at 3 and the next non-empty letter at 5.
	 */
	private HashMap<String, Integer> alphaIndexer;
	private String[] sections;
	
	/**
	 * Opened from the "kanqiula" preferences file in mode 0, which is private mode. Here it is
	 * only read, for the flag_screen setting.
	 */
	private SharedPreferences sharedPreferences;
	
    /**
     * initViews must run before getCityData: on a cache hit, setCityData runs at once and calls
     * notifyDataSetChanged on adapter_city, which initViews creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        intent = getIntent();
        sharedPreferences = getSharedPreferences("kanqiula",0);
        initViews();
        // A new instance starts with an empty list_city, so loading begins here on creation.
        if (list_city.isEmpty()){
        	getCityData();
        }
    }
    
    /*页面生命周期函数*/
    @Override
	public void onResume(){
		super.onResume();
		// Analytics page timing starts here and ends in onPause, so the calls stay paired for each
		// period the screen is in front.
		MobclickAgent.onPageStart("SplashScreen"); 
		MobclickAgent.onResume(this);
		// Keeps the screen on only when the stored flag_screen value is exactly "screen". A
		// missing key reads as the empty default and leaves the window flags unchanged.
		if (sharedPreferences.getString("flag_screen", "").equals("screen")){
			getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
    }
	@Override
	public void onPause(){
		super.onPause();
		MobclickAgent.onPageEnd("SplashScreen");
		MobclickAgent.onPause(this);
	}
    /*
     * 初始化城市布局
     */
    public void initViews(){
    	// Binds the adapter to list_city and hooks up both the letter bar and item clicks. This
    	// must be done before any setCityData call.
    	listview_city = (BouncyListView) findViewById(R.id.city_listview);
    	listview_letter = (LetterListView)findViewById(R.id.city_letterListView);
    	adapter_city = new CityListViewAdapter(this, list_city);
    	listview_city.setAdapter(adapter_city);
    	listview_letter.setOnTouchingLetterChangedListener(new LetterListViewListener());
    	
    	// The click position is used directly as an index into list_city, so a hot entry at the
    	// top returns the same name and id as its copy in the letter groups. The activity then
    	// finishes with result code 11 and a right-slide transition.
    	listview_city.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				intent.putExtra("city", list_city.get(arg2).getName());
				intent.putExtra("city_id", list_city.get(arg2).getCity_id());
				setResult(11, intent);
				finish();
				overridePendingTransition(R.anim.translate_in_right, R.anim.translate_out_right);
			}
    	});
    }
    
    /*
     * 获取城市数据
     */
    public void getCityData(){
    	// On a cache hit the text is parsed right here on the calling thread. The network is used
    	// only on a miss.
    	String data = ConfigCacheUtil.getUrlCache("http://api.kickoff.example/api/v2/city/",ConfigCacheUtil.ConfigCacheModel.CONFIG_CACHE_MODEL_LONG,CityActivity.this);
		if (data!=null){
			setCityData(data);
		}else if(data == null){
	    	// The request runs off the main thread. Its outcome becomes a Message: what = 1 with
	    	// the response text in obj, or what = -1 when connectGet returns null.
	    	Thread thread = new Thread(){
	    		public void run(){
	    			super.run();
	    			URLWrapper urlWrapper = new URLWrapper("http://api.kickoff.example/api/v2/city/");
	    			String request_url = urlWrapper.getRequestURL();
	    			String result = new HttpHelper().connectGet(request_url);
	    			Message msg = new Message();
	    			if (result == null){
	    				msg.what = -1;
	    			}else{
	    				msg.what = 1;
	    				msg.obj = result;
	    			}
	    			// city_handler was built on the main thread with the no-argument constructor,
	    			// so handleMessage, and with it setCityData, runs there and not on this
	    			// worker.
	    			city_handler.sendMessage(msg);
	    		}
	    	};
	    	thread.start();
		}
    }
    
    /*
     * 设置城市数据
     */
    public void setCityData(String content){
    	// Clearing in place keeps the list instance the adapter was built with. alphaIndexer and
    	// all 26 buckets are rebuilt so nothing from an earlier parse remains.
    	list_city.clear();
    	alphaIndexer = new HashMap<String, Integer>();
    	alphaIndexer.put("热门", 0);
    	list_a = new ArrayList<City>();
    	list_b = new ArrayList<City>();
    	list_c = new ArrayList<City>();
    	list_d = new ArrayList<City>();
    	list_e = new ArrayList<City>();
    	list_f = new ArrayList<City>();
    	list_g = new ArrayList<City>();
    	list_h = new ArrayList<City>();
    	list_i = new ArrayList<City>();
    	list_j = new ArrayList<City>();
    	list_k = new ArrayList<City>();
    	list_l = new ArrayList<City>();
    	list_m = new ArrayList<City>();
    	list_n = new ArrayList<City>();
    	list_o = new ArrayList<City>();
    	list_p = new ArrayList<City>();
    	list_q = new ArrayList<City>();
    	list_r = new ArrayList<City>();
    	list_s = new ArrayList<City>();
    	list_t = new ArrayList<City>();
    	list_u = new ArrayList<City>();
    	list_v = new ArrayList<City>();
    	list_w = new ArrayList<City>();
    	list_x = new ArrayList<City>();
    	list_y = new ArrayList<City>();
    	list_z = new ArrayList<City>();
    	
    	try {
			// Each element needs id, name, province_id and zipcode. A missing key or malformed
			// text throws JSONException and ends the loop early, but the cities already bucketed
			// are still grouped and shown below.
			JSONArray array = new JSONArray(content);
			for (int i = 0; i < array.length(); i++){
				city = new City();
				JSONObject json = array.getJSONObject(i);
				city.setCity_id(json.getInt("id"));
				city.setName(json.getString("name"));
				// Index 1 is the first pinyin letter: split("") no longer gives a leading empty
				// element (since Java 8 and Android 7), so the space stands for it. A name that
				// produces no letters leaves no element at index 1.
				String[] spell = (" " + getSpells(json.getString("name"))).split("");
				city.setNameSort(spell[1].toUpperCase());
				city.setProvince_id(json.getInt("province_id"));
				city.setZipcode(json.getString("zipcode"));
				
				/*添加热门城市*/
				if (json.getString("name").equals("北京")){
					City cy_hot = new City();
					cy_hot.setCity_id(city.getCity_id());
					cy_hot.setName(city.getName());
					cy_hot.setNameSort("热门");
					cy_hot.setProvince_id(city.getProvince_id());
					cy_hot.setZipcode(city.getZipcode());
					list_city.add(cy_hot);
				}
				if (json.getString("name").equals("上海")){
					City cy_hot = new City();
					cy_hot.setCity_id(city.getCity_id());
					cy_hot.setName(city.getName());
					cy_hot.setNameSort("热门");
					cy_hot.setProvince_id(city.getProvince_id());
					cy_hot.setZipcode(city.getZipcode());
					list_city.add(cy_hot);
				}
				if (json.getString("name").equals("广州")){
					City cy_hot = new City();
					cy_hot.setCity_id(city.getCity_id());
					cy_hot.setName(city.getName());
					cy_hot.setNameSort("热门");
					cy_hot.setProvince_id(city.getProvince_id());
					cy_hot.setZipcode(city.getZipcode());
					list_city.add(cy_hot);
				}
				if (json.getString("name").equals("深圳")){
					City cy_hot = new City();
					cy_hot.setCity_id(city.getCity_id());
					cy_hot.setName(city.getName());
					cy_hot.setNameSort("热门");
					cy_hot.setProvince_id(city.getProvince_id());
					cy_hot.setZipcode(city.getZipcode());
					list_city.add(cy_hot);
				}
				if (json.getString("name").equals("成都")){
					City cy_hot = new City();
					cy_hot.setCity_id(city.getCity_id());
					cy_hot.setName(city.getName());
					cy_hot.setNameSort("热门");
					cy_hot.setProvince_id(city.getProvince_id());
					cy_hot.setZipcode(city.getZipcode());
					list_city.add(cy_hot);
				}
				if (json.getString("name").equals("南京")){
					City cy_hot = new City();
					cy_hot.setCity_id(city.getCity_id());
					cy_hot.setName(city.getName());
					cy_hot.setNameSort("热门");
					cy_hot.setProvince_id(city.getProvince_id());
					cy_hot.setZipcode(city.getZipcode());
					list_city.add(cy_hot);
				}
				if (json.getString("name").equals("青岛")){
					City cy_hot = new City();
					cy_hot.setCity_id(city.getCity_id());
					cy_hot.setName(city.getName());
					cy_hot.setNameSort("热门");
					cy_hot.setProvince_id(city.getProvince_id());
					cy_hot.setZipcode(city.getZipcode());
					list_city.add(cy_hot);
				}
				if (json.getString("name").equals("杭州")){
					City cy_hot = new City();
					cy_hot.setCity_id(city.getCity_id());
					cy_hot.setName(city.getName());
					cy_hot.setNameSort("热门");
					cy_hot.setProvince_id(city.getProvince_id());
					cy_hot.setZipcode(city.getZipcode());
					list_city.add(cy_hot);
				}
				if (json.getString("name").equals("香港特别行政区")){
					City cy_hot = new City();
					cy_hot.setCity_id(city.getCity_id());
					cy_hot.setName(city.getName());
					cy_hot.setNameSort("热门");
					cy_hot.setProvince_id(city.getProvince_id());
					cy_hot.setZipcode(city.getZipcode());
					list_city.add(cy_hot);
				}
				if (json.getString("name").equals("台湾省")){
					City cy_hot = new City();
					cy_hot.setCity_id(city.getCity_id());
					cy_hot.setName(city.getName());
					cy_hot.setNameSort("热门");
					cy_hot.setProvince_id(city.getProvince_id());
					cy_hot.setZipcode(city.getZipcode());
					list_city.add(cy_hot);
				}
				
				/*按字母分配好城市*/
				if (spell[1].toUpperCase().equals("A")){
					list_a.add(city);
				}else if (spell[1].toUpperCase().equals("B")){
					list_b.add(city);
				}else if (spell[1].toUpperCase().equals("C")){
					list_c.add(city);
				}else if (spell[1].toUpperCase().equals("D")){
					list_d.add(city);
				}else if (spell[1].toUpperCase().equals("E")){
					list_e.add(city);
				}else if (spell[1].toUpperCase().equals("F")){
					list_f.add(city);
				}else if (spell[1].toUpperCase().equals("G")){
					list_g.add(city);
				}else if (spell[1].toUpperCase().equals("H")){
					list_h.add(city);
				}else if (spell[1].toUpperCase().equals("I")){
					list_i.add(city);
				}else if (spell[1].toUpperCase().equals("J")){
					list_j.add(city);
				}else if (spell[1].toUpperCase().equals("K")){
					list_k.add(city);
				}else if (spell[1].toUpperCase().equals("L")){
					list_l.add(city);
				}else if (spell[1].toUpperCase().equals("M")){
					list_m.add(city);
				}else if (spell[1].toUpperCase().equals("N")){
					list_n.add(city);
				}else if (spell[1].toUpperCase().equals("O")){
					list_o.add(city);
				}else if (spell[1].toUpperCase().equals("P")){
					list_p.add(city);
				}else if (spell[1].toUpperCase().equals("Q")){
					list_q.add(city);
				}else if (spell[1].toUpperCase().equals("R")){
					list_r.add(city);
				}else if (spell[1].toUpperCase().equals("S")){
					list_s.add(city);
				}else if (spell[1].toUpperCase().equals("T")){
					list_t.add(city);
				}else if (spell[1].toUpperCase().equals("U")){
					list_u.add(city);
				}else if (spell[1].toUpperCase().equals("V")){
					list_v.add(city);
				}else if (spell[1].toUpperCase().equals("W")){
					list_w.add(city);
				}else if (spell[1].toUpperCase().equals("X")){
					list_x.add(city);
				}else if (spell[1].toUpperCase().equals("Y")){
					list_y.add(city);
				}else if (spell[1].toUpperCase().equals("Z")){
					list_z.add(city);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
    	// Releases the reference to the last parsed city; the lists hold their own references to
    	// every city.
    	city = null;
    	
    	/*将所有城市重新分组*/
    	setCityGroup();
    	
    	// The adapter is notified only after grouping, so the view redraws once with the final
    	// order.
    	adapter_city.notifyDataSetChanged();
    }
    
    /*
     * 将所有城市重新分组
     */
    public void setCityGroup(){
    	// The buckets are appended in A to Z order after the hot entries. On a bucket's first
    	// item, size minus 1 is that item's index and becomes the letter's jump position. Example:
    	// 3 hot entries plus the first A city give size 4, so A maps to 3.
    	for (int i = 0; i < list_a.size(); i ++){
    		list_city.add(list_a.get(i));
    		if (i == 0){
    			alphaIndexer.put("A", list_city.size() - 1);
    		}
    	}
    	for (int i = 0; i < list_b.size(); i ++){
    		list_city.add(list_b.get(i));
    		if (i == 0){
    			alphaIndexer.put("B", list_city.size() - 1);
    		}
    	}
    	for (int i = 0; i < list_c.size(); i ++){
    		list_city.add(list_c.get(i));
    		if (i == 0){
    			alphaIndexer.put("C", list_city.size() - 1);
    		}
    	}
    	for (int i = 0; i < list_d.size(); i ++){
    		list_city.add(list_d.get(i));
    		if (i == 0){
    			alphaIndexer.put("D", list_city.size() - 1);
    		}
    	}
    	for (int i = 0; i < list_e.size(); i ++){
    		list_city.add(list_e.get(i));
    		if (i == 0){
    			alphaIndexer.put("E", list_city.size() - 1);
    		}
    	}
    	for (int i = 0; i < list_f.size(); i ++){
    		list_city.add(list_f.get(i));
    		if (i == 0){
    			alphaIndexer.put("F", list_city.size() - 1);
    		}
    	}
    	for (int i = 0; i < list_g.size(); i ++){
    		list_city.add(list_g.get(i));
    		if (i == 0){
    			alphaIndexer.put("G", list_city.size() - 1);
    		}
    	}
    	for (int i = 0; i < list_h.size(); i ++){
    		list_city.add(list_h.get(i));
    		if (i == 0){
    			alphaIndexer.put("H", list_city.size() - 1);
    		}
    	}
    	for (int i = 0; i < list_i.size(); i ++){
    		list_city.add(list_i.get(i));
    		if (i == 0){
    			alphaIndexer.put("I", list_city.size() - 1);
    		}
    	}
    	for (int i = 0; i < list_j.size(); i ++){
    		list_city.add(list_j.get(i));
    		if (i == 0){
    			alphaIndexer.put("J", list_city.size() - 1);
    		}
    	}
    	for (int i = 0; i < list_k.size(); i ++){
    		list_city.add(list_k.get(i));
    		if (i == 0){
    			alphaIndexer.put("K", list_city.size() - 1);
    		}
    	}
    	for (int i = 0; i < list_l.size(); i ++){
    		list_city.add(list_l.get(i));
    		if (i == 0){
    			alphaIndexer.put("L", list_city.size() - 1);
    		}
    	}
    	for (int i = 0; i < list_m.size(); i ++){
    		list_city.add(list_m.get(i));
    		if (i == 0){
    			alphaIndexer.put("M", list_city.size() - 1);
    		}
    	}
    	for (int i = 0; i < list_n.size(); i ++){
    		list_city.add(list_n.get(i));
    		if (i == 0){
    			alphaIndexer.put("N", list_city.size() - 1);
    		}
    	}
    	for (int i = 0; i < list_o.size(); i ++){
    		list_city.add(list_o.get(i));
    		if (i == 0){
    			alphaIndexer.put("O", list_city.size() - 1);
    		}
    	}
    	for (int i = 0; i < list_p.size(); i ++){
    		list_city.add(list_p.get(i));
    		if (i == 0){
    			alphaIndexer.put("P", list_city.size() - 1);
    		}
    	}
    	for (int i = 0; i < list_q.size(); i ++){
    		list_city.add(list_q.get(i));
    		if (i == 0){
    			alphaIndexer.put("Q", list_city.size() - 1);
    		}
    	}
    	for (int i = 0; i < list_r.size(); i ++){
    		list_city.add(list_r.get(i));
    		if (i == 0){
    			alphaIndexer.put("R", list_city.size() - 1);
    		}
    	}
    	for (int i = 0; i < list_s.size(); i ++){
    		list_city.add(list_s.get(i));
    		if (i == 0){
    			alphaIndexer.put("S", list_city.size() - 1);
    		}
    	}
    	for (int i = 0; i < list_t.size(); i ++){
    		list_city.add(list_t.get(i));
    		if (i == 0){
    			alphaIndexer.put("T", list_city.size() - 1);
    		}
    	}
    	for (int i = 0; i < list_u.size(); i ++){
    		list_city.add(list_u.get(i));
    		if (i == 0){
    			alphaIndexer.put("U", list_city.size() - 1);
    		}
    	}
    	for (int i = 0; i < list_v.size(); i ++){
    		list_city.add(list_v.get(i));
    		if (i == 0){
    			alphaIndexer.put("V", list_city.size() - 1);
    		}
    	}
    	for (int i = 0; i < list_w.size(); i ++){
    		list_city.add(list_w.get(i));
    		if (i == 0){
    			alphaIndexer.put("W", list_city.size() - 1);
    		}
    	}
    	for (int i = 0; i < list_x.size(); i ++){
    		list_city.add(list_x.get(i));
    		if (i == 0){
    			alphaIndexer.put("X", list_city.size() - 1);
    		}
    	}
    	for (int i = 0; i < list_y.size(); i ++){
    		list_city.add(list_y.get(i));
    		if (i == 0){
    			alphaIndexer.put("Y", list_city.size() - 1);
    		}
    	}
    	// Z comes last. After this loop every bucket is set to null, so setCityGroup must follow a
    	// fresh setCityData and cannot run twice on one parse.
    	for (int i = 0; i < list_z.size(); i ++){
    		list_city.add(list_z.get(i));
    		if (i == 0){
    			alphaIndexer.put("Z", list_city.size() - 1);
    		}
    	}
    	
    	/*将分组的数组清空*/
    	list_a = null;
    	list_b = null;
    	list_c = null;
    	list_d = null;
    	list_e = null;
    	list_f = null;
    	list_g = null;
    	list_h = null;
    	list_i = null;
    	list_j = null;
    	list_k = null;
    	list_l = null;
    	list_m = null;
    	list_n = null;
    	list_o = null;
    	list_p = null;
    	list_q = null;
    	list_r = null;
    	list_s = null;
    	list_t = null;
    	list_u = null;
    	list_v = null;
    	list_w = null;
    	list_x = null;
    	list_y = null;
    	list_z = null;
    }
    
    /**
     * A -1 message shows the failure toast and leaves the list as it was. A 1 message parses the
     * response first, then stores the same text in the URL cache so later getCityData calls can
     * read it from there. Other what values are ignored.
     */
    public Handler city_handler = new Handler(){
    	@Override
		public void handleMessage(Message msg){
			switch (msg.what){
			case -1:
				Constants.getToast(CityActivity.this, getResources().getString(R.string.faild), Toast.LENGTH_LONG);
				break;
			case 1:
				setCityData(msg.obj.toString());
				ConfigCacheUtil.setUrlCache(msg.obj.toString(), "http://api.kickoff.example/api/v2/city/");
				break;
			}
		}
    };
    
    /*城市选择字母listview监听*/
	private class LetterListViewListener implements LetterListView.OnTouchingLetterChangedListener {

		/**
		 * Jumps the list to the first entry of the touched section. Keys not in alphaIndexer,
		 * letters with no cities, and touches before any data is parsed are all skipped by the
		 * null checks.
		 */
		@SuppressWarnings("static-access")
		@Override
		public void onTouchingLetterChanged(String s) {
			if (alphaIndexer != null && alphaIndexer.get(s) != null) {
				int position = alphaIndexer.get(s);
				listview_city.setSelection(position);
			}
		}
	}

	/*按GBK区位码取汉字拼音首字母*/
	static final int GB_SP_DIFF = 160;  
    /** 存放国标一级汉字不同读音的起始区位码 */ 
    static final int[] secPosValueList = { 
            1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212, 
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 
            5249, 5600 }; 
    /** 存放国标一级汉字不同读音的起始区位码对应读音 */ 
    static final char[] firstLetter = { 
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm', 'n', 
            'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z' };
	/**
	 * 取出字符的首字母(包含汉字)
	 * @param characters
	 * @return
	 */
	public static String getSpells(String characters) {  
        // Collects one letter per non-ASCII character, in the order the characters appear.
        StringBuffer buffer = new StringBuffer();  
        for (int i = 0; i < characters.length(); i++) {  
            char ch = characters.charAt(i);  
  
            // Characters whose value fits in 7 bits (ch >> 7 == 0) add nothing, so a name made
            // only of ASCII gives an empty string.
            if ((ch >> 7) == 0) {  
            } else {  
                char spell = getFirstLetter(ch);  
                buffer.append(String.valueOf(spell));  
            }  
        }  
        return buffer.toString();  
    } 
	/**
	 * Encodes the character as GBK and converts it only when the first byte passes the test below.
	 * It returns null when the test fails or when GBK encoding throws.
	 */
	public static Character getFirstLetter(char ch) {  
        Character curr = null;  
  
        byte[] uniCode = null;  
        try {  
            uniCode = String.valueOf(ch).getBytes("GBK");  
        } catch (UnsupportedEncodingException e) {  
            e.printStackTrace();  
            return curr;  
        }  
  
        // A Java byte is never 128 or more, so only the <= 0 half can match. That half accepts
        // lead bytes with the high bit set, as well as a zero byte.
        if (uniCode[0] >= 128 || uniCode[0] <= 0) {  
            curr = Character.valueOf(convert(uniCode));  
        }  
  
        return curr;  
    }  
    /**
     * Turns the two GBK bytes into one number, row times 100 plus column, then looks for the range
     * in secPosValueList that holds it. The 24 boundaries give 23 ranges, one per entry of
     * firstLetter. A code below the first boundary, or at or past the last, gives '-'.
     */
    static char convert(byte[] bytes) {  
        char result = '-';  
        int secPosValue = 0;  
        int i;  
        for (i = 0; i < bytes.length; i++) {  
            // Subtracting in byte arithmetic wraps around. Lead byte 0xB0 is -80 signed, and -80
            // minus 160 is -240, which wraps to 16. Trail byte 0xA1 is -95, and minus 160 wraps to
            // 1. The array passed in is changed in place.
            bytes[i] -= GB_SP_DIFF;  
        }  
        // With those bytes the value is 16 * 100 + 1 = 1601, equal to the first boundary, so the
        // loop below picks 'a'.
        secPosValue = bytes[0] * 100 + bytes[1];  
        // Each range includes its lower bound and excludes its upper one, and the loop stops at
        // the first range that holds the code.
        for (i = 0; i < 23; i++) {  
            if (secPosValue >= secPosValueList[i]  
                    && secPosValue < secPosValueList[i + 1]) {  
                result = firstLetter[i];  
                break;  
            }  
        }  
        return result;  
    }
}
