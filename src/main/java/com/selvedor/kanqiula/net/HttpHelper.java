package com.selvedor.kanqiula.net;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Blocking HTTP client for the API, used from worker threads. Both calls answer the response
 * body, or null when the request fails in any way (no connection, error status, exception).
 */
public class HttpHelper {

    /**
     * Used for both connect and read, in milliseconds. 15000 = 15 s each, so a stalled call can
     * block its worker thread about 30 s.
     */
    private static final int TIMEOUT = 15000;

    /**
     * When the system property api.server is set (e.g. http://127.0.0.1:41234), it replaces the
     * scheme, host and port of the given URL; otherwise the URL is answered unchanged.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("api.server");
        int start = url.indexOf("://");
        if (server == null || server.equals("") || start < 0) {
            return url;
        }
        int path = url.indexOf('/', start + 3);
        return server + (path < 0 ? "" : url.substring(path));
    }

    public String connectGet(String url) {
        try {
            // the query values come unencoded from URLWrapper; a space is not allowed in a request line
            HttpURLConnection conn = open(url.replace(" ", "%20"));
            return read(conn);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String connectPost(String url, Map<String, String> params) {
        try {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // A null value drops the whole pair, name included. URLEncoder.encode fails on
                // null.
                if (entry.getValue() == null) {
                    continue;
                }
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            HttpURLConnection conn = open(url);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            return read(conn);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private HttpURLConnection open(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(serverUrl(url)).openConnection();
        conn.setConnectTimeout(TIMEOUT);
        conn.setReadTimeout(TIMEOUT);
        return conn;
    }

    private String read(HttpURLConnection conn) throws Exception {
        try {
            int code = conn.getResponseCode();
            // Any status outside 200–299 gives null, the same as a network error, so callers
            // cannot tell the two apart.
            if (code < 200 || code >= 300) {
                return null;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            // The body is always decoded as UTF-8, whatever charset the response declares.
            return bytes.toString("UTF-8");
        } finally {
            // Runs on every path, including the early null and exceptions.
            conn.disconnect();
        }
    }
}
