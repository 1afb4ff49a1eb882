/*
 * Carries three text fields of match data, euro, history_10 and history_war, for one
 * SportsMatchSchedule.
 */
package com.zenletix.core.model.match;

import java.io.Serializable;

public class MatchData implements Serializable {
    /**
     * Every field starts as an empty string and each setter skips null, so the getters never
     * return null and a null argument leaves the earlier value in place.
     */
    private String euro = "";
    private String history_10 = "";
    private String history_war = "";

    public void setEuro(String euro) {
        if (euro != null) {
            this.euro = euro;
        }
    }

    public String getEuro() {
        return this.euro;
    }

    public void setHistory_10(String history_10) {
        if (history_10 != null) {
            this.history_10 = history_10;
        }
    }

    public String getHistory_10() {
        return this.history_10;
    }

    public void setHistory_war(String history_war) {
        if (history_war != null) {
            this.history_war = history_war;
        }
    }

    public String getHistory_war() {
        return this.history_war;
    }
}
