/*
 * Holds the fields of an IAM authorization reply, filled by Gson through reflection, with
 * SerializedName mapping the JSON keys code_verifier and REQUIRED_INPUT. The private setters keep
 * other code from changing these fields.
 */
package com.pe.datamanager.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pe.datamanager.response.piam.Visible

class IAMAuthResponseData() :
    Parcelable {
    var code: String? = null
        private set
    var state: String? = null
        private set
    var message: String? = null
        private set
    @SerializedName("code_verifier")
    var codeVerifier: String? = null
        private set
    var visible: List<Visible>? = null
        private set
    @SerializedName("REQUIRED_INPUT")
    var patientData: PatientData? = null
        private set

    // Nothing is written to or read from the parcel.
    constructor(parcel: Parcel) : this()

    /**
     * Because no field is written, an instance rebuilt through CREATOR has every property null, so
     * the data does not survive parceling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IAMAuthResponseData> {
        override fun createFromParcel(parcel: Parcel): IAMAuthResponseData {
            return IAMAuthResponseData(parcel)
        }

        override fun newArray(size: Int): Array<IAMAuthResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
