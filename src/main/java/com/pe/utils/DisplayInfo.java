/*
 * Static helpers for screen measurement, conversion between dp and pixels, and showing or hiding
 * the soft keyboard. The width helpers pick a size API by platform level, then compare the two
 * sides so their results don't depend on orientation.
 */
package com.pe.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.TypedValue;
import android.view.Display;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import java.util.Objects;

public class DisplayInfo {

  public static int computeDpToPx(int dpi, int dp) {
    // Scales by dpi over the 160 baseline and truncates, e.g. dpi 480 and dp 10 give 10 * 3 = 30
    // px.
    float px = dp * ((float) dpi / 160.0f);
    return (int) px;
  }

  @SuppressLint("NewApi")
  public static int getLargestWidth(Display display) {
    int width = 0;
    int height = 0;
    // Point-based getSize is used from this level on; older levels fall back to the separate width
    // and height getters.
    if (DeviceInfo.getApiVersion() >= Build.VERSION_CODES.HONEYCOMB_MR2) {
      Point point = new Point();
      display.getSize(point);
      width = point.x;
      height = point.y;
    } else {
      width = display.getWidth();
      height = display.getHeight();
    }
    // Returns the longer side, so a 1080 by 1920 display gives 1920 in either orientation.
    if (width > height) {
      return width;
    }
    return height;
  }

  @SuppressLint("NewApi")
  public static int getSmallestWidth(Display display) {
    int width = 0;
    int height = 0;
    if (DeviceInfo.getApiVersion() >= Build.VERSION_CODES.HONEYCOMB_MR2) {
      Point point = new Point();
      display.getSize(point);
      width = point.x;
      height = point.y;
    } else {
      width = display.getWidth();
      height = display.getHeight();
    }
    if (width > height) {
      return height;
    }
    return width;
  }

  @SuppressLint("NewApi")
  public static Point getDisplayDimensions(Display display) {
    int width = 0;
    int height = 0;
    if (DeviceInfo.getApiVersion() >= Build.VERSION_CODES.HONEYCOMB_MR2) {
      Point point = new Point();
      display.getSize(point);
      return point;
    } else {
      width = display.getWidth(); // deprecated but only used for < 13 APIs
      height = display.getHeight(); // deprecated but only used for < 13 APIs
      return new Point(width, height);
    }
  }

  public static int computePxToDp(int dpi, int px) {
    // Inverse of computeDpToPx with truncation, e.g. px 45 at dpi 320 gives 45 / 2 = 22.5,
    // returned as 22.
    float dp = (float) px / ((float) dpi / 160.0f);
    return (int) dp;
  }

  public static int dpToPixels(@NonNull Context context, int dp) {
    Objects.requireNonNull(context);

    // Uses the context's display metrics rather than a passed dpi; the float result is truncated
    // toward zero.
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
        context.getResources().getDisplayMetrics());
  }

  public static void showKeyboard(Context context) {
    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

    Objects.requireNonNull(imm);
    // This toggles, so a keyboard that is already showing is hidden by this call.
    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
  }

  public static void hideKeyboard(Context context) {
    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

    Objects.requireNonNull(imm);
    // Hides instead of toggling, so a hidden keyboard stays hidden. The keyboard belongs to an
    // activity's window.
    if (context instanceof Activity) {
      // A context that is not an Activity leaves the keyboard as it is.
      imm.hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
    }
  }
}
