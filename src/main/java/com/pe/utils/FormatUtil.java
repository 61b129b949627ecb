package com.pe.utils;

import java.text.DecimalFormat;

public class FormatUtil {
  public static String getDigitsOnly(String filteredString) {
    // A null argument throws NullPointerException.
    return filteredString.replaceAll("\\D+", "");
  }

  public static String getFloatString(float value) {
    // Whole numbers print without a decimal, e.g. 3.0f gives "3", 3.5f gives "3.5" and -2.5f
    // gives "-2.5".
    String formattedValue = value % 1.0f != 0.0 ?
        String.valueOf(value): new DecimalFormat("#").format(value);
    return formattedValue;
  }
}
