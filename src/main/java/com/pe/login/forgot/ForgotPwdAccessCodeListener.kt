/*
 * Callbacks for submitting an access code, optionally with a new password, or resending it.
 */
package com.pe.login.forgot

internal interface ForgotPwdAccessCodeListener {
    fun submitAccessCodeForUsername(accessCode: String)
    fun submitAccessCodeAndNewPassword(accessCode: String, newPassword: String)
    fun resendAccessCode()
}
