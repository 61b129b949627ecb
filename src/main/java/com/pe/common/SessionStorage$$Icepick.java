/*
 * Copies each @State field of a SessionStorage to and from an Android Bundle, so session values
 * outlive process death. save writes every field, nulls included, under a key equal to the field
 * name. restore reads the same keys back with the typed getter that matches each field:
 * Serializable for the role enum and the feature-flag HashMap, and Parcelable or Parcelable lists
 * for the response objects. The key strings in the two methods must stay identical, or a key
 * renamed on one side only leaves that field at its Bundle default on restore.
 */
package com.pe.common;

import android.os.Bundle;

import com.pe.datamanager.miniservices.facilities.model.FeatureFlagsResponseData;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SessionStorage$$Icepick<T extends SessionStorage> extends Injector.Object<T> {
  /**
   * Empty map given to the helper; no field here registers its own bundler, so every value goes
   * through the helper's typed get and put calls.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * The helper prefixes each key with this class name, so these entries do not clash with other
   * keys stored in the same Bundle.
   */
  private static final Injector.Helper H = new Injector.Helper("com.pe.common.SessionStorage$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null state, as on a first start, leaves all fields at their current values.
    if (state == null) return;
    target.mKey = H.getString(state, "mKey");
    // The value comes back as a Serializable and is cast; a stored object of another type throws
    // ClassCastException here.
    target.currentRole = (AppConstants.AppRole) H.getSerializable(state, "currentRole");
    target.mLoggedInPatientData = H.getParcelable(state, "mLoggedInPatientData");
    target.mMiniServicePatient = H.getParcelable(state, "mMiniServicePatient");
    target.mCarePartnerResponse = H.getParcelable(state, "mCarePartnerResponse");
    target.mCareProviderResponse = H.getParcelableArrayList(state, "mCareProviderResponse");
    target.mFilterBundle = H.getBundle(state, "mFilterBundle");
    // If the key is absent the int reads as 0, not the field's own initial value (participantId
    // starts at -1 in SessionStorage).
    target.mGenderSelector = H.getInt(state, "mGenderSelector");
    target.mAddCPTrigger = H.getString(state, "mAddCPTrigger");
    target.authTokenBundle = H.getParcelable(state, "authTokenBundle");
    target.iamAuthResponseData = H.getParcelable(state, "iamAuthResponseData");
    target.iamTokensResponseData = H.getParcelable(state, "iamTokensResponseData");
    target.piamUserInfoResponse = H.getParcelable(state, "piamUserInfoResponse");
    target.piamOpenIdConfiguration = H.getParcelable(state, "piamOpenIdConfiguration");
    target.mBaseUrl = H.getString(state, "mBaseUrl");
    target.mSetCookieValue = H.getString(state, "mSetCookieValue");
    target.participantId = H.getInt(state, "participantId");
    target.miniServiceAuthData = H.getParcelable(state, "miniServiceAuthData");
    target.featureFlagsResponseData = (HashMap<String, FeatureFlagsResponseData>) H.getSerializable(state, "featureFlagsResponseData");
    target.tokenExpirationTime = H.getString(state, "tokenExpirationTime");
    target.codeVerifier = H.getString(state, "codeVerifier");
    target.externalLinks = H.getParcelableArrayList(state, "externalLinks");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mKey", target.mKey);
    H.putSerializable(state, "currentRole", target.currentRole);
    H.putParcelable(state, "mLoggedInPatientData", target.mLoggedInPatientData);
    H.putParcelable(state, "mMiniServicePatient", target.mMiniServicePatient);
    H.putParcelable(state, "mCarePartnerResponse", target.mCarePartnerResponse);
    H.putParcelableArrayList(state, "mCareProviderResponse", target.mCareProviderResponse);
    H.putBundle(state, "mFilterBundle", target.mFilterBundle);
    H.putInt(state, "mGenderSelector", target.mGenderSelector);
    H.putString(state, "mAddCPTrigger", target.mAddCPTrigger);
    H.putParcelable(state, "authTokenBundle", target.authTokenBundle);
    H.putParcelable(state, "iamAuthResponseData", target.iamAuthResponseData);
    H.putParcelable(state, "iamTokensResponseData", target.iamTokensResponseData);
    H.putParcelable(state, "piamUserInfoResponse", target.piamUserInfoResponse);
    H.putParcelable(state, "piamOpenIdConfiguration", target.piamOpenIdConfiguration);
    H.putString(state, "mBaseUrl", target.mBaseUrl);
    H.putString(state, "mSetCookieValue", target.mSetCookieValue);
    H.putInt(state, "participantId", target.participantId);
    H.putParcelable(state, "miniServiceAuthData", target.miniServiceAuthData);
    H.putSerializable(state, "featureFlagsResponseData", target.featureFlagsResponseData);
    H.putString(state, "tokenExpirationTime", target.tokenExpirationTime);
    H.putString(state, "codeVerifier", target.codeVerifier);
    H.putParcelableArrayList(state, "externalLinks", target.externalLinks);
  }
}
