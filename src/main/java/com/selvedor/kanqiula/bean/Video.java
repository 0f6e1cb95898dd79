/*
 * Plain data holder for one video, filled by setters. Apart from id every field is text, and
 * nothing is parsed or checked here.
 */
package com.selvedor.kanqiula.bean;

/**
 * A football video; commentcount is a String because it goes straight into setText.
 */
public class Video {

    private int id;
    private String title;
    private String author;
    private String original;
    /**
     * Kept as the text received; sort or compare it only after parsing.
     */
    private String date_publish;
    private String abstractS;
    private String commentcount;
    /**
     * Named image_small here but small_image in News, so code handling both types must call
     * different getters.
     */
    private String image_small;
    /**
     * The address as given; nothing here checks that it is a valid URL.
     */
    private String url;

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

    public String getDate_publish() {
        return date_publish;
    }

    public void setDate_publish(String date_publish) {
        this.date_publish = date_publish;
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

    public String getImage_small() {
        return image_small;
    }

    public void setImage_small(String image_small) {
        this.image_small = image_small;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
