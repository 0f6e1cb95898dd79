/*
 * Handles two push broadcasts. A service response is repacked and forwarded to MainActivity as a
 * new Intent. A tapped notification whose custom content names a match opens that match's detail
 * screen. Any other action is ignored.
 */
package com.selvedor.kanqiula.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.android.pushservice.PushConstants;
import com.selvedor.kanqiula.ui.MainActivity;
import com.selvedor.kanqiula.ui.SelectionDtailActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接收百度推送：绑定结果交给 MainActivity，点开的比赛通知打开比赛详情
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (PushConstants.ACTION_RECEIVE.equals(intent.getAction())) {
            Intent responseIntent = new Intent("bccsclient.action.RESPONSE");
            responseIntent.putExtra("method", intent.getStringExtra(PushConstants.EXTRA_METHOD));
            // A missing error code reads as 0.
            responseIntent.putExtra("errcode", intent.getIntExtra(PushConstants.EXTRA_ERROR_CODE, 0));
            responseIntent.putExtra("content", intent.getStringExtra(PushConstants.EXTRA_CONTENT));
            responseIntent.setClass(context, MainActivity.class);
            // Needed because a receiver's Context is not an Activity, and starting an activity
            // from it without a new task throws.
            responseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(responseIntent);
        } else if (PushConstants.ACTION_RECEIVER_NOTIFICATION_CLICK.equals(intent.getAction())) {
            // A match notification carries its match in the custom content: {"event_id": ...}.
            String customContent = intent.getStringExtra(PushConstants.EXTRA_EXTRA);
            // Custom content that is null or empty means there is nothing to open.
            if (TextUtils.isEmpty(customContent)) {
                return;
            }
            try {
                // Throws JSONException when the text is not a JSON object or event_id is missing
                // or non-numeric. The catch then opens nothing.
                int eventId = new JSONObject(customContent).getInt("event_id");
                Intent detailIntent = new Intent(context, SelectionDtailActivity.class);
                // Tells the detail screen that it came from a push, so event_id is the only other
                // extra passed with it.
                detailIntent.putExtra("flag", "push");
                detailIntent.putExtra("event_id", eventId);
                detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(detailIntent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
