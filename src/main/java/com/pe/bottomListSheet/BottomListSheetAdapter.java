/*
 * Shows a list of BottomListSheetItemData rows in a RecyclerView and reports a tapped row to a
 * Listener. setListItems replaces the adapter's own list and redraws every row. onBindViewHolder
 * sets each row's title and a click handler tied to that row's data. BottomListSheetItemData is an
 * immutable id, name and extras triple that implements Parcelable, so a list of them can travel in
 * a Bundle.
 */
package com.pe.bottomListSheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.RalrolixAdapter;
import com.pe.databinding.ItemBottomListSheetItemBinding;
import com.pe.utils.AppLog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BottomListSheetAdapter extends RalrolixAdapter<BottomListSheetAdapter.BottomListSheetItemViewHolder> {

    /**
     * Owned by the adapter: setListItems copies into it rather than keeping the caller's list,
     * while getListItems hands out this same live list.
     */
    private final List<BottomListSheetItemData> listItems = new ArrayList<>();
    private final Listener listener;

    /**
     * Package-private, so only code in this package creates the adapter. A null listener is
     * accepted, and clicks then only log an error.
     */
    BottomListSheetAdapter(Listener listener) { this.listener = listener; }

    @Override
    public int getItemCount() { return listItems.size(); }

    @Override
    @NonNull
    public BottomListSheetItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                            int viewType) {
        ItemBottomListSheetItemBinding binding = ItemBottomListSheetItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);

        return new BottomListSheetItemViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull BottomListSheetItemViewHolder holder, int position) {
        BottomListSheetItemData listItem = listItems.get(position);

        holder.binding.setItemTitle(listItem.getItemName());

        // The lambda captures the item for this position at bind time, so a click reports the data
        // the row was last bound with.
        holder.binding.container.setOnClickListener(view -> {
            if(this.listener == null) {
                AppLog.e(this.getClass().getName(), "Error getting the listener reference");
                return;
            }

            this.listener.onListItemClick(listItem);
        });
    }

    public List<BottomListSheetItemData> getListItems() {
        return listItems;
    }

    /**
     * Clears before adding, so the list ends up holding exactly the given items. A null argument
     * makes addAll throw after the old items are already cleared. notifyDataSetChanged rebinds
     * every row.
     */
    public void setListItems(List<BottomListSheetItemData> listItems) {
        this.listItems.clear();
        this.listItems.addAll(listItems);
        notifyDataSetChanged();
    }

    public interface Listener {
        void onListItemClick(BottomListSheetItemData listItem);
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the title variable and the
     * container view directly.
     */
    public static class BottomListSheetItemViewHolder extends RecyclerView.ViewHolder {
        final ItemBottomListSheetItemBinding binding;

        public BottomListSheetItemViewHolder(@NotNull View itemView,
                                             ItemBottomListSheetItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public static class BottomListSheetItemData implements Parcelable {
        /**
         * Android reads a parcelled list back through this CREATOR, as in
         * BottomListSheetFragment's getParcelableArrayList.
         */
        public static final Creator<BottomListSheetItemData> CREATOR =
                new Creator<BottomListSheetItemData>() {
                    @Override
                    public BottomListSheetItemData createFromParcel(Parcel in) {
                        return new BottomListSheetItemData(in);
                    }

                    @Override
                    public BottomListSheetItemData[] newArray(int size) {
                        return new BottomListSheetItemData[size];
                    }
                };

        private final int itemId;
        private final String itemName;
        private final String extras;

        public BottomListSheetItemData(int itemId, String itemName, String extras) {
            this.itemId = itemId;
            this.itemName = itemName;
            this.extras = extras;
        }

        /**
         * Reads fields in the same order that writeToParcel writes them: the int id, then the
         * name, then the extras. Adding or reordering a field in one place needs the same change
         * in the other.
         */
        protected BottomListSheetItemData(Parcel in) {
            itemId = in.readInt();
            itemName = in.readString();
            extras = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getExtras() { return this.extras; }

        public int getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        @Override
        public void writeToParcel(Parcel dest, int i) {
            dest.writeInt(this.itemId);
            dest.writeString(this.itemName);
            dest.writeString(this.extras);
        }
    }
}
