package com.pe.homenotifications;

import android.os.Bundle;

import com.pe.RalrolixActivity;
import com.pe.R;

/**
 * Hosts HomeNotificationsFragment in R.id.container. It is started for a result: a tapped
 * notification comes back as RESULT_OK with the extra "SELECTED_NOTIFICATION", set by the fragment.
 * Closing without a choice gives RESULT_CANCELED.
 */
public class HomeNotificationsActivity extends RalrolixActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_actionbar);

        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                    .add(R.id.container, HomeNotificationsFragment.newInstance(), HomeNotificationsFragment.TAG)
                    .commit();
        }
    }
}
