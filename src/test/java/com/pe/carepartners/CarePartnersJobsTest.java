/*
 * Tests the care-partner section of the My Health tab against a running backend. myHealth() logs
 * in, opens the tab, waits until a known partner row is shown and then lets the follow-up data
 * load. Robolectric only records the activities that the app starts. So each test reads the
 * started intent from the shadow, pauses the tab activity, builds the next activity from that
 * intent by hand and later resumes the tab to see the list again. Toast text, taps and dialog
 * confirmation go through ScreenSteps.
 */
package com.pe.carepartners;

import static com.pe.myhealth.ScreenSteps.confirmDialog;
import static com.pe.myhealth.ScreenSteps.tap;
import static com.pe.myhealth.ScreenSteps.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pe.AppHarness;
import com.pe.R;
import com.pe.bottomnavigation.BottomNavigationActivity;
import com.pe.carepartners.piam.activity.PIAMInviteCPActivity;
import com.pe.carepartners.piam.activity.PIAMRemoveCPActivity;
import com.pe.myhealth.ScreenSteps;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Care partners on the My Health tab: the list, an invitation and a removal, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CarePartnersJobsTest {

    /**
     * The value that ScreenSteps.openTab takes to select the My Health tab.
     */
    private static final int MY_HEALTH = 8;

    @BeforeClass
    public static void startBackend() {
        // Starts the shared backend before any test in the class logs in.
        AppHarness.backend();
    }

    private static ActivityController<BottomNavigationActivity> myHealth() {
        ActivityController<BottomNavigationActivity> controller = ScreenSteps.openTab("alex.morgan", "Sunrise#2024", MY_HEALTH);
        // The list fills asynchronously; waiting for a known row keeps the tests from checking a
        // container that is still empty.
        AppHarness.waitFor(() -> withText(controller.get().findViewById(R.id.carepartner_list_container), "Robin") != null);
        // The care partners' records of the main API, which a tapped row is matched to, follow the list.
        AppHarness.settle(1000);
        return controller;
    }

    @Test
    public void listShowsRegisteredAndPendingThenInviteWhileFewerThanThree() {
        ActivityController<BottomNavigationActivity> controller = myHealth();
        BottomNavigationActivity tabs = controller.get();
        View list = tabs.findViewById(R.id.carepartner_list_container);
        // The list starts with a registered and a pending partner; with two, fewer than three, the
        // add button must still be shown.
        assertNotNull(withText(list, "Jamie"));
        // The list has rows, so the text for an empty list does not show.
        assertEquals(null, withText(list, tabs.getString(R.string.no_care_partners)));
        View add = tabs.findViewById(R.id.add_button);
        assertTrue(add.isShown());

        // The tap only records the start of the invite activity; the test builds that activity
        // from the recorded intent.
        tap(tabs, add);
        Intent next = shadowOf(tabs).getNextStartedActivity();
        assertEquals(PIAMInviteCPActivity.class.getName(), next.getComponent().getClassName());
        // Pausing the tab screen matches the system leaving it while the invite screen is in
        // front, so the later resume runs its resume path.
        controller.pause();
        ActivityController<PIAMInviteCPActivity> inviteController = Robolectric.buildActivity(PIAMInviteCPActivity.class, next).setup();
        Activity invite = inviteController.get();
        AppHarness.type(invite.findViewById(R.id.edt_cp_first_name), "Casey");
        AppHarness.type(invite.findViewById(R.id.edt_cp_last_name), "Lane");
        // The date field masks what is typed once it has the focus.
        invite.findViewById(R.id.cp_dob_picker).requestFocus();
        // Month, day and year are typed as eight digits, and the masked field turns them into a
        // date.
        AppHarness.type(invite.findViewById(R.id.cp_dob_picker), "04221988");
        tap(invite, invite.findViewById(R.id.rb_email));
        AppHarness.type(invite.findViewById(R.id.edt_cp_email), "casey.lane@example.com");
        // Next becomes enabled only once the form is valid, which can happen on the looper after
        // typing, so the test polls for it.
        AppHarness.waitFor(() -> invite.findViewById(R.id.invite_cp_next_button).isEnabled());
        tap(invite, invite.findViewById(R.id.invite_cp_next_button));
        AppHarness.waitFor(() -> invite.findViewById(R.id.btn_complete_cp_invite) != null
                && invite.findViewById(R.id.btn_complete_cp_invite).isShown());
        // The phone turns on the agreement screen before the person agrees.
        Activity turned = inviteController.recreate().get();
        // The button is looked up on the recreated instance, because the views of the old instance
        // no longer belong to the shown screen.
        tap(turned, turned.findViewById(R.id.btn_complete_cp_invite));
        AppHarness.waitFor(turned::isFinishing);
        // This RESULT_OK is the result handed to the tab screen below.
        assertEquals(Activity.RESULT_OK, shadowOf(turned).getResultCode());

        // Back on the tab screen with the result: the invitation is confirmed and the list shows three, so no more can be added.
        shadowOf(tabs).receiveResult(next, Activity.RESULT_OK, null);
        controller.resume();
        assertTrue(ScreenSteps.toastText(), ScreenSteps.toastText().contains(tabs.getString(R.string.care_partner_invited)));
        AppHarness.waitFor(() -> withText(tabs.findViewById(R.id.carepartner_list_container), "Casey") != null);
        // With three partners the add button is hidden.
        assertFalse(tabs.findViewById(R.id.add_button).isShown());
        assertEquals(null, withText(tabs.findViewById(R.id.carepartner_list_container), tabs.getString(R.string.no_care_partners)));
    }

    @Test
    public void removeAfterConfirmationTakesItOffTheList() {
        ActivityController<BottomNavigationActivity> controller = myHealth();
        BottomNavigationActivity tabs = controller.get();
        View row = withText(tabs.findViewById(R.id.carepartner_list_container), "Jamie");
        // Climbs from the text view up to the row that is a direct child of the RecyclerView, the
        // view that takes the tap for the whole row.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(tabs, row);
        Intent next = shadowOf(tabs).getNextStartedActivity();
        assertEquals(PIAMRemoveCPActivity.class.getName(), next.getComponent().getClassName());
        controller.pause();
        Activity remove = Robolectric.buildActivity(PIAMRemoveCPActivity.class, next).setup().get();
        AppHarness.waitFor(() -> remove.findViewById(R.id.remove_care_partner_button) != null);
        // The date of birth is shown as month/day/year.
        assertNotNull(withText(remove.findViewById(R.id.tv_dob).getRootView(), "07/04/1990"));
        // Jamie was invited by email: the page shows the email and no empty phone lines.
        assertNotNull(withText(remove.findViewById(R.id.tv_dob).getRootView(), "jamie.morgan@example.com"));
        assertEquals(null, withText(remove.findViewById(R.id.tv_dob).getRootView(), remove.getString(R.string.createaccount_phone_number)));
        assertEquals(null, withText(remove.findViewById(R.id.tv_dob).getRootView(), remove.getString(R.string.createaccount_home_phone_number)));
        tap(remove, remove.findViewById(R.id.remove_care_partner_button));
        // The test accepts the confirmation dialog and then expects the remove activity to finish
        // with a toast.
        confirmDialog();
        AppHarness.waitFor(remove::isFinishing);
        assertTrue(ScreenSteps.toastText(), ScreenSteps.toastText().contains(remove.getString(R.string.care_partner_removed)));

        // The list is fetched again when My Health comes back.
        controller.resume();
        // Waiting for a partner who stays on the list shows that the refetched list has arrived
        // before the test checks that the removed partner is gone.
        AppHarness.waitFor(() -> withText(tabs.findViewById(R.id.carepartner_list_container), "Robin") != null);
        assertEquals(null, withText(tabs.findViewById(R.id.carepartner_list_container), "Jamie"));
    }
}
