/*
 * Shows one web page in a WebViewFragment. onCreate reads the "URL" and "TITLE" extras, sets the
 * title and puts the fragment in the container, and the back key walks the WebView's history
 * before closing the activity.
 */
package com.pe.common;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.pe.RalrolixActivity;
import com.pe.R;
import com.pe.login.UnAuthedActivity;

public class WebViewActivity extends RalrolixActivity implements UnAuthedActivity {

    /**
     * super is not called, so the fragment back stack is never popped here. Back either goes one
     * page back in the WebView or finishes the activity, which it also does when the container
     * holds another fragment or no WebView.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {

        final Fragment fragment = mFragmentManager.findFragmentById(R.id.container);
        if (fragment instanceof WebViewFragment) {
            final WebViewFragment contentWebViewFragment = (WebViewFragment) fragment;
            final WebView webView = contentWebViewFragment.mContentWebView;

            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        } else {
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_actionbar);

        Intent intent = getIntent();
        String url = "";
        String title = "";
        if (intent != null) {
            url = intent.getStringExtra("URL");
            title = intent.getStringExtra("TITLE");
        }
        setTitle(title);

        // On recreation the fragment manager restores the existing fragment, so adding another
        // would show two.
        if (savedInstanceState != null) {
            return;
        }
        WebViewFragment webViewFragment = WebViewFragment.newInstance(url);
        mFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left, R.anim.slidein_left, R.anim.slideout_right)
                .replace(R.id.container, webViewFragment)
                .addToBackStack(null)
                .commit();
    }
}
