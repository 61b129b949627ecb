/*
 * Wraps one private SharedPreferences file with typed getters and setters, and every write is
 * committed synchronously. setEncryptedData AES-encrypts a string with a key made from the
 * SessionStorage user key and stores it as Base64 text. getDecryptedData reverses those steps, so
 * a value can only be read back while the same user key is in place. Absent values and values that
 * fail to decode both come back as an empty string.
 */
package com.pe.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pe.utils.EncryptUtil;

import java.util.Set;

import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The lint suppression covers using commit(): each write blocks until the file is saved instead of
 * being queued.
 */
@SuppressLint("ApplySharedPref")
@Singleton
public class PreferenceHelper {
    private static final String APP_PREFS = "APP_PREFS";
    private final SharedPreferences mPreference;

    @Inject
    public PreferenceHelper(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        mPreference = context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The key bytes are the Base64-decoded user key. The cipher accepts them only if their length
     * is a valid AES key size.
     */
    private SecretKeySpec getSecretKeySpec(SessionStorage sessionStorage) {
        byte[] encodedKey = Base64.decode(sessionStorage.getUserKey(), Base64.DEFAULT);
        return new SecretKeySpec(encodedKey, "AES");
    }

    public void clearPreference() {
        mPreference.edit().clear().commit();
    }

    public boolean getBoolean(@NonNull String key, @NonNull boolean defaultData) {
        return mPreference.getBoolean(key, defaultData);
    }

    @Nullable
    public String getDecryptedData(@NonNull String key, @Nullable String defaultData, @NonNull SessionStorage sessionStorage) {
        String encryptedData = getString(key, defaultData);
        try {
            // A null or empty value, or one equal to the default, skips decryption. For example,
            // with default "x" on an unset key, getString returns "x", which matches the default,
            // so the method returns "".
            if ((encryptedData != null) && (encryptedData.length() > 0) && !encryptedData.equals(defaultData)) {
                byte[] decodedBytes = Base64.decode(encryptedData, Base64.DEFAULT);
                byte[] bytes = EncryptUtil.decryptAES(decodedBytes, getSecretKeySpec(sessionStorage));
                return new String(bytes);
            }
        } catch (Exception ex) {
            //if exception happens while decoding string
        }

        // Reached both for skipped values and for decode or decrypt failures, so callers cannot
        // tell the two apart.
        return "";
    }

    public int getInt(@NonNull String key, int defaultData) {
        return mPreference.getInt(key, defaultData);
    }

    @Nullable
    public String getString(@NonNull String key, @Nullable String defaultData) {
        return mPreference.getString(key, defaultData);
    }

    @Nullable
    public Set<String> getStringSet(String key) {
        // Passing null as the default means an absent key returns null, not an empty set.
        return mPreference.getStringSet(key, null);
    }

    public void setBoolean(@NonNull String key, @NonNull boolean data) {
        mPreference.edit().putBoolean(key, data).commit();
    }

    public void setEncryptedData(@NonNull String key, String data, @NonNull SessionStorage sessionStorage) {

        // Null or empty input stores null, which makes SharedPreferences remove the key, so a
        // later getDecryptedData falls back to its default and returns "".
        String encodeData = (data != null && data.length() > 0) ?
                Base64.encodeToString(EncryptUtil.encryptAES(data, getSecretKeySpec(sessionStorage)), Base64.DEFAULT) : null;
        setString(key, encodeData);
    }

    public void setInt(@NonNull String key, int data) {
        mPreference.edit().putInt(key, data).commit();
    }

    public void setString(@NonNull String key, @Nullable String data) {
        mPreference.edit().putString(key, data).commit();
    }

    public void setStringSet(String key, Set<String> data) {
        mPreference.edit().putStringSet(key, data).commit();
    }
}
