/*
 * Request body for one page of sentences: the category id picks the list and currentPage picks the
 * page within it.
 */
package com.dralemex.sentence.business.bean;

/**
 * 句子列表请求：分类 id 和页码，页码从 1 开始。
 */
public class SentenceListReq {
    private String resourceCategoryId;
    /**
     * Defaults to 0 when never set, which is below the first page, 1.
     */
    private int currentPage;

    public String getResourceCategoryId() {
        return resourceCategoryId;
    }

    public void setResourceCategoryId(String resourceCategoryId) {
        this.resourceCategoryId = resourceCategoryId;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
