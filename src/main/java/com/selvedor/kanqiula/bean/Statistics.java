/*
 * Holds the statistics for both teams of one match as mirrored home_ and away_ fields. Each side
 * has a number and a name, then possession, shots, shots on and off, blocked shots, corners,
 * crosses, throw-ins, fouls committed, offsides, yellow and red cards, counters and goal kicks.
 * Each getter returns and each setter replaces one field with nothing computed in between, so
 * callers must work out any totals, differences or percentages. Only home_number and away_number
 * are ints; every statistic is a string.
 */
package com.selvedor.kanqiula.bean;

public class Statistics {

    /**
     * home_number and away_number are the only int fields, and they read 0 until set.
     */
    private int home_number;
    private String home_name;
    /**
     * Possession is stored as a string in whatever form it arrives, and the code does not check
     * the home and away values against each other.
     */
    private String home_possession;
    /**
     * Shot counts are strings, so parse them before computing a total such as shots on plus shots
     * off; as strings, "5" + "3" gives "53", not 8.
     */
    private String home_shots;
    private String home_shoton;
    private String home_shotoff;
    /**
     * Blocked shots are held apart from shots on and off, and nothing in this class relates
     * home_shots to those three fields.
     */
    private String home_blocked_shots;
    private String home_corner;
    private String home_cross;
    private String home_throwin;
    private String home_foulcommit;
    private String home_offside;
    /**
     * Card counts are strings too, so a missing value is null, not 0, and display code must handle
     * null.
     */
    private String home_yellow_cards;
    private String home_red_cards;
    private String home_counter;
    private String home_goalkick;
    /**
     * The away_ block mirrors the home_ block field for field and in the same order. Adding a
     * statistic for one side needs the matching field and accessors on the other.
     */
    private int away_number;
    private String away_name;
    private String away_possession;
    private String away_shots;
    private String away_shoton;
    private String away_shotoff;
    private String away_blocked_shots;
    private String away_corner;
    private String away_cross;
    private String away_throwin;
    private String away_foulcommit;
    private String away_offside;
    private String away_yellow_cards;
    private String away_red_cards;
    private String away_counter;
    private String away_goalkick;

    /**
     * Accessors follow the field order, home side first and then away side, and each is a plain
     * read or write.
     */
    public int getHome_number() {
        return home_number;
    }

    public void setHome_number(int home_number) {
        this.home_number = home_number;
    }

    public String getHome_name() {
        return home_name;
    }

    public void setHome_name(String home_name) {
        this.home_name = home_name;
    }

    public String getHome_possession() {
        return home_possession;
    }

    public void setHome_possession(String home_possession) {
        this.home_possession = home_possession;
    }

    public String getHome_shots() {
        return home_shots;
    }

    /**
     * setHome_shots stores its argument unchanged, so a null or non-numeric value is accepted.
     */
    public void setHome_shots(String home_shots) {
        this.home_shots = home_shots;
    }

    public String getHome_shoton() {
        return home_shoton;
    }

    public void setHome_shoton(String home_shoton) {
        this.home_shoton = home_shoton;
    }

    public String getHome_shotoff() {
        return home_shotoff;
    }

    public void setHome_shotoff(String home_shotoff) {
        this.home_shotoff = home_shotoff;
    }

    public String getHome_blocked_shots() {
        return home_blocked_shots;
    }

    public void setHome_blocked_shots(String home_blocked_shots) {
        this.home_blocked_shots = home_blocked_shots;
    }

    public String getHome_corner() {
        return home_corner;
    }

    public void setHome_corner(String home_corner) {
        this.home_corner = home_corner;
    }

    public String getHome_cross() {
        return home_cross;
    }

    public void setHome_cross(String home_cross) {
        this.home_cross = home_cross;
    }

    public String getHome_throwin() {
        return home_throwin;
    }

    public void setHome_throwin(String home_throwin) {
        this.home_throwin = home_throwin;
    }

