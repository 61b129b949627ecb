/*
 * View-binding holder for a section header layout with a title, a spacer view and a view-all
 * button under a ConstraintLayout root. The inflate overloads inflate the layout and pass it to
 * bind. bind resolves each child by id and throws if any of them is absent.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class ListItemInprogressTreatmentsHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView inProgressSectionTitle;

    @NonNull
    public final View sectionTitleTopMargin;

    @NonNull
    public final Button viewAllButton;

    private ListItemInprogressTreatmentsHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView inProgressSectionTitle, @NonNull View sectionTitleTopMargin,
            @NonNull Button viewAllButton) {
        this.rootView = rootView;
        this.inProgressSectionTitle = inProgressSectionTitle;
        this.sectionTitleTopMargin = sectionTitleTopMargin;
        this.viewAllButton = viewAllButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemInprogressTreatmentsHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params from the XML root are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemInprogressTreatmentsHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the view is added explicitly instead;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_inprogress_treatments_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemInprogressTreatmentsHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out with id still set to the view that was not
        // found, and the code after the block turns that id into an error message.
        missingId: {
            id = R.id.in_progress_section_title;
            TextView inProgressSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (inProgressSectionTitle == null) {
                break missingId;
            }

            id = R.id.section_title_top_margin;
            View sectionTitleTopMargin = ViewBindings.findChildViewById(rootView, id);
            if (sectionTitleTopMargin == null) {
                break missingId;
            }

            id = R.id.view_all_button;
            Button viewAllButton = ViewBindings.findChildViewById(rootView, id);
            if (viewAllButton == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout and throws
            // ClassCastException otherwise.
            return new ListItemInprogressTreatmentsHeaderBinding((ConstraintLayout) rootView, inProgressSectionTitle, sectionTitleTopMargin, viewAllButton);
        }
        // getResourceName returns the full package:type/entry name of the absent id, so the
        // exception names exactly which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
