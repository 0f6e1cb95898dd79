package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.adapter.EventplayerListviewAdapter;
import com.selvedor.kanqiula.bean.Player;
import com.selvedor.kanqiula.net.HttpHelper;
import com.selvedor.kanqiula.net.URLWrapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
@TargetApi(16)
public class EventPlayersActivity extends BaseActivity implements View.OnClickListener {
	private String home_name, away_name;// 主队，客队
	private ProgressDialog progressDialog;
	private int event_id = 0;
	private EventplayerListviewAdapter adapter_player;// 球队队员列表
	private TextView eventplayer_txt_formation = null; // 队员阵型
	/**
	 * Starting lineups from "lineup", split by side. The formation strings are counted from these
	 * lists.
	 */
	private List<Player> list_player_lineup_home = new ArrayList<Player>();
	private List<Player> list_player_lineup_away = new ArrayList<Player>();
	private List<Player> list_player_home = new ArrayList<Player>(); // 主队阵容列表
	private List<Player> list_player_shoufa_home = new ArrayList<Player>(); // 主队阵容列表
	private List<Player> list_player_tibu_home = new ArrayList<Player>(); // 主队阵容列表
	private List<Player> list_player_shangbing_home = new ArrayList<Player>(); // 主队阵容列表
	private List<Player> list_player_tingsai_home = new ArrayList<Player>(); // 主队阵容列表
	private List<Player> list_player_jiaolian_home = new ArrayList<Player>(); // 主队阵容列表
	private List<Player> list_player_away = new ArrayList<Player>(); // 客队阵容列表
	private List<Player> list_player_shoufa_away = new ArrayList<Player>();
	private List<Player> list_player_tibu_away = new ArrayList<Player>(); // 客队阵容列表
	private List<Player> list_player_shangbing_away = new ArrayList<Player>(); // 客队阵容列表
	private List<Player> list_player_tingsai_away = new ArrayList<Player>(); // 客队阵容列表
	private List<Player> list_player_jiaolian_away = new ArrayList<Player>(); // 客队阵容列表
	private List<Player> list_player = new ArrayList<Player>(); // 阵容列表

	/**
	 * Selects which team is displayed: 1 for home, 2 for away. Any other value updates neither the
	 * player list nor the formation label.
	 */
	private int flage = 1;
	private String home_player_str = "";
	private String away_player_str = "";


	/**
	 * 获取比赛的球员
	 */
	public void getPlayerData() {
		setProgressDialog(getResources().getString(R.string.loading));
		progressDialog.show();
		Thread thread = new Thread() {
			@Override
			public void run() {
				super.run();
				URLWrapper request = new URLWrapper("http://api.sportsfeed.example/api/v2/eventplayer/");
				request.addGetParameter("event_id", String.valueOf(event_id));
				String url = request.getRequestMapURL();
				String strReault = new HttpHelper().connectGet(url);
				// The result is passed back through the handler because the network call runs off
				// the UI thread and the views may only be touched on it.
				Message rsMsg = new Message();
				if (strReault == null) {
					rsMsg.what = -1;
				} else {
					rsMsg.what = 1;
					rsMsg.obj = strReault;
				}
				playeHandler.sendMessage(rsMsg);
			}
		};
		thread.start();
	}

