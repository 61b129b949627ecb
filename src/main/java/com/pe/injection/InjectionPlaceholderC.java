/*
 * Empty abstract class that declares no fields or methods.
 */
package com.pe.injection;

public abstract class InjectionPlaceholderC {}
