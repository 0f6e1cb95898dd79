/*
 * Holds one row of match incidents as two parallel sets of fields: an unsuffixed set and a set
 * suffixed _right. Each set has an incident id, code, player name, number, elapsed value, pname,
 * incident type name and _cn player name, and one status_type string sits alongside both.
 * Accessors pass values straight through, and nothing keeps the two sides consistent. Either side
 * may be filled while the other stays at null strings and 0 ints.
 */
package com.selvedor.kanqiula.bean;

public class Live {

    /**
     * The unsuffixed fields form the first side of the row. Each has a _right twin of the same
     * type below, so changing one side's field list needs the matching change on the other.
     */
    private int incident_id;
    private String incident_code;
    private String player_name;
    private int number;
    /**
     * elapsed is an int, so an unset value reads as 0 and cannot be told apart from a recorded 0.
     */
    private int elapsed;
    private String pname;
    private String incident_type_name;
    private String player_name_cn;
    /**
     * The _right side starts here and mirrors the fields above in the same order.
     */
    private int incident_id_right;
    private String incident_code_right;
    private String player_name_right;
    private int number_right;
    private int elapsed_right;
    private String pname_right;
    private String incident_type_name_right;
    private String player_name_cn_right;
    /**
     * status_type is the only field with no _right twin; it is held once per row and not split by
     * side.
     */
    private String status_type;

    public int getIncident_id() {
        return incident_id;
    }

    public void setIncident_id(int incident_id) {
        this.incident_id = incident_id;
    }

    public String getIncident_code() {
        return incident_code;
    }

    public void setIncident_code(String incident_code) {
        this.incident_code = incident_code;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getElapsed() {
        return elapsed;
    }

    public void setElapsed(int elapsed) {
        this.elapsed = elapsed;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getIncident_type_name() {
        return incident_type_name;
    }

    public void setIncident_type_name(String incident_type_name) {
        this.incident_type_name = incident_type_name;
    }

    public String getPlayer_name_cn() {
        return player_name_cn;
    }

    public void setPlayer_name_cn(String player_name_cn) {
        this.player_name_cn = player_name_cn;
    }

    public int getIncident_id_right() {
        return incident_id_right;
    }

    public void setIncident_id_right(int incident_id_right) {
        this.incident_id_right = incident_id_right;
    }

    public String getIncident_code_right() {
        return incident_code_right;
    }

    public void setIncident_code_right(String incident_code_right) {
        this.incident_code_right = incident_code_right;
    }

    public String getPlayer_name_right() {
        return player_name_right;
    }

    public void setPlayer_name_right(String player_name_right) {
        this.player_name_right = player_name_right;
    }

    public int getNumber_right() {
        return number_right;
    }

    public void setNumber_right(int number_right) {
        this.number_right = number_right;
    }

    public int getElapsed_right() {
        return elapsed_right;
    }

    public void setElapsed_right(int elapsed_right) {
        this.elapsed_right = elapsed_right;
    }

    public String getPname_right() {
        return pname_right;
    }

    public void setPname_right(String pname_right) {
        this.pname_right = pname_right;
    }

    public String getIncident_type_name_right() {
        return incident_type_name_right;
    }

    public void setIncident_type_name_right(String incident_type_name_right) {
        this.incident_type_name_right = incident_type_name_right;
    }

    public String getPlayer_name_cn_right() {
        return player_name_cn_right;
    }

    public void setPlayer_name_cn_right(String player_name_cn_right) {
        this.player_name_cn_right = player_name_cn_right;
    }

    public String getStatus_type() {
        return status_type;
    }

    public void setStatus_type(String status_type) {
        this.status_type = status_type;
    }
}
