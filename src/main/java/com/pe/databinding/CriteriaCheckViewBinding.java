/*
 * Gives typed access to the criteria_check_view layout: a check ImageView and a title TextView
 * under a LinearLayout root. Both inflate overloads end in bind, which looks up the two children
 * in that order and throws a NullPointerException naming the first id it cannot find.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class CriteriaCheckViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageCheck;
    @NonNull
    public final TextView textViewCriteriaTitle;

    private CriteriaCheckViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCheck,
            @NonNull TextView textViewCriteriaTitle) {
        this.rootView = rootView;
        this.imageCheck = imageCheck;
        this.textViewCriteriaTitle = textViewCriteriaTitle;
    }

    @NonNull
    public static CriteriaCheckViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CriteriaCheckViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes the call return the inflated root, which bind needs. The
        // parent receives the root afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.criteria_check_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CriteriaCheckViewBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves the failing id for the message. If
        // both views are missing, only image_check is reported.
        missingId: {
            id = R.id.image_check;
            ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
            if (imageCheck == null) {
                break missingId;
            }

            id = R.id.text_view_criteria_title;
            TextView textViewCriteriaTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewCriteriaTitle == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw.
            return new CriteriaCheckViewBinding((LinearLayout) rootView, imageCheck,
                    textViewCriteriaTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
