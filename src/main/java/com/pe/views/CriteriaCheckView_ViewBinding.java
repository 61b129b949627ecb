/*
 * Fills CriteriaCheckView's check image and title fields from the inflated layout and clears them
 * on unbind, which may be called only once.
 */
package com.pe.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.R;

public class CriteriaCheckView_ViewBinding implements Unbinder
{
    private CriteriaCheckView target;

    @UiThread
    public CriteriaCheckView_ViewBinding(CriteriaCheckView target)
    {
        this(target, target);
    }

    @UiThread
    public CriteriaCheckView_ViewBinding(CriteriaCheckView target, View source)
    {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type.
        target.imageViewCheck = Utils.findRequiredViewAsType(source, R.id.image_check, "field 'imageViewCheck'", ImageView.class);
        target.textViewCriteriaTitle = Utils.findRequiredViewAsType(source, R.id.text_view_criteria_title, "field 'textViewCriteriaTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        CriteriaCheckView target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so any repeated call hits the exception above.
        this.target = null;

        target.imageViewCheck = null;
        target.textViewCriteriaTitle = null;
    }
}
