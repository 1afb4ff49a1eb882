/*
 * Holds the full text of one news item, along with the ids of the items before and after it.
 * Strings start empty and their setters skip null. updateTime has no default and stays null until
 * set.
 */
package com.zenletix.core.model.news;

import java.io.Serializable;
import java.util.Date;

public class NewsDetail implements Serializable {
    private String newsId = "";                     /**< 新闻ID */
    /**
     * Because null is ignored, these read as an empty string until set, so a check for a
     * neighbouring item must test for empty, not null.
     */
    private String preNewsId = "";                  /**< 上一条新闻ID */
    private String nextNewsId = "";                 /**< 下一条新闻ID */
    private String title = "";                      /**< 标题 */
    private String fromPlace = "";                  /**< 从何处来 */
    /**
     * Shares the mutable Date by reference in both directions, as NewsCategory does.
     */
    private Date updateTime;                        /**< 更新时间 */
    private String content = "";                    /**< 详情的内容 */

    public void setNewsId(String newsId) {
        if (newsId != null) {
            this.newsId = newsId;
        }
    }

    public String getNewsId() {
        return this.newsId;
    }

    public void setPreNewsId(String preNewsId) {
        if (preNewsId != null) {
            this.preNewsId = preNewsId;
        }
    }

    public String getPreNewsId() {
        return this.preNewsId;
    }

    public void setNextNewsId(String nextNewsId) {
        if (nextNewsId != null) {
            this.nextNewsId = nextNewsId;
        }
    }

    public String getNextNewsId() {
        return this.nextNewsId;
    }

    public void setTitle(String title) {
        if (title != null) {
            this.title = title;
        }
    }

    public String getTitle() {
        return this.title;
    }

    public void setFromPlace(String fromPlace) {
        if (fromPlace != null) {
            this.fromPlace = fromPlace;
        }
    }

    public String getFromPlace() {
        return this.fromPlace;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public void setContent(String content) {
        if (content != null) {
            this.content = content;
        }
    }

    public String getContent() {
        return this.content;
    }
}
