/*
 * Holds one row of a scorer ranking: rank, player and _cn names, team id, name and team_head,
 * goals and penalities, each behind a pass-through getter and setter.
 */
package com.selvedor.kanqiula.bean;

public class Scorer {

    /**
     * penalities and goals are strings rather than ints, so totals or sorting by goals need
     * parsing first; as text, "9" sorts after "12".
     */
    private String penalities;
    private String team_head;
    /**
     * rank is an int, so a row built without it reports rank 0.
     */
    private int rank;
    private String player;
    /**
     * team_id is the only numeric team field; team_name, team_head and cn_name are held exactly as
     * given.
     */
    private int team_id;
    private String goals;
    private String cn_name;
    private String team_name;
    private String player_name_cn;

    public String getPenalities() {
        return penalities;
    }

    public void setPenalities(String penalities) {
        this.penalities = penalities;
    }

    public String getTeam_head() {
        return team_head;
    }

    public void setTeam_head(String team_head) {
        this.team_head = team_head;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getPlayer() {
        return player;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public int getTeam_id() {
        return team_id;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public String getGoals() {
        return goals;
    }

    public void setGoals(String goals) {
        this.goals = goals;
    }

    public String getCn_name() {
        return cn_name;
    }

    public void setCn_name(String cn_name) {
        this.cn_name = cn_name;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public String getPlayer_name_cn() {
        return player_name_cn;
    }

    public void setPlayer_name_cn(String player_name_cn) {
        this.player_name_cn = player_name_cn;
    }
}
