/*
 * Converts between Date values, timestamp strings and display text, and answers calendar questions
 * such as whether a moment is today, in the current week, overdue or inside the allowed call
 * hours. Many string-taking methods parse through getTimeInUTCFromString, which reads
 * yyyy-MM-dd'T'HH:mm:ss as UTC. The results are shown with SimpleDateFormat or the device's
 * Android date and time formats, mostly in the device zone. Static helpers hold no state. Instance
 * methods add display rules, the hour window in isAvailable (which reads a toggle from the
 * injected ConfigurationManager), and getDate and getTime, which split one string from
 * getDateTime. Every SimpleDateFormat is created inside the call that uses it.
 */
package com.pe.utils;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.pe.common.ConfigurationManager;
import com.pe.datamanager.response.PatientLabReportData;
import com.pe.datamanager.response.TogglesResponseData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance is shared through injection. Its only per-instance state is the millisecond
 * constants, the ConfigurationManager that isAvailable reads, and sCalendar, whose zone is
 * captured when the object is built.
 */
@Singleton
public class DateTimeUtil {

    /**
     * Patterns that callers can pass to formatDate, getDateFromString and similar methods. Quoted
     * letters such as 'T' and 'Z' are literal characters, not zone fields.
     */
    public static final String UTC_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    public static final String DAY_FORMAT = "EEEE";
    public static final String MONTH_YEAR_DATE_FORMAT = "MMMM, yyyy";
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String PIAM_DATE_FORMAT = "MMddyyyy";
    public static final String DATE_FORMAT_MMddyyyy = "MM/dd/yyyy";
    public static final String TIME_HMMA_FORMAT = "h:mm a";

    public static final String DATE_FORMAT_MMddyy = "MM/dd/yy";
    public static final String DATE_FORMAT_Md = "MM/dd";
    public static final String DATE_FORMAT_E = "E";
    public static final String DATE_FORMAT_D = "d";
    public static final String DATE_FORMAT_HHmm = "HH:mm aa";
    public static final String DATE_FORMAT_HHmm_TIME = "HH:mm";
    public static final String DATE_FORMAT_hhmm_Normal = "hh:mm aa";

    /**
     * Three-letter English month names, indexed from 0 like Calendar.MONTH, read by
     * getMonthString.
     */
    private static final String[] MONTH_NAMES = {
            "Jan", "Feb", "Mar", "Apr", "May", "Jun",
            "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
    };
    /**
     * Millisecond sizes of a second, minute (60000), hour (3600000) and day (86400000). Each is
     * built from the one declared before it, so their declaration order matters.
     */
    private final long SECONDSINMILLI = 1000L;
    private final long MINUTESINMILLI = this.SECONDSINMILLI * 60L;
    private final long HOURSINMILLI = this.MINUTESINMILLI * 60L;
    private final long DAYSINMILLI = this.HOURSINMILLI * 24L;
    private final ConfigurationManager mConfigurationManager;
    /**
     * Holds the device zone as it was at construction. getDateTime() with no argument formats in
     * that zone even if the device zone changes later.
     */
    private final Calendar sCalendar = Calendar.getInstance();

    /**
     * Keeps the same calendar day in the device zone and moves it to its last millisecond,
     * 23:59:59.999. atStartOfDay gives the other end of the same day.
     */
    public static Date atEndOfDay(Date paramDate) {
        Calendar localCalendar = Calendar.getInstance();
        localCalendar.setTime(paramDate);
        localCalendar.set(Calendar.HOUR_OF_DAY, 23);
        localCalendar.set(Calendar.MINUTE, 59);
        localCalendar.set(Calendar.SECOND, 59);
        localCalendar.set(Calendar.MILLISECOND, 999);
        return localCalendar.getTime();
    }

    public static Date atStartOfDay(Date paramDate) {
        Calendar localCalendar = Calendar.getInstance();
        localCalendar.setTime(paramDate);
        localCalendar.set(Calendar.HOUR_OF_DAY, 0);
        localCalendar.set(Calendar.MINUTE, 0);
        localCalendar.set(Calendar.SECOND, 0);
        localCalendar.set(Calendar.MILLISECOND, 0);
        return localCalendar.getTime();
    }

    /**
     * Compares the two dates as yyyyMMdd strings in the device zone, so any two times on one local
     * day match (for example 09:00 and 23:30). A null on either side gives false.
     */
    public static boolean datesMatch(Date paramDate1, Date paramDate2) {
        boolean bool = false;
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        if ((paramDate1 != null) && (paramDate2 != null) && (localSimpleDateFormat.format(paramDate1).equals(localSimpleDateFormat.format(paramDate2)))) {
            bool = true;
        }
        return bool;
    }

