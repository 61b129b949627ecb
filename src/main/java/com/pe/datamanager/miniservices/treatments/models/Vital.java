/*
 * Holds one reading for a patient: separate float slots for weight, temperature, pulse, the two
 * blood pressure values and glucose, plus a date string and a type id and name. Gson maps JSON
 * keys onto the fields, and Parcelable moves the reading through an Android Parcel, with
 * writeToParcel and the Parcel constructor walking the same field order. Two static helpers sit
 * beside the data: a map from VitalType to a label string, and a comparator that sorts readings by
 * parsed date.
 */
package com.pe.datamanager.miniservices.treatments.models;

import android.net.ParseException;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pe.utils.DateTimeUtil;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;

public class Vital implements Parcelable {

    public enum VitalType implements Serializable {
        WEIGHT,
        TEMPERATURE,
        PULSE,
        BLOOD_PRESSURE,
        GLUCOSE,
        NONE
    }

    /**
     * Built as an anonymous HashMap subclass whose initializer block runs the puts. NONE has no
     * entry, so looking it up returns null. The values are single words such as BloodPressure,
     * without spaces.
     */
    public static final HashMap<VitalType, String> vitalTypes = new HashMap<VitalType, String>(){{
        put(VitalType.WEIGHT, "Weight");
        put(VitalType.TEMPERATURE, "Temperature");
        put(VitalType.PULSE, "Pulse");
        put(VitalType.BLOOD_PRESSURE, "BloodPressure");
        put(VitalType.GLUCOSE, "Glucose");
    }};

    /**
     * Sorts readings oldest first by parsing vitalDate through DateTimeUtil and comparing epoch
     * milliseconds. For example, dates at 1000 ms and 2000 ms give Long.compare(1000, 2000) = -1,
     * so the first reading sorts first. The caught type is android.net.ParseException; when it is
     * thrown, the stack trace is printed and the pair is reported equal (0), so that pair keeps no
     * defined order.
     */
    public static Comparator<Vital> ascendingComparator = (vital1, vital2) -> {
        try {
            Date date1 = DateTimeUtil.getLocalDateFromString(vital1.getVitalDate());
            Date date2 = DateTimeUtil.getLocalDateFromString(vital2.getVitalDate());
            return Long.compare(date1.getTime(), date2.getTime());
        }catch(ParseException e){
           e.printStackTrace();
        }
        return 0;
    };

    @SerializedName("vitalId") private String vitalId;
    @SerializedName("dccPatientId") private String dccPatientId;
    @SerializedName("patientId") private String patientId;
    @SerializedName("vitalDate") private String vitalDate;
    /**
     * The type id is a String here, while Bag stores its type id as an int.
     */
    @SerializedName("vitalTypeId") private String vitalTypeId;
    @SerializedName("vitalTypeName") private String vitalTypeName;
    /**
     * Every reading carries all the measurement fields. Those absent from the JSON stay 0, so a
     * real 0 cannot be told apart from a missing value.
     */
    @SerializedName("weight") private float weight;
    /**
     * The JSON key is unitOfMeasurement, while the field and its accessors say unitOfMeasure; Gson
     * follows the annotation.
     */
    @SerializedName("unitOfMeasurement") private String unitOfMeasure;
    @SerializedName("temperature") private float temperature;
    @SerializedName("pulse") private float pulse;
    @SerializedName("bloodPressureSystolic") private float bloodPressureSystolic;
    @SerializedName("bloodPressureDiastolic") private float bloodPressureDiastolic;
    @SerializedName("bloodPressureType") private String bloodPressureType;
    @SerializedName("glucose") private float glucose;

    /**
     * No-arg constructor that Gson can instantiate through; every field starts null or 0.
     */
    public Vital() {
    }

    /**
     * Reads values in the same order writeToParcel writes them. Strings and floats are
     * interleaved, so a shifted read would misplace every later value.
     */
    protected Vital(Parcel in) {
        vitalId = in.readString();
        dccPatientId = in.readString();
        patientId = in.readString();
        vitalDate = in.readString();
        vitalTypeId = in.readString();
        vitalTypeName = in.readString();
        weight = in.readFloat();
        unitOfMeasure = in.readString();
        temperature = in.readFloat();
        pulse = in.readFloat();
        bloodPressureSystolic = in.readFloat();
        bloodPressureDiastolic = in.readFloat();
        bloodPressureType = in.readString();
        glucose = in.readFloat();
    }

    /**
     * Exchange passes this to readTypedList to rebuild its vitals list, and Android also reads it
     * by name for Vital parcels.
     */
    public static final Creator<Vital> CREATOR = new Creator<Vital>() {
        @Override
        public Vital createFromParcel(Parcel in) {
            return new Vital(in);
        }

        @Override
        public Vital[] newArray(int size) {
            return new Vital[size];
        }
    };

    public float getBloodPressureDiastolic() {
        return bloodPressureDiastolic;
    }

    public float getBloodPressureSystolic() {
        return bloodPressureSystolic;
    }

    public String getBloodPressureType() {
        return bloodPressureType;
    }

    public String getDccPatientId() {
        return dccPatientId;
    }

    public float getGlucose() {
        return glucose;
    }

    public String getPatientId() {
        return patientId;
    }

    public float getPulse() {
        return pulse;
    }

    public float getTemperature() {
        return temperature;
    }

    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    public String getVitalDate() {
        return vitalDate;
    }

    public String getVitalId() {
        return vitalId;
    }

    public String getVitalTypeId() {
        return vitalTypeId;
    }

    public String getVitalTypeName() {
        return vitalTypeName;
    }

    public float getWeight() {
        return weight;
    }

    public void setBloodPressureDiastolic(float bloodPressureDiastolic) {
        this.bloodPressureDiastolic = bloodPressureDiastolic;
    }

    public void setBloodPressureSystolic(float bloodPressureSystolic) {
        this.bloodPressureSystolic = bloodPressureSystolic;
    }

    public void setBloodPressureType(String bloodPressureType) {
        this.bloodPressureType = bloodPressureType;
    }

    public void setDccPatientId(String dccPatientId) {
        this.dccPatientId = dccPatientId;
    }

    public void setGlucose(float glucose) {
        this.glucose = glucose;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPulse(float pulse) {
        this.pulse = pulse;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public void setUnitOfMeasure(String unitOfMeasure) {
        this.unitOfMeasure = unitOfMeasure;
    }

    public void setVitalDate(String vitalDate) {
        this.vitalDate = vitalDate;
    }

    public void setVitalId(String vitalId) {
        this.vitalId = vitalId;
    }

    public void setVitalTypeId(String vitalTypeId) {
        this.vitalTypeId = vitalTypeId;
    }

    public void setVitalTypeName(String vitalTypeName) {
        this.vitalTypeName = vitalTypeName;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    /**
     * 0 means the parcel content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fourteen values in the order the Parcel constructor reads them; every float slot is
     * written whatever the reading's type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vitalId);
        dest.writeString(dccPatientId);
        dest.writeString(patientId);
        dest.writeString(vitalDate);
        dest.writeString(vitalTypeId);
        dest.writeString(vitalTypeName);
        dest.writeFloat(weight);
        dest.writeString(unitOfMeasure);
        dest.writeFloat(temperature);
        dest.writeFloat(pulse);
        dest.writeFloat(bloodPressureSystolic);
        dest.writeFloat(bloodPressureDiastolic);
        dest.writeString(bloodPressureType);
        dest.writeFloat(glucose);
    }
}
