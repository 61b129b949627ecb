/*
 * Parcelable holder of an account's authentication ability and status, both nullable.
 */
package com.pe.datamanager.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Account(val canAuthenticate: Boolean?, val status: String?):
    Parcelable