    /**
     * Returns the difference in milliseconds. It is positive when the second date is later.
     */
    public static long millisecondsBetween(Date paramDate1, Date paramDate2) {
        return paramDate2.getTime() - paramDate1.getTime();
    }

    /**
     * A null date gives an empty string instead of an exception. The pattern is applied in the
     * device zone and locale.
     */
    public static String formatDate(Date paramDate, String paramString) {
        String str = "";
        if (paramDate == null) {
            return str;
        }
        return new SimpleDateFormat(paramString).format(paramDate);
    }

    /**
     * paramInt1 is a Calendar field constant and paramInt2 the amount, which may be negative. For
     * example, Calendar.DAY_OF_MONTH with -1 gives the same time one day earlier, rolling over
     * month and year as needed.
     */
    public static Date getDateByAddDateComponent(Date paramDate, int paramInt1, int paramInt2) {
        Calendar localCalendar = Calendar.getInstance();
        localCalendar.setTime(paramDate);
        localCalendar.add(paramInt1, paramInt2);
        return localCalendar.getTime();
    }

    /**
     * Keeps the year, month and day of paramDate but takes the time of day from now. Calendar 1
     * starts at the current moment, the HOUR, MINUTE and SECOND lines set it to its own values,
     * and only the date fields are copied over.
     */
    public static Date getDateByAddingLocalTime(Date paramDate) {
        Calendar localCalendar1 = Calendar.getInstance();
        Calendar localCalendar2 = Calendar.getInstance();
        localCalendar2.setTime(paramDate);
        localCalendar1.set(Calendar.HOUR, localCalendar1.get(Calendar.HOUR));
        localCalendar1.set(Calendar.MINUTE, localCalendar1.get(Calendar.MINUTE));
        localCalendar1.set(Calendar.SECOND, localCalendar1.get(Calendar.SECOND));
        localCalendar1.set(Calendar.DAY_OF_MONTH, localCalendar2.get(Calendar.DAY_OF_MONTH));
        localCalendar1.set(Calendar.MONTH, localCalendar2.get(Calendar.MONTH));
        localCalendar1.set(Calendar.YEAR, localCalendar2.get(Calendar.YEAR));
        return localCalendar1.getTime();
    }

    /**
     * Spells out the month name in the device locale, with a two-digit day and year.
     */
    public static String getDateForAccessibility(Date paramDate) {
        return new SimpleDateFormat("MMMM dd yy", Locale.getDefault()).format(paramDate);
    }

    /**
     * Parses in the device zone and locale. An unparseable or null string prints the stack trace
     * and returns null, so callers must check the result.
     */
    public static Date getDateFromString(String paramString1, String paramString2) {
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat(paramString2);
        Date localDate = null;
        try {
            localDate = localSimpleDateFormat.parse(paramString1);
            return localDate;
        } catch (Exception localException) {
            localException.printStackTrace(System.err);
        }
        return localDate;
    }

    /**
     * Reads a timestamp with no zone part as device-local time, whereas getTimeInUTCFromString
     * reads the same pattern as UTC.
     */
    public static Date getDateFromString(String paramString) {
        return getDateFromString(paramString, "yyyy-MM-dd'T'HH:mm:ss");
    }

    /**
     * Today's midnight in the device zone, the same value atStartOfDay(new Date()) gives.
     */
    public static Date getDateWithoutTime() {
        Calendar localCalendar = Calendar.getInstance();
        localCalendar.set(Calendar.HOUR_OF_DAY, 0);
        localCalendar.set(Calendar.MINUTE, 0);
        localCalendar.set(Calendar.SECOND, 0);
        localCalendar.set(Calendar.MILLISECOND, 0);
        return localCalendar.getTime();
    }

    /**
     * Returns {hour 0–23, minute}. For example, 14:05 gives {14, 5}.
     */
    public static int[] getHHMM(Date paramDate) {
        int[] arrayOfInt = new int[2];
        Calendar localCalendar = Calendar.getInstance();
        localCalendar.setTime(paramDate);
        arrayOfInt[0] = localCalendar.get(Calendar.HOUR_OF_DAY);
        arrayOfInt[1] = localCalendar.get(Calendar.MINUTE);
        return arrayOfInt;
    }

