/*
 * Shows one current care partner as a row holding the partner's full name. Each constructor
 * reaches initView through the base class, which inflates the row layout and fills the bound view
 * fields. bind then stores the item and writes the name. The stored item is kept across saved
 * state by the matching Icepick class.
 */
package com.pe.carepartners.piam.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.R;
import com.pe.carepartners.piam.PIAMCPHelper;

import icepick.State;

/**
 * Describes the current care partners view
 */

@SuppressLint("NonConstantResourceId")
public class CPItemViewCurrent extends CPItemView {

    @BindView(R.id.txt_care_partner_name)
    public TextView mTxtCarePartnerName;
    @BindView(R.id.divider)
    public View dividerView;

    /**
     * Saved and restored under the key "mItem", so renaming the field also changes the stored key.
     */
    @State
    public PIAMCPHelper mItem;

    public CPItemViewCurrent(Context context) {
        super(context);
    }

    public CPItemViewCurrent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CPItemViewCurrent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(PIAMCPHelper item) {
        mItem = item;
        // item must not be null; a first name "First" and last name "Last" give "First Last".
        mTxtCarePartnerName.setText(item.getCarePartner().getCAREPARTNER_FIRSTNAME() + " "
                + item.getCarePartner().getCAREPARTNER_LASTNAME());
    }

    @Override
    public PIAMCPHelper getCarePartnerViewModel() {
        return mItem;
    }

    @Override
    protected void initView(Context context) {
        // Inflated with no parent, then attached with addView, so mTxtCarePartnerName is set
        // before any bind call.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_current_care_partner, null);
        ButterKnife.bind(this, view);
        addView(view);
    }

    public void notifyAnimationStateChanged() {
    }
}
