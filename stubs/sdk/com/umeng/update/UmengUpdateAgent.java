// Stands in for Umeng's update check (com.umeng.update.UmengUpdateAgent): it finds no newer version, so nothing shows.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

    public static void update(Context context) {
    }
}
