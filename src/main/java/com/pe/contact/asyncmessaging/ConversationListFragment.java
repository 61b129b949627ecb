/*
 * Shows a paged list of conversations and switches between the list, an empty-state view and a
 * network error view. Pages of 15 are fetched through mDataManager and stored in
 * mAsyncMessagingProcessor, whose view model list backs the recycler adapter. The offset comes
 * from how many conversations the processor already holds. Loads start on resume, on retry, when
 * scrolling nears the end, and on refresh. mLoading allows one awaited request at a time, and
 * mLoadGeneration discards responses to a load that refresh superseded; processor state is saved
 * to the instance bundle and restored before the views are built.
 */
package com.pe.contact.asyncmessaging;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pe.RalrolixActivity;
import com.pe.RalrolixFragment;
import com.pe.R;
import com.pe.common.AppConstants;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.response.ConversationResponseData;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.injection.DaggerHelper;
import com.pe.network.NetworkError;

import java.util.Objects;

import javax.inject.Inject;

@SuppressLint("NonConstantResourceId")
public class ConversationListFragment extends RalrolixFragment {

    public static final String TAG = ConversationListFragment.class.getSimpleName();

    @Inject
    protected AsyncMessagingProcessor mAsyncMessagingProcessor;

    @BindView(R.id.fragment_conversation_list_recycler)
    protected RecyclerView mRecyclerView;

    @BindView(R.id.no_conversations_view)
    protected RelativeLayout mNoItemsView;

    @BindView(R.id.conversations_no_conversatinos_text)
    protected TextView mNoConversationTextBold;

    @BindView(R.id.no_reminder_second_text)
    protected TextView mNoConversationTextRegular;

