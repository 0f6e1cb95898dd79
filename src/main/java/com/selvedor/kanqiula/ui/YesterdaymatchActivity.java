/*
 * Shows the Game list passed in the list_yesterdaymatch extra. On a row tap it copies that game's
 * fields into extras and opens SelectionDtailActivity. The same list object backs both the adapter
 * and the click handler, so a row position maps straight to its Game. The keep-screen-on
 * preference and the analytics page calls follow the same pattern as the player screen.
 */
package com.selvedor.kanqiula.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.adapter.YesterdayMatchListViewAdapter;
import com.selvedor.kanqiula.bean.Game;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 昨日战报: yesterday's matches handed over by the home tab, grouped by tournament. A row opens
 * the match.
 */
public class YesterdaymatchActivity extends BaseActivity {
    private ListView listView;
    private ArrayList<Game> list_yesterdaymatch;
    private YesterdayMatchListViewAdapter adapter;
    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yesterdaymatch);
        sharedPreferences = getSharedPreferences("kanqiula", MODE_PRIVATE);

        // This needs Game to be Parcelable; the result is null when the extra is absent.
        list_yesterdaymatch = getIntent().getParcelableArrayListExtra("list_yesterdaymatch");
        listView = (ListView) findViewById(R.id.yesterdaymatch_listview);
        // The adapter gets the very list the click handler indexes, so rows and positions line up.
        adapter = new YesterdayMatchListViewAdapter(this, list_yesterdaymatch);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The extras are the ones SelectionDtailActivity reads for flag "yesterday".
                Game game = list_yesterdaymatch.get(position);
                // position indexes list_yesterdaymatch directly, which holds because no header
                // rows are added to the ListView here.
                Intent intent = new Intent();
                intent.setClass(YesterdaymatchActivity.this, SelectionDtailActivity.class);
                intent.putExtra("flag", "yesterday");
                intent.putExtra("home_vote", game.getHome_vote());
                intent.putExtra("away_vote", game.getAway_vote());
                intent.putExtra("home_id", game.getHome_id());
                intent.putExtra("away_id", game.getAway_id());
                intent.putExtra("home_name", game.getHome_name());
                intent.putExtra("away_name", game.getAway_name());
                intent.putExtra("home_score", game.getHome_score());
                intent.putExtra("away_score", game.getAway_score());
                intent.putExtra("event_id", game.getEvent_id());
                intent.putExtra("event_status", game.getEvent_status());
                intent.putExtra("status_type", game.getStatus_type());
                intent.putExtra("event_venue", game.getEvent_venue());
                intent.putExtra("event_spectators", game.getEvent_spectators());
                intent.putExtra("date", game.getDate());
                // The key is start_date even though the getter is getTeam_start_data, so the
                // receiving screen must read start_date.
                intent.putExtra("start_date", game.getTeam_start_data());
                // The key is spelled video_exsit, matching the getter, and it must match exactly
                // what the detail screen reads.
                intent.putExtra("video_exsit", game.getVideo_exsit());
                startActivity(intent);
                // Must follow startActivity to replace the default opening animation; the return
                // button uses the mirrored right-hand pair.
                overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd("SplashScreen") in onPause, so change both names together.
        MobclickAgent.onPageStart("SplashScreen");
        MobclickAgent.onResume(this);
        // Only "screen" sets keep-screen-on, and nothing here clears the flag, so it stays for
        // this window.
        if (sharedPreferences.getString("flag_screen", "").equals("screen")) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SplashScreen");
        MobclickAgent.onPause(this);
    }

    public void btn_onClick(View view) {
        switch (view.getId()) {
        case R.id.yesterdaymatch_btn_return:
            finish();
            // After finish(), this replaces the default close animation with the right-hand slide
            // pair.
            overridePendingTransition(R.anim.translate_in_right, R.anim.translate_out_right);
            break;
        default:
            break;
        }
    }
}
