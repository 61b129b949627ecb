/*
 * Shows a consent page in a WebView and reports the user's agreement, together with an appointment
 * id, to the host activity. newInstance(int) stores the id in the arguments, onCreate reads it
 * back, and the agree button passes it to the listener. The listener is the attached context when
 * that context implements the nested interface, and it is cleared on detach. onCreateView builds
 * HTML from string resources, loads it, and recolors the body text once the page finishes loading.
 * onResume sets the host's toolbar title, shadow and navigation icon.
 */
package com.pe.supportgroups;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dynatrace.android.internal.api.InstrumentorApi;
import com.pe.RalrolixActivity;
import com.pe.RalrolixFragment;
import com.pe.R;

import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class SupportGroupConsentToCallFragment extends RalrolixFragment {

    @BindView(R.id.web_view)
    WebView consentWebView;

    /**
     * Bundle key shared by newInstance(int) and onCreate.
     */
    private static final String ARG_APPOINTMENT_ID = "arg_appointment_id";
    private SupportGroupConsentToCallListener listener;
    /**
     * Stays 0 when the fragment has no arguments, because onCreate reads it only when arguments
     * exist.
     */
    private int appointmentId;

    public SupportGroupConsentToCallFragment() {
        // Required empty public constructor
    }

    /**
     * Sets no arguments, so getCurrentAppointmentId and the agree callback report 0.
     */
    @NonNull
    public static SupportGroupConsentToCallFragment newInstance() {
        return new SupportGroupConsentToCallFragment();
    }

    @NonNull
    public static SupportGroupConsentToCallFragment newInstance(int appointmentId) {
        SupportGroupConsentToCallFragment fragment = new SupportGroupConsentToCallFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_APPOINTMENT_ID, appointmentId);
        fragment.setArguments(args);
        return fragment;
    }

    public int getCurrentAppointmentId() {
        return appointmentId;
    }

    /**
     * Clicks arrive through the binding's debounced listener. If the host does not implement the
     * interface, or the fragment has been detached, the click is ignored.
     */
    @OnClick(R.id.button_agree_consent)
    public void onAgreeClicked() {
        if (null != listener)
            listener.onAgreeClicked(appointmentId);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only the context is checked, so a parent fragment that implements the interface is never
        // used as the listener.
        if (context instanceof SupportGroupConsentToCallListener)
            listener = (SupportGroupConsentToCallListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            appointmentId = getArguments().getInt(ARG_APPOINTMENT_ID);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_support_group_consent_to_call,
                container, false);
        // Must run before consentWebView is used below, because only the binding assigns that
        // field.
        ButterKnife.bind(this, view);

        Context context = requireContext();

        // Each string resource is concatenated into the markup without escaping. The fifth item is
        // followed by a nested list of four sub-items, set between line breaks.
        String html = " <html>\n" +
                "            <header>\n" +
                "                <meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'>\n" +
                "            </header>\n" +
                "            <body>\n" +
                "                <div style='font-family: sans-serif; font-size: 16px; text-align: left;'>\n" +
                "                <p>" + context.getString(R.string.support_group_consent_header) + "</p>\n" +
                "                <ul style='list-style-type: disc;'>\n" +
                "                    <li>" + context.getString(R.string.support_group_consent_l1) + "</li>\n" +
                "                    <li>" + context.getString(R.string.support_group_consent_l2) + "</li>\n" +
                "                    <li>" + context.getString(R.string.support_group_consent_l3) + "</li>\n" +
                "                    <li>" + context.getString(R.string.support_group_consent_l4) + "</li>\n" +
                "                    <li>" + context.getString(R.string.support_group_consent_l5) + "</li>\n" +
                "                    <br/>\n" +
                "                    <ul style='list-style-type: disc;'>\n" +
                "                        <li>" + context.getString(R.string.support_group_consent_l5_1) + "</li>\n" +
                "                        <li>" + context.getString(R.string.support_group_consent_l5_2) + "</li>\n" +
                "                        <li>" + context.getString(R.string.support_group_consent_l5_3) + "</li>\n" +
                "                        <li>" + context.getString(R.string.support_group_consent_l5_4) + "</li>\n" +
                "                    </ul>\n" +
                "                    <br/>\n" +
                "                    <li>" + context.getString(R.string.support_group_consent_l6) + "</li>\n" +
                "                    <li>" + context.getString(R.string.support_group_consent_l7) + "</li>\n" +
                "                    <li>" + context.getString(R.string.support_group_consent_l8) + "</li>\n" +
                "                    <li>" + context.getString(R.string.support_group_consent_l9) + "</li>\n" +
                "                </ul>\n" +
                "                </div>\n" +
                "            </body>\n" +
                "        </html>";

        // Read once and captured by the client below, so every finished page load applies the same
        // value.
        String textColor = getString(R.color.html_primary_color);
        consentWebView.getSettings().setJavaScriptEnabled(true);
        // The HTML sets no background of its own, so this color shows behind the text.
        consentWebView.setBackgroundColor(ContextCompat.getColor(context, R.color.primary_background));
        InstrumentorApi.setWebViewClient(consentWebView, new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after the load finishes, so document.body exists when the script runs. For
                // a value v, the URL becomes javascript:document.body.style.setProperty("color",
                // "v");
                String parsedJavascript = "javascript:document.body.style.setProperty(\"color\", \"" + textColor + "\");";
                InstrumentorApi.trackWebView(view);
                view.loadUrl(parsedJavascript);
            }
        });

        // The client has to be set before this call so that onPageFinished fires for this load.
        consentWebView.loadData(html, "text/html", "UTF-8");

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference stops onAgreeClicked from calling into a host the fragment has
        // left.
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar changes apply only when the host is a RalrolixActivity; any other host is
        // left untouched.
        if (getActivity() instanceof RalrolixActivity) {
            ActionBar actionBar = ((RalrolixActivity) getActivity()).getSupportActionBar();
            // This throws if the RalrolixActivity has no support action bar.
            Objects.requireNonNull(actionBar).setTitle(R.string.consent_title);
            ((RalrolixActivity) getActivity()).showToolbarShadow(true);
            ((RalrolixActivity) getActivity()).updateNavigationIcon(false);
        }
    }

    /**
     * Implemented by the host activity to receive the appointment id when the user agrees.
     */
    public interface SupportGroupConsentToCallListener {
        void onAgreeClicked(int appointmentId);
    }

}
