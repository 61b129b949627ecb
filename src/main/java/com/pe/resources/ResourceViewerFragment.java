/*
 * Shows the web resource named by the URL and RESOURCE_NAME arguments in a WebView with JavaScript
 * enabled. On each resume where a current patient exists, it builds the final URL, loads it and
 * installs ResourceWebViewClient. That client keeps later navigations inside the WebView and uses
 * the loadingFinished and redirect flags to show a loading title until the last page of a redirect
 * chain finishes. A back-key listener tears the WebView down. The IServiceListener callbacks only
 * write to the log.
 */
package com.pe.resources;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.dynatrace.android.internal.api.InstrumentorApi;
import com.pe.RalrolixFragment;
import com.pe.R;
import com.pe.login.parsers.PatientResponseData;
import com.pe.network.IServiceListener;
import com.pe.network.NetworkError;
import com.pe.utils.AppLog;

import java.util.Date;

public class ResourceViewerFragment extends RalrolixFragment implements IServiceListener {

    private WebView mWebView;

    private String mResourceName;

    /**
     * loadingFinished and redirect are shared between the client callbacks. Together they separate
     * the end of the final page from the end of a page that was redirected away from.
     */
    private boolean loadingFinished;

    private boolean redirect;

    public static ResourceViewerFragment newInstance(Bundle arguments) {
        ResourceViewerFragment resourceViewerFragment = new ResourceViewerFragment();
        resourceViewerFragment.setArguments(arguments);
        return resourceViewerFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_resource_viewer, container, false);
        mWebView = rootView.findViewById(R.id.res_Webview);
        return rootView;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onResume() {
        super.onResume();
        PatientResponseData mPatientDetails = mSessionStorage.getCurrentPatientDetails();
        // With no arguments or no current patient, nothing is loaded, but the back-key listener
        // below is still installed.
        if (getArguments() != null && mPatientDetails != null) {
            mResourceName = getArguments().getString("RESOURCE_NAME");
            requireActivity().setTitle(mResourceName);
            mCurrentRole = mSessionStorage.getCurrentAppRole();
            final Uri dataURL = Uri.parse(getArguments().getString("URL"));
            String httpOption = dataURL.getScheme() == null ? "https://" : "";
            // The current time in milliseconds is appended as a time parameter, so the URL is
            // different on each load. It uses & when the URL already has a query, for example x=1
            // becomes x=1&time=<millis>, and ? otherwise.
            String time = dataURL.getQueryParameterNames().isEmpty() ? "?time=" + new Date().getTime() :
                    "&time=" + new Date().getTime();
            mWebView.getSettings().setJavaScriptEnabled(true);
            final WebView finalMWebView = mWebView;
            final String finalURL = httpOption + dataURL + time;
            InstrumentorApi.trackWebView(finalMWebView);
            finalMWebView.loadUrl(finalURL);
            InstrumentorApi.setWebViewClient(mWebView, new ResourceWebViewClient());
        }
        mWebView.setOnKeyListener((v, keyCode, event) -> {
            // On back-key release, the WebView is cleared and destroyed and the key is passed on
            // so the screen handles back.
            // The WebView cannot be used again after this.
            if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                mWebView.clearCache(true);
                mWebView.clearFormData();
                mWebView.clearHistory();
                mWebView.onPause();
                mWebView.removeAllViews();
                mWebView.destroyDrawingCache();
                mWebView.destroy();
                InstrumentorApi.setWebViewClient(mWebView, null);
                return false;
            }
            return false;
        });
    }

    class ResourceWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!loadingFinished) {
                redirect = true;
            }
            loadingFinished = false;
            final WebView finalMWebView = mWebView;
            InstrumentorApi.trackWebView(finalMWebView);
            finalMWebView.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            loadingFinished = false;
            String loadingText = getString(R.string.loading);
            if (getActivity() != null) {
                getActivity().setTitle(loadingText);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (!redirect) {
                loadingFinished = true;
            }
            if (loadingFinished && !redirect) {
                if (getActivity() != null) {
                    getActivity().setTitle(mResourceName);
                }
            } else {
                redirect = false;
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }

    @Override
    public void onSuccess(int servicetask, Object serviceresponse) {
        AppLog.d("update resources viewed service success...");
    }

    @Override
    public void onError(int servicetask, NetworkError networkError) {
        AppLog.e("Patient update resources viewed service failed, with error code " + networkError.getErrorCode() + " Message :: " + networkError.getErrorMessage());
    }

    @Override
    public void onPreExecute(int servicetask) {
        if (servicetask == 122)
            AppLog.e("Loading  patient resources Viewd service");
    }
}
