/*
 * Settings screen fragment that shows the app name, version and build info, the user's phone
 * number with an SMS opt-in control, and rows for support, feedback, legal documents, biometrics
 * and treatments. User actions go to the host activity through OnSettingsListener, which is
 * captured in onAttach and cleared in onDetach. onCreateView binds the views, formats the patient
 * or care partner phone number and sets the opt-in stage from cached session data. onResume wires
 * click listeners and reloads the user's details from the server. mOptInStatus sets both the
 * button label and which request a tap sends, and each successful request triggers a refresh that
 * recomputes it.
 */
package com.pe.home.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrolix.biometriclibrary.BiometricsValidator;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.pe.RalrolixActivity;
import com.pe.RalrolixFragment;
import com.pe.MainApplication;
import com.pe.R;
import com.pe.common.AppConstants;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.miniservices.settings.models.usersettings.PatientTypeSetting;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.datamanager.response.TogglesResponseData;
import com.pe.login.parsers.CarePartnerResponseData;
import com.pe.login.parsers.Patient;
import com.pe.login.parsers.PatientResponseData;
import com.pe.login.parsers.PatientResponseFacility;
import com.pe.network.NetworkError;
import com.pe.utils.AppLog;

import icepick.State;

import java.util.Date;
import java.util.Objects;

/**
 * A simple {@link Fragment} subclass. Activities that contain this fragment must implement the
 * {@link SettingsFragment.OnSettingsListener} interface to handle interaction events. Use the
 * {@link SettingsFragment#newInstance} factory method to create an instance of this fragment.
 */
@SuppressLint("NonConstantResourceId")
public class SettingsFragment extends RalrolixFragment {

    /**
     * Argument key for the boolean that shows or hides the biometrics row and its separator;
     * onCreateView reads it with a default of false.
     */
    private static final String ARG_SHOW_BIOMETRICS_OPTION = "arg_show_biometrics_option";
    @BindView(R.id.text_view_biometrics)
    TextView textViewBiometrics;

    @BindView(R.id.separator_view_biometrics)
    View separatorViewBiometrics;

    @BindView(R.id.settings_trade_mark)
    TextView mAppTradeMark;
    @BindView(R.id.settings_app_build_number)
    TextView mAppBuildNumber;
    @BindView(R.id.settings_app_version)
    TextView mAppVersion;
    @BindView(R.id.settings_app_name)
    TextView mAppName;

    @BindView(R.id.settings_phone_number)
    TextView mPhoneText;

    @BindView(R.id.settings_opt_in_button)
    Button mOptInButton;

    @BindView(R.id.settings_opt_in)
    View mOptInLayout;

    @BindView(R.id.support_linear_layout)
    LinearLayout mSupportView;

    @BindView(R.id.feedback_linear_layout)
    LinearLayout mFeedbackView;

    @BindView(R.id.features_layout)
    LinearLayout featuresLayout;

    @BindView(R.id.linear_layout_legal_documents)
    LinearLayout linearLayoutLegalDocuments;

