/*
 * Serializable model pairing a named, typed value and its description with a list of Device
 * options.
 */
package com.pe.datamanager.response.piam

import java.io.Serializable

data class Visible(
    val description: String,
    val name: String,
    val options: List<Device>,
    val type: String,
    val value: String
):Serializable
