/*
 * Holds a person's family and given names, either of which may be null.
 */
package com.pe.datamanager.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Name(
    val family: String?,
    val given: String?
) : Parcelable
