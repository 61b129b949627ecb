/*
 * Callbacks that fetch a username's device list or start the authorise-code challenge.
 */
package com.pe.login.forgot

internal interface ForgotPwdUsernameListener {
    fun getDeviceList(username: String)
    fun callAuthoriseCodeChallenge()
}
