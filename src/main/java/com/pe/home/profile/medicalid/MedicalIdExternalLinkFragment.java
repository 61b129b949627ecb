/*
 * Shows the medical ID web page in the shared external-link fragment, handing the URL, JavaScript
 * bridge and analytics listener to the base class. It turns on the auth-header flag before the
 * base builds its view. On resume it hides the toolbar, but only when hosted by ProfileActivity.
 */
package com.pe.home.profile.medicalid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pe.RalrolixActivity;
import com.pe.baseexternallinks.BaseExternalLinkFragment;
import com.pe.baseexternallinks.BaseExternalLinkInterface;
import com.pe.home.profile.ProfileActivity;

public class MedicalIdExternalLinkFragment extends BaseExternalLinkFragment {

  public static final String TAG = MedicalIdExternalLinkFragment.class.getSimpleName();

  public MedicalIdExternalLinkFragment() {}

  public MedicalIdExternalLinkFragment(
      String externalUrl,
      BaseExternalLinkInterface externalLinkInterface,
      AnalyticsListener analyticsListener) {
    super(externalUrl, externalLinkInterface, analyticsListener);
  }

  public static MedicalIdExternalLinkFragment newInstance(
      String externalUrl,
      BaseExternalLinkInterface externalLinkInterface,
      AnalyticsListener analyticsListener) {
    return new MedicalIdExternalLinkFragment(externalUrl, externalLinkInterface, analyticsListener);
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Set before delegating, so the base class already sees it while creating the view.
    addAuthHeader = true;
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Any other host keeps its toolbar and navigation icon unchanged.
    if (getActivity() instanceof ProfileActivity) {
      ((ProfileActivity) getActivity()).hideToolBar();
      ((RalrolixActivity) getActivity()).updateNavigationIcon(false);
    }
  }
}
