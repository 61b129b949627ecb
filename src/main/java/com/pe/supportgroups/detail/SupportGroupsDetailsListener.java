/*
 * Wraps three appointments data manager calls for one support group in RxJava Flowables: register,
 * fetch details and unregister. Each method picks whose id to send from the app role, the patient
 * id for a patient and the care-partner id otherwise. The callback's success becomes onNext and
 * its failure becomes onError carrying only the error message. The work starts on an I/O thread
 * when subscribed, and results are delivered on the Android main thread.
 */
package com.pe.supportgroups.detail;

import com.android.volley.NetworkResponse;
import com.pe.RalrolixListener;
import com.pe.common.AppConstants;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.miniservices.appointments.model.AppointmentParticipantsData;
import com.pe.datamanager.miniservices.appointments.model.AppointmentResults;
import com.pe.injection.DaggerHelper;
import com.pe.network.NetworkError;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SupportGroupsDetailsListener extends RalrolixListener {

    public SupportGroupsDetailsListener() {
        // Injection runs here, before any method below can build a Flowable that uses
        // mSessionStorage or appointmentsDataManager. Neither member is declared in this class.
        DaggerHelper.getAppComponent().inject(this);
    }

    /**
     * Register the current patient or care partner for the support group
     */
    @NonNull
    public Flowable<AppointmentParticipantsData> registerVirtualSupportGroup(int appointmentId) {
        // Nothing runs until something subscribes, and each subscriber sends its own request.
        // LATEST keeps only the newest item if the subscriber lags. subscribeOn runs this block,
        // including the session lookup, on an I/O thread, and observeOn moves delivery to the main
        // thread.
        return Flowable.<AppointmentParticipantsData>create(emitter -> {
            if (mSessionStorage != null) {
                int patientIdOrCarePartnerId = 0;
                // Any role other than PATIENT reads the care-partner details instead.
                if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
                    patientIdOrCarePartnerId = mSessionStorage.getCurrentPatientDetails()
                            .getPatientId();
                } else {
                    patientIdOrCarePartnerId = mSessionStorage.getCurrentCPdetails()
                            .getCarePartnerId();
                }
                // The person id comes first here, while getAppointmentDetail takes the appointment
                // id first.
                appointmentsDataManager.registerForSupportGroup(patientIdOrCarePartnerId,
                        appointmentId, new ServiceCallback<AppointmentParticipantsData, NetworkError>() {

                            @Override
                            public void onPreExecute() {
                                // Not used
                            }

                            @Override
                            public void onError(NetworkError error) {
                                // Only the error's message is kept. If it is null, subscribers get
                                // a Throwable with no message.
                                emitter.onError(new Throwable(error.getErrorMessage()));
                            }

                            @Override
                            public void onSuccess(AppointmentParticipantsData appointmentParticipantsData) {
                                // Emits the single result without calling onComplete, so the
                                // stream stays open afterwards.
                                emitter.onNext(appointmentParticipantsData);
                            }
                        });
            } else {
                // Without a session no request is sent, and subscribers get this fixed error.
                emitter.onError(new Throwable("No session or patient details"));
            }
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Get Support Group Details
     */
    @NonNull
    public Flowable<AppointmentResults> supportGroupDetails(int appointmentId) {
        // Same shape as registerVirtualSupportGroup, but fetches the group's details as the
        // signed-in person sees them, including the per-role registration flags the fragment
        // reads.
        return Flowable.<AppointmentResults>create(emitter -> {
            if (mSessionStorage != null) {
                int patientIdOrCarePartnerId = 0;
                if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
                    patientIdOrCarePartnerId = mSessionStorage.getCurrentPatientDetails()
                            .getPatientId();
                } else {
                    patientIdOrCarePartnerId = mSessionStorage.getCurrentCPdetails()
                            .getCarePartnerId();
                }
                // Appointment id first, then the person id.
                appointmentsDataManager.getAppointmentDetail(appointmentId, patientIdOrCarePartnerId,
                        new ServiceCallback<AppointmentResults, NetworkError>() {
                            @Override
                            public void onPreExecute() {
                                // Not used
                            }

                            @Override
                            public void onError(NetworkError error) {
                                emitter.onError(new Throwable(error.getErrorMessage()));
                            }

                            @Override
                            public void onSuccess(AppointmentResults appointmentResults) {
                                // Emits once and does not complete.
                                emitter.onNext(appointmentResults);
                            }
                        });
            } else {
                emitter.onError(new Throwable("No session or patient details"));
            }
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unregister from Support Group
     */
    @NonNull
    public Flowable<NetworkResponse> unRegisterVirtualSupportGroup(int appointmentId) {
        // Mirrors registration. The raw Volley NetworkResponse from the callback is passed on as
        // it is.
        return Flowable.<NetworkResponse>create(emitter -> {
            if (mSessionStorage != null) {
                int patientIdOrCarePartnerId = 0;
                if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
                    patientIdOrCarePartnerId = mSessionStorage.getCurrentPatientDetails()
                            .getPatientId();
                } else {
                    patientIdOrCarePartnerId = mSessionStorage.getCurrentCPdetails()
                            .getCarePartnerId();
                }
                appointmentsDataManager.unregisterFromSupportGroup(patientIdOrCarePartnerId,
                        appointmentId, new ServiceCallback<NetworkResponse, NetworkError>() {
                            @Override
                            public void onPreExecute() {
                                // Not used
                            }

                            @Override
                            public void onError(NetworkError error) {
                                emitter.onError(new Throwable(error.getErrorMessage()));
                            }

                            @Override
                            public void onSuccess(NetworkResponse networkResponse) {
                                // Emits once and does not complete; the fragment only needs the
                                // arrival of the response, not its content.
                                emitter.onNext(networkResponse);
                            }

                        });
            } else {
                emitter.onError(new Throwable("No session or patient details"));
            }
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
