/*
 * Shows and edits the user's treatments settings: an on/off switch, prescription details and an
 * optional weight-unit row. onCreateView binds the views and subscribes to the view model's
 * settings, update and error streams. onResume and every successful update call fetchSettingsData,
 * whose response reaches setupUI, which redraws the screen from mUserSettings and hides the
 * progress bar. Switching on reverts the switch and opens a setup or learn-more screen. Switching
 * off reverts the switch and asks for confirmation; confirming sends the OFF update, whose reply
 * broadcasts a change and reloads.
 */
package com.pe.myhealth.treatments.settings;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.pe.RalrolixActivity;
import com.pe.RalrolixFragment;
import com.pe.R;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.miniservices.patients.models.PatientAction;
import com.pe.datamanager.miniservices.settings.SettingsResponse;
import com.pe.datamanager.miniservices.settings.models.usersettings.PatientTypeSetting;
import com.pe.datamanager.miniservices.settings.models.usersettings.TreatmentTypeSetting;
import com.pe.datamanager.miniservices.settings.models.usersettings.TreatmentsEnableSetting;
import com.pe.datamanager.miniservices.settings.models.usersettings.WeightUnitsSetting;
import com.pe.home.settings.SettingsDataListener;
import com.pe.home.settings.SettingsViewModel;
import com.pe.network.NetworkError;

@SuppressLint("NonConstantResourceId")
public class TreatmentsSettingsFragment extends RalrolixFragment {
  @BindView(R.id.treatments_disclaimer)
  public TextView treatmentsDisclaimer;
  @BindView(R.id.switch_enable_treatments)
  public SwitchCompat switchEnableTreatments;
  @BindView(R.id.prescription_layout)
  public LinearLayout prescriptionLayout;
  @BindView(R.id.patient_type_value)
  public TextView patientTypeValue;
  @BindView(R.id.primary_treatment_type_value)
  public TextView primaryTreatmentTypeValue;
  @BindView(R.id.weight_units_value)
  TextView weightUnits;
  @BindView(R.id.weight_unit_layout)
  LinearLayout weightUnitsLayout;
  private SettingsViewModel viewModel;
  /**
   * Last treatments-enabled state loaded from settings. The switch is always reset to this value,
   * so the handler can tell a user toggle from its own setChecked calls.
   */
  private boolean holdCurrentTreatmentState;

  public static TreatmentsSettingsFragment newInstance() {
    return new TreatmentsSettingsFragment();
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState) {


    final View sView = inflater.inflate(R.layout.fragment_treatments_settings, container,
        false);
    ButterKnife.bind(this, sView);

    // A new view model is made on each view creation, and its observers use the view lifecycle, so
    // they stop delivering after the view is destroyed.
    viewModel = new SettingsViewModel(new SettingsDataListener());

    viewModel.settingsResponse.observe(getViewLifecycleOwner(),
        settingsResponse -> setSettingsInfo(settingsResponse));
    viewModel.settingUpdateResponse.observe(getViewLifecycleOwner(),
        updateResponse -> settingUpdated(updateResponse));
    viewModel.onError.observe(getViewLifecycleOwner(), errorMessage ->
        onError(errorMessage));

    mRootView = sView;
    return mRootView;
  }

  @Override
  public void onResume() {
    super.onResume();

    if (getActivity() instanceof RalrolixActivity) {
      ((RalrolixActivity) getActivity()).showToolBar();

      //noinspection ConstantConditions
      ((RalrolixActivity) getActivity()).getSupportActionBar().setTitle(R.string.treatments_header);
      ((RalrolixActivity) getActivity()).updateNavigationIcon(false);
    }
    // Reloads on every resume, so returning from the setup or learn-more screen shows fresh
    // values.
    fetchSettingsData();
  }

  private void fetchSettingsData() {
    showProgressBar();
    viewModel.getSettings();
  }

  /**
   * The response object is not read; setupUI redraws from mUserSettings instead.
   */
  private void setSettingsInfo(SettingsResponse settingsResponse) {
    setupUI();
  }

