package com.pe.contact.menuitems;

import android.content.Context;

import com.pe.R;
import com.pe.common.ConfigurationManager;
import com.pe.datamanager.response.CareProviderResponseData;

import java.util.List;

/**
 * The "call" row. It groups every provider that can be called; the first one is the row's provider.
 */
public class PhoneCallItem extends ContactMenuItem {

    public static final String TYPE_CALL = "CALL";

    private final List<CareProviderResponseData> mPhonesData;

    public PhoneCallItem(List<CareProviderResponseData> phonesData) {
        super(ContactItemViewType.CONTACT_ITEM_VIEW_TYPE, phonesData.isEmpty() ? null : phonesData.get(0));
        mPhonesData = phonesData;
        mType = TYPE_CALL;
    }

    public List<CareProviderResponseData> getPhonesData() {
        return mPhonesData;
    }

    /**
     * The availability line shows the configured call hours, or the hours of operation when no
     * call hours are configured.
     */
    @Override
    public void init(Context context, ConfigurationManager configurationManager) {
        mTitle = context.getString(R.string.cn_call_contact_item_title);
        mStringIcon = context.getString(R.string.stethoscope_icon);
        mAutomationLocator = mTitle;
        mAccessibilityHint = mTitle;
        mAvailabilityText = configurationManager.getContactNurseCallHoursText() != null
                ? configurationManager.getContactNurseCallHoursText()
                : configurationManager.getContactNurseHoursOfOperation();
    }
}
