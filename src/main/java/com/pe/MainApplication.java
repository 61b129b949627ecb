/*
 * Sets up the whole app process at start-up: dependency injection, security provider and TLS
 * context, fonts, per-process WebView storage, the HTTP request queue, a global RxJava error
 * handler and an asynchronous configuration fetch. onCreate builds the Dagger component and
 * injects the fields before anything reads them, then publishes the instance through getThis for
 * code that has no Context. An activity-lifecycle listener tracks whether an activity is resumed
 * and sends any started activity that is not an UnAuthedActivity to LoginActivity when the session
 * has no tokens. Version helpers read the installed package's version name and code.
 */
package com.pe;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.dynatrace.android.callback.Callback;
import com.dynatrace.android.internal.api.InstrumentorApi;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.pe.common.ConfigurationManager;
import com.pe.common.SessionStorage;
import com.pe.common.SystemEnvironmentUtil;
import com.pe.common.UserSettings;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.response.ConfigurationsResponseData;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.injection.ActivityComponentBuilder;
import com.pe.injection.AppComponent;
import com.pe.injection.AppModule;
import com.pe.injection.DaggerAppComponent;
import com.pe.injection.DaggerHelper;
import com.pe.injection.HasActivitySubcomponentBuilders;
import com.pe.login.LoginActivity;
import com.pe.login.UnAuthedActivity;
import com.pe.network.NetworkError;
import com.pe.network.RequestQueueManager;
import com.pe.utils.AppLog;
import com.pe.utils.NetworkAvailability;
import com.pe.wrapper.InfobipWrapper;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.net.ssl.SSLContext;

/**
 * Serves as the application object and as the registry that activities query, through
 * get(Context), for their Dagger subcomponent builders.
 */
public class MainApplication extends MultiDexApplication implements HasActivitySubcomponentBuilders {

    /**
     * Prefix for the log line written when the configuration request fails.
     */
    private static final String ERROR_GET_CONFIGURATION = "ERROR getting the configuration: ";
    @NonNull
    private static final String TAG = MainApplication.class.getSimpleName();

    @Inject
    protected SystemEnvironmentUtil mSystemEnvironmentUtil;

    @Inject
    protected InfobipWrapper mInfobipWrapper;

    @Inject
    protected SessionStorage mSessionStorage;

    @Inject
    protected UserSettings mUserSettings;

    @Inject
    protected NetworkAvailability mNetworkAvailability;

    @Inject
    protected DataManager mDataManager;

    @Inject
    protected ConfigurationManager mConfigurationManager;

    /**
     * Maps each activity class to a provider of its subcomponent builder; filled by injection in
     * makeComponents.
     */
    @Inject
    Map<Class<? extends RalrolixActivity>, Provider<ActivityComponentBuilder<?, ?>>> activityComponentBuilders;

    /**
     * Null until onCreate has run makeComponents, so getThis returns null before then.
     */
    private static MainApplication sInstance;
    /**
     * True after any activity resumes and false after any pause; when one activity replaces
     * another, the pause comes before the resume, so the value ends up true.
     */
    private boolean mInForeground;
    /**
     * Stays false until onCreate sets it, and nothing in this class sets it back.
     */
    private boolean secureScreenCapture;


    @NonNull
    private static String getTag() {
        return TAG;
    }

    public static HasActivitySubcomponentBuilders get(Context context) {
        // The cast throws ClassCastException if the application context is not of a type that
        // implements HasActivitySubcomponentBuilders.
        return ((HasActivitySubcomponentBuilders) context.getApplicationContext());
    }

    public static MainApplication getThis() {
        return sInstance;
    }

    private static void setThis(MainApplication instance) {
        sInstance = instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext so the secondary dex files are loaded before onCreate or any
        // class they hold is used.
        MultiDex.install(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ActivityComponentBuilder<?, ?> getActivityComponentBuilder(
            Class<? extends RalrolixActivity> activityType) {
        // An activity class missing from the map makes requireNonNull throw NullPointerException;
        // each call asks the provider for a builder.
        return Objects.requireNonNull(activityComponentBuilders.get(activityType)).get();
    }

    private final Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            mInForeground = false;
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            mInForeground = true;
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            /* handleTimeout: without a session, send the user back to login */
            if (mSessionStorage.getTokensResponseData() == null &&
                    !(activity instanceof UnAuthedActivity)) {
                Intent intent = new Intent(activity.getApplicationContext(), LoginActivity.class);
                intent.putExtra("TIMEOUT_EXTRA", true);
                // CLEAR_TASK together with NEW_TASK starts login in a fresh task, so Back cannot
                // return to the screens that needed a session.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);

                MainApplication.this.startActivity(intent);
                // Finishes the started activity and every activity below it in the same task that
                // shares its affinity.
                activity.finishAffinity();
            }
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }
    };


