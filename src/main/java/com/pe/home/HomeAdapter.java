/*
 * Feeds a RecyclerView with the home screen's mixed rows: a greeting header, announcement cards,
 * titles, notification rows, a link, a comment and new-feature cards. Each row is a HomeItemData
 * subclass tagged with a HomeItemType. getItemViewType hands that tag's ordinal to
 * onCreateViewHolder, which inflates the matching binding, and onBindViewHolder fills it from the
 * row data, SessionStorage and resources. Clicks go through static dispatch methods that wrap the
 * handle methods in Dynatrace click callbacks, and those forward to the optional Listener.
 * setItems loads the rows and works out which notification row gets a rounded bottom;
 * removeVersionSupportAnnouncementCard later edits both the list and the rows already on screen.
 */
package com.pe.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.pe.RalrolixAdapter;
import com.pe.R;
import com.pe.common.AppConstants;
import com.pe.common.SessionStorage;
import com.pe.databinding.ItemHomeAnnouncementsBinding;
import com.pe.databinding.ItemHomeBackgroundTitleBinding;
import com.pe.databinding.ItemHomeClearTitleBinding;
import com.pe.databinding.ItemHomeCommentBinding;
import com.pe.databinding.ItemHomeLinkBinding;
import com.pe.databinding.ItemHomeNewFeatureBinding;
import com.pe.databinding.ItemHomeNotificationBinding;
import com.pe.databinding.ItemHomeWelcomeBinding;
import com.pe.datamanager.miniservices.homenotifications.models.HomeNotification;
import com.pe.datamanager.miniservices.newfeatures.models.NewFeature;
import com.pe.utils.AppLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class HomeAdapter extends RalrolixAdapter<HomeAdapter.HomeViewHolder> {
    /**
     * Holders that have been bound and not yet recycled. onBindViewHolder adds to it,
     * onViewRecycled removes from it, and removeVersionSupportAnnouncementCard reads it to restyle
     * on-screen rows at once and to borrow a Context. Because it is a Set, binding the same holder
     * again does not add it twice.
     */
    @NonNull
    private final Set<RecyclerView.ViewHolder> boundViewHolders = new HashSet<>();
    /**
     * When null, onBindViewHolder returns before touching the holder. No row then gets content or
     * click listeners, and no holder is recorded in boundViewHolders.
     */
    @Nullable
    private final SessionStorage sessionStorage;
    /**
     * Receiver of all row clicks, and it may be null. With no listener, profile and settings
     * clicks are dropped silently, while every other click logs an error and does nothing.
     */
    @Nullable
    private final Listener listener;
    /**
     * Rows in display order, where the index in this list is the adapter position. setItems
     * replaces its contents, removeVersionSupportAnnouncementCard edits it, and getItems hands it
     * out live.
     */
    @NonNull
    private final List<HomeItemData> items;
    /**
     * Set by setItems. While it is false, no notification row gets the rounded bottom, whatever
     * lastNotificationPosition holds.
     */
    private boolean showLastNotificationRoundBottom = false;
    /**
     * Position of the last row in the first unbroken run of HOME_NOTIFICATION rows, or -1 when
     * there are none. It is 0 until setItems has run.
     */
    private int lastNotificationPosition;
    /**
     * One-shot flag. The first header bind after construction with true starts the frame animation
     * and clears the flag, so every later header bind shows the static image instead.
     */
    private boolean showAnimation;

    /**
     * Callbacks for every tappable control in the rows. The adapter only forwards the row's data
     * and takes no action of its own.
     */
    public interface Listener {
        void onProfileClick();

        void onSettingsClick();

        void onAnnouncementActionClick(@Nullable HomeAnnouncementItemData.AnnouncementType announcementType);

        void onNeedHelpClick();

        void onHomeNotificationClick(@Nullable HomeNotification notification);

        void onLinkActionClick(@NonNull WelcomeHomeLinkItemData.LinkType linkType);

        void onFeatureSelected(@Nullable NewFeature newFeature);

        void onFeatureClosed(@Nullable NewFeature newFeature);
    }

    /**
     * Holder for the header row. Like the other holders below, it keeps the generated binding
     * whose root view was passed in as itemView, so bind code reaches views and binding variables
     * through it.
     */
    public static class WelcomeHolder extends HomeViewHolder {
        final ItemHomeWelcomeBinding binding;

        public WelcomeHolder(@NonNull View itemView, ItemHomeWelcomeBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public static class WelcomeAnnouncementHolder extends HomeViewHolder {
        final ItemHomeAnnouncementsBinding binding;

        public WelcomeAnnouncementHolder(@NonNull View itemView, ItemHomeAnnouncementsBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public static class WelcomeBackgroundTitleHolder extends HomeViewHolder {
        final ItemHomeBackgroundTitleBinding binding;

        public WelcomeBackgroundTitleHolder(@NotNull View itemView, ItemHomeBackgroundTitleBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public static class WelcomeClearTitleHolder extends HomeViewHolder {
        final ItemHomeClearTitleBinding binding;

        public WelcomeClearTitleHolder(@NotNull View itemView, ItemHomeClearTitleBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public static class WelcomeHomeNotificationHolder extends HomeViewHolder {
        final ItemHomeNotificationBinding binding;

        public WelcomeHomeNotificationHolder(@NotNull View itemView, ItemHomeNotificationBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public static class WelcomeHomeLinkHolder extends HomeViewHolder {
        final ItemHomeLinkBinding binding;

        public WelcomeHomeLinkHolder(@NotNull View itemView, ItemHomeLinkBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public static class WelcomeCommentHolder extends HomeViewHolder {
        final ItemHomeCommentBinding binding;

        public WelcomeCommentHolder(@NotNull View itemView, ItemHomeCommentBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public static class WelcomeNewFeatureHolder extends HomeViewHolder {
        final ItemHomeNewFeatureBinding binding;

        public WelcomeNewFeatureHolder(@NotNull View itemView, ItemHomeNewFeatureBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * Row kinds. Each constant's ordinal is the view type RecyclerView uses, so getItemViewType
     * and onCreateViewHolder both depend on this order. A new constant also needs a case in
     * onCreateViewHolder, or that method returns null for it.
     */
    public enum HomeItemType {
        WELCOME_HEADER,
        ANNOUNCEMENTS,
        BACKGROUND_TITLE,
        CLEAR_TITLE,
        HOME_NOTIFICATION,
        HOME_LINK,
        HOME_COMMENT,
        NEW_FEATURE
    }

    /**
     * Common base that lets the adapter be typed on one holder class. onBindViewHolder casts it to
     * the subclass that matches the row's item type.
     */
    public abstract static class HomeViewHolder extends RecyclerView.ViewHolder {
        public HomeViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Base of all row data. Each subclass constructor fixes itemType, and that value decides both
     * the layout that is inflated and the bind branch that is taken.
     */
    abstract static class HomeItemData {
        public final HomeItemType itemType;

        public HomeItemData(HomeItemType itemType) {
            this.itemType = itemType;
        }
    }

    /**
     * Header row data. Each instance comes from one of the two constructors, which decides whether
     * the area under the greeting shows a plain title or an announcement.
     */
    static class WelcomeHeaderItemData extends HomeItemData {
        public enum BottomItemType {
            TITLE,
            ANNOUNCEMENT
        }

        public final BottomItemType bottomItemType;
        public final String title;
        /**
         * Not final, because removeVersionSupportAnnouncementCard swaps in the treatment card's
         * data, or null when no card qualifies.
         */
        public HomeAnnouncementItemData announcementItemData;

        public WelcomeHeaderItemData(String title) {
            super(HomeItemType.WELCOME_HEADER);

            this.bottomItemType = BottomItemType.TITLE;
            this.title = title;
            this.announcementItemData = null;
        }

        public WelcomeHeaderItemData(HomeAnnouncementItemData announcementItemData) {
            super(HomeItemType.WELCOME_HEADER);

            this.bottomItemType = BottomItemType.ANNOUNCEMENT;
            this.title = null;
            this.announcementItemData = announcementItemData;
        }
    }

    /**
     * Data for one announcement card. An instance can also sit inside WelcomeHeaderItemData, where
     * it supplies the header's icon and pre-modal flag.
     */
    static class HomeAnnouncementItemData extends HomeItemData {
        public enum AnnouncementType {
            SETUP_PRE_MODAL,
            TREATMENT_DATA_NEEDED,
            NO_LONGER_SUPPORTING_ANDROID;

            /**
             * Maps each type to its title string resource. The default branch is reached only by a
             * constant missing from the cases; it logs and falls back to the treatment title.
             */
            public int title() {
                switch (this) {
                    case SETUP_PRE_MODAL:
                        return R.string.announcement_pre_modal_title;
                    case TREATMENT_DATA_NEEDED:
                        return R.string.announcement_treatment_data_needed_title;
                    case NO_LONGER_SUPPORTING_ANDROID:
                        return R.string.announcement_no_longer_supporting_android_title;
                    default: {
                        AppLog.e("No valid announcement type: " + this);
                        return R.string.announcement_treatment_data_needed_title;
                    }
                }
            }

            /**
             * Returns a string resource, not a drawable. Bind code reads it with getString and
             * passes the resulting text to the binding's icon variable.
             */
            public int getIcon() {
                switch (this) {
                    case SETUP_PRE_MODAL:
                        return R.string.resources_dashboard_icon;
                    case TREATMENT_DATA_NEEDED:
                        return R.string.bell_alarm;
                    case NO_LONGER_SUPPORTING_ANDROID:
                        return R.string.megaphone;
                    default: {
                        AppLog.e("No valid announcement type: " + this);
                        return R.string.bell_alarm;
                    }
                }
            }

            /**
             * SETUP_PRE_MODAL has no case here. Binding that card therefore logs an error and gets
             * the treatment button title, and onBindViewHolder then hides its action button.
             */
            public int actionButtonTitle() {
                switch (this) {
                    case TREATMENT_DATA_NEEDED:
                        return R.string.announcement_treatment_button_title;
                    case NO_LONGER_SUPPORTING_ANDROID:
                        return R.string.announcement_no_longer_supporting_android_button_title;
                    default: {
                        AppLog.e("No valid announcement type: " + this);
                        return R.string.announcement_treatment_button_title;
                    }
                }
            }
        }

        public final AnnouncementType announcementType;
        public final int days;
        /**
         * Mutable so removeVersionSupportAnnouncementCard can switch it off on the treatment card
         * it moves into the header.
         */
        public boolean showIcon;
        public String message;

        /**
         * Resolves the message string once, at construction, from the type. context is used only
         * for that lookup and is not kept. A type without a case leaves message null.
         */
        public HomeAnnouncementItemData(AnnouncementType announcementType, int days, boolean showIcon, @NonNull Context context) {
            super(HomeItemType.ANNOUNCEMENTS);
            this.announcementType = announcementType;
            this.days = days;
            this.showIcon = showIcon;

            switch (announcementType) {
                case SETUP_PRE_MODAL:
                    this.message = context.getString(R.string.announcement_pre_modal_message);
                    break;
                case TREATMENT_DATA_NEEDED:
                    this.message = context.getString(R.string.announcement_treatment_data_needed_message);
                    break;
                case NO_LONGER_SUPPORTING_ANDROID:
                    this.message = context.getString(R.string.announcement_no_longer_supporting_android_message);
                    break;
                default:
                    break;
            }
        }
    }

    static class WelcomeBackgroundTitleItemData extends HomeItemData {
        public final String title;
        public final boolean showBottomSeparator;

        public WelcomeBackgroundTitleItemData(String title, boolean showBottomSeparator) {
            super(HomeItemType.BACKGROUND_TITLE);
            this.title = title;
            this.showBottomSeparator = showBottomSeparator;
        }
    }

    static class WelcomeClearTitleItemData extends HomeItemData {
        public final String title;

        public WelcomeClearTitleItemData(String title) {
            super(HomeItemType.CLEAR_TITLE);
            this.title = title;
        }
    }

    /**
     * showTopSeparator comes from the caller. The rounded bottom is not stored here; it is derived
     * from the row's position in setItems.
     */
    static class WelcomeHomeNotificationItemData extends HomeItemData {
        public final HomeNotification notification;
        public final boolean showTopSeparator;

        public WelcomeHomeNotificationItemData(HomeNotification notification, boolean showTopSeparator) {
            super(HomeItemType.HOME_NOTIFICATION);
            this.notification = notification;
            this.showTopSeparator = showTopSeparator;
        }
    }

    static class WelcomeHomeLinkItemData extends HomeItemData {
        public enum LinkType {
            VIEW_NOTIFICATIONS,
        }

        @NonNull
        public final String title;
        public final LinkType linkType;

        public WelcomeHomeLinkItemData(@NonNull String title, LinkType linkType) {
            super(HomeItemType.HOME_LINK);
            this.title = title;
            this.linkType = linkType;
        }
    }

    static class WelcomeHomeCommentItemData extends HomeItemData {
        public final String comment;

        public WelcomeHomeCommentItemData(String comment) {
            super(HomeItemType.HOME_COMMENT);
            this.comment = comment;
        }
    }

    /**
     * useLargeBottomMargin selects a 28 dp bottom margin instead of 8 dp in onBindViewHolder.
     */
    static class WelcomeHomeNewFeatureItemData extends HomeItemData {
        public final NewFeature newFeature;
        public final boolean useLargeBottomMargin;

        public WelcomeHomeNewFeatureItemData(NewFeature newFeature, boolean useLargeBottomMargin) {
            super(HomeItemType.NEW_FEATURE);
            this.newFeature = newFeature;
            this.useLargeBottomMargin = useLargeBottomMargin;
        }
    }

    @NonNull
    @Override
    public HomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the ordinal returned by getItemViewType, so this maps it back to the row
        // kind. A value outside the enum's range throws ArrayIndexOutOfBoundsException.
        HomeItemType itemType = HomeItemType.values()[viewType];

        RecyclerView.ViewHolder viewHolder = null;

        // Each case inflates its layout with attachToParent false, since RecyclerView attaches
        // item views itself, and wraps the binding in the matching holder. All eight kinds have a
        // case.
        switch (itemType) {
            case WELCOME_HEADER:
                ItemHomeWelcomeBinding propertiesBinding = ItemHomeWelcomeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new WelcomeHolder(propertiesBinding.getRoot(), propertiesBinding);
                break;
            case ANNOUNCEMENTS:
                ItemHomeAnnouncementsBinding preModalBinding = ItemHomeAnnouncementsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new WelcomeAnnouncementHolder(preModalBinding.getRoot(), preModalBinding);
                break;
            case CLEAR_TITLE:
                ItemHomeClearTitleBinding clearTitleBinding = ItemHomeClearTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new WelcomeClearTitleHolder(clearTitleBinding.getRoot(), clearTitleBinding);
                break;
            case HOME_NOTIFICATION:
                ItemHomeNotificationBinding homeNotificationBinding = ItemHomeNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new WelcomeHomeNotificationHolder(homeNotificationBinding.getRoot(), homeNotificationBinding);
                break;
            case HOME_LINK:
                ItemHomeLinkBinding homeLinkBinding = ItemHomeLinkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new WelcomeHomeLinkHolder(homeLinkBinding.getRoot(), homeLinkBinding);
                break;
            case HOME_COMMENT:
                ItemHomeCommentBinding homeCommentBinding = ItemHomeCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new WelcomeCommentHolder(homeCommentBinding.getRoot(), homeCommentBinding);
                break;
            case NEW_FEATURE:
                ItemHomeNewFeatureBinding newFeatureBinding = ItemHomeNewFeatureBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new WelcomeNewFeatureHolder(newFeatureBinding.getRoot(), newFeatureBinding);
                break;
            case BACKGROUND_TITLE:
                ItemHomeBackgroundTitleBinding backgroundTitleBinding;
                backgroundTitleBinding = ItemHomeBackgroundTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new WelcomeBackgroundTitleHolder(backgroundTitleBinding.getRoot(), backgroundTitleBinding);
                break;
        }

        // Every case in the switch creates a HomeViewHolder subclass, so this cast holds for any
        // valid view type.
        return (HomeViewHolder) viewHolder;
    }

    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull HomeViewHolder holder, int position) {
        if (sessionStorage == null)
            return;

        HomeItemData itemData = getItem(position);
        // Context of the root view, used in every branch for strings, drawables and colors.
        Context context = holder.itemView.getRootView().getContext();

        // Each branch casts holder to the class onCreateViewHolder made for the same kind, then
        // checks the data with instanceof. If the data class does not match, that branch binds
        // nothing.
        switch (itemData.itemType) {
            case WELCOME_HEADER:
                // HomeTimeOfDayUtils picks both values from the time of day: the greeting text as
                // first and a drawable resource id as second.
                Pair<String, Integer> properties = HomeTimeOfDayUtils.calculateHourProperties(context);

                WelcomeHolder welcomeHolder = (WelcomeHolder) holder;
                welcomeHolder.binding.setWelcomeMessage(properties.first);

                // Stays empty when the role's details are missing. The PATIENT role reads the
                // patient details, and every other role reads the CP details.
                String userName = "";

                if (sessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
                    if (sessionStorage.getCurrentPatientDetails() != null) {
                        userName = sessionStorage.getCurrentPatientDetails().getFirstName();
                    }
                } else {
                    if (sessionStorage.getCurrentCPdetails() != null) {
                        userName = sessionStorage.getCurrentCPdetails().getFirstName();
                    }
                }

                welcomeHolder.binding.setUsername(userName);

                // Listeners are set on every bind because holders are reused across positions.
                // These lambdas capture only the adapter.
                welcomeHolder.binding.homeProfileButton.setOnClickListener(v -> dispatchProfileClick(this, v));
                welcomeHolder.binding.homeSettingsButton.setOnClickListener(v -> dispatchSettingsClick(this, v));

                ImageView homeImageView = welcomeHolder.binding.homeImageView;

                // The time-of-day drawable is set first because the animation path reads it back
                // from the ImageView. On the non-animated path the else branch replaces it with a
                // static image.
                homeImageView.setImageDrawable(ContextCompat.getDrawable(context, properties.second));
                if (showAnimation) {
                    showAnimation = false;
                    // This cast needs properties.second to be an animation-list drawable; any
                    // other drawable type throws ClassCastException here.
                    AnimationDrawable backgroundImageAnimation = (AnimationDrawable) homeImageView.getDrawable();
                    backgroundImageAnimation.start();
                } else {
                    homeImageView.setImageDrawable(ContextCompat.getDrawable(context, HomeTimeOfDayUtils.calculateHourStaticImage()));
                }

                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) homeImageView.getLayoutParams();
                // Density truncated to a whole number, with a floor of 1. For example, 2.75
                // becomes 2 and 0.75 becomes 1.
                int pixelValueInDp = Math.max(1, (int) homeImageView.getResources().getDisplayMetrics().density);
                // Sets the height to 36.4% of the screen height. heightPixels is first divided by
                // the truncated density using integer division, then scaled back. For example,
                // 2400 px at density 2 gives 1200 * 0.364 * 2 = 873.6, stored as 873. The screen
                // height comes from the system Resources, while the density comes from the view's
                // resources.
                params.height = (int) ((Resources.getSystem().getDisplayMetrics().heightPixels / pixelValueInDp) * 0.364 * pixelValueInDp);
                homeImageView.setLayoutParams(params);

                if (itemData instanceof WelcomeHeaderItemData) {
                    WelcomeHeaderItemData headerItemData = (WelcomeHeaderItemData) itemData;
                    // TITLE shows the stored text and turns showBottomTitle on. ANNOUNCEMENT only
                    // sets the pre-modal flag and the icon text, and leaves the binding untouched
                    // when its announcement is null.
                    switch (headerItemData.bottomItemType) {
                        case TITLE:
                            welcomeHolder.binding.setBottomTitle(headerItemData.title);
                            welcomeHolder.binding.setShowBottomTitle(true);
                            break;
                        case ANNOUNCEMENT:
                            HomeAnnouncementItemData announcementItemData = headerItemData.announcementItemData;
                            if (announcementItemData != null) {
                                HomeAnnouncementItemData.AnnouncementType announcementType = announcementItemData.announcementType;
                                welcomeHolder.binding.setIsPreModal(announcementType == HomeAnnouncementItemData.AnnouncementType.SETUP_PRE_MODAL);
                                welcomeHolder.binding.setIcon(context.getResources().getString(announcementType.getIcon()));

                            }
                            break;
                    }
                }
                break;

            case ANNOUNCEMENTS:
                WelcomeAnnouncementHolder preModalHolder = (WelcomeAnnouncementHolder) holder;

                if (itemData instanceof HomeAnnouncementItemData) {
                    HomeAnnouncementItemData announcementItemData = (HomeAnnouncementItemData) itemData;

                    HomeAnnouncementItemData.AnnouncementType announcementType = announcementItemData.announcementType;

                    // Icon, title and button text are all string resources looked up through the
                    // type's methods. An unlisted type therefore falls back to the treatment
                    // strings.
                    preModalHolder.binding.setIcon(context.getResources().getString(announcementType.getIcon()));
                    preModalHolder.binding.setShowIcon(announcementItemData.showIcon);
                    preModalHolder.binding.setTitle(context.getResources().getString(announcementType.title()));
                    preModalHolder.binding.setMessage(announcementItemData.message);

                    // Only the Android support card shows the button link.
                    boolean showButtonLink = announcementType == HomeAnnouncementItemData.AnnouncementType.NO_LONGER_SUPPORTING_ANDROID;

                    preModalHolder.binding.setShowButtonLink(showButtonLink);
                    preModalHolder.binding.setActionButtonTitle(context.getResources().getString(announcementType.actionButtonTitle()));

                    // The treatment card sits below the version support card when both are shown
                    if (announcementType == HomeAnnouncementItemData.AnnouncementType.TREATMENT_DATA_NEEDED) {
                        // Scans the whole list, not just the neighbouring rows. A
                        // NO_LONGER_SUPPORTING_ANDROID card anywhere gives this card a rounded
                        // square title background and an 8 dp top margin (24 px at density 3).
                        // removeVersionSupportAnnouncementCard applies the opposite styling to
                        // bound holders.
                        for (HomeItemData homeItemData : items) {
                            if (homeItemData.itemType == HomeItemType.ANNOUNCEMENTS) {
                                // The cast relies on every ANNOUNCEMENTS row being a
                                // HomeAnnouncementItemData, since that class's constructor is the
                                // one that passes ANNOUNCEMENTS to the base class.
                                HomeAnnouncementItemData supportingVersionItemData = (HomeAnnouncementItemData) homeItemData;

                                if (supportingVersionItemData.announcementType == HomeAnnouncementItemData.AnnouncementType.NO_LONGER_SUPPORTING_ANDROID) {
                                    preModalHolder.binding.announcementTitle.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.home_header_round_square_background, null));
                                    ConstraintLayout.LayoutParams layoutParameters = (ConstraintLayout.LayoutParams) preModalHolder.binding.announcementTitle.getLayoutParams();
                                    layoutParameters.topMargin = (int) (8 * context.getResources().getDisplayMetrics().density);
                                    preModalHolder.binding.announcementTitle.setLayoutParams(layoutParameters);
                                    break;
                                }
                            }
                        }
                    }

                    // Visibility is set both ways because a reused holder may last have shown a
                    // card of another type.
                    if (announcementType == HomeAnnouncementItemData.AnnouncementType.SETUP_PRE_MODAL) {
                        preModalHolder.binding.announcementActionButton.setVisibility(View.GONE);
                    } else {
                        preModalHolder.binding.announcementActionButton.setVisibility(View.VISIBLE);
                    }

                    // announcementType is captured on each bind, so a reused holder reports the
                    // type of the card it shows now.
                    preModalHolder.binding.announcementActionButton.setOnClickListener(v -> dispatchAnnouncementActionClick(this, announcementType, v));
                    preModalHolder.binding.needHelpButton.setOnClickListener(v -> dispatchNeedHelpClick(this, v));
                }
                break;

            case CLEAR_TITLE:
                WelcomeClearTitleHolder clearTitleHolder = (WelcomeClearTitleHolder) holder;

                if (itemData instanceof WelcomeClearTitleItemData) {
                    WelcomeClearTitleItemData welcomeTitleItemData = (WelcomeClearTitleItemData) itemData;
                    clearTitleHolder.binding.setTitle(welcomeTitleItemData.title);
                }
                break;

            case BACKGROUND_TITLE:
                WelcomeBackgroundTitleHolder backgroundTitleHolderHolder = (WelcomeBackgroundTitleHolder) holder;

                if (itemData instanceof WelcomeBackgroundTitleItemData) {
                    WelcomeBackgroundTitleItemData backgroundTitle = (WelcomeBackgroundTitleItemData) itemData;
                    backgroundTitleHolderHolder.binding.setTitle(backgroundTitle.title);
                    backgroundTitleHolderHolder.binding.setShowBottomSeparator(backgroundTitle.showBottomSeparator);
                }
                break;

            case HOME_NOTIFICATION:
                WelcomeHomeNotificationHolder notificationHolder = (WelcomeHomeNotificationHolder) holder;

                if (itemData instanceof WelcomeHomeNotificationItemData) {
                    WelcomeHomeNotificationItemData welcomeHomeNotificationItemData = (WelcomeHomeNotificationItemData) itemData;

                    HomeNotification notification = welcomeHomeNotificationItemData.notification;

                    // The notification's category type supplies both the icon text and the title
                    // resource used below.
                    notificationHolder.binding.setDescription(notification.getDescription());
                    int iconId = notification.getCategoryType().getIconId();
                    notificationHolder.binding.setCategoryIcon(context.getResources().getString(iconId));

                    int categoryTitleId = notification.getCategoryType().getTitleId();
                    // toUpperCase() with no argument uses the device's default locale.
                    String categoryName = context.getResources().getString(categoryTitleId).toUpperCase();
                    notificationHolder.binding.setCategoryName(categoryName);

                    // Only the row at lastNotificationPosition gets the rounded bottom, and only
                    // while the flag from setItems is on.
                    boolean showRoundBottom = (position == lastNotificationPosition && showLastNotificationRoundBottom);
                    notificationHolder.binding.setShowRoundBottom(showRoundBottom);
                    notificationHolder.binding.setShowTopSeparator(welcomeHomeNotificationItemData.showTopSeparator);

                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) notificationHolder.binding.notificationBackground.getLayoutParams();
                    // Converts 16 dp to pixels for the side margins, e.g. 32 px at density 2. The
                    // bottom margin is 16 dp only for the rounded last row, and 0 for every other
                    // row.
                    int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
                    int paddingBottom = showRoundBottom ? 16 : 0;

                    // All four margins are rewritten on every bind, so a reused holder does not
                    // keep the previous row's bottom margin.
                    layoutParams.setMargins(padding, 0, padding, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingBottom, context.getResources().getDisplayMetrics()));
                    notificationHolder.binding.notificationBackground.setLayoutParams(layoutParams);

                    // The background must match the margin: rounded bottom for the last row of the
                    // run, square for the others.
                    if (showRoundBottom) {
                        notificationHolder.binding.notificationBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.home_header_round_bottom));
                    } else {
                        notificationHolder.binding.notificationBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.home_header_square_background));
                    }

                    // The listener receives the notification object captured from this row's data
                    // at bind time.
                    notificationHolder.binding.container.setOnClickListener(v -> dispatchHomeNotificationClick(this, notification, v));
                }
                break;

            case HOME_LINK:
                WelcomeHomeLinkHolder linkHolder = (WelcomeHomeLinkHolder) holder;

                if (itemData instanceof WelcomeHomeLinkItemData) {
                    WelcomeHomeLinkItemData welcomeHomeLinkItemData = (WelcomeHomeLinkItemData) itemData;

                    linkHolder.binding.setLinkButtonTitle(welcomeHomeLinkItemData.title);

                    linkHolder.binding.linkActionButton.setOnClickListener(v -> dispatchLinkActionClick(this, welcomeHomeLinkItemData, v));
                }
                break;

            case HOME_COMMENT:
                WelcomeCommentHolder commentHolder = (WelcomeCommentHolder) holder;

                if (itemData instanceof WelcomeHomeCommentItemData) {
                    WelcomeHomeCommentItemData welcomeHomeCommentItemData = (WelcomeHomeCommentItemData) itemData;

                    commentHolder.binding.setComment(welcomeHomeCommentItemData.comment);
                }
                break;

            case NEW_FEATURE:
                WelcomeNewFeatureHolder newFeatureHolder = (WelcomeNewFeatureHolder) holder;

                if (itemData instanceof WelcomeHomeNewFeatureItemData) {
                    WelcomeHomeNewFeatureItemData welcomeHomeNewFeatureItemData = (WelcomeHomeNewFeatureItemData) itemData;

                    int iconId = welcomeHomeNewFeatureItemData.newFeature.getFeatureType().getIconId();
                    newFeatureHolder.binding.setFeatureIcon(context.getResources().getString(iconId));
                    int colorId = welcomeHomeNewFeatureItemData.newFeature.getFeatureType().getIconColorId();
                    // getColor with a null theme resolves the color without applying theme
                    // attributes.
                    int color = context.getResources().getColor(colorId, null);
                    newFeatureHolder.binding.newFeatureIcon.setTextColor(color);

                    newFeatureHolder.binding.setFeatureName(welcomeHomeNewFeatureItemData.newFeature.getTitle());
                    newFeatureHolder.binding.setFeatureDescription(welcomeHomeNewFeatureItemData.newFeature.getDescription());
                    newFeatureHolder.binding.setButtonTitle(welcomeHomeNewFeatureItemData.newFeature.getButtonText());

                    // The close button is hidden for RALROLIX_LISTENS_SURVEY and
                    // NKFPEER_PROMOTION. Every other feature type shows it and can be dismissed
                    // through onFeatureClosed.
                    boolean showCloseButton = welcomeHomeNewFeatureItemData.newFeature.getFeatureType() != NewFeature.FeatureType.RALROLIX_LISTENS_SURVEY;
                    showCloseButton = showCloseButton && (welcomeHomeNewFeatureItemData.newFeature.getFeatureType() != NewFeature.FeatureType.NKFPEER_PROMOTION);

                    newFeatureHolder.binding.setShowCloseButton(showCloseButton);

                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) newFeatureHolder.binding.newFeatureBackground.getLayoutParams();
                    // Picks 28 dp or 8 dp and converts it to pixels, e.g. 28 dp at density 2.5
                    // gives 70 px. The left, top and right margins are kept as they are in the
                    // layout.
                    int paddingBottom = welcomeHomeNewFeatureItemData.useLargeBottomMargin ? 28 : 8;
                    paddingBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingBottom, context.getResources().getDisplayMetrics());
                    layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, paddingBottom);
                    newFeatureHolder.binding.newFeatureBackground.setLayoutParams(layoutParams);

                    // Both buttons forward the row's whole data. The close listener is set even
                    // when the close button is hidden.
                    newFeatureHolder.binding.newFeatureActionButton.setOnClickListener(v -> dispatchFeatureSelected(this, welcomeHomeNewFeatureItemData, v));
                    newFeatureHolder.binding.closeButton.setOnClickListener(v -> dispatchFeatureClosed(this, welcomeHomeNewFeatureItemData, v));
                }
                break;

            default:
                break;
        }

        // Recorded after binding so removeVersionSupportAnnouncementCard can reach the rows on
        // screen. Adding a holder that is already in the Set has no effect.
        boundViewHolders.add(holder);
    }

    @Override
    public void onViewRecycled(@NonNull HomeViewHolder holder) {
        super.onViewRecycled(holder);

        // Dropping the holder here limits boundViewHolders to holders that still show bound data.
        boundViewHolders.remove(holder);
    }

    /**
     * Package-private. The list starts empty, so nothing shows until setItems runs, and
     * showAnimation affects only the first header bind.
     */
    HomeAdapter(@Nullable SessionStorage sessionStorage, @Nullable Listener listener, boolean showAnimation) {
        this.sessionStorage = sessionStorage;
        this.listener = listener;
        this.showAnimation = showAnimation;
        this.items = new ArrayList<>();
    }

    /**
     * Unlike the handlers below, a missing listener is ignored here without logging. The View
     * argument is not read.
     */
    private void handleProfileClick(@NonNull View ignored) {
        if (listener != null) {
            listener.onProfileClick();
        }
    }

    private void handleSettingsClick(@NonNull View ignored) {
        if (listener != null) {
            listener.onSettingsClick();
        }
    }

    /**
     * Forwards the card type captured at bind time, unchanged.
     */
    private void handleAnnouncementActionClick(@Nullable HomeAnnouncementItemData.AnnouncementType announcementType, @NonNull View ignored) {
        // Logs through AppLog with the runtime class name as the tag, then drops the click.
        if (listener == null) {
            AppLog.e(getClass().getName(), "Error getting the listener reference");
            return;
        }

        listener.onAnnouncementActionClick(announcementType);
    }

    private void handleNeedHelpClick(@NonNull View ignored) {
        if (listener == null) {
            AppLog.e(getClass().getName(), "Error getting the listener reference");
            return;
        }

        listener.onNeedHelpClick();
    }

    /**
     * Forwards the row's notification object as it was captured when the row was bound.
     */
    private void handleHomeNotificationClick(@Nullable HomeNotification notification, @NonNull View ignored) {
        if (listener == null) {
            AppLog.e(getClass().getName(), "Error getting the listener reference");
            return;
        }

        listener.onHomeNotificationClick(notification);
    }

    /**
     * Only the link's type is forwarded, not its title.
     */
    private void handleLinkActionClick(@NonNull WelcomeHomeLinkItemData welcomeHomeLinkItemData, @NonNull View ignored) {
        if (listener == null) {
            AppLog.e(getClass().getName(), "Error getting the listener reference");
            return;
        }

        listener.onLinkActionClick(welcomeHomeLinkItemData.linkType);
    }

    /**
     * Forwards the row's NewFeature. Selecting a feature and closing it go to separate callbacks.
     */
    private void handleFeatureSelected(@NonNull WelcomeHomeNewFeatureItemData welcomeHomeNewFeatureItemData, @NonNull View ignored) {
        if (listener == null) {
            AppLog.e(getClass().getName(), "Error getting the listener reference");
            return;
        }

        listener.onFeatureSelected(welcomeHomeNewFeatureItemData.newFeature);
    }

    private void handleFeatureClosed(@NonNull WelcomeHomeNewFeatureItemData welcomeHomeNewFeatureItemData, @NonNull View ignored) {
        if (listener == null) {
            AppLog.e(getClass().getName(), "Error getting the listener reference");
            return;
        }

        listener.onFeatureClosed(welcomeHomeNewFeatureItemData.newFeature);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside items.
     */
    public HomeItemData getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        HomeItemData itemData = getItem(position);
        // The enum ordinal doubles as the view type; see HomeItemType.
        return itemData.itemType.ordinal();
    }

    /**
     * Returns the backing list itself. Adding or removing through it changes what the adapter
     * shows, without a notify call and without recomputing lastNotificationPosition.
     */
    @NonNull
    public List<HomeItemData> getItems() {
        return items;
    }

    /**
     * Removes the Android support card and moves the treatment card's icon into the header. At
     * least one holder must be bound, because iterator().next() on an empty set throws
     * NoSuchElementException. That holder only supplies a Context.
     */
    @SuppressLint({"NotifyDataSetChanged", "UseCompatLoadingForDrawables"})
    public void removeVersionSupportAnnouncementCard() {
        RecyclerView.ViewHolder boundViewHolder = boundViewHolders.iterator().next();
        Context context = boundViewHolder.itemView.getContext();

        // Removes only the first NO_LONGER_SUPPORTING_ANDROID row. The break right after remove is
        // required, because continuing a for-each loop after a structural change throws
        // ConcurrentModificationException.
        for (HomeItemData itemData : items) {
            if (itemData.itemType == HomeItemType.ANNOUNCEMENTS) {
                HomeAnnouncementItemData announcementItemData = (HomeAnnouncementItemData) itemData;
                if (announcementItemData.announcementType == HomeAnnouncementItemData.AnnouncementType.NO_LONGER_SUPPORTING_ANDROID) {
                    items.remove(itemData);
                    break;
                }
            }
        }

        HomeAnnouncementItemData announcementItemData = null;

        // Takes the first TREATMENT_DATA_NEEDED card that still shows its icon and turns the icon
        // off. If no card matches, announcementItemData stays null.
        for (HomeItemData itemData : items) {
            if (itemData.itemType == HomeItemType.ANNOUNCEMENTS) {
                HomeAnnouncementItemData candidateItemData = (HomeAnnouncementItemData) itemData;

                if (candidateItemData.announcementType == HomeAnnouncementItemData.AnnouncementType.TREATMENT_DATA_NEEDED) {
                    if (candidateItemData.showIcon) {
                        candidateItemData.showIcon = false;
                        announcementItemData = candidateItemData;
                        break;
                    }
                }
            }
        }

        // Only the first header receives the card. A null value makes that header's ANNOUNCEMENT
        // bind set nothing.
        for (HomeItemData itemData : items) {
            if (itemData instanceof WelcomeHeaderItemData) {
                WelcomeHeaderItemData welcomeHeaderItemData = (WelcomeHeaderItemData) itemData;
                welcomeHeaderItemData.announcementItemData = announcementItemData;
                break;
            }
        }

        // Restyles holders already on screen directly. The header icon becomes the bell text, and
        // every announcement card gets a rounded bottom with no top margin, undoing the 8 dp
        // stacking set in onBindViewHolder.
        for (RecyclerView.ViewHolder viewHolder : boundViewHolders) {
            if (viewHolder instanceof WelcomeHolder) {
                WelcomeHolder welcomeHolder = (WelcomeHolder) viewHolder;

                welcomeHolder.binding.setIcon(context.getString(R.string.bell_alarm));

                continue;
            } else if (viewHolder instanceof WelcomeAnnouncementHolder) {
                WelcomeAnnouncementHolder welcomeAnnouncementHolder = (WelcomeAnnouncementHolder) viewHolder;

                welcomeAnnouncementHolder.binding.announcementTitle.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.home_header_round_bottom, null));
                ConstraintLayout.LayoutParams layoutParameters = (ConstraintLayout.LayoutParams) welcomeAnnouncementHolder.binding.announcementTitle.getLayoutParams();
                layoutParameters.topMargin = 0;
                welcomeAnnouncementHolder.binding.announcementTitle.setLayoutParams(layoutParameters);
            }
        }

        // Full rebind so every row follows the edited list. onBindViewHolder then reapplies the
        // styling from the data.
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(@NonNull List<HomeItemData> newItems, boolean showLastNotificationRoundBottom) {
        items.clear();
        items.addAll(newItems);
        // The bind that reads the two fields set below runs on a later layout pass, not inside
        // this call, so setting them after the notify still reaches it.
        notifyDataSetChanged();

        // Worked example: for [WELCOME_HEADER, HOME_NOTIFICATION, HOME_NOTIFICATION, HOME_LINK],
        // the count reaches 2 at index 2 and index 3 ends the run, so the position becomes 2. A
        // list that ends in notifications uses its last index. For [HOME_NOTIFICATION,
        // WELCOME_HEADER, HOME_NOTIFICATION] the result is 0, because only the first run is
        // recorded. With no notifications the value stays -1.
        lastNotificationPosition = -1;
        int notificationsFound = 0;
        for (int index = 0; index < newItems.size(); index++) {
            HomeItemData homeItemData = newItems.get(index);

            if (homeItemData.itemType == HomeItemType.HOME_NOTIFICATION) {
                notificationsFound++;
            } else {
                if (notificationsFound > 0) {
                    if (lastNotificationPosition == -1) {
                        lastNotificationPosition = index - 1;
                    }
                }
            }

            if (index == newItems.size() - 1) {
                if (notificationsFound > 0 && lastNotificationPosition == -1)
                    lastNotificationPosition = index;
            }
        }

        this.showLastNotificationRoundBottom = showLastNotificationRoundBottom;
    }

    /**
     * Each dispatch method brackets its handler with Dynatrace Callback.onClick_enter and
     * onClick_exit. The finally block makes sure exit is called even when the handler throws.
     */
    private static void dispatchProfileClick(HomeAdapter adapter, android.view.View view) {
        Callback.onClick_enter(view);
        try {
            adapter.handleProfileClick(view);
        } finally {
            Callback.onClick_exit();
        }
    }

    private static void dispatchSettingsClick(HomeAdapter adapter, android.view.View view) {
        Callback.onClick_enter(view);
        try {
            adapter.handleSettingsClick(view);
        } finally {
            Callback.onClick_exit();
        }
    }

    private static void dispatchAnnouncementActionClick(
            HomeAdapter adapter, HomeAnnouncementItemData.AnnouncementType announcementType, android.view.View view) {
        Callback.onClick_enter(view);
        try {
            adapter.handleAnnouncementActionClick(announcementType, view);
        } finally {
            Callback.onClick_exit();
        }
    }

    private static void dispatchNeedHelpClick(HomeAdapter adapter, android.view.View view) {
        Callback.onClick_enter(view);
        try {
            adapter.handleNeedHelpClick(view);
        } finally {
            Callback.onClick_exit();
        }
    }

    private static void dispatchHomeNotificationClick(
            HomeAdapter adapter, HomeNotification notification, android.view.View view) {
        Callback.onClick_enter(view);
        try {
            adapter.handleHomeNotificationClick(notification, view);
        } finally {
            Callback.onClick_exit();
        }
    }

    private static void dispatchLinkActionClick(
            HomeAdapter adapter, WelcomeHomeLinkItemData data, android.view.View view) {
        Callback.onClick_enter(view);
        try {
            adapter.handleLinkActionClick(data, view);
        } finally {
            Callback.onClick_exit();
        }
    }

    private static void dispatchFeatureSelected(
            HomeAdapter adapter, WelcomeHomeNewFeatureItemData data, android.view.View view) {
        Callback.onClick_enter(view);
        try {
            adapter.handleFeatureSelected(data, view);
        } finally {
            Callback.onClick_exit();
        }
    }

    private static void dispatchFeatureClosed(
            HomeAdapter adapter, WelcomeHomeNewFeatureItemData data, android.view.View view) {
        Callback.onClick_enter(view);
        try {
            adapter.handleFeatureClosed(data, view);
        } finally {
            Callback.onClick_exit();
        }
    }
}
