/*
 * Holds one team's entry for a tournament stage (rank, played, wins, draws, defeits, goals for and
 * against, points, team names and ids), with getters and setters and no other logic.
 */
package com.selvedor.kanqiula.bean;

public class Champion {
	/**
	 * Counts, rank and points are held as String, so comparing them as text orders "10" before
	 * "9"; parse them before sorting or doing arithmetic.
	 */
	private String draws;
	private String played;
	private String wins;
	private String rank;
	private String defeits;
	/**
	 * The identifiers are int and read 0 until set, while every String field reads null until set.
	 */
	private int tournament_stage_id;
	private int team_id;
	private String points;
	private String goalsagainst;
	/**
	 * team and cn_name are two separate name fields; nothing in this class chooses between them.
	 */
	private String team;
	private String cn_name;
	private String tournament_stage_name;
	private String goalsfor;

	public String getDraws() {
		return draws;
	}

	public void setDraws(String draws) {
		this.draws = draws;
	}

	public String getPlayed() {
		return played;
	}

	public void setPlayed(String played) {
		this.played = played;
	}

	public String getWins() {
		return wins;
	}

	public void setWins(String wins) {
		this.wins = wins;
	}

	public String getRank() {
		return rank;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public String getDefeits() {
		return defeits;
	}

	public void setDefeits(String defeits) {
		this.defeits = defeits;
	}

	public int getTournament_stage_id() {
		return tournament_stage_id;
	}

	public void setTournament_stage_id(int tournament_stage_id) {
		this.tournament_stage_id = tournament_stage_id;
	}

	public int getTeam_id() {
		return team_id;
	}

	public void setTeam_id(int team_id) {
		this.team_id = team_id;
	}

	public String getPoints() {
		return points;
	}

	public void setPoints(String points) {
		this.points = points;
	}

	public String getGoalsagainst() {
		return goalsagainst;
	}

	public void setGoalsagainst(String goalsagainst) {
		this.goalsagainst = goalsagainst;
	}

	public String getTeam() {
		return team;
	}

	public void setTeam(String team) {
		this.team = team;
	}

	public String getCn_name() {
		return cn_name;
	}

	public void setCn_name(String cn_name) {
		this.cn_name = cn_name;
	}

	public String getTournament_stage_name() {
		return tournament_stage_name;
	}

	public void setTournament_stage_name(String tournament_stage_name) {
		this.tournament_stage_name = tournament_stage_name;
	}

	public String getGoalsfor() {
		return goalsfor;
	}

	public void setGoalsfor(String goalsfor) {
		this.goalsfor = goalsfor;
	}
}
