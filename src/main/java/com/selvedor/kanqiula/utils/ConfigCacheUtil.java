package com.selvedor.kanqiula.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import android.content.Context;

/**
 * Keeps API answers in files, one per URL, in the app's cache folder (known from the last
 * getUrlCache call).
 */
public class ConfigCacheUtil {

    public enum ConfigCacheModel {
        /**
         * Seven days in milliseconds: 604800000.
         */
        CONFIG_CACHE_MODEL_LONG(7 * 24 * 60 * 60 * 1000L);

        private final long lifetime;

        ConfigCacheModel(long lifetime) {
            this.lifetime = lifetime;
        }
    }

    /**
     * Only getUrlCache sets this. Until it has run once, setUrlCache writes nothing.
     */
    private static File cacheDir;

    /** The text stored for the URL, or null when there is none or it is older than the model allows. */
    public static String getUrlCache(String url, ConfigCacheModel model, Context context) {
        cacheDir = context.getCacheDir();
        File file = file(url);
        // Age is taken from the file's modification time. A stale file is left on disk but is not
        // returned.
        if (!file.exists() || System.currentTimeMillis() - file.lastModified() > model.lifetime) {
            return null;
        }
        try {
            FileInputStream in = new FileInputStream(file);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            // Read as UTF-8 to match setUrlCache.
            return bytes.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setUrlCache(String data, String url) {
        if (cacheDir == null) {
            return;
        }
        try {
            FileOutputStream out = new FileOutputStream(file(url));
            out.write(data.getBytes("UTF-8"));
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static File file(String url) {
        // The file is named by the URL's hashCode. Two URLs with the same hash share one file, and
        // the last write wins.
        return new File(cacheDir, "url_" + Integer.toHexString(url.hashCode()));
    }
}
