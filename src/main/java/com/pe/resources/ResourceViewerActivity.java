/*
 * Hosts a ResourceViewerFragment, built from this activity's Intent extras, in its container and
 * slides it in from the right. The fragment is replaced on every onStart, so it is recreated each
 * time the screen returns. Back finishes the activity without calling super.
 */
package com.pe.resources;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.pe.RalrolixActivity;
import com.pe.R;

public class ResourceViewerActivity extends RalrolixActivity {
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_actionbar);
    }


    @Override
    protected void onStart() {
        super.onStart();
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left, R.anim.slidein_left, R.anim.slideout_right)
                .replace(R.id.container, ResourceViewerFragment.newInstance(getIntent().getExtras())).commit();
    }
}
