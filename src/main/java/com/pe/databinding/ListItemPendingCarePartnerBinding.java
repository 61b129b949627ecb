/*
 * View-binding holder for a pending care-partner row: an email text, a pending-status text and a
 * divider inside a LinearLayout root. The inflate overloads inflate the row and hand it to bind.
 * bind reuses the root as the row layout and finds the other three views by id, throwing a
 * NullPointerException that names the first one not found.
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

public final class ListItemPendingCarePartnerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout carePartnerRowRelativeLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView txtCarePartnerEmail;

    @NonNull
    public final TextView txtCarePartnerPending;

    private ListItemPendingCarePartnerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout carePartnerRowRelativeLayout, @NonNull View divider,
            @NonNull TextView txtCarePartnerEmail, @NonNull TextView txtCarePartnerPending) {
        this.rootView = rootView;
        this.carePartnerRowRelativeLayout = carePartnerRowRelativeLayout;
        this.divider = divider;
        this.txtCarePartnerEmail = txtCarePartnerEmail;
        this.txtCarePartnerPending = txtCarePartnerPending;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPendingCarePartnerBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no parent: the row is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPendingCarePartnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the row; it is added to parent manually when attachToParent
        // is true, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.list_item_pending_care_partner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPendingCarePartnerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The row layout is the root itself, so it needs no lookup and cannot be the reported
            // missing view; this cast runs before any id is assigned and throws ClassCastException
            // if the root is not a LinearLayout.
            LinearLayout carePartnerRowRelativeLayout = (LinearLayout) rootView;

            // The first assignment of id comes before the first possible break, so id is always
            // set when the error path reads it.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.txt_care_partner_email;
            TextView txtCarePartnerEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtCarePartnerEmail == null) {
                break missingId;
            }

            id = R.id.txt_care_partner_pending;
            TextView txtCarePartnerPending = ViewBindings.findChildViewById(rootView, id);
            if (txtCarePartnerPending == null) {
                break missingId;
            }

            // The root is passed both as the root and as carePartnerRowRelativeLayout, so both
            // fields refer to the same view.
            return new ListItemPendingCarePartnerBinding((LinearLayout) rootView,
                    carePartnerRowRelativeLayout, divider, txtCarePartnerEmail, txtCarePartnerPending);
        }
        // Only a failed lookup of the divider, email or pending view reaches this point; the
        // message carries that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
