/*
 * Wraps one id string, and @Parcelize generates its Parcel write and read code.
 */
package com.pe.datamanager.response.piam

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Population (
    val id: String
) : Parcelable
