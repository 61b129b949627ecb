/*
 * Mutable patient setting with an id, a name and a value. Gson can fill it, Android can parcel it,
 * and parseMock can fill it from a mock JSON object. getType maps the name to a UserSettingType
 * through UserSettingType.parse.
 */
package com.pe.datamanager.miniservices.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pe.datamanager.mock.MockParser;
import com.pe.utils.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class Setting implements Parcelable, MockParser.IMockObject {

    @SerializedName("patientSettingId")
    private String patientSettingId;
    @SerializedName("name")
    private String name;
    @SerializedName("value")
    private String value;

    public Setting() {
    }

    public String getName() {
        return name;
    }

    public String getPatientSettingId() {
        return patientSettingId;
    }

    /**
     * The name is parsed again on each call. A null name makes the String switch in parse throw
     * NullPointerException, and an unknown name gives UNDEFINED.
     */
    public UserSettingType getType() {
        return UserSettingType.parse(getName());
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPatientSettingId(String patientSettingId) {
        this.patientSettingId = patientSettingId;
    }

    public void setValue(String value) {
        this.value = value;
    }


    /**
     * Field order must match writeToParcel: id, name, value.
     */
    protected Setting(Parcel in) {
        patientSettingId = in.readString();
        name = in.readString();
        value = in.readString();
    }

    public static final Creator<Setting> CREATOR = new Creator<Setting>() {
        @Override
        public Setting createFromParcel(Parcel in) {
            return new Setting(in);
        }

        @Override
        public Setting[] newArray(int size) {
            return new Setting[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(patientSettingId);
        dest.writeString(name);
        dest.writeString(value);
    }

    @Override
    public void parseMock(JSONObject obj) {
        // getString throws JSONException for a missing key, so fields set before the failing key
        // keep their new values and later ones stay unchanged. The error is logged and not
        // rethrown.
        try {
            this.setPatientSettingId(obj.getString("patientSettingId"));
            this.setName(obj.getString("name"));
            this.setValue(obj.getString("value"));
        } catch (JSONException e) {
            e.printStackTrace();
            AppLog.e("Error parsing JSON in " + this.getClass().getSimpleName() + " class" + e.getMessage());
        }
    }

    /**
     * Each constant carries the name string used to match Setting.getName().
     */
    public enum UserSettingType {
        PATIENT_TYPE("patientType"),
        TREATMENTS_ENABLE("enabled"),
        TREATMENTS_HOLD("hold"),
        TREATMENT_TYPE("treatmentType"),
        WEIGHT_UNITS("weightUnits"),
        UNDEFINED("undefined");

        /**
         * The case labels in parse must be compile-time constants, so the constructor strings are
         * repeated here and both copies must be kept in step.
         */
        private static final String PATIENT_TYPE_VALUE = "patientType";
        private static final String TREATMENTS_ENABLE_VALUE = "enabled";
        private static final String TREATMENTS_HOLD_VALUE = "hold";
        private static final String TREATMENT_TYPE_VALUE = "treatmentType";
        private static final String WEIGHT_UNITS_VALUE = "weightUnits";
        private static final String UNDEFINED_VALUE = "undefined";
        private final String value;

        UserSettingType(String value) {
            this.value = value;
        }

        /**
         * For example, "hold" returns TREATMENTS_HOLD. "undefined" has no case, so it falls to
         * default, logs an error and returns UNDEFINED.
         */
        public static UserSettingType parse(final String value) {
            switch (value) {
                case PATIENT_TYPE_VALUE:
                    return PATIENT_TYPE;
                case TREATMENTS_ENABLE_VALUE:
                    return TREATMENTS_ENABLE;
                case TREATMENTS_HOLD_VALUE:
                    return TREATMENTS_HOLD;
                case TREATMENT_TYPE_VALUE:
                    return TREATMENT_TYPE;
                case WEIGHT_UNITS_VALUE:
                    return WEIGHT_UNITS;
                default:
                    AppLog.e("No valid UserSettingType parse value: " + value);
                    return UNDEFINED;
            }
        }

        /**
         * Returns the name string given to this constant's constructor.
         */
        public String getValue() {
            return value;
        }
    }
}