    @State
    OptInStatus mOptInStatus;
    /**
     * Host activity, cast in onAttach and set to null in onDetach; some handlers check it before
     * use because of this.
     */
    private OnSettingsListener mListener;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment SettingsFragment.
     */
    public static SettingsFragment newInstance(boolean showBiometricsOption) {
        SettingsFragment fragment = new SettingsFragment();
        Bundle bundle = new Bundle();
        // The flag is stored as an argument rather than a field, so it is still present when the
        // system recreates the fragment.
        bundle.putBoolean(ARG_SHOW_BIOMETRICS_OPTION, showBiometricsOption);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fills the About block from string resources and the application object; because onResume
     * calls it, the text is set again each time the screen becomes visible.
     */
    private void populateAboutInfo() {
        mAppName.setText(getResources().getString(R.string.application_name));
        mAppVersion.setText(getString(R.string.setting_version) + " " + MainApplication.getThis()
                                                                                       .getAppVersion(true));
        // When the settings_release_build_type resource reads "release" in any case, the build
        // number row is hidden; any other value shows the build label, a space and the build
        // number.
        if ("release".equalsIgnoreCase(getString(R.string.settings_release_build_type))) {
            mAppBuildNumber.setVisibility(View.GONE);
        } else {
            mAppBuildNumber.setText(getString(R.string.setting_build) + " " + MainApplication.getThis()
                                                                                             .getAppBuildNum());
        }
        // The trademark resource is a format string; the current year from the date utility is its
        // argument.
        mAppTradeMark.setText(
                getResources().getString(R.string.settings_trade_mark_text,
                                         mDateTimeUtil.getYear(new Date())));
    }

    /**
     * Fetches fresh details for the active role, stores the response back into session storage,
     * recomputes mOptInStatus and relabels the button. It returns without a request when there is
     * no session storage or no cached patient or care partner to take the id from. The progress
     * bar is shown in onPreExecute and dismissed on both success and error; on error the current
     * stage and label stay as they were.
     */
    private void refreshUserDetail() {
        if (mSessionStorage == null) {
            return;
        }

        // Any role other than PATIENT takes the care partner branch.
        if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
            if (mSessionStorage.getCurrentPatientDetails() == null) {
                return;
            }

            mDataManager.getPatientDetails(mSessionStorage.getCurrentPatientDetails().getPatientId(),
                                           new ServiceCallback<RalrolixResponse<PatientResponseData>, NetworkError>() {
                                               @Override
                                               public void onError(NetworkError networkError) {
                                                   dismissProgressBar();
                                               }

                                               @Override
                                               public void onSuccess(RalrolixResponse<PatientResponseData> patientResponse) {
                                                   // The new data is stored first, so later opt-in and
                                                   // opt-out calls read their id from the updated
                                                   // session object.
                                                   mSessionStorage.setCurrentPatientDetails(patientResponse.getData());
                                                   determineOptInStatus(patientResponse.getData());
                                                   setOptInButtonText();
                                                   dismissProgressBar();
                                               }

                                               @Override
                                               public void onPreExecute() {
                                                   showProgressBar();
                                               }
                                           });
        } else {

            if (mSessionStorage.getCurrentCPdetails() == null) {
                return;
            }

            // The care partner id comes from the cached care partner details, and the response
            // replaces them in session storage.
            mDataManager.getCarePartnerDetails(mSessionStorage.getCurrentCPdetails().getCarePartnerId(),
                                               new ServiceCallback<RalrolixResponse<CarePartnerResponseData>, NetworkError>() {
                                                   @Override
                                                   public void onError(NetworkError networkError) {
                                                       dismissProgressBar();
                                                   }

                                                   @Override
                                                   public void onSuccess(RalrolixResponse<CarePartnerResponseData> carePartnerDetailsResponse) {
                                                       mSessionStorage.setCurrentCPdetails(carePartnerDetailsResponse.getData());
                                                       // Unlike the patient path, the care partner stage
                                                       // also depends on the DOUBLE_OPTIN toggle.
                                                       determineCarePartnerOptInStatus(carePartnerDetailsResponse.getData());
                                                       setOptInButtonText();
                                                       dismissProgressBar();
                                                   }

                                                   @Override
                                                   public void onPreExecute() {
                                                       showProgressBar();
                                                   }
                                               });
        }
    }

