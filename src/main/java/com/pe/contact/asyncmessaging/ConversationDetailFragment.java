/*
 * Shows one conversation's messages and a compose bar. Messages are loaded through mDataManager
 * into mAsyncMessagingProcessor, whose view models back the RecyclerView adapter. The Conversation
 * arrives in the arguments Bundle from newInstance and is read in onCreateView. onResume and
 * pull-to-refresh both go through refresh, which resets the processor before loadMessages fetches
 * again. Messages the adapter reports as newly viewed are queued in mNewlyViewedItems and later
 * reported as one batch of IDs through mDebouncer, while sending, photo upload and upload previews
 * are handed to the host activity when it implements ConversationDetailFragmentListener.
 */
package com.pe.contact.asyncmessaging;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.pe.RalrolixFragment;
import com.pe.R;
import com.pe.common.AppConstants;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.response.Conversation;
import com.pe.datamanager.response.ConversationMessage;
import com.pe.datamanager.response.ConversationMessagesResponseData;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.datamanager.response.TogglesResponseData;
import com.pe.injection.DaggerHelper;
import com.pe.network.NetworkError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

@SuppressLint("NonConstantResourceId")
public class ConversationDetailFragment extends RalrolixFragment {

    @BindView(R.id.button_send_message)
    protected ImageButton buttonSendMessage;
    @BindView(R.id.button_upload_photo)
    protected TextView buttonUploadPhoto;
    @BindView(R.id.footer_text)
    protected TextView footerText;
    @BindView(R.id.group_message_icon)
    protected TextView groupIcon;

    /**
     * Read from the "CONVERSATION" argument in onCreateView. loadMessages, the send click and the
     * viewed-messages batch all use its ID, so they depend on onCreateView having run first.
     */
    private Conversation mConversation;
    @BindView(R.id.conversation_message_layout)
    protected View mConversationMessageLayout;
    private ConversationMessagesRecyclerAdapter mConversationMessagesRecyclerAdapter;
    @BindView(R.id.retry_view_root)
    protected LinearLayout mNetworkErrorView;

    @BindView(R.id.fragment_conversation_detail_recycler)
    protected RecyclerView mRecyclerView;

    @BindView(R.id.conversation_detail_original_message_subject)
    protected TextView mSubjectText;

