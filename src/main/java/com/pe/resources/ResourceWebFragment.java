/*
 * Shows the resources web page through BaseExternalLinkFragment, which receives the URL, the
 * JavaScript bridge and the analytics listener from the constructor. Before the base view is
 * built, it turns on addAuthHeader and sets the action bar title. On each resume inside
 * BottomNavigationActivity, it shows the bottom navigation and hides the toolbar. updateUrl loads
 * a new address into the existing WebView.
 */
package com.pe.resources;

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

public class ResourceWebFragment extends BaseExternalLinkFragment {

    public static final String TAG = "ResourceWebFragment";

    /**
     * Android needs this public no-argument constructor to recreate the fragment. The URL and the
     * interfaces are passed only through the other constructor.
     */
    public ResourceWebFragment() {
    }

    public ResourceWebFragment(final String url, final BaseExternalLinkInterface externalLinkInterface, final BaseExternalLinkFragment.AnalyticsListener analyticsListener) {
        super(url, externalLinkInterface, analyticsListener);
    }

    public static ResourceWebFragment newInstance(final String url, final BaseExternalLinkInterface externalLinkInterface, final BaseExternalLinkFragment.AnalyticsListener analyticsListener) {
        return new ResourceWebFragment(url, externalLinkInterface, analyticsListener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before calling super.onCreateView, which builds the view.
        addAuthHeader = true;
        setHeaderText();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() instanceof BottomNavigationActivity) {
            ((BottomNavigationActivity) getActivity()).showBottomNavigation(true);
            ((BottomNavigationActivity) getActivity()).hideToolBar();
            ((RalrolixActivity) getActivity()).updateNavigationIcon(false);
        }


    }

    public void setHeaderText() {

        // The title is set only when the host is a RalrolixActivity that has a support action bar.
        if (getActivity() instanceof RalrolixActivity) {
            ((RalrolixActivity) getActivity()).updateNavigationIcon(false);
            final ActionBar actionBar = ((RalrolixActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(getString(R.string.resources_header));
            }
        }
    }

    /**
     * Valid only while the view exists.
     */
    public void updateUrl(final String url) {
        // Registers the WebView with InstrumentorApi before loading, as the other WebView loads in
        // this package do.
        final WebView webView = binding.webView;
        InstrumentorApi.trackWebView(webView);
        webView.loadUrl(url);
    }

}
