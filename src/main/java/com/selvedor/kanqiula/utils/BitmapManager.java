package com.selvedor.kanqiula.utils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.util.LruCache;
import android.widget.ImageView;

import com.selvedor.kanqiula.net.HttpHelper;

/**
 * Loads pictures into views off the main thread, with a memory cache. The picture becomes the
 * view's background, as the screens set their default pictures. A view shows the picture of the
 * last URL asked for it.
 */
public class BitmapManager {

    /**
     * The budget is in bytes because sizeOf returns the bytes each bitmap holds, so 8 * 1024 *
     * 1024 keeps about 8 MB of pictures. For example, a 100x100 ARGB_8888 picture counts 400 * 100
     * = 40000.
     */
    private static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String url, Bitmap bitmap) {
            // This must use the same unit as the limit above.
            return bitmap.getRowBytes() * bitmap.getHeight();
        }
    };
    /**
     * The keys are weak, so a view its screen has dropped does not stay in the map. The value is
     * the last URL asked for that view.
     */
    private static final Map<ImageView, String> requests = Collections
            .synchronizedMap(new WeakHashMap<ImageView, String>());
    /**
     * At most three downloads run at a time. The threads are daemons, so they never keep the
     * process alive.
     */
    private static final ExecutorService pool = Executors.newFixedThreadPool(3, new ThreadFactory() {
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "BitmapManager");
            thread.setDaemon(true);
            return thread;
        }
    });
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public void loadBitmap(String url, ImageView view, String user, String type) {
        loadBitmap(url, view, null, user, type);
    }

    /**
     * Shows the placeholder (if any) at once, then the picture. "user" as the 4th argument (the
     * signed-in user's own avatar, which can change) skips the cache; the 5th argument only names
     * the kind of picture.
     */
    public void loadBitmap(final String url, final ImageView view, Bitmap placeholder, String user, String type) {
        // The URL is recorded first, so an older download that finishes later sees a different URL
        // and is not shown.
        requests.put(view, url);
        // The "user" picture skips only the cache read. The download below still stores it in the
        // cache.
        Bitmap cached = "user".equals(user) ? null : cache.get(url);
        if (cached != null) {
            show(view, cached);
            return;
        }
        if (placeholder != null) {
            show(view, placeholder);
        }
        pool.execute(new Runnable() {
            public void run() {
                final Bitmap bitmap = download(url);
                // On failure the placeholder, if any, stays.
                if (bitmap == null) {
                    return;
                }
                // The picture is cached even if the view has since asked for another URL, so the
                // next request finds it.
                cache.put(url, bitmap);
                handler.post(new Runnable() {
                    public void run() {
                        // This runs on the main thread, where views may be touched. It shows the
                        // picture only if this URL is still the view's latest request.
                        if (url.equals(requests.get(view))) {
                            show(view, bitmap);
                        }
                    }
                });
            }
        });
    }

    @SuppressWarnings("deprecation")
    private static void show(ImageView view, Bitmap bitmap) {
        view.setBackgroundDrawable(new BitmapDrawable(view.getResources(), bitmap));
    }

    private static Bitmap download(String url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(HttpHelper.serverUrl(url)).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            try {
                InputStream in = conn.getInputStream();
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                in.close();
                return bitmap;
            } finally {
                conn.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Every failure gives null, including data BitmapFactory cannot decode.
            return null;
        }
    }
}
