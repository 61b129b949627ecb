/*
 * Binds a list of photo upload records to list rows that each show the upload's category name and
 * creation date, and hands the record of a tapped row to a listener given at construction. The
 * constructor runs injection, then stores the context, list and listener; setPhotoUploads later
 * replaces or extends the list. onCreateViewHolder inflates a row and the holder finds its two
 * text views once, so onBindViewHolder only fills them and sets the click handler.
 */
package com.pe.photouploads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.RalrolixAdapter;
import com.pe.R;
import com.pe.datamanager.model.PhotoUploadData;
import com.pe.injection.DaggerHelper;
import com.pe.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class PhotoUploadsAdapter extends RalrolixAdapter<PhotoUploadsAdapter.PhotoUploadViewHolder> {

    private List<PhotoUploadData> photoUploads;

    @Inject
    protected DateTimeUtil mDateTimeUtil;
    private final Context context;
    private final PhotoUploadsAdapterListener listener;

    @FunctionalInterface
    public interface PhotoUploadsAdapterListener {
        void onPhotoUploadClick(PhotoUploadData photoUpload);
    }

    PhotoUploadsAdapter(@NonNull Context context, @NonNull List<PhotoUploadData> photoUploads, @NonNull PhotoUploadsAdapterListener listener) {
        DaggerHelper.getAppComponent().inject(this);

        this.context = context;
        this.photoUploads = photoUploads;
        this.listener = listener;
        this.setHasStableIds(true);

    }

    public void setPhotoUploads(List<PhotoUploadData> photoUploads) {
        setPhotoUploads(photoUploads, false);
    }

    /**
     * With append false the items go into a new ArrayList and the previous list object is left as
     * it was. With append true they join the end of the current list, which must accept additions.
     * A null argument empties the current list in place in either mode.
     */
    void setPhotoUploads(List<PhotoUploadData> photoUploads, boolean append) {
        if (photoUploads == null) {
            this.photoUploads.clear();
        } else {
            if (!append) {
                this.photoUploads = new ArrayList<>();
            }
            this.photoUploads.addAll(photoUploads);
        }
    }

    @Override
    public int getItemCount() {
        return this.photoUploads == null ? 0 : this.photoUploads.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public PhotoUploadViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        return new PhotoUploadViewHolder(LayoutInflater.from(this.context)
                .inflate(R.layout.list_item_photo_upload, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoUploadViewHolder viewHolder, int position) {

        final PhotoUploadData photoUpload = this.photoUploads.get(position);

        viewHolder.textViewCategory.setText(photoUpload.getCategory().getName());
        // The created date is stored as a string, so it is parsed into a Date and then printed as
        // two-digit month, two-digit day and four-digit year.
        Date utcDate = DateTimeUtil.getLocalDateFromString(photoUpload.getCreatedDate());
        viewHolder.textViewCreatedDate.setText(DateTimeUtil.formatDate(utcDate,"MM/dd/yyyy"));

        // The lambda captures the record bound now, so a recycled holder gets the new row's record
        // each time it is bound.
        viewHolder.view.setOnClickListener(view -> listener.onPhotoUploadClick(photoUpload));
    }

    static class PhotoUploadViewHolder extends RecyclerView.ViewHolder {

        public final View view;
        final TextView textViewCategory;
        final TextView textViewCreatedDate;

        PhotoUploadViewHolder(View view) {
            super(view);

            this.view = view;

            textViewCategory = view.findViewById(R.id.text_view_category);
            textViewCreatedDate = view.findViewById(R.id.text_view_created_date);
        }


    }
}
