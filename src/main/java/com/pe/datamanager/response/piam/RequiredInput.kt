/*
 * Holds four strings and is Serializable, so it can be put into Bundles or Intents.
 */
package com.pe.datamanager.response.piam

import java.io.Serializable

data class RequiredInput(
    val DEVICE_ID: String,
    val OPERATION: String,
    val SESSION_ID: String,
    val STATE: String
): Serializable
