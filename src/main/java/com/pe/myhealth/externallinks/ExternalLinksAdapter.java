/*
 * Shows external links as rows, binds each row to one ExternalLinkData through a data binding, and
 * forwards taps on a row's button to the Listener. The list arrives after construction through
 * setExternalLinksList, which replaces the whole list and redraws every row. Until then the
 * adapter reports zero items. Each click is wrapped in Dynatrace enter and exit calls around the
 * listener.
 */
package com.pe.myhealth.externallinks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.pe.RalrolixAdapter;
import com.pe.databinding.ListItemExternalLinkBinding;
import com.pe.datamanager.miniservices.externallinks.ExternalLinkData;

import java.util.List;

public class ExternalLinksAdapter extends RalrolixAdapter<ExternalLinksAdapter.ExternalLinksHolder> {

    private final Listener listener;
    /**
     * Null until setExternalLinksList is called. It holds the caller's list by reference.
     */
    private List<ExternalLinkData> externalLinks;

    public static class ExternalLinksHolder extends RecyclerView.ViewHolder {
        final ListItemExternalLinkBinding binding;

        public ExternalLinksHolder(@NonNull View itemView, ListItemExternalLinkBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * Package-private, so only types in this package can implement it to receive clicks.
     */
    interface Listener {
        void onClickExternalLink(ExternalLinkData externalLinkData);
    }

    public ExternalLinksAdapter(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ExternalLinksHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the row layout params from the
        // RecyclerView without adding it, because RecyclerView adds rows itself.
        ListItemExternalLinkBinding binding = ListItemExternalLinkBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ExternalLinksHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ExternalLinksHolder holder, int position) {
        ExternalLinkData externalLinkData = externalLinks.get(position);
        holder.binding.setExternalLinkData(externalLinkData);
        // A fresh click listener is set on every bind because recycled holders show different
        // items. The lambda captures this position's item.
        holder.binding.externalLinkButton.setOnClickListener(view -> {
            // Dynatrace click tracking around the actual handler
            Callback.onClick_enter(view);
            try {
                dispatchExternalLinkClick(externalLinkData, view);
            } finally {
                // Runs even if the listener throws, which keeps every enter call paired with an
                // exit call.
                Callback.onClick_exit();
            }
        });
    }

    private void dispatchExternalLinkClick(ExternalLinkData externalLinkData, View view) {
        listener.onClickExternalLink(externalLinkData);
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty instead of failing.
        return externalLinks == null ? 0 : externalLinks.size();
    }

    public void setExternalLinksList(List<ExternalLinkData> externalLinkDataList) {
        this.externalLinks = externalLinkDataList;
        // Every row is redrawn because no difference between the old and new lists is computed.
        notifyDataSetChanged();
    }
}
