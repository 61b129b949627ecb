/*
 * Hosts the health-records web page inside the shared external-link fragment. Creating a view
 * flags the base fragment to send an auth header and tags the link source as HEALTH_RECORDS.
 * Resuming under a BottomNavigationActivity shows the bottom bar, hides the toolbar and turns off
 * the navigation icon.
 */
package com.pe.myhealth.healthrecords;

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

public class HealthRecordsExternalLinkFragment extends BaseExternalLinkFragment {

    /**
     * Android uses this no-argument constructor when it recreates the fragment itself.
     */
    public HealthRecordsExternalLinkFragment() {
    }

    public HealthRecordsExternalLinkFragment(String url, BaseExternalLinkInterface mExternalLinkInterface, AnalyticsListener analyticsListener) {
        super(url, mExternalLinkInterface, analyticsListener);
    }


    public static HealthRecordsExternalLinkFragment newInstance(String url, BaseExternalLinkInterface mExternalLinkInterface, AnalyticsListener analyticsListener) {
        return new HealthRecordsExternalLinkFragment(url, mExternalLinkInterface, analyticsListener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both inherited fields are set before delegating, so they are already in place when the
        // base onCreateView runs.
        addAuthHeader = true;
        source = BottomNavigationActivity.ExternalLinkSource.HEALTH_RECORDS;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // These host calls only run when the fragment sits in a BottomNavigationActivity. Other
        // hosts keep their chrome unchanged.
        if (getActivity() instanceof BottomNavigationActivity) {
            ((BottomNavigationActivity) getActivity()).showBottomNavigation(true);
            ((BottomNavigationActivity) getActivity()).hideToolBar();
            ((RalrolixActivity) getActivity()).updateNavigationIcon(false);
        }
    }
}
