/*
 * Holds one reminder as the server returns it, with Gson mapping each JSON key named in
 * @SerializedName onto a field, plus nested resource and category records. A reminder can pass
 * between Android components as a Parcel, where the constructor taking a Parcel must read fields
 * in exactly the order writeToParcel writes them, or it can go through Java serialization.
 * Identity is the reminder id alone, since equals and hashCode ignore every other field. The
 * numeric type id is turned into a REMINDER_TYPES constant by its position in the enum.
 */
package com.pe.datamanager.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Reminder implements Parcelable, Serializable{


    /**
     * Order matters here: getReminderType maps type id 1 to the first constant, 2 to the second
     * and so on, so inserting or reordering constants changes how every server type id is read.
     */
    public enum REMINDER_TYPES {
       MEDICATIONS, LABS, APPOINTMENT, SELF_CARE, RESOURCE, NUTRITION, SUPPLIES
    }

    @SerializedName("ReminderId")
    private int mReminderId;
    @SerializedName("ReminderSeriesId")
    private int mRemiderSeriesId;
    @SerializedName("ReminderTypeId")
    private int mReminderTypeId;
    @SerializedName("Name")
    private String mName;
    @SerializedName("Description")
    private String mDescription;
    @SerializedName("DueDate")
    private String mDueDate;
    @SerializedName("IsClinicianCreated")
    private boolean mIsClinicianCreated;
    @SerializedName("IsCompleted")
    private boolean mIsCompleted;
    @SerializedName("IsRecurring")
    private boolean mRecurring;
    @SerializedName("IsFlagged")
    private boolean mFlagged;
    @SerializedName("RecurrenceType")
    private String mRecurrenceType;
    @SerializedName("RecurringMonthlyDay")
    private int mRecurringMonthlyDay;
    @SerializedName("RecurringWeekDays")
    private String mRecurringWeekDays;
    @SerializedName("DueDates")
    private List<String> mDueDates;
    @SerializedName("StartDate")
    private Date mStartDate;
    @SerializedName("EndDate")
    private Date mEndDate;
    @SerializedName("TimeZoneName")
    private String mTimeZoneName;
    @SerializedName("ViewedOn")
    private String mViewedOn;
    @SerializedName("MIMEType")
    private String mMimeType;

    /**
     * Nested record set by Gson or by setResource; like mDueDates it does not cross a Parcel and
     * is null after unparceling.
     */
    @SerializedName("Resource")
    private Resource mResource;
    /**
     * No-argument constructor for building a reminder by hand; Gson also uses it and then fills
     * fields from JSON.
     */
    public Reminder() {
        super();
    }

    /**
     * Reads values in the same sequence writeToParcel writes them, because a Parcel is positional:
     * ints, strings and booleans stored as bytes carry no names. Adding a field means adding it at
     * the same place in both methods, or every later value shifts.
     */
    protected Reminder(Parcel in) {
        mReminderId = in.readInt();
        mRemiderSeriesId = in.readInt();
        mName = in.readString();
        mReminderTypeId = in.readInt();
        mDescription = in.readString();
        mRecurrenceType = in.readString();
        mRecurringWeekDays = in.readString();
        mFlagged = in.readByte() != 0;
        mIsCompleted = in.readByte() != 0;
        mIsClinicianCreated = in.readByte() != 0;
        mDueDate = in.readString();
        mRecurring = in.readByte() != 0;
        mTimeZoneName = in.readString();
        mViewedOn = in.readString();
        mMimeType = in.readString();
        mRecurringMonthlyDay = in.readInt();
        // Dates are parceled as epoch millis, 0 meaning no date
        long lTime = in.readLong();
        // Only a positive value becomes a Date, so a start or end at or before the epoch also
        // reads back as null.
        if (lTime > 0) {
            mStartDate = new Date(lTime);
        }
        lTime = in.readLong();
        if (lTime > 0) {
            mEndDate = new Date(lTime);
        }
    }

    /**
     * Android finds this factory through the public static field named CREATOR when it unparcels a
     * Reminder or an array of them.
     */
    public static final Creator<Reminder> CREATOR = new Creator<Reminder>() {
        @Override
        public Reminder createFromParcel(Parcel in) {
            return new Reminder(in);
        }

        @Override
        public Reminder[] newArray(int size) {
            return new Reminder[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    /**
     * Two reminders are equal when their ids match, even if name, dates or completion state
     * differ; two copies of reminder 42 fetched at different times compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Reminder reminder = (Reminder) o;

        return mReminderId == reminder.mReminderId;
    }


    public String getDescription() {
        return mDescription;
    }

    public String getDueDate() {
        return mDueDate;
    }

    public List<String> getDueDates() {
        return mDueDates;
    }
    public Date getEndDate() {
        return mEndDate;
    }

    public String getMimeType() {
        return mMimeType;
    }

    public String getName() {
        return mName;
    }

    public String getRecurrenceType() {
        return mRecurrenceType;
    }

    public int getRecurringMonthlyDay() {
        return mRecurringMonthlyDay;
    }

    public String getRecurringWeekDays() {
        return mRecurringWeekDays;
    }

    public int getRemiderSeriesId() {
        return mRemiderSeriesId;
    }

    public int getReminderId() {
        return mReminderId;
    }


    public REMINDER_TYPES getReminderType(){
        // Maps ids 1 through the enum size onto constants by position: id 1 gives MEDICATIONS, id
        // 7 gives SUPPLIES. Any other id, such as 0, a negative value or 8, falls back to
        // RESOURCE.
        return (mReminderTypeId > 0 && mReminderTypeId <= REMINDER_TYPES.values().length?REMINDER_TYPES.values()[mReminderTypeId-1]:REMINDER_TYPES.RESOURCE);
    }

    public int getReminderTypeId() {
        return mReminderTypeId;
    }

    public Resource getResource() {
        return mResource;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public String getTimeZoneName() {
        return mTimeZoneName;
    }

    public String getViewedOn() {
        return mViewedOn;
    }

    /**
     * Returns the id itself, which keeps hashCode consistent with equals; a reminder used as a
     * hash key keeps its place only while its id is unchanged.
     */
    @Override
    public int hashCode() {
        return mReminderId;
    }

    public boolean isClinicianCreated() {
        return mIsClinicianCreated;
    }

    public boolean isCompleted() {
        return mIsCompleted;
    }

    public boolean isFlagged() {
        return mFlagged;
    }

    public boolean isRecurring() {
        return mRecurring;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setDueDate(String dueDate) {
        mDueDate = dueDate;
    }

    public void setEndDate(Date endDate) {
        mEndDate = endDate;
    }

    public void setFlagged(boolean flagged) {
        mFlagged = flagged;
    }

    public void setIsClinicianCreated(boolean isClinicianCreated) {
        mIsClinicianCreated = isClinicianCreated;
    }

    public void setIsCompleted(boolean isCompleted) {
        mIsCompleted = isCompleted;
    }

    public void setMimeType(String mimeType) {
        mMimeType = mimeType;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setRecurrenceType(String recurrenceType) {
        mRecurrenceType = recurrenceType;
    }

    public void setRecurring(boolean recurring) {
        mRecurring = recurring;
    }

    public void setRecurringMonthlyDay(int recurringMonthlyDay) {
        mRecurringMonthlyDay = recurringMonthlyDay;
    }

    public void setRecurringWeekDays(String recurringWeekDays) {
        mRecurringWeekDays = recurringWeekDays;
    }

    public void setRemiderSeriesId(int remiderSeriesId) {
        mRemiderSeriesId = remiderSeriesId;
    }

    public void setReminderId(int reminderId) {
        mReminderId = reminderId;
    }

    public void setReminderTypeId(int reminderTypeId) {
        mReminderTypeId = reminderTypeId;
    }

    public void setResource(Resource resource) {
        mResource = resource;
    }

    public void setStartDate(Date startDate) {
        mStartDate = startDate;
    }

    public void setTimeZoneName(String timeZoneName) {
        mTimeZoneName = timeZoneName;
    }

    public void setViewedOn(String viewedOn) {
        mViewedOn = viewedOn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mReminderId);
        dest.writeInt(mRemiderSeriesId);
        dest.writeString(mName);
        dest.writeInt(mReminderTypeId);
        dest.writeString(mDescription);
        dest.writeString(mRecurrenceType);
        dest.writeString(mRecurringWeekDays);
        dest.writeByte((byte) (mFlagged ? 1 : 0));
        dest.writeByte((byte) (mIsCompleted ? 1 : 0));
        dest.writeByte((byte) (mIsClinicianCreated ? 1 : 0));
        dest.writeString(mDueDate);
        dest.writeByte((byte) (mRecurring ? 1 : 0));
        dest.writeString(mTimeZoneName);
        dest.writeString(mViewedOn);
        dest.writeString(mMimeType);
        dest.writeInt(mRecurringMonthlyDay);

        // A null date is written as 0, which the Parcel constructor turns back into null.
        dest.writeLong(mStartDate!=null?mStartDate.getTime():0);
        dest.writeLong(mEndDate!=null?mEndDate.getTime():0);
    }

    /**
     * Nested resource record filled only by Gson. It is Serializable but not Parcelable.
     */
    public static class Resource implements Serializable {

        @SerializedName("ResourceId")
        private int mResourceId;
        @SerializedName("ResourceCategoryId")
        private int mResourceCategoryId;
        @SerializedName("Name")
        private String mName;
        @SerializedName("Description")
        private String mDescription;
        @SerializedName("Url")
        private String mUrl;
        @SerializedName("MimeType")
        private String mMimeType;
        /**
         * Boxed types leave FileSize, IsCustomResource and IsActive null when the JSON omits them,
         * so callers of the matching getters must check for null before unboxing.
         */
        @SerializedName("FileSize")
        private Integer mFileSize;
        @SerializedName("IsCustomResource")
        private Boolean mIsCustomResource;
        @SerializedName("IsActive")
        private Boolean mIsActive;
        @SerializedName("CreatedOn")
        private Date mCreatedOn;
        @SerializedName("UpdatedOn")
        private Date mUpdatedOn;
        @SerializedName("ResourceCategory")
        private ResourceCategory mResourceCategory;

        public Boolean getActive() {
            return mIsActive;
        }

        public Date getCreatedOn() {
            return mCreatedOn;
        }

        public Boolean getCustomResource() {
            return mIsCustomResource;
        }

        public String getDescription() {
            return mDescription;
        }

        public Integer getFileSize() {
            return mFileSize;
        }

        public String getMimeType() {
            return mMimeType;
        }

        public String getName() {
            return mName;
        }

        public ResourceCategory getResourceCategory() {
            return mResourceCategory;
        }

        public int getResourceCategoryId() {
            return mResourceCategoryId;
        }

        public int getResourceId() {
            return mResourceId;
        }

        public Date getUpdatedOn() {
            return mUpdatedOn;
        }

        public String getUrl() {
            return mUrl;
        }

        public void setActive(Boolean active) {
            mIsActive = active;
        }

        public void setCreatedOn(Date createdOn) {
            mCreatedOn = createdOn;
        }

        public void setCustomResource(Boolean customResource) {
            mIsCustomResource = customResource;
        }

        public void setDescription(String description) {
            mDescription = description;
        }

        public void setFileSize(Integer fileSize) {
            mFileSize = fileSize;
        }

        public void setMimeType(String mimeType) {
            mMimeType = mimeType;
        }

        public void setName(String name) {
            mName = name;
        }

        public void setResourceCategory(ResourceCategory resourceCategory) {
            mResourceCategory = resourceCategory;
        }

        public void setResourceCategoryId(int resourceCategoryId) {
            mResourceCategoryId = resourceCategoryId;
        }

        public void setResourceId(int resourceId) {
            mResourceId = resourceId;
        }

        public void setUpdatedOn(Date updatedOn) {
            mUpdatedOn = updatedOn;
        }

        public void setUrl(String url) {
            mUrl = url;
        }
    }

    /**
     * Category record nested inside a resource; it is Serializable like its parent so a Resource
     * holding one can be serialized.
     */
    public static class ResourceCategory implements Serializable {

        @SerializedName("ResourceCategoryId")
        private int mResourceCategoryId;
        @SerializedName("CategoryName")
        private String mCategoryName;
        /**
         * IsStandard and IsActive are held as ints rather than booleans, so Gson expects numeric
         * JSON values for them, and absent keys read as 0.
         */
        @SerializedName("IsStandard")
        private int mIsStandard;
        @SerializedName("IsActive")
        private int mIsActive;

        public String getCategoryName() {
            return mCategoryName;
        }

        public int getIsActive() {
            return mIsActive;
        }

        public int getIsStandard() {
            return mIsStandard;
        }

        public int getResourceCategoryId() {
            return mResourceCategoryId;
        }

        public void setCategoryName(String categoryName) {
            mCategoryName = categoryName;
        }

        public void setIsActive(int isActive) {
            mIsActive = isActive;
        }

        public void setIsStandard(int isStandard) {
            mIsStandard = isStandard;
        }

        public void setResourceCategoryId(int resourceCategoryId) {
            mResourceCategoryId = resourceCategoryId;
        }
    }

}