    @NonNull
    public String getAppBuildNum() {
        String versionNum;
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // getLongVersionCode exists from API 28, the level just above O_MR1; older devices
            // read the int versionCode field.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                versionNum = Long.toString(pInfo.getLongVersionCode());
            } else {
                versionNum = Integer.toString(pInfo.versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            AppLog.e("the activity with this packagae was not found, please check.");
            // Callers get "--" rather than null when the package cannot be found.
            return "--";
        }

        return versionNum;
    }

    public String getAppVersion(boolean shouldAppendBuild) {
        String version = null;
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getThis().getPackageName(), 0);
            version = pInfo.versionName;
            if (!shouldAppendBuild) {
                Matcher matcher = Pattern.compile("\\d+[.]\\d+[.]\\d+").matcher(version);
                // When the name holds several separate x.y.z runs, the loop keeps the last one.
                while (matcher.find()) {
                    version = matcher.group();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            AppLog.e(getClass().getSimpleName(), "Can't Find App Name.");
        } catch (NullPointerException e) {
            AppLog.i("Matcher couldn't get app version : " + e.getMessage()+" "+e.getCause());
        }
        return version;
    }

    public boolean isInForeground() {
        return mInForeground;
    }


    protected void makeComponents() {
        AppComponent appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        // Fills every @Inject field; onCreate and the lifecycle callbacks read mSessionStorage and
        // other fields, so this must run before them.
        appComponent.inject(this);
        // Stores the component where code without a reference to the application can reach it.
        DaggerHelper.setAppComponent(appComponent);
    }

    @Override
    public void onCreate() {

        InstrumentorApi.startReplayProcess(this);
        Callback.onCreate(this);

        try {
            // Updates the security provider through Google Play services before the TLS context is
            // built; every listed failure is ignored and start-up continues.
            ProviderInstaller.installIfNeeded(getApplicationContext());
            SSLContext sslContext = null;
            sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, null, null);
            sslContext.createSSLEngine();
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException |
                NoSuchAlgorithmException | KeyManagementException | UnsupportedOperationException | IllegalStateException ignored) {
        }
        // Called only after the provider and TLS steps have run.
        super.onCreate();
        makeComponents();
        // Published after injection, so code that reaches the app through getThis sees injected
        // fields.
        MainApplication.setThis(this);

        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath(null)
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        // Give WebView a separate data directory in every process other than the main one
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!getPackageName().equals(processName)) {
                // Android P and later reject one WebView data directory shared by several
                // processes, so each secondary process gets a suffix made from its own name.
                WebView.setDataDirectorySuffix(processName);
            }
        }


        /* This ensures nothing in the session storage can persist */
        mSessionStorage.clearUserSession();

        /* Load the system configuration */
        mSystemEnvironmentUtil.init(getApplicationContext());

        // Creates the shared request queue once, here, so it exists before any activity starts.
        RequestQueueManager.createRequestQueue(this);


        // Registered after the session has been cleared, so the token check in onActivityStarted
        // sees the cleared state.
        registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);

        // Once a handler is set, RxJava sends errors it cannot deliver here instead of to the
        // thread's uncaught-exception handler; only UndeliverableException is logged, and every
        // other error is dropped without a log line.
        RxJavaPlugins.setErrorHandler((e) -> {
            if (e instanceof UndeliverableException) {
                AppLog.e("RxJava - Undeliverable exception occurred" + e.getMessage());
            }
        });

        secureScreenCapture = true;

        /* Load Configurations */
        mDataManager.getConfiguration(getString(R.string.applicationId), getString(R.string.platformId), new ServiceCallback<RalrolixResponse<ConfigurationsResponseData>, NetworkError>() {
            @Override
            public void onError(NetworkError error) {
                // A null error still logs, with the text "Unknown Network Error".
                AppLog.v(getTag(), ERROR_GET_CONFIGURATION + (error != null ? error.getDisplayMessage() : "Unknown Network Error"));
            }

            @Override
            public void onPreExecute() {
                // let this pass-through
            }

            @Override
            public void onSuccess(RalrolixResponse<ConfigurationsResponseData> response) {
                // The configuration shows up in ConfigurationManager only when this callback
                // completes, so code that runs before then cannot count on it.
                mConfigurationManager.setConfigurationsResponseData(response.getData());
            }
        });

    }

    public boolean shouldSecureScreenCapture() {
        return secureScreenCapture;
    }

}
