/*
 * Shows a consent page in a web view and reports the user's answer for one of three consents:
 * terms of use, telehealth or privacy policy, as chosen by the ViewType passed to newInstance.
 * onBindView picks the matching link from the session's token data and joins it to the auth base
 * URL. It loads that URL with a bearer header when an access token exists and wires the next
 * button. Next is enabled once the page bottom is reached on that URL, and disabled after a load
 * error or while a report is pending. Results come back through view-model LiveData observed from
 * onViewCreated and go to the host's TermsOfUseListener.
 */
package com.pe.login.consent;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dynatrace.android.callback.Callback;
import com.dynatrace.android.internal.api.InstrumentorApi;
import com.pe.RalrolixActivity;
import com.pe.RalrolixBindingFragment;
import com.pe.R;
import com.pe.databinding.ActivityTermsBinding;
import com.pe.datamanager.response.TokensResponseData;
import com.pe.utils.AppLog;
import com.pe.views.ScrollListenerWebView;

import java.util.LinkedHashMap;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class TermsOfUseFragment extends RalrolixBindingFragment<ActivityTermsBinding>
        implements ScrollListenerWebView.OnBottomReachedListener {

    private static final String VIEW_TYPE = "ViewType";

    protected TermsOfUseListener mListener;
    /**
     * Stays terms of use when the arguments carry no view type.
     */
    private ViewType viewType = ViewType.TERMSOFUSE;
    private TermsOfUseViewModel viewModel;

    private ProgressDialog serviceProgressDialog;

    /**
     * Full URL of the consent page, compared with the web view's current URL to decide when next
     * shows or is enabled. It is empty when no link matched.
     */
    private String termsConditionUrl;

    public TermsOfUseFragment() {
        super(R.layout.activity_terms);
    }

    /**
     * Any load failure disables next, so a page that failed to load cannot be accepted. No retry
     * is made here.
     */
    private void handleUrlLoadingError() {
        binding.tandcNextButton.setEnabled(false);
    }

    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            TermsOfUseFragment.this.handleUrlLoadingError();
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            TermsOfUseFragment.this.handleUrlLoadingError();
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            TermsOfUseFragment.this.handleUrlLoadingError();
            super.onReceivedSslError(view, handler, error);
        }

        // Mail links open a send-mail intent and are not loaded in the view. Any other URL shows
        // next only when it is the consent page itself, so next hides while the user follows links
        // away from it.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith(TermsOfUseFragment.this.getString(R.string.mailto_string))) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType(TermsOfUseFragment.this.getString(R.string.mail_type));
                // Every occurrence of the mail prefix is removed, and the rest of the URL becomes
                // the single recipient.
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{url.replace(TermsOfUseFragment.
                        this.getString(R.string.mailto_string), "")});
                intent.putExtra(Intent.EXTRA_SUBJECT, TermsOfUseFragment.this.getString(R.string.mail_subject));
                intent.putExtra(Intent.EXTRA_TEXT, TermsOfUseFragment.this.getString(R.string.mail_body));
                startActivity(intent);
                return true;
            }
            binding.tandcNextButton.setVisibility(url.equals(TermsOfUseFragment.this.termsConditionUrl) ? View.VISIBLE : View.GONE);
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    @Override
    protected void onBindView(ActivityTermsBinding binding) {
        // Copies the base URL and deletes its last slash before the href is appended; e.g. a base
        // of a/b/ becomes a/b. The base must contain a slash, since lastIndexOf gives -1 otherwise
        // and deleteCharAt then throws. The last slash is removed wherever it sits, not only at
        // the end.
        StringBuilder authenticationUrl = new StringBuilder();
        authenticationUrl.append(mDataManager.getAuthBaseUrl());
        authenticationUrl.deleteCharAt(mDataManager.getAuthBaseUrl().lastIndexOf('/'));
        TokensResponseData.Link currentLink = null;
        // With no links, currentLink stays null and the URL becomes empty.
        if (mSessionStorage.getTokensResponseData().getLinks() != null) {
            linkSearch:
            for (TokensResponseData.Link link : mSessionStorage.getTokensResponseData().getLinks()) {
                // The telehealth case also accepts the privacy-policy link; the first match ends the search
                switch (this.viewType) {
                    // Only a rel of terms, ignoring case, matches; any other link moves the loop
                    // on.
                    case TERMSOFUSE:
                        if (link.getRel().equalsIgnoreCase("terms")) {
                            currentLink = link;
                            break linkSearch;
                        }
                        break;
                    case TELEHEALTH:
                        // The header text changes only on a match, so it names the kind of link
                        // actually found.
                        if (link.getRel().equalsIgnoreCase("telehealthConsent")) {
                            binding.tandcHeaderTextView.setText(R.string.telehealth_header_content);
                            currentLink = link;
                            break linkSearch;
                        }
                        // falls through
                    case PRIVACYPOLICY:
                        // Reached in privacy mode, and by fall-through in telehealth mode for
                        // links that are not telehealth consent. E.g. in telehealth mode, links
                        // [privacyPolicy, telehealthConsent] load the privacy page with the
                        // privacy header.
                        if (link.getRel().equalsIgnoreCase("privacyPolicy")) {
                            binding.tandcHeaderTextView.setText(R.string.privacy_policy_header_content);
                            currentLink = link;
                            break linkSearch;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        if (currentLink != null) {
            this.termsConditionUrl = authenticationUrl.append(currentLink.getHref()).toString();
        } else {
            // With no link, the empty string is still passed to loadUrl below.
            this.termsConditionUrl = "";
        }

        // Keeps insertion order. The map stays empty without an IAM token, so the page then loads
        // with no authorization header.
        Map<String, String> extraHeader = new LinkedHashMap<>();

        if (mSessionStorage.getIamTokensResponseData() != null) {
            extraHeader.put("Authorization", "Bearer " + mSessionStorage.getIamTokensResponseData().getAccessToken());
        }

        // UTF-8 is the default encoding used when the page declares none.
        binding.tandcWebView.getSettings().setJavaScriptEnabled(true);
        binding.tandcWebView.getSettings().setDefaultTextEncodingName("utf-8");
        WebView tandcWebView = binding.tandcWebView;
        InstrumentorApi.trackWebView(tandcWebView);
        tandcWebView.loadUrl(this.termsConditionUrl, extraHeader);
        // The client is set through the instrumentation API after the web view is registered with
        // it, rather than by calling setWebViewClient directly.
        InstrumentorApi.setWebViewClient(binding.tandcWebView, webViewClient);
        binding.tandcWebView.setOnBottomReachedListener(this, 0);

        // Reports acceptance for the current view type. The enter and exit calls bracket the click
        // for instrumentation, and exit sits in finally so it runs even if reporting throws.
        binding.tandcNextButton.setOnClickListener(view -> {
            Callback.onClick_enter(view);
            try {
                switch (this.viewType) {
                    case TERMSOFUSE:
                        this.reportTermsOfUser(true);
                        break;
                    case TELEHEALTH:
                        this.reportTelehealthConsent(true);
                        break;
                    case PRIVACYPOLICY:
                        this.reportPrivacyPolicy(true);
                        break;
                    default:
                        break;
                }
            } finally {
                Callback.onClick_exit();
            }
        });

        // The report methods and result handlers all show or dismiss this one dialog, so none of
        // them may run before onBindView has created it.
        serviceProgressDialog = mAppDialogCreator.getProgressDialog(getActivity(),
                getString(R.string.create_account_processing_request));
    }

    /**
     * Builds on the bundle from getFragmentBundle, so whatever the base class puts there is kept
     * next to the view type.
     */
    public static TermsOfUseFragment newInstance(ViewType type) {
        TermsOfUseFragment fragment = new TermsOfUseFragment();
        Bundle bundle = fragment.getFragmentBundle();
        bundle.putSerializable(VIEW_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getArgumentsFromBundle(Bundle bundle) {
        super.getArgumentsFromBundle(bundle);
        if (bundle.containsKey(VIEW_TYPE)) {
            this.viewType = (ViewType) bundle.getSerializable(VIEW_TYPE);
        }
    }

    public ViewType getViewType() {
        return viewType;
    }

    public WebViewClient getWebClient() {
        return webViewClient;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement TermsOfUseListener; otherwise mListener stays null and the
        // result handlers dereference it.
        if (context instanceof TermsOfUseListener) {
            mListener = (TermsOfUseListener) context;
        }
    }

    @Override
    public void onBottomOfContentReached(View view) {
        // Enables next only when the bottom is reached on the consent page itself, not on a page
        // the user followed a link to. Nothing here disables it again.
        if (binding.tandcWebView.getUrl().equals(termsConditionUrl)) {
            binding.tandcNextButton.setEnabled(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new view model is made for each view, and its observers are tied to the view
        // lifecycle.
        TermsOfUseViewModelListener viewModelListener = new TermsOfUseViewModelListener();
        this.viewModel = new TermsOfUseViewModel(viewModelListener);

        this.viewModel.acceptedTermsOfUse.observe(this.getViewLifecycleOwner(), this::onSendAcceptedTermsOfUse);
        this.viewModel.onErrorAcceptedTermsOfUse.observe(this.getViewLifecycleOwner(), this::onErrorSendAcceptedTermsOfUse);

        this.viewModel.teleHealthConsent.observe(this.getViewLifecycleOwner(), this::onSendTeleHealthConsent);
        this.viewModel.onErrorTeleHealthConsent.observe(this.getViewLifecycleOwner(), this::onErrorSendTeleHealthConsent);

        this.viewModel.privacyPolicy.observe(this.getViewLifecycleOwner(), this::onSendPrivacyPolicy);
        this.viewModel.onErrorPrivacyPolicy.observe(this.getViewLifecycleOwner(), this::onErrorPrivacyPolicy);
    }

    /**
     * status is not read: any successful post counts as acceptance and ends the flow through the
     * listener.
     */
    private void onSendAcceptedTermsOfUse(Boolean status) {
        serviceProgressDialog.dismiss();
        mListener.termsOfUseAccepted();
    }

    /**
     * Re-enables next so the user can retry after dismissing the error dialog.
     */
    private void onErrorSendAcceptedTermsOfUse(String message) {
        binding.tandcNextButton.setEnabled(true);
        serviceProgressDialog.dismiss();
        mAppDialogCreator.getAlertDialog(getActivity(),
                this.requireContext().getString(R.string.error_title),
                message,
                this.requireContext().getString(R.string.ok),
                null,
                (dialog, which) -> dialog.dismiss(), null).show();
    }

    private void onSendTeleHealthConsent(Pair<Boolean, Boolean> status) {
        serviceProgressDialog.dismiss();
        // The pair's second value chooses accepted or declined; its first value is not used here.
        if (status.second) {
            mListener.telehealthConsentAccepted();
        } else {
            mListener.telehealthConsentDeclined();
        }
    }

    private void onErrorSendTeleHealthConsent(String message) {
        binding.tandcNextButton.setEnabled(true);
        serviceProgressDialog.dismiss();
        mAppDialogCreator.getAlertDialog(getActivity(),
                getString(R.string.error_title),
                message,
                getString(R.string.ok),
                null,
                (dialog, which) -> dialog.dismiss(), null).show();
    }

    private void onSendPrivacyPolicy(Pair<Boolean, Boolean> status) {
        serviceProgressDialog.dismiss();
        if (status.second) {
            mListener.privacyPolicyAccepted();
        } else {
            mListener.privacyPolicyDeclined();
        }
    }

    private void onErrorPrivacyPolicy(String message) {
        binding.tandcNextButton.setEnabled(true);
        serviceProgressDialog.dismiss();
        mAppDialogCreator.getAlertDialog(getActivity(),
                this.requireContext().getString(R.string.error_title),
                message,
                this.requireContext().getString(R.string.ok),
                null,
                (dialog, which) -> dialog.dismiss(), null).show();
    }

    /**
     * A context is needed to read the application and platform ids. Without one, the method logs
     * and returns, leaving the button and the dialog as they were. Otherwise next stays disabled
     * until a result or an error handler runs.
     */
    private void reportTermsOfUser(boolean accepted) {
        Context context = this.getContext();
        if (context == null) {
            AppLog.e("Error no Context for the current fragment");
            return;
        }
        binding.tandcNextButton.setEnabled(false);
        serviceProgressDialog.show();
        this.viewModel.sendAcceptedTermsOfUse(accepted,
                context.getString(R.string.applicationId),
                context.getString(R.string.platformId));
    }

    /**
     * Called with true from next and with false from the decline dialog's yes button.
     */
    private void reportTelehealthConsent(boolean accepted) {
        Context context = this.getContext();
        if (context == null) {
            AppLog.e("Error no Context for the current fragment");
            return;
        }
        binding.tandcNextButton.setEnabled(false);
        serviceProgressDialog.show();
        this.viewModel.sendTeleHealthConsent(accepted, context.getString(R.string.applicationId),
                context.getString(R.string.platformId));
    }

    /**
     * Called with true from next and with false when back is pressed with no web history left.
     */
    private void reportPrivacyPolicy(boolean accepted) {
        Context context = this.getContext();
        if (context == null) {
            AppLog.e("Error no Context for the current fragment");
            return;
        }
        binding.tandcNextButton.setEnabled(false);
        serviceProgressDialog.show();
        this.viewModel.sendPrivacyPolicy(accepted, context.getString(R.string.applicationId),
                context.getString(R.string.platformId));
    }

    public void onDeclineClicked() {
        Context context = this.getContext();
        // The context must be a RalrolixActivity or the cast throws. No dialog is shown while that
        // activity is not running.
        if (context == null || !((RalrolixActivity) context).isRunning()) {
            return;
        }
        // Yes reports the telehealth consent as declined; no only closes the dialog and leaves the
        // page as it was.
        mAppDialogCreator.getAlertDialog(context,
                context.getString(R.string.are_you_sure),
                context.getString(R.string.telehealth_consent_decline_message),
                context.getString(R.string.yes),
                context.getString(R.string.no),
                (dialog, which) ->  reportTelehealthConsent(false),
                (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public boolean onBackPressed() {
        // In telehealth mode, back is consumed and asks the user to confirm declining instead of
        // leaving.
        if(viewType == ViewType.TELEHEALTH) {
            this.onDeclineClicked();
            return true;
        } else if (viewType == ViewType.PRIVACYPOLICY) {
            // In privacy mode, back first walks the web view's history. Next shows again only once
            // no history remains, which is taken as being back on the consent page. With no
            // history at all, back reports the policy as declined.
            if (binding != null && binding.tandcWebView.canGoBack()) {
                binding.tandcWebView.goBack();
                binding.tandcNextButton.setVisibility(binding.tandcWebView.canGoBack() ? View.GONE : View.VISIBLE);
            } else {
                this.reportPrivacyPolicy(false);
            }
            return true;
        }
        // Terms of use keeps the base class's back behaviour.
        return super.onBackPressed();
    }

    /**
     * Selects which link, header and report a fragment uses.
     */
    public enum ViewType {
        TERMSOFUSE,
        TELEHEALTH,
        PRIVACYPOLICY
    }

    /**
     * Implemented by the host activity; each call ends one consent flow with its outcome.
     */
    public interface TermsOfUseListener {
        void termsOfUseAccepted();

        void telehealthConsentAccepted();

        void telehealthConsentDeclined();

        void privacyPolicyAccepted();

        void privacyPolicyDeclined();
    }
}
