/*
 * RecyclerView adapter that shows home notifications as rows, each with a description, a category
 * icon and an upper-cased category title, set through a generated data-binding class. setItems
 * replaces the whole list and refreshes every row. onBindViewHolder reads the item at the position
 * and attaches a click listener that passes its notification to the Listener given at
 * construction. The category icon comes from a string resource, so it is handed to the binding as
 * text.
 */
package com.pe.homenotifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.RalrolixAdapter;
import com.pe.databinding.ItemHomeNotificationBinding;
import com.pe.datamanager.miniservices.homenotifications.models.HomeNotification;
import com.pe.utils.AppLog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeNotificationsAdapter extends RalrolixAdapter<HomeNotificationsAdapter.HomeNotificationHolder> {
    /**
     * The adapter owns this list. getItems hands out the same list, so changes made through it
     * bypass any notify call.
     */
    private final List<HomeNotificationItemData> items = new ArrayList<>();
    private final Listener listener;

    @Override
    public void onBindViewHolder(@NonNull HomeNotificationHolder holder, int position) {
        final HomeNotificationItemData notificationItemData = items.get(position);
        final Context context = holder.itemView.getRootView().getContext();
        final HomeNotification homeNotification = notificationItemData.notification;
        holder.binding.setDescription(homeNotification.getDescription());
        // getIconId yields a string resource id, not a drawable, so the icon is looked up with
        // getString.
        @StringRes final int iconRes = homeNotification.getCategoryType().getIconId();
        holder.binding.setCategoryIcon(context.getResources().getString(iconRes));
        @StringRes final int categoryTitleRes = homeNotification.getCategoryType().getTitleId();
        // toUpperCase without an argument uses the device's default locale, so the result can
        // differ between languages.
        String categoryTitle = context.getResources().getString(categoryTitleRes).toUpperCase();
        holder.binding.setCategoryName(categoryTitle);
        // The listener is set again on every bind, so a recycled row reports its current
        // notification and not the one it showed before.
        holder.binding.container.setOnClickListener(v -> HomeNotificationsAdapter.this.onHomeNotificationItemClick(homeNotification, v));
    }

    @NonNull
    @Override
    public HomeNotificationHolder onCreateViewHolder(@NonNull final ViewGroup parent, int type) {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        ItemHomeNotificationBinding binding = ItemHomeNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HomeNotificationHolder(binding.getRoot(), binding);
    }

    HomeNotificationsAdapter(final Listener listener) {
        this.listener = listener;
    }

    private void onHomeNotificationItemClick(final HomeNotification notification, final View view) {
        // With no listener, a tap is only logged and otherwise ignored.
        if (listener == null) {
            AppLog.e(getClass().getName(), "Error getting the listener reference");
            return;
        }
        listener.onHomeNotificationClick(notification);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<HomeNotificationItemData> getItems() {
        return items;
    }

    public void setItems(final List<HomeNotificationItemData> notificationItemsData) {
        // Clearing comes before copying. If the list passed in is this adapter's own list from
        // getItems, clear empties it first and the adapter ends up empty.
        items.clear();
        items.addAll(notificationItemsData);
        // The whole data set is invalidated, so every visible row rebinds even when most items are
        // unchanged.
        notifyDataSetChanged();
    }

    public static class HomeNotificationHolder extends RecyclerView.ViewHolder {

        final ItemHomeNotificationBinding binding;

        public HomeNotificationHolder(@NotNull final View itemView, final ItemHomeNotificationBinding itemBinding) {
            super(itemView);
            this.binding = itemBinding;
        }

    }

    static class HomeNotificationItemData {
        public final HomeNotification notification;

        public HomeNotificationItemData(final HomeNotification notification) {
            this.notification = notification;
        }
    }

    public interface Listener {
        void onHomeNotificationClick(final HomeNotification item);
    }
}
