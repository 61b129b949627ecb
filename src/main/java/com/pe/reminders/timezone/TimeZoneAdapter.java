/*
 * Shows time zone names as rows with a radio button and keeps one selected name in
 * mSelectedTimeZone. onBindViewHolder checks a row's button when its name equals that selection.
 * Tapping a row records the new selection, redraws every row so only that one stays checked, and
 * then hands the name to the listener. setFilter swaps in another list of names to show and leaves
 * the selection unchanged.
 */
package com.pe.reminders.timezone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pe.RalrolixAdapter;
import com.pe.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class TimeZoneAdapter extends RalrolixAdapter<TimeZoneAdapter.TimeZoneViewHolder> {

    private final TimeZoneListener mTimeZoneListener;

    private final LayoutInflater mLayoutInflater;

    private List<String> mTimeZoneList;

    private String mSelectedTimeZone;

    @Override
    public void onBindViewHolder(@NonNull TimeZoneViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates TimeZonesViewHolderTimeZone.
        // Example: with the selection "Europe/Paris", that row is checked and every other row is
        // unchecked. A null selection leaves all rows unchecked.
        String reminder = getItem(position);
        ((TimeZonesViewHolderTimeZone) holder).mTimeZoneRadioButton
                .setChecked(mSelectedTimeZone != null && mSelectedTimeZone.equals(reminder));
        holder.bind(reminder);
    }

    @NonNull
    @Override
    public TimeZoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.list_item_timezone, parent, false);
        return new TimeZonesViewHolderTimeZone(itemView, mTimeZoneListener);
    }

    TimeZoneAdapter(Context context, List<String> data, TimeZoneListener listener, String timeZone) {
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mTimeZoneList = data;
        mTimeZoneListener = listener;
        mSelectedTimeZone = timeZone;
    }

    class TimeZonesViewHolderTimeZone extends TimeZoneViewHolder {

        @BindView(R.id.item_timezone_radiobutton)
        RadioButton mTimeZoneRadioButton;

        @BindView(R.id.item_timezone_text)
        TextView mTimeZoneText;

        private final TimeZoneListener mTimeZoneListener;

        TimeZonesViewHolderTimeZone(View itemView, TimeZoneListener listener) {
            super(itemView);
            mTimeZoneListener = listener;
        }

        @Override
        public void bind(String unionItem) {
            super.bind(unionItem);
            mTimeZoneText.setText(unionItem);
        }

        @OnClick({R.id.item_timezone_radiobutton, R.id.list_item_timezone})
        public void onClick() {
            // Checking the button here gives feedback before the redraw from selectTimezone. The
            // name comes from the label, which bind set to the same string as mItem.
            mTimeZoneRadioButton.setChecked(true);
            selectTimezone(mTimeZoneText.getText().toString());
            mTimeZoneListener.onTimeZoneSelected(mItem);
        }
    }

    abstract static class TimeZoneViewHolder extends RecyclerView.ViewHolder {

        protected String mItem;

        TimeZoneViewHolder(View itemView) {
            super(itemView);
            // Binds against the runtime subclass, so its radio button and label fields are filled
            // before the subclass constructor body runs.
            ButterKnife.bind(this, itemView);
        }

        void bind(String item) {
            mItem = item;
        }
    }

    private void selectTimezone(String timezone) {
        mSelectedTimeZone = timezone;
        // A full refresh is needed because the previously checked row must be rebound to clear its
        // button.
        notifyDataSetChanged();
    }

    public String getItem(int position) {
        return mTimeZoneList.get(position);
    }

    @Override
    public int getItemCount() {
        return mTimeZoneList.size();
    }

    void setFilter(List<String> filter) {
        // Copies into a new list instead of keeping the given one, so later changes to filter do
        // not reach the shown rows.
        mTimeZoneList = new ArrayList<>();
        mTimeZoneList.addAll(filter);
        notifyDataSetChanged();
    }
}
