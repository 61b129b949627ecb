/*
 * Assigns the three TextView fields of AppointmentParticipantView from views found by id and
 * clears them again on unbind. ButterKnife.bind locates and creates this class after inflation,
 * and each instance may be unbound only once.
 */
package com.pe.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.R;

public class AppointmentParticipantView_ViewBinding implements Unbinder
{
    private AppointmentParticipantView target;

    @UiThread
    public AppointmentParticipantView_ViewBinding(AppointmentParticipantView target)
    {
        // Uses the view itself as the search root, since its layout is inflated directly into it.
        this(target, target);
    }

    @UiThread
    public AppointmentParticipantView_ViewBinding(AppointmentParticipantView target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the
        // quoted text names the field in that error.
        target.textViewParticipantName = Utils.findRequiredViewAsType(source, R.id.text_view_participant_name, "field 'textViewParticipantName'", TextView.class);
        target.textViewParticipantRole = Utils.findRequiredViewAsType(source, R.id.text_view_participant_role, "field 'textViewParticipantRole'", TextView.class);
        target.textViewParticipantStatus = Utils.findRequiredViewAsType(source, R.id.text_view_participant_status, "field 'textViewParticipantStatus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        AppointmentParticipantView target = this.target;
        // A second unbind lands here, because the first call nulled target.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textViewParticipantName = null;
        target.textViewParticipantRole = null;
        target.textViewParticipantStatus = null;
    }
}
