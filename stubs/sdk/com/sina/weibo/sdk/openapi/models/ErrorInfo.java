// Stands in for the Sina Weibo SDK's ErrorInfo model (com.sina.weibo.sdk.openapi.models): an API error, read from
// its JSON; a text that is not JSON becomes the error itself.
package com.sina.weibo.sdk.openapi.models;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorInfo {
    public String error = "";
    public String error_code = "";
    public String request = "";

    /** Never null. */
    public static ErrorInfo parse(String jsonString) {
        ErrorInfo info = new ErrorInfo();
        String text = jsonString == null ? "" : jsonString;
        try {
            JSONObject obj = new JSONObject(text);
            info.error = obj.optString("error", "");
            info.error_code = obj.optString("error_code", "");
            info.request = obj.optString("request", "");
        } catch (JSONException e) {
            info.error = text;
        }
        return info;
    }

    @Override
    public String toString() {
        return "error: " + error + ", error_code: " + error_code + ", request: " + request;
    }
}
