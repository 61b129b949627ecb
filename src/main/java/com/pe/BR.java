/*
 * Constant table of integer ids, one per bindable name, numbered densely in alphabetical order of
 * name from 1 to 68, with _all fixed at 0. The data binding library passes such ids to setVariable
 * and notifyPropertyChanged to pick which binding variable or observable property a call refers
 * to. Nothing here holds state or runs logic; other code only reads the constants.
 */
package com.pe;

public class BR {
  /**
   * Id 0 sits outside the alphabetical run; handing it to a change notification marks every
   * bindable property as changed at once instead of one named property.
   */
  public static final int _all = 0;

  /**
   * Values follow alphabetical order, so inserting a name shifts every later id; callers must
   * refer to these by name and never store or compare raw numbers across builds.
   */
  public static final int actionButtonTitle = 1;

  public static final int bottomTitle = 2;

  public static final int buttonTitle = 3;

  public static final int categoryIcon = 4;

  public static final int categoryName = 5;

  public static final int comment = 6;

  public static final int createdBy = 7;

  public static final int day = 8;

  public static final int days = 9;

  public static final int description = 10;

  public static final int externalLinkData = 11;

  public static final int featureDescription = 12;

  public static final int featureIcon = 13;

  public static final int featureName = 14;

  public static final int group = 15;

  public static final int groupData = 16;

  public static final int icon = 17;

  public static final int isFlagged = 18;

  public static final int isForgotUsernameFlow = 19;

  public static final int isPatient = 20;

  public static final int isPreModal = 21;

  public static final int isReminder = 22;

  public static final int isReminderEditable = 23;

  public static final int isUserName = 24;

  public static final int itemData = 25;

  public static final int itemName = 26;

  public static final int itemTitle = 27;

  public static final int itemType = 28;

  public static final int linkButtonTitle = 29;

  public static final int listTitle = 30;

  public static final int message = 31;

  /**
   * Sorting is by plain character order, so networkCheckInProgress (32) and networkSuccess (33)
   * sit side by side, and isUserName (24) comes after isReminderEditable (23).
   */
  public static final int networkCheckInProgress = 32;

  public static final int networkSuccess = 33;

  public static final int noGroupsMessage = 34;

  public static final int reminderStatusTitle = 35;

  public static final int sectionTitle = 36;

  public static final int showAttachment = 37;

  public static final int showBottomSeparator = 38;

  public static final int showBottomTitle = 39;

  public static final int showBrowseAll = 40;

  public static final int showButtonLink = 41;

  public static final int showCard = 42;

  public static final int showCloseButton = 43;

  public static final int showCompleted = 44;

  public static final int showData = 45;

  public static final int showEmptyState = 46;

  public static final int showError = 47;

  public static final int showGroups = 48;

  public static final int showIcon = 49;

  public static final int showJoinCall = 50;

  public static final int showLoader = 51;

  public static final int showNoGroups = 52;

  public static final int showReminderStatus = 53;

  public static final int showRoundBottom = 54;

  public static final int showTopSeparator = 55;

  public static final int showVitalHistory = 56;

  public static final int tabState = 57;

  public static final int title = 58;

  public static final int username = 59;

  public static final int vitalIcon = 60;

  public static final int vitalIconColor = 61;

  public static final int vitalListener = 62;

  public static final int vitalMessage = 63;

  public static final int vitalName = 64;

  public static final int vitalSecondValue = 65;

  public static final int vitalTimeValue = 66;

  public static final int vitalTitle = 67;

  /**
   * Last entry: ids run 0 through 68, so the table holds 69 constants and no two share a value.
   */
  public static final int welcomeMessage = 68;
}
