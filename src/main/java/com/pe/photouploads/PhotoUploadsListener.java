/*
 * Runs the photo upload flow for a host activity. It opens a chooser, then starts either the
 * gallery picker or, after a camera permission check, the camera writing to a cache file shared
 * through a FileProvider. It sends the returned image to a confirmation screen and finally to one
 * of the upload calls. One shared instance lives from getInstance until destroyInstance, so the
 * capture file, content uri, disclaimer flag and category map carry over from the launch to the
 * result callbacks. The host activity must forward onActivityResult and onRequestPermissionsResult
 * here, or the flow stops after the picker or permission prompt. Categories are fetched on demand
 * before the confirmation fragment opens, and upload outcomes are reported through a progress
 * toast and alert dialogs.
 */
package com.pe.photouploads;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.pe.RalrolixActivity;
import com.pe.RalrolixListener;
import com.pe.R;
import com.pe.common.AppConstants;
import com.pe.contact.asyncmessaging.NewConversationActivity;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.model.PhotoUploadCategoryData;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.datamanager.response.PhotoUploadCategoriesResponseData;
import com.pe.datamanager.response.PhotoUploadsImagePreviewResponse;
import com.pe.dialogs.RalrolixProgressToast;
import com.pe.login.parsers.Patient;
import com.pe.network.NetworkError;
import com.pe.network.parser.ResponseData;
import com.pe.utils.AppLog;
import com.pe.utils.ImageUtil;

import icepick.State;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Implementation of click listener of photo add layout button
 * in Photo uploads details layout
 */
public class PhotoUploadsListener extends RalrolixListener {

    /**
     * Every screen change, dialog and permission request is made against this activity. The upload
     * paths also cast it to NewConversationActivity or test it against PhotoUploadAddPhotoActivity
     * to choose their behaviour.
     */
    protected final RalrolixActivity activity;
    /**
     * Package-visible keys under which this class writes intent extras and fragment arguments for
     * the confirmation screens.
     */
    static final String ARG_PHOTO_UPLOAD_SHOW_LEGAL_DISCLAIMER = "arg_photo_upload_show_legal_disclaimer";
    static final String ARG_PHOTO_TAKEN_ON_DATE = "arg_photo_taken_date";
    static final String ARG_PHOTO_UPLOAD_SELECTED_IMAGE = "arg_photo_upload_selected_image";
    static final String ARG_PHOTO_UPLOAD_SELECTED_IMAGE_FILE = "arg_photo_upload_selected_image_file";
    static final String ARG_PHOTO_UPLOAD_ADD_TO_CONVERSATION = "arg_photo_upload_add_to_conversation";
    static final String ARG_PHOTO_UPLOAD_CATEGORIES = "arg_photo_upload_categories";

    /**
     * Set by getInstance and kept, together with the activity it was built with, until
     * destroyInstance clears it.
     */
    private static PhotoUploadsListener instance = null;
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult; results carrying any
     * other code are ignored there.
     */
    public static final int CAMERA_PERMISSION_REQUEST_CODE = 210;
    /**
     * Set to true for gallery picks and to false for camera captures in onActivityResult, then
     * forwarded to whichever confirmation screen opens.
     */
    private boolean shouldShowLegalDisclaimer = false;
    private boolean cameraPermission;
    /**
     * The capture target created by launchCamera. Its path goes to the confirmation screens as a
     * string (empty when null), and cleanup deletes it when a camera result is not OK.
     */
    private File tempPhotoFile;
    /**
     * Keyed by category id and replaced as a whole by setCategoriesMap. An empty map makes
     * confirmImageFile fetch the categories before showing the confirmation fragment.
     */
    private HashMap<Integer, PhotoUploadCategoryData> photoUploadCategories = new HashMap<>();
    /**
     * Written and read by the generated Icepick injector under the key "patient". It starts from
     * the session's current patient details.
     */
    protected @State Patient patient;
    /**
     * Kept so that choosePhotoFromGallery and takePhotoFromCamera can dismiss the chooser before
     * leaving the screen.
     */
    private PhotoUploadChooserFragment chooserDialog;
    /**
     * Bound to the Looper of the thread that built the listener, so the delayed finish after an
     * upload runs on that thread.
     */
    private final Handler uploadHandler;
    /**
     * FileProvider content uri given to the camera as its output. For camera results,
     * onActivityResult uses it as the selected image.
     */
    private Uri photoURI;

