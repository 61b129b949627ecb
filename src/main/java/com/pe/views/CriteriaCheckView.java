/*
 * Shows one requirement line: a title plus a check image that switches between filled and
 * transparent as the requirement is met or not. When the view is inflated from XML, the title and
 * its content description come from styled attributes. showVerified stores the state, swaps the
 * image and passes a status-plus-title string to AccessibilityUtil.readString. isVerified reads
 * back the last stored state.
 */
package com.pe.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.R;
import com.pe.utils.AccessibilityUtil;

@SuppressLint("NonConstantResourceId")
public class CriteriaCheckView extends LinearLayout
{
    @BindView(R.id.text_view_criteria_title)
    TextView textViewCriteriaTitle;
    @BindView(R.id.image_check)
    ImageView imageViewCheck;
    /**
     * False until showVerified is first called.
     */
    private boolean verified;

    public CriteriaCheckView(Context context)
    {
        this(context, null);
    }

    public CriteriaCheckView(Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public CriteriaCheckView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        final View view = View.inflate(getContext(), R.layout.criteria_check_view, this);
        ButterKnife.bind(this, view);

        // A view created from code without attributes keeps an empty title and no description.
        if (attrs == null)
        {
            return;
        }

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CriteriaCheckView, 0, 0);
        try
        {
            // Index 1 is the title text and index 0 the content description; either is null when
            // the attribute is unset.
            textViewCriteriaTitle.setText(typedArray.getString(1));
            textViewCriteriaTitle.setContentDescription(typedArray.getString(0));
        }
        finally
        {
            typedArray.recycle();
        }
    }

    public boolean isVerified()
    {
        return verified;
    }

    public void showVerified(boolean newVerified)
    {
        // Stored before the image changes, so isVerified always matches what is shown.
        verified = newVerified;
        if (verified)
        {
            imageViewCheck.setImageResource(R.drawable.check);
            // The string passed is the requirement-met text, ". ", then the current title text.
            AccessibilityUtil.readString(imageViewCheck, getContext().getString(R.string.create_account_requirement_met) + ". " + textViewCriteriaTitle.getText());
        }
        else
        {
            imageViewCheck.setImageResource(R.drawable.check_transparent);
            AccessibilityUtil.readString(imageViewCheck, getContext().getString(R.string.create_account_requirement_not_met) + ". " + textViewCriteriaTitle.getText());
        }
    }
}
