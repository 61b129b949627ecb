package com.pe.common;

import android.content.Context;

import com.pe.utils.AppLog;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Selects the active system environment from the stored preference, falling back to the default one
 */
@Singleton
public class SystemEnvironmentUtil {

    private final String LOGGING_TAG = SystemEnvironmentUtil.class.getSimpleName();
    private Context mContext;

    private final AppPreferences mAppPreferences;

    @Inject
    public SystemEnvironmentUtil(AppPreferences appPreferences) {
        mAppPreferences = appPreferences;
    }

    /**
     * Keeps the stored environment if it is a known one, otherwise switches to the default environment
     *
     * @param context: {@link Context}
     */
    public void init(Context context) {

        mContext = context;
        // A non-null stored environment is applied again through switchToEnvironment, which logs
        // it and writes it back to preferences. A null value falls back to the default
        // environment.
        RalrolixEnvironment ralrolixEnvironment = mAppPreferences.getSystemEnvironment();
        if (ralrolixEnvironment != null) {
            for (RalrolixEnvironment environment : RalrolixEnvironment.values()) {
                if (environment == ralrolixEnvironment) {
                    switchToEnvironment(mAppPreferences.getSystemEnvironment());
                    return;
                }
            }
            switchToEnvironment(RalrolixEnvironment.getDefault());
        } else {
            switchToEnvironment(RalrolixEnvironment.getDefault());
        }
    }

    /**
     * Stores the given environment as the selected one
     *
     * @param environment: {@link RalrolixEnvironment}
     */
    public void switchToEnvironment(RalrolixEnvironment environment) {

        // Logs the choice before persisting it, so the log shows each selection, including the one
        // made at init.
        AppLog.v(LOGGING_TAG, "Selected: " + environment);
        mAppPreferences.setSystemEnvironment(environment);
    }
}
