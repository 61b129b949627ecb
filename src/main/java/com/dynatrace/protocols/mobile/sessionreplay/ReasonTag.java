package com.dynatrace.protocols.mobile.sessionreplay;

/**
 * Why a REASON beacon was sent. The serialized id is the beacon's one content byte.
 */
public enum ReasonTag {
    SESSION_END((byte) 1),
    CRASH((byte) 2);

    private final byte serializedId;

    ReasonTag(byte serializedId) {
        this.serializedId = serializedId;
    }

    /**
     * Returns the byte written into the beacon.
     *
     * @return the serialized id
     */
    public byte getSerializedId() {
        return serializedId;
    }
}
