/*
 * Callback that hands a chosen country code entry to its receiver.
 */
package com.pe.login;

@FunctionalInterface
public interface CountryCodeSelectionListener {
    void onCountryCodeSelected(CountryCodeViewModel model);
}
