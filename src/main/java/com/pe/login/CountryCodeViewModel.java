/*
 * Immutable entry holding a country's display name, its region code and its numeric calling code,
 * as built by the selector fragment and shown by the adapter.
 */
package com.pe.login;

public class CountryCodeViewModel {
    private final String mCountryName;
    private final String mCountryAbbrev;
    private final int mCountryCode;

    public CountryCodeViewModel(String countryName, String countryAbbrev, int countryCode) {
        mCountryName = countryName;
        mCountryAbbrev = countryAbbrev;
        mCountryCode = countryCode;
    }

    public String getCountryAbbrev() {
        return mCountryAbbrev;
    }

    public int getCountryCode() {
        return mCountryCode;
    }

    public String getCountryName() {
        return mCountryName;
    }
}
