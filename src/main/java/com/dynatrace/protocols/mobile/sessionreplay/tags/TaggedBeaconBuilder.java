/*
 * Serializes one session replay payload into one or more binary beacons. Each beacon is a run of
 * 2-byte tags, each followed by a fixed-size or length-prefixed value. Callers set fields through
 * the with* methods and then call build, which checks the fields for the chosen type. Image, JSON
 * and reason payloads go to buildReplayBeacon, and self-monitoring payloads go to
 * buildSelfMonitoringBeacon. Both paths take the payload from getDataToBeSent and serialize it
 * with createBeacon, which appends the v2, v3, v4 and v5 tag groups to one stream. A replay
 * payload over the size limit is cut into numbered fragments that share one beacon id, while a
 * self-monitoring payload over the limit is rejected.
 */
package com.dynatrace.protocols.mobile.sessionreplay.tags;

import com.dynatrace.protocols.mobile.sessionreplay.BeaconDataType;
import com.dynatrace.protocols.mobile.sessionreplay.ReasonTag;
import com.dynatrace.protocols.mobile.sessionreplay.VisitStoreType;
import com.dynatrace.protocols.mobile.sessionreplay.exceptions.CannotSplitSelfMonitoringBeaconsException;
import com.dynatrace.protocols.mobile.sessionreplay.exceptions.InvalidSerializationDataException;
import com.dynatrace.protocols.mobile.sessionreplay.exceptions.InvalidTypeException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Builder for tagged beacon format
 */
public class TaggedBeaconBuilder {

    /**
     * Written as a 2-byte value right after the PROTOCOL tag, as the first entry of every beacon.
     */
    private static final short PROTOCOL_VERSION = 5;

    /**
     * Decides which fields build requires, which content tags are written and whether splitting is
     * allowed; build rejects a null type.
     */
    private BeaconDataType type;
    /**
     * Any value of zero or below, including the default -1, turns off both fragmenting and the
     * self-monitoring size check.
     */
    private int maxSizeInB = -1;
    private String json = null;
    private String imageId = null;
    private ReasonTag reason = null;
    private byte[] image = null;
    /**
     * Boxed so that null can mean unset: addV2Tags omits START_TIME and END_TIME when they are
     * null, and the replay types fail validation without them.
     */
    private Long startTime;
    private Long endTime;
    private String visitorId;
    private String visitId;
    /**
     * Written only for JSON beacons, as a 2-byte DATA_VERSION entry; it stays 0 unless
     * withDataVersion is called.
     */
    private short dataVersion = 0;
    private String fullSessionMetrics = null;
    /**
     * Width in bytes of every tag identifier, matching the short that addTag writes;
     * buildReplayBeacon also uses it to estimate header sizes.
     */
    public static final int TAG_SIZE = 2;

    private byte[] createBeacon(final byte[] data, final String beaconId) throws InvalidSerializationDataException {
        // a beacon that is not split carries -1 as sequence number and total
        final Integer sequenceNumber = -1;
        final Integer total = -1;

        return createBeacon(data, beaconId, sequenceNumber, total);
    }

    /**
     * The call order fixes the byte layout: protocol, identity, timing, fragment and content
     * entries come first, followed by the data version, the self-monitoring metrics and the reason
     * entry.
     */
    private byte[] createBeacon(final byte[] data, final String beaconId, final Integer sequenceNumber, final Integer total) throws InvalidSerializationDataException {

        // use a ByteArrayOutputStream that represents this full beacon
        final ByteArrayOutputStream beaconStream = new ByteArrayOutputStream();

        addV2Tags(beaconStream, data, beaconId, sequenceNumber, total);
        addV3Tags(beaconStream);
        addV4Tags(beaconStream);
        addV5Tags(beaconStream, data);

        return beaconStream.toByteArray();
    }

    private void addInt(final ByteArrayOutputStream beaconStream, final int value) throws IOException {
        // ByteBuffer is big-endian by default, so the int is written as 4 bytes with the most
        // significant byte first; for example, 300 becomes 00 00 01 2C.
        beaconStream.write(ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(value).array());
    }

    private void addLong(final ByteArrayOutputStream beaconStream, final long value) throws IOException {
        // Uses the same big-endian layout over 8 bytes and is used for the start and end
        // timestamps.
        beaconStream.write(ByteBuffer.allocate(Long.SIZE / Byte.SIZE).putLong(value).array());
    }

