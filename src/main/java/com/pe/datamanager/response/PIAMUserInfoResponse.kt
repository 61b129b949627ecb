/*
 * Keeps one user's profile and account details as an immutable Parcelable data class. Only enabled
 * and mfaEnabled are non-null; every other field, including the lists and nested objects, may be
 * null.
 */
package com.pe.datamanager.response

import android.os.Parcelable
import com.pe.datamanager.response.piam.Population
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so each nested type, such
 * as Account or Population, must itself be parcelable.
 */
@Parcelize
data class PIAMUserInfoResponse(
    val modality: String?,
    val account: Account?,
    val createdAt: String?,
    val dob: String?,
    val email: String?,
    val enabled: Boolean,
    val environment: Environment?,
    val externalId: String?,
    val id: String?,
    val identityProvider: IdentityProvider?,
    val lastSignOn: LastSignOn?,
    val lifecycle: Lifecycle?,
    val memberOfGroups: List<String>?,
    val mfaEnabled: Boolean,
    val mobilePhone: String?,
    val mpi: String?,
    val name: Name?,
    val population: Population?,
    val primaryPhone: String?,
    val roleAssignments: List<String>?,
    val updatedAt: String?,
    val username: String?,
    val verifyStatus: String?,
    val facility: String?
) : Parcelable
