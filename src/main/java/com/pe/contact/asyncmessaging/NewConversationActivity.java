/*
 * Hosts the new-conversation screen and runs the photo-attachment flow around it. onCreate puts a
 * NewConversationFragment in the container and creates a PhotoUploadsListener. The activity
 * forwards the picker, camera, confirmation, permission and activity-result callbacks to that
 * listener. When a photo is confirmed, uploadImageFile pops back to the conversation fragment and
 * hands it the photo, its category and its dates. Back presses finish the activity from the
 * conversation fragment; from either photo screen they pop one entry and reset the action bar
 * title.
 */
package com.pe.contact.asyncmessaging;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.pe.RalrolixActivity;
import com.pe.RalrolixFragment;
import com.pe.R;
import com.pe.common.AppConstants;
import com.pe.datamanager.model.PhotoUploadCategoryData;
import com.pe.photouploads.PhotoUploadChooserFragment;
import com.pe.photouploads.PhotoUploadConfirmationFragment;
import com.pe.photouploads.PhotoUploadNewPhotoFragment;
import com.pe.photouploads.PhotoUploadsListener;
import com.pe.utils.Creator;

import java.util.Date;
import java.util.Objects;

public class NewConversationActivity
        extends RalrolixActivity
        implements NewConversationFragment.NewConversationFragmentListener,
                    PhotoUploadChooserFragment.PhotoUploadChooseFragmentListener,
                    PhotoUploadNewPhotoFragment.PhotoUploadNewPhotoFragmentListener,
                    PhotoUploadConfirmationFragment.PhotoUploadConfirmationFragmentListener {
    /**
     * Created in onCreate; every photo callback below dereferences it, so they all rely on
     * onCreate having run first.
     */
    private PhotoUploadsListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_actionbar);
        // The Creator defers building the fragment until addFragment asks for it.
        addFragment(R.id.container, new Creator<RalrolixFragment>() {
            @Override
            public RalrolixFragment create() {
                return NewConversationFragment.newInstance();
            }
        });
        listener = new PhotoUploadsListener(this);
        // Photo categories are requested as soon as the screen opens, before the user starts any
        // photo action.
        listener.getPhotoCategories();
    }

    @Override
    protected void onStart() {
        super.onStart();
        ActionBar supportActionBar = getSupportActionBar();
        // Throws NullPointerException here if the theme gives no action bar, instead of failing
        // inside setTitle.
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setTitle(R.string.new_conversation_title);
    }

    @Override
    public void onNewPhotoUploadClick() {
        listener.selectImageFile();
    }


    @Override
    public void choosePhotoFromGallery() {
        listener.choosePhotoFromGallery();
    }

    @Override
    public void takePhotoFromCamera() {
        listener.takePhotoFromCamera();
    }

    @Override
    public void confirmImageFile(Bitmap selectedImage, Date selectedImageDate, int entryMode) {
        listener.confirmImageFile(selectedImage, selectedImageDate, entryMode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // Only camera and gallery results reach the photo listener; other request codes are
        // handled by super alone.
        if (requestCode == AppConstants.REQUEST_CODE_CAMERA || requestCode == AppConstants.REQUEST_CODE_GALLERY) {
            listener.onActivityResult(requestCode, resultCode, imageReturnedIntent, -998);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void uploadImageFile(PhotoUploadCategoryData categoryData, Bitmap selectedImage,
                                Date selectedImageDate, int id, Date flowsheetDate, Date startDate, Date endDate) {
        // Two immediate pops are meant to leave the conversation fragment in the container before
        // it is looked up. If fewer entries come off, the instanceof check fails and the photo is
        // silently not attached.
        getSupportFragmentManager().popBackStackImmediate();
        getSupportFragmentManager().popBackStackImmediate();
        Fragment fragment = mFragmentManager.findFragmentById(R.id.container);
        if (fragment instanceof NewConversationFragment)
            ((NewConversationFragment)fragment).setPhotoLayout(selectedImage, categoryData, selectedImageDate, flowsheetDate, startDate, endDate);
    }

    public void goToImageConfirmationFragment(Uri imageUri,
            Date defaultDate,
            int id,
            String title,
            boolean showEditButton) {

        // Reads whatever fragment is on top now, so a confirmation or new-photo screen already
        // showing blocks a second confirmation screen being stacked.
        final Fragment currentlyVisibleFragment = getSupportFragmentManager().findFragmentById(R.id.container);

        //don't want to have the input screen loaded twice
        if (!((currentlyVisibleFragment instanceof PhotoUploadConfirmationFragment ||
                currentlyVisibleFragment instanceof PhotoUploadNewPhotoFragment) &&
                currentlyVisibleFragment.isAdded())) {

            PhotoUploadConfirmationFragment fragment =
                    PhotoUploadConfirmationFragment.newInstance(imageUri, title, defaultDate, id, showEditButton);
            // The replace is added to the back stack, so a back press or the pops in
            // uploadImageFile return to the previous fragment. commitAllowingStateLoss lets this
            // commit even after state has been saved.
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.slide_up,
                            R.anim.slide_down)
                    .replace(R.id.container, fragment)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();

            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(R.string.photo_uploads_confirm_photo);
                updateNavigationIcon(false);
            }
        }
    }

    /**
     * super is not called, so the default back behaviour never runs. A fragment of any other type
     * in the container makes the press do nothing.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        Fragment fragment = mFragmentManager.findFragmentById(R.id.container);


        if (fragment instanceof NewConversationFragment) {
            finish();
        }
        else if (fragment instanceof PhotoUploadNewPhotoFragment) {
            // Leaving the new-photo screen returns to the confirmation screen, hence its title
            // rather than the conversation title.
            getSupportFragmentManager().popBackStack();
            Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.photo_uploads_confirm_photo);
        }
        else if (fragment instanceof PhotoUploadConfirmationFragment) {
            getSupportFragmentManager().popBackStack();
            Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.new_conversation_title);
        }
    }
}
