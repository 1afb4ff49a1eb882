/*
 * Describes one news list entry: its CategoryType, id, title, source, update time and the address
 * of its detail page. Strings start empty and their setters ignore null. categoryType starts as
 * CategoryType.DEFAULT and updateTime as null, and both of those setters accept null.
 */
package com.zenletix.core.model.news;

import com.zenletix.core.model.type.CategoryType;

import java.io.Serializable;
import java.util.Date;

public class NewsCategory implements Serializable {
    /**
     * An unset category reads as DEFAULT, not UN_KNOWN; only CategoryType.getFromValue maps
     * unknown codes to UN_KNOWN.
     */
    private CategoryType categoryType = CategoryType.DEFAULT;    /**< 分类 */
    private String newsId = "";                     /**< 新闻ID */
    private String title = "";                      /**< 标题 */
    private String fromPlace = "";                  /**< 从何处来 */
    /**
     * Date is mutable and both accessors pass the same object, so a caller that changes the
     * returned Date changes this entry too.
     */
    private Date updateTime;                        /**< 更新时间 */
    private String contentUrl = "";                 /**< 详情页访问地址 */

    public void setCategoryType(CategoryType categoryType) {
        this.categoryType = categoryType;
    }

    public CategoryType getCategoryType() {
        return this.categoryType;
    }

    public void setNewsId(String newsId) {
        if (newsId != null) {
            this.newsId = newsId;
        }
    }

    public String getNewsId() {
        return this.newsId;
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

    public void setContentUrl(String contentUrl) {
        if (contentUrl != null) {
            this.contentUrl = contentUrl;
        }
    }

    public String getContentUrl() {
        return this.contentUrl;
    }
}
