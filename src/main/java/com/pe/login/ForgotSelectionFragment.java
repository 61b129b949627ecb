/*
 * Offers two buttons that hand off to the host activity: one starts the forgot-username flow, the
 * other the forgot-password flow. The host is captured as the listener in onAttach, and button
 * clicks reach the handlers through the view binding made in onCreateView.
 */
package com.pe.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pe.RalrolixFragment;
import com.pe.R;
import com.pe.login.forgot.ForgotSelectionListener;

@SuppressLint("NonConstantResourceId")
public class ForgotSelectionFragment extends RalrolixFragment {

    private ForgotSelectionListener listener;

    public static ForgotSelectionFragment newInstance() {
        return new ForgotSelectionFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The listener is set only when the host activity implements ForgotSelectionListener.
        if (context instanceof ForgotSelectionListener) {
            listener = (ForgotSelectionListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgot_selection, container, false);
        // Binding attaches the click handlers below.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Package-private so the binding class can call it.
     */
    @OnClick(R.id.forgot_username_button)
    void onForgotUsernameClick() {
        listener.selectForgotUsername();
    }

    @OnClick(R.id.forgot_password_button)
    void onForgotPasswordClick() {
        listener.selectForgotPassword();
    }
}
