/*
 * Hosts a WebView that loads the URL from its arguments, with JavaScript enabled and the host's
 * interface object exposed to page scripts as Android. The constructor writes the URL, interface
 * and listener into the arguments, and getArgumentsFromBundle reads them back into the fields that
 * onBindView uses. onBindView configures the view and installs a chrome client for pop-up windows,
 * full-screen video, permission requests and file uploads, then starts loading. The page client
 * keeps same-host links inside the view and opens other hosts externally. When addAuthHeader is
 * set, it writes session tokens into the page's sessionStorage as each matching page starts.
 */
package com.pe.baseexternallinks;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.dynatrace.android.internal.api.InstrumentorApi;
import com.google.gson.Gson;
import com.pe.RalrolixActivity;
import com.pe.RalrolixBindingFragment;
import com.pe.MainApplication;
import com.pe.R;
import com.pe.bottomnavigation.BottomNavigationActivity;
import com.pe.databinding.FragmentWebViewLinkBinding;
import com.pe.datamanager.response.IAMTokensResponseData;
import com.pe.datamanager.response.PIAMUserInfoResponse;
import com.pe.datamanager.response.TogglesResponseData;
import com.pe.datamanager.response.piam.PIAMOpenIdConfiguration;
import com.pe.utils.AppLog;
import com.pe.utils.DeviceInfo;
import com.pe.utils.ExtentionsKt;
import com.pe.utils.ImageUtil;

import java.io.Serializable;
import java.util.Objects;

import org.json.JSONObject;

public class BaseExternalLinkFragment extends RalrolixBindingFragment<FragmentWebViewLinkBinding> {

    private static final String URL_KEY = "URL_KEY";
    private static final String BASE_EXTERNAL_LINK_INTERFACE_KEY = "BASE_EXTERNAL_LINK_INTERFACE_KEY";
    private static final String ANALYTICS_LISTENER_KEY = "ANALYTICS_LISTENER_KEY";

    public BottomNavigationActivity.ExternalLinkSource source;
    /**
     * Holds the page's pending upload request until onUploadResult answers it; the chooser answers
     * any earlier request with null before replacing it.
     */
    public ValueCallback<Uri[]> fileCallback;

    public String webViewUrl;
    /**
     * When true, pages that start inside webViewUrl get the session tokens injected; false by
     * default.
     */
    public boolean addAuthHeader;
    private BaseExternalLinkInterface baseExternalLinkInterface;

    public static final Integer UPLOAD_DOCUMENT_CODE = 5566;

    AnalyticsListener analyticsListener;

    public BaseExternalLinkFragment() {}

    /**
     * Stores all three values in the argument bundle, so they are kept when the fragment is
     * recreated; the interface and listener must therefore be Serializable.
     */
    public BaseExternalLinkFragment(String url, BaseExternalLinkInterface baseExternalLinkInterface, AnalyticsListener analyticsListener) {
        super(R.layout.fragment_web_view_link);
        Bundle bundle = getFragmentBundle();
        bundle.putString(URL_KEY, url);
        bundle.putSerializable(BASE_EXTERNAL_LINK_INTERFACE_KEY, baseExternalLinkInterface);
        bundle.putSerializable(ANALYTICS_LISTENER_KEY, analyticsListener);
        setArguments(bundle);
    }

