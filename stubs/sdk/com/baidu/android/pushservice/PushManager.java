// Stands in for Baidu push's PushManager (com.baidu.android.pushservice): startWork binds this install, making
// its user and channel ids once, and answers with the bind result broadcast to the app's push receiver.
package com.baidu.android.pushservice;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class PushManager {
    /** The error code of a bind without an api key. */
    private static final int ERROR_NO_API_KEY = 30602;

    private static final Map<Integer, CustomPushNotificationBuilder> sBuilders =
            new HashMap<Integer, CustomPushNotificationBuilder>();

    public static void startWork(Context context, int loginType, String apiKey) {
        Intent intent = new Intent(PushConstants.ACTION_RECEIVE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushConstants.EXTRA_METHOD, PushConstants.METHOD_BIND);
        if (TextUtils.isEmpty(apiKey)) {
            intent.putExtra(PushConstants.EXTRA_ERROR_CODE, ERROR_NO_API_KEY);
        } else {
            // The ids are made at the first bind and kept, as the service keeps them for an install.
            SharedPreferences sp = context.getSharedPreferences("pushservice", Context.MODE_PRIVATE);
            if (!sp.contains("user_id")) {
                Random random = new Random();
                sp.edit().putString("user_id", String.valueOf(random.nextLong() >>> 4))
                        .putString("channel_id", String.valueOf(random.nextLong() >>> 1)).commit();
            }
            String appId = String.valueOf(apiKey.hashCode() & 0x7fffffff);
            intent.putExtra(PushConstants.EXTRA_ERROR_CODE, 0);
            intent.putExtra(PushConstants.EXTRA_CONTENT, "{\"response_params\":{\"appid\":\"" + appId
                    + "\",\"channel_id\":\"" + sp.getString("channel_id", "")
                    + "\",\"user_id\":\"" + sp.getString("user_id", "") + "\"}}");
        }
        context.sendBroadcast(intent);
    }

    public static void setNotificationBuilder(Context context, int id, CustomPushNotificationBuilder builder) {
        sBuilders.put(id, builder);
    }

    // The stand-in posts no notifications, so it needs no note of which screen is in front.
    public static void activityStarted(Activity activity) {
    }

    public static void activityStoped(Activity activity) {
    }
}
