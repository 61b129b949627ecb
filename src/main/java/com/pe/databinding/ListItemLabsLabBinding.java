/*
 * View-binding holder for a lab-result card whose root is a MaterialCardView, with large and small
 * ControlForRange widgets in their own containers, date, value and name text views, and a divider.
 * inflate builds the view tree and delegates to bind. bind looks up the sixteen children by id in
 * a fixed order and creates the holder only when all of them exist. The first id not found ends
 * the lookup with a NullPointerException that carries its resource name.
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

import com.google.android.material.card.MaterialCardView;
import com.pe.R;
import com.pe.views.ControlForRange;

public final class ListItemLabsLabBinding implements ViewBinding {
    /**
     * The root is kept private and exposed only through getRoot, which narrows the return type to
     * MaterialCardView.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ControlForRange controlForRangeBig;

    @NonNull
    public final ConstraintLayout controlForRangeBigContainer;

    @NonNull
    public final ControlForRange controlForRangeSmall;

    @NonNull
    public final ConstraintLayout controlForRangeSmallContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView invisibleBaseline;

    @NonNull
    public final TextView tvDateBig;

    @NonNull
    public final TextView tvDateSmall;

    @NonNull
    public final TextView tvEmoticon;

    @NonNull
    public final TextView tvHighNumber;

    @NonNull
    public final TextView tvLowNumber;

    @NonNull
    public final TextView tvMeasureSmall;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvResultAnswer;

    /**
     * Private constructor: instances come only from bind, which guarantees that every argument is
     * a non-null view found in the root.
     */
    private ListItemLabsLabBinding(
            @NonNull MaterialCardView rootView,
            @NonNull ConstraintLayout container, @NonNull ControlForRange controlForRangeBig,
            @NonNull ConstraintLayout controlForRangeBigContainer,
            @NonNull ControlForRange controlForRangeSmall,
            @NonNull ConstraintLayout controlForRangeSmallContainer, @NonNull View divider,
            @NonNull TextView invisibleBaseline, @NonNull TextView tvDateBig,
            @NonNull TextView tvDateSmall, @NonNull TextView tvEmoticon,
            @NonNull TextView tvHighNumber, @NonNull TextView tvLowNumber,
            @NonNull TextView tvMeasureSmall, @NonNull TextView tvName,
            @NonNull TextView tvResultAnswer) {
        this.rootView = rootView;
        this.container = container;
        this.controlForRangeBig = controlForRangeBig;
        this.controlForRangeBigContainer = controlForRangeBigContainer;
        this.controlForRangeSmall = controlForRangeSmall;
        this.controlForRangeSmallContainer = controlForRangeSmallContainer;
        this.divider = divider;
        this.invisibleBaseline = invisibleBaseline;
        this.tvDateBig = tvDateBig;
        this.tvDateSmall = tvDateSmall;
        this.tvEmoticon = tvEmoticon;
        this.tvHighNumber = tvHighNumber;
        this.tvLowNumber = tvLowNumber;
        this.tvMeasureSmall = tvMeasureSmall;
        this.tvName = tvName;
        this.tvResultAnswer = tvResultAnswer;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemLabsLabBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent: the view is neither attached nor given layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemLabsLabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by hand after inflation, so bind always receives the inflated
        // root itself rather than the parent, which inflate would return when attaching.
        View root = inflater.inflate(R.layout.list_item_labs_lab, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemLabsLabBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id currently being searched for, so a break from any check below
        // reports that specific view.
        missingId: {
            // Lookups run in this fixed order, so when several views are absent only the first one
            // in this sequence is reported.
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.control_for_range_big;
            // findChildViewById searches the root's descendants and returns the view already typed
            // as ControlForRange; a view with this id but another class fails with
            // ClassCastException, not with the missing-id error.
            ControlForRange controlForRangeBig = ViewBindings.findChildViewById(rootView, id);
            if (controlForRangeBig == null) {
                break missingId;
            }

            id = R.id.control_for_range_big_container;
            ConstraintLayout controlForRangeBigContainer = ViewBindings.findChildViewById(rootView, id);
            if (controlForRangeBigContainer == null) {
                break missingId;
            }

            id = R.id.control_for_range_small;
            ControlForRange controlForRangeSmall = ViewBindings.findChildViewById(rootView, id);
            if (controlForRangeSmall == null) {
                break missingId;
            }

            id = R.id.control_for_range_small_container;
            ConstraintLayout controlForRangeSmallContainer = ViewBindings.findChildViewById(rootView, id);
            if (controlForRangeSmallContainer == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.invisible_baseline;
            TextView invisibleBaseline = ViewBindings.findChildViewById(rootView, id);
            if (invisibleBaseline == null) {
                break missingId;
            }

            id = R.id.tv_date_big;
            TextView tvDateBig = ViewBindings.findChildViewById(rootView, id);
            if (tvDateBig == null) {
                break missingId;
            }

            id = R.id.tv_date_small;
            TextView tvDateSmall = ViewBindings.findChildViewById(rootView, id);
            if (tvDateSmall == null) {
                break missingId;
            }

            id = R.id.tv_emoticon;
            TextView tvEmoticon = ViewBindings.findChildViewById(rootView, id);
            if (tvEmoticon == null) {
                break missingId;
            }

            id = R.id.tv_high_number;
            TextView tvHighNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvHighNumber == null) {
                break missingId;
            }

            id = R.id.tv_low_number;
            TextView tvLowNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvLowNumber == null) {
                break missingId;
            }

            id = R.id.tv_measure_small;
            TextView tvMeasureSmall = ViewBindings.findChildViewById(rootView, id);
            if (tvMeasureSmall == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_result_answer;
            TextView tvResultAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvResultAnswer == null) {
                break missingId;
            }

            // Casts the given root to MaterialCardView; a root of any other type throws
            // ClassCastException here, after all child lookups have passed.
            return new ListItemLabsLabBinding((MaterialCardView) rootView, container,
                    controlForRangeBig, controlForRangeBigContainer, controlForRangeSmall,
                    controlForRangeSmallContainer, divider, invisibleBaseline, tvDateBig, tvDateSmall,
                    tvEmoticon, tvHighNumber, tvLowNumber, tvMeasureSmall, tvName, tvResultAnswer);
        }
        // Reached only through a break, when id names the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
