/*
 * Holds one page of results of type T in records, which stays null until a parser or caller sets
 * it.
 */
package com.dralemex.sentence.business.bean;

import java.util.List;

/**
 * 分页数据，本页的记录在 records 中。
 */
public class BasePageResult<T> {
    private List<T> records;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }
}
