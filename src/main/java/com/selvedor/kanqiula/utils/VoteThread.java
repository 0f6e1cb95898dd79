/*
 * Posts the vote id on a new thread and hands the outcome to a handler on the main looper, which
 * alone touches the button and the optional game list. The constructor assigns every field before
 * setVoteData starts the thread. Java runs the han field initializer before any constructor body,
 * so the handler exists before the thread can send to it.
 */
package com.selvedor.kanqiula.utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.bean.Game;
import com.selvedor.kanqiula.net.HttpHelper;

/**
 * Sends a vote for the home or away team; the request starts in the constructor. On success the
 * button shows the new count and the highlighted icon, and with a list the game is marked as voted.
 * A failed or refused vote changes nothing.
 */
public class VoteThread {
    Button btn;
    int vote_id, position;
    Context context;
    /**
     * On success this is shown exactly as given, and nothing here adds the new vote, so callers
     * pass the count that already includes it.
     */
    int vote_count;
    /**
     * "home" picks the first highlighted icon and any other value picks the second; the value is
     * also copied into the voted game.
     */
    String flag = "";
    List<Game> list;

    public VoteThread(Button btn, int vote_id, String flag, Context c, int vote_count) {
        // With a null list the handler marks no game, so position 0 goes unused.
        this(btn, vote_id, flag, c, vote_count, null, 0);
    }

    public VoteThread(Button btn, int vote_id, String flag, Context c, int vote_count, List<Game> list,
            int position) {
        this.btn = btn;
        this.vote_id = vote_id;
        this.flag = flag;
        this.context = c;
        this.vote_count = vote_count;
        this.list = list;
        this.position = position;
        setVoteData();
    }

    public void setVoteData() {
        Thread th = new Thread() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("vote_id", "" + vote_id);
                String json = new HttpHelper().connectPost("http://api.example/api/v2/vote/", params);
                Message msg = new Message();
                // A null body, or one containing "error_code", becomes what -1, which the handler
                // ignores; anything else is 1.
                msg.what = json == null || json.contains("error_code") ? -1 : 1;
                han.sendMessage(msg);
            }
        };
        th.start();
    }

    /**
     * Bound to the main looper so the view updates run on the UI thread, whichever thread built
     * the object.
     */
    Handler han = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            if (msg.what != 1) {
                return;
            }
            int icon = flag.equals("home") ? R.drawable.upbtn01_hl : R.drawable.upbtn02_hl;
            btn.setText(vote_count + "");
            btn.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(icon), null, null);
            if (list != null) {
                // Position must index the list; flag 1 records that this game has been voted on.
                list.get(position).setFlag(1);
                list.get(position).setFlag_type(flag);
            }
        }
    };
}
