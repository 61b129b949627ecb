/*
 * Plain Gson target for one message in a conversation thread, holding the sender, body text,
 * category, upload id and several timestamps exactly as the server sends them. Each field maps to
 * the key in its SerializedName annotation, so renaming a Java field changes nothing, while
 * changing an annotation changes which JSON key is read. The date values stay raw strings, and
 * nothing in this class parses them.
 */
package com.pe.datamanager.response;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike Conversation it is not Parcelable, so it cannot be put into a Bundle as it stands.
 */
public class ConversationMessage {
    /**
     * Keys missing from the JSON leave Java defaults, 0 for the int ids and null for the strings,
     * so a message without an UploadId reports 0.
     */
    @SerializedName("MessageId")
    private int messageId;

    @SerializedName("Sender")
    private String sender;

    @SerializedName("SenderTypeId")
    private int senderTypeId;

    @SerializedName("Text")
    private String text;

    @SerializedName("Timestamp")
    private String timestamp;

    @SerializedName("ViewedOn")
    private String viewedOn;

    @SerializedName("CategoryName")
    private String categoryName;

    @SerializedName("FacilityCreatedOn")
    private String facilityCreatedOn;

    @SerializedName("FacilityViewedOn")
    private String facilityViewedOn;

    @SerializedName("UploadId")
    private int uploadId;

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public int getSenderTypeId() {
        return senderTypeId;
    }

    public void setSenderTypeId(int senderTypeId) {
        this.senderTypeId = senderTypeId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getViewedOn() {
        return viewedOn;
    }

    public void setViewedOn(String viewedOn) {
        this.viewedOn = viewedOn;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getFacilityCreatedOn() {
        return facilityCreatedOn;
    }

    public void setFacilityCreatedOn(String facilityCreatedOn) {
        this.facilityCreatedOn = facilityCreatedOn;
    }

    public String getFacilityViewedOn() {
        return facilityViewedOn;
    }

    public void setFacilityViewedOn(String facilityViewedOn) {
        this.facilityViewedOn = facilityViewedOn;
    }

    public int getUploadId() {
        return uploadId;
    }

    public void setUploadId(int uploadId) {
        this.uploadId = uploadId;
    }
}
