/*
 * Serializable profile holder used for the logged-in user and for people shown in comments,
 * guesses and follower lists. It is filled by setters and keeps most values as text; only flag and
 * user_id are ints.
 */
package com.selvedor.kanqiula.bean;

import java.io.Serializable;

/**
 * A user profile: the logged-in user, a commenter, guesser or follower. fans, integral and followers
 * are kept as strings; flag is the follower list kind (0 following, 1 fans) and flag_user is
 * "self" or "other".
 */
public class User implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing
     * or retyping a field makes earlier serialized copies fail to load.
     */
    private String auth;
    private String avatar;
    private String birthday;
    private String city_str;
    private String created_time;
    private String device_id;
    /**
     * fans, followers and integral are strings, so counts must be parsed before arithmetic or
     * comparison. As strings, "10" sorts before "9".
     */
    private String fans;
    private String fav_team;
    /**
     * An int defaults to 0, so a User whose flag was never set reads as the following kind.
     */
    private int flag;
    /**
     * Null until set; compare with "self".equals(...) so a null value does not throw.
     */
    private String flag_user;
    private String followers;
    /**
     * Kept as text, with no set of allowed values enforced here.
     */
    private String gender;
    private String integral;
    private String nickname;
    /**
     * Text as given; no allowed values are checked.
     */
    private String position;
    private String signature;
    /**
     * Defaults to zero when never set.
     */
    private int user_id;

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCity_str() {
        return city_str;
    }

    public void setCity_str(String city_str) {
        this.city_str = city_str;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getFans() {
        return fans;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public String getFav_team() {
        return fav_team;
    }

    public void setFav_team(String fav_team) {
        this.fav_team = fav_team;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getFlag_user() {
        return flag_user;
    }

    public void setFlag_user(String flag_user) {
        this.flag_user = flag_user;
    }

    public String getFollowers() {
        return followers;
    }

    public void setFollowers(String followers) {
        this.followers = followers;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
