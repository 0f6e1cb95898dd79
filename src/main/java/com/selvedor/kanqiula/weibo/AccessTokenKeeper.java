/*
 * Saves a Weibo OAuth2 token's uid, token string and expiry time in the private "weibo_token"
 * preferences, rebuilds a token object from them, and wipes them. The key names written here must
 * match the ones read back.
 */
package com.selvedor.kanqiula.weibo;

import android.content.Context;
import android.content.SharedPreferences;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * 在 SharedPreferences 中保存、读取、清除微博的 Token
 */
public class AccessTokenKeeper {
    private static final String PREFERENCES_NAME = "weibo_token";

    public static void writeAccessToken(Context context, Oauth2AccessToken token) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("uid", token.getUid());
        editor.putString("access_token", token.getToken());
        editor.putLong("expires_time", token.getExpiresTime());
        // commit writes before it returns, so a read right after this sees the new values.
        editor.commit();
    }

    /** 没有保存时返回一个空的、无效的 Token */
    public static Oauth2AccessToken readAccessToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        Oauth2AccessToken token = new Oauth2AccessToken();
        token.setUid(sp.getString("uid", ""));
        token.setToken(sp.getString("access_token", ""));
        token.setExpiresTime(sp.getLong("expires_time", 0));
        return token;
    }

    /**
     * Removes every key in this preferences file, not only the three written above.
     */
    public static void clear(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }
}
