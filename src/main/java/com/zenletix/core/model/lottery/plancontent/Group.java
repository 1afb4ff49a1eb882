/*
 * Pairs two lists of Element, dan and tuo, which PlanContentLine collects per line; both stay null
 * until set and are stored as the same list passed in, not a copy.
 */
package com.zenletix.core.model.lottery.plancontent;

import java.io.Serializable;
import java.util.List;

public class Group implements Serializable {
    private List<Element> dan;
    private List<Element> tuo;

    public void setDan(List<Element> dan) {
        this.dan = dan;
    }

    public List<Element> getDan() {
        return this.dan;
    }

    public void setTuo(List<Element> tuo) {
        this.tuo = tuo;
    }

    public List<Element> getTuo() {
        return this.tuo;
    }
}
