/*
 * Maps the current hour of the day to home-screen visuals: a greeting string with its animation, a
 * static image, and a status-bar style with a color resource. Each method reads the device clock
 * on its own and picks one of three inclusive bands: 0–11 morning, 12–16 afternoon and 17–23
 * evening. A final else returns the morning values.
 */
package com.pe.home;

import android.content.Context;
import android.util.Pair;

import com.pe.RalrolixActivity;
import com.pe.R;

import java.util.Calendar;

public class HomeTimeOfDayUtils {


    /**
     * The greeting is resolved to text through the context, while the animation is returned as a
     * drawable resource id. At 16:59 the hour is 16, giving the afternoon greeting; at 17:00 it is
     * 17, giving evening.
     */
    public static Pair<String, Integer> calculateHourProperties(Context context) {

        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        if (isBetween(hour, 0, 11)) {// 00:00 > 11:59
            return new Pair<>(
                    context.getString(R.string.welcome_good_morning),
                    R.drawable.home_morning_animation);
        } else if (isBetween(hour, 12, 16)) { // 12:00 > 16:59
            return new Pair<>(
                    context.getString(R.string.welcome_good_afternoon),
                    R.drawable.home_afternoon_animation);
        } else if (isBetween(hour, 17, 23)) { //17:00>>23:59
            return new Pair<>(
                    context.getString(R.string.welcome_good_evening),
                    R.drawable.home_evening_animation);
        } else {
            return new Pair<>(
                    context.getString(R.string.welcome_good_morning),
                    R.drawable.home_morning_animation);
        }
    }

    /**
     * Each method calls Calendar.getInstance separately, so a call made just before the hour
     * changes can pick a different band than one made just after.
     */
    public static int calculateHourStaticImage() {

        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (isBetween(hour, 0, 11)) {// 00:00 > 11:59
            return R.drawable.home_morning_53;
        } else if (isBetween(hour, 12, 16)) { // 12:00 > 16:59
            return R.drawable.home_afternoon_53;
        } else if (isBetween(hour, 17, 23)) { // 17:00 > 23:59
            return R.drawable.home_evening_53;
        } else {
            return R.drawable.home_morning_53;
        }
    }

    /**
     * The style is LIGHT in every band; only the color resource id changes.
     */
    public static Pair<RalrolixActivity.StatusBarStyle, Integer> calculateStatusBarColor() {

        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        if (isBetween(hour, 0, 11)) {// 00:00 > 11:59
            return new Pair<>(
                    RalrolixActivity.StatusBarStyle.LIGHT,
                    R.color.primary_blue_75);
        } else if (isBetween(hour, 12, 16)) { // 12:00 > 16:59
            return new Pair<>(
                    RalrolixActivity.StatusBarStyle.LIGHT,
                    R.color.blue_50);
        } else if (isBetween(hour, 17, 23)) { //17:00>>23:59
            return new Pair<>(
                    RalrolixActivity.StatusBarStyle.LIGHT,
                    R.color.navy);
        } else {
            return new Pair<>(
                    RalrolixActivity.StatusBarStyle.LIGHT,
                    R.color.primary_blue_75);
        }
    }

    /**
     * Both bounds are inclusive, so isBetween(11, 0, 11) is true and hour 11 counts as morning.
     */
    private static boolean isBetween(int x, int lower, int upper) {
        return lower <= x && x <= upper;
    }
}
