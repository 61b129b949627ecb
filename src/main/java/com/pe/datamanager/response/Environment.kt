/*
 * Parcelable holder of a nullable environment id, generated by Parcelize.
 */
package com.pe.datamanager.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Environment(val id: String?):
    Parcelable
