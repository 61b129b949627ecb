/*
 * Callbacks that request an access code for a chosen device and session, or support help.
 */
package com.pe.login.forgot

import com.pe.datamanager.response.piam.Device

internal interface ForgotPwdDeviceListListener {
    fun onHelpCallSupportClick()
    fun getAccessCode(device: Device, sessionID: String)
}
