/*
 * Shows one pending care partner as a row with the partner's name. The base constructor calls
 * initView, which inflates the pending layout and binds the text and divider fields. bind then
 * records the item and fills the text. mItem is kept across saved state, and mDateTimeUtil is set
 * either by the members injector or by addDateTimeUtil.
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
import com.pe.utils.DateTimeUtil;

import icepick.State;

import javax.inject.Inject;

/**
 * Describes the pending care partners view
 */

@SuppressLint("NonConstantResourceId")
public class CPItemViewPending extends CPItemView {

    /**
     * Filled by CPItemViewPending_MembersInjector or by addDateTimeUtil, whichever runs last.
     */
    @Inject
    public DateTimeUtil mDateTimeUtil;

    @BindView(R.id.txt_care_partner_email)
    public TextView mTxtCarePartnerEmail;
    @BindView(R.id.divider)
    public View dividerView;

    @State
    public PIAMCPHelper mItem;

    public CPItemViewPending(Context context) {
        super(context);
    }

    public CPItemViewPending(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CPItemViewPending(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(PIAMCPHelper item) {
        mItem = item;
        // Writes the first and last name joined by one space, for example "First Last", into the
        // text field; item must not be null.
        mTxtCarePartnerEmail.setText(item.getCarePartner().getCAREPARTNER_FIRSTNAME()
                + " " + item.getCarePartner().getCAREPARTNER_LASTNAME());
    }

    @Override
    public PIAMCPHelper getCarePartnerViewModel(){
        return mItem;
    }

    public void addDateTimeUtil(DateTimeUtil dateTimeUtil){
        this.mDateTimeUtil = dateTimeUtil;
    }

    @Override
    protected void initView(Context context) {
        // Inflated without a parent and added as a child after binding, so the fields exist before
        // bind is called.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_pending_care_partner, null);
        ButterKnife.bind(this, view);
        addView(view);
    }

    @Override
    public void notifyAnimationStateChanged() {
    }
}
