/*
 * Runs the take-screening web page and turns a submitted assessment into a message to the
 * patient's social worker. The page calls submitAssessment on TakeScreeningExternalLinkInterface,
 * which reaches sendScreeningAnswers. That formats the JSON into a subject and body kept in
 * messageDetail, posts a new conversation with the subject, then adds the body as a message to the
 * conversation named in the response's Location header. Success or failure goes back to the page
 * through window.actions.assessments script calls, and the light or dark style is pushed through
 * updateUserInterfaceStyle.
 */
package com.pe.myhealth.webinterface;

import android.content.res.Configuration;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.pe.R;
import com.pe.baseexternallinks.BaseExternalLinkActivity;
import com.pe.baseexternallinks.BaseExternalLinkInterface;
import com.pe.common.AppConstants;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.login.parsers.PatientResponseData;
import com.pe.network.NetworkError;
import com.pe.utils.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TakeScreeningExternalLinkActivity extends BaseExternalLinkActivity implements TakeScreeningExternalLinkInterface.Listener {

    /**
     * Holds {subject, body} from the latest formatResponse; the nested callback reads the body
     * from here, so it is set before postNewConversation is called.
     */
    String[] messageDetail;

    /**
     * Filled in onResume only when the current role is patient; while null, conversations are
     * posted with patient id 0.
     */
    transient PatientResponseData patient;

    transient Menu rightIconMenu;

    /**
     * Expects {"socialWorkerTopics":{"value":[...]}}; for a value of ["Housing","Food"] the body
     * ends with the social-worker label and ": Housing, Food". A missing socialWorkerTopics key
     * gives {"",""}, and so does malformed JSON or a missing value array, since both throw
     * JSONException.
     */
    private String[] formatResponse(String response) {
        try {
            final JSONObject responseJson = (JSONObject) new JSONObject(response).opt("socialWorkerTopics");
            if (responseJson != null) {
                final JSONArray value = responseJson.getJSONArray("value");
                final List<String> valueList = new ArrayList<>();
                for (int i = 0; i < value.length(); i++) {
                    valueList.add(value.optString(i));
                }
                final String subject = getString(R.string.for_msw) + ": " + title;
                final String message = getString(R.string.well_being_responses)
                        + "\n\n"
                        + getString(R.string.patient_social_worker)
                        + ": "
                        + String.join(", ", valueList);
                return new String[] { subject, message };
            }
        } catch (JSONException e) {
            e.printStackTrace(System.err);
        }
        return new String[] { "", "" };
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        final String uiMode = DeviceInfo.getUiMode(this);
        callJavaScript("window.actions.nativeReceiver.updateUserInterfaceStyle(\"" + uiMode + "\")");
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        getMenuInflater().inflate(R.menu.close_menu, menu);
        rightIconMenu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Any selected menu item, the close button included, acts as back.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The close button starts hidden; the shown code makes it visible only after a successful
        // submission.
        menu.findItem(R.id.close_button).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();

        updateNavigationIcon(false);

        if (mSessionStorage != null
                && mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
            patient = mSessionStorage.getCurrentPatientDetails();
        }
    }

    @Override
    public void onSubmitAssessment(String response) {
        sendScreeningAnswers(response);
    }

    private final transient ServiceCallback<RalrolixResponse<Object>, NetworkError> postConversationListener = new ServiceCallback<RalrolixResponse<Object>, NetworkError>() {
        @Override
        public void onPreExecute() {
            // The dialog stays up across both requests, since the message callback's onPreExecute
            // does nothing; the branches below dismiss it when the chain ends.
            showProgressDialog();
        }

        @Override
        public void onError(NetworkError error) {
            dismissProgressDialog();
            callJavaScript("window.actions.assessments.submitFailure()");
        }

        @Override
        public void onSuccess(RalrolixResponse<Object> response) {
            final String location = response.getHeaders().get("Location");
            if (location != null) {
                // The new conversation id is the last path segment of the Location header
                final String[] locationStr = location.split("/");
                // For a Location ending "/conversations/42" the id is 42; a Location of only
                // slashes splits to an empty array and just closes the dialog.
                if (locationStr.length > 0) {
                    final int messageId = Integer.parseInt(locationStr[locationStr.length - 1]);
                    final ServiceCallback<RalrolixResponse<Object>, NetworkError> messageCallback = new ServiceCallback<RalrolixResponse<Object>, NetworkError>() {
                        @Override
                        public void onPreExecute() {
                        }

                        @Override
                        public void onError(NetworkError error) {
                            dismissProgressDialog();
                            callJavaScript("window.actions.assessments.submitFailure()");
                        }

                        @Override
                        public void onSuccess(RalrolixResponse<Object> response) {
                            dismissProgressDialog();
                            // Once the message is added, the close button replaces back navigation
                            // as the way out.
                            rightIconMenu.findItem(R.id.close_button).setVisible(true);
                            hideActionBarBackNavigation();
                            callJavaScript("window.actions.assessments.submitSuccess()");
                        }
                    };
                    mDataManager.addMessageToConversation(messageId, messageDetail[1], messageCallback);
                } else {
                    dismissProgressDialog();
                }
            } else {
                dismissProgressDialog();
            }
        }
    };

    public void sendScreeningAnswers(String response) {
        messageDetail = formatResponse(response);
        mDataManager.postNewConversation(patient != null ? patient.getPatientId() : 0, messageDetail[0], postConversationListener);
    }

    @Override
    protected BaseExternalLinkInterface setExternalLinkInterface() {
        return new TakeScreeningExternalLinkInterface(this);
    }

    @Override
    public void updateDeviceMode() {
        // JavascriptInterface calls arrive on a WebView background thread, so the script call is
        // posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final String uiMode = DeviceInfo.getUiMode(TakeScreeningExternalLinkActivity.this);
                callJavaScript("window.actions.nativeReceiver.updateUserInterfaceStyle(\"" + uiMode + "\")");
            }
        });
    }

}
