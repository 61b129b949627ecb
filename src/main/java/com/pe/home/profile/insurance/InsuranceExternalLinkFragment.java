/*
 * Shows an insurance web page inside the shared external-link fragment, passing the URL,
 * JavaScript bridge and analytics listener straight to the base class. Before the base view is
 * built it turns on the auth-header flag and sets the screen title. On each resume it adjusts the
 * host's navigation chrome, but only when the host is a bottom-navigation activity.
 */
package com.pe.home.profile.insurance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.pe.RalrolixActivity;
import com.pe.R;
import com.pe.baseexternallinks.BaseExternalLinkFragment;
import com.pe.baseexternallinks.BaseExternalLinkInterface;
import com.pe.bottomnavigation.BottomNavigationActivity;

public class InsuranceExternalLinkFragment extends BaseExternalLinkFragment {

  public static final String TAG = InsuranceExternalLinkFragment.class.getSimpleName();

  /**
   * The framework recreates fragments through a public no-argument constructor; this one passes
   * nothing to the base.
   */
  public InsuranceExternalLinkFragment() {}

  public InsuranceExternalLinkFragment(
      String externalUrl,
      BaseExternalLinkInterface externalLinkInterface,
      AnalyticsListener analyticsListener) {
    super(externalUrl, externalLinkInterface, analyticsListener);
  }

  public static InsuranceExternalLinkFragment newInstance(
      String externalUrl,
      BaseExternalLinkInterface externalLinkInterface,
      AnalyticsListener analyticsListener) {
    return new InsuranceExternalLinkFragment(externalUrl, externalLinkInterface, analyticsListener);
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    // Both steps run before super.onCreateView, so the flag and the title are already in place
    // when the base builds its view.
    addAuthHeader = true;
    setHeaderText();
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Shows the bottom bar and hides the toolbar; a host of any other type is left untouched.
    if (getActivity() instanceof BottomNavigationActivity) {
      ((BottomNavigationActivity) getActivity()).showBottomNavigation(true);
      ((BottomNavigationActivity) getActivity()).hideToolBar();
      ((RalrolixActivity) getActivity()).updateNavigationIcon(false);
    }
  }

  /**
   * Changes the title only when the host is a RalrolixActivity that has an action bar; otherwise
   * does nothing. It is called from onCreateView, before the view is returned.
   */
  public void setHeaderText() {
    if (getActivity() instanceof RalrolixActivity) {
      ((RalrolixActivity) getActivity()).updateNavigationIcon(false);
      ActionBar appCompatActionBarRef = ((RalrolixActivity) getActivity()).getSupportActionBar();
      if (appCompatActionBarRef != null) {
        appCompatActionBarRef.setTitle(getString(R.string.insurance_header));
      }
    }
  }
}
