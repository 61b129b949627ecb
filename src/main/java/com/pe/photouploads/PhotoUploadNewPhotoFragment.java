/*
 * Lets the user choose a category for a selected photo and submit it. onCreate reads and sorts the
 * category list from the arguments. onCreateView binds the upload button, builds the category
 * adapter and applies the image, taken date and conversation id from the arguments once. The
 * adapter calls back through its listener methods to scroll, hide the keyboard and allow or block
 * upload. Clicking upload sends the category, image, dates and conversation id to the host. The
 * image, taken date and conversation id are kept across recreation by Icepick.
 */
package com.pe.photouploads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pe.RalrolixActivity;
import com.pe.RalrolixFragment;
import com.pe.R;
import com.pe.datamanager.model.PhotoUploadCategoryData;

import icepick.State;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class PhotoUploadNewPhotoFragment extends RalrolixFragment implements PhotoUploadOptionsAdapter.PhotoUploadOptionsAdapterListener {
    /**
     * This is the wait in milliseconds before smoothScrollUp scrolls the list to the top.
     */
    private static final int UI_HANDLER_DELAY_MILLIS = 300;
    @BindView(R.id.button_upload)
    Button buttonUpload;

    PhotoUploadOptionsAdapter adapter;
    RecyclerView recyclerView;

    /**
     * This holds the last value the adapter passed to allowUpload, and setSelectedImageFile reuses
     * it. onCreateView sets it to false.
     */
    private boolean canEnableUploadButton = true;
    /**
     * This stays null when there are no arguments, and it is handed to the adapter unchanged.
     */
    private ArrayList<PhotoUploadCategoryData> categories;

    public interface PhotoUploadNewPhotoFragmentListener {
        void uploadImageFile(PhotoUploadCategoryData category, Bitmap photo, Date photoTakenOnDate, int conversationId,
                             Date flowSheetDate, Date custStartDate, Date custEndDate);
    }

    public static PhotoUploadNewPhotoFragment newInstance() {
        return new PhotoUploadNewPhotoFragment();
    }

    protected PhotoUploadNewPhotoFragmentListener listener;

    @State
    protected Bitmap selectedImage;
    @State
    protected Date selectedImageTakenOnDate;
    /**
     * onCreateView treats an argument value of 0 as absent and keeps the current value.
     */
    @State
    protected int conversatioId;

    /**
     * Set up the category list with its adapter.
     *
     * @param view the fragment's root view
     */
    private void setRecyclerView(View view) {
        // The fragment passes itself as the adapter's listener, which is how the callbacks below
        // get invoked.
        adapter = new PhotoUploadOptionsAdapter(requireContext(), categories, this);
        recyclerView = view.findViewById(R.id.recycler_view_photo_upload_categories);
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.button_upload)
    public void onButtonUploadClick() {
        // The adapter exists only after onCreateView, and this click can only come from the bound
        // button.
        uploadPhoto(adapter.getSelectedCategory(), selectedImage, conversatioId);
    }

    @Override
    public void scrollUp() {
        // The Handler uses the calling thread's looper, and post runs the scroll on a later loop
        // pass.
        Handler handler = new Handler();
        handler.post(() -> recyclerView.scrollToPosition(0));
    }

    @Override
    public void smoothScrollUp() {
        Handler handler = new Handler();
        handler.postDelayed(() -> recyclerView.smoothScrollToPosition(0), UI_HANDLER_DELAY_MILLIS);
    }

    @Override
    public void requestFocusForView(View view) {
    }

    @Override
    public void hideKeyboard() {
        closeSoftKeyboardIfVisible();
    }

    @Override
    public void allowUpload(boolean canAllowUpload) {
        canEnableUploadButton = canAllowUpload;
        // The button is enabled only when an image is selected and the adapter allows upload.
        buttonUpload.setEnabled(selectedImage != null && canAllowUpload);
    }

    public Bitmap getSelectedImage() {
        return selectedImage;
    }

    /**
     * Upload the selected image.
     *
     * @param category       Photo category to include with the upload
     * @param bitmap         Photo to upload
     * @param conversationId ID of the conversation
     */
    private void uploadPhoto(PhotoUploadCategoryData category, Bitmap bitmap, int conversationId) {

        // Close the key board
        hideKeyboard();
        // Without a host listener, the upload is dropped after the keyboard has already been
        // closed.
        if (listener != null) {
            listener.uploadImageFile(category, selectedImage, selectedImageTakenOnDate, conversationId,
                    adapter.getFlowSheetDate(), adapter.getStartDate(), adapter.getEndDate());
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof PhotoUploadNewPhotoFragmentListener) {
            listener = (PhotoUploadNewPhotoFragmentListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            categories = bundle.getParcelableArrayList("arg_photo_upload_categories");
            if (categories != null) {
                // The categories are sorted by ascending category id, so ids 3, 1, 2 become 1, 2,
                // 3.
                categories.sort((category, t1) -> category.getUploadCategoryId() - t1.getUploadCategoryId());
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_upload_new_photo, container, false);

        ButterKnife.bind(this, view);

        setRecyclerView(view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A null bitmap or date keeps the current value, so an image restored by Icepick
            // survives missing arguments.
            setSelectedImageFile((Bitmap) bundle.getParcelable("arg_photo_upload_selected_image"),
                    (Date) bundle.getSerializable("arg_photo_taken_date"));
            // For example, a missing or 0 argument keeps the restored id, while 12 replaces it.
            // getInt returns 0 for a missing key.
            conversatioId = bundle.getInt("arg_photo_upload_add_to_conversation") == 0 ?
                    conversatioId : bundle.getInt("arg_photo_upload_add_to_conversation");
            // Removed so that a later recreation of the view does not reapply the original
            // arguments over newer state; the category list stays for onCreate().
            bundle.remove("arg_photo_upload_selected_image");
            bundle.remove("arg_photo_taken_date");
            bundle.remove("arg_photo_upload_add_to_conversation");
        }

        // This disables the button even when setSelectedImageFile just enabled it, so the adapter
        // has to call allowUpload(true) before upload is possible.
        allowUpload(false);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof RalrolixActivity) {
            Objects.requireNonNull(((RalrolixActivity) getActivity()).getSupportActionBar()).setTitle(R.string.photo_uploads_new_upload_fragment_title);
            ((RalrolixActivity) getActivity()).updateNavigationIcon(false);
        }
    }

    public void setSelectedImageFile(Bitmap imageBitmap, Date takenOn) {
        // A null argument keeps the previous image and date instead of clearing them.
        selectedImage = imageBitmap == null ? selectedImage : imageBitmap;
        selectedImageTakenOnDate = takenOn == null ? selectedImageTakenOnDate : takenOn;

        if (adapter != null) {
            // Before the view exists the adapter is null, and the image is only stored until
            // onCreateView passes it on.
            adapter.setSelectedImageFile(selectedImage);
        }

        // Enable the buttonUpload
        if (buttonUpload != null) {
            // Only the adapter's last allowUpload flag decides this, and it is set even when
            // selectedImage is still null.
            buttonUpload.setEnabled(canEnableUploadButton);
        }
    }
}
