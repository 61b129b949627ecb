/*
 * Carries eight nullable strings and makes them Parcelable so Android can pass them between
 * components. CREATOR rebuilds an instance through the secondary constructor, which must read
 * fields in exactly the order writeToParcel writes them.
 */
package com.pe.datamanager.response.piam

import android.os.Parcel
import android.os.Parcelable

data class PIAMOpenIdConfiguration(
    val authorization_endpoint: String?,
    val end_session_endpoint: String?,
    val introspection_endpoint: String?,
    val issuer: String?,
    val jwks_uri: String?,
    val revocation_endpoint: String?,
    val token_endpoint: String?,
    val userinfo_endpoint: String?
) : Parcelable {
    /**
     * Reads the eight strings by position. Swapping any two reads would silently put values in the
     * wrong fields, since a Parcel carries no field names.
     */
    constructor(parcel: Parcel) : this(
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

    /**
     * Null fields come back as null, because Parcel.writeString accepts null and readString
     * returns it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authorization_endpoint)
        parcel.writeString(end_session_endpoint)
        parcel.writeString(introspection_endpoint)
        parcel.writeString(issuer)
        parcel.writeString(jwks_uri)
        parcel.writeString(revocation_endpoint)
        parcel.writeString(token_endpoint)
        parcel.writeString(userinfo_endpoint)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PIAMOpenIdConfiguration> {
        override fun createFromParcel(parcel: Parcel): PIAMOpenIdConfiguration {
            return PIAMOpenIdConfiguration(parcel)
        }

        override fun newArray(size: Int): Array<PIAMOpenIdConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
