/*
 * Handles navigation requests from the contact screens on behalf of one RalrolixActivity. It can
 * start activities, swap fragments into R.id.container with slide animations, and clear the
 * session on sign-out. A single static instance is shared; the activity it was created with is
 * kept until destroyInstance resets it.
 */
package com.pe.contact;

import android.app.ActionBar;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.pe.RalrolixActivity;
import com.pe.RalrolixListener;
import com.pe.R;
import com.pe.common.WebViewFragment;
import com.pe.contact.asyncmessaging.ConversationListFragment;
import com.pe.login.LoginActivity;
import com.pe.tokbox.TokBoxActivity;

/**
 * A concrete listener that responds to view events from the UI.
 */
public class ContactListener extends RalrolixListener {

    private static ContactListener instance;
    protected final RalrolixActivity activity;

    private ContactListener(RalrolixActivity activity) {
        this.activity = activity;
    }

    public static void destroyInstance() {
        instance = null;
    }

    /**
     * The activity argument is used only on the first call after creation or destroyInstance.
     * Later calls return the instance bound to the earlier activity.
     */
    public static ContactListener getInstance(RalrolixActivity activity) {
        if (instance == null) {
            instance = new ContactListener(activity);
        }
        return instance;
    }

    /**
     * screenName must be a fully qualified activity class name. If that class cannot be loaded, a
     * "Coming Soon" dialog showing the name appears instead of navigating.
     */
    public void launch(String screenName) {
        try {
            Intent intent = new Intent(activity, Class.forName(screenName));
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slidein_right, R.anim.slideout_left);
        } catch (ClassNotFoundException cnfe) {
            mAppDialogCreator.showDialog(activity, "Coming Soon", screenName, (dialog, which) -> dialog.dismiss(), null, null);
        }
    }

    /**
     * Puts the conversation list in the container and adds the transaction to the back stack so
     * Back returns here. commitAllowingStateLoss lets the commit go through even after the
     * activity's state has been saved.
     */
    public void launchAsyncMessaging() {
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left, R.anim.slidein_left, R.anim.slideout_right)
                .replace(R.id.container, ConversationListFragment.newInstance())
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    public void launchConsentToCall() {
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left, R.anim.slidein_left, R.anim.slideout_right)
                .replace(R.id.container, ConsentToCallFragment.newInstance())
                .addToBackStack(null)
                .commitAllowingStateLoss();

    }

    public void launchHelp() {
    }

    /**
     * Starts the call activity with request code 1004, then pops the top back stack entry if there
     * is one, so returning from the call does not land on that entry.
     */
    public void onAgreeClicked(int patientId) {
        Intent intent = new Intent(activity, TokBoxActivity.class);
        activity.startActivityForResult(intent, 1004);
        activity.overridePendingTransition(R.anim.slidein_right, R.anim.slideout_left);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
    }

    public void onClickPrivacyPolicy() {
        WebViewFragment webViewFragment = WebViewFragment.newInstance(activity.getString(R.string.privacy_policy_url));
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left, R.anim.slidein_left, R.anim.slideout_right)
                .replace(R.id.container, webViewFragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
        // This reads the platform action bar rather than the support one, which may be null, so
        // the title is only set when it exists.
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.privacy_policy);
        }
    }

    /**
     * Session data is cleared before the login screen starts. The NEW_TASK and CLEAR_TASK flags
     * finish every activity in the current task, so Back cannot return to signed-in screens.
     */
    public void signOut() {
        mSessionStorage.clearSessionData();
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slidein_right, R.anim.slideout_left);
    }
}
