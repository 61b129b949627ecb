package com.pe.utils;

import android.content.Context;

import com.pe.common.PreferenceHelper;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Saved Locale SharedPreferences
 */
@Singleton
public class LocaleUtil {

    /**
     * The saved country is a region code only. The locale returned is always built with language
     * "en".
     */
    private final PreferenceHelper mPreferenceHelper;
    private static final String COUNTRY_ABBREV = "COUNTRY_ABBREV";    //preference key for country abbreviation
    private final Context mContext;

    //region Constructor

    @Inject
    public LocaleUtil(Context context, PreferenceHelper preferenceHelper) {
        mContext = context;
        mPreferenceHelper = preferenceHelper;
    }
    //endregion Constructor

    //region Public Methods

    /**
     * Gets device locale.
     *
     * @return Locale object with device language and region.
     */
    public Locale getDeviceLocalle() {
        // This is read from the context passed to the constructor, so it reflects that context's
        // configuration.
        return mContext.getResources().getConfiguration().locale;
    }

    /**
     * Gets saved locale.
     *
     * @return String with icon and locale while EditText view is focused.
     */
    public String getPrependWhileFocused() {
        return getSavedLocalle().getCountry() + " \u25BE ";     //e.g. "US " followed by a down arrow
    }

    /**
     * Gets saved locale.
     *
     * @return String with locale while EditText view is not focused.
     */
    public String getPrependWhileNotFocused() {
        return "(" + getSavedLocalle().getCountry() + ") ";    //(US)
    }

    /**
     * Retrieves saved locale
     *
     * @return Locale saved in the SharedPreferences
     */
    public Locale getSavedLocalle() {
        //retrieve location saved in the preferences
        String countryPrepend = mPreferenceHelper.getString(COUNTRY_ABBREV, null);

        //if nothing is saved, save device region and return that
        if (countryPrepend == null) {
            // The device region is saved on the first call. Later calls return the stored value,
            // even if the device region changes.
            countryPrepend = getDeviceLocalle().getCountry();

            //save this region for future phone number formatting
            saveLocale(countryPrepend);
        }

        //return saved locale
        return new Locale("en", countryPrepend);
    }

    /**
     * Save Locale to SharedPreferences
     *
     * @param localeKey String with locale abbreviation.
     */
    public void saveLocale(String localeKey) {
        // This overwrites any earlier value. Every getSavedLocalle call, and so both prepends,
        // follow it.
        mPreferenceHelper.setString(COUNTRY_ABBREV, localeKey);
    }
    //endregion Public Methods
}
