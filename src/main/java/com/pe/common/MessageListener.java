package com.pe.common;

/**
 * Listener notified of received messages.
 */
@FunctionalInterface
public interface MessageListener {

    /**
     * Notification that a message has been received.
     *
     * @param message the new message to process
     */
    void onMessageReceived(String message);
}
