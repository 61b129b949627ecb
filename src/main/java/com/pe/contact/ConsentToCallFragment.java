/*
 * Asks the user to agree to be called about an appointment, then reports the choice to the hosting
 * activity. newInstance(int) puts the appointment id in the arguments and onCreate copies it into
 * appointmentId; the no-argument factory leaves it at 0. onAttach keeps the host as listener only
 * if it implements ConsentToCallFragmentListener. The two click handlers forward to that listener
 * and do nothing while none is set. onCreateView and onResume both set the screen title, and
 * onResume also adjusts the toolbar when the host is a RalrolixActivity.
 */
package com.pe.contact;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pe.RalrolixActivity;
import com.pe.RalrolixFragment;
import com.pe.R;

import java.util.Objects;

/**
 * Fragment that asks the user for consent to be called.
 */
@SuppressLint("NonConstantResourceId")
public class ConsentToCallFragment extends RalrolixFragment {

    private static final String ARG_APPOINTMENT_ID = "arg_appointment_id";
    private int appointmentId;

    private ConsentToCallFragmentListener listener;

    /**
     * Implemented by the host context; onAgreeClicked receives the id stored in this fragment's
     * arguments.
     */
    public interface ConsentToCallFragmentListener {
        void onAgreeClicked(int appointmentId);
        void onClickPrivacyPolicy();
    }

    @BindView(R.id.text_view_privacy_policy_link)
    TextView textViewPrivacyPolicyLink;

    @BindView(R.id.text_view_i_agree_text)
    TextView textViewAgree;

    @BindView(R.id.text_view_i_understand_text)
    TextView textViewUnderstand;

    public ConsentToCallFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment without arguments.
     *
     * @return A new instance of fragment ConsentToCallFragment.
     */
    public static ConsentToCallFragment newInstance() {
        return new ConsentToCallFragment();
    }

    public static ConsentToCallFragment newInstance(int appointmentId) {
        ConsentToCallFragment fragment = new ConsentToCallFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_APPOINTMENT_ID, appointmentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent, so an empty Bundle also gives id 0.
            appointmentId = getArguments().getInt(ARG_APPOINTMENT_ID);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_consent_to_call, container, false);
        ButterKnife.bind(this, view);
        requireActivity().setTitle(R.string.consent_title);

        // Each content description joins a label and its body text with a space, so a screen
        // reader reads them as one phrase; for example, the agree label is followed by the agree
        // text.
        final String agreeContentDescription = getString(R.string.i_agree) + " " + getString(R.string.i_agree_text);
        final String understandContentDescription = getString(R.string.i_undestand) +  " " + getString(R.string.i_understand_text);
        final String privacyPolicyDescription = getString(R.string.consent_to_call_privacy_policy) + " " + getString(R.string.privacy_policy);

        textViewAgree.setContentDescription(agreeContentDescription);
        textViewUnderstand.setContentDescription(understandContentDescription);
        textViewPrivacyPolicyLink.setContentDescription(privacyPolicyDescription);

        return view;
    }

    public int getCurrentAppointmentId() { return appointmentId; }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A host that does not implement the interface leaves listener null, so both buttons do
        // nothing.
        if (context instanceof ConsentToCallFragmentListener) {
            listener = (ConsentToCallFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared here so the fragment keeps no reference to an activity it has left.
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title and toolbar are restored when the user comes back to
        // this screen from another one.
        if (getActivity() instanceof RalrolixActivity) {
            ActionBar supportActionBar = ((RalrolixActivity) getActivity()).getSupportActionBar();
            // Throws NullPointerException if a RalrolixActivity has no support action bar.
            Objects.requireNonNull(supportActionBar);
            supportActionBar.setTitle(R.string.consent_title);
            ((RalrolixActivity) getActivity()).showToolbarShadow(true);
            ((RalrolixActivity) getActivity()).updateNavigationIcon(false);
        }
    }

    @OnClick(R.id.text_view_privacy_policy_link)
    public void onClickPrivacyPolicy() {
        if (listener != null) {
            listener.onClickPrivacyPolicy();
        }
    }

    @OnClick(R.id.button_agree_consent)
    public void onAgreeClicked() {
        // Sends appointmentId, which is 0 when the fragment came from the no-argument factory.
        if (listener != null) {
            listener.onAgreeClicked(appointmentId);
        }
    }
}
