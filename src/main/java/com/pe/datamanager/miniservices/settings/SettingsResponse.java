/*
 * Holds a patient's settings as returned by the settings service: patient and facility ids,
 * treatment enable and hold flags, patient and treatment types, weight units, a cycle type id and
 * a nested CycleTypes. All fields are final with no public constructor, so instances come only
 * from Gson, which sets fields by reflection, or from a parcel. The nested UserSettingType enum
 * maps key strings, several matching the JSON keys here, to named constants, with UNDEFINED for
 * anything else. Parcel reads and writes share one field order.
 */
package com.pe.datamanager.miniservices.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pe.datamanager.miniservices.settings.models.CycleTypes;
import com.pe.utils.AppLog;

public class SettingsResponse implements Parcelable
{
    /**
     * Each constant carries its key string. A string switch needs compile-time constants, so the
     * keys are repeated below as static Strings, and a new key needs both.
     */
    public enum UserSettingType
    {
        PATIENT_TYPE("patientType"),
        TREATMENTS_ENABLE("enabled"),
        TREATMENTS_HOLD("hold"),
        TREATMENT_TYPE("treatmentType"),
        WEIGHT_UNITS("weightUnits"),
        UNDEFINED("undefined");

        private static final String UNDEFINED_VALUE = "undefined";
        private static final String TREATMENTS_ENABLE_VALUE = "enabled";
        private static final String TREATMENTS_HOLD_VALUE = "hold";
        private static final String PATIENT_TYPE_VALUE = "patientType";
        private static final String TREATMENT_TYPE_VALUE = "treatmentType";
        private static final String WEIGHT_UNITS_VALUE = "weightUnits";

        private final String value;

        private UserSettingType(String value)
        {
            this.value = value;
        }

        public String getValue()
        {
            return value;
        }

        /**
         * A null value makes the string switch throw a NullPointerException. Any other unmatched
         * string, such as "units", gives UNDEFINED and logs an error. "undefined" itself has no
         * case, so it also reaches default and is logged.
         */
        public static UserSettingType parse(final String value)
        {
            UserSettingType userSetting;
            switch (value)
            {
                case PATIENT_TYPE_VALUE :
                    userSetting = PATIENT_TYPE;
                    break;
                case TREATMENTS_ENABLE_VALUE :
                    userSetting = TREATMENTS_ENABLE;
                    break;
                case TREATMENTS_HOLD_VALUE :
                    userSetting = TREATMENTS_HOLD;
                    break;
                case TREATMENT_TYPE_VALUE :
                    userSetting = TREATMENT_TYPE;
                    break;
                case WEIGHT_UNITS_VALUE :
                    userSetting = WEIGHT_UNITS;
                    break;
                default:
                    userSetting = UNDEFINED;
                    AppLog.e("No valid UserSettingType parse value: "+value);
            }
            return userSetting;
        }
    }

    /**
     * Gson sets these final fields from the JSON keys. After that nothing changes them, since
     * there are only getters.
     */
    @SerializedName("patientId")
    private final int patientId;
    @SerializedName("dccPatientId")
    private final int dccPatientId;
    @SerializedName("facilityId")
    private final int facilityId;
    @SerializedName("facilitySourceId")
    private final int facilitySourceId;
    @SerializedName("facilityIdentifier")
    private final String facilityIdentifier;
    @SerializedName("enabled")
    private final boolean enabled;
    @SerializedName("hold")
    private final boolean hold;
    @SerializedName("patientType")
    private final String patientType;
    @SerializedName("treatmentType")
    private final String treatmentType;
    @SerializedName("weightUnits")
    private final String weightUnits;
    @SerializedName("cycleTypeId")
    private final int cycleTypeId;
    @SerializedName("isDccAccount")
    private final boolean isDccAccount;
    @SerializedName("cycleTypes")
    private final CycleTypes cycleTypes;

    /**
     * Must read in the exact order writeToParcel writes; a mismatch shifts every later field.
     */
    protected SettingsResponse(final Parcel in)
    {
        patientId = in.readInt();
        dccPatientId = in.readInt();
        facilityId = in.readInt();
        facilitySourceId = in.readInt();
        facilityIdentifier = in.readString();
        // Booleans travel as single bytes, and any nonzero byte reads as true.
        enabled = in.readByte() != 0;
        hold = in.readByte() != 0;
        patientType = in.readString();
        treatmentType = in.readString();
        weightUnits = in.readString();
        cycleTypeId = in.readInt();
        isDccAccount = in.readByte() != 0;
        // The CycleTypes class loader lets the nested object be rebuilt. writeParcelable records
        // its class, so a null cycleTypes comes back as null.
        cycleTypes = in.readParcelable(CycleTypes.class.getClassLoader());
    }

    public int getCycleTypeId()
    {
        return cycleTypeId;
    }

    public CycleTypes getCycleTypes()
    {
        return cycleTypes;
    }

    public int getDccPatientId()
    {
        return dccPatientId;
    }

    public int getFacilityId()
    {
        return facilityId;
    }

    public String getFacilityIdentifier()
    {
        return facilityIdentifier;
    }

    public int getFacilitySourceId()
    {
        return facilitySourceId;
    }

    public int getPatientId()
    {
        return patientId;
    }

    public String getPatientType()
    {
        return patientType;
    }

    public String getTreatmentType()
    {
        return treatmentType;
    }

    public String getWeightUnits()
    {
        return weightUnits;
    }

    public boolean isDccAccount()
    {
        return isDccAccount;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public boolean isHold()
    {
        return hold;
    }

    @Override public int describeContents()
    {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(patientId);
        dest.writeInt(dccPatientId);
        dest.writeInt(facilityId);
        dest.writeInt(facilitySourceId);
        dest.writeString(facilityIdentifier);
        // True is written as 1 and false as 0, matching the != 0 test in the parcel constructor.
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeByte((byte) (hold ? 1 : 0));
        dest.writeString(patientType);
        dest.writeString(treatmentType);
        dest.writeString(weightUnits);
        dest.writeInt(cycleTypeId);
        dest.writeByte((byte) (isDccAccount ? 1 : 0));
        // The caller's flags are passed on to the nested CycleTypes.
        dest.writeParcelable(cycleTypes, flags);
    }

    public static final Parcelable.Creator<SettingsResponse> CREATOR = new Parcelable.Creator<SettingsResponse>()
    {
        @Override
        public SettingsResponse createFromParcel(Parcel in)
        {
            return new SettingsResponse(in);
        }

        @Override
        public SettingsResponse[] newArray(int size)
        {
            return new SettingsResponse[size];
        }
    };
}
