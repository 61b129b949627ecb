/*
 * Models one exchange record for a patient. Gson maps JSON keys onto the fields, including the
 * nested bag and vital lists, and Parcelable flattens the whole record, lists included, into an
 * Android Parcel and back. The Parcel constructor and writeToParcel walk the fields in one fixed
 * order. The nested lists go through Bag.CREATOR and each element's own writeToParcel, so those
 * classes must stay in step too. compareTo orders exchanges by their exchange date, parsed through
 * DateTimeUtil, and the remaining members are plain accessors with no checks.
 */
package com.pe.datamanager.miniservices.treatments.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pe.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class Exchange implements Parcelable, Comparable<Exchange> {
    @SerializedName("exchangeId") private String exchangeId;
    @SerializedName("dccPatientId") private String dccPatientId;
    @SerializedName("patientId") private String patientId;
    /**
     * Dates are kept as raw strings, and within this class only compareTo parses one,
     * exchangeDate.
     */
    @SerializedName("exchangeDate") private String exchangeDate;
    @SerializedName("submittedDate") private String submittedDate;
    @SerializedName("reviewedDate") private String reviewedDate;
    @SerializedName("statusId") private int statusId;
    @SerializedName("status") private String status;
    /**
     * Both lists are held by reference: the getters hand back the stored list and the setters keep
     * the caller's list, so edits made through either side change this exchange.
     */
    @SerializedName("bags") private List<Bag> bags;
    @SerializedName("vitals") private List<Vital> vitals;
    @SerializedName("additionalMidday") private int additionalMidday;
    @SerializedName("initialDrain") private float initialDrain;
    @SerializedName("totalUf") private float totalUf;
    @SerializedName("avgDwellTime") private float avgDwellTime;
    @SerializedName("lostDwellTime") private float lostDwellTime;
    @SerializedName("drainVolume") private float drainVolume;
    @SerializedName("fillVolume") private float fillVolume;
    @SerializedName("comments") private String comments;
    /**
     * Boxed Boolean, so null can mean the value was not given; the parcel code uses writeValue and
     * readValue so that the null is kept.
     */
    @SerializedName("isManualExchange") private Boolean isManualExchange;
    @SerializedName("isManualDrainLastFill") private Boolean isManualDrainLastFill;
    /**
     * The JSON key is manualDrain rather than the field name, and Gson uses this key both when
     * reading and when writing JSON.
     */
    @SerializedName("manualDrain") private float manualDrainLastFill;
    @SerializedName("drainFluidClear") private String drainFluidClear;
    @SerializedName("missedReason") private String missedReason;
    @SerializedName("formStep") private int formStep;
    @SerializedName("therapyCycleTypeId") private int therapyCycleTypeId;
    /**
     * Primitive boolean: an absent JSON key leaves it false, and the parcel stores it as a single
     * byte.
     */
    @SerializedName("isSupplementalExchange") private boolean isSupplementalExchange;
    @SerializedName("isCyclerMachineUsedToDrain") private Boolean isCyclerMachineUsedToDrain;

    public enum ExchangeStatus {
        PENDING ,
        SUBMITTED ,
        REVIEWED ,
        MISSED ,
        NOTNEEDED ,
        MISSEDREVIEWED ,
        NOTNEEDEDREVIEWED,
        HOLDED
    }
    /**
     * Gives Gson a no-arg constructor to instantiate through and lets callers build an exchange
     * with setters; every field starts at its Java default, so both lists start null.
     */
    public Exchange(){}

    /**
     * Rebuilds an exchange by reading each value in the exact order writeToParcel wrote it. A
     * single extra, missing or reordered read shifts every later value.
     */
    protected Exchange(Parcel in) {
        exchangeId = in.readString();
        dccPatientId = in.readString();
        patientId = in.readString();
        exchangeDate = in.readString();
        submittedDate = in.readString();
        reviewedDate = in.readString();
        statusId = in.readInt();
        status = in.readString();
        // Fresh lists are created first because readTypedList fills an existing list instead of
        // returning one. Bag.CREATOR and Vital.CREATOR build each element.
        bags = new ArrayList<>();
        in.readTypedList(bags, Bag.CREATOR);
        vitals = new ArrayList<>();
        in.readTypedList(vitals, Vital.CREATOR);
        additionalMidday = in.readInt();
        initialDrain = in.readFloat();
        totalUf = in.readFloat();
        avgDwellTime = in.readFloat();
        lostDwellTime = in.readFloat();
        drainVolume = in.readFloat();
        fillVolume = in.readFloat();
        comments = in.readString();
        // readValue with the Boolean class loader returns a Boolean or null, matching writeValue,
        // so a null flag survives the round trip.
        isManualExchange = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isManualDrainLastFill = (Boolean) in.readValue(Boolean.class.getClassLoader());
        manualDrainLastFill = in.readFloat();
        drainFluidClear = in.readString();
        missedReason = in.readString();
        formStep = in.readInt();
        therapyCycleTypeId = in.readInt();
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        isSupplementalExchange = in.readByte() != 0;
        isCyclerMachineUsedToDrain =  (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android reads this static field to rebuild Exchange objects, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<Exchange> CREATOR = new Creator<Exchange>() {
        @Override
        public Exchange createFromParcel(Parcel in) {
            return new Exchange(in);
        }

        @Override
        public Exchange[] newArray(int size) {
            return new Exchange[size];
        }
    };

    public int getAdditionalMidday() {
        return additionalMidday;
    }

    public float getAvgDwellTime() {
        return avgDwellTime;
    }

    public List<Bag> getBags() {
        return bags;
    }

    public String getComments() {
        return comments;
    }

    public String getDccPatientId() {
        return dccPatientId;
    }

    public String getDrainFluidClear() {
        return drainFluidClear;
    }

    public float getDrainVolume() {
        return drainVolume;
    }

    public String getExchangeDate() {
        return exchangeDate;
    }

    public String getExchangeId() {
        return exchangeId;
    }

    public float getFillVolume() {
        return fillVolume;
    }

    public int getFormStep() {
        return formStep;
    }

    public float getInitialDrain() {
        return initialDrain;
    }

    public Boolean getIsManualDrainLastFill() {
        return isManualDrainLastFill;
    }

    public Boolean getIsManualExchange() {
        return isManualExchange;
    }

    public float getLostDwellTime() {
        return lostDwellTime;
    }

    public float getManualDrainLastFill() {
        return manualDrainLastFill;
    }

    /**
     * Returns the same field as getIsManualExchange, and setManualExchange and setIsManualExchange
     * likewise both write that one field.
     */
    public Boolean getManualExchange() {
        return isManualExchange;
    }

    public String getMissedReason() {
        return missedReason;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getReviewedDate() {
        return reviewedDate;
    }

    public String getStatus() {
        return status;
    }

    public int getStatusId() {
        return statusId;
    }

    public String getSubmittedDate() {
        return submittedDate;
    }

    public int getTherapyCycleTypeId() {
        return therapyCycleTypeId;
    }

    public float getTotalUf() {
        return totalUf;
    }

    public List<Vital> getVitals() {
        return vitals;
    }

    public boolean isSupplementalExchange() {
        return isSupplementalExchange;
    }

    /**
     * Returns the boxed flag, which may be null; unboxing it into a boolean would then throw
     * NullPointerException.
     */
    public Boolean isCyclerMachineUsedToDrain() { return isCyclerMachineUsedToDrain; }

    public void setAdditionalMidday(int additionalMidday) {
        this.additionalMidday = additionalMidday;
    }

    public void setAvgDwellTime(float avgDwellTime) {
        this.avgDwellTime = avgDwellTime;
    }

    public void setBags(List<Bag> bags) {
        this.bags = bags;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setDccPatientId(String dccPatientId) {
        this.dccPatientId = dccPatientId;
    }

    public void setDrainFluidClear(String drainFluidClear) {
        this.drainFluidClear = drainFluidClear;
    }

    public void setDrainVolume(float drainVolume) {
        this.drainVolume = drainVolume;
    }

    public void setExchangeDate(String exchangeDate) {
        this.exchangeDate = exchangeDate;
    }

    public void setExchangeId(String exchangeId) {
        this.exchangeId = exchangeId;
    }

    public void setFillVolume(float fillVolume) {
        this.fillVolume = fillVolume;
    }

    public void setFormStep(int formStep) {
        this.formStep = formStep;
    }

    public void setInitialDrain(float initialDrain) {
        this.initialDrain = initialDrain;
    }

    public void setIsCyclerMachineUsedToDrain(Boolean isCyclerMachineUsedToDrain) { this.isCyclerMachineUsedToDrain = isCyclerMachineUsedToDrain;}

    public void setIsManualDrainLastFill(Boolean isManualDrainLastFill) {
        this.isManualDrainLastFill = isManualDrainLastFill;
    }

    public void setIsManualExchange(Boolean isManualExchange) {
        this.isManualExchange = isManualExchange;
    }

    public void setLostDwellTime(float lostDwellTime) {
        this.lostDwellTime = lostDwellTime;
    }

    public void setManualDrainLastFill(float manualDrainLastFill) {
        this.manualDrainLastFill = manualDrainLastFill;
    }

    public void setManualExchange(Boolean manualExchange) {
        isManualExchange = manualExchange;
    }

    public void setMissedReason(String missedReason) {
        this.missedReason = missedReason;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setReviewedDate(String reviewedDate) {
        this.reviewedDate = reviewedDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public void setSubmittedDate(String submittedDate) {
        this.submittedDate = submittedDate;
    }

    public void setTotalUf(float totalUf) {
        this.totalUf = totalUf;
    }

    public void setVitals(List<Vital> vitals) {
        this.vitals = vitals;
    }

    /**
     * 0 means the flattened content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them, so any new field must go
     * at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(exchangeId);
        dest.writeString(dccPatientId);
        dest.writeString(patientId);
        dest.writeString(exchangeDate);
        dest.writeString(submittedDate);
        dest.writeString(reviewedDate);
        dest.writeInt(statusId);
        dest.writeString(status);
        // writeTypedList flattens each bag and vital through its own writeToParcel, so a change to
        // the Bag or Vital parcel layout flows into this one.
        dest.writeTypedList(bags);
        dest.writeTypedList(vitals);
        dest.writeInt(additionalMidday);
        dest.writeFloat(initialDrain);
        dest.writeFloat(totalUf);
        dest.writeFloat(avgDwellTime);
        dest.writeFloat(lostDwellTime);
        dest.writeFloat(drainVolume);
        dest.writeFloat(fillVolume);
        dest.writeString(comments);
        dest.writeValue(isManualExchange);
        dest.writeValue(isManualDrainLastFill);
        dest.writeFloat(manualDrainLastFill);
        dest.writeString(drainFluidClear);
        dest.writeString(missedReason);
        dest.writeInt(formStep);
        dest.writeInt(therapyCycleTypeId);
        dest.writeByte((byte) (isSupplementalExchange ? 1 : 0));
        dest.writeValue(isCyclerMachineUsedToDrain);
    }

    /**
     * Orders exchanges by their exchangeDate strings parsed with DateTimeUtil, not by the string
     * text. Date.compareTo gives -1, 0 or 1: if the strings parse to dates one day apart, the
     * earlier exchange yields -1 against the later one. When either date is null, nothing is
     * parsed and 0 is returned, so an exchange without a date ties with every other exchange.
     */
    @Override
    public int compareTo(@NotNull Exchange exchange) {
        if (getExchangeDate() != null && exchange.getExchangeDate() != null){
            return DateTimeUtil.getLocalDateFromString(getExchangeDate()).compareTo(DateTimeUtil.getLocalDateFromString(exchange.getExchangeDate()));
        }
        return 0;
    }
}