    @BindView(R.id.fragment_conversation_detail_refresh_layout)
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.conversation_detail_original_message_time)
    protected TextView mTimeText;
    /**
     * Set in onAttach only when the host implements the interface, and null otherwise. Every
     * caller checks for null, so without such a host the send, upload and preview actions do
     * nothing.
     */
    protected ConversationDetailFragmentListener listener;
    /**
     * True from onPreExecute until onSuccess or onError; loadMessages checks it before starting
     * another fetch.
     */
    private boolean mLoading;
    private ConversationMessagesResponseData mMesssages;
    /**
     * Shared by the adapter callback and the job posted to mDebouncer. The wrapper synchronizes
     * single calls, but iterating and then clearing is a compound step, so both sides also lock on
     * the list itself.
     */
    private final List<ConversationMessage> mNewlyViewedItems = Collections.synchronizedList(new ArrayList<>());
    @Inject
    protected AsyncMessagingProcessor mAsyncMessagingProcessor;

    @BindView(R.id.edit_text_new_message)
    protected EditText newMessageEditText;

    @BindView(R.id.separator_view)
    protected View seperatorView;

    private final ConversationMessagesRecyclerAdapter.ConversationMessagesRecyclerAdapterListener mConversationMessagesRecyclerAdapterListener = new ConversationMessagesRecyclerAdapter.ConversationMessagesRecyclerAdapterListener() {
        @Override
        public void onNewlyViewed(ConversationMessage pConversationMessage) {
            synchronized (mNewlyViewedItems) {
                mNewlyViewedItems.add(pConversationMessage);
            }
            // Each new item posts the batch job again, so the job reads whatever has been queued
            // by the time it runs.
            this.onNewlyViewedItems();
        }

        private void onNewlyViewedItems() {
            // The job copies the message ID of every queued item and clears the queue inside the
            // same lock, so an item added at the same moment waits and lands in the next batch
            // rather than being lost. The IDs are reported only when the current role is PATIENT;
            // for other roles they are dropped. E.g. three messages scrolled into view before the
            // job runs give one call with three IDs.
            mDebouncer.post(this, 1000L, () -> {
                synchronized (mNewlyViewedItems) {
                    final List<Integer> lMessageIds = new ArrayList<>();
                    for (final ConversationMessage lNewlyViewedItem : mNewlyViewedItems) {
                        lMessageIds.add(lNewlyViewedItem.getMessageId());
                    }
                    mNewlyViewedItems.clear();
                    if (ConversationDetailFragment.this.mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
                        ConversationDetailFragment.this.mDataManager.setViewedMessages(mConversation.getId(), lMessageIds, null);
                    }
                }
            });
        }

        @Override
        public void onPreviewUpload(int conversationId, int conversationUploadId, String ConversationHashField) {
            // Passes the adapter's three values straight through to the host listener.
            getPreviewImage(conversationId, conversationUploadId, ConversationHashField);
        }
    };
    private final SwipeRefreshLayout.OnRefreshListener mRefreshListener = () -> {
        refresh();
    };

    private final TextWatcher messageTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // intentioally empty
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // Only a patient can send. From 1 to 1000 characters the button is enabled with the
            // active icon, while an empty field or more than 1000 disables it; only the over-limit
            // case shows a red Snackbar. E.g. 1000 characters enables, 1001 disables and warns,
            // and 0 just disables. For other roles the button stays disabled and its icon is left
            // unchanged.
            if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
                if (charSequence.length() > 0 && charSequence.length() <= 1000) {
                    buttonSendMessage.setEnabled(true);
                    buttonSendMessage.setImageResource(R.drawable.send_button_active);
                } else {
                    buttonSendMessage.setEnabled(false);
                    buttonSendMessage.setImageResource(R.drawable.send_button_inactive);
                    if (charSequence.length() > 1000) {
                        Snackbar snackbar = Snackbar.make(requireView(), getString(R.string.new_conversation_message_limit_error), Snackbar.LENGTH_SHORT);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.ralrolix_red));
                        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                        snackbar.show();
                    }
                }
            } else {
                buttonSendMessage.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // intentioally empty
        }
    };

    private void getPreviewImage(int conversationId, int conversationHashField, String uploadPath) {
        if (listener != null) {
            listener.getConversationUpload(conversationId, conversationHashField, uploadPath);
        }
    }

    /**
     * Fetches the conversation's messages in one request and adds the result to
     * mAsyncMessagingProcessor. Callers reset the processor first, since onSuccess adds to
     * whatever the processor already holds.
     */
    private void loadMessages() {
        // Returns without fetching while an earlier request sits between its onPreExecute and its
        // onSuccess or onError.
        if (mLoading) {
            return;
        }

        mDataManager.getConversationMessages(Integer.MAX_VALUE, 0, mConversation.getId(), new ServiceCallback<RalrolixResponse<ConversationMessagesResponseData>, NetworkError>() {
            @Override
            public void onError(NetworkError pNetworkError) {
                // The pull-to-refresh spinner has to be stopped on failure too, or it would keep
                // spinning while the error view is shown.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }

                mLoading = false;
                dismissProgressBar();
                showNetworkError();
            }

            @Override
            public void onPreExecute() {
                mLoading = true;
                showProgressBar();
            }

            @Override
            public void onSuccess(RalrolixResponse<ConversationMessagesResponseData> pData) {
                mLoading = false;
                dismissProgressBar();
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                mMesssages = pData.getData();
                // A one-to-one conversation that cannot be replied to gets the same locked footer
                // that onCreateView gives group messages, but with the patient_not_reply text.
                // Group conversations skip this branch and keep their footer from onCreateView.
                if (!mConversation.isGroupMessage() && !mMesssages.canMessageBeReplied()) {
                    seperatorView.setVisibility(View.GONE);
                    footerText.setVisibility(View.VISIBLE);
                    footerText.setText(R.string.patient_not_reply);
                    mConversationMessageLayout.setBackgroundColor(getResources().getColor(R.color.primary_background, requireActivity().getTheme()));
                    buttonUploadPhoto.setVisibility(View.GONE);
                    buttonSendMessage.setVisibility(View.GONE);
                    newMessageEditText.setVisibility(View.GONE);
                }
                mAsyncMessagingProcessor.addMessages(mMesssages.getMessages());
                mAsyncMessagingProcessor.setTotalMessages(mMesssages.getTotal());
                // The adapter was built on the processor's view models, so it is redrawn once the
                // processor is filled. The list then jumps to the last item, e.g. position 4 for 5
                // messages.
                mConversationMessagesRecyclerAdapter.notifyDataSetChanged();
                mRecyclerView.scrollToPosition(mAsyncMessagingProcessor.getMessageCount() - 1);
                showList();
            }
        });
    }

    /**
     * Stores the Conversation under "CONVERSATION". onCreateView reads it back with the same key,
     * so the two strings must stay equal.
     */
    public static ConversationDetailFragment newInstance(Conversation pConversation) {
        ConversationDetailFragment lConversationListFragment = new ConversationDetailFragment();
        Bundle lBundle = new Bundle();
        lBundle.putParcelable("CONVERSATION", pConversation);
        lConversationListFragment.setArguments(lBundle);
        return lConversationListFragment;
    }

    private void showList() {
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mNetworkErrorView.setVisibility(View.GONE);
    }

    private void showNetworkError() {
        mRecyclerView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ConversationDetailFragmentListener) {
            this.listener = (ConversationDetailFragmentListener) context;
        }

        // Injection runs here, before onCreateView, which already needs mAsyncMessagingProcessor
        // and inherited helpers such as mSessionStorage and mDateTimeUtil.
        DaggerHelper.getAppComponent().inject(this);
    }

    @OnClick({R.id.button_send_message})
    public void onButtonSendMessageClick(View view) {
        if (listener != null) {
            listener.addMessageToConversation(mConversation.getId(), newMessageEditText.getText().toString());
            // The button stays disabled after sending until the TextWatcher sees the text change.
            // refresh clears the text, which fires the watcher with an empty field and keeps the
            // button off.
            view.setEnabled(false);
        }
    }

    @OnClick({R.id.button_upload_photo})
    public void onButtonUploadPhotoClick() {
        if (listener != null) {
            listener.onNewPhotoUploadClick();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater pLayoutInflater, ViewGroup pViewGroup, Bundle pBundle) {
        View view = pLayoutInflater.inflate(R.layout.fragment_conversation_detail, pViewGroup, false);

        ButterKnife.bind(this, view);

        final Bundle lArguments = getArguments();
        // Throws NullPointerException when the fragment was created without arguments, i.e. not
        // through newInstance.
        Objects.requireNonNull(lArguments);
        mConversation = lArguments.getParcelable("CONVERSATION");

        mConversationMessagesRecyclerAdapter = new ConversationMessagesRecyclerAdapter(requireContext(), mAsyncMessagingProcessor.getMessageViewModels(), mConversationMessagesRecyclerAdapterListener);
        mRecyclerView.setAdapter(mConversationMessagesRecyclerAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setStackFromEnd(false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        final String lTimeText = mDateTimeUtil.getBriefDateTimeDisplay(mConversation.getTimestamp());
        mTimeText.setText(lTimeText);
        mSubjectText.setText(mConversation.getTitle());
        mSwipeRefreshLayout.setOnRefreshListener(mRefreshListener);

        // Care partners get no compose bar at all. Other roles in a group conversation see the
        // group icon and a footer in place of the input, send and upload controls.
        if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.CARE_PARTNER) {
            mConversationMessageLayout.setVisibility(View.GONE);
        } else if (mConversation.isGroupMessage()) {
            groupIcon.setVisibility(View.VISIBLE);
            seperatorView.setVisibility(View.GONE);
            footerText.setVisibility(View.VISIBLE);
            footerText.setText(R.string.group_message_footer);
            mConversationMessageLayout.setBackgroundColor(getResources().getColor(R.color.primary_background, requireActivity().getTheme()));
            buttonUploadPhoto.setVisibility(View.GONE);
            buttonSendMessage.setVisibility(View.GONE);
            newMessageEditText.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the upload button's space in the layout while hiding
        // it.
        if (!mConfigurationManager.isToggleReadWriteGranted(TogglesResponseData.ToggleType.PATIENT_UPLOAD)) {
            buttonUploadPhoto.setVisibility(View.INVISIBLE);
        }
        newMessageEditText.addTextChangedListener(messageTextWatcher);
        // The send button starts disabled with the inactive icon, and only the TextWatcher can
        // enable it.
        buttonSendMessage.setEnabled(false);
        buttonSendMessage.setImageResource(R.drawable.send_button_inactive);

        return view;
    }

    @OnClick({R.id.conversation_detail_original_message_subject})
    protected void onOriginalMessageClicked() {
        mRecyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen reloads the conversation from scratch and clears the typed
        // text.
        this.refresh();
    }

    @OnClick({R.id.retry_button})
    public void onRetryClicked() {
        // Unlike refresh, a retry keeps any text the user has typed.
        mAsyncMessagingProcessor.resetProcessor();
        this.loadMessages();
    }

    public void refresh() {
        mAsyncMessagingProcessor.resetProcessor();
        // For a patient, clearing the text also disables the send button through the TextWatcher.
        newMessageEditText.setText("");
        this.loadMessages();
    }

    /**
     * Callbacks the host activity implements to receive sends, upload previews and photo-upload
     * requests. onAttach picks up the host through an instanceof check.
     */
    interface ConversationDetailFragmentListener {
        void addMessageToConversation(int conversationId, String message);

        void getConversationUpload(int conversationId, int conversationUploadId, String uploadPath);

        void onNewPhotoUploadClick();
    }

}
