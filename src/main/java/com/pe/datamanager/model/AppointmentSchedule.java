/*
 * Describes one scheduled session of an appointment, parsed by Gson and passed as a Parcel. Start
 * and end times stay as strings. ascendingComparator parses start dates through DateTimeUtil only
 * at comparison time, so each comparison parses both strings again. isExpired and isReady test the
 * numeric session status against ordinals of AppointmentData.SessionStatus, so they depend on that
 * enum's constant order. Every field is final, so an instance never changes after construction.
 */
package com.pe.datamanager.model;

import android.net.ParseException;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pe.utils.DateTimeUtil;

import java.util.Comparator;
import java.util.Date;

public class AppointmentSchedule implements Parcelable {

    /**
     * Orders two schedules by parsed start time. A schedule whose date stays null, for example
     * after a caught ParseException, sorts after any schedule that has a date, and two such
     * schedules compare equal. Example: if only the first has no date, the result is 1 and it goes
     * second; if only the second has none, the result is -1.
     */
    private static int compareByStartDate(AppointmentSchedule appointmentSchedule, AppointmentSchedule appointmentSchedule2) {
        Date startDate1 = null;
        Date startDate2 = null;
        try {
            startDate1 = DateTimeUtil.getLocalDateFromString(appointmentSchedule.getStartDate());
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        try {
            startDate2 = DateTimeUtil.getLocalDateFromString(appointmentSchedule2.getStartDate());
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        if (startDate1 == null || startDate2 == null) {
            return startDate1 == null ? (startDate2 == null ? 0 : 1) : -1;
        }
        // Long.compare avoids the overflow that subtracting two millisecond values and casting to
        // int could cause.
        return Long.compare(startDate1.getTime(), startDate2.getTime());
    }

    /**
     * Sorts earliest start first and places schedules without a usable start date at the end.
     */
    public static final Comparator<AppointmentSchedule> ascendingComparator = (appointmentSchedule, appointmentSchedule2) -> compareByStartDate(appointmentSchedule, appointmentSchedule2);

    @SerializedName("AppointmentScheduleId")
    private final int appointmentScheduleId;
    @SerializedName("AppointmentId")
    private final int appointmentId;
    @SerializedName("StartDate")
    private final String startDate;
    @SerializedName("EndDate")
    private final String endDate;
    @SerializedName("ScheduleSessionStatus")
    private final int scheduleSessionStatus;
    @SerializedName("IsAbleToJoin")
    private final boolean isAbleToJoin;
    @SerializedName("Reason")
    private final String reason;

    public AppointmentSchedule(final int appointmentScheduleId, final int appointmentId, final String startDate, final String endDate, final int scheduleSessionStatus, final boolean isAbleToJoin, final String reason) {
        this.appointmentScheduleId = appointmentScheduleId;
        this.appointmentId = appointmentId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.scheduleSessionStatus = scheduleSessionStatus;
        this.isAbleToJoin = isAbleToJoin;
        this.reason = reason;
    }

    /**
     * Reads in writeToParcel order. The boolean travels as a byte, and any nonzero value means
     * true.
     */
    protected AppointmentSchedule(Parcel in) {
        appointmentScheduleId = in.readInt();
        appointmentId = in.readInt();
        startDate = in.readString();
        endDate = in.readString();
        scheduleSessionStatus = in.readInt();
        isAbleToJoin = in.readByte() != 0;
        reason = in.readString();
    }

    public static final Creator<AppointmentSchedule> CREATOR = new Creator<AppointmentSchedule>() {
        @Override
        public AppointmentSchedule createFromParcel(Parcel in) {
            return new AppointmentSchedule(in);
        }

        @Override
        public AppointmentSchedule[] newArray(int size) {
            return new AppointmentSchedule[size];
        }
    };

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

    public int getScheduleSessionStatus() {
        return scheduleSessionStatus;
    }

    public String getStartDate() {
        return startDate;
    }

    public boolean isAbleToJoin() {
        return isAbleToJoin;
    }

    /**
     * Compares against an enum ordinal, so inserting or reordering SessionStatus constants changes
     * which stored number counts as expired.
     */
    public boolean isExpired() {
        return scheduleSessionStatus == AppointmentData.SessionStatus.EXPIRED.ordinal();
    }

    /**
     * Needs both the join flag and a status of ready-to-start or in-progress. Example: status
     * in-progress with isAbleToJoin false gives false.
     */
    public boolean isReady() {
        return isAbleToJoin && (scheduleSessionStatus == AppointmentData.SessionStatus.READY_TO_START.ordinal() || scheduleSessionStatus == AppointmentData.SessionStatus.IN_PROGRESS.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(appointmentScheduleId);
        dest.writeInt(appointmentId);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeInt(scheduleSessionStatus);
        // Parcel has no boolean write here, so the flag is stored as 1 or 0 to match readByte in
        // the Parcel constructor.
        dest.writeByte((byte) (isAbleToJoin ? 1 : 0));
        dest.writeString(reason);
    }
}
