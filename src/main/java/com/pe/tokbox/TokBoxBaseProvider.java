/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.pe.tokbox;

public abstract class TokBoxBaseProvider {

}
