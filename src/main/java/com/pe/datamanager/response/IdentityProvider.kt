/*
 * Parcelable holder of a nullable identity provider type, generated by Parcelize.
 */
package com.pe.datamanager.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdentityProvider(val type: String?):
    Parcelable
