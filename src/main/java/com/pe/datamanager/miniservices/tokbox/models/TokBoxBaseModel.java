/*
 * Declares an empty abstract class with no fields, methods or constructors.
 */
package com.pe.datamanager.miniservices.tokbox.models;

public abstract class TokBoxBaseModel {
}
