/*
 * Shows a chosen photo for confirmation, with an optional legal disclaimer, and passes the
 * confirmed bitmap, taken-on date and conversation id to its host. newInstance stores the inputs
 * as arguments and onCreate reads them back. onCreateView decodes the bitmap from the URI and
 * path, and onResume shows it, enabling the confirm button only when decoding gave a bitmap. The
 * host receives confirmations only if it implements the listener interface.
 */
package com.pe.photouploads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pe.RalrolixFragment;
import com.pe.R;
import com.pe.utils.ImageUtil;

import java.io.IOException;
import java.util.Date;

@SuppressLint("NonConstantResourceId")
public class PhotoUploadConfirmationFragment extends RalrolixFragment {


    public static final String TAG = "PhotoUploadConfirmationFragment";
    @BindView(R.id.button_confirm)
    Button buttonConfirm;
    /**
     * Set in onAttach only when the host implements the interface, and cleared in onDetach.
     */
    protected PhotoUploadConfirmationFragmentListener listener;
    @BindView(R.id.image_view)
    ImageView imageViewPhoto;
    @BindView(R.id.text_view_legal_disclaimer)
    TextView textViewLegalDisclaimer;
    private Uri selectedImageUri;
    private String selectedImageFilePath;

    private Bitmap selectedImage;
    private Date selectedImageTakenOnDate;
    private int conversationId;
    private boolean showLegalDisclaimer;

    /**
     * Creates the fragment with no arguments, so onCreate leaves the URI, path and date null, the
     * conversation id 0 and the disclaimer hidden.
     */
    public static PhotoUploadConfirmationFragment newInstance() {
        return new PhotoUploadConfirmationFragment();
    }

    public static PhotoUploadConfirmationFragment newInstance(final Uri selectedImageFile,
                                                              final String selectedImageFilePath,
                                                              final Date takenOn,
                                                              final int conversationId,
                                                              final boolean showLegalDisclaimer) {

        PhotoUploadConfirmationFragment f = new PhotoUploadConfirmationFragment();

        Bundle b = new Bundle();
        // These keys must match the ones onCreate reads and the ones PhotoUploadAddPhotoActivity
        // reads from its intent and passes back as arguments.
        b.putSerializable("arg_photo_taken_date", takenOn);
        b.putParcelable("arg_photo_upload_selected_image", selectedImageFile);
        b.putString("arg_photo_upload_selected_image_file", selectedImageFilePath);
        b.putBoolean("arg_photo_upload_show_legal_disclaimer", showLegalDisclaimer);
        b.putInt("arg_photo_upload_add_to_conversation", conversationId);
        f.setArguments(b);
        return f;
    }

    private void setSelectedImageFile(final Bitmap image, Date takenOnDate) {

        selectedImage = image;
        selectedImageTakenOnDate = takenOnDate;

        // imageViewPhoto has no null check, so this must run after binding in onCreateView.
        imageViewPhoto.setImageBitmap(image);

        if (buttonConfirm != null) {
            // A null bitmap, such as after a failed decode, leaves the confirm button disabled, so
            // the button cannot send a missing image.
            buttonConfirm.setEnabled(image != null);
        }

    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof PhotoUploadConfirmationFragmentListener) {
            listener = (PhotoUploadConfirmationFragmentListener) context;
        }
    }

    @OnClick(R.id.button_confirm)
    public void onButtonConfirmClick() {
        // Sends the bitmap decoded in onCreateView, along with the date and id read from the
        // arguments.
        listener.confirmImageFile(selectedImage, selectedImageTakenOnDate, conversationId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            selectedImageTakenOnDate = (Date) getArguments().getSerializable("arg_photo_taken_date");
            conversationId = getArguments().getInt("arg_photo_upload_add_to_conversation");
            showLegalDisclaimer =
                    (getArguments().getBoolean("arg_photo_upload_show_legal_disclaimer"));
            selectedImageUri =
                    getArguments().getParcelable("arg_photo_upload_selected_image");
            selectedImageFilePath =
                    getArguments().getString("arg_photo_upload_selected_image_file");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View v = inflater.inflate(R.layout.fragment_photo_upload_confirmation, container, false);
        ButterKnife.bind(this, v);

        try {
            // Runs on each view creation, so coming back to this fragment from the back stack
            // decodes the image again. An IOException leaves the image null.
            selectedImage = ImageUtil.sampleAndRotateBitmap(requireContext(), selectedImageUri, selectedImageFilePath);
        } catch (IOException e) {
            e.printStackTrace(System.err);
            selectedImage = null;
        }

        textViewLegalDisclaimer.setVisibility(showLegalDisclaimer ? View.VISIBLE : View.GONE);

        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running this on each resume updates the image view and button state after any decode in
        // onCreateView.
        setSelectedImageFile(selectedImage, selectedImageTakenOnDate);
    }

    @FunctionalInterface
    public interface PhotoUploadConfirmationFragmentListener {
        void confirmImageFile(final Bitmap image, final Date takenDate,
                              final int conversationId);
    }

}
