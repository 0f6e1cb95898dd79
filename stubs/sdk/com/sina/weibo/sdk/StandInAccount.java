// Part of the stand-in for the Sina Weibo SDK (com.sina.weibo.sdk): the one Weibo account the stand-in signs in,
// its sign-in answer and its profile.
package com.sina.weibo.sdk;

import java.util.UUID;

import android.os.Bundle;

public class StandInAccount {
    public static final long UID = 1000000001L;
    /** Seconds a token lasts. */
    private static final long EXPIRES_IN = 30L * 24 * 3600;

    /** What a successful authorization hands the listener: a fresh token for the account. */
    public static Bundle authorize() {
        Bundle values = new Bundle();
        values.putString("uid", String.valueOf(UID));
        values.putString("access_token", "2.00" + UUID.randomUUID().toString().replace("-", ""));
        values.putString("expires_in", String.valueOf(EXPIRES_IN));
        return values;
    }

    /** The account's profile, as users/show gives it. */
    public static String profile() {
        return "{\"id\":" + UID + ",\"idstr\":\"" + UID + "\",\"screen_name\":\"微博球迷小明\",\"gender\":\"m\","
                + "\"location\":\"北京 朝阳区\",\"avatar_hd\":\"http://tp.sinaimg.cn/" + UID + "/180/1.jpg\"}";
    }
}