    private void addShort(final ByteArrayOutputStream beaconStream, final short value) throws IOException {
        beaconStream.write(ByteBuffer.allocate(Short.SIZE / Byte.SIZE).putShort(value).array());
    }

    /**
     * Writes the tag, then a 4-byte length, then the raw bytes; for example, a 3-byte value takes
     * 2 + 4 + 3 = 9 bytes.
     */
    private void addSizedData(final ByteArrayOutputStream beaconStream, final Tags type, final byte[] content) throws IOException {
        addTag(beaconStream, type);
        addInt(beaconStream, content.length);
        beaconStream.write(content);
    }

    private void addTag(final ByteArrayOutputStream beaconStream, final Tags tag) throws IOException {
        // The identifier goes out as a big-endian short, so TAG_SIZE has to be at least 2 for
        // putShort to fit in the buffer.
        beaconStream.write(ByteBuffer.allocate(TaggedBeaconBuilder.TAG_SIZE).putShort(tag.getIdentifier()).array());
    }

    /**
     * Checks visitorId and visitId for null here, although replay validation requires them,
     * because self-monitoring beacons may leave them unset.
     */
    private void addV2Tags(ByteArrayOutputStream beaconStream, byte[] data, String beaconId, Integer sequenceNumber, Integer total) throws InvalidSerializationDataException {
        try {
            addTag(beaconStream, Tags.PROTOCOL);
            addShort(beaconStream, PROTOCOL_VERSION);

            if (null != visitorId) {
                final byte[] visitorIdBytes = visitorId.getBytes();
                addSizedData(beaconStream, Tags.VISITOR, visitorIdBytes);
            }

            if (null != visitId) {
                final byte[] visitIdBytes = visitId.getBytes();
                addSizedData(beaconStream, Tags.VISIT, visitIdBytes);
            }


            // Every type except SELF_MONITORING carries a VISIT_STORE entry with a fixed store id.
            if (!BeaconDataType.SELF_MONITORING.equals(type)) {
                addTag(beaconStream, Tags.VISIT_STORE);
                beaconStream.write(VisitStoreType.VISIT_STORE_TWO.getVisitStoreId());
            }

            // type
            addTag(beaconStream, Tags.TYPE);
            // The type is non-null at this point, because validatePreconditions rejects a null
            // type before any beacon is built.
            beaconStream.write(type.getSerializedId());

            // starttime
            if (null != startTime) {
                addTag(beaconStream, Tags.START_TIME);
                addLong(beaconStream, startTime);
            }

            // endtime
            if (null != endTime) {
                addTag(beaconStream, Tags.END_TIME);
                addLong(beaconStream, endTime);
            }

            // sequence number and total
            if (sequenceNumber != -1 && total != -1) {
                addTag(beaconStream, Tags.SEQUENCE_NUMBER);
                addInt(beaconStream, sequenceNumber);
                addTag(beaconStream, Tags.TOTAL);
                addInt(beaconStream, total);
            }

            // beacon id
            addSizedData(beaconStream, Tags.BEACON_ID, beaconId.getBytes());

            // Content
            if (BeaconDataType.IMAGE == type) {
                if (null != imageId) {
                    final byte[] imageIdBytes = imageId.getBytes();
                    addSizedData(beaconStream, Tags.IMAGE_ID, imageIdBytes);
                }

                // Holds either the whole image or one slice of it; REASON and SELF_MONITORING
                // content is written later, by addV5Tags and addV4Tags.
                addSizedData(beaconStream, Tags.IMAGE, data);
            } else if (BeaconDataType.JSON == type) {
                addSizedData(beaconStream, Tags.JSON, data);
            }
        } catch (final IOException e) {
            // Wraps the IOException declared by OutputStream.write(byte[]) in the builder's own
            // checked exception.
            throw new InvalidSerializationDataException("Impossible serialization. There was a problem trying to convert to bytes one of the fields");
        }
    }

    private void addV3Tags(ByteArrayOutputStream beaconStream) throws InvalidSerializationDataException {
        try {
            // Only JSON beacons carry a data version.
            if (BeaconDataType.JSON == type) {
                addTag(beaconStream, Tags.DATA_VERSION);
                addShort(beaconStream, dataVersion);
            }
        } catch (final IOException e) {
            throw new InvalidSerializationDataException("Impossible serialization. There was a problem trying to convert to bytes data version");
        }
    }

