/*
 * Plain data holder for one picker city, filled by setters. Nothing is validated, so strings stay
 * null and ids stay zero until they are set.
 */
package com.selvedor.kanqiula.bean;

/**
 * A city of the city picker; nameSort is its section (pinyin initial, or "热门").
 */
public class City {

    private int city_id;
    private String name;
    private String nameSort;
    /**
     * The owning province's id; zero until set.
     */
    private int province_id;
    /**
     * Kept as a String, so a code with leading zeros keeps them.
     */
    private String zipcode;

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameSort() {
        return nameSort;
    }

    public void setNameSort(String nameSort) {
        this.nameSort = nameSort;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
