package com.dynatrace.protocols.mobile.sessionreplay.exceptions;

/**
 * Thrown when a beacon lacks a field its type needs, or its fields cannot be written.
 */
public class InvalidSerializationDataException extends Exception {

    public InvalidSerializationDataException(String message) {
        super(message);
    }
}
