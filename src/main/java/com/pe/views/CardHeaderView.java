/*
 * Header for a card that shows an icon glyph, a title, a badge count and a separator. Clicks on
 * its container are reported to a listener together with the card type the header was set up with.
 * setupView fills every part and decides the separator from the card type, the badge count and the
 * current app role. updateBadgeCount can later refresh only the count.
 */
package com.pe.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pe.R;
import com.pe.common.AppConstants;
import com.pe.common.SessionStorage;
import com.pe.myhealth.MyHealthCardType;

@SuppressLint("NonConstantResourceId")
public class CardHeaderView extends LinearLayout
{
    /**
     * The card type is passed to the callback so one listener can serve several headers.
     */
    @FunctionalInterface
    public interface CardHeaderViewListener
    {
        void onCardHeaderClick(MyHealthCardType cardType);
    }

    @BindView(R.id.header_icon)
    TextView textViewIcon;
    @BindView(R.id.header_title)
    TextView textViewTitle;
    @BindView(R.id.header_badge_count)
    TextView textViewBadgeCount;
    @BindView(R.id.separator_view)
    public View separatorView;

    private CardHeaderViewListener listener;
    /**
     * Default reported to the listener if a click arrives before setupView has run.
     */
    private MyHealthCardType cardType = MyHealthCardType.EXTERNAL_LINKS;

    public CardHeaderView(Context context)
    {
        this(context, null);
    }

    public CardHeaderView(Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public CardHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init()
    {
        final View view = View.inflate(getContext(), R.layout.view_card_header, this);
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.card_header_container)
    public void onHeaderClick()
    {
        // Clicks with no registered listener are ignored.
        if (listener != null)
        {
            listener.onCardHeaderClick(cardType);
        }
    }

    public void setCardHeaderViewListener(final CardHeaderViewListener listener)
    {
        this.listener = listener;
    }

    public void setupView(@StringRes final int title,
                          @StringRes final int icon,
                          @ColorRes final int iconColor,
                          final int badgeCount,
                          final MyHealthCardType type,
                          final SessionStorage sessionStorage)
    {
        this.cardType = type;
        textViewTitle.setText(title);
        // The icon is a string resource drawn as text in the TextView.
        textViewIcon.setText(icon);
        // getColor with a null theme resolves the plain colour resource given as iconColor.
        textViewIcon.setTextColor(getResources().getColor(iconColor, null));
        updateBadgeCount(badgeCount);
        // The separator is visible whenever the role is anything other than CARE_PARTNER, or for a
        // LABS card with at least one badge. For example, a care partner sees it on a LABS card
        // with badgeCount 3 but not with 0. sessionStorage must be non-null.
        separatorView.setVisibility((type == MyHealthCardType.LABS && badgeCount > 0)
                || sessionStorage.getCurrentAppRole() != AppConstants.AppRole.CARE_PARTNER ? VISIBLE : GONE);
    }

    public void updateBadgeCount(final int badgeCount)
    {
        // The text is always updated, but the badge is hidden for zero or negative counts; e.g. -1
        // is written as text yet stays GONE.
        textViewBadgeCount.setText(String.valueOf(badgeCount));
        textViewBadgeCount.setVisibility(badgeCount > 0 ? VISIBLE : GONE);
    }
}
