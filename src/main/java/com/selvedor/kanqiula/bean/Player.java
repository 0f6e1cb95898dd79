/*
 * Holds one player's details: kind, names, number, shirt number, position code and text, and id.
 */
package com.selvedor.kanqiula.bean;

public class Player {

    /**
     * All fields are public, so other code can read or assign them directly without the accessors.
     * The getters and setters add no logic, so both routes give the same result.
     */
    public String kind;
    public String player_name;
    /**
     * number and shirt_number are separate ints, and nothing keeps them equal; an unset one reads
     * as 0.
     */
    public int number;
    public int pos_code;
    public int shirt_number;
    public String position;
    public int id;
    public String player_name_cn;

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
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

    public int getPos_code() {
        return pos_code;
    }

    public void setPos_code(int pos_code) {
        this.pos_code = pos_code;
    }

    public int getShirt_number() {
        return shirt_number;
    }

    public void setShirt_number(int shirt_number) {
        this.shirt_number = shirt_number;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPlayer_name_cn() {
        return player_name_cn;
    }

    public void setPlayer_name_cn(String player_name_cn) {
        this.player_name_cn = player_name_cn;
    }
}
