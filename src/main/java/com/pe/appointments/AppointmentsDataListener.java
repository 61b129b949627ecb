/*
 * Sends a status change for an appointment through the injected appointments data manager, on
 * behalf of the current user. The result is exposed as a Flowable that emits "Success" or an
 * error. On subscription, which runs on io, the session decides which person's participant id is
 * sent, and results arrive on the main thread.
 */
package com.pe.appointments;

import androidx.annotation.NonNull;

import com.pe.RalrolixListener;
import com.pe.common.AppConstants;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.miniservices.appointments.datamanager.AppointmentsDataManager;
import com.pe.datamanager.model.AppointmentData;
import com.pe.injection.DaggerHelper;
import com.pe.login.parsers.Patient;
import com.pe.network.NetworkError;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

public class AppointmentsDataListener extends RalrolixListener {

    @Inject
    AppointmentsDataManager appointmentsDataManager;

    public AppointmentsDataListener() {
        // Injection fills both appointmentsDataManager and the inherited session storage, and both
        // are needed before the Flowable is subscribed.
        DaggerHelper.getAppComponent().inject(this);
    }

    /**
     * To update the status of a certain appointment
     */
    @NonNull
    public Flowable<String> updateAppointmentStatus(AppointmentData appointmentData,
                                                    AppointmentData.AppointmentStatus status) {
        return Flowable.<String>create(emitter -> {

            // Both branches below read the current patient details, so a missing session or
            // missing details fails the stream before any request is sent.
            if (mSessionStorage == null || mSessionStorage.getCurrentPatientDetails() == null) {
                emitter.onError(new Throwable("No valid data to make the request"));
                return;
            }
            final int participantId;
            // Either condition alone picks the care-partner branch, and that branch needs
            // getCurrentCPdetails to be set.
            if (new Patient(mSessionStorage.getCurrentPatientDetails()).isCarePartner() || mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.CARE_PARTNER) {
                // The care partner's id is turned into the participant id that this appointment
                // holds for that person.
                participantId = appointmentData.getParticipantIdFromPatientId(mSessionStorage.getCurrentCPdetails().getCarePartnerId());
            } else {
                participantId = appointmentData.getParticipantIdFromPatientId(mSessionStorage.getCurrentPatientDetails().getPatientId());
            }

            // The chosen participant id is sent together with the appointment and the new status.
            appointmentsDataManager.updateAppointmentStatus(participantId, appointmentData, status,
                    new ServiceCallback<String, NetworkError>() {
                        @Override
                        public void onPreExecute() {
                        }

                        @Override
                        public void onSuccess(String s) {
                            // The server's string is ignored, so subscribers always receive the
                            // literal "Success". The stream is not completed afterwards.
                            emitter.onNext("Success");
                        }

                        @Override
                        public void onError(NetworkError error) {
                            // Only the error's message text is passed on, wrapped in a plain
                            // Throwable.
                            emitter.onError(new Throwable(error.getErrorMessage()));
                        }
                    });
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
