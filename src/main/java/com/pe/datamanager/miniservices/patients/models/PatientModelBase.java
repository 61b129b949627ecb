/*
 * Declares an empty abstract type with no fields or methods.
 */
package com.pe.datamanager.miniservices.patients.models;

public abstract class PatientModelBase
{
}
