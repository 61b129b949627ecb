/*
 * Three opt-in status constants with no fields or behavior of their own.
 */
package com.pe.home.settings;

public enum OptInStatus {OptIn0, OptIn1, OptIn2}