    /**
     * After this, the next getInstance builds a fresh listener bound to the activity passed at
     * that call.
     */
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * Creates the instance lazily. Once one exists, the activity argument is ignored, so callers
     * get the listener bound to the first activity until destroyInstance runs.
     */
    public static PhotoUploadsListener getInstance(final RalrolixActivity activity) {
        if (instance == null) {
            instance = new PhotoUploadsListener(activity);
        }
        return instance;
    }

    /**
     * Copies the session's current patient details into a new Patient. uploadImage later uses this
     * copy.
     */
    public PhotoUploadsListener(RalrolixActivity activity) {
        super();
        this.activity = activity;
        this.patient = new Patient(mSessionStorage.getCurrentPatientDetails());
        uploadHandler = new Handler();
    }

    /**
     * Builds the camera output file in a hidden ".photos" folder under the app cache, adding a
     * ".nomedia" marker so media scanners skip the folder. The name starts with a yyyyMMdd_HHmmss
     * stamp, and createTempFile appends a unique number and ".jpg", so two captures in the same
     * second still get different files.
     */
    private File createImageFile() throws IOException {
        File photoFolder = new File(activity.getCacheDir() + "/.photos");
        // The mkdirs result is not checked. If the folder cannot be made, the file creations below
        // throw IOException, which launchCamera catches.
        if (!photoFolder.exists()) {
            photoFolder.mkdirs();
        }
        File nomedia = new File(photoFolder + "/.nomedia");
        if (!nomedia.exists()) {
            nomedia.createNewFile();
        }
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = timeStamp;
        return File.createTempFile(imageFileName, ".jpg", photoFolder);
    }

    /**
     * Returns true only when a non-null path names an existing file that is then deleted. A null
     * path or a missing file returns false, and cleanup logs that as a failed delete.
     */
    private boolean deleteTempPhotoFile(String fileUri){
        if(fileUri!=null) {
            File photoFile = new File(fileUri);
            if (photoFile.exists()) {
                return photoFile.delete();
            }
        }
        return false;
    }
    /**
     * Callback function that handles pick image action result.
     * If is image is picked from the UI, photo's metadata is read and stored
     * in the fragment arguments for later processing.
     * When photo captured from camera, its file path is extracted.
     * Then both cases finally go to details page when shown to upload.
     *
     * @param requestCode request code for the function
     * @param resultCode result code to check the action is succeeded or not
     * @param data        Intent
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, int conversationId) {
        // Only the gallery and camera request codes produce an image. Any other code, or
        // a gallery result with no data, leaves the uri null and nothing happens.
        if (resultCode == Activity.RESULT_OK) {
            // conversationId is not read here; it is passed unchanged to whichever confirmation
            // route is taken.
            Uri selectedImageUri = null;
            Date photoTakenDate = null;
            // A gallery pick reads the taken date from the image through ImageUtil and turns the
            // disclaimer on. A camera result uses the uri given to the camera, with the current
            // time and the disclaimer off.
            switch (requestCode) {
                case AppConstants.REQUEST_CODE_GALLERY:
                    if (null != data) {
                        selectedImageUri = data.getData();
                        photoTakenDate = ImageUtil.getPhotoTakenDate(activity, selectedImageUri);
                        shouldShowLegalDisclaimer = true;
                    }
                    break;
                case AppConstants.REQUEST_CODE_CAMERA:
                    // photoURI is null after cleanup or in a fresh instance, and in that case no
                    // confirmation screen opens.
                    selectedImageUri = photoURI;
                    photoTakenDate = new Date();
                    shouldShowLegalDisclaimer = false;
                    break;
            }
            // Only replaces a null map with an empty one; this path does not fetch categories.
            if(photoUploadCategories == null) {
                photoUploadCategories = new HashMap<>();
            }
            if (selectedImageUri != null) {
                // A NewConversationActivity host shows the confirmation as a fragment inside
                // itself; any other host opens PhotoUploadAddPhotoActivity.
                if (activity instanceof NewConversationActivity) {
                    goToConfirmImageFragment(selectedImageUri, photoTakenDate, conversationId);
                } else {
                    goToConfirmImageFile(selectedImageUri, photoTakenDate, conversationId);
                }
            }
        } else {
            // Every non-OK result passes the current capture path to cleanup, which acts only for
            // the camera request code. A cancelled gallery pick therefore leaves the capture file
            // and uri as they were.
            String photoFileUri = tempPhotoFile != null ? tempPhotoFile.toString() : null;
            cleanup(photoFileUri, requestCode);
        }
    }

    /**
     * Launches photo details page with the selected file
     **/
    private void goToConfirmImageFile(Uri selectedImageUri, Date photoTakenDate, int conversationId) {

        // The extras carry the taken date, the image uri, the capture path, the disclaimer flag
        // and the conversation id; the path is an empty string when no capture file is held.
        Intent photoUploadAddPhotoIntent = new Intent(activity, PhotoUploadAddPhotoActivity.class);
        Bundle dataBundle = new Bundle();
        dataBundle.putSerializable(ARG_PHOTO_TAKEN_ON_DATE, photoTakenDate);
        dataBundle.putParcelable(ARG_PHOTO_UPLOAD_SELECTED_IMAGE, selectedImageUri);
        dataBundle.putString(ARG_PHOTO_UPLOAD_SELECTED_IMAGE_FILE, tempPhotoFile == null ? "" : tempPhotoFile.toString());
        dataBundle.putBoolean(ARG_PHOTO_UPLOAD_SHOW_LEGAL_DISCLAIMER, shouldShowLegalDisclaimer);
        dataBundle.putInt(ARG_PHOTO_UPLOAD_ADD_TO_CONVERSATION, conversationId);
        photoUploadAddPhotoIntent.putExtras(dataBundle);
        activity.startActivity(photoUploadAddPhotoIntent);
    }

