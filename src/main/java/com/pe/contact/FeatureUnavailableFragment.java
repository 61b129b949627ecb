/*
 * Fragment shown when a feature is unavailable. It only inflates a fixed layout and binds it, with
 * no arguments or state.
 */
package com.pe.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.pe.RalrolixFragment;
import com.pe.R;

public class FeatureUnavailableFragment extends RalrolixFragment {
  public static FeatureUnavailableFragment newInstance() {
    return new FeatureUnavailableFragment();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    // Inflated with attachToRoot false because the fragment manager adds the returned view to the
    // container itself.
    ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_feature_unavailable, container, false);
    ButterKnife.bind(this, view);
    return view;
  }
}
