/*
 * Models one appointment with its schedules, participants, type, intent and facility details,
 * filled by Gson from JSON and passed between Android components as a Parcelable. Schedule queries
 * parse each schedule's end date with DateTimeUtil, filter, sort with
 * AppointmentSchedule.ascendingComparator and pick one entry: either the first unfinished
 * schedule, or the best schedule on a given calendar day. isExpired and the CalendarItem
 * comparator build on the first of these. Participant lookups scan the participants list by id.
 * Equality and hashing use only appointmentId, and the Parcel constructor must read fields in the
 * order writeToParcel writes them.
 */
package com.pe.datamanager.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.google.gson.annotations.SerializedName;
import com.pe.R;
import com.pe.datamanager.calendar.models.CalendarItem;
import com.pe.utils.AppLog;
import com.pe.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class AppointmentData implements Parcelable {
    /**
     * Orders calendar items by the start of the schedule getMostRecentSchedule picks for each
     * item. Each item's appointment needs a schedule ending after now, because that schedule's
     * start date is read without a null check.
     */
    public static final Comparator<CalendarItem> ascendingComparator = (calendarItem, otherCalendarItem) -> compareByMostRecentStart(calendarItem, otherCalendarItem);

    /**
     * Sole input to equals and hashCode.
     */
    @SerializedName("AppointmentId")
    private int appointmentId;
    @SerializedName("AppointmentInformationId")
    private int appointmentInformationId;
    @SerializedName("CreatedByProviderId")
    private int createdByProviderId;
    @SerializedName("Description")
    private String description;
    @SerializedName("SessionStatus")
    private int sessionStatus;
    @SerializedName("ProviderFirstName")
    private String providerFirstName;
    @SerializedName("ProviderLastName")
    private String providerLastName;
    /**
     * Scanned in list order by getParticipantFromId, so it must be set before any participant
     * lookup.
     */
    @SerializedName("Participants")
    private List<AppointmentParticipantData> participants;
    @SerializedName("AppointmentIntent")
    private AppointmentIntent appointmentIntent;
    /**
     * Iterated without a null check by both getMostRecentSchedule overloads, isExpired and
     * isReady, so it must be set before they run.
     */
    @SerializedName("Schedules")
    private List<AppointmentSchedule> appointmentSchedules;
    @SerializedName("AppointmentType")
    private AppointmentTypeData appointmentType;
    @SerializedName("AppointmentTypeCategory")
    private AppointmentTypeCategory appointmentTypeCategory;
    @SerializedName("Title")
    private String title;
    @SerializedName("MaxParticipants")
    private int maxParticipants;
    @SerializedName("OpenSpots")
    private int openSpots;
    @SerializedName("HostDescription") private String hostDescription;
    @SerializedName("FacilityCreatedOn") private String facilityCreatedOn;

    /**
     * Only its presence matters here; together with cwowAppointmentLocation it decides
     * isCWOWAppointmentLocation.
     */
    @SerializedName("CwowAppointmentId")
    private String cwowAppointmentId;
    /**
     * Location code string that CWOWAppointmentLocationType.parse turns into a location kind.
     */
    @SerializedName("CwowAppointmentLocation")
    public String cwowAppointmentLocation;

    @SerializedName("FacilityInformation") private AppointmentFacilityInformation appointmentFacilityInformation;

    public AppointmentData() {}

    public static final Creator<AppointmentData> CREATOR = new Creator<AppointmentData>() {
        @Override
        public AppointmentData createFromParcel(Parcel in) {
            return new AppointmentData(in);
        }

        @Override
        public AppointmentData[] newArray(int size) {
            return new AppointmentData[size];
        }
    };

    /**
     * Keeps schedules whose end is after now, sorts a copy with
     * AppointmentSchedule.ascendingComparator and returns the first, or null when none remain.
     * Example: with ends at 09:00 and 15:00 and the time now 12:00, only the 15:00 schedule
     * survives and is returned.
     */
    public AppointmentSchedule getMostRecentSchedule() {
        List<AppointmentSchedule> futureAppointmentSchedules = new ArrayList<>();
        Date currentDate = new Date();
        for (AppointmentSchedule appointmentSchedule: appointmentSchedules) {
            Date appointmentEndDate = DateTimeUtil.getLocalDateFromString(appointmentSchedule.getEndDate());
            // The check is strict, so a schedule ending exactly now is dropped. Each end date must
            // parse to a non-null Date.
            if (appointmentEndDate.after(currentDate)) {
                futureAppointmentSchedules.add(appointmentSchedule);
            }
        }

        List<AppointmentSchedule> sortedSchedules = new ArrayList<>(futureAppointmentSchedules);
        sortedSchedules.sort(AppointmentSchedule.ascendingComparator);

        if (sortedSchedules.size() > 0) {
            return sortedSchedules.get(0);
        } else {
            return null;
        }
    }

    /**
     * Leaves type, category, title, counts, host description, facility creation value and facility
     * information at their defaults of null or 0.
     */
    public AppointmentData(int appointmentId, int appointmentInformationId, int createdByProviderId,
                           int sessionStatus, String description, String providerFirstName,
                           String providerLastName, List<AppointmentParticipantData> participants,
                           AppointmentIntent appointmentIntent,
                           List<AppointmentSchedule> appointmentSchedules,
                           String cwowAppointmentId, String cwowAppointmentLocation) {
        this.appointmentId = appointmentId;
        this.appointmentInformationId = appointmentInformationId;
        this.createdByProviderId = createdByProviderId;
        this.sessionStatus = sessionStatus;
        this.description = description;
        this.providerFirstName = providerFirstName;
        this.providerLastName = providerLastName;
        this.participants = participants;
        this.appointmentIntent = appointmentIntent;
        this.appointmentSchedules = appointmentSchedules;
        this.cwowAppointmentId = cwowAppointmentId;
        this.cwowAppointmentLocation = cwowAppointmentLocation;
    }

    /**
     * Read order differs from field declaration order: type and category come right after the two
     * ids. This must match writeToParcel exactly, so both sides change together.
     */
    protected AppointmentData(Parcel in) {
        appointmentId = in.readInt();
        appointmentInformationId = in.readInt();
        appointmentType = in.readParcelable(AppointmentTypeData.class.getClassLoader());
        appointmentTypeCategory = in.readParcelable(AppointmentTypeCategory.class.getClassLoader());
        createdByProviderId = in.readInt();
        description = in.readString();
        sessionStatus = in.readInt();
        providerFirstName = in.readString();
        providerLastName = in.readString();
        participants = in.createTypedArrayList(AppointmentParticipantData.CREATOR);
        appointmentIntent = in.readParcelable(AppointmentIntent.class.getClassLoader());
        appointmentSchedules = in.createTypedArrayList(AppointmentSchedule.CREATOR);
        title = in.readString();
        maxParticipants = in.readInt();
        openSpots = in.readInt();
        hostDescription = in.readString();
        facilityCreatedOn = in.readString();
        cwowAppointmentId = in.readString();
        cwowAppointmentLocation = in.readString();
        appointmentFacilityInformation = in.readParcelable(AppointmentFacilityInformation.class.getClassLoader());
    }

    /**
     * Picks a schedule on one calendar day. appointmentDate must be midnight of that day, built
     * through the same MM/dd/yyyy round trip, because matching uses Date.equals.
     */
    public AppointmentSchedule getMostRecentSchedule(Date appointmentDate) {

        List<AppointmentSchedule> sortedAppointmentSchedules = new ArrayList<>();
        Date currentDate = new Date();
        for (AppointmentSchedule appointmentSchedule: appointmentSchedules) {
            Date appointmentEndDate = DateTimeUtil.getLocalDateFromString(appointmentSchedule.getEndDate());
            // Formatting to MM/dd/yyyy and parsing back drops the time of day. For example, an end
            // at 14:30 on a day becomes that day's midnight and equals an appointmentDate for the
            // same day.
            Date formattedEndDate = DateTimeUtil.getDateFromString(DateTimeUtil.formatDate(appointmentEndDate,"MM/dd/yyyy"), "MM/dd/yyyy");

            if (formattedEndDate.equals(appointmentDate)) {
                sortedAppointmentSchedules.add(appointmentSchedule);
            }
        }

        List<AppointmentSchedule> futureSortedSchedules = new ArrayList<>(sortedAppointmentSchedules);
        futureSortedSchedules.sort(AppointmentSchedule.ascendingComparator);

        int listSize = futureSortedSchedules.size();

        if (listSize > 0) {
            // Today's midnight, built the same way, separates past days from today and later days.
            Date formattedCurrentDate = DateTimeUtil.getDateFromString(DateTimeUtil.formatDate(currentDate, "MM/dd/yyyy"),"MM/dd/yyyy");

            // For a day before today, every schedule is over, so the last one in sorted order is
            // returned.
            if (appointmentDate.before(formattedCurrentDate)) {
                int size = listSize-1;

                return futureSortedSchedules.get(size);
            } else {
                // For today or a later day, returns the first schedule whose end is not before
                // now, and returns the last one regardless. A non-empty list therefore never
                // yields null here. Example: sorted ends 10:00 and 16:00 with the time now 12:00
                // returns the 16:00 schedule; at 17:00 the 16:00 schedule is still returned as the
                // last.
                for (int i = 0; i < listSize; i++) {
                    if (i == listSize - 1) {
                        return futureSortedSchedules.get(i);
                    }
                    else {
                        Date appointmentEndDate = DateTimeUtil.getLocalDateFromString(futureSortedSchedules.get(i).getEndDate());
                        if (!appointmentEndDate.before(currentDate)) {
                            return futureSortedSchedules.get(i);
                        }
                    }
                }
            }
        }

        // Reached only when no schedule ends on appointmentDate.
        return null;
    }

    /**
     * Returns 1 when the first item starts later, -1 when it starts earlier and 0 for an equal start.
     * Also returns 0 when either start date is null. Both items must carry an appointment.
     */
    private static int compareByMostRecentStart(CalendarItem calendarItem, CalendarItem otherCalendarItem) {
        int compareValue = 0;
        // Uses each appointment's pick from getMostRecentSchedule, so items compare by what is
        // next for each appointment rather than by their first ever session.
        AppointmentSchedule calendarItemSchedule = calendarItem.getAppointment().getMostRecentSchedule();
        AppointmentSchedule otherCalendarItemSchedule = otherCalendarItem.getAppointment().getMostRecentSchedule();
        Date calendarItemStartDate = DateTimeUtil.getLocalDateFromString(calendarItemSchedule.getStartDate());
        Date otherCalendarItemStartDate = DateTimeUtil.getLocalDateFromString(otherCalendarItemSchedule.getStartDate());
        if (calendarItemStartDate != null && otherCalendarItemStartDate != null) {
            long calendarItemStartDateTime = calendarItemStartDate.getTime();
            long otherCalendarItemStartDateTime = otherCalendarItemStartDate.getTime();
            // Long.compare gives the sign directly, avoiding the overflow that subtracting
            // millisecond values and casting to int could cause.
            compareValue = Long.compare(calendarItemStartDateTime, otherCalendarItemStartDateTime);
        }

        return compareValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two instances are equal when their appointmentId matches, even if every other field differs;
     * this agrees with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AppointmentData that = (AppointmentData) o;
        return appointmentId == that.appointmentId;
    }

    public AppointmentFacilityInformation getAppointmentFacilityInformation() {
        return appointmentFacilityInformation;
    }

    public int getAppointmentId() {
        return appointmentId;
    }

    public int getAppointmentInformationId() {
        return appointmentInformationId;
    }

    public AppointmentIntent getAppointmentIntent() {
        return appointmentIntent;
    }

    public List<AppointmentSchedule> getAppointmentSchedules() {
        return appointmentSchedules;
    }

    public AppointmentTypeData getAppointmentType() {
        return appointmentType;
    }

    public AppointmentTypeCategory getAppointmentTypeCategory() {
        return appointmentTypeCategory;
    }

    public int getCreatedByProviderId() {
        return createdByProviderId;
    }

    public String getDescription() {
        return description;
    }

    public String getFacilityCreatedOn() {
        return facilityCreatedOn;
    }

    /**
     * Uses the telehealth label when cwowAppointmentId is null or either CWOW field is empty. A
     * non-empty but unknown location code goes through parse to OTHERS rather than to the
     * telehealth fallback. Example: location "2" gives the off-site string.
     */
    @StringRes
    public int getFormattedTitleResourceId() {
        CWOWAppointmentLocationType type = null;

        if (cwowAppointmentId != null) {
            if (isCWOWAppointmentLocation()) {
                type = CWOWAppointmentLocationType.parse(cwowAppointmentLocation);
            }
        }

        return (type != null ? type : CWOWAppointmentLocationType.TELEHEALTH_DCC).getNameResourceId();
    }

    public String getHostDescription() {
        return hostDescription;
    }

    public int getMaxParticipants() {
        return maxParticipants;
    }

    public int getOpenSpots() {
        return openSpots;
    }

    /**
     * Returns the first participant whose getId equals the argument, or null when none matches or
     * the list is empty.
     */
    public AppointmentParticipantData getParticipantFromId(int participantId) {
        for (AppointmentParticipantData participant: participants) {
            if (participant.getId() == participantId) {
                return participant;
            }
        }
        return null;
    }

    /**
     * Matches the given id against participant getId and returns that participant's appointment
     * participant id, or -1 when no participant matches.
     */
    public int getParticipantIdFromPatientId(int patientId) {
        AppointmentParticipantData appointmentParticipant = getParticipantFromId(patientId);
        int participantId = -1;
        if (appointmentParticipant != null) {
            participantId = appointmentParticipant.getAppointmentParticipantId();
        }
        return participantId;
    }

    public List<AppointmentParticipantData> getParticipants() {
        return participants;
    }

    public String getProviderFirstName() {
        return providerFirstName;
    }

    public String getProviderLastName() {
        return providerLastName;
    }

    public int getSessionStatus() {
        return sessionStatus;
    }

    /**
     * Returns -1 when no participant has the given id, so callers can tell a missing participant
     * from a real status.
     */
    public int getStatusFromParticipantId(int participantId) {
        AppointmentParticipantData appointmentParticipant = getParticipantFromId(participantId);
        int status = -1;
        if (appointmentParticipant != null) {
            status = appointmentParticipant.getStatus();
        }
        return status;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns appointmentId as the hash, consistent with equals because both use only that field.
     */
    @Override
    public int hashCode() {
        return appointmentId;
    }

    /**
     * Both CWOW fields must be non-null and non-empty.
     */
    public boolean isCWOWAppointmentLocation() {
        return !TextUtils.isEmpty(cwowAppointmentId)
                && !TextUtils.isEmpty(cwowAppointmentLocation);
    }

    /**
     * True only for location code "0". parse runs only after isCWOWAppointmentLocation passes, so
     * it never receives null or an empty string here.
     */
    public boolean isCWOWAppointmentLocationAllowedToJoinCall() {
        return isCWOWAppointmentLocation()
                && CWOWAppointmentLocationType.parse(cwowAppointmentLocation)
                == CWOWAppointmentLocationType.TELEHEALTH_DCC;
    }

    /**
     * An appointment with no schedule ending after now counts as expired without asking any
     * schedule; otherwise the chosen schedule decides.
     */
    public boolean isExpired() {
        AppointmentSchedule appointmentSchedule = getMostRecentSchedule();
        return appointmentSchedule == null || appointmentSchedule.isExpired();
    }

    /**
     * Stops at the first schedule that reports ready; an empty list gives false.
     */
    public boolean isReady() {
        for (AppointmentSchedule appointmentSchedule: appointmentSchedules) {
            if (appointmentSchedule.isReady()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null type gives false.
     */
    public boolean isVirtualSupportGroup() {
        AppointmentTypeData appointmentType = this.appointmentType;
        return appointmentType != null && appointmentType.getAppointmentTypeId() == 5;
    }

    public void setAppointmentFacilityInformation(AppointmentFacilityInformation appointmentFacilityInformation) {
        this.appointmentFacilityInformation = appointmentFacilityInformation;
    }

    public void setAppointmentId(int appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setAppointmentInformationId(int appointmentInformationId) {
        this.appointmentInformationId = appointmentInformationId;
    }

    public void setAppointmentIntent(AppointmentIntent appointmentIntent) {
        this.appointmentIntent = appointmentIntent;
    }

    public void setAppointmentSchedules(List<AppointmentSchedule> appointmentSchedules) {
        this.appointmentSchedules = appointmentSchedules;
    }

    public void setAppointmentType(AppointmentTypeData appointmentType) {
        this.appointmentType = appointmentType;
    }

    public void setAppointmentTypeCategory(AppointmentTypeCategory appointmentTypeCategory) {
        this.appointmentTypeCategory = appointmentTypeCategory;
    }

    public void setCreatedByProviderId(int createdByProviderId) {
        this.createdByProviderId = createdByProviderId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFacilityCreatedOn(String facilityCreatedOn) {
        this.facilityCreatedOn = facilityCreatedOn;
    }

    public void setHostDescription(String hostDescription) {
        this.hostDescription = hostDescription;
    }

    public void setMaxParticipants(int maxParticipants) {
        this.maxParticipants = maxParticipants;
    }

    public void setOpenSpots(int openSpots) {
        this.openSpots = openSpots;
    }

    public void setParticipants(List<AppointmentParticipantData> participants) {
        this.participants = participants;
    }

    public void setProviderFirstName(String providerFirstName) {
        this.providerFirstName = providerFirstName;
    }

    public void setProviderLastName(String providerLastName) {
        this.providerLastName = providerLastName;
    }

    public void setSessionStatus(int sessionStatus) {
        this.sessionStatus = sessionStatus;
    }

    /**
     * Does nothing when no participant has the given id.
     */
    public void setStatusFromParticipantId(int participantId, int status) {
        AppointmentParticipantData appointmentParticipant = getParticipantFromId(participantId);
        if (appointmentParticipant != null) {
            appointmentParticipant.setStatus(status);
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Mirrors the Parcel constructor's order. writeTypedList writes a null list as a marker that
     * createTypedArrayList reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(appointmentId);
        dest.writeInt(appointmentInformationId);
        dest.writeParcelable(appointmentType, flags);
        dest.writeParcelable(appointmentTypeCategory, flags);
        dest.writeInt(createdByProviderId);
        dest.writeString(description);
        dest.writeInt(sessionStatus);
        dest.writeString(providerFirstName);
        dest.writeString(providerLastName);
        dest.writeTypedList(participants);
        dest.writeParcelable(appointmentIntent, flags);
        dest.writeTypedList(appointmentSchedules);
        dest.writeString(title);
        dest.writeInt(maxParticipants);
        dest.writeInt(openSpots);
        dest.writeString(hostDescription);
        dest.writeString(facilityCreatedOn);
        dest.writeString(cwowAppointmentId);
        dest.writeString(cwowAppointmentLocation);
        dest.writeParcelable(appointmentFacilityInformation, flags);
    }

    /**
     * Pairs each participant status with an int code returned by getValue.
     */
    public enum AppointmentStatus {
        PENDING(0),
        ACCEPTED(1),
        DECLINED(2);

        private static final int PENDING_VALUE = 0;
        private static final int ACCEPTED_VALUE = 1;
        private static final int DECLINED_VALUE = 2;
        private final int value;

        AppointmentStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum  SessionStatus {
        UPCOMING,
        EXPIRED,
        IN_PROGRESS,
        READY_TO_START
    }

    /**
     * Maps the string codes held in cwowAppointmentLocation to location kinds and their display
     * string resources.
     */
    public enum CWOWAppointmentLocationType {
        TELEHEALTH_DCC("0"),
        CLINIC("1"),
        OFF_SIDE("2"),
        PHONE("3"),
        OTHERS("4");

        private static final String TELEHEALTH_DCC_VALUE = "0";
        private static final String CLINIC_VALUE = "1";
        private static final String OFF_SITE_VALUE = "2";
        private static final String PHONE_VALUE = "3";
        private static final String OTHERS_VALUE = "4";
        private final String value;

        CWOWAppointmentLocationType(String value) {
            this.value = value;
        }

        /**
         * A switch on a String throws NullPointerException for null, so callers pass a non-empty
         * value. Any code other than "0" to "3", including "4", goes to the default branch, which
         * logs an error and returns OTHERS.
         */
        public static CWOWAppointmentLocationType parse(String value) {
            switch (value) {
                case TELEHEALTH_DCC_VALUE:
                    return CWOWAppointmentLocationType.TELEHEALTH_DCC;
                case CLINIC_VALUE:
                    return CWOWAppointmentLocationType.CLINIC;
                case OFF_SITE_VALUE:
                    return CWOWAppointmentLocationType.OFF_SIDE;
                case PHONE_VALUE:
                    return CWOWAppointmentLocationType.PHONE;
                default:
                    AppLog.e("No valid CWOWAppointmentLocationType parse value: " + value);
                    return CWOWAppointmentLocationType.OTHERS;
            }
        }

        /**
         * The default branch covers OTHERS and gives the others label.
         */
        @StringRes
        public int getNameResourceId() {
            switch (this) {
                case TELEHEALTH_DCC:
                    return R.string.CWOWTelehealthDCCLocation;
                case CLINIC:
                    return R.string.CWOWClinicLocation;
                case OFF_SIDE:
                    return R.string.CWOWOffSiteLocation;
                case PHONE:
                    return R.string.CWOWPhoneLocation;
                default:
                    return R.string.CWOWOthersLocation;
            }
        }

        public String getValue() {
            return value;
        }
    }
}
