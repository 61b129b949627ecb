/*
 * A contact menu row that shows only a header title. It inflates its own layout, binds the title
 * TextView from that layout, and ignores click listeners, so headers are not interactive.
 */
package com.pe.contact;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.R;
import com.pe.contact.menuitems.ContactMenuItem;

@SuppressLint("NonConstantResourceId")
public class ContactMenuHeaderView extends ContactItemView {
    ContactMenuItem mItem;

    @BindView(R.id.list_item_header_title_text)
    protected TextView mContactHeaderView;

    public ContactMenuHeaderView(Context context) {
        super(context, null);
    }

    public ContactMenuHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Only this constructor inflates and binds the layout, and the adapter uses it directly.
     * Inflating with a null root means the layout's own root layout params are not applied before
     * addView.
     */
    public ContactMenuHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.contact_header_item, null);
        ButterKnife.bind(this, view);
        addView(view);
    }

    @Override
    public ContactMenuItem getMenuItem() {
        return mItem;
    }

    @Override
    public void setContent(ContactMenuItem contactMenuItem, OnClickListener onClickListener) {
        mItem = contactMenuItem;
        mContactHeaderView.setText(contactMenuItem.mTitle);
    }
}
