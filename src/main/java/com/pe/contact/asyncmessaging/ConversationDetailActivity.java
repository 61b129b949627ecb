/*
 * Hosts the detail screen for one conversation passed in the launching Intent, adding a
 * ConversationDetailFragment to R.id.container and acting as that fragment's callback target.
 * Sending a message and loading an upload preview go through mDataManager, with callbacks that
 * show alert dialogs on failure. On success they either refresh the fragment or open an image
 * preview dialog. Photo choosing, camera capture, activity results and permission results are all
 * passed to a PhotoUploadsListener created in onCreate, so those paths depend on onCreate having
 * run first.
 */
package com.pe.contact.asyncmessaging;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.pe.RalrolixActivity;
import com.pe.R;
import com.pe.common.AppConstants;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.response.Conversation;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.datamanager.response.PhotoUploadsImagePreviewResponse;
import com.pe.network.NetworkError;
import com.pe.photouploads.PhotoUploadChooserFragment;
import com.pe.photouploads.PhotoUploadNewPhotoFragment;
import com.pe.photouploads.PhotoUploadsListener;
import com.pe.utils.DateTimeUtil;
import com.pe.utils.ImageUtil;

/**
 * This is the main container for ConversationDetail. It holds a ConversationDetailFragment, sets the
 * action bar title and forwards photo upload actions to a PhotoUploadsListener.
 */
