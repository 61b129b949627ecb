/*
 * Shows the support group's ground rules and waits for the user to agree. newInstance puts the
 * call token data and the appointment into the arguments bundle, and onCreate reads them back into
 * fields. Because they are kept in the arguments, the framework restores them when it re-creates
 * the fragment. The host activity is held as the listener only between onAttach and onDetach.
 * onResume sets the toolbar for this screen.
 */
package com.pe.supportgroups;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pe.RalrolixActivity;
import com.pe.RalrolixFragment;
import com.pe.R;
import com.pe.datamanager.miniservices.tokbox.models.TokBoxTokenResponseData;
import com.pe.datamanager.model.AppointmentData;

import java.util.Objects;

/**
 * Shows the ground rules of a support group before its call. Agreeing hands the call data and the
 * appointment, kept in the arguments, to the host activity's GroundRulesFragmentListener.
 */
@SuppressLint("NonConstantResourceId")
public class GroundRulesFragment extends RalrolixFragment {

    /**
     * These keys must match between newInstance and onCreate, or the fields read back as null.
     */
    private static final String ARG_TOKBOX_DATA = "arg_tokbox_data";
    private static final String ARG_APPOINTMENT_DATA = "arg_appointment_data";

    private GroundRulesFragmentListener listener;
    private TokBoxTokenResponseData tokBoxTokenData;
    private AppointmentData appointmentData;

    /**
     * Either value may be null; if so, the listener later receives null for it.
     */
    @NonNull
    public static GroundRulesFragment newInstance(TokBoxTokenResponseData tokBoxTokenData, AppointmentData appointmentData) {
        GroundRulesFragment fragment = new GroundRulesFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_TOKBOX_DATA, tokBoxTokenData);
        args.putParcelable(ARG_APPOINTMENT_DATA, appointmentData);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the host activity is checked. Without a listener the agree click does nothing.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof GroundRulesFragmentListener) {
            listener = (GroundRulesFragmentListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment made without newInstance has no arguments, so both fields stay null and
        // agreeing passes nulls.
        if (getArguments() != null) {
            tokBoxTokenData = getArguments().getParcelable(ARG_TOKBOX_DATA);
            appointmentData = getArguments().getParcelable(ARG_APPOINTMENT_DATA);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ground_rules, container, false);
        // Binding connects the @OnClick handler below to button_agree in the inflated layout.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a click after detaching cannot reach an activity that no longer hosts
        // this fragment.
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof RalrolixActivity) {
            ActionBar actionBar = ((RalrolixActivity) getActivity()).getSupportActionBar();
            // If the activity has no support action bar, this throws NullPointerException instead
            // of skipping the title.
            Objects.requireNonNull(actionBar).setTitle(R.string.ground_rules_title);
            ((RalrolixActivity) getActivity()).showToolbarShadow(true);
            ((RalrolixActivity) getActivity()).updateNavigationIcon(false);
        }
    }

    @OnClick(R.id.button_agree)
    public void onGroundRulesAgreed() {
        if (listener != null) {
            listener.onGroundRulesAgreed(tokBoxTokenData, appointmentData);
        }
    }

    /**
     * The host activity implements this to go on to the call once the rules are agreed.
     */
    public interface GroundRulesFragmentListener {
        void onGroundRulesAgreed(TokBoxTokenResponseData tokBoxTokenData, AppointmentData appointmentData);
    }
}
