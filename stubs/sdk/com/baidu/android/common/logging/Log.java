// Stands in for Baidu push's logger (com.baidu.android.common.logging.Log): it writes to Android's log.
package com.baidu.android.common.logging;

public class Log {

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