    @BindView(R.id.fragment_conversation_list_refresh_layout)
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.conversation_list_fab)
    protected FloatingActionButton newMessageFabButton;

    @BindView(R.id.retry_view)
    protected LinearLayout mRetryView;

    @BindView(R.id.retry_view_root)
    protected LinearLayout mNetworkErrorView;

    private ConversationListRecyclerAdapter mConversationListRecyclerAdapter;
    /**
     * True from onPreExecute until that request's callback arrives or refresh clears it;
     * loadConversations returns immediately while it is set.
     */
    private boolean mLoading;
    /**
     * Bumped only by refresh; each request captures the value at start, and its callbacks do
     * nothing if the value has changed since.
     */
    private int mLoadGeneration;

    private final RecyclerView.OnScrollListener mRecyclerScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            LinearLayoutManager lm = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            // Swipe-to-refresh is enabled only while the first item is fully visible, so pulling
            // down mid-list scrolls instead of refreshing.
            mSwipeRefreshLayout.setEnabled(Objects.requireNonNull(lm).findFirstCompletelyVisibleItemPosition() == 0);

            int visibleItemCount = mRecyclerView.getChildCount();
            int totalItemCount = lm.getItemCount();
            int pastVisibleItems = lm.findFirstVisibleItemPosition();
            // Loads the next page when at most five rows lie beyond the visible ones: with 15
            // items, 6 attached children and first visible position 4, 15 - 6 = 9 is at most 4 +
            // 5, so a load starts. This runs on every scroll event; the mLoading guard and
            // moreConversationsToLoad keep it to one request per page.
            if ((totalItemCount - visibleItemCount <= (pastVisibleItems + 5))) {
                loadConversations();
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // Nothing to do on scroll state changes.
        }
    };

    private void determineIfListShouldShow() {
        // Decided by the processor's view count, not its conversation count.
        if (mAsyncMessagingProcessor.getTotalConversationViews() > 0) {
            showList();
        } else {
            showNoItemsView();
        }
    }

    private int getOffset() {
        // -1 marks a processor holding no fetched data and maps to offset 0; otherwise the next
        // page starts after the conversations already held, e.g. 30 held gives offset 30.
        if (mAsyncMessagingProcessor.getConversationCount() == -1) {
            return 0;
        } else {
            return mAsyncMessagingProcessor.getConversationCount();
        }
    }

    /**
     * Used right after inflation so nothing shows until the first callback picks one of the views.
     */
    private void hideAll() {
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mNoItemsView.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.GONE);
    }

    /**
     * Loads without resetting the processor, so the fetch continues from the current offset.
     */
    private final View.OnClickListener retryOnClickListener = view -> loadConversations();

    private final SwipeRefreshLayout.OnRefreshListener mRefreshListener = () -> refresh();

    /**
     * Only one request is awaited at a time: mLoading is set in onPreExecute and cleared on both
     * success and error, or by refresh, whose load supersedes the running one. Once everything is
     * loaded, only the visible view is updated.
     */
    private void loadConversations() {
        if(mLoading) {
            return;
        }

        // With every conversation already held, no request is made; only the visible view is
        // updated.
        if(!moreConversationsToLoad()) {
            determineIfListShouldShow();
            return;
        }

        // Captured before the request so the callbacks can tell whether refresh has run since.
        final int generation = mLoadGeneration;
        mDataManager.getConversations(15, getOffset(),
                new ServiceCallback<RalrolixResponse<ConversationResponseData>, NetworkError>() {
            @Override
            public void onError(NetworkError error) {
                // A stale response returns without touching mLoading, which refresh already
                // cleared for its own load.
                if (generation != mLoadGeneration) {
                    return;
                }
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
            public void onSuccess(RalrolixResponse<ConversationResponseData> response) {
                if (generation != mLoadGeneration) {
                    return;
                }
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                mLoading = false;
                dismissProgressBar();
                // The page is appended and the total stored before the adapter is notified, so the
                // list and moreConversationsToLoad both see the new count.
                mAsyncMessagingProcessor.addConversations(response.getData().getConversations());
                mAsyncMessagingProcessor.setTotalConversations(response.getData().getTotal());

                mConversationListRecyclerAdapter.notifyDataSetChanged();

                determineIfListShouldShow();
            }
        });
    }

    private boolean moreConversationsToLoad() {
        // Stays true until the held count reaches the server total; e.g. 30 held of 42 means one
        // more page of 15 is requested.
        if (mAsyncMessagingProcessor.getConversationCount() == -1) {
            //NO data at all. we need to fetch
            return true;
        } else return mAsyncMessagingProcessor.getConversationCount() < mAsyncMessagingProcessor.getTotalConversations();
    }

    private final ConversationListRecyclerAdapter.ConversationListener mConversationListener = conversation -> {
        Intent intent = new Intent(getActivity(), ConversationDetailActivity.class);
        // The selected conversation travels to the detail screen under the CONVERSATION key.
        intent.putExtra("CONVERSATION", conversation);
        requireActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slidein_right, R.anim.slideout_left);
    };

    public static ConversationListFragment newInstance() {
        return new ConversationListFragment();
    }

    private void showList() {
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mNoItemsView.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.GONE);
    }

    private void showNetworkError() {
        mRecyclerView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mNoItemsView.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.VISIBLE);
    }

    private void showNoItemsView() {
        mRecyclerView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mNoItemsView.setVisibility(View.VISIBLE);
        mNetworkErrorView.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        DaggerHelper.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before anything else, including on the redirect path below; savedInstanceState is
        // null on a first creation.
        mAsyncMessagingProcessor.restoreStateFromBundle(savedInstanceState);

        // Without session storage or a current patient, a RalrolixActivity host is sent to login
        // and the layout is never inflated, so no bound views or adapter exist.
        if (mSessionStorage == null || mSessionStorage.getCurrentPatientDetails() == null) {
            if(getActivity() instanceof RalrolixActivity) {
                ((RalrolixActivity) getActivity()).redirectToLogin();
                return mRootView;
            }
        }
        View view = inflater.inflate(R.layout.fragment_conversation_list, container, false);
        ButterKnife.bind(this, view);

        //setup adapter and layout manager for recycler view
        mConversationListRecyclerAdapter = new ConversationListRecyclerAdapter(requireContext(),
                mAsyncMessagingProcessor.getConversationViewModels(), mConversationListener);

        mRecyclerView.setAdapter(mConversationListRecyclerAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // All three listeners are attached before hideAll and before onResume's first load.
        mSwipeRefreshLayout.setOnRefreshListener(mRefreshListener);
        mRetryView.setOnClickListener(retryOnClickListener);
        mRecyclerView.addOnScrollListener(mRecyclerScrollListener);

        // Patients may start a conversation; other roles lose the button, and the empty-state text
        // names the current patient by first name.
        if(mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
            newMessageFabButton.setVisibility(View.VISIBLE);
        } else {
            String patientName = mSessionStorage.getCurrentPatientDetails().getFirstName();

            mNoConversationTextBold.setText(patientName + getString(R.string.cn_async_message_item_text_bold_care_partner));
            mNoConversationTextRegular.setText(getString(R.string.cn_async_message_item_text_regular_care_partner));

            newMessageFabButton.setVisibility(View.GONE);
        }

        //hide everything. the loadConversations method showing a spinner
        hideAll();

        return view;
    }

    @OnClick(R.id.conversation_list_fab)
    public void onFabClick() {
        // Started from the activity rather than the fragment, so the result reaches
        // ConversationListActivity.onActivityResult, which calls refresh after a sent message.
        if (getActivity() instanceof RalrolixActivity) {
            Intent intent = new Intent(getActivity(), NewConversationActivity.class);
            getActivity().startActivityForResult(intent, ConversationListActivity.REQUEST_SENT_MESSAGE);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume starts over from an empty processor and offset 0, including a return from a
        // detail screen. If a request is still awaited, the mLoading guard makes this load a
        // no-op.
        mAsyncMessagingProcessor.resetProcessor();
        loadConversations();
        if (getActivity() instanceof RalrolixActivity) {
            Objects.requireNonNull(((RalrolixActivity) getActivity()).getSupportActionBar()).setTitle(R.string.cn_async_message_item_title);
            ((RalrolixActivity) getActivity()).showToolbarShadow(true);
            ((RalrolixActivity) getActivity()).updateNavigationIcon(false);
        }
    }

    @OnClick(R.id.retry_view)
    public void onRetryClicked() {
        // Unlike retryOnClickListener, this handler resets the processor before loading, so the
        // fetch starts again at offset 0.
        mAsyncMessagingProcessor.resetProcessor();
        loadConversations();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back by restoreStateFromBundle in onCreateView.
        mAsyncMessagingProcessor.saveStateToBundle(outState);
    }

    /**
     * Used by swipe-to-refresh and by the host activity after a message is sent. The adapter is
     * notified right after the reset so it matches the cleared state. A load already running is
     * superseded: its response is ignored and a new fetch starts from offset 0.
     */
    public void refresh() {
        // Bumped before mLoading is cleared so the superseded request's callbacks are ignored
        // instead of clearing the flag for the new load.
        mLoadGeneration++;
        // Cleared so loadConversations is not blocked by the request just superseded.
        mLoading = false;
        mAsyncMessagingProcessor.resetProcessor();
        mConversationListRecyclerAdapter.notifyDataSetChanged();
        loadConversations();
    }
}
