// Stands in for Baidu push's constants (com.baidu.android.pushservice.PushConstants): the login type the app
// starts with, and the actions and extras of what the service broadcasts to the app's push receiver.
package com.baidu.android.pushservice;

public class PushConstants {

    public static final int LOGIN_TYPE_API_KEY = 0;

    /** The answer to a request such as a bind: extras method, error code and content. */
    public static final String ACTION_RECEIVE = "com.baidu.android.pushservice.action.RECEIVE";
    /** A tapped notification: the extra custom content is the message's JSON. */
    public static final String ACTION_RECEIVER_NOTIFICATION_CLICK = "com.baidu.android.pushservice.action.notification.CLICK";

    public static final String EXTRA_METHOD = "method";
    public static final String EXTRA_ERROR_CODE = "error_msg";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_EXTRA = "extra_extra_custom_content";

    public static final String METHOD_BIND = "method_bind";
}
