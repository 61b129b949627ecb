package com.pe.myhealth;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pe.AppHarness;
import com.pe.R;
import com.pe.bottomnavigation.BottomNavigationActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** What a person does on the My Health, care-partner and resource screens, for the job tests of those areas. */
public final class ScreenSteps {

    private ScreenSteps() {
    }

    /**
     * Taps the view once the activity shows no request in progress (a second tap in the same moment would be dropped);
     * only a view shown with a size on the screen takes the tap.
     */
    public static void tap(Activity activity, View view) {
        AppHarness.waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof ProgressDialog && d.isShowing() && d.getOwnerActivity() == activity));
        AppHarness.tap(view);
        AppHarness.settle(50);
    }

    /** Taps the positive button of the confirmation dialog on screen. */
    public static void confirmDialog() {
        AlertDialog[] dialog = new AlertDialog[1];
        AppHarness.waitFor(() -> (dialog[0] = (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog && d.isShowing()).reduce((a, b) -> b).orElse(null)) != null);
        AppHarness.tap(dialog[0].getButton(DialogInterface.BUTTON_POSITIVE));
        AppHarness.settle(50);
    }

    /** The texts of the latest toast, whether the stock one or one with its own layout. */
    public static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() != null ? String.join(" ", AppHarness.visibleTexts(toast.getView()))
                : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** The shown view under root whose text contains the given text, or null. */
    public static View withText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Logs in and opens the given tab (the bottom navigation's item id); the controller pauses and resumes the tab screen. */
    public static ActivityController<BottomNavigationActivity> openTab(String user, String password, int itemId) {
        Intent next = AppHarness.login(AppHarness.launch().get(), user, password);
        ActivityController<BottomNavigationActivity> controller = Robolectric.buildActivity(BottomNavigationActivity.class, next).setup();
        BottomNavigationActivity tabs = controller.get();
        AppHarness.waitFor(() -> tabs.findViewById(R.id.home_settings_button) != null);
        AppHarness.tap(tabs.findViewById(R.id.bottom_navigation).findViewById(itemId));
        AppHarness.settle(200);
        return controller;
    }
}
