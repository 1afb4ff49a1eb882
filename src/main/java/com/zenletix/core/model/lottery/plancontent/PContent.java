/*
 * Top-level plan content: a list of PlanContentLine objects, null until setLinesList runs, kept by
 * reference.
 */
package com.zenletix.core.model.lottery.plancontent;

import java.io.Serializable;
import java.util.List;

public class PContent implements Serializable {
    private List<PlanContentLine> linesList;

    public void setLinesList(List<PlanContentLine> linesList) {
        this.linesList = linesList;
    }

    public List<PlanContentLine> getLinesList() {
        return this.linesList;
    }
}
