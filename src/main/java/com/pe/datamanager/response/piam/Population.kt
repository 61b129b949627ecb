package com.pe.datamanager.response.piam

/**
 * As a data class, equality and hashCode depend on id alone.
 */
data class Population (
    val id: String
)
