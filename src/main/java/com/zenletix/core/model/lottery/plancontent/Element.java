/*
 * Holds one Element entry of a plan line, which Group collects into lists: a text value plus
 * optional attribute strings and Boolean flags.
 */
package com.zenletix.core.model.lottery.plancontent;

import java.io.Serializable;
import java.util.List;

public class Element implements Serializable {
    /**
     * Starts empty and the setter ignores null, so getElement never returns null; the list and
     * Boolean fields have no such guard and stay null until set.
     */
    private String element = "";
    private List<String> attributes;
    private Boolean hl;
    private List<Boolean> attrhl;

    public void setElement(String element) {
        if (element != null) {
            this.element = element;
        }
    }

    public String getElement() {
        return this.element;
    }

    public void setAttributes(List<String> attributes) {
        this.attributes = attributes;
    }

    public List<String> getAttributes() {
        return this.attributes;
    }

    public void setHl(Boolean hl) {
        this.hl = hl;
    }

    public Boolean getHl() {
        return this.hl;
    }

    public void setAttrhl(List<Boolean> attrhl) {
        this.attrhl = attrhl;
    }

    public List<Boolean> getAttrhl() {
        return this.attrhl;
    }
}
