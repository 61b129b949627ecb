/*
 * Holds the editable state of one reminder form, together with the option lists its values are
 * chosen from: categories, frequencies, time zones and remind-me minutes. setData fills the form
 * from a server response by looking up ids and names in those lists, so they must be set first; a
 * value that matches nothing is skipped and the field keeps its old value. Weekday selection is a
 * boolean array that runs parallel to the week_days and week_day_chars resource arrays. Remind-me
 * selection is a boolean array parallel to the remind-me list and is reset whenever that list is
 * replaced. equals compares the form's contents field by field.
 */
package com.pe.reminders.addreminder;

import android.content.Context;

import com.pe.R;
import com.pe.datamanager.response.ReminderFrequencyResponseDataItem;
import com.pe.datamanager.response.ReminderRemindMeMinutesResponseDataItem;
import com.pe.datamanager.response.ReminderResponseData;
import com.pe.datamanager.response.ReminderTimezoneResponseDataItem;
import com.pe.datamanager.response.ReminderTypeResponseDataItem;
import com.pe.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ReminderDataHolder {
    /**
     * Matched case-insensitively as a substring of the frequency name, not as an exact name.
     */
    private static final String FREQUENCY_WEEKLY = "weekly";
    /**
     * SEPARATOR_COMMA joins display text; COMMA is the separator of the stored weekday-char form,
     * used both to build it and to split it.
     */
    private static final String SEPARATOR_COMMA = ", ";
    private static final String COMMA = ",";

    private final Context mContext;
    private final DateTimeUtil mDateTimeUtil;
    private final String[] mWeekdays;
    private final String[] mWeekdayChars;
    /**
     * Sized from week_days; index i stands for mWeekdays[i] and is also used to index
     * mWeekdayChars.
     */
    private final boolean[] mSelectedDays;
    private String mTitle;
    private String mDescription;
    private String mType;
    private Date mStartDate;
    private Date mEndDate;
    private Date mDueDate;
    /**
     * Holds either alert times or full due dates; null entries are allowed and every reader here
     * skips them.
     */
    private List<Date> mTimeList;
    ReminderTypeResponseDataItem mCategory;
    private ReminderFrequencyResponseDataItem mFrequency;
    private ReminderTimezoneResponseDataItem mTimeZone;
    private List<ReminderTimezoneResponseDataItem> mTimeZoneList;
    private List<ReminderTimezoneResponseDataItem> mFilteredTimeZoneList;
    private List<ReminderTypeResponseDataItem> mCategories;
    private List<ReminderFrequencyResponseDataItem> mFrequencies;
    private List<ReminderRemindMeMinutesResponseDataItem> mRemindMeMinutes;
    /**
     * Stays null until setRemindMeMinutes is called, which sizes it to the remind-me list.
     */
    private boolean[] mSelectedRemindMeTexts;
    private boolean mIsRecurring;

    public ReminderDataHolder(final Context context,
                              final DateTimeUtil dateTimeUtil) {
        mContext = context;
        mDateTimeUtil = dateTimeUtil;
        mWeekdays = context.getResources().getStringArray(R.array.week_days);
        mWeekdayChars = context.getResources().getStringArray(R.array.week_day_chars);
        mSelectedDays = new boolean[mWeekdays.length];

        // Both start and due date begin at today's midnight in the default time zone; the end date
        // stays null until it is set.
        final Date minimumCal = getMinimumDayCal(Calendar.getInstance()).getTime();
        mDueDate = minimumCal;
        mStartDate = minimumCal;
        mCategory = new ReminderTypeResponseDataItem();
        mCategories = new ArrayList<>();
        mTimeList = new ArrayList<>();
    }

    /**
     * Sets the hour and minute of the given date on the calendar.
     *
     * @param cal     is the calendar object
     * @param dateObj is the date holding the time to apply
     * @return the resulting date of the calendar
     */
    private Date addSelectedTime(final Calendar cal,
                                 final Date dateObj) {
        // The passed calendar is changed and reused, so only hour and minute change; the
        // calendar's date, seconds and milliseconds carry over.
        final int[] hhmm = DateTimeUtil.getHHMM(dateObj);
        cal.set(Calendar.HOUR_OF_DAY, hhmm[0]);
        cal.set(Calendar.MINUTE, hhmm[1]);
        return cal.getTime();
    }

    /**
     * Linear search that returns the first matching entry, or -1 if none matches;
     * setRemindMeMinutes must have been called before.
     */
    private int getRemindMeMinuteIndex(final int minutes) {
        for (int i = 0; i < mRemindMeMinutes.size(); i++) {
            if (mRemindMeMinutes.get(i).getMinutes() == minutes) {
                return i;
            }
        }

        return -1;
    }

    /**
     * The first id match wins; if no item matches or the list is unset, the frequency is left
     * unchanged.
     */
    private void setFrequencyById(final int frequencyId) {
        if (mFrequencies != null) {
            for (final ReminderFrequencyResponseDataItem reminderFrequency : mFrequencies) {
                if (frequencyId == reminderFrequency.getId()) {
                    setFrequency(reminderFrequency);
                    break;
                }
            }
        }
    }

    /**
     * Each token is looked up in week_day_chars; for example, with chars [a, b, c] the input "a,c"
     * selects indexes 0 and 2. Tokens are not trimmed, so " c" matches nothing. Days are only ever
     * added here, never cleared.
     */
    private void setSelectedDays(final String recurringWeekDaysChar) {
        if (recurringWeekDaysChar == null) {
            return;
        }

        final List<String> asList = Arrays.asList(mWeekdayChars);
        final String[] daysChar = recurringWeekDaysChar.split(COMMA);
        for (final String dayChar : daysChar) {
            final int day = asList.indexOf(dayChar);
            if (day != -1) {
                setSelectedDay(day, true);
            }
        }
    }

    @Override
    public boolean equals(Object otherData) {
        if (this == otherData) return true;
        // Every field below is compared null-safely: both null counts as equal, and only one null
        // means not equal.
        if (otherData == null || getClass() != otherData.getClass()) return false;
        ReminderDataHolder reminderData = (ReminderDataHolder) otherData;

        if (mType != null && reminderData.mType != null) {
            if (!mType.equals(reminderData.mType)) return false;
        } else if (mType != null || reminderData.mType != null) {
            return false;
        }

        if (mTitle != null && reminderData.mTitle != null) {
            if (!mTitle.equals(reminderData.mTitle)) return false;
        } else if (mTitle != null || reminderData.mTitle != null) {
            return false;
        }

        if (mDescription != null && reminderData.mDescription != null) {
            if (!mDescription.equals(reminderData.mDescription)) return false;
        } else if (mDescription != null || reminderData.mDescription != null) {
            return false;
        }

        if (mFrequency != null && reminderData.mFrequency != null) {
            if (!mFrequency.equals(reminderData.mFrequency)) return false;
        } else if (mFrequency != null || reminderData.mFrequency != null) {
            return false;
        }

        if (mTimeZone != null && reminderData.mTimeZone != null) {
            if (!mTimeZone.equals(reminderData.mTimeZone)) return false;
        } else if (mTimeZone != null || reminderData.mTimeZone != null) {
            return false;
        }

        if (mStartDate != null && reminderData.mStartDate != null) {
            // Dates are compared with compareTo, so two different Date objects for the same
            // instant count as equal.
            if (mStartDate.compareTo(reminderData.mStartDate) != 0) return false;
        } else if (mStartDate != null || reminderData.mStartDate != null) {
            return false;
        }

        if (mEndDate != null && reminderData.mEndDate != null) {
            if (mEndDate.compareTo(reminderData.mEndDate) != 0) return false;
        } else if (mEndDate != null || reminderData.mEndDate != null) {
            return false;
        }

        if (mDueDate != null && reminderData.mDueDate != null) {
            if (mDueDate.compareTo(reminderData.mDueDate) != 0) return false;
        } else if (mDueDate != null || reminderData.mDueDate != null) {
            return false;
        }

        if (mTimeList != null && reminderData.mTimeList != null) {
            if (mTimeList.size() != reminderData.mTimeList.size()) return false;
        } else if (mTimeList != null || reminderData.mTimeList != null) {
            return false;
        }
        // Alert times are compared element by element in list order, so the same times in a
        // different order make the holders unequal.
        if ((mTimeList == null && reminderData.mTimeList == null) || (mTimeList.size() == reminderData.mTimeList.size())) {
            for (int i = 0; i < mTimeList.size(); i++) {
                final Date date = mTimeList.get(i);
                if (date != null && reminderData.mTimeList.get(i) != null) {
                    if (date.compareTo(reminderData.mTimeList.get(i)) != 0) return false;
                } else if (date != null || reminderData.mTimeList.get(i) != null) {
                    return false;
                }
            }
        }

        if (mCategory != null && reminderData.mCategory != null) {
            // Categories are compared by id only; their other fields are ignored.
            if (mCategory.getId() != reminderData.mCategory.getId()) return false;
        } else if (mCategory != null || reminderData.mCategory != null) {
            return false;
        }

        // Weekday and remind-me selections are compared through their display strings, not through
        // the boolean arrays themselves.
        if (!this.getSelectedDaysString().equals(reminderData.getSelectedDaysString())) {
            return false;
        }

        if (!getSelectedRemindMeString().equals(reminderData.getSelectedRemindMeString())) {
            return false;
        }

        if (isRecurring() != reminderData.isRecurring()) {
            return false;
        }
        return true;
    }

    List<ReminderTypeResponseDataItem> getCategories() {
        return mCategories;
    }

    public ReminderTypeResponseDataItem getCategory() {
        return mCategory;
    }

    /**
     * Returns null when the list is unset or no category has the id.
     */
    ReminderTypeResponseDataItem getCategoryById(int id) {
        if (mCategories != null) {
            for (ReminderTypeResponseDataItem reminderType : mCategories) {
                if (reminderType.getId() == id) {
                    return reminderType;
                }
            }
        }

        return null;
    }

    List<String> getCategoryNames() {
        List<String> names = new ArrayList<>();
        if (mCategories != null) {
            for (ReminderTypeResponseDataItem reminderType : mCategories) {
                names.add(reminderType.getName());
            }
        }

        return names;
    }

    String getDescription() {
        return mDescription;
    }

    public Date getDueDate() {
        return mDueDate;
    }

    /**
     * Starts at 23:59:59 on the start date's day. For each non-null alert time, its hour, minute
     * and second are applied to that same day, and the earliest result is kept. For example, times
     * 09:30 and 18:00 give 09:30 on the start day. With no times, the result stays 23:59:59.
     * Milliseconds come from the start date.
     */
    Date getEarliestStartDate() {
        Date earliestDate;
        final Calendar earliestStartDate = Calendar.getInstance();
        earliestStartDate.setTime(getStartDate());
        earliestStartDate.set(Calendar.HOUR_OF_DAY,
                earliestStartDate.getMaximum(Calendar.HOUR_OF_DAY));
        earliestStartDate.set(Calendar.MINUTE,
                earliestStartDate.getMaximum(Calendar.MINUTE));
        earliestStartDate.set(Calendar.SECOND,
                earliestStartDate.getMaximum(Calendar.SECOND));
        earliestDate = earliestStartDate.getTime();

        for (final Date timeDate : getTimeList()) {
            if (timeDate == null) {
                continue;
            }

            final Calendar tempEarliestStartDate = Calendar.getInstance();
            tempEarliestStartDate.setTime(earliestDate);

            final Calendar timeCal = Calendar.getInstance();
            timeCal.setTime(timeDate);

            tempEarliestStartDate.set(Calendar.HOUR_OF_DAY, timeCal.get(Calendar.HOUR_OF_DAY));
            tempEarliestStartDate.set(Calendar.MINUTE, timeCal.get(Calendar.MINUTE));
            tempEarliestStartDate.set(Calendar.SECOND, timeCal.get(Calendar.SECOND));
            if (tempEarliestStartDate.getTime().before(earliestDate)) {
                earliestDate = tempEarliestStartDate.getTime();
            }
        }

        return earliestDate;
    }

    Date getEndDate() {
        return mEndDate;
    }

    public List<ReminderTimezoneResponseDataItem> getFilteredTimeZoneList() {
        return mFilteredTimeZoneList;
    }

    public ReminderFrequencyResponseDataItem getFrequency() {
        return mFrequency;
    }

    List<ReminderFrequencyResponseDataItem> getFrequencyList() {
        return mFrequencies;
    }

    List<String> getFrequencyNames() {
        List<String> names = new ArrayList<>();

        if (mFrequencies != null) {
            for (ReminderFrequencyResponseDataItem frequencyItem : mFrequencies) {
                names.add(frequencyItem.getName());
            }
        }

        return names;
    }

    Date getHighestEndDate() {
        Date dateObj = null;
        final Calendar startDate = Calendar.getInstance();
        startDate.setTime(mEndDate);
        final Calendar selectDate = Calendar.getInstance();
        // Picks the latest entry by full instant, not by time of day alone. Needs mEndDate and at
        // least one non-null entry.
        for (final Date timeDate : mTimeList) {
            if (timeDate != null) {
                if (dateObj == null || timeDate.after(dateObj)) {
                    dateObj = timeDate;
                }
            }
        }
        selectDate.setTime(dateObj);
        startDate.set(Calendar.HOUR_OF_DAY, selectDate.get(Calendar.HOUR_OF_DAY));
        startDate.set(Calendar.MINUTE, selectDate.get(Calendar.MINUTE));
        startDate.set(Calendar.SECOND, selectDate.get(Calendar.SECOND));
        // As a side effect, this also stores the adjusted end date in mEndDate.
        mEndDate = startDate.getTime();
        return mEndDate;
    }

    /**
     * Changes the calendar passed in and returns that same calendar, set to the first instant of
     * its day.
     */
    Calendar getMinimumDayCal(final Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, calendar.getMinimum(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND));
        calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND));
        return calendar;
    }

    Calendar getNextDay(final Date startDate) {
        final Calendar newDay = Calendar.getInstance();
        newDay.setTime(startDate);
        // Calendar.add rolls over months and years, so Jan 31 becomes Feb 1 at midnight.
        newDay.add(Calendar.DATE, 1);
        return getMinimumDayCal(newDay);
    }

    Calendar getPrevDay(final Date startDate) {
        final Calendar prevDay = Calendar.getInstance();
        prevDay.setTime(startDate);
        prevDay.add(Calendar.DATE, -1);
        return getMinimumDayCal(prevDay);
    }

    public List<ReminderRemindMeMinutesResponseDataItem> getRemindMeMinutes() {
        return mRemindMeMinutes;
    }

    List<String> getRemindMeMinutesTexts() {
        final List<String> remindMeMinuteTexts = new ArrayList<>();

        if (mRemindMeMinutes != null) {
            for (final ReminderRemindMeMinutesResponseDataItem remindMeMinuteItem : mRemindMeMinutes) {
                remindMeMinuteTexts.add(remindMeMinuteItem.getTitle());
            }
        }

        return remindMeMinuteTexts;
    }

    public List<String> getSelectedAlertTimes() {
        final List<String> times = new ArrayList<>();

        for (final Date date : getTimeList()) {
            if (date != null) {
                // Formats each time with the format_time_24h resource pattern; null entries are
                // left out, so the result can be shorter than the time list.
                times.add(DateTimeUtil.formatDate(date, mContext.getString(R.string.format_time_24h)));
            }
        }

        return times;
    }

    /**
     * Lists the selected chars in weekday order, not in the order they were selected, joined
     * without spaces. It returns "" when nothing is selected, and its output is the form
     * setSelectedDays parses.
     */
    String getSelectedDayChars() {
        String selectedDaysString = "";
        String separator;

        for (int index = 0; index < mSelectedDays.length; index++) {
            if (mSelectedDays[index]) {
                separator = selectedDaysString.isEmpty() ? "" : COMMA;
                selectedDaysString = selectedDaysString + separator + mWeekdayChars[index];
            }
        }

        return selectedDaysString;
    }

    boolean[] getSelectedDays() {
        return mSelectedDays;
    }

    /**
     * For example, with indexes 0 and 2 selected, the result is week_days[0] + ", " +
     * week_days[2].
     */
    String getSelectedDaysString() {
        String selectedDaysString = "";
        String separator;

        for (int index = 0; index < mSelectedDays.length; index++) {
            if (mSelectedDays[index]) {
                separator = selectedDaysString.isEmpty() ? "" : SEPARATOR_COMMA;
                selectedDaysString = selectedDaysString + separator + mWeekdays[index];
            }
        }

        return selectedDaysString;
    }

    public List<Date> getSelectedDueDates() {
        final List<Date> dates = new ArrayList<>();
        final Calendar selectedDate = Calendar.getInstance();
        // One calendar carries the due date's day; each time then sets only its hour and minute on
        // it, and a new Date is returned for each entry.
        selectedDate.setTime(getDueDate());

        for (final Date timeDate : getTimeList()) {
            if (timeDate != null) {
                dates.add(addSelectedTime(selectedDate, timeDate));
            }
        }

        return dates;
    }

    /**
     * Returns the minute values of the selected entries in list order; it needs setRemindMeMinutes
     * to have been called first.
     */
    List<Integer> getSelectedRemindMeMinutes() {
        final List<Integer> remindMeMinutes = new ArrayList<>();

        for (int i = 0; i < mSelectedRemindMeTexts.length; i++) {
            if (mSelectedRemindMeTexts[i]) {
                remindMeMinutes.add(mRemindMeMinutes.get(i).getMinutes());
            }
        }

        return remindMeMinutes;
    }

    String getSelectedRemindMeString() {
        String selectedRemindMeString = "";

        // Returns "" before any remind-me list has been set.
        if (mSelectedRemindMeTexts != null) {
            for (int i = 0; i < mSelectedRemindMeTexts.length; i++) {
                if (mSelectedRemindMeTexts[i]) {
                    String separator = selectedRemindMeString.isEmpty() ? "" : SEPARATOR_COMMA;
                    selectedRemindMeString = selectedRemindMeString + separator + mRemindMeMinutes.get(i).getTitle();
                }
            }
        }

        return selectedRemindMeString;
    }

    boolean[] getSelectedRemindMeTexts() {
        return mSelectedRemindMeTexts;
    }

    int getSelectedResourceId() {
        return 1;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public List<String> getSupportedTimezoneNames() {
        List<String> names = new ArrayList<>();

        // Reads only the filtered list, which must have been set before this is called.
        for (int i = 0; i < mFilteredTimeZoneList.size(); i++) {
            names.add(mFilteredTimeZoneList.get(i).getDisplayName());
        }

        return names;
    }

    List<Date> getTimeList() {
        return mTimeList;
    }

    ReminderTimezoneResponseDataItem getTimeZone() {
        return mTimeZone;
    }

    List<ReminderTimezoneResponseDataItem> getTimeZoneList() {
        return mTimeZoneList;
    }

    String getTitle() {
        return mTitle;
    }

    String getType() {
        return mType;
    }

    public boolean isClinicianCreated() {
        // Compared against the same clinician_reminder string that setData stores as the type.
        return mType != null && mType.equals(mContext.getString(R.string.clinician_reminder));
    }

    boolean isDeviceTimezoneSupported() {
        // Counts as supported while no time zone list is loaded. Once one is loaded, the device
        // time zone must match an entry's name, ignoring case.
        if (mTimeZoneList != null) {
            for (final ReminderTimezoneResponseDataItem responseDataItem : mTimeZoneList) {
                if (responseDataItem.getName().equalsIgnoreCase(mDateTimeUtil.getTimezone())) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    boolean isFrequencyWeekly() {
        // Any name containing "weekly" in any letter case matches, for example "Bi-Weekly".
        return getFrequency() != null
                && getFrequency().getName().toLowerCase().contains(FREQUENCY_WEEKLY);
    }

    boolean isRecurring() {
        return mIsRecurring;
    }

    void resetSelectedDays() {
        Arrays.fill(mSelectedDays, false);
    }

    void setAlertTimes(final List<String> timeList) {
        // Alert times are placed on the start date's day, or on today if there is no start date.
        // Seconds and milliseconds come from that base.
        final Calendar timeCal = Calendar.getInstance();

        if (mStartDate != null) {
            timeCal.setTime(mStartDate);
        }

        if (timeList != null) {
            for (final String time : timeList) {
                // Each string is read as "H:M"; "07:45" becomes 07:45. Times are appended to the
                // list and replace nothing already in it.
                timeCal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.split(":")[0]));
                timeCal.set(Calendar.MINUTE, Integer.parseInt(time.split(":")[1]));
                mTimeList.add(timeCal.getTime());
            }
        }
    }

    void setCategories(List<ReminderTypeResponseDataItem> categories) {
        mCategories = categories;
    }

    void setCategory(final ReminderTypeResponseDataItem category) {
        mCategory = category;
    }

    void setCategory(final int categoryId) {
        ReminderTypeResponseDataItem category = getCategoryById(categoryId);

        if (category != null) {
            setCategory(category);
        }
    }

    void setData(ReminderResponseData data) {
        // Type, texts and lookups come first. The time zone, category and remind-me lookups only
        // succeed if their lists were set before this call.
        setType(data.isClinicianCreated() ? mContext.getString(R.string.clinician_reminder) : mContext.getString(R.string.personal_reminder));
        setTitle(data.getName());
        setDescription(data.getDescription());
        setRecurring(data.isRecurring());
        setTimeZoneByName(data.getTimeZoneName());
        setCategory(data.getReminderTypeId());
        setSelectedRemindMeMinutes(data.getRemindMeMinutes());

        if (data.isRecurring()) {
            setStartDate(DateTimeUtil.getTimeInUTCFromString(data.getStartDate()));
            setEndDate(DateTimeUtil.getTimeInUTCFromString(data.getEndDate()));
            // Runs after setStartDate, so the alert times land on the start day.
            setAlertTimes(data.getAlertTimes());
            setFrequencyById(data.getReminderFrequencyId());
            setSelectedDays(data.getRecurringWeekDays());
        } else if (data.getDueDates() != null) {
            // Each due date string is appended to the time list, and the first one also becomes
            // the start and due date.
            setDueDates(data.getDueDates());
        } else {
            setDueDate(DateTimeUtil.getTimeInUTCFromString(data.getStartDate()));
            // setDueDate has just set mStartDate, which setAlertTimes uses as the day for these
            // times.
            setAlertTimes(data.getAlertTimes());
        }
    }

    void setDescription(final String description) {
        mDescription = description;
    }

    void setDueDate(final Date date) {
        // Sets start and due date together, the same as setStartDate does.
        mStartDate = date;
        mDueDate = date;
    }

    void setDueDates(final List<String> dates) {
        if (dates != null) {
            // Remembers where the new entries start, so the first newly added date becomes the due
            // date even if the list already had entries; an empty input leaves the dates
            // unchanged.
            final int firstIndex = mTimeList.size();
            for (final String date : dates) {
                mTimeList.add(DateTimeUtil.getTimeInUTCFromString(date));
            }

            if (mTimeList.size() > firstIndex) {
                setDueDate(mTimeList.get(firstIndex));
            }
        }
    }

    void setEndDate(final Date date) {
        mEndDate = date;
    }

    public void setFilteredTimeZoneList(List<ReminderTimezoneResponseDataItem> timeZoneList) {
        mFilteredTimeZoneList = timeZoneList;
    }

    void setFrequency(final ReminderFrequencyResponseDataItem frequency) {
        mFrequency = frequency;
    }

    void setFrequencyByIndex(final int frequencyIndex) {
        if (mFrequencies != null) {
            // The index must be within the frequency list.
            setFrequency(mFrequencies.get(frequencyIndex));
        }
    }

    void setFrequencyList(List<ReminderFrequencyResponseDataItem> frequencies) {
        mFrequencies = frequencies;
    }

    void setRecurring(final boolean isRecurring) {
        mIsRecurring = isRecurring;
    }

    public void setRemindMeMinutes(List<ReminderRemindMeMinutesResponseDataItem> minutes) {
        // Replacing the list clears every remind-me selection, because the flags are tied to list
        // positions.
        mSelectedRemindMeTexts = new boolean[minutes.size()];
        mRemindMeMinutes = minutes;
    }

    void setSelectedDay(final int index,
                        final boolean isSelected) {
        mSelectedDays[index] = isSelected;
    }

    void setSelectedRemindMe(int index,
                             boolean isSelected) {
        mSelectedRemindMeTexts[index] = isSelected;
    }

    void setSelectedRemindMeMinutes(List<Integer> minutes) {
        if (minutes != null) {
            for (Integer minute : minutes) {
                int index = getRemindMeMinuteIndex(minute);

                // minutes not offered in the list are skipped
                if (index != -1) {
                    setSelectedRemindMe(index, true);
                }
            }
        }
    }

    void setStartDate(final Date date) {
        mDueDate = date;
        mStartDate = date;
    }

    void setTimeList(final List<Date> list) {
        // Replaces the list reference itself; later setAlertTimes or setDueDates calls append into
        // this list.
        mTimeList = list;
    }

    void setTimeZone(final ReminderTimezoneResponseDataItem timeZone) {
        mTimeZone = timeZone;
    }

    public void setTimeZoneByDisplayName(String timeZoneDisplayName) {
        if (mFilteredTimeZoneList != null) {
            for (ReminderTimezoneResponseDataItem item : mFilteredTimeZoneList) {
                // The first case-insensitive display-name match in the filtered list wins; with no
                // match, the time zone is left unchanged.
                if (item.getDisplayName().equalsIgnoreCase(timeZoneDisplayName)) {
                    setTimeZone(item);
                    break;
                }
            }
        }
    }

    public void setTimeZoneByName(String timeZoneName) {
        if (mTimeZoneList != null) {
            for (ReminderTimezoneResponseDataItem item : mTimeZoneList) {
                // Looks in the full list by name rather than by display name; with no match, the
                // time zone is left unchanged.
                if (item.getName().equalsIgnoreCase(timeZoneName)) {
                    setTimeZone(item);
                    break;
                }
            }
        }
    }

    void setTimeZoneList(List<ReminderTimezoneResponseDataItem> timeZoneList) {
        mTimeZoneList = timeZoneList;
    }

    void setTitle(final String title) {
        mTitle = title;
    }

    void setType(final String type) {
        mType = type;
    }
}
