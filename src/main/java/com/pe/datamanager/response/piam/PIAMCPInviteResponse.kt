/*
 * Holds one care-partner invitation record as thirteen nullable strings that Android can pass
 * between components in a Parcel, or that Java serialization can write whole. writeToParcel writes
 * the fields in declaration order, and the Parcel constructor reads them back in that same order.
 * The two lists must stay aligned.
 */
package com.pe.datamanager.response.piam

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class PIAMCPInviteResponse(

    val CAREPARTNER_CONTACT: String?,

    val CAREPARTNER_CONTACT_TYPE: String?,

    val CAREPARTNER_DOB: String?,

    val CAREPARTNER_EXTERNALID: String?,

    val CAREPARTNER_FIRSTNAME: String?,

    val CAREPARTNER_LASTNAME: String?,

    val PATIENT_DOB: String?,

    val PATIENT_EXTERNALID: String?,

    val PATIENT_FIRSTNAME: String?,

    val PATIENT_LASTNAME: String?,

    val RECORD_KEY: String?,

    val Status: String?,

    var dccCarePartnerID: String?
) : Parcelable, Serializable {
    /**
     * Since every field is a String, reading the values out of order would put them in the wrong
     * fields without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(CAREPARTNER_CONTACT)
        parcel.writeString(CAREPARTNER_CONTACT_TYPE)
        parcel.writeString(CAREPARTNER_DOB)
        parcel.writeString(CAREPARTNER_EXTERNALID)
        parcel.writeString(CAREPARTNER_FIRSTNAME)
        parcel.writeString(CAREPARTNER_LASTNAME)
        parcel.writeString(PATIENT_DOB)
        parcel.writeString(PATIENT_EXTERNALID)
        parcel.writeString(PATIENT_FIRSTNAME)
        parcel.writeString(PATIENT_LASTNAME)
        parcel.writeString(RECORD_KEY)
        parcel.writeString(Status)
        // dccCarePartnerID is a var, so the value written is whatever it holds at this moment.
        parcel.writeString(dccCarePartnerID)
    }

    /**
     * Zero means no file descriptors among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this factory by the name CREATOR when it rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PIAMCPInviteResponse> {
        override fun createFromParcel(parcel: Parcel): PIAMCPInviteResponse {
            return PIAMCPInviteResponse(parcel)
        }

        override fun newArray(size: Int): Array<PIAMCPInviteResponse?> {
            return arrayOfNulls(size)
        }
    }
}
