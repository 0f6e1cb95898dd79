// Stands in for the Sina Weibo SDK's WeiboAuth (com.sina.weibo.sdk.auth): it keeps the app's key, redirect and scope.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class WeiboAuth {
    private final Context mContext;
    private final AuthInfo mAuthInfo;

    public WeiboAuth(Context context, AuthInfo authInfo) {
        mContext = context;
        mAuthInfo = authInfo;
    }

    public static class AuthInfo {
        private final String mAppKey;
        private final String mRedirectUrl;
        private final String mScope;

        public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
            mAppKey = appKey;
            mRedirectUrl = redirectUrl;
            mScope = scope;
        }
    }
}