    private void addV4Tags(ByteArrayOutputStream beaconStream) throws InvalidSerializationDataException {
        try {
            if (BeaconDataType.SELF_MONITORING == type) {
                // Validation requires fullSessionMetrics for SELF_MONITORING, so it is non-null
                // here; the whole string is written rather than the data argument.
                final byte[] fullSessionMetricsBytes = fullSessionMetrics.getBytes();
                addSizedData(beaconStream, Tags.FULL_SESSION_SELF_MONITORING, fullSessionMetricsBytes);
            }
        } catch (final IOException e) {
            throw new InvalidSerializationDataException("Impossible serialization. There was a problem trying to convert to bytes full session metrics");
        }
    }

    private void addV5Tags(ByteArrayOutputStream beaconStream, byte[] data) throws InvalidSerializationDataException {
        try {
            // The reason entry has no length prefix: the tag is followed directly by data, which
            // getDataToBeSent makes a single byte holding the reason's serialized id.
            if (BeaconDataType.REASON == type && null != reason) {
                addTag(beaconStream, Tags.REASON);
                beaconStream.write(data);
            }
        } catch (final IOException e) {
            throw new InvalidSerializationDataException("Impossible serialization. There was a problem trying to convert to bytes reason tag");
        }
    }

    /**
     * Builds IMAGE, JSON and REASON beacons and splits the payload when the estimated beacon size
     * exceeds maxSizeInB.
     */
    private List<byte[]> buildReplayBeacon() throws InvalidSerializationDataException {

        // validateReplayBeaconsPreconditions rejects null ids for these types, so both ids are
        // non-null here.
        final byte[] visitorIdBytes = visitorId.getBytes();
        final byte[] visitIdBytes = visitId.getBytes();

        final List<byte[]> dataList = new ArrayList<>();

        final byte[] contentInBytes = getDataToBeSent();

        // One id is created per call, so every fragment of this payload carries the same
        // BEACON_ID.
        final String beaconId = UUID.randomUUID().toString();

        // calculate the size of the beacon headers
        int headerLength =
                TAG_SIZE + Tags.PROTOCOL.getSize() +                                       // protocol
                        TAG_SIZE + Integer.SIZE / Byte.SIZE + visitorIdBytes.length +      // visitor
                        TAG_SIZE + Integer.SIZE / Byte.SIZE + visitIdBytes.length +        // visitid
                        TAG_SIZE + Tags.TYPE.getSize() +                                   // type
                        TAG_SIZE + Tags.VISIT_STORE.getSize() +                            // visit store
                        TAG_SIZE + Tags.START_TIME.getSize() +                             // start time
                        TAG_SIZE + Tags.END_TIME.getSize() +                               // end time
                        TAG_SIZE + Tags.SEQUENCE_NUMBER.getSize() +                        // sequence number
                        TAG_SIZE + Tags.TOTAL.getSize() +                                  // total
                        TAG_SIZE + Integer.SIZE / Byte.SIZE + beaconId.length() +          // beacon id
                        TAG_SIZE + Tags.DATA_VERSION.getSize() +                           // data version
                        TAG_SIZE + Integer.SIZE / Byte.SIZE;                               // content tag and size

        // Only IMAGE beacons add an IMAGE_ID entry, so its tag, length and bytes count toward the
        // header only for that type.
        if (BeaconDataType.IMAGE == type) {
            final byte[] imageIdBytes = imageId.getBytes();
            headerLength += TAG_SIZE + Integer.SIZE / Byte.SIZE + imageIdBytes.length; // image id
        }
        final int totalLength = headerLength + contentInBytes.length;                      // content

        // Splitting happens only when the limit is positive and the estimate is above it; an
        // estimate equal to the limit stays in one beacon.
        if (maxSizeInB > 0 && totalLength > maxSizeInB) {

            final int maxDataContent = maxSizeInB - headerLength;

            // For example, a limit of 100 with a 120-byte header gives maxDataContent of -20, and
            // no fragment could hold any content.
            if (maxDataContent <= 0) {
                throw new InvalidSerializationDataException("Max beacon size less or equal to headers size");
            }

            // Dividing with RoundingMode.UP gives the ceiling: 2500 content bytes with
            // maxDataContent 800 yields 4 fragments.
            final BigDecimal bigDecimal = new BigDecimal(contentInBytes.length);
            final int totalNumberFragments = bigDecimal.divide(new BigDecimal(maxDataContent), RoundingMode.UP).intValue();

            byte[] dataBytes;
            int fromIndex = 0;
            int toIndex = maxDataContent;
            Integer fragmentNumber = 0;
            // Continuing the example, the slices cover bytes 0-800, 800-1600, 1600-2400 and
            // 2400-2500, and they are numbered 1 to 4 with a total of 4.
            while (fragmentNumber < totalNumberFragments) {
                // Math.min clamps the last slice to the end of the content, so it may be shorter
                // than maxDataContent.
                dataBytes = Arrays.copyOfRange(contentInBytes, fromIndex, Math.min(toIndex, contentInBytes.length));
                fragmentNumber++;
                // we increase the fragment number only in the moment of use
                final byte[] aux = createBeacon(dataBytes, beaconId, fragmentNumber, totalNumberFragments);
                dataList.add(aux);

                fromIndex += maxDataContent;
                toIndex += maxDataContent;
            }
        } else {
            final byte[] aux = createBeacon(contentInBytes, beaconId);
            dataList.add(aux);
        }

        return dataList;
    }

