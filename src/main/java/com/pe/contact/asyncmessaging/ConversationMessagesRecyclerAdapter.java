/*
 * Shows a conversation's messages in a RecyclerView, choosing one of three row layouts and holder
 * classes for each message. getItemViewType maps the model's message type to a layout resource,
 * and onCreateViewHolder inflates that layout and builds the matching holder. onBindViewHolder
 * then casts back to that holder and fills it. When a clinician message with no viewed date is
 * bound, it is stamped as viewed now and reported to the listener. The injected session storage
 * and date helper are handed to the holders, and upload rows send preview clicks to the listener.
 */
package com.pe.contact.asyncmessaging;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.RalrolixAdapter;
import com.pe.R;
import com.pe.common.AppConstants;
import com.pe.common.SessionStorage;
import com.pe.datamanager.response.ConversationMessage;
import com.pe.injection.DaggerHelper;
import com.pe.utils.DateTimeUtil;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Layout resource ids serve as view types, so the switch in onCreateViewHolder must list exactly
 * the ids that getItemViewType returns.
 */
@SuppressLint("NonConstantResourceId")
public class ConversationMessagesRecyclerAdapter extends RalrolixAdapter<ConversationMessagesRecyclerAdapter.ConversationMessageViewHolder> {

    /**
     * This is the caller's own list, not a copy, so any change to it must be followed by a notify
     * call before the rows update.
     */
    private final List<ConversationMessageViewModel> mItems;
    private final LayoutInflater mLayoutInflater;
    private final Context mContext;
    /**
     * May be null; onBindViewHolder checks for null before reporting a newly viewed message.
     */
    private final ConversationMessagesRecyclerAdapterListener mConversationMessagesRecyclerAdapterListener;

    /**
     * Set by the injection in the constructor and passed into self and upload holders when they
     * are created.
     */
    @Inject
    SessionStorage mSessionStorage;

    @Inject
    protected DateTimeUtil mDateTimeUtil;


    public ConversationMessagesRecyclerAdapter(Context context, List<ConversationMessageViewModel> items, ConversationMessagesRecyclerAdapterListener conversationMessagesRecyclerAdapterListener) {
        // Injection runs first so that mSessionStorage and mDateTimeUtil are set before any holder
        // is built from them.
        DaggerHelper.getAppComponent().inject(this);

        mItems = items;
        mLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mContext = context;

        mConversationMessagesRecyclerAdapterListener = conversationMessagesRecyclerAdapterListener;

        // Stable ids come from getItemId, so message ids must be unique within mItems for
        // RecyclerView to keep rows matched to messages.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getConversationMessage().getMessageId();
    }

    public ConversationMessageViewModel getItem(int position) {
        // As with List.get, a position outside 0 to size minus one throws
        // IndexOutOfBoundsException.
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned layout id is also the view type: a SELF message, for example, yields
        // list_item_conversation_message_self, which onCreateViewHolder then inflates.
        switch (getItem(position).getMessageType()) {
            case SELF:
                return R.layout.list_item_conversation_message_self;
            case CLINICIAN:
                return R.layout.list_item_conversation_message_clinician;
            case UPLOAD:
                return R.layout.list_item_conversation_message_upload;
        }
        return 0;
    }

