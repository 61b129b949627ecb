/*
 * Serializable, mutable holder for invite contact, name and date fields, each defaulting to empty.
 */
package com.pe.datamanager.request.piam

import java.io.Serializable

data class PIAMCPInviteRequestModel(
	var contact: String = "",
	var contactType: String = "",
	var dob: String = "",
	var firstName: String = "",
	var lastName: String = "",
	var maskedDate: String = ""
) : Serializable
