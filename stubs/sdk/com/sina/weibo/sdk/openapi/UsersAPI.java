// Stands in for the Sina Weibo SDK's UsersAPI (com.sina.weibo.sdk.openapi): show answers the stand-in account's
// profile on the main thread, with no network.
package com.sina.weibo.sdk.openapi;

import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.StandInAccount;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

public class UsersAPI {
    private final Oauth2AccessToken mAccessToken;

    public UsersAPI(Oauth2AccessToken accessToken) {
        mAccessToken = accessToken;
    }

    public void show(final long uid, final RequestListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The token goes unchecked here; the real API refuses invalid ones.
                if (uid == StandInAccount.UID) {
                    listener.onComplete(StandInAccount.profile());
                } else {
                    listener.onWeiboException(new WeiboException(
                            "{\"error\":\"User does not exists!\",\"error_code\":20003,\"request\":\"/2/users/show.json\"}"));
                }
            }
        });
    }
}
