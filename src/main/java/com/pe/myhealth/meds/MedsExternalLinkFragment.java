/*
 * Hosts the meds web page in the shared external-link fragment. Before the base view is built, it
 * asks the base to add an auth header and tags the page source as MEDS. On every resume inside a
 * BottomNavigationActivity, it shows the bottom bar, hides the toolbar and updates the navigation
 * icon. The url and both listeners reach the base class only through the three-argument
 * constructor or newInstance.
 */
package com.pe.myhealth.meds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pe.RalrolixActivity;
import com.pe.baseexternallinks.BaseExternalLinkFragment;
import com.pe.baseexternallinks.BaseExternalLinkInterface;
import com.pe.bottomnavigation.BottomNavigationActivity;

public class MedsExternalLinkFragment extends BaseExternalLinkFragment {

    /**
     * Fragments re-created by the framework come through this no-argument constructor, so such an
     * instance receives no url or listeners from here.
     */
    public MedsExternalLinkFragment() {
    }

    public MedsExternalLinkFragment(String url, BaseExternalLinkInterface externalLinkInterface,
                                    AnalyticsListener analyticsListener) {
        super(url, externalLinkInterface, analyticsListener);
    }

    public static MedsExternalLinkFragment newInstance(String url, BaseExternalLinkInterface externalLinkInterface,
                                                       AnalyticsListener analyticsListener) {
        return new MedsExternalLinkFragment(url, externalLinkInterface, analyticsListener);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Both values are set before delegating to super.onCreateView, so they are already in
        // place if the base reads them while it builds the web view.
        addAuthHeader = true;
        source = BottomNavigationActivity.ExternalLinkSource.MEDS;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        // This runs on every resume, including a return from the back stack, so the bar and
        // toolbar state is restored each time the page comes back into view.
        super.onResume();
        if (getActivity() instanceof BottomNavigationActivity) {
            ((BottomNavigationActivity) getActivity()).showBottomNavigation(true);
            ((BottomNavigationActivity) getActivity()).hideToolBar();
            ((RalrolixActivity) getActivity()).updateNavigationIcon(false);
        }
    }
}
