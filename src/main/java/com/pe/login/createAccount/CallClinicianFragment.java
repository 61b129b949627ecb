/*
 * Builds the screen from its arguments. newInstance packs the patient, the type's ordinal and the
 * SMS flag into a Bundle. onCreateView unpacks them, shows or hides the SMS option, and chooses
 * the header, button and description texts by type and by whether the patient is a CarePartner.
 * Clicks reach the host through CallClinicianListener, which is captured in onAttach only if the
 * host implements it; otherwise every click does nothing. Before it reports a call click,
 * onCallClicked checks that the patient has the phone number the type needs, and shows an alert
 * instead when it does not.
 */
package com.pe.login.createAccount;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pe.RalrolixActivity;
import com.pe.RalrolixFragment;
import com.pe.R;
import com.pe.login.parsers.CarePartner;
import com.pe.login.parsers.Patient;

import java.util.Objects;

/**
 * Asks the user to contact the clinician for a validation code or username.
 * <p>
 * The message depends on whether the account is for a patient or a care partner:
 * care partners get an email, patients call the clinician.
 */
@SuppressLint("NonConstantResourceId")
public class CallClinicianFragment extends RalrolixFragment {

    /**
     * Travels through the arguments as its ordinal and is restored with values()[index], so both
     * sides rely on the constants' order.
     */
    public enum CallClinicianType {
        CODE,
        USERNAME,
        WRONG_NUMBER,
    }

    public interface CallClinicianListener {
        void onCallClicked(CallClinicianType type);
        void onSMSValidationClicked();
        void onAlreadyHaveCodeClicked();
    }

    /**
     * Read from the arguments in onCreateView; onCallClicked dereferences it without a null check.
     */
    private Patient mPatient;
    private CallClinicianType mCallClinicianType;
    /**
     * Null when the host does not implement the interface; every click handler checks for this
     * before forwarding.
     */
    private CallClinicianListener mListener;

    @BindView(R.id.call_clinician_rec_sms) protected TextView mRecSmsText;
    @BindView(R.id.call_clinician_rec_sms_description) protected TextView mRecSmsTextDesc;
    @BindView(R.id.you_must_have_a_code_text) @SuppressLint("NonConstantResourceId") protected TextView mHeaderText;
    @BindView(R.id.call_clinician_already_have_code_text) protected TextView mAlreadyHaveText;
    @BindView(R.id.call_clinician_button) protected Button mCallButton;

    public static CallClinicianFragment newInstance(Patient patient, CallClinicianType type, boolean smsEnabled) {
        CallClinicianFragment fragment = new CallClinicianFragment();

        Bundle args = new Bundle();
        args.putParcelable("INTENT_PATIENT", patient);
        args.putInt("INTENT_CALL_CLINICIAN_TYPE", type.ordinal());
        args.putBoolean("INTENT_SMS_ENABLED", smsEnabled);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof CallClinicianListener) {
            mListener = (CallClinicianListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_call_clinician, container, false);
        ButterKnife.bind(this, view);

        Bundle args = getArguments();
        if (args != null) {
            mPatient = (Patient) args.getParcelable("INTENT_PATIENT");
            // getInt returns 0 when the key is absent, which maps to CODE.
            int typeIndex = args.getInt("INTENT_CALL_CLINICIAN_TYPE");
            mCallClinicianType = CallClinicianType.values()[typeIndex];
            boolean smsEnabled = args.getBoolean("INTENT_SMS_ENABLED");
            // Both SMS views are shown or hidden together from the single flag.
            mRecSmsText.setVisibility(smsEnabled ? View.VISIBLE : View.GONE);
            mRecSmsTextDesc.setVisibility(smsEnabled ? View.VISIBLE : View.GONE);
            // Example: CODE for a CarePartner shows the email texts, while CODE for any other
            // patient shows the call texts. In USERNAME, the patient branch changes no button text
            // and the care-partner branch leaves the already-have-code text at its layout
            // visibility. WRONG_NUMBER changes only the header and hides that text.
            switch (mCallClinicianType) {
                case CODE:
                    // A null patient fails instanceof and takes the call branch.
                    if (mPatient instanceof CarePartner) {
                        mHeaderText.setText(R.string.validationcode_security_email);
                        mCallButton.setText(R.string.email_validation_code);
                        mRecSmsTextDesc.setText(R.string.createaccount_rec_sms_description_code_email);
                    } else {
                        mHeaderText.setText(R.string.validationcode_security_call);
                        mCallButton.setText(R.string.call_clinician);
                        mRecSmsTextDesc.setText(R.string.createaccount_rec_sms_description_code_call);
                    }
                    mAlreadyHaveText.setVisibility(View.VISIBLE);
                    break;
                case USERNAME:
                    if (mPatient instanceof CarePartner) {
                        mHeaderText.setText(R.string.forgot_username_get_email_header);
                        mCallButton.setText(R.string.email_username);
                        mRecSmsTextDesc.setText(R.string.createaccount_rec_sms_description_code_email);
                    } else {
                        mHeaderText.setText(R.string.forgot_username_call_clinician_header);
                        mRecSmsTextDesc.setText(R.string.createaccount_rec_sms_description_username_call);
                        mAlreadyHaveText.setVisibility(View.GONE);
                    }
                    break;
                case WRONG_NUMBER:
                    mHeaderText.setText(R.string.call_clinician_wrong_number_header);
                    mAlreadyHaveText.setVisibility(View.GONE);
                    break;
            }
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The title is set only when the host is a RalrolixActivity; requireNonNull throws if that
        // activity has no support action bar.
        if (getActivity() instanceof RalrolixActivity) {
            ActionBar actionBar = ((RalrolixActivity)getActivity()).getSupportActionBar();
            Objects.requireNonNull(actionBar).setTitle(R.string.cn_call_contact_item_title);
        }
    }

    @OnClick(R.id.call_clinician_rec_sms)
    public void onRecSmsClicked() {
        if (mListener != null) {
            mListener.onSMSValidationClicked();
        }
    }

    @OnClick(R.id.call_clinician_already_have_code_text)
    public void onAlreadyHaveCodeClicked() {
        if (mListener != null) {
            mListener.onAlreadyHaveCodeClicked();
        }
    }

    @OnClick(R.id.call_clinician_button)
    public void onCallClicked() {
        if (mListener != null) {
            // WRONG_NUMBER needs the facility number, and the other types need the clinician
            // contact phone. Example: USERNAME with no clinician phone shows the dialog and
            // returns, and the listener is not told.
            if (mCallClinicianType == CallClinicianType.WRONG_NUMBER) {
                if (!mPatient.hasFacilityPhoneNumber()) {
                    showDialog();
                    return;
                }
            } else if (!mPatient.hasClinicianContactPhone()) {
                showDialog();
                return;
            }
            // Reached only when the listener exists and the required number is present.
            mListener.onCallClicked(mCallClinicianType);
        }
    }

    private void showDialog() {
        // Tells the user that no phone number is available; the lambda passed here only dismisses
        // the dialog.
        mAppDialogCreator.getAlertDialog(getContext(), getString(R.string.call_clinician_phone_unavailable_title),
                getString(R.string.call_clinician_phone_unavailable), getString(R.string.ok),
                null, (dialogInterface, i) -> dialogInterface.dismiss(), null).show();
    }
}
