/*
 * One session of an appointment, built either by Gson from JSON or from an Android Parcel, and
 * unchanged afterwards since every field is final. writeToParcel and the Parcel constructor must
 * use the same field order, and isReady reduces the session status and join flag to the single
 * check that AppointmentResults.isReady loops over.
 */
package com.pe.datamanager.miniservices.appointments.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pe.datamanager.model.AppointmentData;

import java.io.Serializable;

public class VirtualSupportGroupSchedule implements Parcelable, Serializable {

    @SerializedName("appointmentScheduleId")
    private final int appointmentScheduleId;

    @SerializedName("appointmentId")
    private final int appointmentId;

    @SerializedName("startDate")
    private final String startDate;

    @SerializedName("endDate")
    private final String endDate;

    @SerializedName("scheduleSessionStatus")
    private final int scheduleSessionStatus;

    @SerializedName("isAbleToJoin")
    private final boolean isAbleToJoin;

    @SerializedName("reason")
    private final String reason;

    /**
     * Reads fields in exactly the order writeToParcel writes them; swapping two reads of the same
     * type, such as the two leading ints, would silently misassign values.
     */
    protected VirtualSupportGroupSchedule(Parcel in) {
        appointmentScheduleId = in.readInt();
        appointmentId = in.readInt();
        startDate = in.readString();
        endDate = in.readString();
        scheduleSessionStatus = in.readInt();
        // The flag travels as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        isAbleToJoin = in.readByte() != 0;
        reason = in.readString();
    }

    public static final Creator<VirtualSupportGroupSchedule> CREATOR = new Creator<VirtualSupportGroupSchedule>() {
        @Override
        public VirtualSupportGroupSchedule createFromParcel(Parcel in) {
            return new VirtualSupportGroupSchedule(in);
        }

        @Override
        public VirtualSupportGroupSchedule[] newArray(int size) {
            return new VirtualSupportGroupSchedule[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getAppointmentId() {
        return appointmentId;
    }

    public int getAppointmentScheduleId() {
        return appointmentScheduleId;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getReason() {
        return reason;
    }

    public String getStartDate() {
        return startDate;
    }

    public boolean isAbleToJoin() {
        return isAbleToJoin;
    }

    /**
     * Needs both the join flag and a status equal to the ordinal of READY_TO_START or IN_PROGRESS,
     * so the server's numeric status must follow the declaration order of
     * AppointmentData.SessionStatus; reordering that enum changes this result.
     */
    public boolean isReady() {
        return isAbleToJoin() &&
                (scheduleSessionStatus == AppointmentData.SessionStatus.READY_TO_START.ordinal() ||
                scheduleSessionStatus == AppointmentData.SessionStatus.IN_PROGRESS.ordinal());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(appointmentScheduleId);
        dest.writeInt(appointmentId);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeInt(scheduleSessionStatus);
        dest.writeByte((byte) (isAbleToJoin ? 1 : 0));
        dest.writeString(reason);
    }
}
