/*
 * Callbacks for choosing between the forgot-username and forgot-password flows.
 */
package com.pe.login.forgot

interface ForgotSelectionListener {
    fun selectForgotUsername()
    fun selectForgotPassword()
}
