/*
 * Tags a ConversationMessage with one of three MessageType values: SELF, CLINICIAN or UPLOAD. Both
 * are set once in the constructor, with no null check, and are only exposed through getters
 * afterwards.
 */
package com.pe.contact.asyncmessaging;

import com.pe.datamanager.response.ConversationMessage;

public class ConversationMessageViewModel {

    public enum MessageType {
        SELF,
        CLINICIAN,
        UPLOAD
    }

    private final ConversationMessage mConversationMessage;
    private final MessageType mMessageType;

    public ConversationMessageViewModel(ConversationMessage conversationMessage, MessageType messageType) {
        mConversationMessage = conversationMessage;
        mMessageType = messageType;
    }

    public ConversationMessage getConversationMessage() {
        return mConversationMessage;
    }

    public MessageType getMessageType() {
        return mMessageType;
    }
}
