/*
 * Holds one outage announcement: title, description, an active window given by start and end
 * dates, and a nested OutageDetails. Gson fills it from server JSON through the SerializedName
 * keys, and parseMock fills it from the bundled mock file. It can be written to and read from a
 * Parcel, with -1 standing for a null date. Instances compare by start date so lists of outages
 * can be sorted earliest first.
 */
package com.pe.datamanager.announcements.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pe.datamanager.mock.MockParser;
import com.pe.utils.AppLog;
import com.pe.utils.DateTimeUtil;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class Outage implements Parcelable, Comparable<Outage>, MockParser.IMockObject {

    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("startDate")
    private Date startDate;
    @SerializedName("endDate")
    private Date endDate;
    @SerializedName("details")
    private OutageDetails details;

    public Outage() {}

    /**
     * Reads fields in exactly the order writeToParcel writes them. A date whose millisecond value
     * is exactly -1 would come back as null, because -1 is the marker for a missing date.
     */
    protected Outage(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
        long tmpStartDate = in.readLong();
        this.startDate = tmpStartDate == -1 ? null : new Date(tmpStartDate);
        long tmpEndDate = in.readLong();
        this.endDate = tmpEndDate == -1 ? null : new Date(tmpEndDate);
        this.details = in.readParcelable(OutageDetails.class.getClassLoader());
    }

    public static final Creator<Outage> CREATOR = new Creator<Outage>() {
        @Override
        public Outage createFromParcel(Parcel in) {
            return new Outage(in);
        }

        @Override
        public Outage[] newArray(int size) {
            return new Outage[size];
        }
    };

    public String getDescription() {
        return description;
    }

    public OutageDetails getDetails() {
        return details;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public String getTitle() {
        return title;
    }

    /**
     * If any of the four top-level keys is missing, the error is logged and the method returns
     * early, so fields set before the missing key stay set and details stays null. A details
     * failure is logged separately and also leaves details null.
     */
    @Override
    public void parseMock(JSONObject object) {
        try {
            this.setTitle(object.getString("title"));
            this.setDescription(object.getString("description"));
            this.setStartDate(DateTimeUtil.getDateFromString(object.getString("startDate")));
            this.setEndDate(DateTimeUtil.getDateFromString(object.getString("endDate")));
        } catch (JSONException e) {
            e.printStackTrace();
            AppLog.e("Error parsing JSON in " + getClass().getSimpleName() + " class" + e.getMessage());
            return;
        }
        try {
            JSONObject jsonObject = object.getJSONObject("details");
            // Reflection creation needs OutageDetails to keep a public no-argument constructor;
            // otherwise the exception is caught below.
            OutageDetails details = OutageDetails.class.newInstance();
            details.parseMock(jsonObject);
            this.setDetails(details);
        } catch (Exception e) {
            e.printStackTrace();
            AppLog.e("Error parsing mock object :: " + e.getMessage());
        }
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetails(OutageDetails details) {
        this.details = details;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(description);
        // A null date is written as -1 so the reader can tell it apart from a real time.
        parcel.writeLong(this.startDate != null ? this.startDate.getTime() : -1);
        parcel.writeLong(this.endDate != null ? this.endDate.getTime() : -1);
        // writeParcelable records the class name with the contents, which is why the reader passes
        // the OutageDetails class loader.
        parcel.writeParcelable(this.details, i);
    }

    /**
     * Orders by start date, earliest first; a null start date on either side throws
     * NullPointerException.
     */
    @Override
    public int compareTo(@NotNull Outage outage) {
       return this.startDate.compareTo(outage.startDate);
    }
}
