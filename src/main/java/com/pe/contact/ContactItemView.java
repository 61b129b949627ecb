/*
 * Abstract base for the rows of the contact menu. Each subclass renders a ContactMenuItem through
 * setContent and returns it from getMenuItem, and the base keeps an optional click listener for
 * subclasses to use.
 */
package com.pe.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.pe.contact.menuitems.ContactMenuItem;

public abstract class ContactItemView extends RelativeLayout {
    protected OnClickListener mClickListener;

    public ContactItemView(Context context) {
        super(context);
    }

    public ContactItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setContent(ContactMenuItem contactMenuItem, OnClickListener clickListener);

    public void setContactItemClickListener(OnClickListener clickListener) {
        mClickListener = clickListener;
    }

    public abstract ContactMenuItem getMenuItem();

}
