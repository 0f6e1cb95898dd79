// Stands in for the Sina Weibo SDK's WeiboException (com.sina.weibo.sdk.exception): a failed request; its message
// is the API's error JSON.
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {

    public WeiboException(String message) {
        super(message);
    }
}
