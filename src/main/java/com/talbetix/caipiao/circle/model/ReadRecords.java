/*
 * Wraps a list of ReadRecord entries; the list is held and returned as the same reference.
 */
package com.talbetix.caipiao.circle.model;

import java.util.List;

public class ReadRecords {

    private List<ReadRecord> records;

    public List<ReadRecord> getRecords() {
        return records;
    }

    public void setRecords(List<ReadRecord> records) {
        this.records = records;
    }
}
