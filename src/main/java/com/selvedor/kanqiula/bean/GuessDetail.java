/*
 * Plain data holder for one score guess, filled by setters. The getters give back the guessed
 * score, the comment, its time and the guessing user.
 */
package com.selvedor.kanqiula.bean;

/**
 * One user's score guess for a match, with its comment and its author.
 */
public class GuessDetail {

    private int id;
    /**
     * The match's id, the same key that the push receiver and the detail screen pass as event_id.
     */
    private int event_id;
    /**
     * The guess is team_home to team_away, both ints; for example, 2 and 1 reads as a 2-1 guess.
     */
    private int team_home;
    private int team_away;
    private int integral;
    private String result;
    private String content;
    /**
     * Kept as the text received; no parsing happens here.
     */
    private String created_time;
    private User user;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setEvent_id(int event_id) {
        this.event_id = event_id;
    }

    public int getTeam_home() {
        return team_home;
    }

    public void setTeam_home(int team_home) {
        this.team_home = team_home;
    }

    public int getTeam_away() {
        return team_away;
    }

    public void setTeam_away(int team_away) {
        this.team_away = team_away;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
