/*
 * Holds one match entry along with its quiz data. It covers team names and ids, round, league and
 * tournament template name, date, status fields, scores, quiz counts and result, quiz_integral,
 * and the video and news flags. Every accessor just reads or writes its field, so no field is
 * derived from another and none is checked. Some fields come in near-named pairs, such as
 * home_name and home_team or status_id and event_status. Nothing syncs these pairs, so each must
 * be set separately.
 */
package com.selvedor.kanqiula.bean;

public class Task {

    /**
     * Strings default to null and ints to 0; because home_id and away_id are ints, an unset id
     * reads as 0.
     */
    private String home_name;
    private int home_id;
    private String event_round;
    private String away_team;
    /**
     * status_id holds an int while event_status holds a string, and the class stores both without
     * mapping one to the other.
     */
    private int status_id;
    private int event_id;
    /**
     * quiz_away and quiz_home are ints stored as given; no total or share is computed from them
     * here.
     */
    private int quiz_away;
    /**
     * quiz_result is text and is not derived from the scores or the quiz counts.
     */
    private String quiz_result;
    private String home_team;
    private String away_name;
    private String tournament_template_name;
    private int away_id;
    /**
     * quiz_integral is an int and reads 0 until set.
     */
    private int quiz_integral;
    private String league_name;
    private String date;
    private String event_status;
    /**
     * id is separate from event_id; the two are set independently and need not match.
     */
    private int id;
    private int quiz_home;
    /**
     * video_exsit and news_exsit are ints, not booleans, so any int value, negative ones included,
     * is accepted.
     */
    private int video_exsit;
    /**
     * Scores are strings, so parse them before comparing; as text, "10" orders before "9".
     */
    private String home_score;
    private int news_exsit;
    private String away_score;

    public String getHome_name() {
        return home_name;
    }

    public void setHome_name(String home_name) {
        this.home_name = home_name;
    }

    public int getHome_id() {
        return home_id;
    }

    public void setHome_id(int home_id) {
        this.home_id = home_id;
    }

    public String getEvent_round() {
        return event_round;
    }

    public void setEvent_round(String event_round) {
        this.event_round = event_round;
    }

    public String getAway_team() {
        return away_team;
    }

    public void setAway_team(String away_team) {
        this.away_team = away_team;
    }

    public int getStatus_id() {
        return status_id;
    }

    public void setStatus_id(int status_id) {
        this.status_id = status_id;
    }

    public int getEvent_id() {
        return event_id;
    }

    public void setEvent_id(int event_id) {
        this.event_id = event_id;
    }

    public int getQuiz_away() {
        return quiz_away;
    }

    public void setQuiz_away(int quiz_away) {
        this.quiz_away = quiz_away;
    }

    public String getQuiz_result() {
        return quiz_result;
    }

    public void setQuiz_result(String quiz_result) {
        this.quiz_result = quiz_result;
    }

    public String getHome_team() {
        return home_team;
    }

    public void setHome_team(String home_team) {
        this.home_team = home_team;
    }

    public String getAway_name() {
        return away_name;
    }

    public void setAway_name(String away_name) {
        this.away_name = away_name;
    }

    public String getTournament_template_name() {
        return tournament_template_name;
    }

    public void setTournament_template_name(String tournament_template_name) {
        this.tournament_template_name = tournament_template_name;
    }

    public int getAway_id() {
        return away_id;
    }

    public void setAway_id(int away_id) {
        this.away_id = away_id;
    }

    public int getQuiz_integral() {
        return quiz_integral;
    }

    public void setQuiz_integral(int quiz_integral) {
        this.quiz_integral = quiz_integral;
    }

    public String getLeague_name() {
        return league_name;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getEvent_status() {
        return event_status;
    }

    public void setEvent_status(String event_status) {
        this.event_status = event_status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getQuiz_home() {
        return quiz_home;
    }

    public void setQuiz_home(int quiz_home) {
        this.quiz_home = quiz_home;
    }

    public int getVideo_exsit() {
        return video_exsit;
    }

    public void setVideo_exsit(int video_exsit) {
        this.video_exsit = video_exsit;
    }

    public String getHome_score() {
        return home_score;
    }

    public void setHome_score(String home_score) {
        this.home_score = home_score;
    }

    public int getNews_exsit() {
        return news_exsit;
    }

    public void setNews_exsit(int news_exsit) {
        this.news_exsit = news_exsit;
    }

    public String getAway_score() {
        return away_score;
    }

    public void setAway_score(String away_score) {
        this.away_score = away_score;
    }
}
