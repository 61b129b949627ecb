/*
 * Holds typed references to the views of the fragment_new_conversation layout, whose top view is a
 * CoordinatorLayout. inflate builds the layout without letting the inflater attach it, optionally
 * adds it to the given parent, and passes its top view to bind. bind looks up fourteen ids under
 * that top view in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. If all are found, it passes every reference to the private constructor, which stores each
 * one in a final field.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pe.R;

public final class FragmentNewConversationBinding implements ViewBinding {
  /**
   * The CoordinatorLayout at the top of the layout, returned by getRoot. It is a different object
   * from the public root field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputLayout NewConversationMessageWrapper;

  @NonNull
  public final TextInputLayout SubjectWrapper;

  @NonNull
  public final MaterialButton addPhotoButton;

  @NonNull
  public final TextView legalTextView;

  @NonNull
  public final LinearLayout linearLayoutPhoto;

  @NonNull
  public final TextView newConversationHeaderText;

  @NonNull
  public final TextInputEditText newConversationMessageText;

  @NonNull
  public final TextView newConversationSubjectCharCountText;

  @NonNull
  public final TextView newConversationSubjectErrorIcon;

  @NonNull
  public final TextInputEditText newConversationSubjectText;

  @NonNull
  public final TextView photoCategoryName;

  @NonNull
  public final TextView photoIcon;

  /**
   * Found under the top view by the id named root, so it is a RelativeLayout inside the
   * CoordinatorLayout, not the view getRoot returns. Mixing up the two applies changes to the
   * wrong view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Button viewPhoto;

  /**
   * Only bind calls this. Several parameters share a type, such as seven TextView and two
   * TextInputEditText ones, so a reordered argument compiles but silently swaps fields.
   */
  private FragmentNewConversationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout NewConversationMessageWrapper,
      @NonNull TextInputLayout SubjectWrapper, @NonNull MaterialButton addPhotoButton,
      @NonNull TextView legalTextView, @NonNull LinearLayout linearLayoutPhoto,
      @NonNull TextView newConversationHeaderText,
      @NonNull TextInputEditText newConversationMessageText,
      @NonNull TextView newConversationSubjectCharCountText,
      @NonNull TextView newConversationSubjectErrorIcon,
      @NonNull TextInputEditText newConversationSubjectText, @NonNull TextView photoCategoryName,
      @NonNull TextView photoIcon, @NonNull RelativeLayout root, @NonNull Button viewPhoto) {
    this.rootView = rootView;
    this.NewConversationMessageWrapper = NewConversationMessageWrapper;
    this.SubjectWrapper = SubjectWrapper;
    this.addPhotoButton = addPhotoButton;
    this.legalTextView = legalTextView;
    this.linearLayoutPhoto = linearLayoutPhoto;
    this.newConversationHeaderText = newConversationHeaderText;
    this.newConversationMessageText = newConversationMessageText;
    this.newConversationSubjectCharCountText = newConversationSubjectCharCountText;
    this.newConversationSubjectErrorIcon = newConversationSubjectErrorIcon;
    this.newConversationSubjectText = newConversationSubjectText;
    this.photoCategoryName = photoCategoryName;
    this.photoIcon = photoIcon;
    this.root = root;
    this.viewPhoto = viewPhoto;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, because an attaching inflate would return the parent rather
    // than the layout's top view that bind expects. Parent is still passed so the root gets
    // matching layout parameters.
    View root = inflater.inflate(R.layout.fragment_new_conversation, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewConversationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each search, so after a break it holds the failing id. If legalTextView
    // and photo_icon are both absent, legalTextView is named because it comes first.
    missingId: {
      id = R.id.NewConversationMessageWrapper;
      TextInputLayout NewConversationMessageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (NewConversationMessageWrapper == null) {
        break missingId;
      }

      id = R.id.SubjectWrapper;
      TextInputLayout SubjectWrapper = ViewBindings.findChildViewById(rootView, id);
      if (SubjectWrapper == null) {
        break missingId;
      }

      id = R.id.add_photo_button;
      MaterialButton addPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.legalTextView;
      TextView legalTextView = ViewBindings.findChildViewById(rootView, id);
      if (legalTextView == null) {
        break missingId;
      }

      id = R.id.linear_layout_photo;
      LinearLayout linearLayoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPhoto == null) {
        break missingId;
      }

      id = R.id.new_conversation_header_text;
      TextView newConversationHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (newConversationHeaderText == null) {
        break missingId;
      }

      id = R.id.new_conversation_message_text;
      TextInputEditText newConversationMessageText = ViewBindings.findChildViewById(rootView, id);
      if (newConversationMessageText == null) {
        break missingId;
      }

      id = R.id.new_conversation_subject_char_count_text;
      TextView newConversationSubjectCharCountText = ViewBindings.findChildViewById(rootView, id);
      if (newConversationSubjectCharCountText == null) {
        break missingId;
      }

      id = R.id.new_conversation_subject_error_icon;
      TextView newConversationSubjectErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (newConversationSubjectErrorIcon == null) {
        break missingId;
      }

      id = R.id.new_conversation_subject_text;
      TextInputEditText newConversationSubjectText = ViewBindings.findChildViewById(rootView, id);
      if (newConversationSubjectText == null) {
        break missingId;
      }

      id = R.id.photo_category_name;
      TextView photoCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (photoCategoryName == null) {
        break missingId;
      }

      id = R.id.photo_icon;
      TextView photoIcon = ViewBindings.findChildViewById(rootView, id);
      if (photoIcon == null) {
        break missingId;
      }

      id = R.id.root;
      // Looked up by id like the other entries, unlike the rootView argument that getRoot returns.
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.view_photo;
      // The found view must be of the declared local type, or the assignment throws a
      // ClassCastException rather than the missing-view exception.
      Button viewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoto == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after all fourteen lookups pass. If the top view
      // is of another type, a ClassCastException is thrown here instead of the missing-view
      // exception.
      return new FragmentNewConversationBinding((CoordinatorLayout) rootView,
          NewConversationMessageWrapper, SubjectWrapper, addPhotoButton, legalTextView,
          linearLayoutPhoto, newConversationHeaderText, newConversationMessageText,
          newConversationSubjectCharCountText, newConversationSubjectErrorIcon,
          newConversationSubjectText, photoCategoryName, photoIcon, root, viewPhoto);
    }
    // Maps the failing numeric id back to its resource name, so the exception message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
