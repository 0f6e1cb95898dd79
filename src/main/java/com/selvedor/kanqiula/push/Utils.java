/*
 * Looks up one string meta-data value in this app's own manifest entry. It answers null when the
 * package, the Bundle or the key is absent.
 */
package com.selvedor.kanqiula.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class Utils {

    /**
     * 读取 AndroidManifest.xml 中 application 的 meta-data
     *
     * @return 没有该项或读不到时为 null
     */
    public static String getMetaValue(Context context, String metaKey) {
        try {
            // GET_META_DATA is needed; without it ai.metaData comes back null.
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle metaData = ai.metaData;
            return metaData == null ? null : metaData.getString(metaKey);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
