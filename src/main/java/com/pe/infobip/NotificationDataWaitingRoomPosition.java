/*
 * Gson target for a waiting-room push's notificationData. The receiver passes its position on to
 * WaitingRoomQueuePositionService.
 */
package com.pe.infobip;

import com.google.gson.annotations.SerializedName;

public class NotificationDataWaitingRoomPosition {

    /**
     * Boxed, so a key missing from the JSON leaves it null rather than 0.
     */
    @SerializedName("position")
    private Integer mPosition;

    @SerializedName("text")
    private String mText;

    public Integer getPosition() {
        return mPosition;
    }

    public String getText() {
        return mText;
    }

    public void setPosition(Integer position) {
        mPosition = position;
    }

    public void setText(String text) {
        mText = text;
    }
}
