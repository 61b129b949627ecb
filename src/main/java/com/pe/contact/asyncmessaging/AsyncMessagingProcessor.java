/*
 * Keeps the conversation and message lists that callers hand in, and rebuilds both view model
 * lists from them for the getters to return. addConversations, addMessages and resetProcessor all
 * end in buildViewModels, so after any of these calls the view model lists match the data lists.
 * The counters start at -1 until data arrives or a setter supplies a value. Only the four @State
 * lists go through saveStateToBundle and restoreStateFromBundle, so the counters are not kept in
 * the saved Bundle.
 */
package com.pe.contact.asyncmessaging;

import android.os.Bundle;

import com.pe.datamanager.response.Conversation;
import com.pe.datamanager.response.ConversationMessage;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Holds the conversation/message data lists and the conversation/message ViewModel lists built from them.
 * <p/>
 * Retrieved data is added via one of the "addXXX" methods, after which the ViewModel lists are rebuilt from the
 * data lists.
 * <p/>
 * The list state is saved and restored via Icepick through saveStateToBundle() and restoreStateFromBundle().
 */
public class AsyncMessagingProcessor {

    @State
    protected ArrayList<Conversation> mConversations = new ArrayList<>();

    @State
    protected ArrayList<ConversationViewModel> mConversationViewModels = new ArrayList<>();

    /**
     * -1 means no count is known yet. addConversations overwrites it with the list size, and
     * setConversationCount can set any value.
     */
    private int mConversationCount = -1;
    private int mTotalConversations = -1;
    /**
     * Counts only the CONVERSATION rows that buildViewModels creates, not the footer row added
     * after them.
     */
    private int mTotalConversationViews;
    @State
    protected ArrayList<ConversationMessage> mMessages = new ArrayList<>();

    @State
    protected ArrayList<ConversationMessageViewModel> mMessageViewModels = new ArrayList<>();

    private int mMessageCount = -1;
    private int mTotalMessages = -1;
    private int mTotalMessageViews;

    @Inject
    public AsyncMessagingProcessor() {

    }

    /**
     * Wipes any previous stored viewmodels, and rebuilds based on Conversation/ConversationMessage lists.
     */
    private void buildViewModels() {
        mConversationViewModels.clear();
        mTotalConversationViews = 0;
        ConversationViewModel conversationViewModel;
        for (Conversation conversation : mConversations) {
            conversationViewModel = new ConversationViewModel(conversation, ConversationViewModel
                    .ConversationViewModelType.CONVERSATION);

            mConversationViewModels.add(conversationViewModel);
            mTotalConversationViews++;
        }

        // The footer row is appended even when there are no conversations. For example, 3
        // conversations give 4 view models but a total of 3 views.
        conversationViewModel = new ConversationViewModel(null, ConversationViewModel
                .ConversationViewModelType.FOOTER);

        mConversationViewModels.add(conversationViewModel);

        mMessageViewModels.clear();
        mTotalMessageViews = 0;
        ConversationMessageViewModel messageViewModel;
        ConversationMessageViewModel.MessageType messageType;
        for (ConversationMessage message : mMessages) {
            // This is reset for each message, so a sender type other than 1 or 2 gives a view
            // model with a null type rather than the previous message's type.
            messageType = null;
            // sender type 2 is a clinician, 1 is the patient
            switch (message.getSenderTypeId()) {
                case 2:
                    messageType = ConversationMessageViewModel.MessageType.CLINICIAN;
                    break;

                case 1:
                    // A patient message with a nonzero upload id becomes an UPLOAD row; otherwise
                    // it becomes a SELF row.
                    messageType = (message.getUploadId() == 0) ? ConversationMessageViewModel.MessageType.SELF :
                            ConversationMessageViewModel.MessageType.UPLOAD;
                    break;
            }

            messageViewModel = new ConversationMessageViewModel(message, messageType);

            mMessageViewModels.add(messageViewModel);
            mTotalMessageViews++;
        }
    }

    /**
     * Appends rather than replaces, so a page added twice is stored twice. Both view model lists
     * are rebuilt, including the unchanged message list.
     */
    public void addConversations(List<Conversation> conversations) {
        mConversations.addAll(conversations);
        mConversationCount = mConversations.size();

        buildViewModels();
    }

    public void addMessages(List<ConversationMessage> messages) {
        mMessages.addAll(messages);
        mMessageCount = mMessages.size();

        buildViewModels();
    }

    public int getConversationCount() {
        return mConversationCount;
    }

    /**
     * Returns the live list, so changes made by the caller alter this processor's state until the
     * next rebuild clears the list.
     */
    public ArrayList<ConversationViewModel> getConversationViewModels() {
        return mConversationViewModels;
    }

    public ArrayList<Conversation> getConversations() {
        return mConversations;
    }

    public int getMessageCount() {
        return mMessageCount;
    }

    public ArrayList<ConversationMessageViewModel> getMessageViewModels() {
        return mMessageViewModels;
    }

    public ArrayList<ConversationMessage> getMessages() {
        return mMessages;
    }

    public int getTotalConversationViews() {
        return mTotalConversationViews;
    }

    public int getTotalConversations() {
        return mTotalConversations;
    }

    public int getTotalMessageViews() {
        return mTotalMessageViews;
    }

    public int getTotalMessages() {
        return mTotalMessages;
    }

    /**
     * Afterwards the conversation view models hold only the footer row, and the message view
     * models are empty.
     */
    public void resetProcessor() {
        mConversationCount = -1;
        mTotalConversations = -1;
        mConversations.clear();
        mMessageCount = -1;
        mTotalMessages = -1;
        mMessages.clear();

        buildViewModels();
    }

    public void restoreStateFromBundle(Bundle bundle) {
        Icepick.restoreInstanceState(this, bundle);
    }

    public void saveStateToBundle(Bundle bundle) {
        Icepick.saveInstanceState(this, bundle);
    }

    public void setConversationCount(int conversationCount) {
        mConversationCount = conversationCount;
    }

    public void setMessageCount(int messageCount) {
        mMessageCount = messageCount;
    }

    public void setTotalConversations(int total) {
        mTotalConversations = total;
    }

    public void setTotalMessages(int total) {
        mTotalMessages = total;
    }
}
