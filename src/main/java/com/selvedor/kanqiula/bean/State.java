/*
 * Holds one match record with team names, _cn names, scores, dates, tournament name, stage and
 * round, plus the single-team fields team, team_id and team_name. Getters and setters store and
 * return values as given. Visibility is mixed: home_cn, startdate, team and team_name are public,
 * while the rest are private. Those four can therefore also be changed directly, and such writes
 * would bypass any logic later added to their setters.
 */
package com.selvedor.kanqiula.bean;

public class State {

    private String away_team;
    private String tournamentname;
    private String home_team;
    private String away_cn;
    private String match_name;
    /**
     * home_score and away_score are strings like the others, so a missing score is null rather
     * than 0.
     */
    private String home_score;
    private String tournament_stage;
    /**
     * date and startdate are two separate strings, and nothing derives one from the other, so each
     * must be set on its own.
     */
    private String date;
    private String away_score;
    /**
     * id and team_id are ints and default to 0 when never set.
     */
    private int id;
    public String home_cn;
    private String event_round;
    public String startdate;
    /**
     * team and team_name are distinct fields with their own accessors, so setting one leaves the
     * other unchanged.
     */
    public String team;
    private int team_id;
    public String team_name;

    public int getTeam_id() {
        return team_id;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getHome_cn() {
        return home_cn;
    }

    public void setHome_cn(String home_cn) {
        this.home_cn = home_cn;
    }

    public String getAway_team() {
        return away_team;
    }

    public void setAway_team(String away_team) {
        this.away_team = away_team;
    }

    public String getTournamentname() {
        return tournamentname;
    }

    public void setTournamentname(String tournamentname) {
        this.tournamentname = tournamentname;
    }

    public String getHome_team() {
        return home_team;
    }

    public void setHome_team(String home_team) {
        this.home_team = home_team;
    }

    public String getAway_cn() {
        return away_cn;
    }

    public void setAway_cn(String away_cn) {
        this.away_cn = away_cn;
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

    public String getTournament_stage() {
        return tournament_stage;
    }

    public void setTournament_stage(String tournament_stage) {
        this.tournament_stage = tournament_stage;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAway_score() {
        return away_score;
    }

    public void setAway_score(String away_score) {
        this.away_score = away_score;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEvent_round() {
        return event_round;
    }

    public void setEvent_round(String event_round) {
        this.event_round = event_round;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }
}
