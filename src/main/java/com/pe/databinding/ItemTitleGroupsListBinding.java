/*
 * Declares the data-binding surface of the item_title_groups_list layout: four views (an error
 * text, a card, a recycler and a title text) and five bindable variables for the title, a
 * no-groups message and three show flags. Setters are abstract, and the Impl subclass turns each
 * set into dirty bits and a deferred rebind. The static inflate and bind overloads all funnel into
 * ViewDataBinding with this layout id, passing the default component unless one is given.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.pe.R;

public abstract class ItemTitleGroupsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView error;

  @NonNull
  public final MaterialCardView groupsInitCard;

  @NonNull
  public final RecyclerView supportGroupRecycler;

  @NonNull
  public final TextView tvTitle;

  /**
   * These hold the backing values for the bindable variables. The subclass setters write them, and
   * the getters below only read them back, returning null until the value is set.
   */
  @Bindable
  protected String mNoGroupsMessage;

  @Bindable
  protected Boolean mShowGroups;

  @Bindable
  protected Boolean mShowLoader;

  @Bindable
  protected Boolean mShowNoGroups;

  @Bindable
  protected String mTitle;

  /**
   * Receives the views already located by the subclass, plus the number of observable local fields
   * it tracks.
   */
  protected ItemTitleGroupsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView error, MaterialCardView groupsInitCard, RecyclerView supportGroupRecycler,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.groupsInitCard = groupsInitCard;
    this.supportGroupRecycler = supportGroupRecycler;
    this.tvTitle = tvTitle;
  }

  public abstract void setNoGroupsMessage(@Nullable String NoGroupsMessage);

  @Nullable
  public String getNoGroupsMessage() {
    return mNoGroupsMessage;
  }

  public abstract void setShowGroups(@Nullable Boolean ShowGroups);

  @Nullable
  public Boolean getShowGroups() {
    return mShowGroups;
  }

  public abstract void setShowLoader(@Nullable Boolean ShowLoader);

  @Nullable
  public Boolean getShowLoader() {
    return mShowLoader;
  }

  public abstract void setShowNoGroups(@Nullable Boolean ShowNoGroups);

  @Nullable
  public Boolean getShowNoGroups() {
    return mShowNoGroups;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemTitleGroupsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil's default component and delegate to the
    // deprecated ones that take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTitleGroupsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleGroupsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding it creates for that layout id,
    // typed as this class.
    return ViewDataBinding.<ItemTitleGroupsListBinding>inflateInternal(inflater, R.layout.item_title_groups_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemTitleGroupsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTitleGroupsListBinding>inflateInternal(inflater, R.layout.item_title_groups_list, null, false, bindingComponent);
  }

  public static ItemTitleGroupsListBinding bind(@NonNull View view) {
    // bind attaches to a view that has already been inflated rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleGroupsListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding's bind chooses the binding by layout id, so the cast holds only for a view
    // inflated from item_title_groups_list.
    return (ItemTitleGroupsListBinding)bind(bindingComponent, view, R.layout.item_title_groups_list);
  }
}
