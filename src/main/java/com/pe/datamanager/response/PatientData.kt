package com.pe.datamanager.response

import com.google.gson.annotations.SerializedName

/**
 * Patient data the IAM login asks for (REQUIRED_INPUT of a login reply) and sends back with
 * the PATIENT_DATA and AGREEMENT_ONLY operations. DOB, SSN and MPI start empty, never null;
 * SSN or MPI is sent only when non-empty.
 */
class PatientData {
    var DOB: String = ""
    var SSN: String = ""
    var MPI: String = ""
    var STATE: String? = null
    var OPERATION: String? = null
    @SerializedName("SESSION_ID")
    var sessionID: String? = null
}
