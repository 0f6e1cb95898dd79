/*
 * Shows the signed-in user's profile from the "kanqiula" preferences and refreshes part of it from
 * the server. initViews fills every view from the cached preferences. getUserinfoData posts the
 * auth token on a background thread and hands the reply to userHandler, which calls
 * setUserinfoData on the handler's thread. setUserinfoData writes the integral, fan and follower
 * counts back to the preferences, redraws the views and tallies the quiz totals. A task or history
 * child fragment sits in R.id.userinfo_layout; user_id, flag_refresh and flag_task_history decide
 * whether a reply rebuilds that child. onCreate must run before onCreateView, and initFragment
 * must run before any click or reply that touches fragmentManager.
 */
package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.net.HttpHelper;
import com.selvedor.kanqiula.utils.BitmapManager;
import com.selvedor.kanqiula.utils.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All eight clickable views share the single onClick below, which dispatches on the view id.
 */
@SuppressLint("NewApi")
@TargetApi(11)
/** 用户资料的fragment**/
public class UserInfoFragment extends Fragment implements View.OnClickListener 
{
	/**
	 * Opened in onCreate; it is the source of every value shown, including the ones re-read after
	 * each server reply.
	 */
	private SharedPreferences sharedPreferences;
	/**
	 * Assigned only in initFragment, which onCreateView calls; the click handlers and
	 * setUserinfoData reuse it for every child-fragment transaction.
	 */
	private FragmentManager fragmentManager;				//fragment管理类
	private FragmentTransaction fragmentTransaction;		//fragment事务处理类
	/**
	 * Created once in onCreate and reused for every launch in onClick; setClass only changes the
	 * target, so extras put by earlier clicks stay on this same object.
	 */
	private Intent intent;
	/** 任务历史的fragment**/
	private UserinfoTaskFragment fragment_task;
	/**
	 * Created lazily on the first history click, or recreated when a refresh arrives while the
	 * history tab is selected.
	 */
	private UserinfoHistoryFragment fragment_history;
	private LinearLayout layout_follower,layout_fan,layout_integer;		//关注，粉丝，积分，竞猜的布局
	private TextView txt_name,txt_follower,txt_fan,txt_integer;			//名称，关注，粉丝，积分
	private TextView txt_city,txt_position,txt_date,txt_signature;		//城市，位置，日期，个人签名
	private TextView txt_count=null,txt_quizright=null;					//竞猜场次，胜率
	private TextView txt_integerstr;									//积分单词
	private ImageView userinfo_img_face,userinfo_img_sex;				//用户头像，性别
	private ImageView userinfo_vLine,userinfo_team_one,userinfo_team_two,userinfo_team_three;						//城市和位置中间的竖线，喜欢的球队
	private Button btn_refresh,btn_setup,btn_change,btn_task,btn_history;
	/**
	 * Flipped between 0 and 1 by each click on layout_integer.
	 */
	private int flag_integer=0;		//竞猜状态，0表示看积分，1表示竞猜场次和胜率
	/**
	 * Set to 1 by the refresh button right after the request starts; setUserinfoData reads it and
	 * resets it to 0, so only a refresh-button reply rebuilds the visible child.
	 */
	private int flag_refresh=0;		//整个页面刷新的状态
	private BitmapManager bitmapManager=null;	//图片下载器
	private TextPaint tp=null;
	private int flag_task_history=0;		//任务历史的状态，0--表示任务，1--表示历史
	/**
	 * Last seen value of the "avatar_change" preference. setUserinfoData reloads the avatar only
	 * when the stored value differs from this one.
	 */
	private String avatar_change="";
	/**
	 * Id of the user whose data is on screen. onResume and setUserinfoData compare it with the
	 * stored id to detect an account switch.
	 */
	private int user_id=0;
	/**
	 * Kept as a field because the delayed avatar runnable reads the "avatar" key from it after
	 * setUserinfoData has returned.
	 */
	JSONObject loginObject;
	
