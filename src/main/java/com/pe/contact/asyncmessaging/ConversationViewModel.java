/*
 * Pairs a conversation with a type that marks it as a regular entry or a footer, and can be
 * written to and rebuilt from a Parcel. writeToParcel writes the type as its enum ordinal, or -1
 * for null, and then the conversation. The Parcel constructor reads them back in that same order.
 */
package com.pe.contact.asyncmessaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.pe.datamanager.response.Conversation;

public class ConversationViewModel implements Parcelable {

    public static final Parcelable.Creator<ConversationViewModel> CREATOR = new Parcelable.Creator<ConversationViewModel>() {
        @Override
        public ConversationViewModel createFromParcel(Parcel source) {
            return new ConversationViewModel(source);
        }

        @Override
        public ConversationViewModel[] newArray(int size) {
            return new ConversationViewModel[size];
        }
    };
    private final Conversation mConversation;
    private final ConversationViewModelType mType;

    public ConversationViewModel(Conversation conversation, ConversationViewModelType type) {
        mType = type;
        mConversation = conversation;
    }

    protected ConversationViewModel(Parcel in) {
        int tmpMType = in.readInt();
        // For example, FOOTER is written as 1 and read back as values()[1], so reordering the enum
        // changes what ordinals already saved in a Parcel mean.
        this.mType = tmpMType == -1 ? null : ConversationViewModelType.values()[tmpMType];
        this.mConversation = in.readParcelable(Conversation.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Conversation getConversation() {
        return mConversation;
    }

    public ConversationViewModelType getType() {
        return mType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mType == null ? -1 : this.mType.ordinal());
        dest.writeParcelable(this.mConversation, flags);
    }

    public enum ConversationViewModelType {
        CONVERSATION, FOOTER
    }
}
