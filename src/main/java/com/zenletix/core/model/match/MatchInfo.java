/*
 * Holds the descriptive text of one match, which SportsMatchSchedule references: its numbers,
 * dates, name, the two teams, and the half-time and final scores. All ten fields are strings that
 * start empty, and each setter only assigns a non-null argument. Getters therefore always return a
 * non-null value. No field is parsed or checked, so dates and scores stay in whatever text form
 * the caller supplies.
 */
package com.zenletix.core.model.match;

import java.io.Serializable;

public class MatchInfo implements Serializable {
    private String  matchNum = "";
    private String  officialDate = "";
    private String  matchDate = "";
    private String  officialNum = "";
    private String  matchName = "";
    private String  homeTeam = "";
    private String  awayTeam = "";
    /**
     * firstHalf, endHalf and finalScore are independent strings; none is derived from the others,
     * so a caller recording a result must set each one it needs.
     */
    private String  firstHalf = "";
    private String  endHalf = "";
    private String  finalScore = "";

    /**
     * A null argument keeps the previous value, while an empty string does replace it, so clearing
     * a field needs "" rather than null.
     */
    public void setMatchNum(String matchNum) {
        if (matchNum != null) {
            this.matchNum = matchNum;
        }
    }

    public String getMatchNum() {
        return this.matchNum;
    }

    public void setOfficialDate(String officialDate) {
        if (officialDate != null) {
            this.officialDate = officialDate;
        }
    }

    public String getOfficialDate() {
        return this.officialDate;
    }

    public void setMatchDate(String matchDate) {
        if (matchDate != null) {
            this.matchDate = matchDate;
        }
    }

    public String getMatchDate() {
        return this.matchDate;
    }

    public void setOfficialNum(String officialNum) {
        if (officialNum != null) {
            this.officialNum = officialNum;
        }
    }

    public String getOfficialNum() {
        return this.officialNum;
    }

    public void setMatchName(String matchName) {
        if (matchName != null) {
            this.matchName = matchName;
        }
    }

    public String getMatchName() {
        return this.matchName;
    }

    public void setHomeTeam(String homeTeam) {
        if (homeTeam != null) {
            this.homeTeam = homeTeam;
        }
    }

    public String getHomeTeam() {
        return this.homeTeam;
    }

    public void setAwayTeam(String awayTeam) {
        if (awayTeam != null) {
            this.awayTeam = awayTeam;
        }
    }

    public String getAwayTeam() {
        return this.awayTeam;
    }

    public void setFirstHalf(String firstHalf) {
        if (firstHalf != null) {
            this.firstHalf = firstHalf;
        }
    }

    public String getFirstHalf() {
        return this.firstHalf;
    }

    public void setEndHalf(String endHalf) {
        if (endHalf != null) {
            this.endHalf = endHalf;
        }
    }

    public String getEndHalf() {
        return this.endHalf;
    }

    public void setFinalScore(String finalScore) {
        if (finalScore != null) {
            this.finalScore = finalScore;
        }
    }

    public String getFinalScore() {
        return this.finalScore;
    }
}