    public String getHome_foulcommit() {
        return home_foulcommit;
    }

    public void setHome_foulcommit(String home_foulcommit) {
        this.home_foulcommit = home_foulcommit;
    }

    public String getHome_offside() {
        return home_offside;
    }

    public void setHome_offside(String home_offside) {
        this.home_offside = home_offside;
    }

    public String getHome_yellow_cards() {
        return home_yellow_cards;
    }

    public void setHome_yellow_cards(String home_yellow_cards) {
        this.home_yellow_cards = home_yellow_cards;
    }

    /**
     * Red card values, like yellow ones, are kept per side as text and never combined here.
     */
    public String getHome_red_cards() {
        return home_red_cards;
    }

    public void setHome_red_cards(String home_red_cards) {
        this.home_red_cards = home_red_cards;
    }

    public String getHome_counter() {
        return home_counter;
    }

    public void setHome_counter(String home_counter) {
        this.home_counter = home_counter;
    }

    public String getHome_goalkick() {
        return home_goalkick;
    }

    public void setHome_goalkick(String home_goalkick) {
        this.home_goalkick = home_goalkick;
    }

    public int getAway_number() {
        return away_number;
    }

    public void setAway_number(int away_number) {
        this.away_number = away_number;
    }

    public String getAway_name() {
        return away_name;
    }

    public void setAway_name(String away_name) {
        this.away_name = away_name;
    }

    /**
     * getAway_possession returns the stored text as is, so pairing it with getHome_possession for
     * a split display needs both parsed by the caller.
     */
    public String getAway_possession() {
        return away_possession;
    }

    public void setAway_possession(String away_possession) {
        this.away_possession = away_possession;
    }

    public String getAway_shots() {
        return away_shots;
    }

    public void setAway_shots(String away_shots) {
        this.away_shots = away_shots;
    }

    public String getAway_shoton() {
        return away_shoton;
    }

    public void setAway_shoton(String away_shoton) {
        this.away_shoton = away_shoton;
    }

    public String getAway_shotoff() {
        return away_shotoff;
    }

    public void setAway_shotoff(String away_shotoff) {
        this.away_shotoff = away_shotoff;
    }

    public String getAway_blocked_shots() {
        return away_blocked_shots;
    }

    public void setAway_blocked_shots(String away_blocked_shots) {
        this.away_blocked_shots = away_blocked_shots;
    }

    public String getAway_corner() {
        return away_corner;
    }

    public void setAway_corner(String away_corner) {
        this.away_corner = away_corner;
    }

    public String getAway_cross() {
        return away_cross;
    }

    public void setAway_cross(String away_cross) {
        this.away_cross = away_cross;
    }

    public String getAway_throwin() {
        return away_throwin;
    }

    public void setAway_throwin(String away_throwin) {
        this.away_throwin = away_throwin;
    }

    public String getAway_foulcommit() {
        return away_foulcommit;
    }

    public void setAway_foulcommit(String away_foulcommit) {
        this.away_foulcommit = away_foulcommit;
    }

    public String getAway_offside() {
        return away_offside;
    }

    public void setAway_offside(String away_offside) {
        this.away_offside = away_offside;
    }

    public String getAway_yellow_cards() {
        return away_yellow_cards;
    }

    public void setAway_yellow_cards(String away_yellow_cards) {
        this.away_yellow_cards = away_yellow_cards;
    }

    public String getAway_red_cards() {
        return away_red_cards;
    }

    public void setAway_red_cards(String away_red_cards) {
        this.away_red_cards = away_red_cards;
    }

    public String getAway_counter() {
        return away_counter;
    }

    public void setAway_counter(String away_counter) {
        this.away_counter = away_counter;
    }

    public String getAway_goalkick() {
        return away_goalkick;
    }

    /**
     * setAway_goalkick is the last mutator; like every setter here, it returns nothing and touches
     * only its own field.
     */
    public void setAway_goalkick(String away_goalkick) {
        this.away_goalkick = away_goalkick;
    }
}
