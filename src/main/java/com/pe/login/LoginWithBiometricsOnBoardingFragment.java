/*
 * Shows a single switch and two buttons. The switch is read only when OK is tapped, and each tap
 * goes to the host activity held in mListener between onAttach and onDetach.
 */
package com.pe.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pe.RalrolixFragment;
import com.pe.R;

/**
 * Offers biometric sign-in once after login. OK passes the switch state to the host, Skip declines.
 * The host activity must implement LoginWithBiometricsOnBoardingFragmentListener.
 */
@SuppressLint("NonConstantResourceId")
public class LoginWithBiometricsOnBoardingFragment extends RalrolixFragment {

    /**
     * Bound by ButterKnife in onCreateView, so it is null until the view exists.
     */
    @BindView(R.id.switch_enable_biometrics)
    protected SwitchCompat switchEnableBiometrics;

    private LoginWithBiometricsOnBoardingFragmentListener mListener;

    public static LoginWithBiometricsOnBoardingFragment newInstance() {
        return new LoginWithBiometricsOnBoardingFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement the listener; otherwise attaching throws ClassCastException.
        try {
            mListener = (LoginWithBiometricsOnBoardingFragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement LoginWithBiometricsOnBoardingFragmentListener");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_with_biometrics_on_boarding, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference lets the null checks in the click handlers drop taps that arrive
        // after detach, and the fragment stops holding the old activity.
        mListener = null;
    }

    @OnClick(R.id.button_ok)
    public void onButtonOkClick() {
        if (mListener != null) {
            // Passes the switch state at the moment of the tap, true when the user turned
            // biometrics on.
            mListener.onButtonOkClick(switchEnableBiometrics.isChecked());
        }
    }

    @OnClick(R.id.button_skip)
    public void onButtonSkipClick() {
        if (mListener != null) {
            mListener.onButtonSkipClick();
        }
    }

    /**
     * Implemented by the host activity; onAttach casts the context to it.
     */
    public interface LoginWithBiometricsOnBoardingFragmentListener {
        void onButtonOkClick(boolean enableBiometricsLogin);

        void onButtonSkipClick();
    }
}
