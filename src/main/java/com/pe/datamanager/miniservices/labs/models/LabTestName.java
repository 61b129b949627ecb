/*
 * Holds one lab test's numeric id, name and a third string id, filled either from a mock JSON
 * object through parseMock or by Gson through the serialized names, and carried between Android
 * components as a Parcelable. Parcel writing and reading must keep the same field order.
 */
package com.pe.datamanager.miniservices.labs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pe.datamanager.mock.MockParser;
import com.pe.utils.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class LabTestName implements Parcelable, MockParser.IMockObject {

    @SerializedName("testId")
    private Integer testId;

    @SerializedName("name")
    private String name;

    @SerializedName("denodoTestId")
    private String denodoTestId;

    public LabTestName() {}

    /**
     * Mirrors writeToParcel's order: int id, then name, then the third string; readInt's value is
     * boxed into the Integer field.
     */
    private LabTestName(Parcel in) {
        testId = in.readInt();
        name = in.readString();
        denodoTestId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDenodoTestId() {
        return denodoTestId;
    }

    public String getName() {
        return name;
    }

    public Integer getTestId() {
        return testId;
    }

    /**
     * Fields are set one by one, so a missing or wrongly typed key stops at that step: earlier
     * fields keep their new values, later ones stay as they were, and the error is only logged.
     */
    @Override
    public void parseMock(JSONObject data) {
        try {
            setTestId(data.getInt("testId"));
            setName(data.getString("name"));
            setDenodoTestId(data.getString("denodoTestId"));

        } catch (JSONException e) {
            e.printStackTrace();
            AppLog.e("Error parsing JSON in " + getClass().getSimpleName() + " class" + e.getMessage());
        }
    }

    @SuppressWarnings("WeakerAccess")
    public void setDenodoTestId(String denodoTestId) {
        this.denodoTestId = denodoTestId;
    }

    @SuppressWarnings("WeakerAccess")
    public void setName(String name) {
        this.name = name;
    }

    @SuppressWarnings("WeakerAccess")
    public void setTestId(Integer testId) {
        this.testId = testId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(testId);
        dest.writeString(name);
        dest.writeString(denodoTestId);
    }

    public static final Creator<LabTestName> CREATOR = new Creator<LabTestName>() {
        @Override
        public LabTestName createFromParcel(Parcel in) {
            return new LabTestName(in);
        }

        @Override
        public LabTestName[] newArray(int size) {
            return new LabTestName[size];
        }
    };
}
