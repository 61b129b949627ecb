/*
 * Builds AppPreferences objects for Dagger. get asks the stored PreferenceHelper provider for a
 * helper at call time and passes it to newInstance, which runs the constructor.
 */
package com.pe.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppPreferences_Factory implements Factory<AppPreferences> {
    private final Provider<PreferenceHelper> preferenceHelperProvider;

    public AppPreferences_Factory(Provider<PreferenceHelper> preferenceHelperProvider) {
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    // Every call makes a new AppPreferences, whatever singleton scope is recorded above. Only one
    // is kept if the caller caches the result.
    @Override
    public AppPreferences get() {
        return newInstance(preferenceHelperProvider.get());
    }

    // Only wraps the provider and does not call it.
    public static AppPreferences_Factory create(Provider<PreferenceHelper> preferenceHelperProvider) {
        return new AppPreferences_Factory(preferenceHelperProvider);
    }

    public static AppPreferences newInstance(PreferenceHelper handle) {
        return new AppPreferences(handle);
    }
}
