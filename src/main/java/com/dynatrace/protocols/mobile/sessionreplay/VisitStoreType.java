package com.dynatrace.protocols.mobile.sessionreplay;

/**
 * Visit store a replay beacon is meant for. The id is written as one byte after the VISIT_STORE tag.
 */
public enum VisitStoreType {
    VISIT_STORE_TWO(2);

    private final int visitStoreId;

    VisitStoreType(int visitStoreId) {
        this.visitStoreId = visitStoreId;
    }

    /**
     * Returns the id written into the beacon.
     *
     * @return the visit store id
     */
    public int getVisitStoreId() {
        return visitStoreId;
    }
}
