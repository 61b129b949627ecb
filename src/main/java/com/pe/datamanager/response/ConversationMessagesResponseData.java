/*
 * Gson target for one batch of messages in a conversation, plus details about the whole thread
 * such as reply permission, recipient count and group name.
 */
package com.pe.datamanager.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConversationMessagesResponseData {
    @SerializedName("Messages")
    private List<ConversationMessage> mMessages;

    @SerializedName("Total")
    private int total;

    @SerializedName("ConversationTypeId")
    private int conversationTypeId;

    /**
     * Bound to PatientReplyEnabled; a missing key leaves false, so replying stays off unless the
     * server sends true.
     */
    @SerializedName("PatientReplyEnabled")
    private boolean canMessageBeReplied;

    @SerializedName("NumberOfPatients")
    private int numberOfRecipients;

    @SerializedName("Name")
    private String groupName;

    public List<ConversationMessage> getMessages() {
        return mMessages;
    }

    /**
     * Read straight from the Total key and not derived from the size of the Messages list.
     */
    public int getTotal() {
        return total;
    }

    public int getConversationTypeId() {
        return conversationTypeId;
    }

    public boolean canMessageBeReplied() {
        return canMessageBeReplied;
    }

    public int getNumberOfRecipients() {
        return numberOfRecipients;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setMessages(List<ConversationMessage> messages) {
        mMessages = messages;
    }

    /**
     * Same rule as Conversation.isGroupMessage: type ids above 1 are groups, while 0 and 1 are
     * not.
     */
    public boolean isGroupMessage() {
        return conversationTypeId > 1;
    }
}
