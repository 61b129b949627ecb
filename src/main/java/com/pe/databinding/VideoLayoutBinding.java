/*
 * Binds the video_layout screen: a FrameLayout root, three LinearLayout containers, a
 * HorizontalScrollView and three nested bindings. bind looks up seven ids in a fixed order. For
 * bottom_controls_layout, main_subscriber_container and top_controls_layout it passes the found
 * view to that type's own bind, so callers reach the views inside those subtrees through the
 * nested binding objects rather than as plain views here.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class VideoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Its views are those under the view with id bottom_controls_layout, not under this root as a
   * whole.
   */
  @NonNull
  public final BottomControlsBinding bottomControlsLayout;

  @NonNull
  public final LayoutMainSubscriberBinding mainSubscriberContainer;

  @NonNull
  public final LinearLayout selfVideoContainer;

  @NonNull
  public final HorizontalScrollView subscriberScrollView;

  @NonNull
  public final LinearLayout subscribersHorizontalContainer;

  @NonNull
  public final LinearLayout tokboxHudContainer;

  @NonNull
  public final TopControlsBinding topControlsLayout;

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is then added to it directly.
    // Otherwise the parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private VideoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull BottomControlsBinding bottomControlsLayout,
      @NonNull LayoutMainSubscriberBinding mainSubscriberContainer,
      @NonNull LinearLayout selfVideoContainer, @NonNull HorizontalScrollView subscriberScrollView,
      @NonNull LinearLayout subscribersHorizontalContainer, @NonNull LinearLayout tokboxHudContainer,
      @NonNull TopControlsBinding topControlsLayout) {
    this.rootView = rootView;
    this.bottomControlsLayout = bottomControlsLayout;
    this.mainSubscriberContainer = mainSubscriberContainer;
    this.selfVideoContainer = selfVideoContainer;
    this.subscriberScrollView = subscriberScrollView;
    this.subscribersHorizontalContainer = subscribersHorizontalContainer;
    this.tokboxHudContainer = tokboxHudContainer;
    this.topControlsLayout = topControlsLayout;
  }

  @NonNull
  public static VideoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_controls_layout;
      View bottomControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlsLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before the later ids are checked, so
      // anything it throws ends this method before those checks.
      BottomControlsBinding binding_bottomControlsLayout = BottomControlsBinding.bind(bottomControlsLayout);

      id = R.id.main_subscriber_container;
      View mainSubscriberContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainSubscriberContainer == null) {
        break missingId;
      }
      LayoutMainSubscriberBinding binding_mainSubscriberContainer = LayoutMainSubscriberBinding.bind(mainSubscriberContainer);

      id = R.id.self_video_container;
      LinearLayout selfVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (selfVideoContainer == null) {
        break missingId;
      }

      id = R.id.subscriber_scroll_view;
      HorizontalScrollView subscriberScrollView = ViewBindings.findChildViewById(rootView, id);
      if (subscriberScrollView == null) {
        break missingId;
      }

      id = R.id.subscribers_horizontal_container;
      // Looked up from rootView like the rest, not from inside subscriberScrollView, so this
      // lookup only requires the id somewhere below the root.
      LinearLayout subscribersHorizontalContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscribersHorizontalContainer == null) {
        break missingId;
      }

      id = R.id.tokbox_hud_container;
      LinearLayout tokboxHudContainer = ViewBindings.findChildViewById(rootView, id);
      if (tokboxHudContainer == null) {
        break missingId;
      }

      id = R.id.top_controls_layout;
      View topControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topControlsLayout == null) {
        break missingId;
      }
      // TopControlsBinding.bind throws its own NullPointerException naming help,
      // network_issue_message or participants when one is missing in this subtree. That exception
      // leaves here directly and skips the message built below.
      TopControlsBinding binding_topControlsLayout = TopControlsBinding.bind(topControlsLayout);

      return new VideoLayoutBinding((FrameLayout) rootView, binding_bottomControlsLayout,
          binding_mainSubscriberContainer, selfVideoContainer, subscriberScrollView,
          subscribersHorizontalContainer, tokboxHudContainer, binding_topControlsLayout);
    }
    // For example, with tokbox_hud_container absent and the five ids before it found and bound, id
    // holds R.id.tokbox_hud_container when the break is taken. The message then ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
