/*
 * Feeds a RecyclerView from a list of ConversationViewModel items, each either a conversation row
 * or a footer spacer. The item type picks a layout resource id that doubles as the view type, so
 * onCreateViewHolder inflates that id directly and chooses the holder class from it. Conversation
 * holders fill their row from the item's Conversation and report taps to the ConversationListener
 * given to the adapter, while footer holders show nothing. Stable ids are turned on, so getItemId
 * must give each row a distinct, unchanging id.
 */
package com.pe.contact.asyncmessaging;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pe.RalrolixAdapter;
import com.pe.R;
import com.pe.datamanager.response.Conversation;
import com.pe.injection.DaggerHelper;
import com.pe.utils.DateTimeUtil;

import java.util.List;

import javax.inject.Inject;

@SuppressLint("NonConstantResourceId")
public class ConversationListRecyclerAdapter extends RalrolixAdapter<ConversationListRecyclerAdapter.ViewHolderConversation> {

    @Inject
    protected DateTimeUtil mDateTimeUtil;

    /**
     * The caller's list is kept by reference, not copied, so changes to it show up here and the
     * adapter must be notified of them.
     */
    private final List<ConversationViewModel> mItems;
    private final LayoutInflater mLayoutInflater;
    private final ConversationListener mConversationListener;

    @Override
    public void onBindViewHolder(@NonNull ViewHolderConversation holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    @NonNull
    public ViewHolderConversation onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout id from getItemViewType, so it can be inflated as is. attachToRoot
        // is false because the RecyclerView adds the view itself.
        View itemView = mLayoutInflater.inflate(viewType, parent, false);
        switch (viewType) {
            case R.layout.list_item_conversation:
                return new ViewHolderConversationConversation(itemView, mConversationListener, mDateTimeUtil);
            case R.layout.fab_spacer:
                return new ViewHolderConversationFooter(itemView);
            // Any other view type also gets a footer holder, whose bind does nothing.
            default:
                return new ViewHolderConversationFooter(itemView);
        }
    }

    public ConversationListRecyclerAdapter(Context context, List<ConversationViewModel> items, ConversationListener conversationListener) {
        // Injection runs before anything else, so mDateTimeUtil is set by the time
        // onCreateViewHolder passes it to a conversation holder.
        DaggerHelper.getAppComponent().inject(this);
        mItems = items;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mConversationListener = conversationListener;
        setHasStableIds(true);
    }

    public ConversationViewModel getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public long getItemId(int position) {
        switch (getItem(position).getType()) {
            // All footers share the id -1, so with stable ids on, the list should hold at most one
            // footer and no conversation id may be -1.
            case FOOTER:
                return -1;
            case CONVERSATION:
                return getItem(position).getConversation().getId();
            default:
                return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (getItem(position).getType()) {
            case FOOTER:
                return R.layout.fab_spacer;
            case CONVERSATION:
                return R.layout.list_item_conversation;
            default:
                return super.getItemViewType(position);
        }
    }

    public static abstract class ViewHolderConversation extends RecyclerView.ViewHolder {

        public ViewHolderConversation(View itemView) {
            super(itemView);
        }

        /**
         * Called on every rebind of a recycled holder, so an implementation must reset all the
         * state it shows.
         */
        public abstract void bind(ConversationViewModel item);
    }

    public static class ViewHolderConversationFooter extends ViewHolderConversation {

        public ViewHolderConversationFooter(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(ConversationViewModel item) {
        }
    }

    public static class ViewHolderConversationConversation extends ViewHolderConversation {

        @BindView(R.id.list_item_conversation_time)
        TextView mTimeText;

        @BindView(R.id.list_item_conversation_unread_count)
        TextView mCountText;

        @BindView(R.id.list_item_conversation_text_regular)
        TextView mMessageTextRegular;

        @BindView(R.id.group_message_icon_regular)
        TextView mGroupMessageIconRegular;

        @BindView(R.id.list_item_conversation_title_regular)
        TextView mTitleTextRegular;

        @BindView(R.id.group_message_icon_bold)
        TextView mGroupMessageIconBold;

        @BindView(R.id.list_item_conversation_title_bold)
        TextView mTitleTextBold;

        private final DateTimeUtil mDateTimeUtil;
        private final View mItemView;
        private final ConversationListener mConversationListener;

        private Conversation mConversation;

        public ViewHolderConversationConversation(View view, ConversationListener conversationListener, DateTimeUtil dateTimeUtil) {
            super(view);
            mItemView = view;
            mConversationListener = conversationListener;
            mDateTimeUtil = dateTimeUtil;

            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(ConversationViewModel item) {
            // Stored so onClick reports the conversation currently bound, not the one this
            // recycled holder first showed.
            mConversation = item.getConversation();
            String displayTime = mDateTimeUtil.getDisplayDateTimeWithDateOnlyIfOld(mConversation.getTimestamp());
            mTimeText.setText(displayTime);
            // Counts above 99 show the overflow string instead of digits: 150 shows that string,
            // while 99 shows "99".
            if (mConversation.getUnreadCount() > 99) {
                mCountText.setText(mItemView.getContext().getString(R.string.conversation_list_overflow_number));
            } else {
                mCountText.setText(String.valueOf(mConversation.getUnreadCount()));
            }

            String conversationTitle = mConversation.getTitle();
            String conversationLastMessage = "";
            if(mConversation.getLastMessage() != null) {
                // Line breaks become spaces so a multi-line message stays on one line: "Hi\nthere"
                // shows as "Hi there". A null message shows as empty text.
                conversationLastMessage = mConversation.getLastMessage().replace("\n", " ");
            }
            mTitleTextBold.setText(conversationTitle);
            mMessageTextRegular.setText(conversationLastMessage);

            // Both titles get the text on every bind, and the branches below only choose which one
            // is visible.
            mTitleTextRegular.setText(conversationTitle);

            // Unread conversations show the bold title and the count badge
            if (mConversation.getUnreadCount() > 0) {
                mGroupMessageIconBold.setVisibility(mConversation.isGroupMessage() ? View.VISIBLE : View.GONE);
                mTitleTextBold.setVisibility(View.VISIBLE);
                mGroupMessageIconRegular.setVisibility(View.GONE);
                mTitleTextRegular.setVisibility(View.GONE);
                mMessageTextRegular.setVisibility(View.VISIBLE);
                mCountText.setVisibility(View.VISIBLE);
            } else {
                mGroupMessageIconBold.setVisibility(View.GONE);
                mTitleTextBold.setVisibility(View.GONE);
                mGroupMessageIconRegular.setVisibility(mConversation.isGroupMessage() ? View.VISIBLE : View.GONE);
                mTitleTextRegular.setVisibility(View.VISIBLE);
                mMessageTextRegular.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the badge's space in the layout, so a read row
                // lines up with unread ones. A count of 0 is set as text but never seen.
                mCountText.setVisibility(View.INVISIBLE);
            }
        }

        @OnClick(R.id.list_item_conversation_root)
        public void onClick() {
            mConversationListener.onItemClick(mConversation);
        }
    }


    /**
     * A single-method interface, so a lambda can serve as the listener.
     */
    @FunctionalInterface
    public interface ConversationListener {
        void onItemClick(Conversation conversation);
    }
}