    @NonNull
    @Override
    public ConversationMessageViewHolder onCreateViewHolder(final @NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the layout parameters resolve against it.
        View view = mLayoutInflater.inflate(viewType, parent, false);

        switch (viewType) {
            case R.layout.list_item_conversation_message_clinician:
                return new ConversationMessageViewHolderClinician(view, mDateTimeUtil);
            case R.layout.list_item_conversation_message_self:
                return new ConversationMessageViewHolderSelf(mContext, view, mDateTimeUtil, mSessionStorage);
            case R.layout.list_item_conversation_message_upload:
                return new ConversationMessageViewHolderUpload(mContext, view, mDateTimeUtil, mSessionStorage);
            default:
                return new ConversationMessageViewHolderClinician(view, mDateTimeUtil);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ConversationMessageViewHolder conversationMessageViewHolder, int position) {
        // Fetches the model, marks a clinician message as viewed the first time it is seen, then
        // binds the row with the holder that matches its type.
        ConversationMessageViewModel conversationMessageViewModel =  getItem(position);

        ConversationMessage conversationMessage =  conversationMessageViewModel.getConversationMessage();

        // Stays null both when viewedOn is missing and when parsing it yields null, so the check
        // below treats both cases as unseen.
        Date viewedDate = null;
        if (conversationMessage.getViewedOn() != null) {
            viewedDate = DateTimeUtil.getTimeInUTCFromString(conversationMessage.getViewedOn());
        }

        // Writing viewedOn back onto the message means a later rebind of the same row finds a date
        // and does not report it again. For example, a clinician message with viewedOn null gets
        // the current UTC time on its first bind and is skipped on the next one.
        if (conversationMessageViewModel.getMessageType() == ConversationMessageViewModel.MessageType.CLINICIAN &&
                viewedDate == null) {
            // the message is from the clinician, so let's set viewed on to now
            conversationMessage.setViewedOn(DateTimeUtil.getUtcDateString(mDateTimeUtil.getTimeinUTC()));

            // and notify the listener
            if (mConversationMessagesRecyclerAdapterListener != null) {
                mConversationMessagesRecyclerAdapterListener.onNewlyViewed(conversationMessage);
            }
        }

        // Each cast matches the holder that onCreateViewHolder built, because both switches start
        // from the same message type. Position 0 marks the conversation's original message.
        switch (conversationMessageViewModel.getMessageType()) {
            case SELF:
                ((ConversationMessageViewHolderSelf) conversationMessageViewHolder).bind(position == 0, conversationMessageViewModel);
                break;
            // Clinician rows take no original-message flag, so the base bind is called without a
            // cast.
            case CLINICIAN:
                (conversationMessageViewHolder).bind(conversationMessageViewModel);
                break;
            case UPLOAD:
                ((ConversationMessageViewHolderUpload) conversationMessageViewHolder).bind(position == 0, conversationMessageViewModel);
                break;
        }
    }

    /**
     * onNewlyViewed fires during binding, once for each message that had no viewed date.
     * onPreviewUpload fires from an upload row's View button.
     */
    interface ConversationMessagesRecyclerAdapterListener {
        void onNewlyViewed(ConversationMessage conversationMessage);
        void onPreviewUpload(int patientId, int uploadId, String documentName);
    }

    static abstract class ConversationMessageViewHolder extends RecyclerView.ViewHolder {
        private final View mItemView;

        ConversationMessageViewHolder(@NonNull final View itemView) {
            super(itemView);

            mItemView = itemView;

            // This runs inside each subclass's super call, before the subclass sets its own
            // fields, so view binding cannot rely on them.
            ButterKnife.bind(this, itemView);
        }

        /**
         * The adapter calls this again whenever a holder is reused for another position, so it
         * must set every view the row shows.
         */
        abstract void bind(ConversationMessageViewModel conversationMessageViewModel);
    }

    /**
     * Row for a message from the clinician: a shortened sender name with the facility, the message
     * text and the display time.
     */
    public static class ConversationMessageViewHolderClinician extends ConversationMessageViewHolder {

        @BindView(R.id.list_item_conversation_message_clinician_sender_text)
        protected
        TextView mSenderText;

        @BindView(R.id.list_item_conversation_message_clinician_message_text)
        protected
        TextView mMessageText;

        @BindView(R.id.list_item_conversation_message_clinician_timestamp_text)
        protected
        TextView mTimeText;

        private final DateTimeUtil mDateTimeUtil;

        ConversationMessageViewHolderClinician(@NonNull View itemView, DateTimeUtil dateTimeUtil) {
            super(itemView);

            mDateTimeUtil = dateTimeUtil;
        }

        @Override
        void bind(ConversationMessageViewModel conversationMessageViewModel) {
            // The sender is cut at the first space and the facility is appended. For example,
            // "First Last" with facility "North" shows as "First - North", while a sender with no
            // space is kept whole.
            String sender = conversationMessageViewModel.getConversationMessage().getSender();

            //for clinician show the firstname only
            if (sender.contains(" ")) {
                sender = sender.substring(0, sender.indexOf(" "));
            }
            //append the facilityName if there is any
            if (conversationMessageViewModel.getConversationMessage().getFacilityCreatedOn() != null &&
                    !conversationMessageViewModel.getConversationMessage().getFacilityCreatedOn().isEmpty()) {
                // A null or an empty facility leaves the sender unchanged.
                sender = sender + " - " + conversationMessageViewModel.getConversationMessage().getFacilityCreatedOn();
            }
            mSenderText.setText(sender);

            mMessageText.setText(conversationMessageViewModel.getConversationMessage().getText());
            String time = mDateTimeUtil.getDisplayDateTimeWithDateAndTimeIfOld(conversationMessageViewModel.getConversationMessage().getTimestamp());

            mTimeText.setText(time);
        }

    }

    /**
     * Row for a message from the current side; its sender label depends on the app role and on
     * whether this is the original message.
     */
    public static class ConversationMessageViewHolderSelf extends ConversationMessageViewHolder {

        /**
         * Kept across rebinds: the one-argument bind reads whatever the last two-argument call
         * stored, so callers should set it through the two-argument form.
         */
        private boolean mOriginalMessage;

        @BindView(R.id.list_item_conversation_message_self_sender_text)
        protected
        TextView mSenderText;

        @BindView(R.id.list_item_conversation_message_self_message_text)
        protected
        TextView mMessageText;

        @BindView(R.id.list_item_conversation_message_self_timestamp_text)
        protected
        TextView mTimeText;

        private final Context mContext;
        private final DateTimeUtil mDateTimeUtil;
        private final SessionStorage mSessionStorage;

        void bind(boolean originalMessage, ConversationMessageViewModel conversationMessageViewModel) {
            mOriginalMessage = originalMessage;

            bind(conversationMessageViewModel);
        }

        @Override
        void bind(ConversationMessageViewModel conversationMessageViewModel) {
            // Patients see fixed string resources for their own messages. Any other role sees the
            // current patient's first and last name, with a suffix resource added for the original
            // message.
            if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
                if (mOriginalMessage) {
                    mSenderText.setText(mContext.getString(R.string.conversation_detail_me_original_override));
                } else {
                    mSenderText.setText(mContext.getString(R.string.conversation_detail_me_override));
                }
            } else {
                // For a patient named "First Last", the original message shows "First Last"
                // followed directly by the suffix text; no separator is added here.
                String sender = mSessionStorage.getCurrentPatientDetails().getFirstName() + " " + mSessionStorage.getCurrentPatientDetails().getLastName();
                if (mOriginalMessage) {
                    sender += mContext.getString(R.string.conversation_detail_cp_original_override);
                    mSenderText.setText(sender);
                } else {
                    mSenderText.setText(sender);
                }
            }

            mMessageText.setText(conversationMessageViewModel.getConversationMessage().getText());

            String time = mDateTimeUtil.getDisplayDateTimeWithDateAndTimeIfOld(conversationMessageViewModel.getConversationMessage().getTimestamp());

            mTimeText.setText(time);
        }


        ConversationMessageViewHolderSelf(Context context, @NonNull View itemView, DateTimeUtil dateTimeUtil, SessionStorage sessionStorage) {
            super(itemView);

            mContext = context;
            mDateTimeUtil = dateTimeUtil;
            mSessionStorage = sessionStorage;
        }

    }