public class ConversationDetailActivity extends RalrolixActivity
    implements ConversationDetailFragment.ConversationDetailFragmentListener,
    PhotoUploadChooserFragment.PhotoUploadChooseFragmentListener {

  /**
   * Read from the "CONVERSATION" extra in onCreate. Its id is attached to photos returned from the
   * camera or gallery.
   */
  Conversation conversation;

  PhotoUploadsListener listener;

  @Override
  public void addMessageToConversation(int id, String message) {
    // No progress dialog is shown when the request starts, since onPreExecute is empty. On
    // success, the fragment in the container is asked to refresh.
    mDataManager.addMessageToConversation(
        id,
        message,
        new ServiceCallback<RalrolixResponse<Object>, NetworkError>() {
          @Override
          public void onError(NetworkError networkError) {
            // The progress dialog is dismissed even when the Activity is not running; only the
            // alert depends on isRunning().
            dismissProgressDialog();

            if (isRunning()) {
              if (networkError != null) {
                // A status code of 0 is treated like a null error: both show the generic
                // no-network text instead of the server's message.
                if (networkError.getStatusCode() == 0) {
                  mAppDialogCreator
                      .getSimpleAlertDialog(
                          ConversationDetailActivity.this,
                          getString(R.string.no_network_connection),
                          getString(R.string.error_title))
                      .show();
                } else {
                  mAppDialogCreator
                      .getSimpleAlertDialog(
                          ConversationDetailActivity.this,
                          networkError.getErrorMessage(),
                          getString(R.string.error_title))
                      .show();
                }
              } else {
                mAppDialogCreator
                    .getSimpleAlertDialog(
                        ConversationDetailActivity.this,
                        getString(R.string.no_network_connection),
                        getString(R.string.error_title))
                    .show();
              }
            }
          }

          @Override
          public void onPreExecute() {
          }

          @Override
          public void onSuccess(RalrolixResponse<Object> objectRalrolixResponse) {
            Fragment conversationDetailFragment =
                getSupportFragmentManager().findFragmentById(R.id.container);
            // The container can hold a different fragment, so refresh is called only when it holds
            // an added ConversationDetailFragment.
            if (conversationDetailFragment != null && conversationDetailFragment.isAdded()) {
              if (conversationDetailFragment instanceof ConversationDetailFragment) {
                ((ConversationDetailFragment) conversationDetailFragment).refresh();
              }
            }
          }
        });
  }

  @Override
  public void choosePhotoFromGallery() {
    listener.choosePhotoFromGallery();
  }

  @Override
  public void getConversationUpload(int patientId, int uploadId, String category) {
    // The category string is not fetched; it is passed straight through to the preview dialog.
    mDataManager.getPatientPhotoPreview(
        patientId,
        uploadId,
        new ServiceCallback<RalrolixResponse<PhotoUploadsImagePreviewResponse>, NetworkError>() {
          @Override
          public void onError(NetworkError networkError) {
            dismissProgressDialog();

            if (isRunning()) {
              if (networkError != null) {
                if (networkError.getStatusCode() == 0) {
                  mAppDialogCreator
                      .getSimpleAlertDialog(
                          ConversationDetailActivity.this,
                          getString(R.string.no_network_connection),
                          getString(R.string.error_title))
                      .show();
                } else {
                  mAppDialogCreator
                      .getSimpleAlertDialog(
                          ConversationDetailActivity.this,
                          networkError.getErrorMessage(),
                          getString(R.string.error_title))
                      .show();
                }
              } else {
                mAppDialogCreator
                    .getSimpleAlertDialog(
                        ConversationDetailActivity.this,
                        getString(R.string.no_network_connection),
                        getString(R.string.error_title))
                    .show();
              }
            }
          }

          @Override
          public void onPreExecute() {
            showProgressDialog();
          }

          @Override
          public void onSuccess(
              RalrolixResponse<PhotoUploadsImagePreviewResponse>
                  photoUploadsImagePreviewResponseRalrolixResponse) {
            // Success dismisses the progress dialog that onPreExecute showed, before any decoding
            // starts.
            dismissProgressDialog();
            // The Base64 image in the response is decoded into a bitmap sized to the photo upload
            // screen's width and height dimensions.
            Bitmap imagePreview =
                ImageUtil.imageFromBase64String(
                    photoUploadsImagePreviewResponseRalrolixResponse.getData().getImage(),
                    getResources()
                        .getDimensionPixelOffset(R.dimen.photo_upload_screen_image_width),
                    getResources()
                        .getDimensionPixelOffset(R.dimen.photo_upload_screen_image_height));

            // Each of the three dates is formatted with the format_mmddyyyy string only when it is
            // present; a missing date is passed to the dialog as null.
            String flowSheetDate =
                (photoUploadsImagePreviewResponseRalrolixResponse.getData().getFlowSheetDate() == null)
                    ? null
                    : DateTimeUtil.formatDate(
                        photoUploadsImagePreviewResponseRalrolixResponse.getData().getFlowSheetDate(),
                        getString(R.string.format_mmddyyyy));

            String startDate =
                (photoUploadsImagePreviewResponseRalrolixResponse.getData().getStartDate() == null)
                    ? null
                    : DateTimeUtil.formatDate(
                        photoUploadsImagePreviewResponseRalrolixResponse.getData().getStartDate(),
                        getString(R.string.format_mmddyyyy));

            String endDate =
                (photoUploadsImagePreviewResponseRalrolixResponse.getData().getEndDate() == null)
                    ? null
                    : DateTimeUtil.formatDate(
                        photoUploadsImagePreviewResponseRalrolixResponse.getData().getEndDate(),
                        getString(R.string.format_mmddyyyy));

            // Decoding and formatting always run, but the dialog is shown only if the Activity is
            // still running, so no window is opened on a stopped Activity.
            if (isRunning()) {
              mAppDialogCreator
                  .getImagePreviewDialog(
                      ConversationDetailActivity.this,
                      imagePreview,
                      photoUploadsImagePreviewResponseRalrolixResponse.getData().getUploadCategoryId(),
                      category,
                      flowSheetDate,
                      startDate,
                      endDate,
                      true)
                  .show();
            }
          }
        });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only camera and gallery results are forwarded, together with the current conversation's id.
    if (requestCode == AppConstants.REQUEST_CODE_CAMERA
        || requestCode == AppConstants.REQUEST_CODE_GALLERY) {
      listener.onActivityResult(requestCode, resultCode, data, conversation.getId());
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Every permission result goes to the listener, whatever its request code.
    listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onBackPressed() {
    // Read before super.onBackPressed() pops the back stack, so the title is chosen from the
    // fragment that is on screen when back is pressed.
    Fragment currentFragment =
        getSupportFragmentManager().findFragmentById(R.id.container);

    if (currentFragment instanceof PhotoUploadNewPhotoFragment) {
      setTitle(R.string.photo_uploads_confirm_photo);
    } else {
      setTitle(R.string.conversation_message_detail_title);
    }

    super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_container_actionbar);

    setTitle(R.string.conversation_message_detail_title);

    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      conversation =
          extras.getParcelable("CONVERSATION");

      // When savedInstanceState is non-null, the fragment manager restores the existing fragment,
      // so adding it again would stack a second copy.
      if (conversation != null && savedInstanceState == null) {
        getSupportFragmentManager()
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slidein_right, R.anim.slideout_left, R.anim.slidein_left,
                R.anim.slideout_right)
            .add(R.id.container, ConversationDetailFragment.newInstance(conversation))
            .commit();
      }
    }

    // Created after the fragment transaction on every onCreate, including recreation, and asked
    // right away to load photo categories.
    listener = new PhotoUploadsListener(this);
    listener.getPhotoCategories();
  }

  @Override
  public void onNewPhotoUploadClick() {
    // The new-upload click, camera choice and gallery choice go straight to the listener; this
    // Activity keeps no state for them.
    listener.selectImageFile();
  }

  @Override
  public void takePhotoFromCamera() {
    listener.takePhotoFromCamera();
  }
}
