/*
 * Joins one match's MatchInfo and MatchData with schedule-level strings such as phase, sale end
 * time, handicap, sp, spTrend and presetScore. The string fields follow the same rule as the
 * nested classes: they start empty and their setters ignore null. The two nested objects do not:
 * they start null, and setMatchInfo or setMatchData store any reference, including null, so
 * callers must check them before use.
 */
package com.zenletix.core.model.match;

import java.io.Serializable;

public class SportsMatchSchedule implements Serializable {
    /**
     * Stored by reference, so later changes made through the same MatchInfo object show up here.
     */
    private MatchInfo matchInfo;
    private MatchData matchData;
    private String phase = "";
    /**
     * timeEndsale is kept as text, not a date, so no format is enforced here.
     */
    private String timeEndsale = "";
    private String handicap = "";
    private String sp = "";
    private String spTrend = "";
    private String presetScore = "";

    public void setPhase(String phase) {
        if (phase != null) {
            this.phase = phase;
        }
    }

    public String getPhase() {
        return this.phase;
    }

    public void setTimeEndsale(String timeEndsale) {
        if (timeEndsale != null) {
            this.timeEndsale = timeEndsale;
        }
    }

    public String getTimeEndsale() {
        return this.timeEndsale;
    }

    public void setHandicap(String handicap) {
        if (handicap != null) {
            this.handicap = handicap;
        }
    }

    public String getHandicap() {
        return this.handicap;
    }

    public void setSp(String sp) {
        if (sp != null) {
            this.sp = sp;
        }
    }

    public String getSp() {
        return this.sp;
    }

    public void setSpTrend(String spTrend) {
        if (spTrend != null) {
            this.spTrend = spTrend;
        }
    }

    public String getSpTrend() {
        return this.spTrend;
    }

    public void setPresetScore(String presetScore) {
        if (presetScore != null) {
            this.presetScore = presetScore;
        }
    }

    public String getPresetScore() {
        return this.presetScore;
    }

    public void setMatchInfo(MatchInfo matchInfo) {
        this.matchInfo = matchInfo;
    }

    public MatchInfo getMatchInfo() {
        return this.matchInfo;
    }

    public void setMatchData(MatchData matchData) {
        this.matchData = matchData;
    }

    public MatchData getMatchData() {
        return this.matchData;
    }
}
