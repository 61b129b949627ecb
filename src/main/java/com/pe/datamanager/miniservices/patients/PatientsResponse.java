/*
 * Holds one page of a patient listing: the Patient list plus the page number, page size and total
 * count. Gson fills it from the results, page, pageSize and totalCount keys, the Parcel
 * constructor fills it from a Parcel, and mockResponse fills it from a mock JSON file.
 * getLoggedUser looks through the list for one patient by DCC patient ID.
 */
package com.pe.datamanager.miniservices.patients;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pe.datamanager.miniservices.patients.models.Patient;
import com.pe.datamanager.mock.MockParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Patient List response
 */

public class PatientsResponse implements Parcelable {

    @SerializedName(value = "results")
    private List<Patient> patients;
    @SerializedName(value = "page")
    private int page;
    @SerializedName(value = "pageSize")
    private int pageSize;
    @SerializedName(value = "totalCount")
    private int totalCount;

    /**
     * Constructor for Parcelable.
     */
    private PatientsResponse(Parcel in) {
        // A new list is created first because readList appends into an existing list rather than
        // returning one.
        patients = new ArrayList<>();
        // Patient's class loader lets readList recreate the Patient elements; the fields are read
        // in the order writeToParcel writes them.
        in.readList(patients, Patient.class.getClassLoader());
        page = in.readInt();
        pageSize = in.readInt();
        totalCount = in.readInt();
    }

    private PatientsResponse(List<Patient> patients, int page, int pageSize, int totalCount) {
        this.patients = patients;
        this.page = page;
        this.pageSize = pageSize;
        this.totalCount = totalCount;
    }

    /**
     * Builds a response through MockParser from the mock file, reading the same key names Gson
     * maps, so the mock file must use results, page, pageSize and totalCount.
     */
    public static PatientsResponse mockResponse(Context context) {
        MockParser mockParser = new MockParser(
                context,
                "mock/mock_patients_list.json",
                Boolean.FALSE
        );
        ArrayList<Patient> patients = mockParser.parseJSONList("results", Patient.class);
        int page = mockParser.parseInt("page");
        int pageSize = mockParser.parseInt("pageSize");
        int totalCount = mockParser.parseInt("totalCount");
        return new PatientsResponse(
                patients,
                page,
                pageSize,
                totalCount
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Search the list of patients for the logged user by its DCC patient ID
     *
     * @param patientDocumentId     the DCC patient ID
     *
     * @return  the logged user with the matching DCC patient ID, or null if none matches
     */
    public Patient getLoggedUser(String patientDocumentId) {
        // Scans the list and returns the first match, so with duplicate IDs the earliest patient
        // wins. The patients list must be non-null, and every patient checked before the match
        // needs a non-null DCC patient ID, because equals is called on it. A null argument matches
        // no patient and yields null.
        for (Patient patient : patients) {
            if (patient.getDccPatientId().equals(patientDocumentId)) {
                return patient;
            }
        }
        return null;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPatients(List<Patient> patients) {
        this.patients = patients;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Writes the list and then the three counters; this order must match the Parcel
        // constructor.
        dest.writeList(patients);
        dest.writeInt(page);
        dest.writeInt(pageSize);
        dest.writeInt(totalCount);
    }

    /**
     * Parcelable requires this to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<PatientsResponse> CREATOR = new Creator<PatientsResponse>() {
        @Override
        public PatientsResponse createFromParcel(Parcel in) {
            return new PatientsResponse(in);
        }

        @Override
        public PatientsResponse[] newArray(int size) {
            return new PatientsResponse[size];
        }
    };
}
