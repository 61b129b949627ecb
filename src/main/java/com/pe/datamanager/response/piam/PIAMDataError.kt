/*
 * Pairs an error message with a data payload of any type.
 */
package com.pe.datamanager.response.piam

data class PIAMDataError(
    val Message: String,

    val data: Any
)
