/*
 * Hosts the treatments web page inside the bottom-navigation screen, reusing
 * BaseExternalLinkFragment for the WebView and adding treatments-specific setup. onCreateView sets
 * the auth-header flag and link source and titles the action bar before the base class builds the
 * view. onResume shows the bottom navigation and hides the toolbar when the host is a
 * BottomNavigationActivity, and subscribes to local settings-updated broadcasts. The receiver and
 * updateUrl both drive the WebView held in the base class's binding.
 */
package com.pe.myhealth.treatments.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pe.RalrolixActivity;
import com.pe.R;
import com.pe.baseexternallinks.BaseExternalLinkFragment;
import com.pe.baseexternallinks.BaseExternalLinkInterface;
import com.pe.bottomnavigation.BottomNavigationActivity;

public class TreatmentExternalLinkFragment extends BaseExternalLinkFragment {

    public static final String TAG = "TreatmentExternalLinkFragment";

    /**
     * Kept for system re-creation, which calls it without arguments; only the three-argument form
     * passes a URL, interface and listener to the base class.
     */
    public TreatmentExternalLinkFragment() {
    }

    public TreatmentExternalLinkFragment(final String url,
                            final BaseExternalLinkInterface externalLinkInterface,
                            @Nullable final AnalyticsListener analyticsListener) {
        super(url, externalLinkInterface, analyticsListener);
    }

    public static TreatmentExternalLinkFragment newInstance(final String url,
                                           final BaseExternalLinkInterface externalLinkInterface,
                                           @Nullable final AnalyticsListener analyticsListener) {
        return new TreatmentExternalLinkFragment(url, externalLinkInterface, analyticsListener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned before delegating to the base onCreateView, so both are already set when it
        // runs.
        addAuthHeader = true;
        source = BottomNavigationActivity.ExternalLinkSource.TREATMENTS;
        setHeaderText();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onResume; LocalBroadcastManager ignores a receiver that
        // is not registered, so this is harmless if onResume never ran.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(treatmentsSettingUpdated);
        Log.d("Treatments Settings --->", "Destroy");
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() instanceof BottomNavigationActivity) {
            ((BottomNavigationActivity) getActivity()).showBottomNavigation(true);
            ((BottomNavigationActivity) getActivity()).hideToolBar();
            ((RalrolixActivity) getActivity()).updateNavigationIcon(false);
        }

        // Registered once at a time (any earlier registration is removed first) and unregistered
        // in onDestroy, so settings updates are still handled while the fragment is paused or stopped.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(treatmentsSettingUpdated);
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(treatmentsSettingUpdated, new IntentFilter("INTENT_TREATMENTS_UPDATED"));
    }

    /**
     * Does nothing if the host is not a RalrolixActivity or has no support action bar.
     */
    public void setHeaderText() {
        if (getActivity() instanceof RalrolixActivity) {
            ((RalrolixActivity) getActivity()).updateNavigationIcon(false);
            final ActionBar actionBar = ((RalrolixActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(getString(R.string.treatments_header));
            }
        }
    }

    /**
     * On a settings-updated broadcast, first tells the page through the PatientSettingsUpdated
     * script call, then reloads webViewUrl, so the page returns to the fragment's stored URL
     * rather than wherever it has navigated.
     */
    private final BroadcastReceiver treatmentsSettingUpdated = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            callJavaScript("PatientSettingsUpdated");
            final WebView webView = binding.webView;
            final String url = webViewUrl;
            webView.loadUrl(url);
            Log.d("Treatments Settings --->", "Updated");
        }
    };

    /**
     * Loads the given URL without changing webViewUrl, so a later settings broadcast reloads the
     * stored URL instead.
     */
    public void updateUrl(String url) {
        final WebView webView = binding.webView;
        webView.loadUrl(url);
    }

}
