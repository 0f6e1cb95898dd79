/*
 * Holds one match record for the guess feature as plain mutable fields. Each getter and setter
 * copies its value out or in with no checks, defaults or conversions. Team names, the _cn names,
 * scores, start date, match name and tournament name are strings, while ids and vote ids are ints.
 * The field set and accessors match Headtohead's exactly, yet the two classes share no type. An
 * instance of one therefore cannot stand in for the other, and a change to one does not carry
 * over.
 */
package com.selvedor.kanqiula.bean;

public class GuessHeadtohead {

    /**
     * Strings start as null and ints as 0 until set. A record filled from partial data reports 0
     * for a missing id, which reads the same as an explicit 0.
     */
    private String home_name;
    private String startdate;
    private int away_vote_id;
    private int home_vote_id;
    private int away_id;
    private int event_id;
    private String away_name;
    private int home_id;
    private String match_name;
    /**
     * Scores are kept as text, so parse them before comparing or adding; as strings, "10" sorts
     * before "9".
     */
    private String home_score;
    private String tournamentname;
    private String home_cn;
    private String away_score;
    private String away_cn;

    public String getHome_name() {
        return home_name;
    }

    public void setHome_name(String home_name) {
        this.home_name = home_name;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public int getAway_vote_id() {
        return away_vote_id;
    }

    public void setAway_vote_id(int away_vote_id) {
        this.away_vote_id = away_vote_id;
    }

    public int getHome_vote_id() {
        return home_vote_id;
    }

    public void setHome_vote_id(int home_vote_id) {
        this.home_vote_id = home_vote_id;
    }

    public int getAway_id() {
        return away_id;
    }

    public void setAway_id(int away_id) {
        this.away_id = away_id;
    }

    public int getEvent_id() {
        return event_id;
    }

    public void setEvent_id(int event_id) {
        this.event_id = event_id;
    }

    public String getAway_name() {
        return away_name;
    }

    public void setAway_name(String away_name) {
        this.away_name = away_name;
    }

    public int getHome_id() {
        return home_id;
    }

    public void setHome_id(int home_id) {
        this.home_id = home_id;
    }

    public String getMatch_name() {
        return match_name;
    }

    public void setMatch_name(String match_name) {
        this.match_name = match_name;
    }

    public String getHome_score() {
        return home_score;
    }

    public void setHome_score(String home_score) {
        this.home_score = home_score;
    }

    public String getTournamentname() {
        return tournamentname;
    }

    public void setTournamentname(String tournamentname) {
        this.tournamentname = tournamentname;
    }

    public String getHome_cn() {
        return home_cn;
    }

    public void setHome_cn(String home_cn) {
        this.home_cn = home_cn;
    }

    public String getAway_score() {
        return away_score;
    }

    public void setAway_score(String away_score) {
        this.away_score = away_score;
    }

    public String getAway_cn() {
        return away_cn;
    }

    public void setAway_cn(String away_cn) {
        this.away_cn = away_cn;
    }
}
