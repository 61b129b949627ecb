/*
 * Groups a message, a redirect string and a UserInfo, all declared non-null.
 */
package com.pe.datamanager.response.piam

data class PIAMRegisterAccountResponse (
    val Message: String,
    val Redirect: String,
    val UserInfo: UserInfo
)
