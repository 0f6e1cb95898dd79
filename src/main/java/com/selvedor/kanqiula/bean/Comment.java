/*
 * Plain data holder for one comment, filled by setters. The flat name and face_url fields sit
 * beside the nested user, so the author can be shown without it.
 */
package com.selvedor.kanqiula.bean;

/**
 * A comment on a match, news item or video; name and face_url copy the author's nickname and avatar.
 */
public class Comment {

    private int id;
    private String content;
    /**
     * Kept as the text received; nothing here parses or formats it.
     */
    private String time;
    private String name;
    private String face_url;
    private int user_id;
    /**
     * The full author profile, null until set. The flat fields may hold the copied nickname and
     * avatar even when this is null.
     */
    private User user;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFace_url() {
        return face_url;
    }

    public void setFace_url(String face_url) {
        this.face_url = face_url;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
