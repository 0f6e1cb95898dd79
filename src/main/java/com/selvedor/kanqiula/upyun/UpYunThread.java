/*
 * Runs the avatar upload off the UI thread. It names the remote file from the user id, the current
 * time and the extension, then PUTs the file bytes. It reports the result through the handler of
 * whichever of the two calling screens started it.
 */
package com.selvedor.kanqiula.upyun;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.selvedor.kanqiula.net.HttpHelper;
import com.selvedor.kanqiula.ui.EdituserinfoActivity;
import com.selvedor.kanqiula.ui.RegisterActivity;
import com.selvedor.kanqiula.utils.FileUtils;
import com.selvedor.kanqiula.utils.StringUtils;

/**
 * Uploads the avatar file to the image store (a PUT of the file to its URL there, which then
 * serves it) and hands that URL to the calling screen's handler as what = 2, or what = -1 on failure.
 */
public class UpYunThread extends Thread {

    private static final String STORE = "http://img.upyun.example/avatar/";

    private final String path;
    private final int userId;
    private final Activity activity;

    public UpYunThread(String path, int userId, Context context, Activity activity) {
        this.path = path;
        this.userId = userId;
        this.activity = activity;
    }

    @Override
    public void run() {
        String ext = FileUtils.getFileFormat(path);
        // A path with no extension falls back to jpg.
        ext = StringUtils.isEmpty(ext) ? "jpg" : ext;
        // For example, user 7, a clock reading of 123456 and a png file give avatar/7_123456.png
        // under STORE.
        String url = STORE + userId + "_" + System.currentTimeMillis() + "." + ext;
        Message msg = new Message();
        // Failure is the default, so both an exception and a non-2xx status reach the handler as
        // -1.
        msg.what = -1;
        try {
            // serverUrl may swap the host, but msg.obj still gets the unmapped store url.
            HttpURLConnection conn = (HttpURLConnection) new URL(HttpHelper.serverUrl(url)).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setRequestMethod("PUT");
            conn.setDoOutput(true);
            // jpg maps to image/jpeg; any other extension is used as is, so png sends image/png.
            conn.setRequestProperty("Content-Type", "image/" + (ext.equals("jpg") ? "jpeg" : ext));
            OutputStream out = conn.getOutputStream();
            FileInputStream in = new FileInputStream(path);
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            out.close();
            // Asking for the status completes the request and waits for the reply.
            int code = conn.getResponseCode();
            conn.disconnect();
            if (code >= 200 && code < 300) {
                msg.what = 2;
                msg.obj = url;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // the screen that asked expects the result on its handler
        Handler handler = activity instanceof RegisterActivity ? ((RegisterActivity) activity).register_handler
                : ((EdituserinfoActivity) activity).edituserinfo_handler;
        // activity must be a RegisterActivity or an EdituserinfoActivity, because any other type
        // fails the cast above. The message is handled on that handler's thread.
        handler.sendMessage(msg);
    }
}