    /**
     * Passes the same values as goToConfirmImageFile straight to the host. The cast relies on
     * onActivityResult having checked that the host is a NewConversationActivity.
     */
    private void goToConfirmImageFragment(Uri selectedImageUri, Date photoTakenDate, int conversationId) {
        String selectedImageFileUri = tempPhotoFile == null ? "" : tempPhotoFile.toString();
        ((NewConversationActivity)activity).goToImageConfirmationFragment(selectedImageUri, photoTakenDate,
                conversationId, selectedImageFileUri, shouldShowLegalDisclaimer);
    }

    /**
     * Callback function that handles permission status returned from permission set.
     * If permissions are granted launches the camera.
     * If not explicits the user to allow and grant permission.
     * @see PhotoUploadsListener#launchCamera()
     *
     * @param requestCode request code for the function
     * @param permissions  set of permission string array
     * @param grantResults result code to check the permission is granted or not
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for other request codes, or an empty grant array as when the request is
        // interrupted, are ignored. Only the first entry is read, which matches the single CAMERA
        // permission that requestPermissionsSet asks for.
        if (grantResults.length > 0 && requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            boolean showRationale = false;
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraPermission = true;
                launchCamera();
            } else {
                cameraPermission = false;
                String message = "";
                // A rationale of true means the user denied but can still be asked, so a retry
                // dialog is offered. A false result after a denial means the system will no longer
                // prompt, so the dialog points to the app's settings page instead.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])) {
                    showRationale = true;
                    message = activity.getString(R.string.permissions_body_picture);
                } else {
                    message = activity.getString(R.string.telemed_permissions_settings_body_video);
                }

                DialogInterface.OnClickListener negativeListener;
                DialogInterface.OnClickListener positiveListener;
                if (showRationale) {
                    negativeListener = (dialog, which) -> {
                        dialog.dismiss();
                    };
                    positiveListener = (dialog, which) -> {
                        dialog.dismiss();
                        // Retry goes back through requestPermissionsSet, which either asks again
                        // or launches the camera if the permission was granted in the meantime.
                        requestPermissionsSet();
                    };

                } else {
                    negativeListener = (dialog, which) -> {
                        dialog.dismiss();
                    };
                    positiveListener = (dialog, which) -> {
                        dialog.dismiss();
                        // Opens this app's details page in system settings, where the camera
                        // permission can be switched on by hand.
                        activity.startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName())));
                        activity.overridePendingTransition(R.anim.slidein_right, R.anim.slideout_left);
                    };
                }

                // The positive button reads Retry or Settings to match the listener chosen above,
                // and Cancel only dismisses the dialog.
                mAppDialogCreator.showDialog(activity, activity.getString(R.string.telemed_permissions_short_title), message,
                        positiveListener, showRationale ? R.string.retry : R.string.settings, negativeListener, R.string.cancel, null);

            }
        }
    }

    /**
     * Only acts for REQUEST_CODE_CAMERA. It clears tempPhotoFile and photoURI so a later result
     * cannot reuse a stale capture. finishActivity closes the camera activity if it is still open.
     */
    void cleanup(String tempPhotoPath, int requestCode) {
        if (requestCode == AppConstants.REQUEST_CODE_CAMERA) {
            // The delete result is only logged; the file and uri fields are cleared and the camera
            // activity is finished either way.
            if (deleteTempPhotoFile(tempPhotoPath)) {
                AppLog.v("Deleted captured photo from camera : " + tempPhotoPath);
            } else {
                AppLog.e("Failed to delete captured photo from camera : ");
            }
            tempPhotoFile = null;
            photoURI = null;
            activity.finishActivity(requestCode);
        }
    }

