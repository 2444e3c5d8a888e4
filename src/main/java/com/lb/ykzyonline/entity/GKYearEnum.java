/*
 * Holds three fixed year stages, each pairing a year number with a display year string, a
 * current-grade label and a short note on what students at that stage focus on. Earlier years go
 * with higher grades, so 2025 sits with the third-year grade.
 */
package com.lb.ykzyonline.entity;

public enum GKYearEnum {

    /**
     * Constants are listed in ascending year order, so values() and ordinal() run from 2025 to
     * 2027.
     */
    G3(2025,"2025年","现高三","全力备战统考、校考、高考"),
    G2(2026,"2026年","现高二","开始学习专业课，了解艺考机构"),
    G1(2027,"2027年","现高一","了解艺考、初步制定目标");


    private int year;
    private String yearString;
    private String currentGrade;
    private String currentDes;

    GKYearEnum(int year, String yearString, String currentGrade, String currentDes) {
        this.year = year;
        this.yearString = yearString;
        this.currentGrade = currentGrade;
        this.currentDes = currentDes;
    }

    public String getCurrentDes() {
        return currentDes;
    }

    public String getCurrentGrade() {
        return currentGrade;
    }

    public int getYear() {
        return year;
    }

    public String getYearString() {
        return yearString;
    }

    /**
     * Each enum constant is one shared instance, so any setter here changes that value for every
     * caller in the process.
     */
    public void setCurrentDes(String currentDes) {
        this.currentDes = currentDes;
    }

    public void setCurrentGrade(String currentGrade) {
        this.currentGrade = currentGrade;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setYearString(String yearString) {
        this.yearString = yearString;
    }
}
