package com.pe.contact.menuitems;

import android.content.Context;

import com.pe.R;
import com.pe.common.ConfigurationManager;
import com.pe.datamanager.response.CareProviderResponseData;

/**
 * The secure-messaging row. It carries the unread-messages badge; ContactMenuItemView replaces the
 * title for roles other than patient.
 */
public class AsyncChatItem extends ContactMenuItem {

    public static final String TYPE_ASYNC_CHAT = "ASYNC_CHAT";

    public AsyncChatItem(CareProviderResponseData careProviderResponseData) {
        super(ContactItemViewType.CONTACT_ITEM_VIEW_TYPE, careProviderResponseData);
        mType = TYPE_ASYNC_CHAT;
        mUnreadMessageBadgable = true;
    }

    /**
     * The availability line shows the configured messaging text; without one it is hidden.
     */
    @Override
    public void init(Context context, ConfigurationManager configurationManager) {
        mTitle = context.getString(R.string.cn_async_message_item_title);
        mStringIcon = context.getString(R.string.contact_live_chat_icon);
        mAutomationLocator = mTitle;
        mAccessibilityHint = mTitle;
        mAvailabilityText = configurationManager.getContactNurseAsyncMessageText();
    }
}
