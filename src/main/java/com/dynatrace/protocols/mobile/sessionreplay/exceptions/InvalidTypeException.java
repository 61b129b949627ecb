package com.dynatrace.protocols.mobile.sessionreplay.exceptions;

/**
 * Thrown when a beacon type has no way of being built.
 */
public class InvalidTypeException extends Exception {

    public InvalidTypeException(String message) {
        super(message);
    }
}
