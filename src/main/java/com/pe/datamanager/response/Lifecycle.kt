/*
 * Parcelable holder of a nullable lifecycle status, generated by Parcelize.
 */
package com.pe.datamanager.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Lifecycle(val status: String?):
    Parcelable
