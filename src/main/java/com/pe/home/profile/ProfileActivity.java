/*
 * Hosts the profile screen in a single container and switches it between the profile fragment and
 * two embedded web-link fragments for insurance and medical ID. The profile fragment is added only
 * on first creation. The web fragments replace it and go on the back stack, and onBackPressed
 * either pops them or finishes the activity. Fragments call back through the listener interfaces
 * for header visibility, back navigation, file saving and token expiry, and the activity runs the
 * UI changes on the UI thread. blobDataType must be reported before a base64 PDF conversion is
 * requested, because the conversion reads it.
 */
package com.pe.home.profile;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.pe.RalrolixActivity;
import com.pe.R;
import com.pe.baseexternallinks.BaseExternalLinkFragment;
import com.pe.common.InactivityManager;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.miniservices.externallinks.ExternalLinkData;
import com.pe.datamanager.response.BlobDataType;
import com.pe.datamanager.response.IAMTokensResponseData;
import com.pe.datamanager.response.LoginErrorData;
import com.pe.datamanager.response.RequestError;
import com.pe.home.profile.insurance.InsuranceExternalLinkFragment;
import com.pe.home.profile.insurance.InsuranceExternalLinkInterface;
import com.pe.home.profile.medicalid.MedicalIdExternalLinkFragment;
import com.pe.home.profile.medicalid.MedicalIdExternalLinkInterface;
import com.pe.login.CountryCodeSelectionListener;
import com.pe.login.CountryCodeViewModel;
import com.pe.utils.AppLog;

import java.util.Locale;

public class ProfileActivity extends RalrolixActivity
        implements CountryCodeSelectionListener,
        ProfileFragment.ProfileFragmentListener,
        InsuranceExternalLinkInterface.Listener,
        MedicalIdExternalLinkInterface.Listener{

    /**
     * Boolean intent extra; when true, onResume opens the insurance web view once and then removes
     * the flag.
     */
    public static final String IS_OPEN_INSURANCE = "insurance";

    /**
     * Last type reported through blobDataType; it is null until that callback runs, and
     * convertBase64StringToPdfAndStoreIt dereferences it.
     */
    private BlobDataType blobDataType;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_actionbar);

        // Skipped on recreation because the fragment manager restores the existing fragment;
        // adding it again would stack a second ProfileFragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                    .add(R.id.container, ProfileFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public void blobDataType(BlobDataType blobDataType) {
        this.blobDataType = blobDataType;
    }

    @Override
    public void convertBase64StringToPdfAndStoreIt(String convertedObject) {
        // Takes the MIME type and file name from the most recent blobDataType call, so the two
        // callbacks must arrive in that order.
        convertBase64StringToPdfAndStoreIt(convertedObject, blobDataType.getMimeType(), blobDataType.getFileName());
    }

    @Override
    public void onBackClicked() {
        // Both tasks are queued on the UI thread in order, so the toolbar is shown after the back
        // handling has run.
        runOnUiThread(this::onBackPressed);
        runOnUiThread(this::showToolBar);
    }

    @Override
    public void hideHeader() {
        runOnUiThread(this::hideToolBar);
    }

    @Override
    public void showHeader() {
        runOnUiThread(this::showToolBar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing the extra after navigating stops a later resume from opening the insurance view
        // again.
        if (getIntent().getBooleanExtra(IS_OPEN_INSURANCE, false)) {
            navigateToInsuranceWebViewFragment();
            getIntent().removeExtra(IS_OPEN_INSURANCE);
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // Back is decided by which fragment currently fills the container, not by the back stack
        // depth.
        Fragment fragment = mFragmentManager.findFragmentById(R.id.container);

        if (fragment instanceof InsuranceExternalLinkFragment) {
            // Popping returns to the fragment the insurance view replaced; unlike the medical ID
            // case, the header is left as it is.
            getSupportFragmentManager().popBackStackImmediate();
            return;
        } else if (fragment instanceof MedicalIdExternalLinkFragment) {
            showHeader();
            getSupportFragmentManager().popBackStackImmediate();
            return;
        }
        // Any other fragment, including ProfileFragment or none at all, closes the activity; super
        // is not called, so finish is the only default handling.
        finish();
    }

    @Override
    public void onCountryCodeSelected(CountryCodeViewModel countryCodeViewModel) {
        // The old country is read before saveLocale overwrites it, so the fragment receives both
        // values, for example "US" then "GB".
        final Locale savedLocalle = mLocaleUtil.getSavedLocalle();
        final String countryAbbrevOld = savedLocalle.getCountry();
        final String countryAbbrevNew = countryCodeViewModel.getCountryAbbrev();
        mLocaleUtil.saveLocale(countryCodeViewModel.getCountryAbbrev());
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // Only a ProfileFragment that is still attached is notified; if a web fragment is showing,
        // the locale is saved but no fragment is told.
        if (fragment instanceof ProfileFragment && fragment.isAdded()) {
            ((ProfileFragment) fragment).notifyLocaleChanged(countryAbbrevOld, countryAbbrevNew);
        }
    }

    @Override
    public void navigateToInsuranceWebViewFragment() {
        InsuranceExternalLinkFragment fragment = InsuranceExternalLinkFragment.newInstance(mSessionStorage.getExternalLinkUrlById(ExternalLinkData.ExternalLinkId.INSURANCEMFE), new InsuranceExternalLinkInterface(this), null);
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left, R.anim.slidein_left, R.anim.slideout_right)
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void navigateToMedicalIdWebViewFragment() {
        // An empty or null stored URL falls back to a fixed default before the fragment is
        // created.
        String medicalIdUrl = mSessionStorage.getExternalLinkUrlById(ExternalLinkData.ExternalLinkId.MEDICALIDMFEURL);
        if (TextUtils.isEmpty(medicalIdUrl)) {
            medicalIdUrl = "https://app.example/";
        }

        MedicalIdExternalLinkFragment fragment = MedicalIdExternalLinkFragment.newInstance(medicalIdUrl, new MedicalIdExternalLinkInterface(this), null);
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left, R.anim.slidein_left, R.anim.slideout_right)
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Method to get results
     *
     * @param requestCode request code
     * @param resultCode  result code
     * @param data        intent data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // Only upload results for the insurance fragment are forwarded, and only when data is
        // present, so a cancel with no data is dropped here.
        if(requestCode == BaseExternalLinkFragment.UPLOAD_DOCUMENT_CODE
                && (resultCode == RESULT_OK || resultCode == RESULT_CANCELED)
                && fragment instanceof InsuranceExternalLinkFragment) {
            if (data != null) {
                ((InsuranceExternalLinkFragment) fragment).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onTokenExpired() {
        // Requests a re-authentication code; on failure the session is expired through
        // InactivityManager, and on success the activity only logs.
        mDataManager.getIAMReAuthCode(new ServiceCallback<IAMTokensResponseData, RequestError<LoginErrorData>>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onError(RequestError<LoginErrorData> requestError) {
                InactivityManager.getInstance().expire();
            }

            @Override
            public void onSuccess(IAMTokensResponseData iamTokensResponseData) {
                AppLog.d("Successfully received new token");
            }
        });
    }
}
