/*
 * Holds typed references to the views of the fragment_conversation_list layout, whose root is a
 * CoordinatorLayout. Callers either inflate the layout through one of the two inflate methods or
 * pass an existing view tree to bind. Both routes end in bind, which looks up each required child
 * by id and hands them all to the private constructor. The fields are final and set once, so an
 * instance stays tied to the one tree it was built from. If a required child is absent, bind
 * throws instead of returning a partly filled object.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pe.R;
import com.pe.views.CustomSwipeRefreshLayout;

public final class FragmentConversationListBinding implements ViewBinding {
  /**
   * The top of the tree, kept private and exposed only through getRoot; bind fills it by casting
   * the view it was given to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton conversationListFab;

  @NonNull
  public final TextView conversationsIconEmpty;

  @NonNull
  public final TextView conversationsNoConversatinosText;

  @NonNull
  public final RecyclerView fragmentConversationListRecycler;

  @NonNull
  public final CustomSwipeRefreshLayout fragmentConversationListRefreshLayout;

  @NonNull
  public final RelativeLayout noConversationsView;

  /**
   * Holds a nested binding built from the no_network child rather than the child view itself.
   */
  @NonNull
  public final NoNetworkErrorBinding noNetwork;

  @NonNull
  public final TextView noReminderSecondText;

  @NonNull
  public final LinearLayout retryViewRoot;

  /**
   * A child found by the id root, a different view from rootView, which is what getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Passes no parent, so the inflated tree gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater is always told not to attach; when attachToParent is true the root is added by
   * hand with addView, so parent must then be non-null. A given parent still supplies the layout
   * params for the inflated root.
   */
  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentConversationListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton conversationListFab, @NonNull TextView conversationsIconEmpty,
      @NonNull TextView conversationsNoConversatinosText,
      @NonNull RecyclerView fragmentConversationListRecycler,
      @NonNull CustomSwipeRefreshLayout fragmentConversationListRefreshLayout,
      @NonNull RelativeLayout noConversationsView, @NonNull NoNetworkErrorBinding noNetwork,
      @NonNull TextView noReminderSecondText, @NonNull LinearLayout retryViewRoot,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.conversationListFab = conversationListFab;
    this.conversationsIconEmpty = conversationsIconEmpty;
    this.conversationsNoConversatinosText = conversationsNoConversatinosText;
    this.fragmentConversationListRecycler = fragmentConversationListRecycler;
    this.fragmentConversationListRefreshLayout = fragmentConversationListRefreshLayout;
    this.noConversationsView = noConversationsView;
    this.noNetwork = noNetwork;
    this.noReminderSecondText = noReminderSecondText;
    this.retryViewRoot = retryViewRoot;
    this.root = root;
  }

  /**
   * Returns only when all ten lookups succeed. The view passed in must be a CoordinatorLayout, or
   * the cast in the return throws ClassCastException.
   */
  @NonNull
  public static FragmentConversationListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    // The lookups run in a fixed order, which decides which id is reported. For example, if both
    // retry_view_root and root are absent, the break happens at retry_view_root, and only that
    // name reaches the message.
    missingId: {
      id = R.id.conversation_list_fab;
      FloatingActionButton conversationListFab = ViewBindings.findChildViewById(rootView, id);
      if (conversationListFab == null) {
        break missingId;
      }

      id = R.id.conversations_icon_empty;
      TextView conversationsIconEmpty = ViewBindings.findChildViewById(rootView, id);
      if (conversationsIconEmpty == null) {
        break missingId;
      }

      id = R.id.conversations_no_conversatinos_text;
      TextView conversationsNoConversatinosText = ViewBindings.findChildViewById(rootView, id);
      if (conversationsNoConversatinosText == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_list_recycler;
      RecyclerView fragmentConversationListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationListRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_list_refresh_layout;
      CustomSwipeRefreshLayout fragmentConversationListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.no_conversations_view;
      RelativeLayout noConversationsView = ViewBindings.findChildViewById(rootView, id);
      if (noConversationsView == null) {
        break missingId;
      }

      id = R.id.no_network;
      // Typed as a plain View because only its presence is checked here;
      // NoNetworkErrorBinding.bind then takes over its contents.
      View noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      NoNetworkErrorBinding binding_noNetwork = NoNetworkErrorBinding.bind(noNetwork);

      id = R.id.no_reminder_second_text;
      TextView noReminderSecondText = ViewBindings.findChildViewById(rootView, id);
      if (noReminderSecondText == null) {
        break missingId;
      }

      id = R.id.retry_view_root;
      LinearLayout retryViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (retryViewRoot == null) {
        break missingId;
      }

      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      return new FragmentConversationListBinding((CoordinatorLayout) rootView, conversationListFab,
          conversationsIconEmpty, conversationsNoConversatinosText, fragmentConversationListRecycler,
          fragmentConversationListRefreshLayout, noConversationsView, binding_noNetwork,
          noReminderSecondText, retryViewRoot, root);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so the
    // message ends with, for example, id/root. An id the resources do not know makes this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