	/**
	 * 遍历球员
	 */
	public void setEventPlayer(String strJson) {
		// Clears the lists that are rebuilt from this response, so a reload does not append to
		// earlier results.
		list_player_home.clear();
		list_player_away.clear();
		list_player.clear();
		list_player_shoufa_home.clear();
		list_player_tibu_home.clear();
		list_player_shangbing_home.clear();
		list_player_jiaolian_home.clear();

		list_player_shoufa_away.clear();
		list_player_tibu_away.clear();
		list_player_shangbing_away.clear();
		list_player_jiaolian_away.clear();
		try {
			JSONObject json = new JSONObject(strJson);
			/* 遍历主客队首发阵容 */
			JSONArray lineupArray = json.getJSONArray("lineup");// 首发
			for (int i = 0; i < lineupArray.length(); i++) {
				Player player = new Player();
				JSONObject playerJson = lineupArray.getJSONObject(i);
				player.setPlayer_name(playerJson.getString("player_name"));
				player.setNumber(playerJson.getInt("number"));
				player.setPos_code(playerJson.getInt("pos_code"));
				player.setShirt_number(playerJson.getInt("shirt_number"));
				player.setPosition(playerJson.getString("position"));
				player.setId(playerJson.getInt("id"));
				player.setPlayer_name_cn(playerJson.getString("player_name_cn"));

				// "number" marks the side here: 1 is the home team and 2 the away team. Any other
				// value is dropped from both lineups.
				if (playerJson.getInt("number") == 1) {
					// The pitch layout is drawn only for the side currently shown (flage). The
					// lineup lists are still filled for both sides, since both formation strings
					// are built below.
					if (flage == 1) {
						setplayerdata(playerJson.getInt("pos_code"), playerJson.getString("player_name"),
								playerJson.getString("player_name_cn"), playerJson.getInt("shirt_number"));
					}
					list_player_lineup_home.add(player);
				} else if (playerJson.getInt("number") == 2) {
					if (flage == 2) {
						setplayerdata(playerJson.getInt("pos_code"), playerJson.getString("player_name"),
								playerJson.getString("player_name_cn"), playerJson.getInt("shirt_number"));
					}
					list_player_lineup_away.add(player);
				}
			}
			JSONArray playersArray = json.getJSONArray("players");

			for (int i = 0; i < playersArray.length(); i++) {
				Player player = new Player();
				JSONObject playerJson = playersArray.getJSONObject(i);
				player.setPlayer_name(playerJson.getString("player_name"));
				player.setNumber(playerJson.getInt("number"));
				player.setPos_code(playerJson.getInt("pos_code"));
				player.setShirt_number(playerJson.getInt("shirt_number"));
				player.setPosition(playerJson.getString("position"));
				player.setId(playerJson.getInt("id"));
				player.setPlayer_name_cn(playerJson.getString("player_name_cn"));

				if (playerJson.getInt("number") == 1) {
					// A player with a non-zero pos_code is treated as a starter whatever
					// "position" says. Only pos_code 0 is sorted by position text, and a text
					// outside the six known values is not added to any list.
					if (playerJson.getInt("pos_code") == 0) {
						if (playerJson.getString("position").equals("Goalkeeper")) {
							player.setKind("首发");
							list_player_shoufa_home.add(player);
						} else if (playerJson.getString("position").equals("Starter")) {
							player.setKind("首发");
							list_player_shoufa_home.add(player);
						} else if (playerJson.getString("position").equals("Substitute player")) {
							player.setKind("替补");
							list_player_tibu_home.add(player);
						} else if (playerJson.getString("position").equals("Injured")) {
							player.setKind("伤病");
							list_player_shangbing_home.add(player);
						} else if (playerJson.getString("position").equals("Suspended")) {
							player.setKind("停赛");
							list_player_tingsai_home.add(player);
						} else if (playerJson.getString("position").equals("Coach")) {
							player.setKind("教练");
							list_player_jiaolian_home.add(player);
						}
					} else if (playerJson.getInt("pos_code") != 0) {
						player.setKind("首发");
						list_player_shoufa_home.add(player);
					}
				} else if (playerJson.getInt("number") == 2) {
					if (playerJson.getInt("pos_code") == 0) {
						if (playerJson.getString("position").equals("Goalkeeper")) {
							player.setKind("首发");
							list_player_shoufa_away.add(player);
						} else if (playerJson.getString("position").equals("Starter")) {
							player.setKind("首发");
							list_player_shoufa_away.add(player);
						} else if (playerJson.getString("position").equals("Substitute player")) {
							player.setKind("替补");
							list_player_tibu_away.add(player);
						} else if (playerJson.getString("position").equals("Injured")) {
							player.setKind("伤病");
							list_player_shangbing_away.add(player);
						} else if (playerJson.getString("position").equals("Suspended")) {
							player.setKind("停赛");
							list_player_tingsai_away.add(player);
						} else if (playerJson.getString("position").equals("Coach")) {
							player.setKind("教练");
							list_player_jiaolian_away.add(player);
						}
					} else if (playerJson.getInt("pos_code") != 0) {
						player.setKind("首发");
						list_player_shoufa_away.add(player);
					}
				}
			}

			// Order here sets display order: starters, then substitutes, injured, suspended and
			// coach.
			list_player_home.addAll(list_player_shoufa_home);
			list_player_home.addAll(list_player_tibu_home);
			list_player_home.addAll(list_player_shangbing_home);
			list_player_home.addAll(list_player_tingsai_home);
			list_player_home.addAll(list_player_jiaolian_home);

			list_player_away.addAll(list_player_shoufa_away);
			list_player_away.addAll(list_player_tibu_away);
			list_player_away.addAll(list_player_shangbing_away);
			list_player_away.addAll(list_player_tingsai_away);
			list_player_away.addAll(list_player_jiaolian_away);
			// list_player is the list backing adapter_player, so it is refilled in place and the
			// adapter is notified instead of being replaced.
			if (flage == 1) {
				list_player.addAll(list_player_home);
				adapter_player.notifyDataSetChanged();
			} else if (flage == 2) {
				list_player.addAll(list_player_away);
				adapter_player.notifyDataSetChanged();
			}
			// 按位置代码的开头数字统计每条线的人数，拼成阵型
			int player_two = 0;
			int player_three = 0;
			int player_four = 0;
			int player_five = 0;
			int player_six = 0;
			int player_seven = 0;
			int player_eight = 0;
			int player_nine = 0;
			int player_ten = 0;
			int player_eleven = 0;

			/* 遍历主队阵容列表 */
			if (list_player_lineup_home.size() > 0) {
				for (int i = 0; i < list_player_lineup_home.size(); i++) {
					// Lines are grouped by the leading digit(s) of pos_code read as decimal text,
					// not by its numeric range. So 25 and 250 both count as line "2".
					if (String.valueOf(list_player_lineup_home.get(i).getPos_code()).startsWith("2")) {
						player_two++;
					} else if (String.valueOf(list_player_lineup_home.get(i).getPos_code()).startsWith("3")) {
						player_three++;
					} else if (String.valueOf(list_player_lineup_home.get(i).getPos_code()).startsWith("4")) {
						player_four++;
					} else if (String.valueOf(list_player_lineup_home.get(i).getPos_code()).startsWith("5")) {
						player_five++;
					} else if (String.valueOf(list_player_lineup_home.get(i).getPos_code()).startsWith("6")) {
						player_six++;
					} else if (String.valueOf(list_player_lineup_home.get(i).getPos_code()).startsWith("7")) {
						player_seven++;
					} else if (String.valueOf(list_player_lineup_home.get(i).getPos_code()).startsWith("8")) {
						player_eight++;
					} else if (String.valueOf(list_player_lineup_home.get(i).getPos_code()).startsWith("9")) {
						player_nine++;
					} else if (String.valueOf(list_player_lineup_home.get(i).getPos_code()).startsWith("10")) {
						player_ten++;
					} else if (String.valueOf(list_player_lineup_home.get(i).getPos_code()).startsWith("11")) {
						// A code of exactly 11 is left out of the count. Only longer codes that
						// start with "11", such as 110, add to player_eleven.
						if (list_player_lineup_home.get(i).getPos_code() != 11) {
							player_eleven++;
						}
					}
				}
				StringBuffer buffer = new StringBuffer();

				if (player_two > 0)
					buffer.append(String.valueOf(player_two) + "-");
				if (player_three > 0)
					buffer.append(String.valueOf(player_three) + "-");
				if (player_four > 0)
					buffer.append(String.valueOf(player_four) + "-");
				if (player_five > 0)
					buffer.append(String.valueOf(player_five) + "-");
				if (player_six > 0)
					buffer.append(String.valueOf(player_six) + "-");
				if (player_seven > 0)
					buffer.append(String.valueOf(player_seven) + "-");
				if (player_eight > 0)
					buffer.append(String.valueOf(player_eight) + "-");
				if (player_nine > 0)
					buffer.append(String.valueOf(player_nine) + "-");
				if (player_ten > 0)
					buffer.append(String.valueOf(player_ten) + "-");
				if (player_eleven > 0)
					buffer.append(String.valueOf(player_eleven) + "-");
				// Drops the trailing "-" left by the last appended line count. With lineup codes
				// 21, 22, 23, 24, 31, 32, 33, 41, 42 and 43 the buffer is "4-3-3-", so the text
				// becomes home_name + " 4-3-3".
				home_player_str = home_name + " " + buffer.toString().substring(0, buffer.toString().length() - 1);
			}
			player_two = 0;
			player_three = 0;
			player_four = 0;
			player_five = 0;
			player_six = 0;
			player_seven = 0;
			player_eight = 0;
			player_nine = 0;
			player_ten = 0;
			player_eleven = 0;
			/* 客队阵容列表 */
			if (list_player_lineup_away.size() > 0) {
				for (int i = 0; i < list_player_lineup_away.size(); i++) {
					if (String.valueOf(list_player_lineup_away.get(i).getPos_code()).startsWith("2")) {
						player_two++;
					} else if (String.valueOf(list_player_lineup_away.get(i).getPos_code()).startsWith("3")) {
						player_three++;
					} else if (String.valueOf(list_player_lineup_away.get(i).getPos_code()).startsWith("4")) {
						player_four++;
					} else if (String.valueOf(list_player_lineup_away.get(i).getPos_code()).startsWith("5")) {
						player_five++;
					} else if (String.valueOf(list_player_lineup_away.get(i).getPos_code()).startsWith("6")) {
						player_six++;
					} else if (String.valueOf(list_player_lineup_away.get(i).getPos_code()).startsWith("7")) {
						player_seven++;
					} else if (String.valueOf(list_player_lineup_away.get(i).getPos_code()).startsWith("8")) {
						player_eight++;
					} else if (String.valueOf(list_player_lineup_away.get(i).getPos_code()).startsWith("9")) {
						player_nine++;
					} else if (String.valueOf(list_player_lineup_away.get(i).getPos_code()).startsWith("10")) {
						player_ten++;
					} else if (String.valueOf(list_player_lineup_away.get(i).getPos_code()).startsWith("11")) {
						if (list_player_lineup_away.get(i).getPos_code() != 11) {
							player_eleven++;
						}
					}
				}

				StringBuffer buffer = new StringBuffer();
				if (player_two > 0)
					buffer.append(String.valueOf(player_two) + "-");
				if (player_three > 0)
					buffer.append(String.valueOf(player_three) + "-");
				if (player_four > 0)
					buffer.append(String.valueOf(player_four) + "-");
				if (player_five > 0)
					buffer.append(String.valueOf(player_five) + "-");
				if (player_six > 0)
					buffer.append(String.valueOf(player_six) + "-");
				if (player_seven > 0)
					buffer.append(String.valueOf(player_seven) + "-");
				if (player_eight > 0)
					buffer.append(String.valueOf(player_eight) + "-");
				if (player_nine > 0)
					buffer.append(String.valueOf(player_nine) + "-");
				if (player_ten > 0)
					buffer.append(String.valueOf(player_ten) + "-");
				if (player_eleven > 0)
					buffer.append(String.valueOf(player_eleven) + "-");
				// Built the same way as the home formation. The two strings are kept separately so
				// the label can follow whichever team flage selects.
				away_player_str = away_name + " " + buffer.toString().substring(0, buffer.toString().length() - 1);
			}
			if (flage == 1) {
				eventplayer_txt_formation.setText(home_player_str);
			} else if (flage == 2) {
				eventplayer_txt_formation.setText(away_player_str);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
}
