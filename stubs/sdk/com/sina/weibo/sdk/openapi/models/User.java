// Stands in for the Sina Weibo SDK's User model (com.sina.weibo.sdk.openapi.models): the profile fields the app
// reads, each "" when the JSON lacks it.
package com.sina.weibo.sdk.openapi.models;

import org.json.JSONException;
import org.json.JSONObject;

public class User {
    public String screen_name = "";
    public String gender = "";
    public String location = "";
    public String avatar_hd = "";

    /** Null when the text is not a JSON object. */
    public static User parse(String jsonString) {
        try {
            JSONObject obj = new JSONObject(jsonString);
            User user = new User();
            user.screen_name = obj.optString("screen_name", "");
            user.gender = obj.optString("gender", "");
            user.location = obj.optString("location", "");
            user.avatar_hd = obj.optString("avatar_hd", "");
            return user;
        } catch (JSONException e) {
            return null;
        }
    }
}
