/*
 * Displays one appointment participant as three text views: name, role, and a status glyph whose
 * text and colour come from an integer status code. Construction inflates the layout into this
 * view and binds the fields, so the setters can be used as soon as the constructor returns.
 * setValues fills all three at once. setStatus sends the code through two parallel switches that
 * share the same mapping for 1, 2 and everything else.
 */
package com.pe.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.R;

@SuppressLint("NonConstantResourceId")
public class AppointmentParticipantView extends LinearLayout
{
    @BindView(R.id.text_view_participant_name)
    TextView textViewParticipantName;
    @BindView(R.id.text_view_participant_role)
    TextView textViewParticipantRole;
    @BindView(R.id.text_view_participant_status)
    @SuppressLint("NonConstantResourceId")
    TextView textViewParticipantStatus;

    public AppointmentParticipantView(Context context)
    {
        // Each constructor delegates onward, so every way of creating the view reaches the
        // three-argument constructor and therefore init.
        this(context, null);
    }

    public AppointmentParticipantView(Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public AppointmentParticipantView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init()
    {
        // Inflating with this view as root attaches the layout's children directly to it, so the
        // binding looks up ids within this view.
        final View view = View.inflate(getContext(), R.layout.view_appointment_participant, this);
        // Must run before any setter is called, or the TextView fields are still null.
        ButterKnife.bind(this, view);
    }

    // Status 1 is accepted, 2 is declined, anything else is pending
    private int selectColorFromStatus(final int status)
    {
        switch (status)
        {
            case 1:
                return getContext().getColor(R.color.ralrolix_green);
            case 2:
                return getContext().getColor(R.color.ralrolix_magenta);
        }
        return getContext().getColor(R.color.text_tertiary);
    }

    /**
     * Same mapping as selectColorFromStatus; the icon is a string resource, so the status is drawn
     * as text, e.g. status 2 yields the declined icon string.
     */
    private String selectIconFromStatus(final int status)
    {
        switch (status)
        {
            case 1:
                return getContext().getString(R.string.appointment_status_accepted_icon);
            case 2:
                return getContext().getString(R.string.appointment_status_declined_icon);
        }
        return getContext().getString(R.string.appointment_status_pending_icon);
    }

    public void setName(final String name)
    {
        textViewParticipantName.setText(name);
    }

    public void setRole(final String role)
    {
        textViewParticipantRole.setText(role);
    }

    public void setStatus(final int status)
    {
        // Icon and colour are set together, so the glyph and its tint always describe the same
        // status.
        textViewParticipantStatus.setText(selectIconFromStatus(status));
        textViewParticipantStatus.setTextColor(selectColorFromStatus(status));
    }

    public void setValues(final String name, final String role, final int status)
    {
        setName(name);
        setRole(role);
        setStatus(status);
    }
}