    /**
     * Unlike the other holders this class is non-static, so its click handler can reach the
     * adapter's listener, and creating one needs an adapter instance.
     */
    public class ConversationMessageViewHolderUpload extends ConversationMessageViewHolder {

        /**
         * Same role as in the self holder: the two-argument bind sets it and the one-argument bind
         * reads it.
         */
        private boolean mOriginalMessage;

        @BindView(R.id.list_item_conversation_message_self_sender_text)
        protected
        TextView mSenderText;


        @BindView(R.id.list_item_conversation_message_self_timestamp_text)
        protected
        TextView mTimeText;

        @BindView(R.id.list_item_conversation_category_name)
        protected
        TextView mTvCategoryName;


        @BindView(R.id.list_item_conversation_view)
        protected
        Button mButtonView;

        private final Context mContext;
        private final DateTimeUtil mDateTimeUtil;
        private final SessionStorage mSessionStorage;


        void bind(boolean originalMessage, ConversationMessageViewModel conversationMessageViewModel) {
            mOriginalMessage = originalMessage;

            bind(conversationMessageViewModel);
        }

        @Override
        void bind(ConversationMessageViewModel conversationMessageViewModel) {

            // The sender label follows the same role and original-message rules as the self row.
            if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
                if (mOriginalMessage) {
                    mSenderText.setText(mContext.getString(R.string.conversation_detail_me_original_override));
                } else {
                    mSenderText.setText(mContext.getString(R.string.conversation_detail_me_override));
                }
            } else {
                String sender = mSessionStorage.getCurrentPatientDetails().getFirstName() + " " + mSessionStorage.getCurrentPatientDetails().getLastName();
                if (mOriginalMessage) {
                    sender += mContext.getString(R.string.conversation_detail_cp_original_override);
                    mSenderText.setText(sender);
                } else {
                    mSenderText.setText(sender);
                }
            }

            // The category name is shown here and is also passed as the document name when
            // previewing.
            mTvCategoryName.setText(conversationMessageViewModel.getConversationMessage().getCategoryName());

            // Each bind replaces the previous click listener, so a recycled row previews the
            // upload of the message it now shows, not the one it showed before.
            mButtonView.setOnClickListener((View view) -> {
                    // The patient id is read from session storage at click time, while the upload
                    // id and category come from the message captured at bind time.
                    mConversationMessagesRecyclerAdapterListener.onPreviewUpload(mSessionStorage.getCurrentPatientDetails().getPatientId(),
                            conversationMessageViewModel.getConversationMessage().getUploadId(), conversationMessageViewModel.getConversationMessage().getCategoryName());
            });

            String time = mDateTimeUtil.getDisplayDateTimeWithDateAndTimeIfOld(conversationMessageViewModel.getConversationMessage().getTimestamp());

            mTimeText.setText(time);
        }


        ConversationMessageViewHolderUpload(Context context, @NonNull View itemView, DateTimeUtil dateTimeUtil, SessionStorage sessionStorage) {
            super(itemView);

            mContext = context;
            mDateTimeUtil = dateTimeUtil;
            mSessionStorage = sessionStorage;
        }

    }
}
