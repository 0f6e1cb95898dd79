// Stands in for the Sina Weibo SDK's LogoutAPI (com.sina.weibo.sdk.openapi): logout answers {"result":true} on the
// main thread, with no network.
package com.sina.weibo.sdk.openapi;

import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.RequestListener;

public class LogoutAPI {
    private final Oauth2AccessToken mAccessToken;

    public LogoutAPI(Oauth2AccessToken accessToken) {
        mAccessToken = accessToken;
    }

    public void logout(final RequestListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Never fails, unlike the SDK's network request.
                listener.onComplete("{\"result\":true}");
            }
        });
    }
}
