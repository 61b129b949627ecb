/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.pe.datamanager.miniservices.patients;

public abstract class PatientsBase {}