    /**
     * Uses the offset at the current moment, so daylight saving is included. An offset of -5 hours
     * (-18000000 ms) gives -300.
     */
    public static int getLocalTimeOffsetFromInMinutes() {
        return TimeZone.getTimeZone(TimeZone.getDefault().getID()).getOffset(new Date().getTime()) / 1000 / 60;
    }

    public static Date getLocalDateFromString(String paramString) {
        return getLocalDateFromString(paramString, "yyyy-MM-dd'T'HH:mm:ss");
    }

    /**
     * Null or empty input returns null without parsing. The string is read as UTC, written out in
     * the device zone, then read back by getDateFromString in the device zone. The result is the
     * instant the string names in UTC, cut to the pattern's precision.
     */
    public static Date getLocalDateFromString(String paramString1, String paramString2) {
        Date localDate = null;
        if (!TextUtils.isEmpty(paramString1)) {
            SimpleDateFormat localSimpleDateFormat1 = new SimpleDateFormat(paramString2, Locale.getDefault());
            localSimpleDateFormat1.setTimeZone(TimeZone.getTimeZone("UTC"));
            SimpleDateFormat localSimpleDateFormat2 = new SimpleDateFormat(paramString2, Locale.getDefault());
            localSimpleDateFormat2.setTimeZone(TimeZone.getDefault());
            try {
                localDate = getDateFromString(localSimpleDateFormat2.format(localSimpleDateFormat1.parse(paramString1)), paramString2);
            } catch (Exception localException) {
                localException.printStackTrace(System.err);
            }
        }
        return localDate;
    }

    /**
     * Reads an eight-digit MMddyyyy string in the device zone, returning null when it cannot be
     * parsed.
     */
    public static Date getPIAMLocalDateFromString(String paramString) {
        return getDateFromString(paramString, "MMddyyyy");
    }

    /**
     * The US locale keeps the output independent of the device language. A null date is caught and
     * yields an empty string.
     */
    public static String getStringMMDDYYFromDate(Date paramDate) {
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("MM/dd/yy", Locale.US);
        try {
            return localSimpleDateFormat.format(paramDate);
        } catch (Exception localException) {
            localException.printStackTrace(System.err);
        }
        return "";
    }

