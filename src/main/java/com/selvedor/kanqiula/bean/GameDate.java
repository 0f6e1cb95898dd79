/*
 * Holds one schedule entry (id, start and end texts, round, nature, stage id, and the extra flag
 * and roundStr fields), exposed only through getters and setters.
 */
package com.selvedor.kanqiula.bean;

public class GameDate {
	private int id;
    private String start;
    private String end;
    private String round;
    private String nature;
    /**
     * flag starts at -1, unlike the flag fields in Game and FavoriteTeam, which start at 0, so a
     * new GameDate reports -1 until setFlag is called.
     */
    private int flag=-1;
    /**
     * roundStr starts as "" while round starts as null, so the two differ before any setter runs.
     */
    private String roundStr="";
    private int tournament_stage_id;
    
    public int getTournament_stage_id() {
		return tournament_stage_id;
	}
	public void setTournament_stage_id(int tournament_stage_id) {
		this.tournament_stage_id = tournament_stage_id;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getStart() {
		return start;
	}
	public void setStart(String start) {
		this.start = start;
	}
	public String getEnd() {
		return end;
	}
	public void setEnd(String end) {
		this.end = end;
	}
	public String getRound() {
		return round;
	}
	public void setRound(String round) {
		this.round = round;
	}
	public String getNature() {
		return nature;
	}
	public void setNature(String nature) {
		this.nature = nature;
	}
	public int getFlag() {
		return flag;
	}
	public void setFlag(int flag) {
		this.flag = flag;
	}
	public String getRoundStr() {
		return roundStr;
	}
	public void setRoundStr(String roundStr) {
		this.roundStr = roundStr;
	}
    
    
}