    /**
     * Serializes the whole beacon and measures its real length, since self-monitoring beacons
     * carry no fragment entries; with a positive limit below that length, it throws
     * CannotSplitSelfMonitoringBeaconsException.
     */
    private List<byte[]> buildSelfMonitoringBeacon() throws CannotSplitSelfMonitoringBeaconsException, InvalidSerializationDataException {

        final byte[] contentInBytes = getDataToBeSent();

        final String beaconId = UUID.randomUUID().toString();

        // create beacon
        final byte[] beaconData = createBeacon(contentInBytes, beaconId);
        if (maxSizeInB > 0 && beaconData.length > maxSizeInB) {
            throw new CannotSplitSelfMonitoringBeaconsException();
        }

        return Collections.singletonList(beaconData);
    }

    /**
     * Picks the payload by type; the final branch serves SELF_MONITORING, whose metrics string
     * addV4Tags also writes.
     */
    private byte[] getDataToBeSent() {
        final byte[] contentInBytes;
        if (type == BeaconDataType.IMAGE) {
            // withImage stores the caller's array reference and this returns it directly, so
            // changes the caller makes to that array before build change what is sent.
            contentInBytes = image;
        } else if (type == BeaconDataType.JSON) {
            contentInBytes = json.getBytes();
        } else if (type == BeaconDataType.REASON) {
            // A REASON payload is a single byte: the serialized id of the configured reason.
            contentInBytes = new byte[]{reason.getSerializedId()};
        } else {
            contentInBytes = fullSessionMetrics.getBytes();
        }
        return contentInBytes;
    }

    /**
     * The type has to be checked first: both later checks compare against it, and build then
     * switches on it, which throws NullPointerException for null.
     */
    private void validatePreconditions() throws InvalidSerializationDataException {
        if (null == type) {
            throw new InvalidSerializationDataException("Please specify Beacon type");
        }

        validateReplayBeaconsPreconditions();
        validateSelfMonitoringBeaconsPreconditions();
    }

    /**
     * Every replay type needs visitorId, visitId, startTime and endTime. IMAGE also needs imageId
     * and image, JSON needs json, and REASON needs reason. Empty strings and empty arrays still
     * pass.
     */
    private void validateReplayBeaconsPreconditions() throws InvalidSerializationDataException {
        if (type == BeaconDataType.IMAGE || type == BeaconDataType.JSON || type == BeaconDataType.REASON) {
            if (visitorId == null ||
                    visitId == null ||
                    endTime == null ||
                    startTime == null ||
                    ((type == BeaconDataType.IMAGE) && (imageId == null || image == null)) ||
                    ((type == BeaconDataType.JSON) && (json == null)) ||
                    ((type == BeaconDataType.REASON) && (reason == null))) {
                throw new InvalidSerializationDataException("Wrong fields for " + type + " beacon type");
            }
        }
    }

    /**
     * Self-monitoring beacons need only fullSessionMetrics; the visitor, visit and time fields may
     * stay unset.
     */
    private void validateSelfMonitoringBeaconsPreconditions() throws InvalidSerializationDataException {
        if (type == BeaconDataType.SELF_MONITORING) {
            if (fullSessionMetrics == null) {
                throw new InvalidSerializationDataException("Wrong fields for selfmonitoring beacon type");
            }
        }
    }

