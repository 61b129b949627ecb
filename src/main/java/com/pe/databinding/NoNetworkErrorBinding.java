/*
 * Abstract data-binding base for the no_network_error layout that holds its three child views (an
 * ImageView, a TextView and a LinearLayout) and offers static factories that inflate or bind that
 * layout. The convenience overloads fill in DataBindingUtil's default binding component and
 * forward to overloads that call ViewDataBinding with R.layout.no_network_error. Those overloads
 * cast the framework's result to this type, so whatever concrete binding the framework creates for
 * this layout must extend this class. A subclass sets the view fields once, through the protected
 * constructor, with views it has already resolved.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pe.R;

public abstract class NoNetworkErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageClick;

  @NonNull
  public final TextView retryMessage;

  @NonNull
  public final LinearLayout retryView;

  protected NoNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageClick, TextView retryMessage, LinearLayout retryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClick = imageClick;
    this.retryMessage = retryMessage;
    this.retryView = retryView;
  }

  @NonNull
  public static NoNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component so callers that never set one still get a binding; the
    // four-argument overload does the real work.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and builds its binding, so the returned object
    // already holds the resolved child views.
    return (NoNetworkErrorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.no_network_error, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NoNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false the root is returned detached, and the caller must add
    // binding.getRoot() to a view tree itself.
    return (NoNetworkErrorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.no_network_error, null, false, component);
  }

  public static NoNetworkErrorBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoNetworkErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind creates the binding registered for R.layout.no_network_error around an
    // already inflated view; the cast assumes that binding extends this class.
    return (NoNetworkErrorBinding)bind(component, view, R.layout.no_network_error);
  }
}
