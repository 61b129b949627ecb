/*
 * Shows one contact menu entry inflated from a layout, with its icon, title, optional subtitle,
 * availability line and unread badge. The constructors bind the layout's views and inject
 * services. setContent then fills those views from a ContactMenuItem and stores the click
 * listener. The item's subtype decides the state: chat and phone-call items are enabled with their
 * own availability text, and any other item is marked as closed. isEnabled and getMenuItem expose
 * that state to whoever handles the click that onClick forwards.
 */
package com.pe.contact;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pe.R;
import com.pe.common.AppConstants;
import com.pe.common.AppDialogCreator;
import com.pe.common.ConfigurationManager;
import com.pe.common.SessionStorage;
import com.pe.contact.menuitems.AsyncChatItem;
import com.pe.contact.menuitems.ContactMenuItem;
import com.pe.contact.menuitems.PhoneCallItem;
import com.pe.injection.DaggerHelper;
import com.pe.utils.DateTimeUtil;

import javax.inject.Inject;

@SuppressLint("NonConstantResourceId")
public class ContactMenuItemView extends ContactItemView {
    @BindView(R.id.string_icon)
    TextView mItemIcon;
    @BindView(R.id.menuTitle)
    TextView mMenuTitle;
    @BindView(R.id.menuSubtitle)
    TextView mMenuSubtitle;
    @BindView(R.id.availabilityText)
    TextView mAvailabilityText;
    @BindView(R.id.contact_unread_count_view)
    TextView unreadMessagesText;
    @BindView(R.id.background)
    RelativeLayout mBackground;
    /**
     * Filled by the injection call in the constructor; setContent reads the session storage to
     * pick role-specific chat texts.
     */
    @Inject
    protected AppDialogCreator mAppDialogCreator;
    @Inject
    protected SessionStorage mSessionStorage;
    @Inject
    protected DateTimeUtil mDateTimeUtil;
    @Inject
    protected ConfigurationManager mConfigurationManager;
    ContactMenuItem mMenuItem;
    /**
     * Availability flag set only by enableItem and disableItem, and returned by isEnabled in place
     * of the view's own enabled state.
     */
    private boolean mEnabled;

    public ContactMenuItemView(Context context) {
        this(context, null);
    }

    public ContactMenuItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContactMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without a parent, so the layout's root is attached below through addView.
        // Binding must come before setContent touches any of the view fields.
        View view = LayoutInflater.from(context).inflate(R.layout.view_contact_menu_item, null);
        ButterKnife.bind(this, view);
        DaggerHelper.getAppComponent().inject(this);
        addView(view);
    }

    private void disableItem() {
        // Marks the item closed with the closed-now text in a red colour. The text's visibility is
        // left as setContent set it, so an item with no availability text keeps this line hidden.
        mAvailabilityText.setTextColor(getResources().getColor(R.color.ralrolix_red, null));
        mAvailabilityText.setText(getResources().getString(R.string.cn_closed_now_text));
        mEnabled = false;
    }

    private void enableItem(ContactMenuItem menuItem) {
        mAvailabilityText.setTextColor(getResources().getColor(R.color.teal, null));
        mAvailabilityText.setText(menuItem.mAvailabilityText);
        mEnabled = true;
        // For a phone item, the availability line is shown when there is one phone number and
        // hidden when there are two or more.
        if (menuItem instanceof PhoneCallItem) {
            int visibility = View.VISIBLE;
            if(((PhoneCallItem)mMenuItem).getPhonesData().size() > 1){
                visibility = View.GONE;
            }
            mAvailabilityText.setVisibility(visibility);
        }
    }

    @Override
    public ContactMenuItem getMenuItem() {
        return mMenuItem;
    }

    @Override
    public boolean isEnabled() {
        return mEnabled;
    }

    @OnClick(R.id.background)
    public void onClick() {
        // Hands this view to the listener stored by the latest setContent call, so the handler can
        // read getMenuItem and isEnabled.
        mClickListener.onClick(this);
    }

    @Override
    public void setContent(ContactMenuItem item, OnClickListener listener) {
        mMenuItem = item;
        mItemIcon.setText(mMenuItem.mStringIcon);
        mMenuTitle.setText(mMenuItem.mTitle);
        mMenuTitle.setContentDescription(mMenuItem.mAutomationLocator);
        mBackground.setVisibility(VISIBLE);
        mAvailabilityText.setVisibility(mMenuItem.mAvailabilityText != null ? VISIBLE : GONE);

        // A badge count of 3 shows "3" and appends the formatted badge string for 3 to the
        // accessibility hint. Zero or a negative count hides the badge and uses the hint alone.
        if (item.mBadgeCount > 0) {
            unreadMessagesText.setText(String.valueOf(mMenuItem.mBadgeCount));
            unreadMessagesText.setVisibility(VISIBLE);
            mBackground.setContentDescription(mMenuItem.mAccessibilityHint + " "
                    + String.format(getResources().getString(R.string.dashboard_menu_item_badge), mMenuItem.mBadgeCount, getResources().getString(R.string.dashboard_menu_item_new)));
        } else {
            unreadMessagesText.setVisibility(GONE);
            mBackground.setContentDescription(mMenuItem.mAccessibilityHint);
        }

        if (mMenuItem instanceof AsyncChatItem) {
            mMenuSubtitle.setVisibility(VISIBLE);
            // Any role other than patient replaces the item's title and sets a care-partner
            // subtitle. Patients keep the item's title and whatever subtitle the layout holds.
            if (mSessionStorage.getCurrentAppRole() != AppConstants.AppRole.PATIENT) {
                mMenuTitle.setText(getContext().getString(R.string.cn_async_message_item_title_care_partner));
                mMenuSubtitle.setText(getContext().getString(R.string.cn_async_message_care_partner_text));
            }
            enableItem(mMenuItem);
        } else if (mMenuItem instanceof PhoneCallItem) {
            enableItem(mMenuItem);
        } else {
            disableItem();
        }

        // Stored last, after every view has been updated for the new item.
        mClickListener = listener;
    }
}
