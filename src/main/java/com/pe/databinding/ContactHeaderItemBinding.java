/*
 * Gives typed access to the contact_header_item layout, whose RelativeLayout root holds a title
 * TextView. The root is exposed twice, as rootView through getRoot and as reminderHeaderItemView,
 * so bind searches only for the title. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the id when the title is absent.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class ContactHeaderItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView listItemHeaderTitleText;
    @NonNull
    public final RelativeLayout reminderHeaderItemView;

    private ContactHeaderItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView listItemHeaderTitleText,
            @NonNull RelativeLayout reminderHeaderItemView) {
        this.rootView = rootView;
        this.listItemHeaderTitleText = listItemHeaderTitleText;
        this.reminderHeaderItemView = reminderHeaderItemView;
    }

    @NonNull
    public static ContactHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind receives the layout root rather than the parent. When
        // requested, the root is attached afterwards.
        View root = inflater.inflate(R.layout.contact_header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactHeaderItemBinding bind(@NonNull View rootView) {
        int id;
        // The title id is the only lookup that can fail, so it is the only name the error below
        // can report.
        missingId: {
            id = R.id.list_item_header_title_text;
            TextView listItemHeaderTitleText = ViewBindings.findChildViewById(rootView, id);
            if (listItemHeaderTitleText == null) {
                break missingId;
            }

            // No lookup happens here: the root view doubles as this field, and a root that is not
            // a RelativeLayout throws at the cast.
            RelativeLayout reminderHeaderItemView = (RelativeLayout) rootView;

            return new ContactHeaderItemBinding((RelativeLayout) rootView, listItemHeaderTitleText,
                    reminderHeaderItemView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
