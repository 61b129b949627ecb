/*
 * Base activity that shows an external web page in the container layout. onCreate reads TITLE and
 * URL from the launching intent's extras, and onStart applies the title. For the screening
 * subclass only, onStart also adds a web view fragment built from that URL, the subclass's
 * JavaScript interface and an optional analytics listener. callJavaScript forwards scripts to that
 * fragment, and a back press closes the activity while the fragment is showing.
 */
package com.pe.baseexternallinks;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.pe.RalrolixBindingActivity;
import com.pe.R;
import com.pe.databinding.ActivityContainerActionbarBinding;
import com.pe.myhealth.webinterface.TakeScreeningExternalLinkActivity;
import com.pe.utils.AppLog;

public abstract class BaseExternalLinkActivity extends RalrolixBindingActivity<ActivityContainerActionbarBinding> {
    /**
     * Stays null when the intent or its extras are missing; onCreate sets it before onStart reads
     * it.
     */
    protected String title;
    protected String url;
    protected final String BASE_EXTERNAL_LINK_FRAGMENT_TAG = "baseExternalLinkTag";

    public BaseExternalLinkActivity() {
        super(R.layout.activity_container_actionbar);
    }

    @Override
    protected void onBindView(@NonNull ActivityContainerActionbarBinding binding) { }

    protected void callJavaScript(String script) {
        // With no fragment manager there is no fragment to take the script, so it is dropped.
        if(mFragmentManager == null)
            return;
        Fragment fragment= mFragmentManager.findFragmentById(R.id.container);
        // instanceof is false for null, so an empty container or a different fragment also ignores
        // the script.
        if (fragment instanceof BaseExternalLinkFragment) {
            BaseExternalLinkFragment baseExternalLinkFragment = (BaseExternalLinkFragment) fragment;
            baseExternalLinkFragment.callJavaScript(script);
        }
    }

    @Override
    public void onBackPressed() {
        Fragment currentFragment = mFragmentManager.findFragmentById(R.id.container);

        // When the web fragment fills the container, back closes the whole activity instead of
        // popping it; any other fragment gets the default back handling.
        if (currentFragment instanceof BaseExternalLinkFragment) {
            finish();
        }
        else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                title = bundle.getString("TITLE");
                url = bundle.getString("URL");
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        setTitle(title);
        showToolbarShadow(true);

        //The fragment is only attached here for the screening external link activity
        if(binding != null && this instanceof TakeScreeningExternalLinkActivity) {
            BaseExternalLinkInterface baseExternalLinkInterface = setExternalLinkInterface();
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(BASE_EXTERNAL_LINK_FRAGMENT_TAG);
            // Adds the fragment only when no fragment has this tag yet or the tagged one is
            // detached, so running onStart again does not stack copies; in every other case the
            // branch below logs.
            if (baseExternalLinkInterface != null && (fragment == null || fragment.isDetached())) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.slide_up, R.anim.slide_down).add(binding.container.getId(), BaseExternalLinkFragment.newInstance(url, baseExternalLinkInterface, setAnalyticsListener()), BASE_EXTERNAL_LINK_FRAGMENT_TAG).commit();
            } else {
                AppLog.e(BaseExternalLinkActivity.class.getName(), "ExternalLinkInterface not initialized");
            }
        }
    }

    /**
     * Each subclass supplies the object that page scripts call; returning null means no fragment
     * is added.
     */
    protected abstract BaseExternalLinkInterface setExternalLinkInterface();

    protected BaseExternalLinkFragment.AnalyticsListener setAnalyticsListener() {
        //Interface is optional
        return null;
    }
}
