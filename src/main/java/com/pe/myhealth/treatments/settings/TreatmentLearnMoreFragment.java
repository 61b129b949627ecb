/*
 * Shows an introductory screen for treatment set-up. Its next button replaces the shared container
 * with the set-up fragment and records the change on the back stack. Each resume re-shows the
 * toolbar with the set-up title.
 */
package com.pe.myhealth.treatments.settings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pe.RalrolixActivity;
import com.pe.RalrolixFragment;
import com.pe.R;

import java.util.Objects;

public class TreatmentLearnMoreFragment extends RalrolixFragment {

    public static TreatmentLearnMoreFragment newInstance() {
        return new TreatmentLearnMoreFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_learn_more, container, false);
        // Binding creates TreatmentLearnMoreFragment_ViewBinding, which wires button_next to
        // onNextClicked.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @OnClick(R.id.button_next)
    @SuppressLint("NonConstantResourceId")
    public void onNextClicked() {
        // The four animations cover entering, exiting, and the reverse pair played on back
        // navigation. addToBackStack(null) makes Back return to this screen instead of leaving the
        // container.
        ralrolixActivity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left, R.anim.slidein_left, R.anim.slideout_right)
                .replace(R.id.container, TreatmentsSetUpFragment.newInstance(false))
                .addToBackStack(null).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is reset on every resume, because the screen pushed by onNextClicked can
        // leave it in a different state.
        if (getActivity() instanceof RalrolixActivity) {
            ((RalrolixActivity) getActivity()).showToolBar();
            // requireNonNull throws if the activity has no action bar, so a missing bar fails here
            // instead of the title being skipped.
            Objects.requireNonNull(((RalrolixActivity) getActivity()).getSupportActionBar()).setTitle(R.string.treatments_set_up_header);
            ((RalrolixActivity) getActivity()).updateNavigationIcon(false);
        }
    }

}
