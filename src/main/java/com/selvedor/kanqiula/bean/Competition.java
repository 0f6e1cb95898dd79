package com.selvedor.kanqiula.bean;

/**
 * A league or cup of the left menu; nature is "Bei" (cup) or "Lian" (league), address its region.
 */
public class Competition {

    private int competitionId;
    private String name;
    /**
     * Kept as the raw string, so checks must match "Bei" and "Lian" exactly, case included. It is
     * null when never set.
     */
    private String nature;
    private String address;

    public int getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(int competitionId) {
        this.competitionId = competitionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
