/*
 * Gson fills requiredInput from the JSON key REQUIRED_INPUT. device defaults to null.
 */
package com.pe.datamanager.response.piam

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PIAMForgotResponse(
    @SerializedName("REQUIRED_INPUT")
    val requiredInput: RequiredInput,
    val message: String,
    val device: Device? = null,
    val visible: List<Visible>
): Serializable
