/*
 * Parcelable record of the last sign-on time and remote IP, both nullable.
 */
package com.pe.datamanager.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LastSignOn(val at: String?, val remoteIp: String?):
    Parcelable
