package com.pe.myhealth;

import static com.pe.myhealth.ScreenSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.pe.AppHarness;
import com.pe.R;
import com.pe.bottomnavigation.BottomNavigationActivity;
import com.pe.myhealth.labs.webview.LabsExternalLinkFragment;
import com.pe.myhealth.treatments.settings.TreatmentLearnMoreFragment;
import com.pe.myhealth.treatments.settings.TreatmentsSettingsFragment;
import com.pe.myhealth.treatments.webview.TreatmentExternalLinkFragment;
import com.pe.myhealth.treatments.webview.TreatmentExternalLinkInterface;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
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


    @BeforeClass
    public static void startBackend() {
        AppHarness.backend();
    }

    private static BottomNavigationActivity myHealth() {
        BottomNavigationActivity tabs = ScreenSteps.openTab("alex.morgan", "Sunrise#2024", MY_HEALTH).get();
        AppHarness.waitFor(() -> tabs.findViewById(R.id.labs_card_view) != null && tabs.findViewById(R.id.labs_card_view).isShown());
        return tabs;
    }

    private static Fragment top(BottomNavigationActivity tabs) {
        AppHarness.settle(100);
        return tabs.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void openCard(BottomNavigationActivity tabs, int header) {
        tap(tabs, tabs.findViewById(header).findViewById(R.id.card_header_container));
    }

    private static WebView page(BottomNavigationActivity tabs) {
        return (WebView) top(tabs).requireView().findViewById(R.id.web_view);
    }

    @Test
    public void cardsForAHomePdPatient() {
        BottomNavigationActivity tabs = myHealth();
        for (int card : new int[]{R.id.meds_card_view, R.id.health_records_card_view, R.id.treatments_card_view,
                R.id.care_partners_card_view, R.id.screening_container}) {
            assertTrue(tabs.getResources().getResourceEntryName(card), tabs.findViewById(card).isShown());
        }
    }

    @Test
    public void theLabsPageOpens() {
        BottomNavigationActivity tabs = myHealth();
        openCard(tabs, R.id.labs_card_header_view);
        AppHarness.waitFor(() -> top(tabs) instanceof LabsExternalLinkFragment);
        AppHarness.waitFor(() -> shadowOf(page(tabs)).getLastLoadedUrl() != null);
        assertTrue(shadowOf(page(tabs)).getLastLoadedUrl(), shadowOf(page(tabs)).getLastLoadedUrl().contains("/web/labs"));
    }

    @Test
    public void treatmentsPageBridgeOpensLearnMoreAndSettingsAndGoesBack() {
        BottomNavigationActivity tabs = myHealth();
        openCard(tabs, R.id.treatments_card_header_view);
        AppHarness.waitFor(() -> top(tabs) instanceof TreatmentExternalLinkFragment && shadowOf(page(tabs)).getLastLoadedUrl() != null);
        WebView web = page(tabs);
        TreatmentExternalLinkInterface bridge = (TreatmentExternalLinkInterface) shadowOf(web).getJavascriptInterface("Android");

        bridge.LearnMoreClickedOnLanding();
        AppHarness.waitFor(() -> top(tabs) instanceof TreatmentLearnMoreFragment);
        tabs.getOnBackPressedDispatcher().onBackPressed();
        AppHarness.waitFor(() -> top(tabs) instanceof TreatmentExternalLinkFragment);

        bridge.SettingDetailOnLanding();
        AppHarness.waitFor(() -> top(tabs) instanceof TreatmentsSettingsFragment);
        tabs.getOnBackPressedDispatcher().onBackPressed();
        AppHarness.waitFor(() -> top(tabs) instanceof TreatmentExternalLinkFragment);

        bridge.BackClickedOnLanding();
        AppHarness.waitFor(() -> !(top(tabs) instanceof TreatmentExternalLinkFragment));
    }
}
