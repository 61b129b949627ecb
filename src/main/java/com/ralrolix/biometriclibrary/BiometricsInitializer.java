/*
 * Holds one static initialize method whose body is empty, doing nothing.
 */
package com.ralrolix.biometriclibrary;

public abstract class BiometricsInitializer {

    public static void initialize() {
    }
}
