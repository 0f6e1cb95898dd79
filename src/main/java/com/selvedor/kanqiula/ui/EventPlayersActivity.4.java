package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.adapter.EventplayerListviewAdapter;
import com.selvedor.kanqiula.bean.Player;

import java.util.ArrayList;
import java.util.List;

/**
 * 比赛阵容
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
@SuppressLint("NewApi")
public class EventPlayersActivity extends BaseActivity implements View.OnClickListener
{
	
	/**
	 * Handles three kinds of click: the return button, the home and away tabs, and the tap on any
	 * pitch position cell. A position tap opens EventPlayerDetailActivity for the starting player
	 * whose shirt number equals the text in that cell's label.
	 */
	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
		case R.id.eventplayer_btn_return:			
			// The slide-out animation is set right after finish() so that it replaces the default
			// exit transition for this close.
			finish();
			overridePendingTransition(R.anim.translate_in_right, R.anim.translate_out_right);

			break;
		case R.id.eventplayer_layout__title_home:			
			// flage must be set before any position cell can be tapped, because every position
			// case reads it to choose which starting list to search.
			flage = 1;
			eventplayer_txt_formation.setText(home_name + " "
					+ home_player_str);

			// setBackground exists only from API 16 (JELLY_BEAN). Older devices must use the
			// deprecated setBackgroundDrawable to swap the tab highlight.
			if (Build.VERSION.SDK_INT < 16)
				{
					eventplayer_layout__title_home.setBackgroundDrawable(getResources().getDrawable(R.drawable.navlabel01_hl));//更换背景
					eventplayer_layout__title_away.setBackgroundDrawable(getResources().getDrawable(R.drawable.navlabel03));//更换背景
				} else
				{
					eventplayer_layout__title_home.setBackground(getResources().getDrawable(R.drawable.navlabel01_hl));//更换背景
					eventplayer_layout__title_away.setBackground(getResources().getDrawable(R.drawable.navlabel03));//更换背景
				}
			// The labels are cleared before setplayerdata fills in the home starters. Without
			// this, positions the away formation used but the home one does not would keep the
			// away numbers. A position tap could then match the wrong player.
			clearplayerData();
			// 设置主队阵容数据
			if (list_player_lineup_home.size() > 0)
				{
					// Each starter is written into the cell picked by its pos_code. An empty list
					// leaves every cell cleared.
					for (int i = 0; i < list_player_lineup_home.size(); i++)
						{
							setplayerdata(
									list_player_lineup_home.get(i)
											.getPos_code(),
									list_player_lineup_home.get(i)
											.getPlayer_name(),
									list_player_lineup_home.get(i)
											.getPlayer_name_cn(),
									list_player_lineup_home.get(i)
											.getShirt_number());
						}
				}
			eventplayer_txt_formation.setText(home_player_str);
			// The list is cleared before the new team is added so that its size never holds both
			// squads. notifyDataSetChanged must come after the refill for the list view to redraw.
			list_player.clear();
			list_player.addAll(list_player_home);
			adapter_player.notifyDataSetChanged();
			break;
		case R.id.eventplayer_layout__title_away:	
			// This mirrors the home tab, with the highlight drawables swapped and the away lists
			// used instead.
			flage = 2;
			eventplayer_txt_formation.setText(away_name + " "
					+ away_player_str);
			if (Build.VERSION.SDK_INT < 16)
				{
					eventplayer_layout__title_home.setBackgroundDrawable(getResources().getDrawable(R.drawable.navlabel01));//更换背景
					eventplayer_layout__title_away.setBackgroundDrawable(getResources().getDrawable(R.drawable.navlabel03_hl));//更换背景
				} else
				{
					eventplayer_layout__title_home.setBackground(getResources().getDrawable(R.drawable.navlabel01));//更换背景
					eventplayer_layout__title_away.setBackground(getResources().getDrawable(R.drawable.navlabel03_hl));//更换背景
				}
			// The labels are cleared first so that no leftover home numbers can be matched against
			// the away list.
			clearplayerData();
			if (list_player_lineup_away.size() > 0)
				{
					for (int i = 0; i < list_player_lineup_away.size(); i++)
						{
							setplayerdata(
									list_player_lineup_away.get(i)
											.getPos_code(),
									list_player_lineup_away.get(i)
											.getPlayer_name(),
									list_player_lineup_away.get(i)
											.getPlayer_name_cn(),
									list_player_lineup_away.get(i)
											.getShirt_number());
						}
				}
			list_player.clear();
			list_player.addAll(list_player_away);
			adapter_player.notifyDataSetChanged();
			eventplayer_txt_formation.setText(away_player_str);

			break;
		case R.id.eventplayer_layout_101:
			// Matching compares the label text with the shirt number turned into a string with
			// +"". The label must therefore hold exactly that string. For example, shirt number 7
			// matches only the text "7", not " 7" or "07". Only the first match is opened, and the
			// break ends the search there. If no starter has that number, or the label is empty,
			// nothing happens.
			if (flage==1)
				{
					for (int i=0;i<list_player_lineup_home.size();i++)
						{
							// The team name sent comes from home_name because flage 1 means this
							// search runs over the home list.
							if (eventplayer_txt_number_101.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
								{
									intent.setClass(this, EventPlayerDetailActivity.class);
									intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
									intent.putExtra("team_name", home_name);
									intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
									intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
									intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
									startActivity(intent);
									break;
								}
						}
				}else if (flage==2) {
					for (int i=0;i<list_player_lineup_away.size();i++)
					{
						// On the away side, away_name is sent so the detail screen shows the
						// correct team.
						if (eventplayer_txt_number_101.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
								intent.putExtra("team_name", away_name);
								intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
				}
			
			break;
		case R.id.eventplayer_layout_102:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						// This repeats the lookup in case eventplayer_layout_101, using the _102
						// label. Every later position case follows the same pattern, each with its
						// own numbered label.
						if (eventplayer_txt_number_102.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_102.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_103:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_103.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_103.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_104:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_104.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_104.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_105:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_105.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_105.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_106:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_106.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_106.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_107:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_107.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_107.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_108:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_108.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_108.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_109:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_109.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_109.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_111:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_111.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_111.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_112:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_112.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_112.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							// Calling setClass twice here has the same effect as calling it once,
							// because the second call sets the same target.
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_113:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_113.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_113.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_114:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_114.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_114.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_115:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_115.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_115.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_116:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_116.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_116.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_117:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_117.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_117.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_118:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_118.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_118.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_119:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_119.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_119.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;


		// The case ids run from _11 to _99 and from _101 to _119, with no id ending in 0. The
		// field list declares labels for the same positions only.
		case R.id.eventplayer_layout_11:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_11.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_11.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;

		case R.id.eventplayer_layout_21:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_21.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_21.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_22:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_22.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_22.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_23:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_23.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_23.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_24:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_24.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_24.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_25:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_25.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_25.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_26:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_26.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_26.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_27:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_27.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_27.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_28:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_28.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_28.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_29:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_29.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_29.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_31:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_31.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_31.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_32:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_32.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_32.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_33:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_33.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_33.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_34:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_34.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_34.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_35:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_35.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_35.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_36:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_36.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_36.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_37:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_37.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_37.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_38:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_38.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_38.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_39:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_39.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_39.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_41:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_41.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_41.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_42:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_42.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_42.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_43:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_43.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_43.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_44:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_44.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_44.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_45:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_45.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_45.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_46:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_46.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_46.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_47:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_47.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_47.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_48:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_48.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_48.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_49:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_49.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_49.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_51:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_51.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_51.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_52:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_52.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_52.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_53:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_53.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_53.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_54:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_54.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_54.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_55:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_55.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_55.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_56:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_56.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_56.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_57:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_57.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_57.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_58:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_58.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_58.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_59:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_59.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_59.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_61:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_61.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_61.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_62:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_62.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_62.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_63:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_63.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_63.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_64:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_64.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_64.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_65:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_65.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_65.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_66:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_66.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_66.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_67:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_67.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_67.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_68:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_68.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_68.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_69:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_69.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_69.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;

		case R.id.eventplayer_layout_71:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_71.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_71.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_72:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_72.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_72.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_73:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_73.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_73.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_74:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_74.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_74.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_75:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_75.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_75.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_76:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_76.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_76.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_77:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_77.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_77.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_78:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_78.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_78.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_79:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_79.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_79.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_81:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_81.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_81.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_82:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_82.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_82.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_83:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_83.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_83.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_84:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_84.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_84.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_85:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_85.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_85.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_86:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_86.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_86.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_87:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_87.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_87.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_88:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_88.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_88.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_89:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_89.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_89.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_91:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_91.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_91.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_92:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_92.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_92.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_93:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_93.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_93.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_94:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_94.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_94.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_95:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_95.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_95.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_96:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_96.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_96.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_97:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_97.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_97.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_98:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_98.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_98.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		case R.id.eventplayer_layout_99:
			if (flage==1)
			{
				for (int i=0;i<list_player_lineup_home.size();i++)
					{
						if (eventplayer_txt_number_99.getText().toString().equals(list_player_lineup_home.get(i).getShirt_number()+""))
							{
								intent.setClass(this, EventPlayerDetailActivity.class);
								intent.putExtra("player_id", list_player_lineup_home.get(i).getId());
								intent.putExtra("team_name", home_name);
								intent.putExtra("shirtnumber", list_player_lineup_home.get(i).getShirt_number());
								intent.putExtra("player_name", list_player_lineup_home.get(i).player_name);
								intent.putExtra("player_name_cn", list_player_lineup_home.get(i).player_name_cn);
								startActivity(intent);
								break;
							}
					}
			}else if (flage==2) {
				for (int i=0;i<list_player_lineup_away.size();i++)
				{
					if (eventplayer_txt_number_99.getText().toString().equals(list_player_lineup_away.get(i).getShirt_number()+""))
						{
							intent.setClass(this, EventPlayerDetailActivity.class);
							intent.putExtra("player_id", list_player_lineup_away.get(i).getId());
							intent.putExtra("team_name", away_name);
							intent.putExtra("shirtnumber", list_player_lineup_away.get(i).getShirt_number());
							intent.putExtra("player_name", list_player_lineup_away.get(i).player_name);
							intent.putExtra("player_name_cn", list_player_lineup_away.get(i).player_name_cn);
							startActivity(intent);
							break;
						}
				}
			}
			
			break;
		}

	}

	/**
	 * The home and away tab containers. Their backgrounds switch between the normal and _hl
	 * drawables to show which side is active.
	 */
	private LinearLayout eventplayer_layout__title_home;
	private LinearLayout eventplayer_layout__title_away;
	/**
	 * Shows the formation text for the side currently selected. Both tab handlers overwrite it.
	 */
	private TextView eventplayer_txt_formation = null;
	/**
	 * One shirt-number label per pitch position. The number suffix matches both the
	 * eventplayer_layout_ id of the tapped cell and the label read back in onClick. The text each
	 * label holds is the only link from a tap to a player.
	 */
	private TextView eventplayer_txt_number_11, eventplayer_txt_number_21,
			eventplayer_txt_number_22, eventplayer_txt_number_23, 
			eventplayer_txt_number_24, eventplayer_txt_number_25, 
			eventplayer_txt_number_26, eventplayer_txt_number_27, 
			eventplayer_txt_number_28, eventplayer_txt_number_29,
			eventplayer_txt_number_31, eventplayer_txt_number_32,
			eventplayer_txt_number_33, eventplayer_txt_number_34, 
			eventplayer_txt_number_35, eventplayer_txt_number_36,
			eventplayer_txt_number_37, eventplayer_txt_number_38, 
			eventplayer_txt_number_39, eventplayer_txt_number_41,
			eventplayer_txt_number_42, eventplayer_txt_number_43,
			eventplayer_txt_number_44, eventplayer_txt_number_45, 
			eventplayer_txt_number_46, eventplayer_txt_number_47,
			eventplayer_txt_number_48, eventplayer_txt_number_49,
			eventplayer_txt_number_51, eventplayer_txt_number_52,
			eventplayer_txt_number_53, eventplayer_txt_number_54,
			eventplayer_txt_number_55, eventplayer_txt_number_56,
			eventplayer_txt_number_57, eventplayer_txt_number_58,
			eventplayer_txt_number_59, eventplayer_txt_number_61, 
			eventplayer_txt_number_62,eventplayer_txt_number_63, 
			eventplayer_txt_number_64,eventplayer_txt_number_65, 
			eventplayer_txt_number_66,eventplayer_txt_number_67,
			eventplayer_txt_number_68,eventplayer_txt_number_69,  
			eventplayer_txt_number_71,eventplayer_txt_number_72, 
			eventplayer_txt_number_73,eventplayer_txt_number_74,
			eventplayer_txt_number_75,eventplayer_txt_number_76,
			eventplayer_txt_number_77, eventplayer_txt_number_78, 
			eventplayer_txt_number_79, eventplayer_txt_number_81, 
			eventplayer_txt_number_82,eventplayer_txt_number_83, 
			eventplayer_txt_number_84, eventplayer_txt_number_85,
			eventplayer_txt_number_86,eventplayer_txt_number_87, 
			eventplayer_txt_number_88, eventplayer_txt_number_89,   
			eventplayer_txt_number_91, eventplayer_txt_number_92,  
			eventplayer_txt_number_93, eventplayer_txt_number_94,   
			eventplayer_txt_number_95, eventplayer_txt_number_96,   
			eventplayer_txt_number_97, eventplayer_txt_number_98, 
		eventplayer_txt_number_99,eventplayer_txt_number_101,   
			eventplayer_txt_number_102, eventplayer_txt_number_103,  
			eventplayer_txt_number_104, eventplayer_txt_number_105,  
			eventplayer_txt_number_106, eventplayer_txt_number_107, 
			eventplayer_txt_number_108, eventplayer_txt_number_109, 
			eventplayer_txt_number_111,eventplayer_txt_number_112, 
			eventplayer_txt_number_113, eventplayer_txt_number_114,   
			eventplayer_txt_number_115, eventplayer_txt_number_116,   
			eventplayer_txt_number_117, eventplayer_txt_number_118,    
			eventplayer_txt_number_119;
	/**
	 * Starting players of the home side. The position cells look players up here by shirt number
	 * when flage is 1.
	 */
	private List<Player> list_player_lineup_home = new ArrayList<Player>();// 主队首发球员信息
	/**
	 * Starting players of the away side. The position cells look players up here by shirt number
	 * when flage is 2.
	 */
	private List<Player> list_player_lineup_away = new ArrayList<Player>();// 客队首发球员信息

	/**
	 * Full home squad shown in the list view when the home tab is active. It is copied into
	 * list_player rather than handed to the adapter directly.
	 */
	private List<Player> list_player_home = new ArrayList<Player>();
	private List<Player> list_player_away = new ArrayList<Player>();
	/**
	 * The list the adapter displays. It is cleared and refilled from list_player_home or
	 * list_player_away on each tab switch, so the adapter keeps one backing list.
	 */
	private List<Player> list_player = new ArrayList<Player>();
	private EventplayerListviewAdapter adapter_player;
	/**
	 * Selects which side the position cells resolve against: 1 for home, 2 for away. It starts at
	 * 1, so taps before any tab switch go to the home list. Any other value makes every position
	 * tap do nothing.
	 */
	private int flage = 1;

	/**
	 * A single Intent is reused for every player tap. putExtra overwrites the same five keys each
	 * time, so no values from an earlier tap survive into the next launch.
	 */
	private Intent intent;

	/**
	 * home_name and away_name are used both in the formation text and as the team_name extra sent
	 * to the detail screen.
	 */
	private String home_name, away_name;
	/**
	 * Starts empty rather than null, so the string concatenation when the home tab is selected
	 * never shows the word "null".
	 */
	private String home_player_str = "";
}
