/*
 * Records that the current patient has viewed labs, then refreshes the cached patient in session
 * storage. The activity-bound singleton gets its data managers from Dagger. updatePatientAction
 * picks create or update depending on whether a LABS_VIEWED action already exists. Either success
 * path calls updatePatientInfo, which stores the reloaded patient. Every error callback closes the
 * labs fragment's progress bar.
 */
package com.pe.myhealth.labs;

import com.pe.RalrolixActivity;
import com.pe.RalrolixFragment;
import com.pe.RalrolixListener;
import com.pe.R;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.miniservices.patients.PatientsResponse;
import com.pe.datamanager.miniservices.patients.datamanager.PatientsDataManager;
import com.pe.datamanager.miniservices.patients.models.Patient;
import com.pe.datamanager.miniservices.patients.models.PatientAction;
import com.pe.injection.DaggerHelper;
import com.pe.myhealth.labs.webview.LabsExternalLinkFragment;
import com.pe.network.NetworkError;

import javax.inject.Inject;

public class LabsListener extends RalrolixListener {

    /**
     * One shared instance per process. It stays bound to the activity it was first built with
     * until destroyInstance clears it.
     */
    private static LabsListener instance = null;

    @Inject
    PatientsDataManager patientsDataManager;
    protected final RalrolixActivity activity;

    /**
     * Injection runs before the activity is stored. This fills patientsDataManager and the
     * inherited fields such as mSessionStorage.
     */
    private LabsListener(RalrolixActivity activity) {
        DaggerHelper.getAppComponent().inject(this);
        this.activity = activity;
    }


    /**
     * The activity argument is used only on the first call. Later calls return the existing
     * instance, even when they pass a different activity.
     */
    public static LabsListener getInstance(RalrolixActivity activity) {
        if (instance == null) {
            instance = new LabsListener(activity);
        }
        return instance;
    }

    public static void destroyInstance() {
        instance = null;
    }

    private void dismissProgressBar() {
        // The lookup reads whatever fragment is in R.id.container. If none is there, instanceof is
        // false and nothing happens.
        RalrolixFragment fragment = (RalrolixFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);

        if (fragment instanceof LabsExternalLinkFragment) {
            fragment.dismissProgressBar();
        }
    }

    /**
     * Nothing happens without session storage or a cached mini-service patient. With a numeric
     * patient id of 1234, the remote calls receive the string "1234".
     */
    public void updatePatientAction() {
        if (mSessionStorage != null && mSessionStorage.getMiniServicePatient() != null) {
            final Patient patient = mSessionStorage.getMiniServicePatient();
            final String dccPatientId = Integer.toString(mSessionStorage.getCurrentPatientDetails().getPatientId());
            // A null last LABS_VIEWED action means none has been recorded yet, so one is created.
            // Otherwise the existing one is updated.
            if (patient.lastPatientAction(PatientAction.PatientActionType.LABS_VIEWED) == null) {
                patientsDataManager.createPatientAction(dccPatientId, PatientAction.PatientActionType.LABS_VIEWED, new ServiceCallback<String, NetworkError>() {
                    @Override
                    public void onError(NetworkError error) {
                        LabsListener.this.dismissProgressBar();
                    }

                    @Override
                    public void onSuccess(String response) {
                        LabsListener.this.updatePatientInfo(dccPatientId);
                    }

                    @Override
                    public void onPreExecute() {
                    }
                });
            } else {
                patientsDataManager.updatePatientAction(dccPatientId, PatientAction.PatientActionType.LABS_VIEWED, new ServiceCallback<String, NetworkError>() {
                    @Override
                    public void onError(NetworkError error) {
                        LabsListener.this.dismissProgressBar();
                    }

                    @Override
                    public void onSuccess(String response) {
                        LabsListener.this.updatePatientInfo(dccPatientId);
                    }

                    @Override
                    public void onPreExecute() {
                    }
                });
            }
        }
    }

    /**
     * The patient is reloaded after the action call succeeds. This makes the cached Patient's
     * lastPatientAction see the new LABS_VIEWED entry on the next call.
     */
    private void updatePatientInfo(String dccPatientId) {
        patientsDataManager.getPatient(dccPatientId, new ServiceCallback<PatientsResponse, NetworkError>() {
            @Override
            public void onError(NetworkError error) {
                LabsListener.this.dismissProgressBar();
            }

            @Override
            public void onSuccess(PatientsResponse response) {
                // This replaces the session's mini-service patient with the logged user matching
                // the same id. Here success does not dismiss the progress bar.
                mSessionStorage.setMiniServicePatient(response.getLoggedUser(dccPatientId));
            }

            @Override
            public void onPreExecute() { // no-op
            }
        });
    }
}
