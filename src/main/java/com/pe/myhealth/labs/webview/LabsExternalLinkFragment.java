/*
 * Hosts the labs web page inside the shared external-link fragment. It uses an auth header and the
 * LABS source, and sets the action bar title to the labs string before the base builds the view.
 * On resume under a BottomNavigationActivity it shows the bottom bar and hides the toolbar.
 * updateUrl later points the existing WebView at a new address.
 */
package com.pe.myhealth.labs.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.dynatrace.android.internal.api.InstrumentorApi;
import com.pe.RalrolixActivity;
import com.pe.R;
import com.pe.baseexternallinks.BaseExternalLinkFragment;
import com.pe.baseexternallinks.BaseExternalLinkInterface;
import com.pe.bottomnavigation.BottomNavigationActivity;

public class LabsExternalLinkFragment extends BaseExternalLinkFragment {
    /**
     * Android uses this no-argument constructor when it recreates the fragment itself.
     */
    public LabsExternalLinkFragment() {
    }

    public LabsExternalLinkFragment(String url, BaseExternalLinkInterface externalLinkInterface, AnalyticsListener analyticsListener) {
        super(url, externalLinkInterface, analyticsListener);
    }

    public static LabsExternalLinkFragment newInstance(String url, BaseExternalLinkInterface externalLinkInterface, AnalyticsListener analyticsListener) {
        return new LabsExternalLinkFragment(url, externalLinkInterface, analyticsListener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // All three steps run before delegating to the base. Flags and title are therefore set
        // when the base onCreateView runs.
        addAuthHeader = true;
        source= BottomNavigationActivity.ExternalLinkSource.LABS;
        setHeaderText();
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The bottom-bar and toolbar changes only apply when the host is a
        // BottomNavigationActivity.
        if (getActivity() instanceof BottomNavigationActivity) {
            ((BottomNavigationActivity) getActivity()).showBottomNavigation(true);
            ((BottomNavigationActivity) getActivity()).hideToolBar();
            ((RalrolixActivity) getActivity()).updateNavigationIcon(false);
        }
    }

    /**
     * The title stays unchanged when there is no action bar or when the host is not a
     * RalrolixActivity.
     */
    public void setHeaderText() {
        // The navigation icon is switched off here as well as in onResume.
        if (getActivity() instanceof RalrolixActivity) {
            ((RalrolixActivity) getActivity()).updateNavigationIcon(false);
            ActionBar appBar = ((RalrolixActivity) getActivity()).getSupportActionBar();
            if (appBar != null) {
                appBar.setTitle(getString(R.string.labs_title));
            }
        }
    }

    /**
     * Call this only after the view exists.
     */
    public void updateUrl(final String url) {
        // Dynatrace registers the WebView before loadUrl, so this load is tracked along with later
        // ones.
        final WebView webview = binding.webView;
        InstrumentorApi.trackWebView(webview);
        webview.loadUrl(url);
    }

}
