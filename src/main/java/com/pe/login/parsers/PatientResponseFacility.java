/*
 * Holds a facility's id, name, phone number and external id, filled from JSON by Gson through the
 * serialized names. It is parceled as one int followed by three strings. PatientResponseData
 * carries it as a nested parcelable, and Patient copies only its phone number.
 */
package com.pe.login.parsers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pe.network.parser.ResponseData;

public class PatientResponseFacility extends ResponseData implements Parcelable{


        /**
         * Recreates instances for Parcel.readParcelable, which PatientResponseData calls with this
         * class's class loader.
         */
        public static final Creator<PatientResponseFacility> CREATOR = new Creator<PatientResponseFacility>() {
            @Override
            public PatientResponseFacility createFromParcel(Parcel in) {
                return new PatientResponseFacility(in);
            }

            @Override
            public PatientResponseFacility[] newArray(int size) {
                return new PatientResponseFacility[size];
            }
        };

        /**
         * For FacilityId
         */
        @SerializedName("FacilityId")
        private int facilityId;
        /**
         * For Name
         */
        @SerializedName("Name")
        private String facilityName;
        /**
         * Facility phone number
         */
        @SerializedName("Phone")
        private String facilityPhoneNumber;
        /**
         * Facility external Id
         */
        @SerializedName("ExternalFacilityId")
        private String externalFacilityId;

        /**
         * Constructor
         */
        public PatientResponseFacility() {
        }

        /**
         * Constructor
         * @param in
         */
        protected PatientResponseFacility(Parcel in) {
            // Read order must match writeToParcel (id, name, phone, external id), or values land
            // in the wrong fields.
            facilityId = in.readInt();
            facilityName = in.readString();
            facilityPhoneNumber = in.readString();
            externalFacilityId = in.readString();
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        /**
         * Get ExternalFacilityId
         * @return externalFacilityId
         */
        public String getExternalFacilityId() {
            return externalFacilityId;
        }

        /**
         * Get FacilityId
         * @return facilityId
         */
        public int getFacilityId() {
            return facilityId;
        }

        /**
         * Get FacilityName
         * @return facilityName
         */
        public String getFacilityName() {
            return facilityName;
        }

        /**
         * Get FacilityPhoneNumber
         * @return facilityPhoneNumber
         */
        public String getFacilityPhoneNumber() {
            // Patient's constructor copies this value when it is built from a PatientResponseData
            // that has a facility.
            return facilityPhoneNumber;
        }

        /**
         *
         * @param externalFacilityId externalFacilityId
         */
        public void setExternalFacilityId(String externalFacilityId) {
            this.externalFacilityId = externalFacilityId;
        }

        /**
         *
         * @param facilityId facilityId
         */
        public void setFacilityId(int facilityId) {
            this.facilityId = facilityId;
        }

        /**
         *
         * @param facilityName facilityName
         */
        public void setFacilityName(String facilityName) {
            this.facilityName = facilityName;
        }

        /**
         *
         * @param facilityPhoneNumber facilityPhoneNumber
         */
        public void setFacilityPhoneNumber(String facilityPhoneNumber) {
            // Changes only this object; a Patient already built from it keeps the phone number
            // string it copied.
            this.facilityPhoneNumber = facilityPhoneNumber;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The id is a plain int, so an id that was never set is parceled as 0 and comes back
            // as 0.
            dest.writeInt(facilityId);
            dest.writeString(facilityName);
            dest.writeString(facilityPhoneNumber);
            dest.writeString(externalFacilityId);
        }
    }
