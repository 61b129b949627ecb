/*
 * View-binding holder for a lab-history row: a small ControlForRange, a date, a measurement text
 * and a divider under a ConstraintLayout root. The inflate overloads inflate the row and call
 * bind. bind resolves the children by id and reuses the root itself as the small-control container
 * instead of looking it up. The first absent child triggers a NullPointerException naming its id.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;
import com.pe.views.ControlForRange;

public final class ListItemLabsLabHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ControlForRange controlForRangeSmall;

    @NonNull
    public final ConstraintLayout controlForRangeSmallContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView tvDateSmall;

    @NonNull
    public final TextView tvMeasureSmall;

    private ListItemLabsLabHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ControlForRange controlForRangeSmall,
            @NonNull ConstraintLayout controlForRangeSmallContainer, @NonNull View divider,
            @NonNull TextView tvDateSmall, @NonNull TextView tvMeasureSmall) {
        this.rootView = rootView;
        this.controlForRangeSmall = controlForRangeSmall;
        this.controlForRangeSmallContainer = controlForRangeSmallContainer;
        this.divider = divider;
        this.tvDateSmall = tvDateSmall;
        this.tvMeasureSmall = tvMeasureSmall;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemLabsLabHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: nothing is attached and the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemLabsLabHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is never attached by the inflater; when attachToParent is true it is added
        // manually, and parent must then be non-null.
        View root = inflater.inflate(R.layout.list_item_labs_lab_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemLabsLabHistoryBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup so the exception after the block can name the view
        // that failed.
        missingId: {
            id = R.id.control_for_range_small;
            ControlForRange controlForRangeSmall = ViewBindings.findChildViewById(rootView, id);
            if (controlForRangeSmall == null) {
                break missingId;
            }

            // The root doubles as the small-control container, so no lookup happens here and id
            // still holds the previous value; this container and the root are the same object.
            ConstraintLayout controlForRangeSmallContainer = (ConstraintLayout) rootView;

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.tv_date_small;
            TextView tvDateSmall = ViewBindings.findChildViewById(rootView, id);
            if (tvDateSmall == null) {
                break missingId;
            }

            id = R.id.tv_measure_small;
            TextView tvMeasureSmall = ViewBindings.findChildViewById(rootView, id);
            if (tvMeasureSmall == null) {
                break missingId;
            }

            // The same root is passed twice, once as the root and once as
            // controlForRangeSmallContainer.
            return new ListItemLabsLabHistoryBinding((ConstraintLayout) rootView, controlForRangeSmall,
                    controlForRangeSmallContainer, divider, tvDateSmall, tvMeasureSmall);
        }
        // Only a break from one of the four lookups reaches this point; the resource name makes
        // the failing view identifiable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
