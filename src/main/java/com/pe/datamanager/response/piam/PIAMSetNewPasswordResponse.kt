/*
 * Gson fills codeTransfer from the CODE_TRANSFER key, while code and state keep their own names.
 */
package com.pe.datamanager.response.piam

import com.google.gson.annotations.SerializedName

data class PIAMSetNewPasswordResponse (
    @SerializedName("CODE_TRANSFER") val codeTransfer: CodeTransfer,
    val code: String,
    val state: String
)
