/*
 * Wraps callback-based data-manager requests for the home screen in RxJava Flowables. It fetches
 * patient details, announcements and new features, and marks a feature as viewed. Each method
 * starts one request inside Flowable.create, forwards a success to onNext, and turns a
 * NetworkError into a Throwable that keeps only its message; onComplete is never called, so a
 * stream ends only by error or disposal. Sources start on the io scheduler and deliver on the
 * Android main thread. The shared state is the inherited session storage: getPatientInfo writes
 * the mini-service patient into it, and getAnnouncements and the patient branch of getNewFeatures
 * read that patient's id.
 */
package com.pe.home;

import androidx.annotation.NonNull;

import com.pe.RalrolixListener;
import com.pe.common.AppConstants;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.miniservices.badgecount.datamanager.BadgeCountDataManager;
import com.pe.datamanager.miniservices.newfeatures.NewFeaturesResponse;
import com.pe.datamanager.miniservices.newfeatures.datamanager.NewFeaturesDataManager;
import com.pe.datamanager.miniservices.newfeatures.models.NewFeature;
import com.pe.datamanager.miniservices.patients.PatientsResponse;
import com.pe.datamanager.miniservices.patients.datamanager.PatientsDataManager;
import com.pe.injection.DaggerHelper;
import com.pe.network.NetworkError;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class HomeDataListener extends RalrolixListener {

    @Inject
    PatientsDataManager patientsDataManager;

    @Inject
    NewFeaturesDataManager newFeaturesDataManager;

    /**
     * Injection runs in the constructor, so the two data managers and the inherited session
     * storage are set before any method here can be called.
     */
    public HomeDataListener() {
        DaggerHelper.getAppComponent().inject(this);
    }

    @NonNull
    public Flowable<NewFeaturesResponse> getAnnouncements() {

        // The lambda runs on each subscription, so the patient id is read at subscribe time, not
        // when this method is called, and each subscriber starts its own request. An exception
        // thrown while reading the id is routed by Flowable.create to onError. LATEST keeps only
        // the newest pending item if the subscriber falls behind; subscribeOn(io) runs this lambda
        // on an io thread and observeOn delivers results on the main thread.
        return Flowable.<NewFeaturesResponse>create(emitter -> {
            // Announcements are requested for the PATIENT entity even in the care-partner role,
            // which only getNewFeatures distinguishes.
            newFeaturesDataManager.getAnnouncements(
                    mSessionStorage.getMiniServicePatient().getPatientId(),
                    BadgeCountDataManager.BadgeCountEntityName.PATIENT,
                    new ServiceCallback<NewFeaturesResponse, NetworkError>() {
                        @Override
                        public void onPreExecute() {

                        }

                        @Override
                        public void onError(NetworkError error) {
                            // The NetworkError is not attached as a cause, so downstream handlers
                            // see only its message text.
                            Throwable throwable = new Throwable(error.getErrorMessage());
                            emitter.onError(throwable);
                        }

                        @Override
                        public void onSuccess(NewFeaturesResponse announcementsResponse) {
                            emitter.onNext(announcementsResponse);
                        }
                    }
            );
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public @NonNull
    Flowable<NewFeaturesResponse> getNewFeatures() {
        return Flowable.<NewFeaturesResponse>create(emitter -> {
            // The role picks both the id and the entity kind. For CARE_PARTNER, a care-partner id
            // of 7 becomes entityId "7" with entity CARE_PARTNER; any other role uses the
            // mini-service patient's id with entity PATIENT.
            boolean isCarePartner = mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.CARE_PARTNER;
            String entityId = isCarePartner ?
                    String.valueOf(mSessionStorage.getCurrentCPdetails().getCarePartnerId()) :
                    mSessionStorage.getMiniServicePatient().getPatientId();

            newFeaturesDataManager.getNewFeatures(
                    entityId,
                    isCarePartner ? BadgeCountDataManager.BadgeCountEntityName.CARE_PARTNER
                            : BadgeCountDataManager.BadgeCountEntityName.PATIENT,
                    new ServiceCallback<NewFeaturesResponse, NetworkError>() {

                        @Override
                        public void onPreExecute() {

                        }

                        @Override
                        public void onError(NetworkError error) {
                            Throwable throwable = new Throwable(error.getErrorMessage());
                            emitter.onError(throwable);
                        }

                        @Override
                        public void onSuccess(NewFeaturesResponse newFeaturesResponse) {
                            emitter.onNext(newFeaturesResponse);
                        }
                    }
            );
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public @NonNull
    Flowable<PatientsResponse> getPatientInfo() {

        return Flowable.<PatientsResponse>create(responseObservableEmitter -> {

            // If the session storage or its current patient details is null, no request is sent:
            // the stream emits neither a value nor an error and stays open.
            if (mSessionStorage != null && mSessionStorage.getCurrentPatientDetails() != null) {

                // The int id is turned into text, so 1234 becomes "1234". The same string is used
                // both for the request and for picking the logged user out of the response.
                final String DCCPatientId = Integer.toString(
                        mSessionStorage.getCurrentPatientDetails().getPatientId());
                patientsDataManager.getPatient(DCCPatientId, new ServiceCallback<PatientsResponse, NetworkError>() {
                    @Override
                    public void onPreExecute() {

                    }

                    @Override
                    public void onError(NetworkError error) {
                        Throwable throwable = new Throwable(error.getErrorMessage());
                        responseObservableEmitter.onError(throwable);
                    }

                    @Override
                    public void onSuccess(PatientsResponse patientsResponse) {
                        // The session is updated before onNext, so a subscriber reacting to this
                        // item already sees the newly stored mini-service patient.
                        mSessionStorage.setMiniServicePatient(patientsResponse.getLoggedUser(DCCPatientId));
                        responseObservableEmitter.onNext(patientsResponse);
                    }
                });
            }
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passes id and newFeature to the data manager unchanged. It emits the NewFeature returned by
     * the service, not the argument.
     */
    public @NotNull Flowable<NewFeature> updateFeatureViewed(final String id, final NewFeature newFeature) {

        return Flowable.<NewFeature>create(responseObservableEmitter -> {

            newFeaturesDataManager.updateFeatureViewed(
                    id,
                    newFeature,
                    new ServiceCallback<NewFeature, NetworkError>() {
                        @Override
                        public void onPreExecute() {

                        }
                        @Override
                        public void onError(NetworkError error) {
                            Throwable throwable = new Throwable(error.getErrorMessage());
                            responseObservableEmitter.onError(throwable);
                        }
                        @Override
                        public void onSuccess(NewFeature newFeature) {
                            responseObservableEmitter.onNext(newFeature);
                        }
                    });
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same flow as updateFeatureViewed, but only the numeric id is passed to the data manager.
     */
    public @NotNull Flowable<NewFeature> updateFeatureViewedById(int id) {

        return Flowable.<NewFeature>create(responseObservableEmitter -> {

            newFeaturesDataManager.updateFeatureViewedById(
                    id,
                    new ServiceCallback<NewFeature, NetworkError>() {
                        @Override
                        public void onPreExecute() {

                        }
                        @Override
                        public void onError(NetworkError error) {
                            Throwable throwable = new Throwable(error.getErrorMessage());
                            responseObservableEmitter.onError(throwable);
                        }
                        @Override
                        public void onSuccess(NewFeature newFeature) {
                            responseObservableEmitter.onNext(newFeature);
                        }
                    });
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
