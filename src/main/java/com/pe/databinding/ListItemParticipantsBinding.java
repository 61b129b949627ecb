/*
 * View-binding holder for a participant row: a divider, a name text view and a role text view
 * under a LinearLayout root. inflate builds the row and delegates to bind, which finds the three
 * children by id and fails fast with a NullPointerException if any is missing.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class ListItemParticipantsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View participantDivider;

    @NonNull
    public final TextView textViewName;

    @NonNull
    public final TextView textViewRole;

    private ListItemParticipantsBinding(@NonNull LinearLayout rootView,
            @NonNull View participantDivider, @NonNull TextView textViewName,
            @NonNull TextView textViewRole) {
        this.rootView = rootView;
        this.participantDivider = participantDivider;
        this.textViewName = textViewName;
        this.textViewRole = textViewRole;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params from a container are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemParticipantsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflation, so bind receives the row root even when
        // attaching; a null parent with attachToParent set to true throws.
        View root = inflater.inflate(R.layout.list_item_participants, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemParticipantsBinding bind(@NonNull View rootView) {
        int id;
        // Each check breaks out with id set to the view just searched for, so the error reports
        // the first missing view in divider, name, role order.
        missingId: {
            id = R.id.participant_divider;
            View participantDivider = ViewBindings.findChildViewById(rootView, id);
            if (participantDivider == null) {
                break missingId;
            }

            id = R.id.text_view_name;
            TextView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) {
                break missingId;
            }

            id = R.id.text_view_role;
            TextView textViewRole = ViewBindings.findChildViewById(rootView, id);
            if (textViewRole == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; another root type throws ClassCastException
            // instead of the missing-id error.
            return new ListItemParticipantsBinding((LinearLayout) rootView, participantDivider,
                    textViewName, textViewRole);
        }
        // Reached only after a break; getResourceName turns the numeric id into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
