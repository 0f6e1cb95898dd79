/*
 * Sends a follow or unfollow request for one user on a background thread as soon as the object is
 * built, then reports the result on the main thread. The worker posts the raw response as a
 * Message to a Handler bound to the main looper, and only that handler touches the button and
 * shows a toast.
 */
package com.selvedor.kanqiula.utils;

import java.util.HashMap;
import java.util.Map;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;
import android.widget.Toast;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.net.HttpHelper;

/**
 * Follows (action 0) or unfollows (action 1) a user from a list row; the request starts in the
 * constructor. On success the button's label turns to the other action.
 */
public class FollowThread {
    Button btn;
    Context context;
    int user_id, action;

    public FollowThread(Button btn, Context context, int user_id, int action) {
        this.btn = btn;
        this.context = context;
        this.user_id = user_id;
        this.action = action;
        // run reads the constructor's parameters, not the fields, but both hold the same values.
        Thread thread = new Thread() {
            @Override
            public void run() {
                Map<String, String> parameter = new HashMap<String, String>();
                // Sends the saved "auth" token, or "" when none is saved.
                parameter.put("auth", context.getSharedPreferences("kanqiula", Context.MODE_PRIVATE).getString("auth", ""));
                String url;
                if (action == 1) {
                    parameter.put("unfollow_id", "" + user_id);
                    url = "http://api.service.example/api/v2/unfollow/";
                } else {
                    parameter.put("follower_id", "" + user_id);
                    url = "http://api.service.example/api/v2/follow/";
                }
                Message msg = new Message();
                msg.obj = new HttpHelper().connectPost(url, parameter);
                handler.sendMessage(msg);
            }
        };
        thread.start();
    }

    /**
     * Field initializers run before the constructor body, so this handler exists before the thread
     * that posts to it starts.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            // Success needs a non-null response whose text contains "ok"; any other response shows
            // the failure string.
            if (msg.obj != null && msg.obj.toString().contains("ok")) {
                btn.setText(action == 1 ? "关  注" : "取消关注");
                Constants.getToast(context, action == 1 ? "取消关注成功" : "关注成功", Toast.LENGTH_LONG);
            } else {
                Constants.getToast(context, context.getResources().getString(R.string.faild), Toast.LENGTH_LONG);
            }
        }
    };
}
