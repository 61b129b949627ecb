/*
 * Holds one patient's profile, facility and enrollment data, filled by Gson through the
 * SerializedName keys, by parseMock from a JSON object, or from a Parcel. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order with the same encodings:
 * nullable dates as epoch milliseconds with -1 for null, booleans as single bytes, and accounts
 * and actions as typed lists. FacilityStatus converts the stored status id string into an enum on
 * demand. lastPatientAction picks the latest action of a given type from patientActions.
 */
package com.pe.datamanager.miniservices.patients.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.pe.datamanager.mock.MockParser;
import com.pe.utils.AppLog;
import com.pe.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Patient implements Parcelable, MockParser.IMockObject {

    /**
     * Activation status of a patient at a facility.
     */
    public enum FacilityStatus {
        /**
         * Each constant carries the string id it corresponds to, but parse matches against the
         * private constants below rather than these values.
         */
        ACTIVE("1"),
        VISITING("2"),
        INACTIVE("3"),
        PATIENT_INACTIVE_AT_FACILITY("4"),
        AWAY("5"),
        UNKNOWN("-1");

        /**
         * Switch case labels must be compile-time constants, so the ids are repeated here as
         * static final strings. getValue returns the constructor value instead, so both copies of
         * each id must stay equal.
         */
        private static final String ACTIVE_VALUE = "1";
        private static final String VISITING_VALUE = "2";
        private static final String INACTIVE_VALUE = "3";
        private static final String PATIENT_INACTIVE_AT_FACILITY_VALUE = "4";
        private static final String AWAY_VALUE = "5";
        private static final String UNKNOWN_VALUE = "-1";
        private final String value;

        FacilityStatus(String value) {
            this.value = value;
        }

        public static FacilityStatus parse(String value) {
            // A switch on a null String throws NullPointerException, so null is mapped to UNKNOWN
            // before the switch runs.
            if (value == null) {
                return UNKNOWN;
            }
            switch (value) {
                case FacilityStatus
                        .ACTIVE_VALUE:
                    return ACTIVE;
                case FacilityStatus
                        .VISITING_VALUE:
                    return VISITING;
                case FacilityStatus
                        .INACTIVE_VALUE:
                    return INACTIVE;
                case FacilityStatus
                        .PATIENT_INACTIVE_AT_FACILITY_VALUE:
                    return PATIENT_INACTIVE_AT_FACILITY;
                case FacilityStatus
                        .AWAY_VALUE:
                    return AWAY;
                // "-1" and any id that matches no case fall through to UNKNOWN. For example, "3"
                // gives INACTIVE, while "7" gives UNKNOWN.
                case FacilityStatus
                        .UNKNOWN_VALUE:
                default:
                    return UNKNOWN;
            }
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Rebuilds a Patient through the protected Parcel constructor, so unparcelling depends
     * entirely on that constructor's read order.
     */
    public static final Creator<Patient> CREATOR = new Creator<Patient>() {
        @Override
        public Patient createFromParcel(Parcel in) {
            return new Patient(in);
        }

        @Override
        public Patient[] newArray(int size) {
            return new Patient[size];
        }
    };


    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("dateOfBirth")
    private Date dateOfBirth;

    @SerializedName("email")
    private String email;

    @SerializedName("phone")
    private String phone;

    @SerializedName("patientId")
    private String patientId;

    @SerializedName("facilityId")
    private String facilityId;

    @SerializedName("facilityName")
    private String facilityName;

    @SerializedName("inactiveDate")
    private Date inactiveDate;

    @SerializedName("accounts")
    private List<PatientAccount> accounts;

    @SerializedName("patientActions")
    private List<PatientAction> patientActions;

    @SerializedName("dccPatientId")
    private String dccPatientId;

    @SerializedName("dccFacilityId")
    private String dccFacilityId;

    @SerializedName("treatmentDataNeededCount")
    private int treatmentDataNeededCount;

    @SerializedName("treatmentTypeName")
    private String treatmentTypeName;

    @SerializedName("facilityStatusId")
    private String facilityStatusId;

    @SerializedName("homeFacilityId")
    private String homeFacilityId;

    @SerializedName("lastEnrolledDate")
    private Date lastEnrolledDate;

    /**
     * The field name differs from its JSON key. Gson uses the SerializedName key, so renaming the
     * Java field leaves the JSON format unchanged.
     */
    @SerializedName("isCurrentEnrolled")
    private boolean isCurrentlyEnrolledInHtr;

    @SerializedName("isOnHold")
    private boolean isOnHtrHold;

    @SerializedName("isOnScheduleHold")
    private boolean isOnScheduleHold;

    @SerializedName("connectedCyclerType")
    private int connectedCycleType;

    @SerializedName("isConnectedCycler")
    private boolean isConnectedCycler;

    @SerializedName("insurancePlanType")
    private String insurancePlanType;

    @SerializedName("gender")
    private String gender;

    @SerializedName("postalCode")
    private String postalCode;


    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or moving a field on
     * only one side shifts every read that follows.
     */
    protected Patient(Parcel in) {
        dccPatientId = in.readString();
        patientId = in.readString();
        dccFacilityId = in.readString();
        facilityId = in.readString();
        facilityName = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        phone = in.readString();
        long dob = in.readLong();
        // A value of -1 marks a null date, matching writeToParcel; any other long becomes a Date
        // at that many epoch milliseconds.
        dateOfBirth = dob == -1 ? null : new Date(dob);
        long inactiveDt = in.readLong();
        inactiveDate = inactiveDt == -1 ? null : new Date(inactiveDt);
        // createTypedArrayList returns null when writeTypedList was given a null list, so accounts
        // and patientActions can come back null.
        accounts = in.createTypedArrayList(PatientAccount.CREATOR);
        patientActions = in.createTypedArrayList((PatientAction.CREATOR));
        treatmentDataNeededCount = in.readInt();
        treatmentTypeName = in.readString();
        facilityStatusId = in.readString();
        homeFacilityId = in.readString();

        long lastEnrolledDt = in.readLong();
        lastEnrolledDate = lastEnrolledDt != -1 ? new Date(lastEnrolledDt) : null;
        // Each boolean is stored as one byte, and any non-zero byte reads back as true.
        isCurrentlyEnrolledInHtr = in.readByte() != 0;
        isOnHtrHold = in.readByte() != 0;
        isOnScheduleHold = in.readByte() != 0;
        connectedCycleType = in.readInt();
        isConnectedCycler = in.readByte() != 0;
        insurancePlanType = in.readString();
        gender = in.readString();
        postalCode = in.readString();
    }

    /**
     * Empty constructor.
     */
    public Patient() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<PatientAccount> getAccounts() {
        return accounts;
    }

    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDccFacilityId() {
        return dccFacilityId;
    }

    public String getDccPatientId() {
        return dccPatientId;
    }

    public String getEmail() {
        return email;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public String getFacilityName() {
        return facilityName;
    }

    /**
     * Returns the patient's activation status at a facility.
     *
     * @return FacilityStatus enum representing a patient's activation status.
     */
    public Patient.FacilityStatus getFacilityStatus() {
        // Parses on every call instead of caching, so a null or unrecognised facilityStatusId
        // returns UNKNOWN.
        return FacilityStatus.parse(facilityStatusId);
    }

    public String getFacilityStatusId() {
        return facilityStatusId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getHomeFacilityId() {
        return homeFacilityId;
    }

    public Date getInactiveDate() {
        return inactiveDate;
    }

    public String getInsurancePlanType() {
        return insurancePlanType;
    }

    public String getLastName() {
        return lastName;
    }

    public List<PatientAction> getPatientActions() {
        return patientActions;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public int getTreatmentDataNeededCount() {
        return treatmentDataNeededCount;
    }

    public String getTreatmentTypeName() {
        return treatmentTypeName;
    }

    public boolean isConnectedCycler() {
        return isConnectedCycler;
    }

    /**
     * Returns the action of the requested type that sorts last under PatientAction's natural
     * ordering, or null when no action matches. Null actions and actions with a null type are
     * skipped. For example, with actions of types A, B and A, only the two A actions are sorted
     * and the later-ordered one is returned.
     */
    @Nullable
    public PatientAction lastPatientAction(PatientAction.PatientActionType actionType) {
        List<PatientAction> filteredListActionType = new ArrayList<>();

        for (PatientAction action : patientActions) {
            if (action != null && action.getActionType() != null && action.getActionType().equals(actionType)) {
                filteredListActionType.add(action);
            }
        }

        // Sorting ascending and then reversing puts the greatest element at index 0. Because
        // Collections.sort is stable, when elements compare equal the one later in patientActions
        // ends up first.
        Collections.sort(filteredListActionType);
        Collections.reverse(filteredListActionType);

        if (filteredListActionType.size() > 0) {
            return filteredListActionType.get(0);
        } else {
            return null;
        }
    }

    /**
     * Fills the patient from a mock JSON object. Every getString, getInt and getJSONArray call
     * here treats its key as required: a missing key throws JSONException, which ends parsing at
     * that point. Fields set before it keep their new values, and later ones stay as they were.
     * facilityStatusId and the enrollment fields are not read here.
     */
    @Override
    public void parseMock(JSONObject mock) {
        try {
            setDccPatientId(mock.getString("dccPatientId"));
            setPatientId(mock.getString("patientId"));
            setDccFacilityId(mock.getString("dccFacilityId"));
            setFacilityId(mock.getString("facilityId"));
            setFacilityName(mock.getString("facilityName"));
            setFirstName(mock.getString("firstName"));
            setLastName(mock.getString("lastName"));
            setEmail(mock.getString("email"));
            setPhone(mock.getString("phone"));
            // The date of birth arrives as a string and is converted by
            // DateTimeUtil.getDateFromString.
            setDateOfBirth(DateTimeUtil.getDateFromString(mock.getString("dateOfBirth")));
            setTreatmentDataNeededCount(mock.getInt("treatmentDataNeededCount"));
            setTreatmentTypeName(mock.getString("treatmentTypeName"));
            setInsurancePlanType(mock.getString("insurancePlanType"));
            setGender(mock.getString("gender"));
            setPostalCode(mock.getString("postalCode"));

            // inactiveDate is the only optional key. If it is absent or JSON null, the field keeps
            // its current value.
            if (mock.has("inactiveDate") && !mock.isNull("inactiveDate")) {
                setInactiveDate(DateTimeUtil.getDateFromString(mock.getString("inactiveDate")));
            }

            // Setting an ArrayList of PatientAccount
            JSONArray accountsArray = mock.getJSONArray("accounts");
            // A new list replaces any earlier one, so calling parseMock twice does not duplicate
            // accounts.
            accounts = new ArrayList<>();
            for (int i = 0; i < accountsArray.length(); i++) {
                JSONObject accountJSONObject = accountsArray.getJSONObject(i);
                // Each element has its own try block, so one account that fails to parse is logged
                // and skipped while the rest still load. getJSONObject sits outside that block, so
                // an element that is not an object aborts the whole parse.
                try {
                    // Class.newInstance calls PatientAccount's no-argument constructor
                    // reflectively; if that fails, control goes to the catch below.
                    PatientAccount patientAccount = PatientAccount.class.newInstance();
                    patientAccount.parseMock(accountJSONObject);
                    accounts.add(patientAccount);
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLog.e("Error parsing mock object :: " + e.getMessage());
                }
            }

            // Setting an ArrayList of PatientActions
            JSONArray actionsArray = mock.getJSONArray("patientActions");
            patientActions = new ArrayList<>();
            for (int i = 0; i < actionsArray.length(); i++) {
                JSONObject actionsArrayJSONObject = actionsArray.getJSONObject(i);
                try {
                    PatientAction patientAction = PatientAction.class.newInstance();
                    patientAction.parseMock(actionsArrayJSONObject);
                    patientActions.add(patientAction);
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLog.e("Error parsing mock object :: " + e.getMessage());
                }
            }

        } catch (JSONException jEx) {
            jEx.printStackTrace();
            AppLog.e("Error parsing JSON in " + this.getClass().getSimpleName() + " class"
                    + jEx.getMessage());
        }
    }

    public void setAccounts(List<PatientAccount> accounts) {
        this.accounts = accounts;
    }

    public void setDateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDccFacilityId(String dccFacilityId) {
        this.dccFacilityId = dccFacilityId;
    }

    public void setDccPatientId(String dccPatientId) {
        this.dccPatientId = dccPatientId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public void setFacilityStatusId(String facilityStatusId) {
        this.facilityStatusId = facilityStatusId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHomeFacilityId(String homeFacilityId) {
        this.homeFacilityId = homeFacilityId;
    }

    public void setInactiveDate(Date inactiveDate) {
        this.inactiveDate = inactiveDate;
    }

    public void setInsurancePlanType(String insurancePlanType) {
        this.insurancePlanType = insurancePlanType;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPatientActions(List<PatientAction> patientActions) {
        this.patientActions = patientActions;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setTreatmentDataNeededCount(int treatmentDataNeededCount) {
        this.treatmentDataNeededCount = treatmentDataNeededCount;
    }

    public void setTreatmentTypeName(String treatmentTypeName) {
        this.treatmentTypeName = treatmentTypeName;
    }

    /**
     * This write order is the contract with the Parcel constructor; if either side changes, the
     * other must change with it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dccPatientId);
        dest.writeString(patientId);
        dest.writeString(dccFacilityId);
        dest.writeString(facilityId);
        dest.writeString(facilityName);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(phone);
        // -1 stands in for a null date, and the reader turns -1 back into null.
        dest.writeLong(dateOfBirth != null ? dateOfBirth.getTime() : -1);
        dest.writeLong(inactiveDate != null ? inactiveDate.getTime() : -1);
        dest.writeTypedList(accounts);
        dest.writeTypedList(patientActions);
        dest.writeInt(treatmentDataNeededCount);
        dest.writeString(treatmentTypeName);
        dest.writeString(facilityStatusId);
        dest.writeString(homeFacilityId);
        // lastEnrolledDate and the flags after it have no setters here and are not read by
        // parseMock, yet they are still carried through parcelling.
        dest.writeLong(lastEnrolledDate != null ? lastEnrolledDate.getTime() : -1);
        dest.writeByte((byte) (isCurrentlyEnrolledInHtr ? 1 : 0));
        dest.writeByte((byte) (isOnHtrHold ? 1 : 0));
        dest.writeByte((byte) (isOnScheduleHold ? 1 : 0));
        dest.writeInt(connectedCycleType);
        dest.writeByte((byte) (isConnectedCycler ? 1 : 0));
        dest.writeString(insurancePlanType);
        dest.writeString(gender);
        dest.writeString(postalCode);
    }
}
