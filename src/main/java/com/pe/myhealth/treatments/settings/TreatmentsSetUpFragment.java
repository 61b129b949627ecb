/*
 * Lets a user say whether they are treated with peritoneal dialysis or home hemodialysis, and for
 * peritoneal dialysis pick cycler or manual treatment and a weight unit, then saves these choices
 * as user settings. onCreateView registers LiveData observers on a SettingsViewModel and requests
 * the settings; when they arrive, setupUI pre-checks the buttons from mUserSettings. Radio clicks
 * update the selected* fields and the visible sections, then recompute whether submit is enabled.
 * Submitting opens a dialog whose confirm button sends one batch of settings; success broadcasts
 * an update and pops the back stack, while an error shows an alert. The progress bar is shown
 * before each request, and each observer path hides it again.
 */
package com.pe.myhealth.treatments.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pe.RalrolixActivity;
import com.pe.RalrolixFragment;
import com.pe.R;
import com.pe.bottomnavigation.BottomNavigationActivity;
import com.pe.datamanager.miniservices.settings.SettingsResponse;
import com.pe.datamanager.miniservices.settings.models.usersettings.PatientTypeSetting;
import com.pe.datamanager.miniservices.settings.models.usersettings.TreatmentTypeSetting;
import com.pe.datamanager.miniservices.settings.models.usersettings.TreatmentsEnableSetting;
import com.pe.datamanager.miniservices.settings.models.usersettings.WeightUnitsSetting;
import com.pe.home.settings.SettingToUpdate;
import com.pe.home.settings.SettingsDataListener;
import com.pe.home.settings.SettingsViewModel;
import com.pe.utils.AppLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class TreatmentsSetUpFragment extends RalrolixFragment {

    /**
     * Offset counted from the top of the back stack: 2 picks the second-newest entry, so a
     * non-modal dismissal removes that entry and everything above it.
     */
    private static final int SET_UP_BACK_STACK_INDEX = 2;

    private SettingsViewModel viewModel;
    @BindView(R.id.pd_radio_button)
    public RadioButton pdRadioButton;
    @BindView(R.id.hhd_radio_button)
    RadioButton hhdRadioButton;
    @BindView(R.id.pd_primarily_treat)
    public LinearLayout pdPrimarilyTreatLayout;
    @BindView(R.id.setup_weight_units)
    public LinearLayout pdSetupWeightUnitsLayout;
    @BindView(R.id.cycler_radio_button)
    public RadioButton cyclerRadioButton;
    @BindView(R.id.manual_radio_button)
    public RadioButton manualRadioButton;
    @BindView(R.id.lbs_radio_button)
    public RadioButton lbsRadioButton;
    @BindView(R.id.kg_radio_button)
    public RadioButton kgRadioButton;
    @BindView(R.id.button_submit)
    public Button submitButton;
    /**
     * Read from the "IS_MODAL" argument. It decides how dismissTreatmentsSignUp pops the back
     * stack and which navigation icon onResume shows.
     */
    private boolean isModal;
    /**
     * Mirrors the "TreatmentsPatientEntryKg" feature flag, but choosing home hemodialysis forces
     * it to false. When it is false, updateSubmitButton ignores the unit buttons and the saved
     * weight unit is always LBS.
     */
    private boolean showWeightUnits;
    /**
     * These defaults stay in place only until setupUI copies the stored values, which it does only
     * for a peritoneal-dialysis patient. The click handlers overwrite them after that.
     */
    private String selectedPatientType = PatientTypeSetting.PatientType.PERITONEAL_DIALYSIS.getValue();
    private String selectedTreatmentType = TreatmentTypeSetting.TreatmentType.CYCLER.getValue();
    private String selectedWeightUnit = WeightUnitsSetting.WeightUnit.LBS.getValue();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_treatments_set_up, container, false);
        // mRootView must be set before fetchSettingsData runs, because showProgressBar looks up
        // R.id.root inside it.
        mRootView = view;

        ButterKnife.bind(this, view);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            isModal = arguments.getBoolean("IS_MODAL");
        }
        // The observers are tied to the view lifecycle, so results stop being delivered once the
        // view is destroyed. They are registered before the fetch so the first response has a
        // receiver.
        viewModel = new SettingsViewModel(new SettingsDataListener());
        viewModel.settingsResponse.observe(getViewLifecycleOwner(), this::setSettingsInfo);
        viewModel.settingsCollectionUpdateResponse.observe(getViewLifecycleOwner(), this::settingsCollectionUpdated);
        viewModel.onError.observe(getViewLifecycleOwner(), this::onError);
        fetchSettingsData();

        return mRootView;
    }

    private void fetchSettingsData() {
        showProgressBar();
        viewModel.getSettings();
    }

    /**
     * The "IS_MODAL" key must match the one onCreateView reads. If the arguments are missing,
     * isModal stays false.
     */
    public static TreatmentsSetUpFragment newInstance(boolean isModal) {
        TreatmentsSetUpFragment fragment = new TreatmentsSetUpFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_MODAL", isModal);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Hides the spinner first, because the request that failed may have been either the initial
     * fetch or the update batch.
     */
    private void onError(String error) {
        dismissProgressBar();
        mAppDialogCreator.getSimpleAlertDialog(
                requireActivity(), error, getString(R.string.error)
        ).show();
    }

    /**
     * The response parameter is not read. The UI is built from mUserSettings instead.
     */
    private void setSettingsInfo(SettingsResponse settingsResponse) {
        setupUI();
    }

    private void settingsCollectionUpdated(Boolean settingsResponse) {
        // Other screens learn about the change through this local broadcast before the fragment
        // removes itself.
        Intent intent = new Intent("INTENT_TREATMENTS_UPDATED");
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
        dismissTreatmentsSignUp();
    }

    /**
     * Modal mode pops only the top entry. Otherwise the stack needs at least two entries: with 5
     * entries, getBackStackEntryAt(3) is chosen, and the inclusive pop removes entries 3 and 4.
     */
    private void dismissTreatmentsSignUp() {
        dismissProgressBar();

        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        if (isModal) {
            fragmentManager.popBackStack();
        } else {
            int backStackId = fragmentManager.getBackStackEntryAt(
                    fragmentManager.getBackStackEntryCount() - SET_UP_BACK_STACK_INDEX
            ).getId();
            fragmentManager.popBackStack(backStackId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    private void setupUI() {

        // The flag is read again here so that the weight-unit section matches the current session
        // before any click handler runs.
        showWeightUnits = mSessionStorage.isFeatureEnabled("TreatmentsPatientEntryKg");

        // Only a stored peritoneal-dialysis type pre-fills the form. For any other type the
        // buttons keep their layout defaults and the selected* fields keep their initial values.
        if (mUserSettings.getPatientType().equals(PatientTypeSetting.PatientType.PERITONEAL_DIALYSIS.getValue())) {
            pdRadioButton.setChecked(true);

            cyclerRadioButton.setChecked(mUserSettings.getTreatmentType().equals(
                    TreatmentTypeSetting.TreatmentType.CYCLER.getValue()
            ));
            manualRadioButton.setChecked(mUserSettings.getTreatmentType().equals(
                    TreatmentTypeSetting.TreatmentType.MANUALLY.getValue()
            ));

            pdPrimarilyTreatLayout.setVisibility(View.VISIBLE);
            pdSetupWeightUnitsLayout.setVisibility(showWeightUnits ? View.VISIBLE : View.GONE);

            if (pdSetupWeightUnitsLayout.getVisibility() == View.VISIBLE) {
                // An UNSET unit shows LBS as checked. An UNDEFINED unit leaves both unit buttons
                // unchecked, so submit stays disabled until the user picks one, even though
                // selectedWeightUnit falls back to LBS below.
                lbsRadioButton.setChecked(mUserSettings.getWeightUnit().equals(
                        WeightUnitsSetting.WeightUnit.LBS.getValue()) || mUserSettings.getWeightUnit().equals(WeightUnitsSetting.WeightUnit.UNSET.getValue())
                );
                kgRadioButton.setChecked(mUserSettings.getWeightUnit().equals(
                        WeightUnitsSetting.WeightUnit.KG.getValue()
                ));
                selectedWeightUnit = mUserSettings.getWeightUnit();
            } else {
                // With the section hidden the unit cannot be chosen, so LBS is used.
                selectedWeightUnit = WeightUnitsSetting.WeightUnit.LBS.getValue();
            }

            // Normalises the two placeholder values so a real unit is always sent on submit.
            if (selectedWeightUnit.equals(WeightUnitsSetting.WeightUnit.UNSET.getValue()) || selectedWeightUnit.equals(WeightUnitsSetting.WeightUnit.UNDEFINED.getValue())) {
                selectedWeightUnit = WeightUnitsSetting.WeightUnit.LBS.getValue();
            }

            selectedTreatmentType = mUserSettings.getTreatmentType();
            selectedPatientType = mUserSettings.getPatientType();

            updateSubmitButton();
        }

        dismissProgressBar();
    }

    @OnClick({R.id.hhd_radio_button, R.id.pd_radio_button, R.id.cycler_radio_button, R.id.manual_radio_button, R.id.lbs_radio_button, R.id.kg_radio_button})
    public void onRadioButtonClicked(View view) {
        // Bails out if the fragment is detached, because the branches below read resources and the
        // session.
        Context context = getContext();
        if (context == null) {
            AppLog.e("cannot get reference to Settings context");
            return;
        }

        // The buttons are unchecked by hand in each branch, so they behave as separate radio
        // groups: patient type, treatment type and unit.
        boolean checked = ((RadioButton) view).isChecked();

        switch (view.getId()) {
            case R.id.pd_radio_button:
                // When PD becomes checked, this clears HHD. For example, with HHD checked, a click
                // that checks PD gives !true && true = false.
                hhdRadioButton.setChecked(!checked && hhdRadioButton.isChecked());
                // The weight-unit section is not changed here; it only reappears once cycler or
                // manual is clicked.
                pdPrimarilyTreatLayout.setVisibility(checked ? View.VISIBLE : View.GONE);

                // Re-reads the flag because choosing HHD earlier may have set showWeightUnits to
                // false.
                showWeightUnits = mSessionStorage.isFeatureEnabled("TreatmentsPatientEntryKg");

                selectedPatientType = PatientTypeSetting.PatientType.PERITONEAL_DIALYSIS.getValue();

                break;
            case R.id.hhd_radio_button:
                // Choosing HHD clears every peritoneal-dialysis sub-choice and hides both
                // sections, so stale selections cannot enable submit.
                pdRadioButton.setChecked(!checked && pdRadioButton.isChecked());
                manualRadioButton.setChecked(false);
                cyclerRadioButton.setChecked(false);
                lbsRadioButton.setChecked(false);
                kgRadioButton.setChecked(false);

                pdPrimarilyTreatLayout.setVisibility(View.GONE);
                pdSetupWeightUnitsLayout.setVisibility(View.GONE);

                showWeightUnits = false;

                selectedPatientType = PatientTypeSetting.PatientType.HOME_HEMO_DIALYSIS.getValue();

                break;
            case R.id.cycler_radio_button:
                manualRadioButton.setChecked(false);
                // The unit section appears only when the flag is on and the treatment button is
                // now checked.
                pdSetupWeightUnitsLayout.setVisibility(showWeightUnits && checked ? View.VISIBLE : View.GONE);

                selectedTreatmentType = TreatmentTypeSetting.TreatmentType.CYCLER.getValue();
                break;
            case R.id.manual_radio_button:
                cyclerRadioButton.setChecked(false);
                pdSetupWeightUnitsLayout.setVisibility(showWeightUnits && checked ? View.VISIBLE : View.GONE);

                selectedTreatmentType = TreatmentTypeSetting.TreatmentType.MANUALLY.getValue();

                break;
            case R.id.lbs_radio_button:
                kgRadioButton.setChecked(false);

                selectedWeightUnit = WeightUnitsSetting.WeightUnit.LBS.getValue();

                break;
            case R.id.kg_radio_button:
                lbsRadioButton.setChecked(false);
                selectedWeightUnit = WeightUnitsSetting.WeightUnit.KG.getValue();

                break;
        }

        updateSubmitButton();
    }

    private void updateSubmitButton() {
        // Peritoneal dialysis counts as complete only with a treatment mode. Example:
        // showWeightUnits true, PD plus cycler checked and no unit gives treatmentSelected true
        // but unitSelected false, so submit stays disabled. HHD alone is enough.
        boolean peritonealSelected = pdRadioButton.isChecked() && (cyclerRadioButton.isChecked() || manualRadioButton.isChecked());
        boolean hhdSelected = hhdRadioButton.isChecked();
        boolean treatmentSelected = peritonealSelected || hhdSelected;
        boolean unitSelected = lbsRadioButton.isChecked() || kgRadioButton.isChecked();
        boolean enabled = showWeightUnits ? (treatmentSelected && unitSelected) : treatmentSelected;

        submitButton.setEnabled(enabled);
    }

    @Override
    public void onResume() {
        super.onResume();
        // requireNonNull makes a host activity that has no action bar fail here with a
        // NullPointerException.
        if (getActivity() instanceof RalrolixActivity) {
            ActionBar actionBar = ((RalrolixActivity) getActivity()).getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.setTitle(R.string.treatments_set_up_header);
            ((RalrolixActivity) getActivity()).updateNavigationIcon(isModal);
        }
        if (getActivity() instanceof BottomNavigationActivity) {
            ((BottomNavigationActivity) getActivity()).showBottomNavigation(false);
        }
    }

    @OnClick(R.id.button_submit)
    public void onSubmitClicked() {

        // Any state other than PD checked leads to the not-available dialog; with submit enabled,
        // that means HHD is checked.
        if (pdRadioButton.isChecked()) {
            showConsentDialog();
        } else {
            showNotAvailableDialog();
        }
    }

    private void showConsentDialog() {
        mAppDialogCreator.getAlertDialog(getContext(),
                getResources().getString(R.string.treatments_consent),
                getResources().getString(R.string.treatments_consent_message),
                getResources().getString(R.string.dialog_agree).toUpperCase(),
                getResources().getString(R.string.dialog_cancel).toUpperCase(),
                (dialogInterface, i) -> {
                    // Only the confirm button sends settings; cancel does nothing, so the form
                    // stays as it is.
                    updatePeritonealDialysisSettings();
                    dialogInterface.dismiss();
                },
                (dialogInterface, i) -> {

                }
        ).show();
    }

    private void showNotAvailableDialog() {
        mAppDialogCreator.getAlertDialog(getContext(),
                getResources().getString(R.string.treatments_not_available),
                getResources().getString(R.string.treatments_not_available_message),
                getResources().getString(R.string.ok).toUpperCase(),
                getResources().getString(R.string.dialog_cancel).toUpperCase(),
                (dialogInterface, i) -> {
                    // Confirming this dialog still saves the HHD patient type, with treatments
                    // switched off.
                    updateHomeHemoDialysisSettings();
                    dialogInterface.dismiss();
                },
                (dialogInterface, i) -> {

                }
        ).show();
    }

    private void updateHomeHemoDialysisSettings() {
        List<SettingToUpdate> settingsList = new ArrayList<>();
        // The batch turns treatments off and records the patient type. Treatment type and weight
        // unit are not sent.
        settingsList.add(new SettingToUpdate(SettingsResponse.UserSettingType.TREATMENTS_ENABLE.getValue(), TreatmentsEnableSetting.TreatmentsEnableState.OFF.getValue()));
        settingsList.add(new SettingToUpdate(SettingsResponse.UserSettingType.PATIENT_TYPE.getValue(), selectedPatientType));
        showProgressBar();
        viewModel.updateSettingsCollection(settingsList);
    }

    private void updatePeritonealDialysisSettings() {
        List<SettingToUpdate> settingsList = new ArrayList<>();
        // The batch turns treatments on and sends patient type, treatment type and weight unit
        // together in one request.
        settingsList.add(new SettingToUpdate(SettingsResponse.UserSettingType.TREATMENTS_ENABLE.getValue(), TreatmentsEnableSetting.TreatmentsEnableState.ON.getValue()));
        settingsList.add(new SettingToUpdate(SettingsResponse.UserSettingType.PATIENT_TYPE.getValue(), selectedPatientType));
        settingsList.add(new SettingToUpdate(SettingsResponse.UserSettingType.TREATMENT_TYPE.getValue(), selectedTreatmentType));

        // Writes LBS back into the field when the unit section is disabled, so the stored and sent
        // values agree.
        selectedWeightUnit = showWeightUnits ? selectedWeightUnit : WeightUnitsSetting.WeightUnit.LBS.getValue();

        settingsList.add(new SettingToUpdate(SettingsResponse.UserSettingType.WEIGHT_UNITS.getValue(), selectedWeightUnit));

        showProgressBar();
        viewModel.updateSettingsCollection(settingsList);
    }

    @Override
    public void showProgressBar() {
        // A bar created earlier is reused, so repeated requests never add a second spinner to the
        // view.
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
            return;
        }

        // Without an R.id.root view no spinner is shown, but the request still goes ahead.
        final ViewGroup parentGroup = mRootView.findViewById(R.id.root);
        if (parentGroup == null) {
            return;
        }

        // Indeterminate and large, centered inside the root with FrameLayout parameters.
        mProgressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleLarge);
        mProgressBar.setIndeterminate(true);
        mProgressBar.setVisibility(View.VISIBLE);
        int progressBarSize = (int) requireContext().getResources().getDimension(R.dimen.progress_bar_size);
        // getDimension already returns pixels, so the value is used as the pixel size directly.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(progressBarSize, progressBarSize);
        params.gravity = Gravity.CENTER;
        parentGroup.addView(mProgressBar, params);
    }

    /**
     * Runs the same UI setup from mUserSettings directly, without waiting for a settings fetch.
     */
    public void unitTestSetup() {
        setupUI();
    }
}
