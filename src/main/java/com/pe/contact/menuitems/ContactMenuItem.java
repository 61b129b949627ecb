package com.pe.contact.menuitems;

import android.content.Context;

import com.pe.common.ConfigurationManager;
import com.pe.datamanager.response.CareProviderResponseData;

/**
 * One row of the contact menu. The fields are public because ContactFragment and the contact
 * views read and update them directly; init fills the texts once a context is available.
 */
public abstract class ContactMenuItem {

    /**
     * Used as the RecyclerView view type through its ordinal, so the order of the constants
     * must stay as it is.
     */
    public enum ContactItemViewType {
        HEADER_VIEW_TYPE,
        CONTACT_ITEM_VIEW_TYPE
    }

    public ContactItemViewType mViewType;
    public String mType;
    public String mTitle;
    public String mStringIcon;
    public String mAutomationLocator;
    /**
     * Null hides the availability line.
     */
    public String mAvailabilityText;
    public String mAccessibilityHint;
    public int mBadgeCount;
    /**
     * True for rows that show the unread-messages badge.
     */
    public boolean mUnreadMessageBadgable;

    protected CareProviderResponseData mCareProviderResponseData;

    protected ContactMenuItem(ContactItemViewType viewType, CareProviderResponseData careProviderResponseData) {
        mViewType = viewType;
        mCareProviderResponseData = careProviderResponseData;
    }

    public ContactItemViewType getViewType() {
        return mViewType;
    }

    /**
     * The provider the row is about; null when the row has none.
     */
    public CareProviderResponseData getCareProviderResponseData() {
        return mCareProviderResponseData;
    }

    /**
     * Fills the title, icon, hint and availability texts from resources and configuration.
     */
    public abstract void init(Context context, ConfigurationManager configurationManager);
}
