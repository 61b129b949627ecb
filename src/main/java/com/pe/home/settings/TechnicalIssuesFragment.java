/*
 * Shows a technical-issues screen whose support button dials a number read from the configuration
 * manager. onCreateView inflates the layout and binds it with ButterKnife, which routes the
 * button's click to onCallClicked. onResume sets the action bar title and navigation icon each
 * time the screen comes back to the front. The configured number is parsed and formatted with
 * libphonenumber and then handed to PhoneUtil to place the call.
 */
package com.pe.home.settings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.pe.RalrolixActivity;
import com.pe.RalrolixFragment;
import com.pe.R;
import com.pe.datamanager.response.CareProviderResponseData;
import com.pe.utils.PhoneUtil;

import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class TechnicalIssuesFragment extends RalrolixFragment {

    private CareProviderResponseData mPatientCareTeam;

    public static TechnicalIssuesFragment newInstance() {
        return new TechnicalIssuesFragment();
    }

    @OnClick(R.id.help_call_support_button)
    public void onCallClicked() {
        String supportPhoneNumber = mConfigurationManager.getTechnicalSupportContactNumber();
        PhoneNumber phoneNumber;
        try {
            // With a null default region, only numbers written with a leading '+' and country code
            // parse. Anything else raises NumberParseException.
            phoneNumber = mPhoneNumberUtil.parse(supportPhoneNumber, null);
            // The number is dialled in E.164 form with its country code. For example, "+1
            // 800 555 0100" becomes "+18005550100".
            String callablePhoneNumber = mPhoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
            PhoneUtil.callNumber(requireActivity(), callablePhoneNumber);
        } catch (NumberParseException invalidNumberException) {
            // A number that cannot be parsed is only printed to standard error. The tap then does
            // nothing visible to the user.
            invalidNumberException.printStackTrace(System.err);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_technical_issues, container, false);
        // Binding has to follow inflation because the lookups search the inflated view tree. The
        // Unbinder that bind returns is not stored here.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Title and icon are set only when the host is a RalrolixActivity. requireNonNull throws if
        // that activity has no support action bar.
        if (getActivity() instanceof RalrolixActivity) {
            ActionBar supportActionBar = ((RalrolixActivity) getActivity()).getSupportActionBar();
            Objects.requireNonNull(supportActionBar).setTitle(R.string.technical_issues_header);
            ((RalrolixActivity) getActivity()).updateNavigationIcon(false);
        }
    }

}
