/*
 * Immutable model of one user record, grouping nested account, environment, identity provider,
 * lifecycle, name and population objects with flat string and flag fields.
 */
package com.pe.datamanager.response.piam

import com.pe.datamanager.response.Account
import com.pe.datamanager.response.Environment
import com.pe.datamanager.response.IdentityProvider
import com.pe.datamanager.response.Lifecycle
import com.pe.datamanager.response.Name

/**
 * Every property is non-null, so no instance can be built while any field is absent, and
 * roleAssignments elements carry no fixed type.
 */
data class UserInfo(
    val account: Account,
    val createdAt: String,
    val dob: String,
    val enabled: Boolean,
    val environment: Environment,
    val externalId: String,
    val id: String,
    val identityProvider: IdentityProvider,
    val lifecycle: Lifecycle,
    val memberOfGroups: List<String>,
    val mfaEnabled: Boolean,
    val mpi: String,
    val name: Name,
    val population: Population,
    val roleAssignments: List<Any>,
    val ssn: String,
    val updatedAt: String,
    val username: String,
    val verifyStatus: String
)