    /**
     * Sends the opt-in request for the current role's id; it serves both the first opt-in (OptIn0)
     * and the resend (OptIn1). On success it re-reads the user details so the stage and label
     * follow the server's new state; on error it only dismisses the progress bar.
     */
    private void sendOptIn() {
        if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
            mDataManager.doSettingsOptIn(mSessionStorage.getCurrentPatientDetails().getPatientId(),
                                         new ServiceCallback<Object, NetworkError>() {
                                             @Override
                                             public void onError(NetworkError networkError) {
                                                 dismissProgressBar();
                                             }

                                             @Override
                                             public void onPreExecute() {
                                                 showProgressBar();
                                             }

                                             @Override
                                             public void onSuccess(Object o) {
                                                 // The bar is dismissed before refreshUserDetail,
                                                 // whose own onPreExecute shows it again for the
                                                 // follow-up request.
                                                 dismissProgressBar();
                                                 refreshUserDetail();
                                             }
                                         });
        } else {
            mDataManager.doSettingsCarePartnerOptIn(mSessionStorage.getCurrentCPdetails().getCarePartnerId(),
                                                    new ServiceCallback<Object, NetworkError>() {
                                                        @Override
                                                        public void onError(NetworkError networkError) {
                                                            dismissProgressBar();
                                                        }

                                                        @Override
                                                        public void onPreExecute() {
                                                            showProgressBar();
                                                        }

                                                        @Override
                                                        public void onSuccess(Object o) {
                                                            dismissProgressBar();
                                                            refreshUserDetail();
                                                        }
                                                    });
        }
    }

    /**
     * Asks for confirmation first. The opt-out request for the current role is sent only from the
     * positive button, and the negative button's handler is empty. As with opt-in, success
     * triggers refreshUserDetail to recompute the stage.
     */
    private void sendOptOut() {

        // The button labels are upper-cased forms of the OK and cancel strings.
        mAppDialogCreator.getAlertDialog(getActivity(),
                                             getString(R.string.settings_opt_out_dialog_title),
                                             getString(R.string.settings_opt_out_dialog_message),
                                             getString(R.string.dialog_ok).toUpperCase(),
                                             getString(R.string.cancel).toUpperCase(),
                                             (dialog, which) -> {
                                                 // The role is checked when the user confirms, not
                                                 // when the dialog is opened.
                                                 if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
                                                     mDataManager.doSettingsOptOut(mSessionStorage.getCurrentPatientDetails().getPatientId(),
                                                                                   new ServiceCallback<Object, NetworkError>() {
                                                                                       @Override
                                                                                       public void onError(NetworkError networkError) {
                                                                                           dismissProgressBar();
                                                                                       }

                                                                                       @Override
                                                                                       public void onPreExecute() {
                                                                                           showProgressBar();
                                                                                       }

                                                                                       @Override
                                                                                       public void onSuccess(Object o) {
                                                                                           dismissProgressBar();
                                                                                           refreshUserDetail();
                                                                                       }
                                                                                   });
                                                 } else {
                                                     mDataManager.doSettingsCarePartnerOptOut(mSessionStorage.getCurrentCPdetails().getCarePartnerId(),
                                                                                              new ServiceCallback<Object, NetworkError>() {
                                                                                                  @Override
                                                                                                  public void onError(NetworkError networkError) {
                                                                                                      dismissProgressBar();
                                                                                                  }

                                                                                                  @Override
                                                                                                  public void onPreExecute() {
                                                                                                      showProgressBar();
                                                                                                  }

                                                                                                  @Override
                                                                                                  public void onSuccess(Object o) {
                                                                                                      dismissProgressBar();
                                                                                                      refreshUserDetail();
                                                                                                  }
                                                                                              });
                                                 }

                                             }, (dialog, which) -> {

                                              }).show();
    }

    /**
     * The host context must implement OnSettingsListener; any other host makes attachment fail
     * with a ClassCastException whose message includes the context.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            mListener = (OnSettingsListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * The support and feedback handlers are wired in setUp and pass the click straight to the
     * listener.
     */
    private void onSupportClick(View v) {

        mListener.onViewTechnicalSupport();
    }

    private void onFeedbackClick(View v) {
        mListener.onViewFeedbackPage();
    }

    /**
     * Acts only when a listener is attached and the host is a RalrolixActivity. The navigation
     * icon is set to false before the listener opens the legal document link in a web view, and
     * onResume sets it back to true.
     */
    private void onLegalDocumentsClick(View v) {
        if (mListener != null && getActivity() instanceof RalrolixActivity) {
            ((RalrolixActivity) getActivity()).updateNavigationIcon(false);
            mListener.onLoadUrlWebView(getString(R.string.legal_document_link));
        }
    }

    /**
     * Wired only when the biometric login toggle allows it and biometrics are enrolled; it passes
     * false as fingerprintVerified.
     */
    private void onBiometricsClick(View v) {
        mListener.onBiometricsSettingClicked(false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops the fragment from holding on to the activity it has left.
        mListener = null;
    }

    @OnClick(R.id.settings_logout)
    public void onClickLogout() {
        mListener.logout();
    }

    /**
     * Picks the request from the current stage: OptIn0 and OptIn1 both call sendOptIn (first
     * opt-in or resend), and OptIn2 asks to opt out. The stage is set in onCreateView and after
     * each refresh by determineOptInStatus or determineCarePartnerOptInStatus.
     */
    @OnClick(R.id.settings_opt_in_button)
    public void onOptInClick() {

        switch (mOptInStatus) {
            case OptIn0:
            case OptIn1:
                sendOptIn();
                break;
            case OptIn2:
                sendOptOut();
                break;
        }
    }

    /**
     * Runs each time the screen returns to the foreground. It sets the About text and click
     * listeners, starts a server refresh of the user details, then sets the action bar title and
     * navigation icon when hosted by a RalrolixActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        populateAboutInfo();

        setUp();

        refreshUserDetail();

        // updateNavigationIcon(true) here undoes the false that is set before leaving for the
        // legal documents or wrong-number screens.
        if (getActivity() instanceof RalrolixActivity) {
            // requireNonNull throws if the activity has no support action bar.
            Objects.requireNonNull(((RalrolixActivity) getActivity()).getSupportActionBar())
                   .setTitle(R.string.settings_header_text);
            ((RalrolixActivity) getActivity()).updateNavigationIcon(true);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        ButterKnife.bind(this, view);
        // The biometrics row is hidden unless the fragment was created with the argument set to
        // true; missing arguments count as false.
        showBiometricsItem(getArguments() != null && getArguments().getBoolean(ARG_SHOW_BIOMETRICS_OPTION, false));
        PatientResponseData currentPatient = mSessionStorage.getCurrentPatientDetails();
        CarePartnerResponseData currentCP = mSessionStorage.getCurrentCPdetails();

        // phoneNumber stays null when there is no matching user, no session storage, or the stored
        // number cannot be parsed, and a null value hides the opt-in layout below.
        String phoneNumber = null;
        Phonenumber.PhoneNumber lcProtoNumber;
        // The saved locale's country is the default region, so a number without an international
        // prefix is parsed as a local number of that country.
        String countryCode = mLocaleUtil.getSavedLocalle()
                                        .getCountry();
        try {
            // Only PATIENT and CARE_PARTNER are matched here, and each needs its cached details;
            // every other case leaves lcProtoNumber null.
            if (null != mSessionStorage) {
                if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT && currentPatient != null) {
                    lcProtoNumber = mPhoneNumberUtil.parse(currentPatient.getPhone(), countryCode);
                } else if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.CARE_PARTNER && currentCP != null) {
                    lcProtoNumber = mPhoneNumberUtil.parse(currentCP.getTelNumber(), countryCode);
                } else {
                    lcProtoNumber = null;
                }
            } else {
                lcProtoNumber = null;
            }

            if (null != lcProtoNumber) {
                // The number is formatted in national style and prefixed with whatever the locale
                // utility's getPrependWhileNotFocused returns.
                phoneNumber = mLocaleUtil.getPrependWhileNotFocused() + mPhoneNumberUtil.format(lcProtoNumber,
                                                                                                 PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
            }

        } catch (NumberParseException e) {
            // A parse failure is only printed to standard error, and phoneNumber stays null.
            e.printStackTrace(System.err);
        }

        boolean isOptInShown = mConfigurationManager.isToggleReadGranted(TogglesResponseData.ToggleType.APP_SETTINGS_SMS_OPTIN_SHOW);

        // The opt-in layout is visible only when the APP_SETTINGS_SMS_OPTIN_SHOW toggle grants
        // read access and a phone number was formatted. For example, a granted toggle with a
        // failed parse gives GONE.
        mOptInLayout.setVisibility(!isOptInShown || phoneNumber == null ? View.GONE : View.VISIBLE);
        mPhoneText.setText(phoneNumber == null ? "" : phoneNumber);

        // Seeds mOptInStatus from cached session data, so the label is right before the refresh
        // started in onResume finishes. With neither user, the previous value, which may have been
        // restored, is kept.
        if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT && currentPatient != null) {
            determineOptInStatus(currentPatient);
        } else if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.CARE_PARTNER && currentCP != null) {
            determineCarePartnerOptInStatus(currentCP);
        }

        // setOptInButtonText treats a status that is still null as OptIn0.
        setOptInButtonText();
        setFeaturesLayoutVisibility();

        return view;
    }

    /**
     * If the Treatments feature is off, the row is hidden. If it is on, the row is hidden for care
     * partners and shown for other roles, unless TreatmentsHHDView is also enabled. In that case a
     * non-care-partner sees the row only when the treatment type name equals the peritoneal
     * dialysis value, ignoring case.
     */
    private void setFeaturesLayoutVisibility() {
        if (mSessionStorage == null) {
            AppLog.e("No session storage to get feature flags");
            return;
        }

        if (mSessionStorage.isFeatureEnabled("Treatments")) {
            featuresLayout.setVisibility(mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.CARE_PARTNER ? View.GONE :
                    View.VISIBLE);
            if (mSessionStorage.isFeatureEnabled("TreatmentsHHDView")
                    && mSessionStorage.getCurrentAppRole() != AppConstants.AppRole.CARE_PARTNER) {
                // This later assignment overrides the VISIBLE set just above; for example, a
                // patient with another treatment type ends up GONE.
                String miniServicePatient = mSessionStorage.getMiniServicePatient().getTreatmentTypeName();
                featuresLayout.setVisibility(miniServicePatient.equalsIgnoreCase(PatientTypeSetting.PatientType.PERITONEAL_DIALYSIS.getValue()) ? View.VISIBLE :
                        View.GONE);
            }
        } else {
            featuresLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a Patient that carries only the facility phone number, which is null when there is no
     * facility, and hands it to the listener after setting the navigation icon to false. Nothing
     * is sent unless a listener is attached and the host is a RalrolixActivity.
     */
    @OnClick(R.id.wrong_number_button)
    public void onWrongNumberClicked() {
        Patient patient = new Patient();
        PatientResponseFacility facility = mSessionStorage.getCurrentPatientDetails().getFacility();
        String facilityPhoneNumber = facility != null ? facility.getFacilityPhoneNumber() : null;
        patient.setFacilityPhoneNumber(facilityPhoneNumber);
        if (mListener != null && getActivity() instanceof RalrolixActivity) {
            ((RalrolixActivity) getActivity()).updateNavigationIcon(false);
            mListener.onWrongNumberClicked(patient);
        }
    }

    @OnClick(R.id.features_layout)
    public void onTreatmentsClick() {
        // The listener may be null once the fragment has been detached.
        if (mListener != null) {
            mListener.onTreatmentsSettingClicked();
        }
    }

    /**
     * Attaches click listeners to the feedback, support and legal document rows; onResume calls
     * it, so the views bound in onCreateView already exist.
     */
    private void setUp() {
        mFeedbackView.setOnClickListener(this::onFeedbackClick);
        mSupportView.setOnClickListener(this::onSupportClick);
        linearLayoutLegalDocuments.setOnClickListener(this::onLegalDocumentsClick);
        // The biometrics row gets a listener only when the BIOMETRIC_LOGIN toggle is read-granted
        // and the device reports enrolled biometrics; otherwise taps on the row do nothing even
        // when it is visible.
        if (mConfigurationManager.isToggleReadGranted(TogglesResponseData.ToggleType.BIOMETRIC_LOGIN) && BiometricsValidator.hasBiometricsEnrolled(getContext())) {
            textViewBiometrics.setOnClickListener(this::onBiometricsClick);
        }
    }

    /**
     * Maps the stage to a label: OptIn0 gives opt in, OptIn1 gives resend and OptIn2 gives opt
     * out.
     */
    private void setOptInButtonText() {

        OptInStatus status = mOptInStatus == null ? OptInStatus.OptIn0 : mOptInStatus;

        switch (status) {
            case OptIn0:
                mOptInButton.setText(R.string.settings_opt_in);
                break;
            case OptIn1:
                mOptInButton.setText(R.string.settings_resend);
                break;
            case OptIn2:
                mOptInButton.setText(R.string.settings_opt_out);
                break;
        }
    }

    /**
     * Sets the patient stage from the two SMS opt-in fields: both null gives OptIn0, only the
     * second null gives OptIn1, and a non-null second field gives OptIn2 whatever the first holds.
     */
    private void determineOptInStatus(PatientResponseData patientDetails) {
        if (null == patientDetails.getSmsOptIn1() && null == patientDetails.getSmsOptIn2()) {
            mOptInStatus = OptInStatus.OptIn0;
        } else if (null == patientDetails.getSmsOptIn2()) {
            mOptInStatus = OptInStatus.OptIn1;
        } else {
            mOptInStatus = OptInStatus.OptIn2;
        }
    }

    /**
     * With DOUBLE_OPTIN enabled, care partners follow the same three-stage rule as patients.
     * Otherwise there is no resend stage, and the first opt-in field alone chooses between OptIn0
     * and OptIn2.
     */
    private void determineCarePartnerOptInStatus(CarePartnerResponseData carePartnerDetails) {
        if (mConfigurationManager.isToggleEnabled(TogglesResponseData.ToggleType.DOUBLE_OPTIN)) {
            if (carePartnerDetails.getSMSOptInOne() == null && carePartnerDetails.getSMSOptInTwo() == null) {
                mOptInStatus = OptInStatus.OptIn0;
            } else if (carePartnerDetails.getSMSOptInTwo() == null) {
                mOptInStatus = OptInStatus.OptIn1;
            } else {
                mOptInStatus = OptInStatus.OptIn2;
            }
        } else {

            // For example, a set first field with a null second gives OptIn1 under double opt-in
            // but OptIn2 here.
            if (carePartnerDetails.getSMSOptInOne() == null) {
                mOptInStatus = OptInStatus.OptIn0;
            } else {
                mOptInStatus = OptInStatus.OptIn2;
            }
        }
    }

    /**
     * The separator follows the row, so no stray divider is left when biometrics is hidden.
     */
    private void showBiometricsItem(boolean show) {
        textViewBiometrics.setVisibility(show ? View.VISIBLE : View.GONE);
        separatorViewBiometrics.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Callbacks the host activity must implement; each user action on this screen is handed to one
     * of these methods.
     */
    public interface OnSettingsListener {
        void logout();

        void onViewTechnicalSupport();

        void onViewFeedbackPage();

        void onTreatmentsSettingClicked();

        void onWrongNumberClicked(Patient patient);

        void onLoadUrlWebView(String url);

        /**
         * This fragment always passes false.
         */
        void onBiometricsSettingClicked(boolean fingerprintVerified);
    }
}
