/*
 * Drives the My Health tab under Robolectric and checks the cards it shows and the web pages they
 * open. Each test signs in through ScreenSteps, opens the tab and waits for the labs card. It then
 * taps a card header and checks which fragment holds the container and which URL that fragment's
 * WebView last loaded. It calls the page's JavaScript interface objects directly, as the page
 * script would, to move between fragments. The screening test follows a submission through to the
 * message list on another tab.
 */
package com.pe.myhealth;

import static com.pe.myhealth.ScreenSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.pe.AppHarness;
import com.pe.R;
import com.pe.bottomnavigation.BottomNavigationActivity;
import com.pe.myhealth.healthrecords.HealthRecordsExternalLinkFragment;
import com.pe.myhealth.meds.MedsExternalLinkFragment;
import com.pe.myhealth.meds.MedsExternalLinkInterface;
import com.pe.myhealth.webinterface.TakeScreeningExternalLinkActivity;
import com.pe.myhealth.webinterface.TakeScreeningExternalLinkInterface;
import com.pe.myhealth.labs.webview.LabsExternalLinkFragment;
import com.pe.myhealth.treatments.settings.TreatmentLearnMoreFragment;
import com.pe.myhealth.treatments.settings.TreatmentsSettingsFragment;
import com.pe.myhealth.treatments.webview.TreatmentExternalLinkFragment;
import com.pe.myhealth.treatments.webview.TreatmentExternalLinkInterface;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The My Health tab and the web pages it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = ShadowWebSettingsCompat.class, instrumentedPackages = "androidx.webkit")
public class MyHealthJobsTest {

    private static final int MY_HEALTH = 8;

    /**
     * The web pages' fragments turn on algorithmic darkening on SDK 33+, which androidx.webkit 1.12 hands to the
     * WebView APK; the host has none, so WebSettingsCompat throws UnsupportedOperationException in onResume.
     */
    static final String WEB_VIEW_GAP = "host gap: no WebView APK for WebSettingsCompat.setAlgorithmicDarkeningAllowed";


    /**
     * Runs once, before any test in the class, so every test in it works against the one backend
     * it starts.
     */
    @BeforeClass
    public static void startBackend() {
        AppHarness.backend();
    }

    /**
     * The card is checked for null before isShown, because the tab's views may not exist yet on
     * early polls and isShown would then throw a NullPointerException. The value 8 is passed to
     * ScreenSteps.openTab as it stands.
     */
    private static BottomNavigationActivity myHealth() {
        BottomNavigationActivity tabs = ScreenSteps.openTab("alex.morgan", "Sunrise#2024", MY_HEALTH).get();
        AppHarness.waitFor(() -> tabs.findViewById(R.id.labs_card_view) != null && tabs.findViewById(R.id.labs_card_view).isShown());
        return tabs;
    }

