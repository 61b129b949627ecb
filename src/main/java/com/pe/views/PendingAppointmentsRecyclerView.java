/*
 * Forces every child of this RecyclerView to the list's width minus an 8 dp margin on each side,
 * setting that width in drawChild before the normal drawing.
 */
package com.pe.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.utils.DisplayInfo;

public class PendingAppointmentsRecyclerView extends androidx.recyclerview.widget.RecyclerView {

    private static final int SIDE_MARGIN = 8;

    /**
     * Zero means not yet computed; once set it is never recomputed, so it keeps the width seen at
     * the first child draw.
     */
    private int childWidth = 0;

    public PendingAppointmentsRecyclerView(Context context) {
        super(context);
    }

    public PendingAppointmentsRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PendingAppointmentsRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Child width initialization.
        if (childWidth == 0) {
            // Example: a 1080 px wide list where 8 dp converts to 24 px gives 1080 - 48 = 1032 px.
            childWidth = getWidth() - (2 * DisplayInfo.dpToPixels(getContext(), SIDE_MARGIN));
        }

        // Set the child size.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        params.width = childWidth;
        child.setLayoutParams(params);

        boolean more = super.drawChild(canvas, child, drawingTime);

        return more;
    }
}
