/*
 * Carries one network report for an appointment video session. It holds appointment, facility,
 * session and connection identifiers, whether the user joined, intent and error text, and audio
 * and video bandwidth and videoPackageLoss-style loss values. Every field is public final and set
 * once by the constructor. Boxed types let the unannotated values be null when they are not known.
 * The @NotNull parameters mark the values callers are expected to supply.
 */
package com.pe.datamanager.model;

import org.jetbrains.annotations.NotNull;

public class TokBoxNetworkData {

    public final Integer appointmentId;
    public final Integer facilityId;
    public final String sessionId;
    public final Integer appointmentType;
    public final Boolean isJoined;
    public final Integer networkConnectionType;
    public final String appointmentIntent;
    public final String errorReason;
    public final Double videoBandwidth;
    public final Double videoPackageLoss;
    public final Double audioBandwidth;
    public final Double audioPackageLoss;

    public TokBoxNetworkData( @NotNull Integer appointmentId, @NotNull Integer facilityId, @NotNull String sessionId,
                              @NotNull Integer appointmentType, Boolean isJoined, @NotNull Integer networkConnectionType,
                              String appointmentIntent, String errorReason, Double videoBandwidth,
                              Double videoPackageLoss, Double audioBandwidth, Double audioPackageLoss ) {
        this.appointmentId = appointmentId;
        this.facilityId = facilityId;
        this.sessionId = sessionId;
        this.appointmentType = appointmentType;
        this.isJoined = isJoined;
        this.networkConnectionType = networkConnectionType;
        this.appointmentIntent = appointmentIntent;
        this.errorReason = errorReason;
        this.videoBandwidth = videoBandwidth;
        this.videoPackageLoss = videoPackageLoss;
        this.audioBandwidth = audioBandwidth;
        this.audioPackageLoss = audioPackageLoss;
    }
}
