/*
 * Wires a ConversationListFragment to its layout. The constructor looks up eight views by id,
 * stores them in the fragment's fields, and attaches click handlers to the retry and
 * floating-action views; unbind undoes all of it. The parent binding runs first on construction
 * and last on unbind.
 */
package com.pe.contact.asyncmessaging;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pe.RalrolixFragment_ViewBinding;
import com.pe.R;

public class ConversationListFragment_ViewBinding extends RalrolixFragment_ViewBinding {
  private ConversationListFragment target;

  /**
   * The retry and fab views are kept here, apart from the fragment's fields, so unbind can still
   * detach their listeners after those fields are cleared.
   */
  private View viewRetry;

  private View viewFab;

  @UiThread
  public ConversationListFragment_ViewBinding(final ConversationListFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_conversation_list_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoItemsView = Utils.findRequiredViewAsType(source, R.id.no_conversations_view, "field 'mNoItemsView'", RelativeLayout.class);
    target.mNoConversationTextBold = Utils.findRequiredViewAsType(source, R.id.conversations_no_conversatinos_text, "field 'mNoConversationTextBold'", TextView.class);
    target.mNoConversationTextRegular = Utils.findRequiredViewAsType(source, R.id.no_reminder_second_text, "field 'mNoConversationTextRegular'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_conversation_list_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mNetworkErrorView = Utils.findRequiredViewAsType(source, R.id.retry_view_root, "field 'mNetworkErrorView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.retry_view, "field 'mRetryView' and method 'onRetryClicked'");
    target.mRetryView = Utils.castView(view, R.id.retry_view, "field 'mRetryView'", LinearLayout.class);
    viewRetry = view;
    // A debouncing listener, so rapid repeated taps on retry do not each call onRetryClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRetryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.conversation_list_fab, "field 'newMessageFabButton' and method 'onFabClick'");
    target.newMessageFabButton = Utils.castView(view, R.id.conversation_list_fab, "field 'newMessageFabButton'", FloatingActionButton.class);
    viewFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFabClick();
      }
    });
  }

  @Override
  public void unbind() {
    ConversationListFragment target = this.target;
    // A second unbind throws instead of passing silently, because clearing target here marks the
    // binding as already used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mNoItemsView = null;
    target.mNoConversationTextBold = null;
    target.mNoConversationTextRegular = null;
    target.mSwipeRefreshLayout = null;
    target.mNetworkErrorView = null;
    target.mRetryView = null;
    target.newMessageFabButton = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so the views
    // no longer hold it once unbound.
    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewFab.setOnClickListener(null);
    viewFab = null;

    super.unbind();
  }
}
