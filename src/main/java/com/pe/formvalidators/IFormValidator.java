/*
 * Single-method contract shared by every field validator; most use the boolean to enable their
 * pattern or length rules.
 */
package com.pe.formvalidators;

import android.content.Context;

import com.pe.common.ConfigurationManager;

@FunctionalInterface
public interface IFormValidator {
    ValidationResult validate(Context context, String value, boolean isValid, ConfigurationManager configurationManager);
}
