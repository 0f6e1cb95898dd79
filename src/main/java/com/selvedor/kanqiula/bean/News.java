/*
 * Plain data holder for one news article, filled by setters. Every field except id is text, and no
 * value is checked, parsed or converted here.
 */
package com.selvedor.kanqiula.bean;

/**
 * A news article; content is HTML and commentcount a String, as in Video.
 */
public class News {

    private int id;
    private String title;
    private String author;
    private String original;
    private String original_url;
    /**
     * Both dates are kept as the text received. Nothing here parses or compares them, so any
     * ordering by date must parse them first.
     */
    private String date_create;
    private String date_publish;
    private String abstractS;
    /**
     * May be null or non-numeric text, so Integer.parseInt on it needs a guard.
     */
    private String commentcount;
    /**
     * Image reference kept as the text given; no URL check is made here.
     */
    private String small_image;
    /**
     * Showing it needs an HTML-capable view, because plain setText would display the tags as text.
     */
    private String content;
    /**
     * Free text; no set of allowed values is enforced here.
     */
    private String type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public void setOriginal_url(String original_url) {
        this.original_url = original_url;
    }

    public void setDate_create(String date_create) {
        this.date_create = date_create;
    }

    public String getDate_publish() {
        return date_publish;
    }

    public void setDate_publish(String date_publish) {
        this.date_publish = date_publish;
    }

    public String getAbstractS() {
        return abstractS;
    }

    public void setAbstractS(String abstractS) {
        this.abstractS = abstractS;
    }

    public String getCommentcount() {
        return commentcount;
    }

    public void setCommentcount(String commentcount) {
        this.commentcount = commentcount;
    }

    public String getSmall_image() {
        return small_image;
    }

    public void setSmall_image(String small_image) {
        this.small_image = small_image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }
}
