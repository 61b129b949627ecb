/*
 * Defines the shared shape of a care partner list row: a RelativeLayout that builds its own child
 * views in initView, shows a PIAMCPHelper through bind, hands that item back through
 * getCarePartnerViewModel, and can be told of animation state changes.
 */
package com.pe.carepartners.piam.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.pe.carepartners.piam.PIAMCPHelper;

public abstract class CPItemView extends RelativeLayout {

    public CPItemView(Context context) {
        super(context);
        // initView runs inside the superclass constructor, before any subclass field initializers
        // run, so a subclass field given an initializer would overwrite what initView set.
        initView(context);
    }

    public CPItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CPItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    abstract public void bind(PIAMCPHelper item);

    abstract protected void initView(Context context);

    abstract public void notifyAnimationStateChanged();

    abstract public PIAMCPHelper getCarePartnerViewModel();
}