    /**
     * Settles first so that pending fragment changes have run. It may return null when the
     * container holds no fragment. Waits call it inside their lambdas, so each poll reads the
     * current fragment and not one captured earlier.
     */
    private static Fragment top(BottomNavigationActivity tabs) {
        AppHarness.settle(100);
        return tabs.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * The tap lands on the card_header_container found inside the given header view, not on the
     * header view itself.
     */
    private static void openCard(BottomNavigationActivity tabs, int header) {
        tap(tabs, tabs.findViewById(header).findViewById(R.id.card_header_container));
    }

    /**
     * requireView throws when the top fragment has no view, so call this only after a wait has
     * seen a web fragment on top.
     */
    private static WebView page(BottomNavigationActivity tabs) {
        return (WebView) top(tabs).requireView().findViewById(R.id.web_view);
    }

    @Test
    public void cardsForAHomePdPatient() {
        BottomNavigationActivity tabs = myHealth();
        for (int card : new int[]{R.id.meds_card_view, R.id.health_records_card_view, R.id.treatments_card_view,
                R.id.care_partners_card_view, R.id.screening_container}) {
            // The failure message is the card's resource entry name, so a failure names the card
            // that is not shown.
            assertTrue(tabs.getResources().getResourceEntryName(card), tabs.findViewById(card).isShown());
        }
        // Each card holds its lines and buttons: what the app shows and hides with a card is drawn in it.
        AppHarness.waitFor(() -> tabs.findViewById(R.id.labs_new_text).isShown() && tabs.findViewById(R.id.treatments_last_submitted).isShown()
                && ScreenSteps.withText(tabs.findViewById(R.id.carepartner_list_container), "Robin") != null);
        assertDrawnIn(R.id.labs_card_view, tabs.findViewById(R.id.labs_new_text));
        assertDrawnIn(R.id.treatments_card_view, tabs.findViewById(R.id.treatments_last_submitted));
        assertDrawnIn(R.id.care_partners_card_view, ScreenSteps.withText(tabs.findViewById(R.id.carepartner_list_container), "Robin"));
        assertDrawnIn(R.id.care_partners_card_view, tabs.findViewById(R.id.add_button));
    }

    /** The view lies within the card with that id on the screen. */
    private static void assertDrawnIn(int card, View view) {
        // The card is found from the view's root, not by walking up from the view. The check
        // therefore compares on-screen rectangles and does not depend on the view hierarchy.
        Rect outer = AppHarness.onScreen(view.getRootView().findViewById(card));
        Rect inner = AppHarness.onScreen(view);
        // The size test is needed because Rect.contains only requires the outer rectangle to be
        // non-empty. Without it, a zero-size view at (10,10,10,10) inside a card at (0,0,100,100)
        // would pass.
        assertTrue(view.getResources().getResourceEntryName(card) + " " + outer + " does not hold " + view + " " + inner,
                view.getWidth() > 0 && view.getHeight() > 0 && outer.contains(inner));
    }

    @Test
    public void theLabsPageOpens() {
        BottomNavigationActivity tabs = myHealth();
        openCard(tabs, R.id.labs_card_header_view);
        AppHarness.waitFor(() -> top(tabs) instanceof LabsExternalLinkFragment);
        // The URL can arrive after the fragment is on top, so a separate wait is needed before it
        // is read.
        AppHarness.waitFor(() -> shadowOf(page(tabs)).getLastLoadedUrl() != null);
        assertTrue(shadowOf(page(tabs)).getLastLoadedUrl(), shadowOf(page(tabs)).getLastLoadedUrl().contains("/web/labs"));
    }

    @Test
    public void treatmentsPageBridgeOpensLearnMoreAndSettingsAndGoesBack() {
        BottomNavigationActivity tabs = myHealth();
        openCard(tabs, R.id.treatments_card_header_view);
        AppHarness.waitFor(() -> top(tabs) instanceof TreatmentExternalLinkFragment && shadowOf(page(tabs)).getLastLoadedUrl() != null);
        WebView web = page(tabs);
        // "Android" is the name the interface is looked up by on the WebView. Each method called
        // on it below takes the place of a click in the page.
        TreatmentExternalLinkInterface bridge = (TreatmentExternalLinkInterface) shadowOf(web).getJavascriptInterface("Android");

        bridge.LearnMoreClickedOnLanding();
        AppHarness.waitFor(() -> top(tabs) instanceof TreatmentLearnMoreFragment);
        // Back must return to the treatments page before the next bridge call, so that each call
        // starts from the landing page.
        tabs.getOnBackPressedDispatcher().onBackPressed();
        AppHarness.waitFor(() -> top(tabs) instanceof TreatmentExternalLinkFragment);

        bridge.SettingDetailOnLanding();
        AppHarness.waitFor(() -> top(tabs) instanceof TreatmentsSettingsFragment);
        tabs.getOnBackPressedDispatcher().onBackPressed();
        AppHarness.waitFor(() -> top(tabs) instanceof TreatmentExternalLinkFragment);

        bridge.BackClickedOnLanding();
        // This checks only that the treatments page has left the top. It does not check which
        // fragment replaces it.
        AppHarness.waitFor(() -> !(top(tabs) instanceof TreatmentExternalLinkFragment));
    }

    @Test
    public void medicationsAndHealthRecordsPagesOpen() {
        BottomNavigationActivity tabs = myHealth();
        openCard(tabs, R.id.meds_card_header_view);
        AppHarness.waitFor(() -> top(tabs) instanceof MedsExternalLinkFragment && shadowOf(page(tabs)).getLastLoadedUrl() != null);
        assertTrue(shadowOf(page(tabs)).getLastLoadedUrl().endsWith("/web/medications"));
        ((MedsExternalLinkInterface) shadowOf(page(tabs)).getJavascriptInterface("Android")).BackClickedOnLanding();
        // Returning to MyHealthFragment puts the card headers back on screen, which the next
        // openCard needs.
        AppHarness.waitFor(() -> top(tabs) instanceof MyHealthFragment);

        openCard(tabs, R.id.health_records_card_header_view);
        AppHarness.waitFor(() -> top(tabs) instanceof HealthRecordsExternalLinkFragment && shadowOf(page(tabs)).getLastLoadedUrl() != null);
        assertTrue(shadowOf(page(tabs)).getLastLoadedUrl().endsWith("/web/health-records"));
    }

    @Test
    public void screeningSubmissionStartsAConversationWithTheAnswers() {
        BottomNavigationActivity tabs = myHealth();
        View screeningCard = tabs.findViewById(R.id.screening_container);
        AppHarness.waitFor(() -> ScreenSteps.withText(screeningCard, "Start") != null);
        tap(tabs, ScreenSteps.withText(screeningCard, "Start"));
        // Start launches an activity, not a fragment. Robolectric records the intent without
        // running it, so the test builds and sets up the activity from that intent.
        Intent next = shadowOf(tabs).getNextStartedActivity();
        TakeScreeningExternalLinkActivity screening = Robolectric.buildActivity(TakeScreeningExternalLinkActivity.class, next).setup().get();
        AppHarness.waitFor(() -> screening.findViewById(R.id.web_view) != null);
        WebView web = screening.findViewById(R.id.web_view);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/web/screening"));
        ((TakeScreeningExternalLinkInterface) shadowOf(web).getJavascriptInterface("Android"))
                .submitAssessment("{\"socialWorkerTopics\": {\"value\": [\"Housing\", \"Transport\"]}}");
        // The submission counts as done once the page is sent the submitSuccess script. A wait is
        // used because the script may be evaluated only after the call returns.
        AppHarness.waitFor(() -> "window.actions.assessments.submitSuccess()".equals(shadowOf(web).getLastEvaluatedJavascript()));

        // The server holds the conversation and its message: the Contact tab's list shows both.
        tap(tabs, tabs.findViewById(R.id.bottom_navigation).findViewById(7));
        // The bottom navigation child with id 7 is the tab that the existing comment calls the
        // Contact tab. The wait holds until its menu shows a "Messages" entry.
        AppHarness.waitFor(() -> tabs.findViewById(R.id.menu) != null && ScreenSteps.withText(tabs.findViewById(R.id.menu), "Messages") != null);
        View row = ScreenSteps.withText(tabs.findViewById(R.id.menu), "Messages");
        // The text view is not what gets tapped. The loop climbs its parents until it reaches the
        // ancestor with id background, and that ancestor is tapped to open the list.
        while (row.getId() != R.id.background) {
            row = (View) row.getParent();
        }
        tap(tabs, row);
        AppHarness.waitFor(() -> {
            RecyclerView list = tabs.findViewById(R.id.fragment_conversation_list_recycler);
            // The list must be both present and shown, and must hold the conversation title,
            // before its texts are read.
            return list != null && list.isShown() && ScreenSteps.withText(list, "For MSW: Well-being screening") != null;
        });
        // The preview must list both topics, "Housing, Transport", in the order of the JSON array
        // that was submitted.
        assertTrue(AppHarness.visibleTexts(tabs.findViewById(R.id.fragment_conversation_list_recycler))
                .contains("Well-being responses  social worker: Housing, Transport"));
    }
}
