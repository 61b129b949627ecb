package com.pe.datamanager.response.piam

import java.io.Serializable

/**
 * A device that can receive an MFA code. type is SMS, EMAIL or VOICE; phone is set for SMS and
 * VOICE, email for EMAIL.
 */
data class Device(
    val id: String,
    val type: String,
    val phone: String?,
    val email: String?
): Serializable
