/*
 * Static helpers that read device facts from Build, the current Configuration and system settings,
 * and return them as strings, ints or a flag; no state is kept between calls.
 */
package com.pe.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;

public class DeviceInfo {

  public static String getOsVersion() {
    String version = Build.VERSION.RELEASE;
    // Counts dot-separated parts, so a release of "10" has one part and becomes "10.0", while
    // "8.1" or "8.1.0" is returned unchanged.
    final int periodCount = version.split("\\.").length;
    if (periodCount == 1) {
      version += ".0";
    }
    return version;
  }

  public static String getAndroidSecureId(Context context) {
    return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
  }

  public static int getApiVersion() {
    return Build.VERSION.SDK_INT;
  }

  public static String getUiMode(Context context) {
    Configuration configuration = context.getResources().getConfiguration();

    // Only the night bits are compared, so an undefined night mode reports "light" just as
    // UI_MODE_NIGHT_NO does.
    boolean isDark = (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK)
            == Configuration.UI_MODE_NIGHT_YES;
    String color = isDark ? "dark" : "light";
    return color;
  }

  public static String getBrandName() {
    return Build.BRAND;
  }

  public static String getIndustrialName() {
    return Build.DEVICE;
  }

  public static String getModel() {
    return Build.MODEL;
  }


  public static String getProductName() {
    return Build.PRODUCT;
  }

  public static String getManufacturerName() {
    return Build.MANUFACTURER;
  }

  public static boolean isTablet(Context context) {
    // Size buckets rise from small to xlarge, so the >= test is true for both large and xlarge
    // screens.
    return (context.getResources().getConfiguration().screenLayout &
            Configuration.SCREENLAYOUT_SIZE_MASK)
            >= Configuration.SCREENLAYOUT_SIZE_LARGE;
  }
}
