/*
 * Lets the user choose to create a patient or a care-partner account and reports the choice to the
 * host through ChooseUserTypeFragmentListener. The optional origin argument changes only the
 * title: when it equals "FORGOT_USER_NAME_OR_PSWD" the title becomes type_of_user_title, and
 * otherwise the layout's title stays. The listener is held from onAttach to onDetach, and both
 * button handlers do nothing while it is null.
 */
package com.pe.login.createAccount;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pe.RalrolixFragment;
import com.pe.R;
import com.pe.common.AppConstants;

@SuppressLint("NonConstantResourceId")
public class ChooseUserTypeFragment extends RalrolixFragment {

    @BindView(R.id.type_of_user_title) protected TextView typeOfUserTitle;
    @BindView(R.id.button_create_patient_account) protected View buttonCreatePatientAccount;
    @BindView(R.id.button_create_care_partner_account) protected View buttonCreateCarePartnerAccount;

    /**
     * Sets no arguments, so onCreateView keeps the layout's title.
     */
    public static ChooseUserTypeFragment newInstance() {
        return new ChooseUserTypeFragment();
    }

    public static ChooseUserTypeFragment newInstance(String origin) {
        ChooseUserTypeFragment chooseUserTypeFragment = new ChooseUserTypeFragment();

        Bundle bundle = new Bundle();
        bundle.putString("ORIGIN", origin);
        chooseUserTypeFragment.setArguments(bundle);

        return chooseUserTypeFragment;
    }

    @FunctionalInterface
    public interface ChooseUserTypeFragmentListener {
        /**
         * Called when user chooses a type of user to create account with.
         * @param role chosen role
         */
        void onUserTypeChosen(final AppConstants.AppRole role);
    }

    /**
     * Set only when the host context implements the interface.
     */
    private ChooseUserTypeFragmentListener listener;

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);

        if (context instanceof ChooseUserTypeFragmentListener) {
            listener = (ChooseUserTypeFragmentListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_user_type, container, false);
        ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            String origin = bundle.getString("ORIGIN");
            // The null check is needed because getString returns null when the key is absent, as
            // it is for instances made without an origin.
            if (origin != null && origin.equals("FORGOT_USER_NAME_OR_PSWD")) {
                typeOfUserTitle.setText(R.string.type_of_user_title);
            }
        }

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing it stops the fragment from holding the detached host, and any later click goes
        // nowhere.
        listener = null;
    }

    @OnClick(R.id.button_create_patient_account)
    protected void onButtonCreatePatientAccountClick() {
        if (listener != null) {
            // Example: tapping the patient button reports PATIENT, and the other button reports
            // CARE_PARTNER.
            listener.onUserTypeChosen(AppConstants.AppRole.PATIENT);
        }
    }

    @OnClick(R.id.button_create_care_partner_account)
    protected void onButtonCreateCarePartnerAccountClick() {
        if (listener != null) {
            listener.onUserTypeChosen(AppConstants.AppRole.CARE_PARTNER);
        }
    }
}
