/*
 * Holds one team entry with two image references, names, league and a flag, exposed only through
 * getters and setters.
 */
package com.selvedor.kanqiula.bean;

public class FavoriteTeam {
	private String large_head;
	/**
	 * team_id reads 0 until set, while every String field reads null until set.
	 */
	private int team_id;
	private String small_head;
	private String cn_name;
	private String league_name;
	private String team_name;
	/**
	 * flag starts at 0; nothing in this class reads or changes it except its accessors.
	 */
	private int flag=0;

	public String getLarge_head() {
		return large_head;
	}

	public void setLarge_head(String large_head) {
		this.large_head = large_head;
	}

	public int getTeam_id() {
		return team_id;
	}

	public void setTeam_id(int team_id) {
		this.team_id = team_id;
	}

	public String getSmall_head() {
		return small_head;
	}

	public void setSmall_head(String small_head) {
		this.small_head = small_head;
	}

	public String getCn_name() {
		return cn_name;
	}

	public void setCn_name(String cn_name) {
		this.cn_name = cn_name;
	}

	public String getLeague_name() {
		return league_name;
	}

	public void setLeague_name(String league_name) {
		this.league_name = league_name;
	}

	public String getTeam_name() {
		return team_name;
	}

	public void setTeam_name(String team_name) {
		this.team_name = team_name;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}
}