    /**
     * Asks for CAMERA only when it is not already held. When it is, the camera starts at once,
     * without a round trip through onRequestPermissionsResult.
     */
    private void requestPermissionsSet() {
        String[] requestPermissions = new String[]{Manifest.permission.CAMERA};
        if (ContextCompat.checkSelfPermission(activity, requestPermissions[0])
                != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(requestPermissions, CAMERA_PERMISSION_REQUEST_CODE);
        } else {
            cameraPermission = true;
            launchCamera();
        }
    }

    //gets photo category data from the backend.
    public void getPhotoCategories(){
        // Fills the category map in advance. On failure, an error dialog appears only while the
        // activity is running, and the map stays as it was.
        mDataManager.getPhotoUploadCategories(new ServiceCallback<RalrolixResponse<PhotoUploadCategoriesResponseData>, NetworkError>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onError(NetworkError networkError) {
                if (activity != null && activity.isRunning()) {
                    mAppDialogCreator.getSimpleAlertDialog(activity, networkError.getErrorMessage(), activity.getString(R.string.error)).show();
                }
            }

            @Override
            public void onSuccess(RalrolixResponse<PhotoUploadCategoriesResponseData> response) {
                setCategoriesMap(response.getData().getCategories());
            }
        });
    }

    //get the category data if unavailable, then goes to confirmation page.
    private void getPhotoCategories(Bitmap bitmap, Date photoTakenDate, int convoId) {
        // Same request as the public overload, but on success it goes on to the confirmation
        // fragment with the image it was given. On error the flow stops after the dialog.
        mDataManager.getPhotoUploadCategories(new ServiceCallback<RalrolixResponse<PhotoUploadCategoriesResponseData>, NetworkError>() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void onError(NetworkError networkError) {
                if (activity.isRunning()) {
                    mAppDialogCreator.getSimpleAlertDialog(activity, networkError.getErrorMessage(), activity.getString(R.string.error)).show();
                }
            }

            @Override
            public void onSuccess(RalrolixResponse<PhotoUploadCategoriesResponseData> response) {
                setCategoriesMap(response.getData().getCategories());
                //go to confirmation page
                gotoPhotoConfirmationFragment(bitmap, photoTakenDate, convoId);
            }
        });
    }

    // store category id as key and value as object which has category id and name.
    private void setCategoriesMap(List<PhotoUploadCategoryData> photoUploadCategoryDataList) {
        // A new map replaces the old one, so categories missing from the latest list are dropped;
        // if an id repeats, the last item with that id wins.
        photoUploadCategories = new HashMap<>();
        for (PhotoUploadCategoryData item : photoUploadCategoryDataList) {
            photoUploadCategories.put(item.getUploadCategoryId(), item);
        }
    }

    /**
     * launches the Fragment for choosing photo either from gallery, storage or camera.
     */
    public void selectImageFile() {
        // Each call builds a new chooser and overwrites the stored reference, so the gallery and
        // camera methods dismiss only the newest one.
        chooserDialog = PhotoUploadChooserFragment.newInstance();
        chooserDialog.show(activity.getSupportFragmentManager(), activity.getString(R.string.photo_uploads_image_content_description));
    }

    /**
     * launches the gallery or storage app for choosing a photo
     */
    public void choosePhotoFromGallery() {
        //remove the previous dialog
        if (chooserDialog != null){
            chooserDialog.dismiss();
        }

        // ACTION_PICK on the external images collection returns the chosen image's uri in the
        // result data, which onActivityResult reads under REQUEST_CODE_GALLERY.
        Intent pickIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        activity.startActivityForResult(pickIntent, AppConstants.REQUEST_CODE_GALLERY);
        activity.overridePendingTransition(R.anim.slidein_right, R.anim.slideout_left);
    }

    /**
     * check permission set and launches the camera for choosing a photo
     */
    public void takePhotoFromCamera() {
        //remove the previous dialog
        if (chooserDialog != null){
            chooserDialog.dismiss();
        }

        // The camera starts only after the permission check: right away when it is already
        // granted, or later from onRequestPermissionsResult after the user grants it.
        requestPermissionsSet();
    }

    /**
     * launches the camera for choosing a photo
     */
    private void launchCamera(){
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // The file exists before the uri is made, so the camera has a target for the full
            // image. The camera app receives the content uri, with the package name plus ".photos"
            // as the authority, and never the file path.
            tempPhotoFile = createImageFile();
            AppLog.e("Created temp photo file: " + tempPhotoFile.getPath());
            photoURI = FileProvider.getUriForFile(activity, activity.getPackageName() + ".photos", tempPhotoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            // The result arrives in onActivityResult under REQUEST_CODE_CAMERA, which then takes
            // photoURI as the selected image.
            activity.startActivityForResult(takePictureIntent, AppConstants.REQUEST_CODE_CAMERA);
            activity.overridePendingTransition(R.anim.slidein_right, R.anim.slideout_left);
        } catch (IOException | ActivityNotFoundException e) {
            e.printStackTrace(System.err);
            // Only a failed camera start leaves a capture file created by this call.
            if (e instanceof ActivityNotFoundException) {
                cleanup(tempPhotoFile.toString(), AppConstants.REQUEST_CODE_CAMERA);
            }
            // Either failure ends with a generic error dialog, shown only while the activity is
            // running.
            if (activity.isRunning()) {
                mAppDialogCreator.getSimpleAlertDialog(activity, activity.getString(R.string.error), activity.getString(R.string.error_title)).show();
            }
        }
    }

    /**
     * Shows the details fragment's progress bar around the preview request and hands the returned
     * image string to that fragment. Both steps do nothing unless a PhotoUploadDetailsFragment
     * fills the container.
     */
    public void getImagePreview(int patientId, int photoId) {

        mDataManager.getPatientPhotoPreview(patientId, photoId,
                new ServiceCallback<RalrolixResponse<PhotoUploadsImagePreviewResponse>, NetworkError>() {
                    @Override
                    public void onPreExecute() {
                        setProgressBarVisible(true);
                    }

                    @Override
                    public void onError(NetworkError networkError) {
                        setProgressBarVisible(false);
                        if (activity.isRunning()) {
                            if (networkError != null) {
                                // A status code of 0, or a null error, is shown as a missing
                                // connection; any other code shows the error's own message.
                                if (networkError.getStatusCode() == 0) {
                                    mAppDialogCreator.getSimpleAlertDialog(activity, activity.getString(R.string.no_network_connection), activity.getString(R.string.error_title)).show();
                                } else {
                                    mAppDialogCreator.getSimpleAlertDialog(activity, networkError.getErrorMessage(), activity.getString(R.string.error_title)).show();
                                }
                            } else {
                                mAppDialogCreator.getSimpleAlertDialog(activity, activity.getString(R.string.no_network_connection), activity.getString(R.string.error_title)).show();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(RalrolixResponse<PhotoUploadsImagePreviewResponse> response) {
                        setProgressBarVisible(false);
                        showImage(response.getData().getImage());
                    }
                });
    }

    /**
     * @param bitmap          - Selected bitmap
     * @param photoTakenDate  - Datetime when the photo taken
     * @param addToThreadId - Id of the message thread. Sometimes its passed as -999 or -998 that means
     *                        no thread message id.
     */
    public void confirmImageFile(final Bitmap bitmap, final Date photoTakenDate, int addToThreadId){
        // A null or empty category map triggers a fetch first, and the confirmation fragment then
        // opens only if that fetch succeeds.
        if (photoUploadCategories == null || photoUploadCategories.isEmpty()) {
            getPhotoCategories(bitmap, photoTakenDate, addToThreadId);
            return;
        }
        gotoPhotoConfirmationFragment(bitmap, photoTakenDate, addToThreadId);
    }

    private void gotoPhotoConfirmationFragment(final Bitmap bitmap, final Date photoTakenDate, int addToThreadId) {
        // Nothing is shown once the activity is no longer running, for example when the categories
        // arrive after it stopped.
        if (!activity.isRunning()) {
            return;
        }

        PhotoUploadNewPhotoFragment uploadAddPhotoFragment = PhotoUploadNewPhotoFragment.newInstance();
        Bundle bundle = new Bundle();
        // The values are copied into an ArrayList in the map's iteration order, which for a
        // HashMap is not tied to id order.
        bundle.putParcelableArrayList(ARG_PHOTO_UPLOAD_CATEGORIES, new ArrayList<>(photoUploadCategories.values()));
        bundle.putSerializable(ARG_PHOTO_TAKEN_ON_DATE, photoTakenDate);
        bundle.putParcelable(ARG_PHOTO_UPLOAD_SELECTED_IMAGE, bitmap);
        bundle.putInt(ARG_PHOTO_UPLOAD_ADD_TO_CONVERSATION, addToThreadId);
        uploadAddPhotoFragment.setArguments(bundle);
        // The fragment replaces the container's content and goes on the back stack, so Back
        // returns to the previous screen. commitAllowingStateLoss lets the commit go through even
        // after state was saved, although the change can then be lost if the activity is later
        // restored.
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left, R.anim.slidein_left, R.anim.slideout_right)
                .replace(R.id.container, uploadAddPhotoFragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * Upload photo
     * @param category - Category of the photo
     * @param bitmap - Selected bitmap
     * @param photoTakenDate - Datetime when the photo taken
     * @param addToConversationId - Id of the message thread. Sometimes its passed as -999 or -998 that means
     *                        no thread message id.
     */
    void uploadImageFile(PhotoUploadCategoryData category, final Bitmap bitmap,
                         final Date photoTakenDate, int addToConversationId,
                         final Date compressStartTime, final Date compressEndTime,
                         final Date uploadStartTime) {
        // -998 hands the whole upload to the host, cast to NewConversationActivity, so that value
        // only works from that activity. -999 uploads to the patient's photos, and any other value
        // is treated as the id of a conversation to share into.
        if(addToConversationId == -998){
            ((NewConversationActivity) activity).uploadImageFile(category, bitmap, photoTakenDate, addToConversationId,
                    compressStartTime, compressEndTime, uploadStartTime);
            return;
        }
        if(addToConversationId == -999) { // this is a usual Photo Upload
            uploadImage(category, bitmap, photoTakenDate, compressStartTime, compressEndTime, uploadStartTime);
        } else {  // shared with a conversation
            uploadImageToConversation(category, bitmap, photoTakenDate, addToConversationId, compressStartTime, compressEndTime, uploadStartTime);
        }
    }

    /**
     * Does nothing unless the container currently holds a PhotoUploadDetailsFragment, for example
     * when the user has moved on before the preview arrives.
     */
    private void showImage(String image) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);

        if (fragment instanceof PhotoUploadDetailsFragment) {
            PhotoUploadDetailsFragment pudFragment = (PhotoUploadDetailsFragment) fragment;
            pudFragment.showImage(image);
        }

    }

    /**
     * Same container check as showImage, so the progress bar is shown or hidden only on a details
     * fragment.
     */
    private void setProgressBarVisible(boolean show) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);

        if (fragment instanceof PhotoUploadDetailsFragment) {
            PhotoUploadDetailsFragment pudFragment = (PhotoUploadDetailsFragment) fragment;
            if (show) {
                pudFragment.showProgressBar();
            } else {
                pudFragment.dismissProgressBar();
            }
        }
    }


    /**
     * Upload photo in Photo Uploads
     * @param category - Category of the photo
     * @param bitmap - Selected bitmap
     * @param photoTakenDate - Datetime when the photo taken
     * @param compressionStartTime - Start time of compression
     * @param compressionEndTime - End time of compression
     * @param uploadStartTime - start time of upload
     */
    private void uploadImage(PhotoUploadCategoryData category, Bitmap bitmap, Date photoTakenDate,
                             Date compressionStartTime, Date compressionEndTime, Date uploadStartTime){
        // The progress toast opens before the request starts, and the callbacks later mark it as a
        // success or a failure.
        final RalrolixProgressToast ralrolixProgressToast = mAppDialogCreator.showProgressDialog(activity,
                activity.getString(R.string.uploading), activity.getString(R.string.photo_uploaded));

        // Uses the patient field, which comes from the session at construction or from restored
        // state.
        mDataManager.uploadPhoto(patient.getPatientId(), bitmap, category, photoTakenDate,
                compressionStartTime, compressionEndTime, uploadStartTime,
                new ServiceCallback<RalrolixResponse<ResponseData>, NetworkError>() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void onError(NetworkError networkError) {
                ralrolixProgressToast.stopOnFailure();
                if (activity.isRunning()) {
                    if (networkError != null) {
                        if (networkError.getStatusCode() == 0) {
                            mAppDialogCreator.getSimpleAlertDialog(activity, activity.getString(R.string.no_network_connection), activity.getString(R.string.error_title)).show();
                        } else {
                            mAppDialogCreator.getSimpleAlertDialog(activity, networkError.getErrorMessage(), activity.getString(R.string.error)).show();
                        }
                    } else {
                        mAppDialogCreator.getSimpleAlertDialog(activity, activity.getString(R.string.no_network_connection), activity.getString(R.string.error_title)).show();
                    }
                }
            }

            @Override
            public void onSuccess(RalrolixResponse<ResponseData> response) {
                ralrolixProgressToast.stopOnSuccess();
                // After success it waits 1800 ms, then finishes the host only if it is a
                // PhotoUploadAddPhotoActivity; any other host stays open.
                uploadHandler.postDelayed(() -> {
                    if (activity instanceof PhotoUploadAddPhotoActivity) {
                        activity.finish();
                    }
                }, 1800L);
            }
        });
    }

    /**
     * Share photo with a conversation
     * @param category - Category of the photo
     * @param bitmap - Selected bitmap
     * @param photoTakenDate - Datetime when the photo taken
     * @param addToThreadId - Id of the message thread where the photo is shared
     * @param compressionStartTime - Start time of compression
     * @param compressionEndTime - End time of compression
     * @param uploadStartTime - start time of upload
     */
    private void uploadImageToConversation(PhotoUploadCategoryData category, Bitmap bitmap, Date photoTakenDate,
                                           int addToThreadId, Date compressionStartTime, Date compressionEndTime,
                                           Date uploadStartTime) {
        final RalrolixProgressToast ralrolixProgressToast = mAppDialogCreator.showProgressDialog(activity,
                activity.getString(R.string.uploading), activity.getString(R.string.photo_uploaded));

        // Reads the patient id from the session at call time, not from the patient field that
        // uploadImage uses.
        mDataManager.uploadPhotoInMessageThread(addToThreadId, mSessionStorage.getCurrentPatientDetails().getPatientId(), bitmap, category, photoTakenDate,
                compressionStartTime, compressionEndTime, uploadStartTime,
                new ServiceCallback<RalrolixResponse<ResponseData>, NetworkError>() {

                    @Override
                    public void onPreExecute() {
                    }

                    @Override
                    public void onError(NetworkError networkError) {
                        ralrolixProgressToast.stopOnFailure();
                        if (activity.isRunning()) {
                            if (networkError != null) {
                                if (networkError.getStatusCode() == 0) {
                                    mAppDialogCreator.getSimpleAlertDialog(activity, activity.getString(R.string.no_network_connection), activity.getString(R.string.error_title)).show();
                                } else {
                                    mAppDialogCreator.getSimpleAlertDialog(activity, networkError.getErrorMessage(), activity.getString(R.string.error)).show();
                                }
                            } else {
                                mAppDialogCreator.getSimpleAlertDialog(activity, activity.getString(R.string.no_network_connection), activity.getString(R.string.error_title)).show();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(RalrolixResponse<ResponseData> response) {
                        ralrolixProgressToast.stopOnSuccess();
                        // Same delayed finish as in uploadImage: 1800 ms after success, only a
                        // PhotoUploadAddPhotoActivity host is closed.
                        uploadHandler.postDelayed(() -> {
                            if (activity instanceof PhotoUploadAddPhotoActivity) {
                                activity.finish();
                            }
                        }, 1800L);
                    }
                });

    }
}
