/*
 * Holds one badge entry, a notification type id and its count. Gson fills it from the
 * NotificationTypeId and NotificationBadgeCount keys, and parseMock can fill it from a JSONObject.
 * It moves between Android components as a Parcelable. getBadgeType turns the raw id into a
 * BadgeType through the nested enum's parse, so any id outside the listed ones reads as UNKNOWN.
 */
package com.pe.datamanager.miniservices.badgecount.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pe.datamanager.mock.MockParser;
import com.pe.utils.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class BadgeValue implements Parcelable, MockParser.IMockObject {

  @SerializedName("NotificationTypeId")
  private int badgeId;

  @SerializedName("NotificationBadgeCount")
  private int badgeCount;

  /**
   * Reads the two ints in the order writeToParcel writes them, id then count; swapping either side
   * would swap the two values.
   */
  private BadgeValue(Parcel in) {
    badgeId = in.readInt();
    badgeCount = in.readInt();
  }

  /**
   * Leaves both fields at 0 until Gson, parseMock or the setters fill them; an id of 0 maps to
   * UNKNOWN.
   */
  public BadgeValue() {
  }

  public static final Creator<BadgeValue> CREATOR = new Creator<BadgeValue>() {
    @Override
    public BadgeValue createFromParcel(Parcel in) {
      return new BadgeValue(in);
    }

    @Override
    public BadgeValue[] newArray(int size) {
      return new BadgeValue[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(badgeId);
    dest.writeInt(badgeCount);
  }

  public int getBadgeCount() {
    return badgeCount;
  }

  public int getBadgeId() {
    return badgeId;
  }

  public void setBadgeCount(int badgeCount) {
    this.badgeCount = badgeCount;
  }

  public void setBadgeId(int badgeId) {
    this.badgeId = badgeId;
  }

  public BadgeType getBadgeType() {
    return BadgeType.parse(badgeId);
  }

  @Override
  public void parseMock(JSONObject mockObject) {
    // The id is set before the count is read, so if NotificationBadgeCount is missing or not an
    // int, the id is already updated while the count keeps its earlier value; the error is logged,
    // not thrown.
    try {
      setBadgeId(mockObject.getInt("NotificationTypeId"));
      setBadgeCount(mockObject.getInt("NotificationBadgeCount"));
    } catch (JSONException e) {
      e.printStackTrace();
      AppLog.e("Error parsing JSON in " + this.getClass().getSimpleName() + " class" + e.getMessage());
    }
  }

  /**
   * <pre>
   *   LAB(1),
   *   MEDICATION(3),
   *   CARE_PARTNER_REGISTERED(5),
   *   RESOURCE(6),
   *   MESSAGING(7),
   *   SUPPORT_GROUP(8),
   *   CALENDAR(9);
   * </pre>
   */
  public enum BadgeType {

    LAB(1),
    MEDICATION(3),
    CARE_PARTNER_REGISTERED(5),
    RESOURCE(6),
    MESSAGING(7),
    SUPPORT_GROUP(8),
    CALENDAR(9),
    UNKNOWN(-1);

    /**
     * Case labels in parse must be compile-time constants, so the ids are repeated here and must
     * stay equal to the constructor arguments above.
     */
    private static final int LAB_VALUE = 1;
    private static final int MEDICATION_VALUE = 3;
    private static final int CARE_PARTNER_REGISTERED_VALUE = 5;
    private static final int RESOURCE_VALUE = 6;
    private static final int MESSAGING_VALUE = 7;
    private static final int SUPPORT_GROUP_VALUE = 8;
    private static final int CALENDAR_VALUE = 9;
    private static final int UNKNOWN_VALUE = -1;

    private final int value;

    BadgeType(final int newValue) {
      value = newValue;
    }

    public int getValue() {
      return value;
    }

    public static BadgeType parse(final int value) {
      // Starts from UNKNOWN so any unmatched id falls through default; for example 9 gives
      // CALENDAR, while 2 or 4 give UNKNOWN, and UNKNOWN's own -1 also lands in default.
      BadgeType badgeType = BadgeType.UNKNOWN;
      switch (value) {
        case LAB_VALUE:
          badgeType = BadgeType.LAB;
          break;
        case MEDICATION_VALUE:
          badgeType = BadgeType.MEDICATION;
          break;
        case CARE_PARTNER_REGISTERED_VALUE:
          badgeType = BadgeType.CARE_PARTNER_REGISTERED;
          break;
        case RESOURCE_VALUE:
          badgeType = BadgeType.RESOURCE;
          break;
        case MESSAGING_VALUE:
          badgeType = BadgeType.MESSAGING;
          break;
        case SUPPORT_GROUP_VALUE:
          badgeType = BadgeType.SUPPORT_GROUP;
          break;
        case CALENDAR_VALUE:
          badgeType = BadgeType.CALENDAR;
          break;
        default:
          break;
      }
      return badgeType;
    }
  }
}
