package com.dynatrace.protocols.mobile.sessionreplay;

/**
 * Kind of content a beacon carries. The serialized id is written as one byte after the TYPE tag.
 */
public enum BeaconDataType {
    IMAGE(1),
    JSON(2),
    REASON(3),
    SELF_MONITORING(4);

    private final int serializedId;

    BeaconDataType(int serializedId) {
        this.serializedId = serializedId;
    }

    /**
     * Returns the id written into the beacon.
     *
     * @return the serialized id, 1 to 4
     */
    public int getSerializedId() {
        return serializedId;
    }
}
