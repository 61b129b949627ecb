/*
 * Binds CardHeaderView's four view fields by id and wires clicks on the header container to
 * onHeaderClick. It keeps the container reference so that unbind can detach the click listener as
 * well as null the fields. unbind may run only once.
 */
package com.pe.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.R;

public class CardHeaderView_ViewBinding implements Unbinder
{
    private CardHeaderView target;

    /**
     * Kept only so unbind can remove the click listener installed below.
     */
    private View cardHeaderContainer;

    @UiThread
    public CardHeaderView_ViewBinding(CardHeaderView target)
    {
        this(target, target);
    }

    @UiThread
    public CardHeaderView_ViewBinding(CardHeaderView target, View source)
    {
        this.target = target;

        View view;
        target.textViewIcon = Utils.findRequiredViewAsType(source, R.id.header_icon, "field 'textViewIcon'", TextView.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'textViewTitle'", TextView.class);
        target.textViewBadgeCount = Utils.findRequiredViewAsType(source, R.id.header_badge_count, "field 'textViewBadgeCount'", TextView.class);
        target.separatorView = Utils.findRequiredView(source, R.id.separator_view, "field 'separatorView'");
        // The description names the method in the error thrown if the container id is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.card_header_container, "method 'onHeaderClick'");
        cardHeaderContainer = view;
        // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs,
        // so a rapid double tap calls onHeaderClick once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onHeaderClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        CardHeaderView target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textViewIcon = null;
        target.textViewTitle = null;
        target.textViewBadgeCount = null;
        target.separatorView = null;

        // Removing the listener drops the anonymous listener's hold on target along with the
        // container reference.
        cardHeaderContainer.setOnClickListener(null);
        cardHeaderContainer = null;
    }
}
