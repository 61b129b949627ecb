/*
 * Shows the details of one photo upload passed in as a Parcelable argument. newInstance stores the
 * upload, onCreate reads it back, and onCreateView fills the category, the date rows and the
 * created date, then asks the host for the image preview. Category id 1 shows flow sheet dates,
 * either as one date or as a start/end range. Other categories hide every date row except the
 * upload date. The host listener is set in onAttach and cleared in onDetach, and the decoded
 * preview arrives through showImage.
 */
package com.pe.photouploads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.RalrolixActivity;
import com.pe.RalrolixFragment;
import com.pe.R;
import com.pe.datamanager.model.PhotoUploadData;
import com.pe.utils.DateTimeUtil;
import com.pe.utils.ImageUtil;

import java.util.Date;
import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class PhotoUploadDetailsFragment extends RalrolixFragment {
    /**
     * newInstance writes the upload under this key and onCreate reads it from the same key.
     */
    private static final String ARG_PHOTO_UPLOAD = "arg_photo_upload";
    @BindView(R.id.text_view_photo_category)
    TextView mTvPhotoCategory;
    @BindView(R.id.text_view_start_date_label)
    TextView mTvStartDateLabel;
    @BindView(R.id.text_view_start_date)
    TextView mTvStartDate;
    @BindView(R.id.text_view_end_date_label)
    TextView mTvEndDateLabel;
    @BindView(R.id.text_view_end_date)
    TextView mTvEndDate;
    @BindView(R.id.text_view_submit_or_upload_date_label)
    TextView mTvSubmitUploadDateLabel;
    @BindView(R.id.text_view_submit_or_upload_date)
    TextView mTvSubmitUploadDate;
    @BindView(R.id.image_view_photo_preview)
    ImageView mIvPhotoPreview;

    /**
     * This stays null when the fragment has no arguments, but onCreateView dereferences it without
     * a check, so the fragment has to be built through newInstance.
     */
    private PhotoUploadData photoUploadData;
    /**
     * This is set only when the host context implements the interface.
     */
    private PhotoUploadDetailsFragmentListener listener;

    @FunctionalInterface
    public interface PhotoUploadDetailsFragmentListener {
        /**
         * onCreateView calls this with the upload's patient id and upload id each time the view is
         * created.
         */
        void onGetImagePreview(int patientId, int fileUploadId);
    }

    /**
     * When no listener is attached, nothing happens and the preview is never requested.
     */
    private void getImagePreview(int patientId, int fileUploadId) {
        if (listener != null) {
            listener.onGetImagePreview(patientId, fileUploadId);
        }
    }

    public static PhotoUploadDetailsFragment newInstance(PhotoUploadData photoUploadData) {
        PhotoUploadDetailsFragment fragment = new PhotoUploadDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PHOTO_UPLOAD, photoUploadData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof PhotoUploadDetailsFragmentListener) {
            listener = (PhotoUploadDetailsFragmentListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            photoUploadData = bundle.getParcelable(ARG_PHOTO_UPLOAD);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View layout = inflater.inflate(R.layout.fragment_photo_upload_details, container, false);

        // The views must be bound before any of the m-prefixed fields below are touched, because
        // they are null until then.
        ButterKnife.bind(this, layout);

        mTvPhotoCategory.setText(photoUploadData.getCategory().getName());

        // Category 1 carries flow sheet dates
        if (photoUploadData.getUploadCategoryId() == 1) {
            mTvStartDateLabel.setVisibility(View.VISIBLE);
            mTvStartDate.setVisibility(View.VISIBLE);
            // flowSheetDate selects the layout. A non-empty value shows one "date" row, and an
            // empty value shows a start/end range.
            String date = photoUploadData.getFlowSheetDate();
            String startDate = photoUploadData.getFlowSheetStartDate();
            String endDate = photoUploadData.getFlowSheetEndDate();
            // A null or empty start date shows the no-date placeholder in the primary text color
            // instead of a formatted date.
            if (!TextUtils.isEmpty(startDate)) {
                mTvStartDate.setText(DateTimeUtil.formatDate(DateTimeUtil.getDateFromString(startDate),
                        getString(R.string.format_mmddyyyy)));
            } else {
                mTvStartDate.setText(R.string.photo_upload_no_date);
                mTvStartDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary));
            }
            // For example, an empty flowSheetDate, a set start date and an empty end date give a
            // formatted start date and a placeholder end date.
            if (TextUtils.isEmpty(date)) {
                mTvEndDateLabel.setVisibility(View.VISIBLE);
                mTvEndDate.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(endDate)) {
                    mTvEndDate.setText(DateTimeUtil.formatDate(DateTimeUtil.getDateFromString(endDate),
                            getString(R.string.format_mmddyyyy)));
                } else {
                    mTvEndDate.setText(R.string.photo_upload_no_date);
                    mTvEndDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary));
                }
            } else {
                // In single-date mode the start row is reused. Its label becomes "date" and it
                // shows the flow sheet date.
                mTvStartDateLabel.setText(R.string.date);
                mTvStartDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary));
                mTvStartDate.setText(DateTimeUtil.formatDate(DateTimeUtil.getDateFromString(date),
                        getString(R.string.format_mmddyyyy)));
            }
            // Category 1 labels the created date as "submitted on", and every other category
            // labels it "uploaded on".
            mTvSubmitUploadDateLabel.setText(R.string.photo_details_submitted_on);
        } else {
            mTvStartDateLabel.setVisibility(View.GONE);
            mTvStartDate.setVisibility(View.GONE);
            mTvEndDateLabel.setVisibility(View.GONE);
            mTvEndDate.setVisibility(View.GONE);
            mTvSubmitUploadDateLabel.setText(R.string.photo_details_uploaded_on);
        }

        // The created date is parsed with getLocalDateFromString, unlike the flow sheet dates,
        // which use getDateFromString.
        Date date = DateTimeUtil.getLocalDateFromString(photoUploadData.getCreatedDate());
        mTvSubmitUploadDate.setText(DateTimeUtil.formatDate(date, getString(R.string.format_mmddyyyy)));

        // The preview is requested on every view creation, so a recreated view fetches it again.
        getImagePreview(photoUploadData.getPatientId(), photoUploadData.getUploadId());

        return layout;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener keeps later preview requests from reaching a host the fragment no
        // longer belongs to.
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title and navigation icon are set only under RalrolixActivity, and requireNonNull
        // throws if that activity has no action bar.
        if (getActivity() instanceof RalrolixActivity) {
            Objects.requireNonNull(((RalrolixActivity) getActivity()).getSupportActionBar()).setTitle(R.string.photo_uploads_upload_details_fragment_title);
            ((RalrolixActivity) getActivity()).updateNavigationIcon(false);
        }
    }

    /**
     * Show image.
     *
     * @param responseData the image response data
     */
    public void showImage(String responseData) {
        // A null or empty response leaves the current preview unchanged. Otherwise the Base64 data
        // is decoded to the bitmap size given by the two dimension resources.
        if (!TextUtils.isEmpty(responseData)) {
            mIvPhotoPreview.setImageBitmap(ImageUtil.imageFromBase64String(responseData,
                    getResources().getDimensionPixelOffset(R.dimen.photo_upload_screen_image_width),
                    getResources().getDimensionPixelOffset(R.dimen.photo_upload_screen_image_height)));

            mIvPhotoPreview.requestFocus();
        }
    }
}
