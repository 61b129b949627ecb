package com.dynatrace.protocols.mobile.sessionreplay.tags;

/**
 * Tags of the beacon format. Each field starts with its 2-byte identifier. A fixed-size value
 * follows in getSize() bytes; a length-prefixed value (getSize() is {@link #VARIABLE_SIZE}) follows
 * as a 4-byte length and the bytes.
 */
public enum Tags {
    PROTOCOL(1, 2),
    VISITOR(2, Tags.VARIABLE_SIZE),
    VISIT(3, Tags.VARIABLE_SIZE),
    VISIT_STORE(4, 1),
    TYPE(5, 1),
    START_TIME(6, 8),
    END_TIME(7, 8),
    SEQUENCE_NUMBER(8, 4),
    TOTAL(9, 4),
    BEACON_ID(10, Tags.VARIABLE_SIZE),
    IMAGE_ID(11, Tags.VARIABLE_SIZE),
    IMAGE(12, Tags.VARIABLE_SIZE),
    JSON(13, Tags.VARIABLE_SIZE),
    DATA_VERSION(14, 2),
    FULL_SESSION_SELF_MONITORING(15, Tags.VARIABLE_SIZE),
    REASON(16, 1);

    /**
     * Size of a length-prefixed value.
     */
    public static final int VARIABLE_SIZE = -1;

    private final short identifier;
    private final int size;

    Tags(int identifier, int size) {
        this.identifier = (short) identifier;
        this.size = size;
    }

    /**
     * Returns the identifier written before the value.
     *
     * @return the 2-byte tag identifier
     */
    public short getIdentifier() {
        return identifier;
    }

    /**
     * Returns the size of a fixed-size value.
     *
     * @return the value size in bytes, or {@link #VARIABLE_SIZE} for a length-prefixed value
     */
    public int getSize() {
        return size;
    }
}
