/*
 * Assigns ControlForRange's four view fields from its inflated layout and nulls them on unbind. It
 * only connects references; ControlForRange.init uses them right after binding to size, colour and
 * place the circle.
 */
package com.pe.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.R;

public class ControlForRange_ViewBinding implements Unbinder
{
    private ControlForRange target;

    @UiThread
    public ControlForRange_ViewBinding(ControlForRange target)
    {
        this(target, target);
    }

    @UiThread
    public ControlForRange_ViewBinding(ControlForRange target, View source)
    {
        this.target = target;

        // findRequiredView throws if an id is absent, so the layout must contain all four ids.
        target.viewBackground = Utils.findRequiredView(source, R.id.view_background, "field 'viewBackground'");
        target.viewCircle = Utils.findRequiredView(source, R.id.view_circle, "field 'viewCircle'");
        target.viewGreenRange = Utils.findRequiredView(source, R.id.view_green_range, "field 'viewGreenRange'");
        // Must be a ConstraintLayout, since moveCircle clones and reapplies its constraints.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ControlForRange target = this.target;
        // Guards against a second unbind on the same instance.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewBackground = null;
        target.viewCircle = null;
        target.viewGreenRange = null;
        target.container = null;
    }
}
