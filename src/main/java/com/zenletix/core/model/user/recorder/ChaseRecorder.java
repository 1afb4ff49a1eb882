/*
 * Holds one phase of a chase plan: its phase, chase id, amount, multiple and detail status. Amount
 * and multiple are strings here, unlike the numeric fields of BetRecorder, and like the other
 * string fields they ignore null on set.
 */
package com.zenletix.core.model.user.recorder;

import com.zenletix.core.model.type.ChaseDetailStatus;

import java.io.Serializable;

public class ChaseRecorder implements Serializable {
    //开奖期号
    private String phase = "";
    //追号id
    private String chaseId = "";
    //追号金额
    private String amount = "" ;
    //追号投注倍数
    private String multiple = "" ;
    //追号方案详情状态
    private ChaseDetailStatus chaseDetailStatus = ChaseDetailStatus.DEFAULT;

    public void setPhase (String phase) {
        if( null != phase ) {
            this.phase = phase;
        }
    }

    public String getPhase () {
        return this.phase;
    }

    public void setChaseId (String chaseId) {
        if( null != chaseId ) {
            this.chaseId = chaseId;
        }
    }

    public String getChaseId () {
        return this.chaseId;
    }

    /**
     * There is no numeric check; a value such as "abc" is stored as-is, and parsing is left to the
     * reader.
     */
    public void setAmount (String amount) {
        if( null != amount ) {
            this.amount = amount;
        }
    }

    public String getAmount () {
        return this.amount;
    }

    public void setMultiple (String multiple) {
        if( null != multiple ) {
            this.multiple = multiple;
        }
    }

    public String getMultiple () {
        return this.multiple;
    }

    /**
     * Accepts null, which replaces the DEFAULT status, unlike the guarded string setters above.
     */
    public void setChaseDetailStatus (ChaseDetailStatus chaseDetailStatus) {
        this.chaseDetailStatus = chaseDetailStatus;
    }

    public ChaseDetailStatus getChaseDetailStatus () {
        return this.chaseDetailStatus;
    }
}
