/*
 * Gson target for the Conversations array plus a Total count read as sent; getConversations
 * returns the held list, or null when the key is absent.
 */
package com.pe.datamanager.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConversationResponseData {
    @SerializedName("Conversations")
    private List<Conversation> mConversations;

    @SerializedName("Total")
    private int total;

    public List<Conversation> getConversations() {
        return mConversations;
    }

    public int getTotal() {
        return total;
    }
}
