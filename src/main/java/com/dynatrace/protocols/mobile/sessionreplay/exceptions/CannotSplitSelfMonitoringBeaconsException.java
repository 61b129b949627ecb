package com.dynatrace.protocols.mobile.sessionreplay.exceptions;

/**
 * Thrown when a self-monitoring beacon is larger than the maximum size, since such beacons are never
 * split.
 */
public class CannotSplitSelfMonitoringBeaconsException extends Exception {

    public CannotSplitSelfMonitoringBeaconsException() {
        super("Self-monitoring beacon exceeds the maximum beacon size");
    }
}
