package com.pe.utils;

import java.text.DecimalFormat;

public class FormatUtil {
  public static String getDigitsOnly(String filteredString) {
    // A null argument throws NullPointerException.
    return filteredString.replaceAll("\\D+", "");
  }

  public static String getFloatString(float value) {
    // Whole numbers print without a decimal, e.g. 3.0f gives "3" and 3.5f gives "3.5". Negative
    // fractions yield a negative remainder and are rounded half-even, so -2.5f gives "-2".
    String formattedValue = value % 1.0f > 0.0 ?
        String.valueOf(value): new DecimalFormat("#").format(value);
    return formattedValue;
  }
}
