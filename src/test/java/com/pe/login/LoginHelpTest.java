/*
 * Drives the login screen through three help paths: the Need help dialog that dials the support
 * number from the loaded configuration, the legal documents button that opens WebViewActivity, and
 * the outage banner whose tap shows an alert. Each test launches a fresh login activity through
 * AppHarness and acts on its views. It then reads what Robolectric's shadows recorded, such as the
 * next started intent or the latest dialog. AppHarness.backend() runs once for the whole class, so
 * all three tests share the server it returns.
 */
package com.pe.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pe.AppHarness;
import com.pe.R;
import com.pe.common.WebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Need help, legal documents and the outage banner on the login screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginHelpTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once before any test, ahead of the first launch of the login screen.
        AppHarness.backend();
    }

    /** On the start command's 320x470 dp screen "Need help?" is below the first screenful; the page scrolls to it. */
    @Test
    public void needHelpDialsTheConfiguredSupportNumber() {
        Activity login = AppHarness.launch().get();
        // The number comes with the configuration the app reads at start.
        AppHarness.waitFor(() -> supportNumber(login) != null);
        // The wait above guarantees that the configuration already holds a support number by the
        // time Need help is tapped.
        AppHarness.tap(login.findViewById(R.id.need_help_button));
        AppHarness.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The latest dialog is the one Need help opened; its positive button is the one that leads
        // to the dial intent checked below.
        AppHarness.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        AppHarness.settle(100);
        // getNextStartedActivity takes the recorded intent out of the shadow, so the dial intent
        // can be read this way only once.
        Intent dial = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+18005550199", dial.getDataString());
    }

    @Test
    public void legalDocumentsOpenInTheWebView() {
        Activity login = AppHarness.launch().get();
        AppHarness.tap(login.findViewById(R.id.legal_documents_button));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records started intents, so the test builds WebViewActivity from the
        // recorded intent itself and runs it through setup so that it loads its page.
        Activity legal = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        AppHarness.settle(300);
        WebView page = findWebView(legal.getWindow().getDecorView());
        // The URL last loaded into the WebView must equal the legal document link string resource.
        assertEquals(login.getString(R.string.legal_document_link), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void tappingTheOutageBannerShowsItsAlert() {
        Activity login = AppHarness.launch().get();
        View banner = login.findViewById(R.id.outage_card_view);
        // isShown is true only when the banner and every one of its ancestors are visible.
        AppHarness.waitFor(banner::isShown);
        // The banner's texts stand in the card that takes the tap and carries the outage colour.
        TextView label = login.findViewById(R.id.outage_label);
        assertEquals("Planned maintenance", label.getText().toString());
        assertTrue("the outage title is inside the card", AppHarness.isInside(label, banner));
        assertTrue("the outage button text is inside the card", AppHarness.isInside(login.findViewById(R.id.outage_button_label), banner));
        AppHarness.assertOnScreen(label);
        AppHarness.tap(banner);
        // A non-null dialog text shows that the tap on the card opened the alert.
        AppHarness.waitFor(() -> AppHarness.dialogText() != null);
        Dialog alert = ShadowDialog.getLatestDialog();
        List<String> texts = AppHarness.visibleTexts(alert.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Planned maintenance"));
        assertEquals("Messages and appointments may be unavailable for a short time tonight.", AppHarness.dialogText());
    }


    /**
     * Reads the private mConfigurationManager field declared on RalrolixActivity by reflection, so
     * the launched activity must be of that type. A missing field or refused access is rethrown as
     * IllegalStateException and fails the test at once. A null number tells the wait in the dial
     * test that the configuration has not arrived yet.
     */
    private static String supportNumber(Activity login) {
        try {
            java.lang.reflect.Field field = com.pe.RalrolixActivity.class.getDeclaredField("mConfigurationManager");
            field.setAccessible(true);
            return ((com.pe.common.ConfigurationManager) field.get(login)).getTechnicalSupportContactNumber();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Searches the view tree depth-first in child order and returns the first WebView it meets, or
     * null when the subtree holds none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