	/**实例化布局**/
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// Runs before onCreateView, where initViews and the user_id read both depend on this
		// field.
		sharedPreferences = getActivity().getSharedPreferences("kanqiula",getActivity().MODE_PRIVATE);
		intent = new Intent();
		bitmapManager=new BitmapManager();
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
	{
		View viewContanier = inflater.inflate(R.layout.fragment_userinfo, null);
		initViews(viewContanier);
		// Captured after initViews. On the first onResume the ids match, so no request is sent
		// unless the change flag is set.
		user_id=sharedPreferences.getInt("id", 0);
		initFragment();		//初始化任务的fragment
		return viewContanier;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("MainScreen");
		// Refetches when the stored account differs from the one shown, or when the
		// "flag_change_userinfo" preference holds its own name as its value; this method only
		// reads that flag.
		if(user_id!=sharedPreferences.getInt("id", 0)||sharedPreferences.getString("flag_change_userinfo", "").equals("flag_change_userinfo"))
		{
			getUserinfoData();
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("MainScreen");
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// isVisible is checked after the hidden state has changed, so this branch runs when the
		// fragment becomes visible again.
		if(isVisible()){//hidden到visible
			MobclickAgent.onPageStart("MainScreen");
		}
		else
		{
			isHidden();
		}
	}
	
	/**初始化控件**/
	public void initViews(View view)
	{
		btn_task=(Button) view.findViewById(R.id.userinfo_btn_task);
		btn_history=(Button) view.findViewById(R.id.userinfo_btn_history);
		btn_refresh=(Button) view.findViewById(R.id.userinfo_btn_refresh);
		btn_change=(Button) view.findViewById(R.id.userinfo_btn_change);
		btn_setup=(Button) view.findViewById(R.id.userinfo_btn_setup);
		txt_name=(TextView) view.findViewById(R.id.userinfo_txt_name);
		txt_follower=(TextView) view.findViewById(R.id.userinfo_txt_follower);
		txt_fan=(TextView) view.findViewById(R.id.userinfo_txt_fan);
		txt_integer=(TextView) view.findViewById(R.id.userinfo_txt_integer);
		txt_integerstr=(TextView) view.findViewById(R.id.userinfo_txt_integerstr);
		txt_count=(TextView) view.findViewById(R.id.userinfo_txt_count);
		txt_quizright=(TextView) view.findViewById(R.id.userinfo_txt_quizright);
		txt_city=(TextView) view.findViewById(R.id.userinfo_txt_city);
		txt_position=(TextView) view.findViewById(R.id.userinfo_txt_position);
		txt_date=(TextView) view.findViewById(R.id.userinfo_txt_date);
		txt_signature=(TextView) view.findViewById(R.id.userinfo_signature);
		userinfo_img_face=(ImageView) view.findViewById(R.id.userinfo_face);
		userinfo_img_sex=(ImageView) view.findViewById(R.id.userinfo_img_sex);
		userinfo_vLine=(ImageView) view.findViewById(R.id.userinfo_vLine);
		userinfo_team_one=(ImageView) view.findViewById(R.id.userinfo_team_one);
		userinfo_team_two=(ImageView) view.findViewById(R.id.userinfo_team_two);
		userinfo_team_three=(ImageView) view.findViewById(R.id.userinfo_team_three);
		layout_follower=(LinearLayout) view.findViewById(R.id.userinfo_layout_follower);
		layout_fan=(LinearLayout) view.findViewById(R.id.userinfo_layout_fan);
		layout_integer=(LinearLayout) view.findViewById(R.id.userinfo_layout_integer);
		// tp is reused only to turn on fake bold for the three number views.
		tp=txt_follower.getPaint();
		tp.setFakeBoldText(true);
		tp=txt_fan.getPaint();
		tp.setFakeBoldText(true);
		tp=txt_integer.getPaint();
		tp.setFakeBoldText(true);
		//添加监听
		btn_refresh.setOnClickListener(this);
		btn_task.setOnClickListener(this);
		btn_history.setOnClickListener(this);
		btn_change.setOnClickListener(this);
		btn_setup.setOnClickListener(this);
		layout_follower.setOnClickListener(this);
		layout_fan.setOnClickListener(this);
		layout_integer.setOnClickListener(this);
		//根据登陆状态设置显示值
		txt_name.setText(sharedPreferences.getString("nickname", ""));
		txt_follower.setText(sharedPreferences.getInt("followers", 0)+"");
		txt_fan.setText(sharedPreferences.getInt("fans", 0)+"");
		txt_integer.setText(sharedPreferences.getInt("integral", 0)+"");
		txt_city.setText(sharedPreferences.getString("city", ""));	
		// Stored position codes fw, md, df and gk map to Chinese labels. Any other non-empty code
		// shows the view and divider but keeps whatever text the view already had.
		if(!sharedPreferences.getString("position", "").equals(""))
		{
			txt_position.setVisibility(View.VISIBLE);
			userinfo_vLine.setVisibility(View.VISIBLE);
			if(sharedPreferences.getString("position", "").equals("fw"))
			{
				txt_position.setText("前锋");
			}
			else if(sharedPreferences.getString("position", "").equals("md"))
			{
				txt_position.setText("中场");
			}
			else if(sharedPreferences.getString("position", "").equals("df"))
			{
				txt_position.setText("后卫");
			}
			else if(sharedPreferences.getString("position", "").equals("gk"))
			{
				txt_position.setText("门将");
			}
		}
		else
		{
			txt_position.setVisibility(View.GONE);
			userinfo_vLine.setVisibility(View.GONE);
		}
		txt_date.setText(sharedPreferences.getString("created_time", "").substring(0,10)+"加入");
		// An empty string and the literal strings "null" and "(null)" all count as no signature
		// and get the placeholder text.
		if(sharedPreferences.getString("signature", "").equals("")||sharedPreferences.getString("signature", "").equals("null")||sharedPreferences.getString("signature", "").equals("(null)"))
		{
			txt_signature.setText("这个“魏秋米”什么都没有留下");
		}
		else
		{
			txt_signature.setText(sharedPreferences.getString("signature", ""));
		}
		// API 16 added setBackground. Both branches run the same logic, and the older branch uses
		// setBackgroundDrawable.
		if(Build.VERSION.SDK_INT>=16)
		{
			//设置球队的背景
			String  fav_team=sharedPreferences.getString("fav_team", "");
			// Cleared first so that slots from a previously shown team list do not stay visible.
			userinfo_team_one.setBackground(null);
			userinfo_team_two.setBackground(null);
			userinfo_team_three.setBackground(null);
			// fav_team is a comma-separated list, and each entry becomes the drawable name
			// "t_<entry>_40" via Constants.getDrawableId. For example, "12,7" fills slots one and
			// two and leaves slot three cleared. Entries after the third are ignored.
			if(!fav_team.equals("")&&!fav_team.contains(","))
			{
				userinfo_team_one.setBackground(getActivity().getResources().getDrawable(Constants.getDrawableId("t_"+fav_team+"_40")));
			}
			else if(!fav_team.equals(""))
			{
				String fav[]=fav_team.split(",");
				if(fav.length>0)
					userinfo_team_one.setBackground(getActivity().getResources().getDrawable(Constants.getDrawableId("t_"+fav[0]+"_40")));
				if(fav.length>1)
					userinfo_team_two.setBackground(getActivity().getResources().getDrawable(Constants.getDrawableId("t_"+fav[1]+"_40")));
				if(fav.length>2)
					userinfo_team_three.setBackground(getActivity().getResources().getDrawable(Constants.getDrawableId("t_"+fav[2]+"_40")));
			}
			else
			{
				// Reached only when fav_team is empty; the slots were already cleared above.
				userinfo_team_one.setBackground(null);
				userinfo_team_two.setBackground(null);
				userinfo_team_three.setBackground(null);
			}
			
			//设置图像
			userinfo_img_face.setBackground(getActivity().getResources().getDrawable(R.drawable.avatardefault156));
			// The Handler is created on the thread running initViews, so the runnable runs there
			// too. The getActivity check skips the load if the fragment has been detached during
			// the delay.
			new Handler().postDelayed(new Runnable() {
				
				@Override
				public void run() {
					if(getActivity()==null)
					{
						return;
					}
					
					String url=sharedPreferences.getString("avatar", "");
					  if(url != null&&!url.equals("null")&&!url.equals(""))
					  {
						   // The decoded default bitmap is passed along with the URL so loadBitmap
						   // has an image to show for the face view.
						   bitmapManager.loadBitmap(url, userinfo_img_face,BitmapFactory.decodeResource(getResources(), R.drawable.avatardefault156) ,"user","users_type");  
					  }
					  else
					  {
						  userinfo_img_face.setBackground(getActivity().getResources().getDrawable(R.drawable.avatardefault156));
					  }
				}
			}, 100);
			// Records the current value as the baseline that setUserinfoData compares against
			// before reloading the avatar.
			avatar_change=sharedPreferences.getString("avatar_change","");
			// Gender "0" shows the boy icon and "1" the girl icon. Any other value leaves the icon
			// unchanged, and a missing key counts as "0".
			if(sharedPreferences.getString("gender", "0").equals("0"))
			{
				userinfo_img_sex.setBackground(getActivity().getResources().getDrawable(R.drawable.avatarboy));
			}
			else if(sharedPreferences.getString("gender", "0").equals("1"))
			{
				userinfo_img_sex.setBackground(getActivity().getResources().getDrawable(R.drawable.avatargirl));
			}
			
		}
		else
		{
			//设置球队的背景
			String  fav_team=sharedPreferences.getString("fav_team", "");
			//获取球队信息
			userinfo_team_one.setBackgroundDrawable(null);
			userinfo_team_two.setBackgroundDrawable(null);
			userinfo_team_three.setBackgroundDrawable(null);
			if(!fav_team.equals("")&&!fav_team.contains(","))
			{
				// Same team-slot logic as the API 16 branch, using the older setter.
				userinfo_team_one.setBackgroundDrawable(getActivity().getResources().getDrawable(Constants.getDrawableId("t_"+fav_team+"_40")));
			}
			else if(!fav_team.equals(""))
			{
				String fav[]=fav_team.split(",");
				if(fav.length>0)
					userinfo_team_one.setBackgroundDrawable(getActivity().getResources().getDrawable(Constants.getDrawableId("t_"+fav[0]+"_40")));
				if(fav.length>1)
					userinfo_team_two.setBackgroundDrawable(getActivity().getResources().getDrawable(Constants.getDrawableId("t_"+fav[1]+"_40")));
				if(fav.length>2)
					userinfo_team_three.setBackgroundDrawable(getActivity().getResources().getDrawable(Constants.getDrawableId("t_"+fav[2]+"_40")));
			}
			else
			{
				userinfo_team_one.setBackgroundDrawable(null);
				userinfo_team_two.setBackgroundDrawable(null);
				userinfo_team_three.setBackgroundDrawable(null);
			}
			//设置图像
			userinfo_img_face.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.avatardefault156));
			// Same delayed avatar load as above: 100 ms later, skipped if the fragment is
			// detached.
			new Handler().postDelayed(new Runnable() {
				
				@Override
				public void run() {
					if(getActivity()==null)
					{
						return;
					}
					
					String url=sharedPreferences.getString("avatar", "");
					  if(url != null&&!url.equals("null")&&!url.equals(""))
					  {
						   bitmapManager.loadBitmap(url, userinfo_img_face,BitmapFactory.decodeResource(getResources(), R.drawable.avatardefault156) ,"user","users_type");  
					  }
					  else
					  {
						  userinfo_img_face.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.avatardefault156));
					  }
				}
			}, 100);
			avatar_change=sharedPreferences.getString("avatar_change","");
			if(sharedPreferences.getString("gender", "0").equals("0"))
			{
				userinfo_img_sex.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.avatarboy));
			}
			else if(sharedPreferences.getString("gender", "0").equals("1"))
			{
				userinfo_img_sex.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.avatargirl));
			}
		}
	
	}
	
	/**用户数据网络请求**/
	public void getUserinfoData()
	{
		// The POST runs off the main thread because Android forbids network calls on it. The only
		// parameter sent is the stored auth token.
		Thread thread=new Thread()
		{
			@Override
			public void run() {
				super.run();
				Map<String,String> nameValuePairs=new HashMap<String,String>();
				nameValuePairs.put("auth", sharedPreferences.getString("auth", ""));
				HttpHelper http=new HttpHelper();
				String resultJson=http.connectPost("http://api.service.example/api/v2/myinfo/", nameValuePairs);
				// A null reply is sent as what = -1; otherwise the raw JSON text travels in obj
				// with what = 1.
				Message msg=new Message();
				if(resultJson==null)
				{
					msg.what=-1;
				}
				else
				{
					msg.what=1;
					msg.obj=resultJson;
				}
				// userHandler was built with the no-argument constructor, so it is bound to the
				// looper of the thread that created the fragment; handleMessage runs there rather
				// than on this worker thread.
				userHandler.sendMessage(msg);
			}
		};
		thread.start();
	}
	/**用户信息消息处理器**/
	public Handler userHandler=new Handler()
	{
		@Override
		public void handleMessage(Message msg) 
		{
			// The reply can arrive after the fragment has left its activity, and the handling
			// below needs getActivity and getResources.
			if(getActivity()==null)
			{
				return;
			}
			switch(msg.what)
			{
				case -1:
				{
					Constants.getToast(getActivity(), getResources().getString(R.string.faild),Toast.LENGTH_LONG);
					break;
				}
				case 1:
				{
					// After this call, control drops to the break below.
					setUserinfoData(msg.obj.toString());
				}
					
					break;
				default:	
					break;
			}
		}
	};
	
	/**设置用户数据**/
	public void setUserinfoData(String strJson)
	{
		try {
			// A missing key or wrong type anywhere below throws JSONException, which skips every
			// remaining update in this method.
			loginObject=new JSONObject(strJson);
			// Only these three counters come from the reply. Nickname, city, position, signature,
			// gender, avatar_change and teams are read from preferences written elsewhere.
			SharedPreferences.Editor editor=sharedPreferences.edit();			//存储当前用户信息
			editor.putInt("integral", loginObject.getInt("integral"));
			editor.putInt("fans", loginObject.getInt("fans"));
			editor.putInt("followers", loginObject.getInt("followers"));
			// commit writes synchronously, so the reads just below see the new counts.
			editor.commit();
			String  fav_team;
			txt_name.setText(sharedPreferences.getString("nickname", ""));
			txt_follower.setText(sharedPreferences.getInt("followers", 0)+"");
			txt_fan.setText(sharedPreferences.getInt("fans", 0)+"");
			txt_integer.setText(sharedPreferences.getInt("integral", 0)+"");
			txt_city.setText(sharedPreferences.getString("city", ""));	
			if(!sharedPreferences.getString("position", "").equals(""))
			{
				txt_position.setVisibility(View.VISIBLE);
				userinfo_vLine.setVisibility(View.VISIBLE);
				if(sharedPreferences.getString("position", "").equals("fw"))
				{
					txt_position.setText("前锋");
				}
				else if(sharedPreferences.getString("position", "").equals("md"))
				{
					txt_position.setText("中场");
				}
				else if(sharedPreferences.getString("position", "").equals("df"))
				{
					txt_position.setText("后卫");
				}
				else if(sharedPreferences.getString("position", "").equals("gk"))
				{
					txt_position.setText("门将");
				}
			}
			else
			{
				txt_position.setVisibility(View.GONE);
				userinfo_vLine.setVisibility(View.GONE);
			}
			txt_date.setText(sharedPreferences.getString("created_time", "").substring(0,10)+"加入");
			if(sharedPreferences.getString("signature", "").equals("")||sharedPreferences.getString("signature", "").equals("null")||sharedPreferences.getString("signature", "").equals("(null)"))
			{
				txt_signature.setText("这个“魏秋米”什么都没有留下");
			}
			else
			{
				txt_signature.setText(sharedPreferences.getString("signature", ""));
			}
			
			if(Build.VERSION.SDK_INT>=16)
			{
				// The avatar is reloaded only when the "avatar_change" preference has changed
				// since the last display. It waits 1100 ms and takes the URL from the reply rather
				// than from preferences.
				if(!avatar_change.equals(sharedPreferences.getString("avatar_change","")))
				{
					avatar_change=sharedPreferences.getString("avatar_change","");
					new Handler().postDelayed(new Runnable() {
						
						@Override
						public void run() {
							if(getActivity()==null)
							{
								return;
							}
							try {
								String url=loginObject.getString("avatar");
								if(url != null&&!url.equals("null")&&!url.equals(""))
								{
									bitmapManager.loadBitmap(url, userinfo_img_face,BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.avatardefault156),"user","users_type");  
								}
								else
								{
									userinfo_img_face.setBackground(getActivity().getResources().getDrawable(R.drawable.avatardefault156));
								}
							} catch (Resources.NotFoundException e) {
								e.printStackTrace();
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}, 1100);
				}
				if(sharedPreferences.getString("gender", "0").equals("0"))
				{
					userinfo_img_sex.setBackground(getActivity().getResources().getDrawable(R.drawable.avatarboy));
				}
				else if(sharedPreferences.getString("gender", "0").equals("1"))
				{
					userinfo_img_sex.setBackground(getActivity().getResources().getDrawable(R.drawable.avatargirl));
				}
				
				// Same team-slot logic as initViews, but blank entries are skipped. For example,
				// "5,,9" splits into "5", "" and "9": slots one and three are set and slot two
				// stays cleared.
				userinfo_team_one.setBackground(null);
				userinfo_team_two.setBackground(null);
				userinfo_team_three.setBackground(null);
				fav_team=sharedPreferences.getString("fav_team", "");
				if(!fav_team.equals("")&&!fav_team.contains(","))
				{
					userinfo_team_one.setBackground(getResources().getDrawable(Constants.getDrawableId("t_"+fav_team+"_40")));
				}
				else if(!fav_team.equals(""))
				{
					String fav[]=fav_team.split(",");
					if(fav.length>0&&!fav[0].equals(""))
						userinfo_team_one.setBackground(getResources().getDrawable(Constants.getDrawableId("t_"+fav[0]+"_40")));
					if(fav.length>1&&!fav[1].equals(""))
						userinfo_team_two.setBackground(getResources().getDrawable(Constants.getDrawableId("t_"+fav[1]+"_40")));
					if(fav.length>2&&!fav[2].equals(""))
						userinfo_team_three.setBackground(getResources().getDrawable(Constants.getDrawableId("t_"+fav[2]+"_40")));
				}
			}
			else
			{
				if(!avatar_change.equals(sharedPreferences.getString("avatar_change","")))
				{
					avatar_change=sharedPreferences.getString("avatar_change","");
					new Handler().postDelayed(new Runnable() {
						
						@Override
						public void run() {
							if(getActivity()==null)
							{
								return;
							}
							try {
								String url=loginObject.getString("avatar");
								if(url != null&&!url.equals("null")&&!url.equals(""))
								{
									bitmapManager.loadBitmap(url, userinfo_img_face,BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.avatardefault156),"user","users_type");  
								}
								else
								{
									userinfo_img_face.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.avatardefault156));
								}
							} catch (Resources.NotFoundException e) {
								e.printStackTrace();
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}, 1100);
				}
				if(sharedPreferences.getString("gender", "0").equals("0"))
				{
					userinfo_img_sex.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.avatarboy));
				}
				else if(sharedPreferences.getString("gender", "0").equals("1"))
				{
					userinfo_img_sex.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.avatargirl));
				}
				
				// Same clearing and filling as the API 16 branch above, using
				// setBackgroundDrawable.
				userinfo_team_one.setBackgroundDrawable(null);
				userinfo_team_two.setBackgroundDrawable(null);
				userinfo_team_three.setBackgroundDrawable(null);
				fav_team=sharedPreferences.getString("fav_team", "");
				if(!fav_team.equals("")&&!fav_team.contains(","))
				{
					userinfo_team_one.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_"+fav_team+"_40")));
				}
				else if(!fav_team.equals(""))
				{
					String fav[]=fav_team.split(",");
					if(fav.length>0&&!fav[0].equals(""))
					{
						userinfo_team_one.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_"+fav[0]+"_40")));
					}
					if(fav.length>1&&!fav[1].equals(""))
					{
						userinfo_team_two.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_"+fav[1]+"_40")));
					}
					if(fav.length>2&&!fav[2].equals(""))
					{
						userinfo_team_three.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_"+fav[2]+"_40")));
					}
				}
			}
			// Every entry except quiz_processing adds its count to the total. quiz_right adds its
			// full count and quiz_wdd adds half, using integer division. For example, quiz_right
			// 6, quiz_wdd 3 and quiz_processing 2 give count 9 and quit_right 6 + 1 = 7.
			JSONArray detailintegralArray=loginObject.getJSONArray("detailintegral");
			JSONObject detailintegralObject;
			int count=0,quit_right=0;
			for(int i=0;i<detailintegralArray.length();i++)
			{
				detailintegralObject=detailintegralArray.getJSONObject(i);
				if(!detailintegralObject.getString("result__name").equals("quiz_processing"))
				{
					count=count+detailintegralObject.getInt("count");
				}
				if(detailintegralObject.getString("result__name").equals("quiz_right"))
				{
					quit_right=quit_right+detailintegralObject.getInt("count");
				}
				else if(detailintegralObject.getString("result__name").equals("quiz_wdd"))
				{
					quit_right=quit_right+detailintegralObject.getInt("count")/2;
				}
			}
			txt_count.setText("场次:"+count);
			String ss[]=String.valueOf(100.0*quit_right/count).split(".");
			if(ss.length>1)
			{
				txt_quizright.setText("胜率:"+ss[0]+ss[1].subSequence(0, 1)+"%");
			}
			else
			{
				// The int cast truncates, so 7 of 9 gives 77.77… and shows "胜率:77%".
				txt_quizright.setText("胜率:"+(int)(100.0*quit_right/count)+"%");
			}
			
			//用户切换时重建任务页；flag_refresh为1表示点击刷新，0表示正常获取
			if(user_id!=sharedPreferences.getInt("id", 0))
			{
				// On an account switch, the task tab is selected and both children are removed. A
				// new task child is added, and user_id is updated last, so the next onResume does
				// not refetch.
				btn_task.setTextColor(getActivity().getResources().getColor(R.color.green));
				btn_history.setTextColor(getActivity().getResources().getColor(R.color.black));
				fragmentTransaction = fragmentManager.beginTransaction();
				if(fragment_task!=null)
				{
					fragmentTransaction.remove(fragment_task);
					fragment_task=null;
				}
				if(fragment_history!=null)
				{
					fragmentTransaction.remove(fragment_history);
					fragment_history=null;
				}
				fragment_task = new UserinfoTaskFragment();
				fragmentTransaction.add(R.id.userinfo_layout, fragment_task);
				// commitAllowingStateLoss lets the transaction go through even if the reply lands
				// after the activity saved its state.
				fragmentTransaction.commitAllowingStateLoss();
				user_id=sharedPreferences.getInt("id", 0);
			}
			else
			{
				// A refresh-button reply recreates the child of the selected tab so it reloads its
				// own data, and hides the other child.
				if(flag_refresh==1)
				{
					//flag_task_history为0表示显示任务，1代表显示历史
					if(flag_task_history==0)
					{
						fragmentTransaction = fragmentManager.beginTransaction();
						if(fragment_task!=null)
						{
							fragmentTransaction.remove(fragment_task);
							fragment_task=null;
						}
						if(fragment_history!=null)
						{
							fragmentTransaction.hide(fragment_history);
						}
						fragment_task = new UserinfoTaskFragment();
						fragmentTransaction.add(R.id.userinfo_layout, fragment_task);
						fragmentTransaction.commitAllowingStateLoss();
					}
					else if(flag_task_history==1)
					{
						fragmentTransaction = fragmentManager.beginTransaction();
						if(fragment_task!=null)
						{
							fragmentTransaction.hide(fragment_task);
						}
						if(fragment_history!=null)
						{
							fragmentTransaction.remove(fragment_history);
						}
						// The new history child replaces the removed one in the same transaction,
						// so the field again points at the attached instance.
						fragment_history = new UserinfoHistoryFragment();
						fragmentTransaction.add(R.id.userinfo_layout, fragment_history);
						fragmentTransaction.commitAllowingStateLoss();
					}
					// Reset so that later replies, such as those from onResume, leave the children
					// untouched.
					flag_refresh=0;
				}
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**初始化任务和历史的fragment**/
	@SuppressLint("NewApi")
	public void initFragment()
	{
		// The activity's support fragment manager is used, and the child is placed in this
		// fragment's R.id.userinfo_layout container.
		fragmentManager = getActivity().getSupportFragmentManager();// 获取fragment管理器
		fragmentTransaction = fragmentManager.beginTransaction();// 开启事务
		fragment_task = new UserinfoTaskFragment();
		fragmentTransaction.add(R.id.userinfo_layout, fragment_task);
		// Plain commit is used here because this runs inside onCreateView.
		fragmentTransaction.commit();//提交事务
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
			/**关注**/
			case R.id.userinfo_layout_follower:
			{
				{
					intent.setClass(getActivity(), FollowerActivity.class);
					intent.putExtra("user_id", sharedPreferences.getInt("id", 0));
					// flag_follower 0 opens the followed list and 1 the fan list. Both use the
					// stored id and flag_user "self".
					intent.putExtra("flag_follower", 0);
					intent.putExtra("flag_user", "self");
					startActivity(intent);
					getActivity().overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
				}
				break;
			}
			/**粉丝**/
			case R.id.userinfo_layout_fan:
			{
				{
					intent.setClass(getActivity(), FollowerActivity.class);
					intent.putExtra("user_id", sharedPreferences.getInt("id", 0));
					intent.putExtra("flag_follower", 1);
					intent.putExtra("flag_user", "self");
					startActivity(intent);
					getActivity().overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
				}
				break;
			}
			/**积分**/
			case R.id.userinfo_layout_integer:
			{
				// Swaps the integral view for the quiz count and win-rate views, and back on the
				// next click. Both sets of views are filled by setUserinfoData.
				if(flag_integer==0)		//变成竞猜计数
				{
					flag_integer=1;
					layout_integer.setBackgroundColor(getResources().getColor(R.color.deepgreen));
					txt_count.setVisibility(View.VISIBLE);
					txt_quizright.setVisibility(View.VISIBLE);
					txt_integer.setVisibility(View.GONE);
					txt_integerstr.setVisibility(View.GONE);
				}
				else if(flag_integer==1)		//变成积分
				{
					flag_integer=0;
					layout_integer.setBackgroundColor(getResources().getColor(R.color.white));
					txt_integer.setVisibility(View.VISIBLE);
					txt_count.setVisibility(View.GONE);
					txt_quizright.setVisibility(View.GONE);
					txt_integerstr.setVisibility(View.VISIBLE);
				}
				break;
			}
			/**编辑**/
			case R.id.userinfo_btn_change:
			{
				{
					intent.setClass(getActivity(), EdituserinfoActivity.class);
					startActivity(intent);
					getActivity().overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
				}
				break;
			}
			/**设置**/
			case R.id.userinfo_btn_setup:
			{
				intent.setClass(getActivity(), SetupActivity.class);
				startActivity(intent);
				getActivity().overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
				break;
			}
			/**刷新**/
			case R.id.userinfo_btn_refresh:
			{
				// The request starts before the flag is set. The reply is delivered through
				// userHandler, and if that handler runs on this same main thread it cannot be
				// handled until onClick returns, by which point flag_refresh is already 1.
				getUserinfoData();
				flag_refresh=1;
				break;
			}
			/**任务**/
			case R.id.userinfo_btn_task:
			{
				// Task tab: hides the history child and shows the existing task child, or adds one
				// if it was removed or never made.
				flag_task_history=0;
				btn_task.setTextColor(getActivity().getResources().getColor(R.color.green));
				btn_history.setTextColor(getActivity().getResources().getColor(R.color.black));
				fragmentTransaction = fragmentManager.beginTransaction();
				if(fragment_history!=null)
				{
					fragmentTransaction.hide(fragment_history);
				}
				if(fragment_history!=null)
				{
					fragmentTransaction.hide(fragment_history);
				}
				if(fragment_task==null)
				{
					fragment_task = new UserinfoTaskFragment();
					fragmentTransaction.add(R.id.userinfo_layout, fragment_task);
				}
				else
				{
					fragmentTransaction.show(fragment_task);
				}
				fragmentTransaction.commit();
				break;
			}
			/***历史**/
			case R.id.userinfo_btn_history:
			{
				// History tab: hides the task child and shows the history child, creating it on
				// first use.
				flag_task_history=1;
				btn_task.setTextColor(getActivity().getResources().getColor(R.color.black));
				btn_history.setTextColor(getActivity().getResources().getColor(R.color.green));
				fragmentTransaction = fragmentManager.beginTransaction();
				if(fragment_task!=null)
				{
					fragmentTransaction.hide(fragment_task);
				}
				if(fragment_history!=null)
				{
					fragmentTransaction.hide(fragment_history);
				}
				if(fragment_history==null)
				{
					fragment_history = new UserinfoHistoryFragment();
					fragmentTransaction.add(R.id.userinfo_layout, fragment_history);
				}
				else
				{
					fragmentTransaction.show(fragment_history);
				}
				fragmentTransaction.commit();
				break;
			}
			default:
				break;
		}
	}
}
