/*
 * Empty abstract base type with no members or behaviour of its own.
 */
package com.pe.datamanager.miniservices.labs.models;

@SuppressWarnings("ALL")
public abstract class LabModelBase {
}
