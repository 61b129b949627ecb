/*
 * Holds one conversation summary that Gson fills from the keys in the SerializedName annotations,
 * and lets it pass between Android components as a Parcelable. The Parcel constructor reads fields
 * in exactly the order writeToParcel writes them, so the two must always change together. equals
 * and hashCode rest on the conversation id alone, so sets and lookups treat two copies with
 * different unread counts or last messages as the same conversation.
 */
package com.pe.datamanager.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Conversation implements Parcelable {
    @SerializedName("ConversationId")
    private int mId;

    @SerializedName("Sender")
    private String mSender;

    @SerializedName("Timestamp")
    private String mTimestamp;

    @SerializedName("Subject")
    private String mTitle;

    @SerializedName("LastMessage")
    private String mLastMessage;

    @SerializedName("UnreadMessages")
    private int mUnreadCount;

    @SerializedName("ConversationTypeId")
    private int conversationTypeId;

    public Conversation() {
    }

    /**
     * Reads id, sender, timestamp, title, last message, unread count and type id in the same order
     * writeToParcel writes them; a new field must go in at the same position in both methods.
     */
    protected Conversation(Parcel in) {
        mId = in.readInt();
        mSender = in.readString();
        mTimestamp = in.readString();
        mTitle = in.readString();
        mLastMessage = in.readString();
        mUnreadCount = in.readInt();
        conversationTypeId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mSender);
        dest.writeString(mTimestamp);
        dest.writeString(mTitle);
        dest.writeString(mLastMessage);
        dest.writeInt(mUnreadCount);
        dest.writeInt(conversationTypeId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<Conversation> CREATOR = new Creator<Conversation>() {
        @Override
        public Conversation createFromParcel(Parcel in) {
            return new Conversation(in);
        }

        @Override
        public Conversation[] newArray(int size) {
            return new Conversation[size];
        }
    };

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getSender() {
        return mSender;
    }

    public void setSender(String sender) {
        mSender = sender;
    }

    public String getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(String timestamp) {
        mTimestamp = timestamp;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getLastMessage() {
        return mLastMessage;
    }

    public void setLastMessage(String lastMessage) {
        mLastMessage = lastMessage;
    }

    public int getUnreadCount() {
        return mUnreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        mUnreadCount = unreadCount;
    }

    /**
     * Only mId is compared, so a refreshed copy equals a stale one: two objects with id 42 and
     * unread counts 0 and 3 are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Conversation that = (Conversation) o;

        return (mId == that.mId);
    }

    /**
     * Returns the id itself, which keeps equal objects at equal hash codes.
     */
    @Override
    public int hashCode() {
        return mId;
    }

    public int getConversationTypeId() {
        return conversationTypeId;
    }

    /**
     * Any type id above 1 counts as a group: 1 gives false, 2 gives true, and a missing
     * ConversationTypeId leaves 0, which also gives false.
     */
    public boolean isGroupMessage() {
        return conversationTypeId > 1;
    }
}
