/*
 * Extends the patient model with a care partner id and the patient's last name. It carries both
 * through a Parcel after the fields the Patient base class writes, and Patient.isCarePartner
 * reports true for objects of this type.
 */
package com.pe.login.parsers;

import android.os.Parcel;
import android.os.Parcelable;

public class CarePartner extends Patient implements Parcelable {

    public static final Creator<CarePartner> CREATOR = new Creator<CarePartner>() {
        @Override
        public CarePartner createFromParcel(Parcel in) {
            return new CarePartner(in);
        }

        @Override
        public CarePartner[] newArray(int size) {
            return new CarePartner[size];
        }
    };

    private int mCarePartnerId;
    private String mPatientLastName;

    public CarePartner() {
    }

    protected CarePartner(Parcel in) {
        // Reads the Patient fields first, so the two extra values are read in the same order in
        // which writeToParcel appends them after super.writeToParcel.
        super(in);
        mCarePartnerId = in.readInt();
        mPatientLastName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCarePartnerId() {
        return mCarePartnerId;
    }

    public String getPatientLastName() {
        return mPatientLastName;
    }

    public void setCarePartnerId(int mCarePartnerId) {
        this.mCarePartnerId = mCarePartnerId;
    }

    public void setPatientLastName(String mPatientLastName) {
        this.mPatientLastName = mPatientLastName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeInt(mCarePartnerId);
        dest.writeString(mPatientLastName);
    }
}