    /**
     * Build the beacon for the given type
     *
     * @return a list of byte arrays representing the beacon or several beacons if we surpass the limit size
     * @throws InvalidSerializationDataException when bad configuration is used or we fail serializing fields
     * @throws CannotSplitSelfMonitoringBeaconsException self monitoring beacons end bigger than it is specified
     */
    public List<byte[]> build() throws InvalidSerializationDataException, CannotSplitSelfMonitoringBeaconsException, InvalidTypeException {
        // Validation runs before dispatch, so each build path can rely on the fields its type
        // needs being set.
        validatePreconditions();

        switch (type) {
            case IMAGE:
            case JSON:
            case REASON:
                return buildReplayBeacon();

            case SELF_MONITORING:
                return buildSelfMonitoringBeacon();

            default:
                // Reached only for a type other than the four handled above.
                throw new InvalidTypeException("Type should be Valid");
        }
    }

    /**
     * Configures the data version
     *
     * @param dataVersion
     * @return {@link TaggedBeaconBuilder}
     */
    public TaggedBeaconBuilder withDataVersion(short dataVersion) {
        this.dataVersion = dataVersion;
        return this;
    }

    /**
     * Configures end time
     *
     * @param endTime
     * @return {@link TaggedBeaconBuilder}
     */
    public TaggedBeaconBuilder withEndTime(long endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * Configures the full session metrics
     *
     * @param fullSessionMetrics
     * @return {@link TaggedBeaconBuilder}
     */
    public TaggedBeaconBuilder withFullSessionMetrics(String fullSessionMetrics) {
        this.fullSessionMetrics = fullSessionMetrics;
        return this;
    }

    /**
     * Configures the image to be sent
     *
     * @param image
     * @return {@link TaggedBeaconBuilder}
     */
    public TaggedBeaconBuilder withImage(byte[] image) {
        this.image = image;
        return this;
    }

    /**
     * Configures the image id
     *
     * @param imageId
     * @return {@link TaggedBeaconBuilder}
     */
    public TaggedBeaconBuilder withImageId(String imageId) {
        this.imageId = imageId;
        return this;
    }

    /**
     * Configures the json to send
     *
     * @param json
     * @return {@link TaggedBeaconBuilder}
     */
    public TaggedBeaconBuilder withJson(String json) {
        this.json = json;
        return this;
    }

    /**
     * Configures max size of the beacon in Bytes
     *
     * @param maxSizeInB
     * @return {@link TaggedBeaconBuilder}
     */
    public TaggedBeaconBuilder withMaxBeaconSizeInB(int maxSizeInB) {
        // Zero or a negative value turns off the size limit.
        this.maxSizeInB = maxSizeInB;
        return this;
    }

    /**
     * Configures max size of the beacon in KB
     *
     * @param maxSizeInKb
     * @return {@link TaggedBeaconBuilder}
     */
    public TaggedBeaconBuilder withMaxBeaconSizeInKb(int maxSizeInKb) {
        // Multiplies by 1024, so 64 gives 65536. From 2097152 upward, the int product overflows to
        // zero or a negative value, which build treats as no limit.
        this.maxSizeInB = maxSizeInKb * 1024;
        return this;
    }

    /**
     * Configures the reason of the flush
     *
     * @param reason
     * @return {@link TaggedBeaconBuilder}
     */
    public TaggedBeaconBuilder withReason(ReasonTag reason) {
        this.reason = reason;
        return this;
    }

    /**
     * Configures the start time of the beacon
     *
     * @param startTime
     * @return {@link TaggedBeaconBuilder}
     */
    public TaggedBeaconBuilder withStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    /**
     * Configures the type of the beacon
     *
     * @param type
     * @return {@link TaggedBeaconBuilder}
     */
    public TaggedBeaconBuilder withType(BeaconDataType type) {
        // Leaving the type null makes build throw InvalidSerializationDataException.
        this.type = type;
        return this;
    }

    /**
     * Configures the visitId
     *
     * @param visitId
     * @return {@link TaggedBeaconBuilder}
     */
    public TaggedBeaconBuilder withVisitId(String visitId) {
        this.visitId = visitId;
        return this;
    }

    /**
     * Configures the visitorId
     *
     * @param visitorId
     * @return {@link TaggedBeaconBuilder}
     */
    public TaggedBeaconBuilder withVisitorId(String visitorId) {
        this.visitorId = visitorId;
        return this;
    }
}
