/*
 * Runs the forgot-password and forgot-username flows from the login screen through the code step
 * in Robolectric. Each test opens the forgot screen from a fresh login activity, picks a branch,
 * picks the device for the code and types the code the backend last sent. The click helper waits
 * until a view and every ancestor is visible and it is enabled. The Submit button is found as the
 * first visible button in the code field's view tree.
 */
package com.pe.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.pe.AppHarness;
import com.pe.R;
import com.pe.bottomnavigation.BottomNavigationActivity;
import com.pe.login.forgot.PIAMForgotActivity;
import com.pe.views.CustomDatePicker;
import com.pe.views.StatusIndicatorView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Forgot password and forgot username from the login screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ForgotTest {

    /**
     * Reassigned before every test so that its last one-time code belongs to the current test's
     * request.
     */
    private static BackendServer sBackend;

    @BeforeClass
    public static void startBackend() {
        AppHarness.backend();
    }

    @Before
    public void seedBackend() {
        sBackend = AppHarness.backend();
    }

    @Test
    public void forgotPasswordSetsANewPasswordThatLogsInWhereTheOldOneNoLongerDoes() {
        // After a reset the old password must fail with the invalid-credentials dialog, and the
        // new one must reach the tab screen.
        Activity forgot = openForgot(R.id.forgot_password_button);
        AppHarness.waitFor(() -> forgot.findViewById(R.id.edt_username_email) != null);
        AppHarness.type(forgot.findViewById(R.id.edt_username_email), "alex.morgan");
        click(forgot, R.id.btn_forgot_next);
        chooseDevice(forgot, "(***) ***-0124");
        AppHarness.waitFor(() -> shown(forgot, R.id.edt_access_code));
        // The fields come in the order they are filled: the code, the new password, its confirmation, then Submit.
        View code = forgot.findViewById(R.id.edt_access_code);
        StatusIndicatorView password = forgot.findViewById(R.id.create_password_status_indicator);
        StatusIndicatorView confirm = forgot.findViewById(R.id.create_confirm_password_status_indicator);
        Button submit = submitButton(forgot);
        // Compares the top coordinate of each view on the screen, so only the vertical order
        // counts.
        assertTrue("fields in the order they are filled, Submit last",
                AppHarness.onScreen(code).top < AppHarness.onScreen(password).top
                        && AppHarness.onScreen(password).top < AppHarness.onScreen(confirm).top
                        && AppHarness.onScreen(confirm).top < AppHarness.onScreen(submit).top);
        // Types the code the backend last sent, which is the one this test asked for.
        AppHarness.type((TextView) code, sBackend.lastOneTimeCode());
        AppHarness.type(password.getEditText(), "Lantern#2025");
        AppHarness.type(confirm.getEditText(), "Lantern#2025");
        AppHarness.assertOnScreen(forgot.findViewById(R.id.tv_resend_access_code));
        // Submit enables only once the code and matching passwords are in.
        AppHarness.waitFor(submit::isEnabled);
        AppHarness.tap(submit);
        Intent[] next = new Intent[1];
        // Captures the intent in the lambda's wait, as in the helpers below.
        AppHarness.waitFor(() -> (next[0] = shadowOf(forgot).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(forgot.isFinishing());

        // The relaunched login screen comes prefilled with the username used in the reset.
        Activity login = AppHarness.launch().get();
        assertEquals("the new password is kept for the username typed", "alex.morgan",
                ((com.pe.views.CustomTextInput) login.findViewById(R.id.username_text_input)).getText());
        AppHarness.typeCredentials(login, "alex.morgan", "Sunrise#2024");
        AppHarness.waitFor(() -> login.getString(R.string.invalid_username_password).equals(AppHarness.dialogText()));
        assertEquals(BottomNavigationActivity.class.getName(),
                AppHarness.login(AppHarness.launch().get(), "alex.morgan", "Lantern#2025").getComponent().getClassName());
    }

    @Test
    public void forgotUsernameShowsTheUsernameAfterTheCode() {
        Activity forgot = askForUsername();
        AppHarness.type(forgot.findViewById(R.id.edt_access_code), sBackend.lastOneTimeCode());
        AppHarness.tap(submitButton(forgot));
        AppHarness.waitFor(() -> shown(forgot, R.id.tv_username));
        AppHarness.assertOnScreen(forgot.findViewById(R.id.tv_username));
        AppHarness.assertOnScreen(forgot.findViewById(R.id.btn_return_sign_in));
        assertEquals("sam.taylor", ((TextView) forgot.findViewById(R.id.tv_username)).getText().toString());
    }

    @Test
    public void forgotUsernameWithAWrongCodeShowsTheErrorAndNoUsername() {
        Activity forgot = askForUsername();
        String code = sBackend.lastOneTimeCode();
        // Chooses a code certain to differ from the sent one: sent "000000" types "111111",
        // anything else types "000000".
        AppHarness.type(forgot.findViewById(R.id.edt_access_code), code.equals("000000") ? "111111" : "000000");
        AppHarness.tap(submitButton(forgot));
        AppHarness.waitFor(() -> forgot.getString(R.string.PIAM_error).equals(AppHarness.dialogText()));
        // The username view does not exist at all, since the result screen was never shown.
        assertTrue(forgot.findViewById(R.id.tv_username) == null);
    }

    private static Activity askForUsername() {
        Activity forgot = openForgot(R.id.forgot_username_button);
        AppHarness.waitFor(() -> forgot.findViewById(R.id.edt_first_name) != null);
        AppHarness.type(forgot.findViewById(R.id.edt_first_name), "Sam");
        AppHarness.type(forgot.findViewById(R.id.edt_last_name), "Taylor");
        // The date picker sits inside the date-of-birth field, so it is looked up within that
        // view.
        CustomDatePicker dob = forgot.findViewById(R.id.date_picker_date_of_birth).findViewById(R.id.custom_date_picker);
        AppHarness.assertOnScreen(dob);
        // Focus comes first so the picker takes the eight digits as typed input.
        dob.requestFocus();
        dob.setText("11021958");
        click(forgot, R.id.create_account_next_button);
        // The email is the second of the three devices listed.
        chooseDevice(forgot, "s***r@example.com");
        AppHarness.waitFor(() -> shown(forgot, R.id.edt_access_code));
        return forgot;
    }

    /** From the login screen's "forgot" button to the chosen branch of the forgot screen. */
    private static Activity openForgot(int branch) {
        Activity login = AppHarness.launch().get();
        AppHarness.tap(login.findViewById(R.id.forgot_username_password_button));
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(PIAMForgotActivity.class.getName(), intent.getComponent().getClassName());
        Activity forgot = Robolectric.buildActivity(PIAMForgotActivity.class, intent).setup().get();
        click(forgot, branch);
        return forgot;
    }

    /**
     * Picks the device whose shown value is the given one and asks for the code; the first two of the listed devices
     * must be on the screen, so that a person sees there is more than one.
     */
    private static void chooseDevice(Activity forgot, String value) {
        AppHarness.waitFor(() -> {
            ViewGroup list = forgot.findViewById(R.id.rv_device_list_for_access_code);
            return list != null && list.getChildCount() > 0;
        });
        ViewGroup list = forgot.findViewById(R.id.rv_device_list_for_access_code);
        // Two or more rows, with the second row's value on screen, mean the list visibly offers a
        // choice.
        assertTrue("the second device is listed on the screen", list.getChildCount() > 1);
        AppHarness.assertOnScreen(list.getChildAt(1).findViewById(R.id.tv_device_value));
        View choice = null;
        // The loop does not stop at a match, so if several rows show the value the last one is
        // chosen.
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (value.equals(((TextView) item.findViewById(R.id.tv_device_value)).getText().toString())) {
                choice = item.findViewById(R.id.rb_device);
            }
        }
        assertTrue("no row shows " + value, choice != null);
        AppHarness.tap(choice);
        // Asks for the code only after a device is selected; the click helper waits for the button
        // to enable.
        click(forgot, R.id.btn_get_access_code);
    }

    private static void click(Activity activity, int id) {
        // Waits until the view and every ancestor are visible and the view is enabled, since a tap
        // on a hidden or disabled view would do nothing.
        AppHarness.waitFor(() -> shown(activity, id) && activity.findViewById(id).isEnabled());
        AppHarness.tap(activity.findViewById(id));
    }

    /** The code screen's Submit (Next for a username): the button of the shown code screen. */
    private static Button submitButton(Activity forgot) {
        // The code screen's button has no id used here, so it is taken as the first visible button
        // in the field's whole view tree.
        return firstButton(forgot.findViewById(R.id.edt_access_code).getRootView());
    }

    private static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Walks up the parents while they are views; any one not VISIBLE makes the view count as
        // hidden, and a missing view returns false.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (((View) v).getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return view != null;
    }

    /**
     * Depth-first and in child order, returning the first Button that is itself VISIBLE, even if a
     * parent is hidden; null if there is none.
     */
    private static Button firstButton(View root) {
        if (root instanceof Button && root.getVisibility() == View.VISIBLE) {
            return (Button) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Button button = firstButton(((ViewGroup) root).getChildAt(i));
                if (button != null) {
                    return button;
                }
            }
        }
        return null;
    }
}
