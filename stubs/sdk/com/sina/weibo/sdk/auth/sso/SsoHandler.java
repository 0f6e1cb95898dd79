// Stands in for the Sina Weibo SDK's SsoHandler (com.sina.weibo.sdk.auth.sso): authorize signs in the stand-in's
// one account at once, through the listener, without opening any screen.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.StandInAccount;
import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

public class SsoHandler {
    private final Activity mActivity;
    private final WeiboAuth mWeiboAuth;

    public SsoHandler(Activity activity, WeiboAuth weiboAuth) {
        mActivity = activity;
        mWeiboAuth = weiboAuth;
    }

    public void authorize(WeiboAuthListener listener) {
        // Answers at once, unlike the SDK's sign-in screen.
        listener.onComplete(StandInAccount.authorize());
    }

    /** No screen was opened for the sign-in, so no result comes back to it. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
