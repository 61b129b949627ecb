/*
 * Builds request header maps from the tokens and cookie held in SessionStorage: a general header
 * set with the app and OS version details, and two Authorization-only maps for the IAM and
 * mini-service calls. A missing token leaves its header out, so callers may get an empty map.
 */
package com.pe;

import android.text.TextUtils;

import com.pe.common.SessionStorage;
import com.pe.datamanager.miniservices.auth.MiniServiceAuthData;
import com.pe.datamanager.response.IAMTokensResponseData;
import com.pe.utils.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Utilities{
    private final SessionStorage mSessionStorage;

    @Inject
    public Utilities(SessionStorage sessionStorage) {
        mSessionStorage = sessionStorage;
    }

    /**
     * Adds four headers to the map in place and returns it, e.g. X-app_version "1.2.3" from
     * getAppVersion(false); it needs MainApplication.getThis to be set.
     */
    private Map<String, String> addMinVersionCheckHeaders(HashMap<String, String> headers) {
        headers.put("X-app_id", MainApplication.getThis().getPackageName());
        headers.put("X-platform", "Android");
        headers.put("X-app_version", MainApplication.getThis().getAppVersion(false));
        headers.put("X-os_version", DeviceInfo.getOsVersion());
        return headers;
    }

    public Map<String, String> getAuthHeaders() {
        Map<String, String> headers = new HashMap<>();
        IAMTokensResponseData iamTokenResponse = mSessionStorage.getIamTokensResponseData();

        // When IAM tokens exist, the access token goes out with a "Bearer " prefix.
        if (iamTokenResponse != null)
            headers.put("Authorization", "Bearer " + iamTokenResponse.getAccessToken());
        else {
            String cookieValue = mSessionStorage.getSetCookieValue();
            if (TextUtils.isEmpty(cookieValue)) {
                headers.remove("Cookie");
            } else
                headers.put("Cookie", cookieValue);
        }

        // Whenever a stored cookie exists, it is put in the Cookie header, whether or not IAM
        // tokens are present.
        if (mSessionStorage.getSetCookieValue() != null)
            headers.put("Cookie", mSessionStorage.getSetCookieValue());

        // The cast holds because the map was created as a HashMap.
        return addMinVersionCheckHeaders((HashMap<String, String>) headers);
    }

    public Map<String, String> getIAMServiceAuthHeader() {
        HashMap<String, String> headers = new HashMap<>();
        IAMTokensResponseData iamTokenResponse = mSessionStorage.getIamTokensResponseData();

        if (iamTokenResponse != null)
            headers.put("Authorization", iamTokenResponse.getAccessToken());
        return headers;
    }

    public Map<String, String> getMiniServiceAuthHeader() {
        HashMap<String, String> headers = new HashMap<>();
        MiniServiceAuthData mAuthData = mSessionStorage.getMiniServiceAuthData();
        // Without mini-service auth data the returned map is empty.
        if (mAuthData != null) {
            headers.put("Authorization", "Bearer " + mAuthData.getAccessToken());
        }
        return headers;
    }

}
