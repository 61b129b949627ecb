/*
 * Hosts the photo confirmation screen. onCreate reads the chosen image and options from the intent
 * extras and shows a PhotoUploadConfirmationFragment. Its confirm callback, camera and gallery
 * results, and upload requests are all forwarded to a PhotoUploadsListener built in onCreate. The
 * back key only pops the stack while the new-photo fragment is showing, and the action bar title
 * is set again on each resume.
 */
package com.pe.photouploads;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pe.RalrolixActivity;
import com.pe.R;
import com.pe.common.AppConstants;
import com.pe.datamanager.model.PhotoUploadCategoryData;
import com.pe.login.parsers.Patient;

import icepick.State;

import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

public class PhotoUploadAddPhotoActivity extends RalrolixActivity implements PhotoUploadConfirmationFragment.PhotoUploadConfirmationFragmentListener, PhotoUploadNewPhotoFragment.PhotoUploadNewPhotoFragmentListener {

    private final HashMap<Integer, PhotoUploadCategoryData> photoUploadCategories = new HashMap<>();
    /**
     * Kept across recreation by the companion Icepick class, which saves and restores it under the
     * key "patient".
     */
    @State
    protected Patient patient;
    /**
     * Read from the intent in onCreate; uploadImageFile later uses it to choose the request code
     * it passes to cleanup.
     */
    boolean shouldShowLegalDisclaimer = false;
    /**
     * Path of the selected image from the intent, passed to cleanup before each upload.
     */
    private String imageFile = null;
    /**
     * Created in onCreate; every forwarding method uses it, so none may run before onCreate.
     */
    private PhotoUploadsListener photoUploadsListener;

    @Override
    public void confirmImageFile(Bitmap image, Date takenOnDate, int conversationId) {
        photoUploadsListener.confirmImageFile(image, takenOnDate, conversationId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these two request codes are forwarded. They are the same codes uploadImageFile
        // passes to cleanup.
        if (requestCode == AppConstants.REQUEST_CODE_CAMERA ||
                requestCode == AppConstants.REQUEST_CODE_GALLERY)
            photoUploadsListener.onActivityResult(requestCode, resultCode, data, -999);
    }

    @Override
    public void onBackPressed() {
        final Fragment mFragment = mFragmentManager.findFragmentById(R.id.container);
        // Going back from the new-photo fragment returns to the confirmation step in this activity
        // and restores its title. From any other fragment, the keyboard is hidden before the usual
        // back handling.
        if (mFragment instanceof PhotoUploadNewPhotoFragment) {

            getSupportFragmentManager().popBackStack();

            Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.photo_uploads_confirm_photo);

        } else {
            forceHideSoftKeyboard();
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_container_actionbar);

        photoUploadsListener = new PhotoUploadsListener(this);
        // These two fields come from the intent, whether the fragment is added here or was
        // restored with the activity.
        Bundle extras = getIntent() != null ? getIntent().getExtras() : null;
        if (extras != null) {
            shouldShowLegalDisclaimer = (extras.getBoolean("arg_photo_upload_show_legal_disclaimer"));
            imageFile = (extras.getString("arg_photo_upload_selected_image_file"));
        }
        Fragment existingFragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // Only add the confirmation fragment when no photo fragment is already attached
        if (!((existingFragment instanceof PhotoUploadConfirmationFragment) ||
                (existingFragment instanceof PhotoUploadNewPhotoFragment)) || !existingFragment.isAdded()) {
            Intent activityIntent = getIntent();
            if (activityIntent != null) {
                Bundle bundle = activityIntent.getExtras();

                if (bundle != null) {

                    Fragment fragment =
                            PhotoUploadConfirmationFragment.newInstance(
                                    (Uri) bundle.getParcelable("arg_photo_upload_selected_image"),
                                    bundle.getString("arg_photo_upload_selected_image_file"),
                                    ((Date) bundle.getSerializable("arg_photo_taken_date")),
                                    bundle.getInt("arg_photo_upload_add_to_conversation"),
                                    bundle.getBoolean("arg_photo_upload_show_legal_disclaimer"));

                    // Replaces the arguments newInstance built with the full intent extras. The
                    // keys match, so the fragment reads the same values, plus any other extras.
                    fragment.setArguments(bundle);
                    getSupportFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                            .replace(R.id.container, fragment)
                            .commit();

                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.photo_uploads_confirm_photo);

        }

        updateNavigationIcon(false);
    }

    @Override
    public void uploadImageFile(PhotoUploadCategoryData category, Bitmap image, Date date, int section, Date takenDate, Date reportedAt, Date labDate) {
        // Uses the gallery code when the disclaimer was shown and the camera code otherwise,
        // matching the codes onActivityResult forwards.
        photoUploadsListener.cleanup(imageFile,
                shouldShowLegalDisclaimer ? AppConstants.REQUEST_CODE_GALLERY : AppConstants.REQUEST_CODE_CAMERA);
        photoUploadsListener.uploadImageFile(category, image, date, section, takenDate, reportedAt, labDate);
    }

}
