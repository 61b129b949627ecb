/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.ralrolix.biometriclibrary;

public abstract class BiometricsErrorMapper {
}
