/*
 * Feeds country entries into a RecyclerView: each row shows a name and a "+" calling code,
 * highlights the entry whose region code equals the selected one, and reports taps to the
 * listener. The list reference can be swapped through changeData, which the fragment uses to
 * switch between the full and filtered lists.
 */
package com.pe.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pe.R;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class CountryCodeSelectorRecyclerAdapter extends RecyclerView.Adapter<CountryCodeSelectorRecyclerAdapter.CountryCodeViewHolder> {
    private final CountryCodeSelectionListener mListener;
    private final String mSelectedCountryAbbrev;
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * Held by reference; callers that change this list must call changeData or otherwise notify
     * the adapter.
     */
    private List<CountryCodeViewModel> mItems;

    public CountryCodeSelectorRecyclerAdapter(Context context, List<CountryCodeViewModel> items, CountryCodeSelectionListener listener, String selectedCountryAbbrev) {
        mContext = context;
        mSelectedCountryAbbrev = selectedCountryAbbrev;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mItems = items;
        mListener = listener;
    }

    /**
     * Replaces the list reference and redraws every row, since no finer change set is computed.
     */
    public void changeData(List<CountryCodeViewModel> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CountryCodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = mLayoutInflater.inflate(R.layout.view_country_code_selector, parent, false);
        return new CountryCodeViewHolder(view, mListener, mSelectedCountryAbbrev);
    }

    @Override
    public void onBindViewHolder(@NonNull CountryCodeViewHolder holder, int position) {
        CountryCodeViewModel model = getItem(position);
        holder.bind(model);
    }

    public CountryCodeViewModel getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public static class CountryCodeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root)
        protected RelativeLayout mRoot;
        @BindView(R.id.country_name)
        protected TextView mCountryText;
        @BindView(R.id.country_code)
        protected TextView mCodeText;
        private final CountryCodeSelectionListener mListener;
        private final String mSelectedCountryAbbrev;
        /**
         * Updated on every bind so a click on a recycled holder reports the entry it currently
         * shows.
         */
        private CountryCodeViewModel mItem;

        public CountryCodeViewHolder(View itemView, CountryCodeSelectionListener listener, String selectedCountryAbbrev) {
            super(itemView);
            mSelectedCountryAbbrev = selectedCountryAbbrev;
            ButterKnife.bind(this, itemView);
            mListener = listener;
        }

        public void bind(CountryCodeViewModel model) {
            mItem = model;
            mCountryText.setText(model.getCountryName());
            // Calling code 49 is shown as "+49".
            mCodeText.setText("+" + model.getCountryCode());

            // The selected abbrev must not be null, since equals is called on it. Both branches
            // set the state because holders are reused across rows.
            if (mSelectedCountryAbbrev.equals(model.getCountryAbbrev())) {
                mRoot.setSelected(true);
                mCodeText.setTextColor(mCodeText.getResources().getColor(R.color.text_primary, null));
            } else {
                mRoot.setSelected(false);
                mCodeText.setTextColor(mCodeText.getResources().getColor(R.color.text_secondary, null));
            }
        }

        @OnClick(R.id.root)
        public void onClick() {
            // With no listener, a tap is ignored.
            if (mListener != null) {
                mListener.onCountryCodeSelected(mItem);
            }
        }
    }
}