  /**
   * A successful update is broadcast locally under INTENT_TREATMENTS_UPDATED for other listeners,
   * then settings are reloaded to redraw this screen.
   */
  private void settingUpdated(String updateResponse) {
    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("INTENT_TREATMENTS_UPDATED"));
    fetchSettingsData();
  }

  private void onError(String errorMessage) {
    // The progress bar shown by fetchSettingsData or the turn-off confirmation is hidden before
    // the error dialog appears.
    dismissProgressBar();
    mAppDialogCreator.getSimpleAlertDialog(requireActivity(),
        errorMessage, getString(R.string.error)).show();
  }

  @OnCheckedChanged(R.id.switch_enable_treatments)
  public void onSwitchEnableTreatmentsCheckedChanged(SwitchCompat enableTreatmentsSwitch) {

    // setChecked(holdCurrentTreatmentState) fires this handler again. With hold false, a user
    // check arrives as true and continues, while the revert below arrives as false, equals hold
    // and returns here.
    if (holdCurrentTreatmentState == enableTreatmentsSwitch.isChecked()) return;
    // Until settings and a patient type are loaded, a toggle is not acted on.
    if (mUserSettings == null) return;
    if (mUserSettings.getPatientType() == null) return;

    if (enableTreatmentsSwitch.isChecked()) {
      // Undoes the user's check so the switch keeps showing the saved state until the next screen
      // actually enables treatments.
      enableTreatmentsSwitch.setChecked(holdCurrentTreatmentState);
      // Peritoneal dialysis patients go straight to setup; any other patient type gets the
      // learn-more screen.
      if (mUserSettings.getPatientType().equals(PatientTypeSetting.PatientType.PERITONEAL_DIALYSIS.getValue())) {
        navigateToSetup();
      } else {
        navigateToLearnMore();
      }
    } else {
      showTurningOffDialog();
    }
  }

  private void navigateToSetup() {
    // Replaces the shared container and adds to the back stack, so Back returns to this screen,
    // which reloads in onResume.
    ralrolixActivity.getSupportFragmentManager()
        .beginTransaction()
        .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
        .replace(R.id.container, TreatmentsSetUpFragment.newInstance(true))
        .addToBackStack(null)
        .commit();
  }

  private void navigateToLearnMore() {
    ralrolixActivity.getSupportFragmentManager()
        .beginTransaction()
        .setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left,
            R.anim.slidein_left, R.anim.slideout_right)
        .replace(R.id.container, TreatmentLearnMoreFragment.newInstance())
        .addToBackStack(null)
        .commit();
  }

    /**
     * The update button reopens the same setup flow used when enabling treatments.
     */
    @OnClick(R.id.update_button)
    public void onUpdateClicked() {
        navigateToSetup();
    }

  @Override
  public void showProgressBar() {
    // The bar is created once and then only made visible again on later calls.
    if (mProgressBar != null) {
      mProgressBar.setVisibility(View.VISIBLE);
      return;
    }

    // Needs mRootView from onCreateView; if the layout has no R.id.root view, no bar is shown.
    ViewGroup root = mRootView.findViewById(R.id.root);

    if (root != null) {
      mProgressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleLarge);
      mProgressBar.setIndeterminate(true);
      mProgressBar.setVisibility(View.VISIBLE);
      // The dimension in pixels, which is what LayoutParams expects.
      int pixelHeight = requireContext().getResources().getDimensionPixelSize(R.dimen.progress_bar_size);

      FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(pixelHeight,
          pixelHeight);

      // Centred in the root with equal width and height taken from progress_bar_size.
      lp.gravity = Gravity.CENTER;
      root.addView(mProgressBar, lp);
    }
  }

  /**
   * Reads mUserSettings and its treatment type and weight unit without null checks, so settings
   * must be loaded before this runs.
   */
  private void setupUI() {
    holdCurrentTreatmentState = mUserSettings.getTreatmentsEnableState();
    switchEnableTreatments.setChecked(holdCurrentTreatmentState);
    // Prescription details show only while treatments are on; the disclaimer text describes the
    // opposite action.
    prescriptionLayout.setVisibility(holdCurrentTreatmentState ? View.VISIBLE : View.GONE);

    treatmentsDisclaimer.setText(holdCurrentTreatmentState
        ? getResources().getString(R.string.treatments_turning_off_disclaimer)
        : getResources().getString(R.string.treatments_turning_on_disclaimer));

    // The patient-type row always shows the peritoneal dialysis label, whatever the stored patient
    // type.
    patientTypeValue.setText(getResources().getString(R.string.treatments_pd_type));

    // Only the CYCLER treatment type shows the cycler label; every other value shows the manual
    // label.
    primaryTreatmentTypeValue.setText(getResources().getString(mUserSettings.getTreatmentType().equals(TreatmentTypeSetting.TreatmentType.CYCLER.getValue())
        ? R.string.treatments_cycler_machine : R.string.treatments_sheets_manually));

    // The weight-unit row is hidden unless the TreatmentsPatientEntryKg feature is enabled.
    boolean isWeightUnitsEnabled = mSessionStorage.isFeatureEnabled("TreatmentsPatientEntryKg");

    weightUnitsLayout.setVisibility(isWeightUnitsEnabled ? View.VISIBLE : View.GONE);

    if (isWeightUnitsEnabled) {
      // LBS, UNSET and UNDEFINED all display pounds; KG displays kilograms; any other value leaves
      // the previous text unchanged.
      if (mUserSettings.getWeightUnit().equals(WeightUnitsSetting.WeightUnit.LBS.getValue()) || mUserSettings.getWeightUnit().equals(WeightUnitsSetting.WeightUnit.UNSET.getValue()) || mUserSettings.getWeightUnit().equals(WeightUnitsSetting.WeightUnit.UNDEFINED.getValue())) {
        weightUnits.setText(getResources().getString(R.string.vitals_weight_units_lbs_label));
        weightUnits.setContentDescription(getResources().getString(R.string.vitals_weight_units_lbs_announcement));
      } else if (mUserSettings.getWeightUnit().equals(WeightUnitsSetting.WeightUnit.KG.getValue())) {
        weightUnits.setText(getResources().getString(R.string.vitals_weight_units_kg_label));
        weightUnits.setContentDescription(getResources().getString(R.string.vitals_weight_units_kg_announcement));
      }
    }

    dismissProgressBar();
  }

  private void showTurningOffDialog() {
    // Switch goes back to on; Cancel leaves it there, and only a confirmed update and reload turns
    // it off.
    switchEnableTreatments.setChecked(holdCurrentTreatmentState);

    mAppDialogCreator.getAlertDialog(getContext(),
        getResources().getString(R.string.treatments_turning_off_title),
        getResources().getString(R.string.treatments_turning_off_message),
        getResources().getString(R.string.treatments_turn_off).toUpperCase(),
        getResources().getString(R.string.dialog_cancel).toUpperCase(),
        (dialog, which) -> {
          showProgressBar();
          // The reply arrives through settingUpdateResponse, which triggers settingUpdated and a
          // reload.
          viewModel.updateSetting(
              SettingsResponse.UserSettingType.TREATMENTS_ENABLE.getValue(),
              TreatmentsEnableSetting.TreatmentsEnableState.OFF.getValue());
          // When a cycle type is set, two patient actions are also deleted, with type arguments 6
          // and 0.
          if (!mUserSettings.getCycleTypeName().equals(TreatmentTypeSetting.TreatmentType.UNDEFINED.getValue())) {
            deletePatientAction(PatientAction.PatientActionType.ANNOUNCEMENT_VIEWED, 6);
            deletePatientAction(PatientAction.PatientActionType.CONNECTED_CYCLE_PUSH_NOTIFICATION, 0);
          }
          dialog.dismiss();
        },
        (dialog, which) -> {
        }).show();
  }

  private void deletePatientAction(PatientAction.PatientActionType actionType, int type) {
    // No request is made without a session or current patient.
    if (mSessionStorage == null || mSessionStorage.getCurrentPatientDetails() == null)
      return;

    patientsDataManager.deletePatientAction(
        Integer.toString(mSessionStorage.getCurrentPatientDetails().getPatientId()),
        actionType,
        type,
        new ServiceCallback<String, NetworkError>() {
          @Override
          public void onError(NetworkError error) {
            // no op
          }

          @Override
          public void onSuccess(String s) {
            // no op
          }

          @Override
          public void onPreExecute() {
            // no op
          }
        });
  }

  /**
   * Lets tests run setupUI directly without loading settings.
   */
  public void unitTestSetup() {
    setupUI();
  }
}
