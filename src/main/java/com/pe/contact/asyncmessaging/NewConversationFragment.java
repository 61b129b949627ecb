/*
 * Lets the user write a subject and a message, optionally attach one photo, and send them as a new
 * conversation. Two text watchers update the subject counter and error styling and invalidate the
 * menu, so onCreateOptionsMenu re-evaluates when Send is enabled. Send posts the subject first.
 * postConversationListener then reads the new conversation id from the Location header, adds the
 * message to it, and, if setPhotoLayout stored a photo, uploads that photo into the same
 * conversation before finishing the activity. The host activity is reached through
 * NewConversationFragmentListener, bound in onAttach, to start the photo flow.
 */
package com.pe.contact.asyncmessaging;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.pe.RalrolixActivity;
import com.pe.RalrolixFragment;
import com.pe.R;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.model.PhotoUploadCategoryData;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.dialogs.RalrolixProgressToast;
import com.pe.login.parsers.PatientResponseData;
import com.pe.network.NetworkError;
import com.pe.network.parser.ResponseData;
import com.pe.utils.DateTimeUtil;

import java.util.Date;
import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class NewConversationFragment extends RalrolixFragment {
    /**
     * Implemented by the host activity (NewConversationActivity does) so the add-photo button can
     * start the photo flow outside this fragment.
     */
    interface NewConversationFragmentListener {
        void onNewPhotoUploadClick();
    }

    @BindView(R.id.new_conversation_subject_text)
    protected TextInputEditText mSubjectEditTextView;
    @BindView(R.id.new_conversation_message_text)
    protected TextInputEditText mMessageEditTextView;
    @BindView(R.id.new_conversation_subject_char_count_text)
    protected TextView mSubjectCharCount;
    @BindView(R.id.new_conversation_subject_error_icon)
    protected TextView mSubjectErrorIcon;
    @BindView(R.id.linear_layout_photo)
    protected LinearLayout addPhotoLayout;
    @BindView(R.id.photo_category_name)
    protected TextView photoCategoryName;
    @BindView(R.id.view_photo)
    protected Button viewPhoto;
    private PatientResponseData mPatientData;
    private Activity activity;
    private ProgressDialog mProgressDialog;
    /**
     * Latch for the message-length snackbar, so the error is not repeated on every keystroke past
     * the limit.
     */
    private boolean mReached1000 = false;
    /**
     * Set only in setPhotoLayout and never cleared in this class. It blocks a second photo and
     * makes the send flow upload the photo after the message.
     */
    private boolean isPhotoAttached;
    private Bitmap selectedPhoto;
    private PhotoUploadCategoryData selectedImageCategoryData;
    private Date selectedPhotoTakenOnDate;
    private Date selectedImageFlowsheetDate;
    private Date selectedImageStartDate;
    private Date selectedImageEndDate;
    /**
     * Created only in setPhotoLayout, so it exists only when a photo is attached; the send flow
     * uses it only in that case.
     */
    private Handler uploadHandler;

    protected NewConversationFragmentListener listener;

    public static NewConversationFragment newInstance() {
        NewConversationFragment fragment = new NewConversationFragment();
        return fragment;
    }

    /**
     * Chain of three requests: create the conversation, add the message, then optionally upload
     * the photo. One progress dialog spans the first two.
     */
    final ServiceCallback<RalrolixResponse<Object>, NetworkError> postConversationListener =
        new ServiceCallback<RalrolixResponse<Object>, NetworkError>() {
            // Kept as a field of the callback so the nested message and upload callbacks can use
            // the id parsed here.
            int conversationId;

            @Override
            public void onPreExecute() {
                showProgressBar();
            }

            @Override
            public void onSuccess(RalrolixResponse<Object> response) {
                // The id is the last path segment of Location. For example, "/conversations/42"
                // splits into ["", "conversations", "42"], giving 42. Because String.split drops
                // trailing empty strings, "/conversations/42/" also yields 42, but a non-numeric
                // last segment throws NumberFormatException.
                String header = response.getHeaders().get("Location");
                if (header != null) {
                    String[] urlParts = header.split("/");
                    // A header made only of slashes splits to an empty array; that case ends here
                    // with the dialog dismissed and nothing sent.
                    if (urlParts.length > 0) {
                        // this is the conversationId
                        conversationId = Integer.parseInt(urlParts[urlParts.length - 1]);
                        ServiceCallback<RalrolixResponse<Object>, NetworkError> messageCallback =
                                new ServiceCallback<RalrolixResponse<Object>, NetworkError>() {
                            @Override
                            public void onPreExecute() {
                                // no implementation necessary here
                            }

                            @Override
                            public void onSuccess(RalrolixResponse<Object> response) {
                                dismissProgressBar();	//progress bar is shown at the prev callback, and is destroyed at current callback

                                if (isPhotoAttached) {
                                    // The toast is shown before the upload starts and is stopped
                                    // by the upload callback with either its success or its
                                    // failure state.
                                    RalrolixProgressToast dialog = mAppDialogCreator.showProgressDialog(activity,
                                            activity.getString(R.string.uploading), activity.getString(R.string.photo_uploaded));
                                    mDataManager.uploadPhotoInMessageThread(conversationId,
                                            mSessionStorage.getCurrentPatientDetails().getPatientId(),
                                            selectedPhoto,
                                            selectedImageCategoryData,
                                            selectedPhotoTakenOnDate,
                                            selectedImageFlowsheetDate,
                                            selectedImageStartDate,
                                            selectedImageEndDate, new ServiceCallback<RalrolixResponse<ResponseData>, NetworkError>() {
                                                @Override
                                                public void onPreExecute() {}

                                                @Override
                                                public void onError(NetworkError error) {
                                                    dialog.stopOnFailure();
                                                }

                                                @Override
                                                public void onSuccess(RalrolixResponse<ResponseData> response) {
                                                    dialog.stopOnSuccess();
                                                }

                                            });
                                }
                                // RESULT_OK is set once the message is added, whatever later
                                // happens to the photo upload.
                                activity.setResult(Activity.RESULT_OK);
                                if (isPhotoAttached) {
                                    // With a photo, finishing waits 1800 ms on uploadHandler
                                    // rather than for the upload callback, so the upload may still
                                    // be running when the activity closes. The instanceof check
                                    // re-tests the host before finishing.
                                    uploadHandler.postDelayed(() -> {
                                        if (activity instanceof NewConversationActivity) {
                                            activity.finish();
                                        }
                                    }, 1800);
                                } else {
                                    activity.finish();
                                }
                            }

                            @Override
                            public void onError(NetworkError error) {
                                // By this point the conversation already exists; only the message
                                // failed, and the screen stays open.
                                dismissProgressBar();
                            }
                        };
                        // The message can only be sent here because it needs the id from the
                        // conversation just created.
                        mDataManager.addMessageToConversation(conversationId, Objects.requireNonNull(mMessageEditTextView.getText()).toString(), messageCallback);
                    }
                    else {
                        dismissProgressBar();
                    }
                } else {
                    dismissProgressBar();
                }
            }

    @Override
            public void onError(NetworkError error) {
                dismissProgressBar();
            }
        };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host does not implement the interface, listener stays null and the add-photo
        // click does nothing.
        if (context instanceof NewConversationFragmentListener) {
            listener = (NewConversationFragmentListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPatientData is left null when session storage holds no current patient.
        if (mSessionStorage.getCurrentPatientDetails() != null) {
            mPatientData = mSessionStorage.getCurrentPatientDetails();
        }
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_conversation, container, false);
        ButterKnife.bind(this, view);
        // Stored for the watchers and network callbacks, which run later and use it for resources,
        // dialogs and finish.
        activity = requireActivity();

        mSubjectEditTextView.addTextChangedListener(mSubjectTextWatcherListener);
        mMessageEditTextView.addTextChangedListener(mMessageTextWatcherListener);
        // The disclaimer hint is shown only while the field is unfocused and empty; focusing or
        // having text clears it.
        mMessageEditTextView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mMessageEditTextView.setHint("");
            } else {
                if (mMessageEditTextView.getText() == null || mMessageEditTextView.getText().length() <= 0) {
                    mMessageEditTextView.setHint(getString(R.string.new_conversation_message_hint_disclaimer));
                } else {
                    mMessageEditTextView.setHint("");
                }
            }
        });

        return view;
    }

    private final TextWatcher mSubjectTextWatcherListener = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The counter is hidden for an empty subject and shown as soon as one character is
            // typed.
            if (s.length() == 0) {
                mSubjectCharCount.setVisibility(View.GONE);
            } else {
                mSubjectCharCount.setVisibility(View.VISIBLE);
            }
            int startPaddingPixels = mSubjectEditTextView.getPaddingLeft();
            int topPaddingPixels = mSubjectEditTextView.getPaddingTop();
            int bottomPaddingPixels = mSubjectEditTextView.getPaddingBottom();

            // Up to 140 characters uses the accent colour with no right padding, for example
            // "140/140". At 141 the counter and underline turn red as "141/140", and right padding
            // makes room for the visible error icon.
            if (s.length() <= 140) {
                TypedValue typedValue = new TypedValue();
                // Reads colorAccent from the theme for the valid state; the TypedArray is recycled
                // after use within this branch.
                TypedArray a = activity.obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorAccent});
                int color = a.getColor(0, 0);

                mSubjectEditTextView.setPadding(startPaddingPixels, topPaddingPixels, 0, bottomPaddingPixels);
                mSubjectErrorIcon.setVisibility(View.INVISIBLE);
                mSubjectCharCount.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text_secondary, activity.getTheme()));
                mSubjectCharCount.setText(s.length() + "/140");
                mSubjectEditTextView.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                a.recycle();
            } else if (s.length() > 140) {
                int color = ResourcesCompat.getColor(getResources(), R.color.ralrolix_red, activity.getTheme());
                mSubjectEditTextView.setPadding(startPaddingPixels, topPaddingPixels, getResources().getDimensionPixelSize(R.dimen.padding_twenty_five), bottomPaddingPixels);
                mSubjectErrorIcon.setVisibility(View.VISIBLE);
                mSubjectCharCount.setTextColor(color);
                mSubjectCharCount.setText(s.length() + "/140");
                mSubjectEditTextView.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
            // Invalidating the menu re-runs onCreateOptionsMenu, so Send's enabled state follows
            // every edit.
            activity.invalidateOptionsMenu();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // no implementation necessary here
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // no implementation necessary here
        }
    };

    /**
     * Shows the limit error once each time the message goes over 1000 chars; the flag is reset
     * when the message is back within the 1000 limit.
     */
    private final TextWatcher mMessageTextWatcherListener = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() > 0) {
                mMessageEditTextView.setHint("");
            }
            activity.invalidateOptionsMenu();

            // Worked case: reaching 1001 characters shows the snackbar once, and 1002 shows
            // nothing. Deleting back to 1000 resets the latch, so reaching 1001 again shows it
            // again.
            if (s.length() > 1000 && !mReached1000) {
                mReached1000 = true;

                Snackbar snackbar = Snackbar.make(requireView(), getString(R.string.new_conversation_message_limit_error), Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(activity, R.color.ralrolix_red));
                // The snackbar's own text view is looked up by id so its text can be made white on
                // the red background.
                TextView text = snackbar.getView().findViewById(com.pe.R.id.snackbar_text);
                text.setTextColor(ContextCompat.getColor(activity, R.color.white));
                snackbar.show();
            } else if (s.length() <= 1000){
                mReached1000 = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // no implementation necessary here
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // no implementation necessary here
        }
    };

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.send_menu, menu);
        MenuItem menuItem = menu.findItem(R.id.action_send);

        // Send is enabled only when the subject has 1–140 chars and the message has 1–1000 chars.
        if (Objects.requireNonNull(mSubjectEditTextView.getText()).length() > 0 && mSubjectEditTextView.getText().length() <= 140 &&
                Objects.requireNonNull(mMessageEditTextView.getText()).length() > 0 && mMessageEditTextView.getText().length() <= 1000) {
            menuItem.setEnabled(true);
            menuItem.setIcon(R.drawable.send_button_active);
        }
        else {
            menuItem.setEnabled(false);
            menuItem.setIcon(R.drawable.send_button_inactive);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_send) {
            // Only the subject goes with this request; the message text is read later, in
            // postConversationListener, once the conversation id is known. Send can be tapped only
            // while the menu check allows it.
            mDataManager.postNewConversation(mPatientData.getPatientId(), Objects.requireNonNull(mSubjectEditTextView.getText()).toString(), postConversationListener);
            return true;
        }
        
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host reference stops add-photo clicks from reaching an activity the
        // fragment is no longer attached to.
        listener = null;
    }

    @Override
    public void showProgressBar() {
        // A new dialog is created on each call and replaces the previous reference, so only the
        // latest one can be dismissed through this field.
        mProgressDialog = mAppDialogCreator.getProgressDialog(activity, getString(R.string.new_conversation_sending_message));
        mProgressDialog.show();
    }

    @Override
    public void dismissProgressBar() {
        // Dismissal happens only while the fragment is added; after detachment the dialog is not
        // dismissed here.
        if (mProgressDialog != null && isAdded()) {
            mProgressDialog.dismiss();
        }
    }

    @OnClick({R.id.add_photo_button})
    public void onButtonAddPhotoUploadClick() {
        // Only one photo per conversation: once one is attached, the button shows the limit alert
        // instead of starting the flow.
        if (isPhotoAttached) {
            mAppDialogCreator.getSimpleAlertDialog(getActivity(),getString(R.string.photo_limit_message), getString(R.string.photo_limit_title)).show();
        }
        else {
            if (listener != null)
                listener.onNewPhotoUploadClick();
        }
    }

    public void setPhotoLayout(Bitmap selectedPhoto, PhotoUploadCategoryData selectedImageCategoryData, Date selectedPhotoTakenOnDate, Date selectedImageFlowsheetDate, Date selectedImageStartDate, Date selectedImageEndDate) {
        this.addPhotoLayout.setVisibility(View.VISIBLE);
        // The no-argument Handler binds to the calling thread's looper; the host calls this from
        // its own fragment callback.
        this.uploadHandler = new Handler();

        isPhotoAttached = true;
        this.selectedPhoto = selectedPhoto;
        this.selectedImageCategoryData = selectedImageCategoryData;
        this.selectedPhotoTakenOnDate = selectedPhotoTakenOnDate;
        this.selectedImageFlowsheetDate = selectedImageFlowsheetDate;
        this.selectedImageStartDate = selectedImageStartDate;
        this.selectedImageEndDate = selectedImageEndDate;

        // The category must be non-null, because its name is read here without a check.
        photoCategoryName.setText(selectedImageCategoryData.getName());

        // Each date is formatted with format_mmddyyyy, and a null date stays null. The strings are
        // computed once, so the preview shows the values as they were when attached.
        String flowsheetDate = selectedImageFlowsheetDate == null ? null :
                DateTimeUtil.formatDate(selectedImageFlowsheetDate, getString(R.string.format_mmddyyyy));
        String startDate = selectedImageStartDate == null ? null :
                DateTimeUtil.formatDate(selectedImageStartDate, getString(R.string.format_mmddyyyy));
        String endDate = selectedImageEndDate == null ? null :
                DateTimeUtil.formatDate(selectedImageEndDate, getString(R.string.format_mmddyyyy));

        // The lambda captures these parameters and formatted strings rather than the fields, so
        // the preview keeps showing this attachment.
        viewPhoto.setOnClickListener(view -> showImagePreviewDialog(selectedPhoto, selectedImageCategoryData, flowsheetDate, startDate, endDate, view));
    }

    private void showImagePreviewDialog(Bitmap selectedImage, PhotoUploadCategoryData categoryData,
                                        String flowsheetDate, String startDate, String endDate, View v) {
        mAppDialogCreator.getImagePreviewDialog(getActivity(), selectedImage, categoryData.getUploadCategoryId(),
                categoryData.getName(), flowsheetDate, startDate, endDate, true).show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume; the host activity sets the icon with false when it shows the
        // confirmation screen.
        if (getActivity() instanceof RalrolixActivity) {
            ((RalrolixActivity) getActivity()).updateNavigationIcon(true);
        }

    }
}
