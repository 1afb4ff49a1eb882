/*
 * Carries a user's score and level as text for three categories, each stored as an independent
 * string. The constructor sets every field to an empty string and each setter skips null. A getter
 * therefore returns either the last non-null value set or the empty string, never null.
 */
package com.zenletix.core.model.user;

import java.io.Serializable;

public class Score implements Serializable {
    private String scoreNumeric;
    private String scoreSports;
    private String scorehighFreq;
    private String levelNumeric;
    private String levelSports;
    private String levelhighFreq;

    public Score() {
        scoreNumeric = "";
        scoreSports = "";
        scorehighFreq = "";
        levelNumeric = "";
        levelSports = "";
        levelhighFreq = "";
    }

	/**
	 * Passing null leaves the previous value in place rather than clearing it; pass an empty
	 * string to clear.
	 */
	public void setScoreNumeric(String scoreNumeric) {
		if (null != scoreNumeric)
			this.scoreNumeric = scoreNumeric;
	}

	public String getScoreNumeric() {
		return scoreNumeric;
	}
	
	public void setScoreSports(String scoreSports) {
		if (null != scoreSports)
			this.scoreSports = scoreSports;
	}

	public String getScoreSports() {
		return scoreSports;
	}
	
	public void setScorehighFreq(String scorehighFreq) {
		if (null != scorehighFreq)
			this.scorehighFreq = scorehighFreq;
	}

	public String getScorehighFreq() {
		return scorehighFreq;
	}
	
	public void setLevelNumeric(String levelNumeric) {
		if (null != levelNumeric)
			this.levelNumeric = levelNumeric;
	}

	public String getLevelNumeric() {
		return levelNumeric;
	}
	
	public void setLevelSports(String levelSports) {
		if (null != levelSports)
			this.levelSports = levelSports;
	}

	public String getLevelSports() {
		return levelSports;
	}
	
	public void setLevelhighFreq(String levelhighFreq) {
		if (null != levelhighFreq)
			this.levelhighFreq = levelhighFreq;
	}

	public String getLevelhighFreq() {
		return levelhighFreq;
	}
}
