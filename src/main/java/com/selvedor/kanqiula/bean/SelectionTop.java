/*
 * Plain data holder for one top-comment slide, filled by setters. Every field except event_id is
 * text.
 */
package com.selvedor.kanqiula.bean;

/**
 * One of the top comment slides of the selection list; voit is the support count.
 */
public class SelectionTop {

    /**
     * The match id this slide belongs to, usable as the event_id extra when opening that match.
     */
    private int event_id;
    /**
     * Image reference, kept as the text given.
     */
    private String image;
    /**
     * Kept as text, so parse it before doing any arithmetic.
     */
    private String voit;
    private String nickname;
    private String content;

    public int getEvent_id() {
        return event_id;
    }

    public void setEvent_id(int event_id) {
        this.event_id = event_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVoit() {
        return voit;
    }

    public void setVoit(String voit) {
        this.voit = voit;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
