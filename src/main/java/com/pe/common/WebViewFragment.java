/*
 * Shows a web page in a WebView, taking its URL from the fragment's arguments. newInstance stores
 * the URL in a Bundle, onCreate reads it back into urlToLoad, and onCreateView binds the WebView,
 * turns on JavaScript, registers the view with InstrumentorApi, loads the URL and installs
 * webViewClient. The client keeps every followed link inside the same WebView and registers the
 * view again before each load.
 */
package com.pe.common;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dynatrace.android.internal.api.InstrumentorApi;
import com.pe.RalrolixFragment;
import com.pe.R;

@SuppressLint("NonConstantResourceId")
public class WebViewFragment extends RalrolixFragment {

    /**
     * Bundle key shared by newInstance and onCreate; both must use the same key or the URL is not
     * found.
     */
    private static final String ARG_URL = "arg_url";

    @BindView(R.id.web_view_content)
    WebView mContentWebView;

    /**
     * Stays null when the fragment was created without arguments.
     */
    private String urlToLoad;

    public WebViewFragment() {
        // Required empty public constructor
    }

    /**
     * Passing the URL through setArguments rather than a field lets it survive the system
     * recreating the fragment.
     */
    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            urlToLoad = getArguments().getString(ARG_URL);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        // Must run before any use of mContentWebView, which only the binding assigns.
        ButterKnife.bind(this, view);
        mContentWebView.getSettings().setJavaScriptEnabled(true);
        InstrumentorApi.trackWebView(mContentWebView);
        mContentWebView.loadUrl(urlToLoad);
        InstrumentorApi.setWebViewClient(mContentWebView, webViewClient);
        return view;
    }

    /**
     * Built when the fragment is constructed, so it already exists when onCreateView hands it to
     * InstrumentorApi.
     */
    private final WebViewClient webViewClient = new WebViewClient() {

        private void handleUrlLoadingError() {
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            handleUrlLoadingError();
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            handleUrlLoadingError();
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handleUrlLoadingError();
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true marks the navigation as handled here; the view is tracked again and
            // then loads the URL itself, so every followed link stays in this WebView.
            InstrumentorApi.trackWebView(view);
            view.loadUrl(url);
            return true;
        }
    };
}
