/*
 * Describes one line of plan content as a list of Group objects, a multiple, a PlayType and a list
 * of sub play types; PContent holds these lines in order.
 */
package com.zenletix.core.model.lottery.plancontent;

import com.zenletix.core.model.type.PlayType;

import java.io.Serializable;
import java.util.List;

public class PlanContentLine implements Serializable {
    private List<Group> groups;
    /**
     * Plain int, so it reads 0 until setMultiple is called.
     */
    private int multiple;
    /**
     * Defaults to PlayType.UN_KNOWN, but setPlayType stores null as given, so getPlayType can
     * still return null.
     */
    private PlayType playType = PlayType.UN_KNOWN;
    private List<PlayType> playTypeSubs;

    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }

    public List<Group> getGroups() {
        return this.groups;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public int getMultiple() {
        return this.multiple;
    }

    public void setPlayType(PlayType playType) {
        this.playType = playType;
    }

    public PlayType getPlayType() {
        return this.playType;
    }

    public void setPlayTypeSubs(List<PlayType> playTypeSubs) {
        this.playTypeSubs = playTypeSubs;
    }

    public List<PlayType> getPlayTypeSubs() {
        return this.playTypeSubs;
    }
}
