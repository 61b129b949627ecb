/*
 * Draws a horizontal track with a circular marker whose position along it is a bias between 0 and
 * 1. Three styled attributes, read once in the constructor, choose a big or small size, a navy or
 * magenta circle, and the starting position. init then inflates and binds the layout, sizes the
 * track and circle, and places the marker. isNavyCircle and setPositionValue later change the
 * colour or the position, each reapplying only the part it affects; the size is fixed after
 * construction.
 */
package com.pe.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.R;

@SuppressLint("NonConstantResourceId")
public class ControlForRange extends ConstraintLayout
{
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.view_background)
    View viewBackground;
    @BindView(R.id.view_circle)
    View viewCircle;
    @BindView(R.id.view_green_range)
    View viewGreenRange;
    private Float positionValue;
    private Boolean isNavyCircle;
    /**
     * Final because the size comes only from attributes; no setter changes it.
     */
    private final Boolean isBigControl;

    public ControlForRange(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Only the AttributeSet is read, with no default style attribute or style resource.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ControlForRange, 0, 0);
        try
        {
            // Custom attributes
            isBigControl = typedArray.getBoolean(0, true);
            // Indices 0 to 2 must match the attribute order in the ControlForRange styleable; the
            // defaults are big, navy and centred at 0.5.
            isNavyCircle = typedArray.getBoolean(1, true);
            positionValue = typedArray.getFloat(2, 0.5f);

            // init runs inside the try, after all three attributes have been copied into fields,
            // and before finally recycles the TypedArray.
            init();
        }
        finally
        {
            typedArray.recycle();
        }
    }

    private void init()
    {
        final View view = View.inflate(getContext(), R.layout.view_control_for_range, this);
        ButterKnife.bind(this, view);

        setColorToCircle();
        int backgroundHeight, circleSize;
        if (isBigControl)
        {
            // Sizes in dp are converted to pixels for this screen and truncated; e.g. at density
            // 2.0 the big track is 32 px high and the circle 48 px wide.
            backgroundHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
            circleSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        }
        else
        {
            backgroundHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
            circleSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        }
        // The existing layout params are changed in place so their constraint rules survive, and
        // setLayoutParams then requests a new layout.
        ViewGroup.LayoutParams backgroundParameters = viewBackground.getLayoutParams();
        ViewGroup.LayoutParams circleParameters = viewCircle.getLayoutParams();

        backgroundParameters.height = backgroundHeight;

        circleParameters.width = circleSize;
        circleParameters.height = circleSize;

        viewBackground.setLayoutParams(backgroundParameters);
        viewCircle.setLayoutParams(circleParameters);

        // Runs last, so the circle is positioned after its new size is set.
        moveCircle();
    }

    private void moveCircle()
    {
        // Copies the container's current constraints, changes only the circle's horizontal bias,
        // and writes them back. The bias splits the free space between the circle's horizontal
        // constraints, e.g. 0.25 puts a quarter of it before the circle.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(container);
        constraintSet.setHorizontalBias(viewCircle.getId(), positionValue);
        constraintSet.applyTo(container);
    }

    private void setColorToCircle()
    {
        // Four drawables cover the two sizes times the two colours.
        if (isBigControl)
        {
            if (isNavyCircle)
            {
                viewCircle.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.control_range_big_circle_navy));
            }
            else
            {
                viewCircle.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.control_range_big_circle_magenta));
            }
        }
        else
        {
            if (isNavyCircle)
            {
                viewCircle.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.control_range_small_circle_navy));
            }
            else
            {
                viewCircle.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.control_range_small_circle_magenta));
            }
        }
    }

    /**
     * Changes only the drawable, not the size; the argument must not be null, since it is unboxed
     * in setColorToCircle.
     */
    public void isNavyCircle(Boolean navyCircle)
    {
        isNavyCircle = navyCircle;
        setColorToCircle();
    }

    /**
     * Expects a bias from 0 to 1, and the constraints are reapplied immediately.
     */
    public void setPositionValue(Float positionValue)
    {
        this.positionValue = positionValue;
        moveCircle();
    }
}