    public static BaseExternalLinkFragment newInstance(String url, BaseExternalLinkInterface baseExternalLinkInterface, AnalyticsListener analyticsListener) {
        return new BaseExternalLinkFragment(url, baseExternalLinkInterface, analyticsListener);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onBindView(@NonNull FragmentWebViewLinkBinding binding) {
        WebView mWebView = binding.webView;

        // Together with LOAD_NO_CACHE below, this makes each load fetch fresh content instead of
        // cached resources.
        mWebView.clearCache(true);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Multiple-window support plus automatic window opening route window.open calls and
        // new-window links through onCreateWindow below.
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        webSettings.setAllowFileAccess(true); // Enables/disables file system access within WebView
        webSettings.setAllowContentAccess(true); // Enables/disables content URL access within WebView

        // Page scripts reach the interface's @JavascriptInterface methods as window.Android; the
        // blob script below calls Android.readBlob this way.
        mWebView.addJavascriptInterface(baseExternalLinkInterface, "Android");

        // The launcher is registered during binding and delivers the chooser's result to
        // onUploadResult.
        ActivityResultLauncher<Intent> uploadActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onUploadResult);

        mWebView.setWebChromeClient(new WebChromeClient() {

            final Activity activity = getActivity();

            private View customView;
            private CustomViewCallback customViewCallback;
            private int originalOrientation;
            private int originalSystemUiVisibility;

            @Nullable
            @Override
            public Bitmap getDefaultVideoPoster() {
                // A poster is supplied only while a full-screen view is shown; returning null lets
                // WebView use its own default.
                if (customView == null || activity == null) {
                    return null;
                }
                return BitmapFactory.decodeResource(activity.getResources(), 2130837573);
            }

            @Override
            public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg) {

                // A child WebView receives the pop-up and is handed to the requesting view through
                // the transport in the message; the child exists only to catch its first
                // navigation.
                WebView resultView = new WebView(getContext());
                resultView.getSettings().setJavaScriptEnabled(true);
                resultView.getSettings().setSupportMultipleWindows(true);
                webView.addView(resultView);

                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(resultView);
                resultMsg.sendToTarget();
                // The child never shows a page: its first navigation either opens the provider
                // site prefix in an external app or becomes a blob-reading script run in the main
                // page. After that, the child is removed and destroyed.
                InstrumentorApi.setWebViewClient(resultView, new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                        String url = webResourceRequest.getUrl().toString();

                        if (TextUtils.isEmpty(url)) {
                            return true;
                        }

                        if (url.startsWith("https://www.health-provider.example")) {
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            webView.getContext().startActivity(i);
                        } else {
                            String js = getBase64StringFromBlobUrl(url);
                            callJavaScript(js);
                        }

                        // Removal and destroy are posted, so they run after this callback returns
                        // rather than while the child is still dispatching it.
                        webView.post(() -> {
                            if (webView.getParent() instanceof ViewGroup) {
                                ((ViewGroup) webView.getParent()).removeView(webView);
                            }
                            webView.destroy();
                        });
                        return true;
                    }
                });

                // The hit test on the parent gives the link under the last touch; a blob link
                // carries no extra, which the check below relies on.
                WebView.HitTestResult result = webView.getHitTestResult();
                String url = result.getExtra();

                //If url nil it means that it is a blob url and we need to get the bytes
                if (!TextUtils.isEmpty(url)) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        webView.getContext().startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        AppLog.e("No activity found for " + url);
                    }
                    // Returning false reports that no window was opened, since the link has
                    // already gone to an external app.
                    return false;
                }

                // Returning true keeps the child window, so its client can catch the navigation
                // and read the blob.
                return true;
            }

            @Override
            public void onHideCustomView() {
                ((FrameLayout) activity.getWindow().getDecorView()).removeView(customView);
                customView = null;
                // Puts back the UI flags and orientation saved in onShowCustomView.
                activity.getWindow().getDecorView().setSystemUiVisibility(originalSystemUiVisibility);
                activity.setRequestedOrientation(originalOrientation);
                // WebView must be told the custom view was dismissed so that playback leaves full
                // screen.
                customViewCallback.onCustomViewHidden();
                customViewCallback = null;
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Grants all requested resources only when the origin has the same scheme and host
                // as the loaded URL; for example, the same host over http when the base is https
                // is denied. A missing base URL, origin or host also denies.
                Uri origin = request.getOrigin();
                Uri base = webViewUrl != null ? Uri.parse(webViewUrl) : null;
                if (base != null && origin != null && base.getHost() != null
                        && TextUtils.equals(base.getScheme(), origin.getScheme())
                        && TextUtils.equals(base.getHost(), origin.getHost())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // A second show request while one view is displayed hides the current view and
                // does not show the new one.
                if (customView != null) {
                    onHideCustomView();
                    return;
                }

                customView = view;
                // The current state is saved before it is changed, so onHideCustomView can restore
                // it.
                originalSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
                originalOrientation = activity.getRequestedOrientation();
                customViewCallback = callback;
                ((FrameLayout) activity.getWindow().getDecorView()).addView(customView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Immersive full-screen flags hide the status and navigation bars while the video
                // covers the decor view.
                int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE;
                activity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // The earlier request is completed with null before being replaced, so it is not
                // left waiting.
                if (fileCallback != null) {
                    fileCallback.onReceiveValue(null);
                }
                fileCallback = filePathCallback;

                Intent chooserIntent;
                @SuppressWarnings("deprecation")
                Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT, null);
                getContentIntent.setType("*/*");
                // The chooser offers any file type from content pickers, plus a secure camera
                // capture as an extra first choice.
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE_SECURE);
                chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, getContentIntent);
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "Select from:");

                Intent[] intentArray;
                intentArray = new Intent[]{cameraIntent};
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
                uploadActivityResultLauncher.launch(chooserIntent);
                // Returning true tells WebView the app will answer filePathCallback, which
                // onUploadResult does.
                return true;
            }
        });

        String url = webViewUrl;

        showProgressBar();

        // The page client is set through the instrumentation API, and the view is tracked before
        // the first load.
        InstrumentorApi.setWebViewClient(mWebView, webViewClient);
        InstrumentorApi.trackWebView(mWebView);
        mWebView.loadUrl(url);
        mWebView.addJavascriptInterface(baseExternalLinkInterface, "Android");
    }

    private void onUploadResult(ActivityResult result) {
        // A result with no pending request has nothing to answer.
        if (fileCallback == null) {
            return;
        }
        // Only CANCELED and OK answer the request; in either case the field is cleared at the end.
        if (result.getResultCode() == Activity.RESULT_CANCELED) {
            fileCallback.onReceiveValue(null);
        } else if (result.getResultCode() == Activity.RESULT_OK) {
            Uri[] results = null;
            Intent data = result.getData();
            Uri photoReferenceResult = data != null ? data.getData() : null;
            //Get images from gallery
            if (photoReferenceResult != null) {
                results = new Uri[]{photoReferenceResult};
            } else if (data != null && data.getExtras() != null) { //get images from camera
                // A camera result arrives as a Bitmap under the data extra and is saved to the
                // media store, so the page gets a content URI. A failed save leaves results null.
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                String savedUri = MediaStore.Images.Media.insertImage(requireContext().getContentResolver(), photo, ImageUtil.generateImageName(), null);
                if (savedUri != null) {
                    results = new Uri[]{Uri.parse(savedUri)};
                }
            }
            // Null tells the page that no file was chosen.
            fileCallback.onReceiveValue(results);
        }
        // Cleared so that the next chooser starts with no pending request.
        fileCallback = null;
    }

    public void callJavaScript(String js) {
        // Before the binding exists, the script is dropped.
        if (binding != null)
            binding.webView.evaluateJavascript(js, null);
    }

    @Override
    protected void getArgumentsFromBundle(Bundle bundle) {
        webViewUrl = bundle.getString(URL_KEY);
        baseExternalLinkInterface = (BaseExternalLinkInterface) bundle.getSerializable(BASE_EXTERNAL_LINK_INTERFACE_KEY);
        analyticsListener = (AnalyticsListener) bundle.getSerializable(ANALYTICS_LISTENER_KEY);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the WebView to free its resources when the fragment is destroyed.
        if (binding != null)
            binding.webView.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // On API 33 and above, WebView may darken pages itself where supported. Older versions
        // force dark on or off to match the app's night mode. This runs on each resume, so a
        // changed night mode takes effect.
        WebSettings webSettings = binding.webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                WebSettingsCompat.setAlgorithmicDarkeningAllowed(webSettings, true);
            }
        } else {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                        == Configuration.UI_MODE_NIGHT_YES) {
                    WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_ON);
                } else {
                    WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_OFF);
                }
            }
        }

    }

    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Tokens are injected only when addAuthHeader is set and the page is inside
            // webViewUrl, so pages outside it get nothing from this call.
            if (addAuthHeader && isWithinWebViewUrl(url)) {
                setSessionStorage();
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // This runs for each finished page, including later navigations: it hides the progress
            // bar, then notifies the interface and the optional analytics listener.
            dismissProgressBar();
            baseExternalLinkInterface.onOpenPage();

            if(analyticsListener != null) {
                analyticsListener.trackOnPageFinished();
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            final String errorMessage = "onReceivedHttpError: " + errorResponse.getStatusCode() + " Request: " + request.getUrl();

            // A toast appears only when the network error alerts toggle is on; the error is logged
            // either way.
            if (mConfigurationManager.isToggleEnabled(TogglesResponseData.ToggleType.NETWORK_ERROR_ALERTS)) {
                showErrorToast(errorMessage);
            }

            AppLog.e(errorMessage);
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            final String errorMessage = "onReceivedError: " + error.toString() + " Request: " + request.getUrl();

            if (mConfigurationManager.isToggleEnabled(TogglesResponseData.ToggleType.NETWORK_ERROR_ALERTS)) {
                showErrorToast(errorMessage);
            }

            AppLog.e(errorMessage);
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            // A link to a different host than webViewUrl opens in an external app, for example
            // host b when the base is host a. The same host, or no base URL, loads here. An
            // external link with no handler is logged and still consumed.
            Uri base = webViewUrl != null ? Uri.parse(webViewUrl) : null;
            if (base != null && !TextUtils.equals(base.getHost(), request.getUrl().getHost())) {
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                } catch (ActivityNotFoundException e) {
                    AppLog.e("No activity found for " + url);
                }
                return true;
            }
            // Same-host loads are tracked and loaded explicitly; returning true stops WebView's
            // own load, so the page is not loaded twice.
            InstrumentorApi.trackWebView(view);
            view.loadUrl(url);
            return true;
        }
    };

    private boolean isWithinWebViewUrl(String url) {
        if (url == null || webViewUrl == null || !url.startsWith(webViewUrl)) {
            return false;
        }
        Uri base = Uri.parse(webViewUrl);
        Uri target = Uri.parse(url);
        return base.getHost() != null
                && TextUtils.equals(base.getScheme(), target.getScheme())
                && TextUtils.equals(base.getHost(), target.getHost())
                && base.getPort() == target.getPort();
    }

    private void setSessionStorage() {

        // Without stored tokens, a RalrolixActivity host is sent to login and nothing is injected.
        if (mSessionStorage == null || mSessionStorage.getIamTokensResponseData() == null) {
            if (getActivity() instanceof RalrolixActivity) {
                ((RalrolixActivity) getActivity()).redirectToLogin();
                return;
            }
        }

        // Each value goes through scriptString, so apostrophes and backslashes in tokens or JSON
        // cannot end the string literal. The JSON objects become text through String.valueOf
        // inside scriptString.
        callJavaScript("sessionStorage.setItem('token', " + scriptString(mSessionStorage.getIamTokensResponseData().getAccessToken()) + ")");
        callJavaScript("sessionStorage.setItem('patient_token_response', " + scriptString(getIamTokenJson()) + ")");
        callJavaScript("sessionStorage.setItem('patient_user_info', " + scriptString(getIamUserInfoJson()) + ")");
        // auth_state holds the device's secure id from DeviceInfo.
        callJavaScript("sessionStorage.setItem('auth_state', " + scriptString(DeviceInfo.getAndroidSecureId(requireContext())) + ")");
        callJavaScript("sessionStorage.setItem('patient_openid_configuration', " + scriptString(getIamOpenIDConfigurationJson()) + ")");
    }

    /**
     * Each helper serializes a stored object with Gson and parses the text back into a JSONObject,
     * which scriptString later turns into text.
     */
    private JSONObject getIamOpenIDConfigurationJson() {
        PIAMOpenIdConfiguration iamOpenIdConfiguration = mSessionStorage.getPiamOpenIdConfiguration();
        String json = new Gson().toJson(iamOpenIdConfiguration);
        return ExtentionsKt.getJsonFromString(json);
    }

    private JSONObject getIamTokenJson() {
        IAMTokensResponseData iamTokens = mSessionStorage.getIamTokensResponseData();
        String json = new Gson().toJson(iamTokens);
        return ExtentionsKt.getJsonFromString(json);
    }

    private JSONObject getIamUserInfoJson() {
        PIAMUserInfoResponse userInfo = mSessionStorage.getPiamUserInfoResponse();
        String json = new Gson().toJson(userInfo);
        return ExtentionsKt.getJsonFromString(json);
    }

    /**
     * The value as a single-quoted JavaScript string literal, with backslashes and apostrophes
     * escaped. A null value gives 'null'.
     */
    public static String scriptString(Object value) {
        // Backslashes are escaped first, so the backslashes added for apostrophes are not doubled;
        // for example, a'b\c becomes 'a\'b\\c'.
        return "'" + String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'") + "'";
    }

    public static String getBase64StringFromBlobUrl(String blobUrl) {
        // For a blob URL, the script fetches the blob inside the page, reads it as a base64 data
        // URL and passes it to Android.readBlob; a non-200 response sends nothing. Any other URL
        // gets a script that only logs to the console.
        if (blobUrl.startsWith("blob")) {
            return "javascript: var xhr = new XMLHttpRequest();" +
                    "xhr.open('GET', " + scriptString(blobUrl) + ", true);" +
                    "xhr.setRequestHeader('Content-type','application/pdf;charset=UTF-8');" +
                    "xhr.responseType = 'blob';" +
                    "xhr.onload = function(e) {" +
                    "    if (this.status == 200) {" +
                    "        var blobFile = this.response;" +
                    "        var reader = new FileReader();" +
                    "        reader.readAsDataURL(blobFile);" +
                    "        reader.onloadend = function() {" +
                    "            base64data = reader.result;" +
                    "            Android.readBlob(base64data);" +
                    "        }" +
                    "    }" +
                    "};" +
                    "xhr.send();";
        }
        return "javascript: console.log('It is not a Blob URL');";
    }

    private static void devErrorToast(String message) {
        Toast.makeText(MainApplication.getThis().getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Package-visible entry point for error toasts; it uses the application context, so it works
     * from the static page client.
     */
    static void showErrorToast(String message) {
        devErrorToast(message);
    }

    /**
     * Serializable so that it can be stored in the fragment arguments.
     */
    public interface AnalyticsListener extends Serializable {
        void trackOnPageFinished();
    }
}