    /**
     * Null or empty input, or text that does not match the pattern, returns null. Many
     * string-taking methods below depend on this null result.
     */
    public static Date getTimeInUTCFromString(String paramString) {
        Date localDate = null;
        if (!TextUtils.isEmpty(paramString)) {
            SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            localSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                localDate = localSimpleDateFormat.parse(paramString);
                return localDate;
            } catch (Exception localException) {
                localException.printStackTrace(System.err);
            }
        }
        return localDate;
    }

    public static Date getUtcDateFromLong(long paramLong) {
        return getUtcDateFromLong(paramLong, "yyyy-MM-dd'T'HH:mm:ss'Z'");
    }

    /**
     * Formats the millis in GMT and parses the text back in GMT, so the result is the same instant
     * with everything below the pattern's smallest field dropped. With the default pattern, 12345
     * ms gives the instant at 12000 ms. A pattern that cannot parse its own output logs and
     * returns null.
     */
    public static Date getUtcDateFromLong(long paramLong, String paramString) {
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat(paramString);
        localSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            Date localDate = localSimpleDateFormat.parse(localSimpleDateFormat.format(new Date(paramLong)));
            return localDate;
        } catch (ParseException localParseException) {
            AppLog.e("Unable to parse date string, check the date source. " + localParseException.getLocalizedMessage());
        }
        return null;
    }

    /**
     * Formats in UTC followed by a literal Z. A null date is caught and gives null.
     */
    public static String getUtcDateString(Date paramDate) {
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        localSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return localSimpleDateFormat.format(paramDate);
        } catch (Exception localException) {
            localException.printStackTrace(System.err);
        }
        return null;
    }

    public static String getUtcDateStringFromLong(long paramLong) {
        return getUtcDateStringFromLong(paramLong, "yyyy-MM-dd'T'HH:mm:ss'Z'");
    }

    /**
     * For the default pattern this matches what getUtcDateString gives for new Date(paramLong).
     * Here the caller chooses the pattern.
     */
    public static String getUtcDateStringFromLong(long paramLong, String paramString) {
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat(paramString);
        localSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return localSimpleDateFormat.format(new Date(paramLong));
    }

    /**
     * The fields are device-local time while the pattern still ends in a literal Z.
     * getUtcDateString formats the same pattern in UTC.
     */
    public static String getUtcDateStringWithDefaultTimeZone(Date paramDate) {
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        try {
            return localSimpleDateFormat.format(paramDate);
        } catch (Exception localException) {
            localException.printStackTrace(System.err);
        }
        return null;
    }

    /**
     * Weeks start on Sunday. Both dates must fall in the same Sunday-to-Saturday week.
     */
    public static boolean isDateInCurrentWeek(Date paramDate) {
        Calendar localCalendar1 = Calendar.getInstance();
        localCalendar1.setFirstDayOfWeek(Calendar.SUNDAY);
        // Each calendar is moved back to the Sunday of its week by adding SUNDAY (1) minus its
        // DAY_OF_WEEK; a Wednesday (4) moves back 3 days. The two Sundays are then compared by day
        // with datesMatch.
        localCalendar1.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - localCalendar1.get(Calendar.DAY_OF_WEEK));
        Calendar localCalendar2 = Calendar.getInstance();
        localCalendar2.setFirstDayOfWeek(Calendar.SUNDAY);
        localCalendar2.setTime(paramDate);
        localCalendar2.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - localCalendar2.get(Calendar.DAY_OF_WEEK));
        return datesMatch(localCalendar1.getTime(), localCalendar2.getTime());
    }

    public static boolean isToday(Date paramDate) {
        return DateUtils.isToday(paramDate.getTime());
    }

    public static boolean isYesterday(Date paramDate) {
        // Adds one day of millis and tests whether that lands today, which means the date was
        // yesterday.
        return DateUtils.isToday(paramDate.getTime() + 86400000L);
    }

    public static boolean itIsOverdue(String paramString) {
        // An empty or unparseable string makes getTimeInUTCFromString return null and compareTo
        // throw NullPointerException.
        return getTimeInUTCFromString(paramString).compareTo(new Date()) < 0;
    }

    /**
     * Formats with the device's date format obtained from the Context, in the device zone. A
     * failed format is caught and gives null.
     */
    public String getUTCDateFormatFromDate(Date paramDate, Context paramContext) {
        String str = null;
        java.text.DateFormat localDateFormat = android.text.format.DateFormat.getDateFormat(paramContext);
        try {
            str = localDateFormat.format(paramDate);
            return str;
        } catch (Exception localException) {
            localException.printStackTrace(System.err);
        }
        return str;
    }

    /**
     * Time counterpart of getUTCDateFormatFromDate. The device's time format follows its 12- or
     * 24-hour setting.
     */
    public String getUTCTimeFormatFromDate(Date paramDate, Context paramContext) {
        String str = null;
        java.text.DateFormat localDateFormat = android.text.format.DateFormat.getTimeFormat(paramContext);
        try {
            str = localDateFormat.format(paramDate);
            return str;
        } catch (Exception localException) {
            localException.printStackTrace(System.err);
        }
        return str;
    }

    /**
     * A null date gives null. The UTC clock fields decide whether the time is shown, while both
     * parts are formatted in the device zone. A date at 00:00:00 UTC shows the date alone even
     * when includeTime is true.
     */
    private String getDateStringWithOptionalTime(Date paramDate, Context paramContext, boolean includeTime) {
        String str = null;
        if (paramDate != null) {
            Calendar localCalendar = Calendar.getInstance();
            localCalendar.setTimeZone(TimeZone.getTimeZone("UTC"));
            localCalendar.setTime(paramDate);
            // The time part is only shown when the date carries a non-midnight UTC time
            boolean hasTime = (localCalendar.get(Calendar.HOUR_OF_DAY) != 0)
                    | (localCalendar.get(Calendar.MINUTE) != 0)
                    | (localCalendar.get(Calendar.SECOND) != 0);
            if (includeTime && hasTime) {
                str = getUTCDateFormatFromDate(paramDate, paramContext) + " " + getUTCTimeFormatFromDate(paramDate, paramContext);
            } else {
                str = getUTCDateFormatFromDate(paramDate, paramContext);
            }
        }
        return str;
    }

    private TimeZone getESTTimeZone() {
        TimeZone localTimeZone = TimeZone.getTimeZone("EST5EDT");
        return localTimeZone;
    }

    /**
     * Reads the string as device-local yyyy-MM-dd'T'HH:mm:ss and reformats it in the device's date
     * format. On a parse failure it logs and returns an empty string, not the raw input.
     */
    public String getAppDateFormatter(Context paramContext, String paramString) {
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        java.text.DateFormat localDateFormat = android.text.format.DateFormat.getDateFormat(paramContext);
        Date localDate = null;
        try {
            localDate = localSimpleDateFormat.parse(paramString);
        } catch (ParseException localParseException) {
            AppLog.e("date ParseException" + localParseException);
            paramString = "";
        }
        return localDate != null ? localDateFormat.format(localDate) : paramString;
    }

    public String getDateTime() {
        return getDateTime(this.sCalendar.getTimeZone());
    }

    public String getDateTime(TimeZone paramTimeZone) {
        // The default pattern puts a comma between date and time, which getDate and getTime split
        // on.
        return getDateTime(paramTimeZone, "yy/MM/dd,HH:mm:ss");
    }

    public String getDateTime(TimeZone paramTimeZone, String paramString) {
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat(paramString, Locale.getDefault());
        localSimpleDateFormat.setTimeZone(paramTimeZone);
        return localSimpleDateFormat.format(new Date());
    }

    public String getDayOfMonthWithOrdinalSuffix(Date paramDate) {
        return getDayOfMonthWithOrdinalSuffix(getDayOfMonth(paramDate));
    }

    /**
     * Days 11, 12 and 13 take "th"; otherwise the last digit picks the suffix, so 1 gives 1st, 22
     * gives 22nd and 23 gives 23rd. A negative value gives a negative index and throws.
     */
    public String getDayOfMonthWithOrdinalSuffix(int paramInt) {
        String[] arrayOfString = {"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th"};
        String str;
        if ((paramInt == 11) || (paramInt == 12) || (paramInt == 13)) {
            str = "th";
        } else {
            str = arrayOfString[(paramInt % 10)];
        }
        return paramInt + str;
    }

    public String getDeviceTimezoneShort() {
        // false asks for the standard-time name, so the abbreviation does not switch during DST.
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }

    /**
     * A null or unparseable string gives null. The UTC instant is shown in the device zone as
     * abbreviated month, day, year and 12-hour time.
     */
    public String getBriefDateTimeDisplay(String paramString) {
        String str = null;
        if (paramString != null) {
            Date localDate = getTimeInUTCFromString(paramString);
            if (localDate != null) {
                str = new SimpleDateFormat("MMM d, yyyy h:mm a").format(localDate);
            }
        }
        return str;
    }

    /**
     * Parses as UTC, then compares with local midnight at the start of today. Anything at or
     * before it gets date and time, anything later only the time. Null or unparseable input
     * returns null.
     */
    public String getDisplayDateTimeWithDateAndTimeIfOld(String paramString) {
        String str = null;
        SimpleDateFormat localSimpleDateFormat;
        Date localDate = null;
        if (paramString != null) {
            localDate = getTimeInUTCFromString(paramString);
        }
        if (localDate != null) {
            Calendar localCalendar = Calendar.getInstance();
            localCalendar.setTime(new Date());
            localCalendar.set(Calendar.MILLISECOND, 0);
            localCalendar.set(Calendar.SECOND, 0);
            localCalendar.set(Calendar.MINUTE, 0);
            localCalendar.set(Calendar.HOUR_OF_DAY, 0);
            if (localDate.compareTo(new Date(localCalendar.getTimeInMillis())) <= 0) {
                localSimpleDateFormat = new SimpleDateFormat("MMM d, yyyy h:mm a");
            } else {
                localSimpleDateFormat = new SimpleDateFormat("h:mm a");
            }
            return localSimpleDateFormat.format(localDate);
        }
        return str;
    }

    /**
     * Same rule as getDisplayDateTimeWithDateAndTimeIfOld, but older entries show only month and
     * day.
     */
    public String getDisplayDateTimeWithDateOnlyIfOld(String paramString) {
        String str = null;
        SimpleDateFormat localSimpleDateFormat;
        Date localDate = null;
        if (paramString != null) {
            localDate = getTimeInUTCFromString(paramString);
        }
        if (localDate != null) {
            Calendar localCalendar = Calendar.getInstance();
            localCalendar.setTime(new Date());
            localCalendar.set(Calendar.MILLISECOND, 0);
            localCalendar.set(Calendar.SECOND, 0);
            localCalendar.set(Calendar.MINUTE, 0);
            localCalendar.set(Calendar.HOUR_OF_DAY, 0);
            if (localDate.compareTo(new Date(localCalendar.getTimeInMillis())) <= 0) {
                localSimpleDateFormat = new SimpleDateFormat("MMM d");
            } else {
                localSimpleDateFormat = new SimpleDateFormat("h:mm a");
            }
            return localSimpleDateFormat.format(localDate);
        }
        return str;
    }

    /**
     * First half of getDateTime() split at its comma (the yy/MM/dd part); getTime takes the second
     * half.
     */
    public String getDate() {
        return getDateTime().split(",")[0];
    }

    public int getDayOfMonth(Date paramDate) {
        Calendar localCalendar = Calendar.getInstance();
        localCalendar.setTime(paramDate);
        return localCalendar.get(Calendar.DAY_OF_MONTH);
    }

    public String getDayOfWeek() {
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("EEEE");
        localSimpleDateFormat.setTimeZone(getLocalizedTimeZone());
        return localSimpleDateFormat.format(new Date());
    }

    public String getHourOfDay() {
        // Two-digit 12-hour clock hour with an AM/PM marker, in the device zone.
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("hh a");
        localSimpleDateFormat.setTimeZone(getLocalizedTimeZone());
        return localSimpleDateFormat.format(new Date());
    }

    /**
     * Returns an empty string when the lab value has no drawn date or it fails to parse. Otherwise
     * the UTC-parsed instant goes to getDateStringWithOptionalTime.
     */
    public String getLabValueDrawDateString(Context paramContext, PatientLabReportData.LabValue paramLabValue, boolean includeTime) {
        String str = "";
        String drawnDateStr = paramLabValue.getDrawnDate();
        Date localDate = null;
        if (drawnDateStr != null) {
            localDate = getTimeInUTCFromString(drawnDateStr);
        }
        if (localDate != null) {
            str = getDateStringWithOptionalTime(localDate, paramContext, includeTime);
        }
        return str;
    }

    /**
     * Parses as UTC and formats with the device's date format in the device zone. When parsing
     * fails, formatting the null date throws inside the try and the method returns null.
     */
    public String getLocalizedDateFormat(String paramString, Context paramContext) {
        java.text.DateFormat localDateFormat = android.text.format.DateFormat.getDateFormat(paramContext);
        Date localDate = getTimeInUTCFromString(paramString);
        localDateFormat.setTimeZone(TimeZone.getDefault());
        String str = null;
        try {
            str = localDateFormat.format(localDate);
            return str;
        } catch (Exception localException) {
            localException.printStackTrace(System.err);
        }
        return str;
    }

    /**
     * Like getLocalizedDateFormat, but the input is an MMddyyyy string read in the device zone and
     * the output uses the device's long date format.
     */
    public String getLocalizedDateFormatLong(String paramString, Context paramContext) {
        java.text.DateFormat localDateFormat = android.text.format.DateFormat.getLongDateFormat(paramContext);
        Date localDate = getPIAMLocalDateFromString(paramString);
        localDateFormat.setTimeZone(TimeZone.getDefault());
        String str = null;
        try {
            str = localDateFormat.format(localDate);
            return str;
        } catch (Exception localException) {
            localException.printStackTrace(System.err);
        }
        return str;
    }

    public String getLocalizedDateString(Date paramDate) {
        return formatDate(paramDate, "yyyy-MM-dd'T'HH:mm:ss");
    }

    private TimeZone getLocalizedTimeZone() {
        return TimeZone.getDefault();
    }

    /**
     * Formats now in the device zone and parses it back in the same zone, giving the current
     * instant with milliseconds dropped. A parse failure logs and returns null.
     */
    public Date getLocalizedTime() {
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date localDate = new Date();
        localSimpleDateFormat.setTimeZone(getLocalizedTimeZone());
        String str = localSimpleDateFormat.format(localDate);
        Date localObject = null;
        try {
            AppLog.i("Todays date is " + localSimpleDateFormat.format(localDate));
            Date localDate2 = localSimpleDateFormat.parse(str);
            localObject = localDate2;
            return localObject;
        } catch (ParseException localParseException) {
            AppLog.e("Unable to parse date string, check the date source.");
        }
        return localObject;
    }

    /**
     * Time-of-day counterpart of getLocalizedDateFormat, with the same null result on bad input.
     */
    public String getLocalizedTimeFormat(String paramString, Context paramContext) {
        java.text.DateFormat localDateFormat = android.text.format.DateFormat.getTimeFormat(paramContext);
        Date localDate = getTimeInUTCFromString(paramString);
        localDateFormat.setTimeZone(TimeZone.getDefault());
        String str = null;
        try {
            str = localDateFormat.format(localDate);
            return str;
        } catch (Exception localException) {
            localException.printStackTrace(System.err);
        }
        return str;
    }

    public String getMonthFullName(Date paramDate) {
        Calendar localCalendar = Calendar.getInstance();
        localCalendar.setTime(paramDate);
        return localCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
    }

    /**
     * Index 0 is Jan and 11 is Dec, matching Calendar.MONTH. Any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getMonthString(int paramInt) {
        return MONTH_NAMES[paramInt];
    }

    /**
     * The formatter has no zone set, so it uses the device zone and the result is the device's
     * current offset. The UTC calendar only supplies the current moment.
     */
    public String getOffSet() {
        Calendar localCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.getDefault());
        Date localDate = localCalendar.getTime();
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("ZZZZZ");
        return localSimpleDateFormat.format(localDate);
    }

    /**
     * Splits the time since the UTC-parsed moment into whole days, hours and minutes. For example,
     * 93900000 ms is 1 day with 7500000 ms left, which is 2 hours and 5 minutes, giving "1 day 2
     * hours 5 minutes". A unit takes the plural word only above 1, so 0 reads "0 day". A null
     * parse result makes millisecondsBetween throw.
     */
    public String getOverdueTimeString(String paramString) {
        Date localDate = getTimeInUTCFromString(paramString);
        long elapsedMillis = millisecondsBetween(localDate, new Date());
        long days = elapsedMillis / this.DAYSINMILLI;
        long millisAfterDays = elapsedMillis % this.DAYSINMILLI;
        long hours = millisAfterDays / this.HOURSINMILLI;
        long minutes = millisAfterDays % this.HOURSINMILLI / this.MINUTESINMILLI;
        String dayPattern;
        if (days > 1L) {
            dayPattern = "%d days";
        } else {
            dayPattern = "%d day";
        }
        String dayHourPattern = dayPattern + (hours > 1L ? " %d hours" : " %d hour");
        String pattern = dayHourPattern + (minutes > 1L ? " %d minutes" : " %d minute");
        Object[] formatArgs = new Object[3];
        formatArgs[0] = Long.valueOf(days);
        formatArgs[1] = Long.valueOf(hours);
        formatArgs[2] = Long.valueOf(minutes);
        return String.format(pattern, formatArgs);
    }

    public String getTime() {
        return getDateTime().split(",")[1];
    }

    /**
     * Uses the short standard name, switching to the full display name when the short one is only
     * a GMT offset. Names of up to three letters get a leading space, longer ones a leading
     * newline.
     */
    public String getTimeZoneIdentifier() {
        String timeZoneName = getDeviceTimezoneShort();
        if (timeZoneName.contains("GMT")) {
            timeZoneName = TimeZone.getDefault().getDisplayName();
        }
        if (timeZoneName.length() <= 3) {
            return " " + timeZoneName;
        }
        return "\n" + timeZoneName;
    }

    /**
     * Formats now in GMT and parses that text in the device zone, so the returned Date's
     * device-local fields show the current GMT clock. At UTC-5 it lies five hours after now; at
     * UTC+0 it equals now to the second.
     */
    public Date getTimeinGmt() {
        SimpleDateFormat localSimpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        localSimpleDateFormat1.setTimeZone(TimeZone.getTimeZone("GMT"));
        SimpleDateFormat localSimpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            Date localDate = localSimpleDateFormat2.parse(localSimpleDateFormat1.format(new Date()));
            return localDate;
        } catch (ParseException localParseException) {
            AppLog.e("Unable to parse date string, check the date source.");
        }
        return null;
    }

    /**
     * Formats and parses in the same UTC zone, so this is the current instant with milliseconds
     * dropped.
     */
    public Date getTimeinUTC() {
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        localSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date localDate = new Date();
        try {
            AppLog.i("Todays date is " + localSimpleDateFormat.format(localDate));
            localDate = localSimpleDateFormat.parse(localSimpleDateFormat.format(localDate));
            return localDate;
        } catch (ParseException localParseException) {
            AppLog.e("Unable to parse date string, check the date source.");
        }
        return null;
    }

    public String getTimezone() {
        return TimeZone.getDefault().getID();
    }

    /**
     * A null list gives null. Otherwise there is one string per date, in the same order, and a
     * null date becomes a null entry through getUtcDateString.
     */
    public List<String> getUtcDateStringList(List<Date> paramList) {
        if (paramList == null) {
            return null;
        }
        ArrayList<String> localArrayList = new ArrayList<>();
        Iterator<Date> localIterator = paramList.iterator();
        while (localIterator.hasNext()) {
            localArrayList.add(getUtcDateString(localIterator.next()));
        }
        return localArrayList;
    }

    public int getYear(Date paramDate) {
        Calendar localCalendar = Calendar.getInstance();
        localCalendar.setTime(paramDate);
        return localCalendar.get(Calendar.YEAR);
    }

    @Inject
    public DateTimeUtil(ConfigurationManager paramConfigurationManager) {
        this.mConfigurationManager = paramConfigurationManager;
    }

    public boolean is24hourFormat(Context paramContext) {
        return android.text.format.DateFormat.is24HourFormat(paramContext);
    }

    /**
     * Works on the device-local clock. With ALLOW_AFTER_HOUR_CALLS granted, weekdays allow hours 7
     * through 18 and weekends hours 10 through 13. Without it, only weekdays from hour 8 through
     * 19 are allowed. For example, Saturday at 11:30 gives true only with the toggle, and a
     * weekday at 19:00 gives true only without it.
     */
    public boolean isAvailable() {
        Date localDate = getLocalizedTime();
        Calendar localCalendar = Calendar.getInstance(getLocalizedTimeZone());
        localCalendar.setTime(localDate);
        String tag = "DateTimeUtil";
        String message = "Time in Local is : " + localCalendar.get(Calendar.HOUR_OF_DAY) + ":" + localCalendar.get(Calendar.MINUTE) + ":" + localCalendar.get(Calendar.SECOND) + ":";
        AppLog.i(tag, message);

        int dayOfWeek = localCalendar.get(Calendar.DAY_OF_WEEK);
        int hourOfDay = localCalendar.get(Calendar.HOUR_OF_DAY);

        if (mConfigurationManager.isToggleReadGranted(TogglesResponseData.ToggleType.ALLOW_AFTER_HOUR_CALLS)) {
            // Calendar.MONDAY to FRIDAY are 2 to 6, so Sunday (1) and Saturday (7) fall to the
            // weekend branch.
            if (dayOfWeek >= Calendar.MONDAY && dayOfWeek <= Calendar.FRIDAY) {
                if (hourOfDay < 7 || hourOfDay >= 19) {
                    return false;
                }
                return true;
            } else {
                if (hourOfDay < 10 || hourOfDay >= 14) {
                    return false;
                }
                return true;
            }
        } else {
            if (dayOfWeek >= Calendar.MONDAY && dayOfWeek <= Calendar.FRIDAY) {
                if (hourOfDay < 8 || hourOfDay >= 20) {
                    return false;
                }
                return true;
            }
            return false;
        }
    }

    public boolean isDeviceInDST() {
        return TimeZone.getDefault().inDaylightTime(new Date());
    }

    /**
     * True only when the UTC-parsed time lies in the 24 hours up to now: before now and at or
     * after now minus 86400000 ms. Unparseable input throws on the null result.
     */
    public boolean isMissedRecently(String checkTime) {
        Date currentDate = new Date();
        Date last24Hours = new Date(currentDate.getTime() - (24 * 60 * 60 * 1000));

        return DateTimeUtil.getTimeInUTCFromString(checkTime).compareTo(currentDate) < 0
                && DateTimeUtil.getTimeInUTCFromString(checkTime).compareTo(last24Hours) >= 0;
    }

    /**
     * True when the UTC-parsed moment is earlier than now. A null parse result throws
     * NullPointerException.
     */
    public boolean isPast(String dateStr) {
        Date date = DateTimeUtil.getTimeInUTCFromString(dateStr);
        Calendar today = Calendar.getInstance();
        Calendar dateCal = Calendar.getInstance();
        dateCal.setTimeInMillis(date.getTime());

        return dateCal.before(today);
    }

    public boolean isToday(String dateStr) {
        Date date = DateTimeUtil.getTimeInUTCFromString(dateStr);
        return DateUtils.isToday(date.getTime());
    }

    public boolean isTomorrow(Date date) {
        // Subtracts one day of millis and tests whether that lands today, which means the date is
        // tomorrow.
        return DateUtils.isToday(date.getTime() - DAYSINMILLI);
    }

    public boolean isTomorrow(String dateStr) {
        Date date = DateTimeUtil.getTimeInUTCFromString(dateStr);
        // The string is parsed as UTC first, and a null parse result throws.
        return DateUtils.isToday(date.getTime() - DAYSINMILLI);
    }
}
