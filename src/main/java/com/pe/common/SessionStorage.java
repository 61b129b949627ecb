/*
 * Holds the signed-in session for the app as one shared object: role, patient or care-partner
 * records, care providers, auth and IAM token responses, base URL, cookie, feature flags and
 * external links. Fields marked @State are written to and read from a Bundle through
 * saveStateToBundle and restoreStateFromBundle, which Icepick routes through
 * SessionStorage$$Icepick, so adding such a field means adding matching keys there. The user key
 * is the exception: it lives in AppPreferences, and getUserKey and setUserKey go to the
 * preferences on each call. clearSessionData and clearUserSession reset only part of the state.
 */
package com.pe.common;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Base64;
import android.webkit.WebStorage;

import com.pe.datamanager.miniservices.auth.MiniServiceAuthData;
import com.pe.datamanager.miniservices.externallinks.ExternalLinkData;
import com.pe.datamanager.miniservices.facilities.model.FeatureFlagsResponseData;
import com.pe.datamanager.miniservices.patients.models.Patient;
import com.pe.datamanager.response.CareProviderResponseData;
import com.pe.datamanager.response.IAMAuthResponseData;
import com.pe.datamanager.response.IAMTokensResponseData;
import com.pe.datamanager.response.PIAMUserInfoResponse;
import com.pe.datamanager.response.TokensResponseData;
import com.pe.datamanager.response.piam.PIAMOpenIdConfiguration;
import com.pe.login.parsers.CarePartnerResponseData;
import com.pe.login.parsers.PatientResponseData;
import com.pe.utils.AppLog;
import com.pe.utils.EncryptUtil;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.crypto.SecretKey;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SessionStorage {

    private final ConfigurationManager mConfigurationManager;
    private final AppPreferences mAppPreferences;

    /**
     * Cached copy of the user key; getUserKey overwrites it from AppPreferences before returning,
     * so the preference is the value that counts.
     */
    @State
    protected String mKey;

    @State
    protected AppConstants.AppRole currentRole;

    @Inject
    public SessionStorage(ConfigurationManager configurationManager, AppPreferences appPreferences) {
        this.mConfigurationManager = configurationManager;
        this.mAppPreferences = appPreferences;
    }

    @State
    protected PatientResponseData mLoggedInPatientData = null;
    @State
    protected Patient mMiniServicePatient = null;
    @State
    protected CarePartnerResponseData mCarePartnerResponse = null;
    @State
    protected ArrayList<CareProviderResponseData> mCareProviderResponse = null;
    @State
    protected Bundle mFilterBundle = null;
    @State
    protected int mGenderSelector = 0;
    @State
    protected String mAddCPTrigger = "PROFILE_ADD_CP_TRIGGER";
    @State
    protected TokensResponseData authTokenBundle = null;
    @State
    protected IAMAuthResponseData iamAuthResponseData = null;
    @State
    protected IAMTokensResponseData iamTokensResponseData = null;
    @State
    protected PIAMUserInfoResponse piamUserInfoResponse = null;
    @State
    protected PIAMOpenIdConfiguration piamOpenIdConfiguration = null;
    @State
    protected String mBaseUrl;
    @State
    protected String mSetCookieValue = null;
    /**
     * -1 is the fallback getParticipantId returns when no patient or care-partner record is set
     * and no id was stored.
     */
    @State
    protected int participantId = -1;
    @State
    protected MiniServiceAuthData miniServiceAuthData = null;
    @State
    protected HashMap<String, FeatureFlagsResponseData> featureFlagsResponseData;

    @State
    protected String tokenExpirationTime;
    @State
    protected String codeVerifier;
    @State
    protected ArrayList<ExternalLinkData> externalLinks = null;

    /**
     * Drops only the filter bundle and the main token bundle; IAM, mini-service auth, cookie and
     * user records are kept.
     */
    public void clearSessionData() {
        mFilterBundle = null;
        authTokenBundle = null;
    }

    /**
     * Session data is cleared first, then the user records, then all WebStorage data of the app's
     * WebViews. setUserKey(null) does not delete the stored key; it reloads it, or creates one if
     * none is stored.
     */
    public void clearUserSession() {
        clearSessionData();
        setUserKey(null);
        setCurrentPatientDetails(null);
        setMiniServicePatient(null);
        setCurrentCPdetails(null);
        setCurrentCareProvider(null);
        WebStorage.getInstance().deleteAllData();
    }

    public String getAddCPTrigger() {
        return mAddCPTrigger;
    }

    public String getAndroidSecureId(Context context) {
        return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    public String getCodeVerifier() {
        return codeVerifier;
    }

    public AppConstants.AppRole getCurrentAppRole() {
        return currentRole;
    }

    public CarePartnerResponseData getCurrentCPdetails() {
        return mCarePartnerResponse;
    }

    public List<CareProviderResponseData> getCurrentCareProviderData() {
        return mCareProviderResponse;
    }

    public PatientResponseData getCurrentPatientDetails() {
        return mLoggedInPatientData;
    }

    /**
     * Scans the links in order and returns the URL of the first one whose name, upper-cased with
     * Locale.ROOT, names the given enum constant; for example, a name "abc" is matched as "ABC". A
     * name with no matching constant makes valueOf throw, which is logged and that entry skipped.
     * With a null list or no match the result is the empty string.
     */
    public String getExternalLinkUrlById(ExternalLinkData.ExternalLinkId externalLinkId) {
        if (externalLinks != null) {
            for (ExternalLinkData data : externalLinks) {
                try {
                    ExternalLinkData.ExternalLinkId id = ExternalLinkData.ExternalLinkId.valueOf(data
                            .getExternalLinkName().toUpperCase(Locale.ROOT));
                    if (id == externalLinkId) {
                        return data.getExternalLinkUrl();
                    }
                }catch (IllegalArgumentException ex) {
                    AppLog.e("Error getting external link Id");
                }
            }
        }
        return "";
    }
    public ArrayList<ExternalLinkData> getExternalLinks() {
        return externalLinks;
    }

    public Bundle getFilterBundle() {
        return mFilterBundle;
    }

    public int getGenderSelecter() {
        return mGenderSelector;
    }

    public IAMAuthResponseData getIamAuthResponseData() {
        return iamAuthResponseData;
    }

    public IAMTokensResponseData getIamTokensResponseData() {
        return iamTokensResponseData;
    }

    public MiniServiceAuthData getMiniServiceAuthData() {
        return miniServiceAuthData;
    }

    public Patient getMiniServicePatient() {
        return mMiniServicePatient;
    }

    /**
     * Derives the id from the current role: for PATIENT it is the patient record's id, and for any
     * other role, null included, it is the care-partner id. Only when that record is null does it
     * return the stored participantId, e.g. -1 if setParticipantId was never called.
     */
    public int getParticipantId() {
        if (getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
            PatientResponseData patientDetails = getCurrentPatientDetails();
            if (patientDetails != null) {
                return patientDetails.getPatientId();
            }
        } else {
            CarePartnerResponseData responseData = getCurrentCPdetails();
            if (responseData != null) {
                return responseData.getCarePartnerId();
            }
        }
        return participantId;
    }

    public PIAMOpenIdConfiguration getPiamOpenIdConfiguration() {
        return piamOpenIdConfiguration;
    }

    public PIAMUserInfoResponse getPiamUserInfoResponse() {
        return piamUserInfoResponse;
    }

    public String getSetCookieValue() {
        return mSetCookieValue;
    }

    public String getTokenExpirationTime() {
        return tokenExpirationTime;
    }

    public TokensResponseData getTokensResponseData() {
        return authTokenBundle;
    }

    /**
     * Rereads the key from AppPreferences on every call and caches it in mKey; it may be null
     * until setUserKey has stored one.
     */
    public String getUserKey() {
        mKey = mAppPreferences.getUserKey();
        return mKey;
    }

    /**
     * Features default to on: with no flag map, or no entry for the name, the result is true. Only
     * a present entry decides, and an entry mapped to null throws NullPointerException from
     * requireNonNull.
     */
    public boolean isFeatureEnabled(String feature) {
        if (featureFlagsResponseData ==  null) {
            return true;
        }

        if (featureFlagsResponseData.containsKey(feature)) {
            return Objects.requireNonNull(featureFlagsResponseData.get(feature)).isEnabled();
        }
        return true;
    }

    public void restoreStateFromBundle(Bundle bundle) {
        Icepick.restoreInstanceState(this, bundle);
    }

    public void saveStateToBundle(Bundle bundle) {
        Icepick.saveInstanceState(this, bundle);
    }

    public void setAddCPTrigger(String trigger) {
        mAddCPTrigger = trigger;
    }

    public void setAppRole(AppConstants.AppRole appRole) {
        this.currentRole = appRole;
    }

    public void setAuthTokenBundle(TokensResponseData authResponseData) {
        authTokenBundle = authResponseData;
    }

    public void setBaseUrl(String url) {
        this.mBaseUrl = url;
    }

    public void setCodeVerifier(String codeVerifier) {
        this.codeVerifier = codeVerifier;
    }

    public void setCurrentCPdetails(CarePartnerResponseData patientData) {
        mCarePartnerResponse = patientData;
    }

    /**
     * The field is an ArrayList, the type the Bundle list put takes, so the argument is cast.
     * Callers must pass an ArrayList or null, because any other List type throws
     * ClassCastException.
     */
    public void setCurrentCareProvider(List<CareProviderResponseData> careProviderData) {
        mCareProviderResponse = (ArrayList) careProviderData;
    }

    public void setCurrentPatientDetails(PatientResponseData patientData) {
        this.mLoggedInPatientData = patientData;
    }

    public void setExternalLinks(ArrayList<ExternalLinkData> externalLinks) {
        this.externalLinks = externalLinks;
    }

    public void setFeatureFlagsResponseData(HashMap<String, FeatureFlagsResponseData> featureFlagsResponseData) {
        this.featureFlagsResponseData = featureFlagsResponseData;
    }

    public void setGenderSelecter(int genderSelecter) {
        this.mGenderSelector = genderSelecter;
    }

    public void setIamAuthResponseData(IAMAuthResponseData iamAuthResponseData) {
        this.iamAuthResponseData = iamAuthResponseData;
    }

    public void setIamTokensResponseData(IAMTokensResponseData iamTokensResponseData) {
        this.iamTokensResponseData = iamTokensResponseData;
    }

    public void setMiniServiceAuthBundle(MiniServiceAuthData miniServiceAuthData) {
        this.miniServiceAuthData = miniServiceAuthData;
    }

    public void setMiniServicePatient(Patient patient) {
        mMiniServicePatient = patient;
    }

    public void setParticipantId(int participantId) {
        this.participantId = participantId;
    }

    public void setPiamOpenIdConfiguration(PIAMOpenIdConfiguration piamOpenIdConfiguration) {
        this.piamOpenIdConfiguration = piamOpenIdConfiguration;
    }

    public void setPiamUserInfoResponse(PIAMUserInfoResponse piamUserInfoResponse) {
        this.piamUserInfoResponse = piamUserInfoResponse;
    }

    public void setSetCookieValue(String setCookieValue) {
        this.mSetCookieValue = setCookieValue;
    }

    public void setTokenExpirationTime(String tokenExpirationTime) {
        this.tokenExpirationTime = tokenExpirationTime;
    }

    /**
     * A null key does not clear the key. It loads the stored one and, if none is stored, creates a
     * 256-bit secret key, Base64-encodes its bytes with flags 0 (Base64.DEFAULT) and calls itself
     * with that string, which takes the else branch and stores it. A non-null key is only written
     * to preferences; mKey is refreshed by the next getUserKey.
     */
    public void setUserKey(String key) {
        if (key == null) {
            mKey = mAppPreferences.getUserKey();
            if (mKey == null) {
                SecretKey secretKey = EncryptUtil.generateSecretKey("com.pe", 256);
                byte[] encodedBytes = secretKey.getEncoded();
                mKey = Base64.encodeToString(encodedBytes, 0);
                setUserKey(mKey);
            }
        } else {
            mAppPreferences.putUserKey(key);
        }
    }

    public void setmFilterBundle(Bundle bundle) {
        mFilterBundle = bundle;
    }
}
