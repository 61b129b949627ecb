/*
 * Shows a single switch for enabling biometrics locally and defers the decision to the host
 * activity. A user toggle is reverted at once and reported through the listener.
 * setSwitchEnableBiometricsState moves the switch without that revert, and holdCurrentState tells
 * the two paths apart. When the screen came from the explore card, turning the switch on also
 * sends a local broadcast.
 */
package com.pe.home.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.pe.RalrolixActivity;
import com.pe.RalrolixFragment;
import com.pe.MainApplication;
import com.pe.R;

import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class BiometricsSettingsFragment extends RalrolixFragment {

  private static final String BIOMETRICS_IS_ENABLED_LOCALLY = "biometrics_is_enabled_locally";
  private static final String DID_TAP_BIOMETRIC_EXPLORE_CARD = "did_tap_biometric_explore_card";

  private BiometricsSettingsFragmentListener listener;
  /**
   * True means a checked change came from the user and must be reverted; it is cleared around
   * programmatic setChecked calls.
   */
  private boolean holdCurrentState;
  private boolean biometricsIsEnabledLocally;
  private boolean didTapBiometricExploreCard;
  @BindView(R.id.switch_enable_biometrics)
  protected SwitchCompat switchEnableBiometrics;

  /**
   * The values go into the arguments bundle, which the framework keeps when it recreates the
   * fragment; onCreateView reads them back.
   */
  public static BiometricsSettingsFragment newInstance(
      boolean biometricsIsEnabledLocally, boolean didTapBiometricExploreCard) {
    BiometricsSettingsFragment fragment = new BiometricsSettingsFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean(BIOMETRICS_IS_ENABLED_LOCALLY, biometricsIsEnabledLocally);
    bundle.putBoolean(DID_TAP_BIOMETRIC_EXPLORE_CARD, didTapBiometricExploreCard);
    fragment.setArguments(bundle);
    return fragment;
  }

  @FunctionalInterface
  public interface BiometricsSettingsFragmentListener {
    void enableBiometricsLocally(boolean isEnabled);
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // A host that does not implement the listener fails fast here with a RuntimeException.
    if (context instanceof BiometricsSettingsFragmentListener) {
      listener = (BiometricsSettingsFragmentListener) context;
    } else {
      throw new RuntimeException(
          context + " must implement BiometricsSettingsFragmentListener");
    }
  }

  @Override
  public View onCreateView(
      @NonNull final LayoutInflater inflater,
      final ViewGroup container,
      final Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_biometrics_settings, container, false);
    ButterKnife.bind(this, rootView);

    // Without arguments both flags stay false, so the switch starts off.
    if (getArguments() != null) {
      biometricsIsEnabledLocally = getArguments().getBoolean(BIOMETRICS_IS_ENABLED_LOCALLY);
      didTapBiometricExploreCard = getArguments().getBoolean(DID_TAP_BIOMETRIC_EXPLORE_CARD);
    }
    holdCurrentState = false;
    switchEnableBiometrics.setChecked(biometricsIsEnabledLocally);
    // setChecked above can fire the checked-change callback. holdCurrentState is cleared before
    // that point, so the initial state is not reverted.
    holdCurrentState = true;
    return rootView;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    listener = null;
  }

  @Override
  public void onResume() {
    super.onResume();
    if (getActivity() instanceof RalrolixActivity) {
      ActionBar supportActionBar = ((RalrolixActivity) getActivity()).getSupportActionBar();
      // Throws NullPointerException if a RalrolixActivity host has no action bar.
      Objects.requireNonNull(supportActionBar);
      supportActionBar.setTitle(R.string.biometrics);
      ((RalrolixActivity) getActivity()).updateNavigationIcon(false);
    }
  }

  @OnCheckedChanged(R.id.switch_enable_biometrics)
  public void onSwitchEnableBiometricsCheckedChanged(SwitchCompat switchCompat) {
    if (holdCurrentState) {
      // Revert the toggle; the listener decides the final state.
      boolean wasChecked = switchCompat.isChecked();
      // Example: the switch is off and the user taps it on. wasChecked is true, the switch goes
      // back to off, and the listener receives true.
      switchCompat.setChecked(!wasChecked);
      listener.enableBiometricsLocally(wasChecked);
      // The broadcast is sent only when the user turns the switch on and the screen was opened
      // from the explore card.
      if (didTapBiometricExploreCard && wasChecked) {
        LocalBroadcastManager
            .getInstance(MainApplication.getThis().getApplicationContext())
            .sendBroadcast(new Intent("INTENT_DID_TURN_ON_BIOMETRIC"));
      }
    }
    // Re-arms the flag after a programmatic change, where the callback ran with it false and did
    // nothing.
    holdCurrentState = true;
  }

  /**
   * Needs the bound view, so call it only between onCreateView and unbinding.
   */
  public void setSwitchEnableBiometricsState(boolean isEnabled) {
    holdCurrentState = false;
    switchEnableBiometrics.setChecked(isEnabled);
    holdCurrentState = true;
  }
}
