/*
 * Carries a single record, a list of records, or both, as untyped values; both fields start null
 * and nothing links the two.
 */
package com.pribetra.plugin.model;

import java.util.List;

public final class RecordInfo {

    private Object record;
    private List recordList;

    public Object getRecord() {
        return record;
    }

    public void setRecord(Object record) {
        this.record = record;
    }

    public List getRecordList() {
        return recordList;
    }

    public void setRecordList(List recordList) {
        this.recordList = recordList;
    }
}
