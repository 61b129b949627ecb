/*
 * HomeNotification holds one notification record, filled either by Gson through the
 * @SerializedName keys or by parseMock from a JSONObject, and passed between Android components as
 * a Parcelable. Only the raw numeric actionTypeId is stored. getActionType turns it into an
 * ActionType on every call, and that maps to a CategoryType, which supplies string resource ids
 * for a title and an icon. writeToParcel and the Parcel constructor must handle the fields in the
 * same order, and both encode a missing Date as -1.
 */
package com.pe.datamanager.miniservices.homenotifications.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pe.R;
import com.pe.datamanager.mock.MockParser;
import com.pe.utils.AppLog;
import com.pe.utils.DateTimeUtil;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements MockParser.IMockObject so that MockParser can fill an instance through parseMock,
 * alongside the Parcelable contract.
 */
public class HomeNotification implements Parcelable, MockParser.IMockObject {

    @SerializedName("id")
    private String notificationId;
    /**
     * Free-text label read from the "actionType" key. No logic here reads it; behaviour is driven
     * by actionTypeId instead.
     */
    @SerializedName("actionType")
    private String actionTypeTitle;
    /**
     * Raw server number for the action. No enum is stored, so an unknown number is kept as is and
     * only becomes UNDEFINED when parsed.
     */
    @SerializedName("actionTypeId")
    private int actionTypeId;
    @SerializedName("entityId")
    private String entityId;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("buttonText")
    private String buttonText;
    /**
     * May be null. writeToParcel and the Parcel constructor carry null as the sentinel -1.
     */
    @SerializedName("createdDate")
    private Date createdDate;
    @SerializedName("acknowledgeDate")
    private Date acknowledgeDate;


    /**
     * Display grouping of action types. Several ActionTypes share one category, for example every
     * appointment variant maps to APPOINTMENT.
     */
    public enum CategoryType {
        APPOINTMENT, MEDICATION, NUTRITION, SUPPLIES, OTHER, SUPPORT_GROUP, LABS, MESSAGES, RESOURCES, UNDEFINED;

        /**
         * Returns a string resource id for the category title. UNDEFINED has no case, so it logs
         * an error and keeps the appointment title set as the initial value.
         */
        public int getTitleId() {
            // Fallback result for any constant without a case, so callers always receive a usable
            // resource id.
            int value = R.string.home_notification_appointment_title;

            switch (this) {
                case APPOINTMENT:
                    value = R.string.home_notification_appointment_title;
                    break;
                case MEDICATION:
                    value = R.string.home_notification_medication_title;
                    break;
                case NUTRITION:
                    value = R.string.home_notification_nutrition_title;
                    break;
                case SUPPLIES:
                    value = R.string.home_notification_supplies_title;
                    break;
                case OTHER:
                    value = R.string.home_notification_other_title;
                    break;
                case SUPPORT_GROUP:
                    value = R.string.home_notification_support_groups_title;
                    break;
                case LABS:
                    value = R.string.home_notification_labs_title;
                    break;
                case MESSAGES:
                    value = R.string.home_notification_messages_title;
                    break;
                case RESOURCES:
                    value = R.string.home_notification_resources_title;
                    break;
                // Only UNDEFINED reaches this branch, because every other constant has its own
                // case.
                default:
                    AppLog.e("No valid CategoryType: " + this);
                    break;
            }
            return value;
        }

        /**
         * Same pattern as getTitleId but for icon string resources. OTHER and RESOURCES share the
         * heart icon, and UNDEFINED logs and falls back to the stethoscope icon.
         */
        public int getIconId() {
            int value = R.string.stethoscope_icon;

            switch (this) {
                case APPOINTMENT:
                    value = R.string.stethoscope_icon;
                    break;
                case MEDICATION:
                    value = R.string.medications_dashboard_icon;
                    break;
                case NUTRITION:
                    value = R.string.carrot_icon;
                    break;
                case SUPPLIES:
                    value = R.string.reminders_supplies_icon;
                    break;
                case OTHER:
                    value = R.string.heart_icon;
                    break;
                case SUPPORT_GROUP:
                    value = R.string.manage_care_partner_icon;
                    break;
                case LABS:
                    value = R.string.graph_icon;
                    break;
                case MESSAGES:
                    value = R.string.contact_live_chat_icon;
                    break;
                case RESOURCES:
                    value = R.string.heart_icon;
                    break;
                default:
                    AppLog.e("No valid CategoryType: " + this);
                    break;
            }
            return value;
        }
    }

    /**
     * Each constant carries the server's numeric id. Declaration order does not follow the numbers
     * (SUPPORT_GROUP_RECOMMENDATION is 7, LABS_PUSH_NOTIFICATION is 5), so ordinal() must never be
     * used in place of getValue().
     */
    public enum ActionType {
        NEW_APPT(10),
        APPT_REMINDER_5_MIN(11),
        APPT_REMINDER_15_MIN(12),
        APPT_UPDATED_DATE_TIME(15),
        APPT_UPDATED_PARTICIPANTS(16),
        APPT_UPDATED_DATE_TIME_AND_PARTICIPANTS(17),
        APPT_CANCELED(19),

        REMINDER_ALERT_MEDICATION(21),
        REMINDER_ALERT_NUTRITION(22),
        REMINDER_ALERT_SUPPLIES(23),
        REMINDER_ALERT_OTHER(24),

        SUPPORT_GROUP_5_MIN(13),
        SUPPORT_GROUP_15_MIN(14),
        SUPPORT_GROUP_UPDATED_DATETIME(18),
        SUPPORT_GROUP_CANCELED(20),
        SUPPORT_GROUP_RECOMMENDATION(7),

        LABS_PUSH_NOTIFICATION(5),

        NEW_MESSAGES_REPLY(26),
        NEW_MESSAGES_CONVERSATION_STARTED(27),
        NEW_MESSAGES_NEW_GROUP_MESSAGE(28),

        RESOURCE_ASSIGNED_TO_PARTICIPANT(25),
        PHONE_APPT_REMINDER_15_MIN(31),

        UNDEFINED(-1);

        /**
         * These constants repeat the constructor arguments because switch case labels need
         * compile-time constants, and an enum's value field does not qualify. Keep both in sync:
         * changing a number in only one place would break the round trip from parse(x) back
         * through getValue().
         */
        private static final int NEW_APPT_VALUE = 10;
        private static final int APPT_REMINDER_5_MIN_VALUE = 11;
        private static final int APPT_REMINDER_15_MIN_VALUE = 12;
        private static final int SUPPORT_GROUP_5_MIN_VALUE = 13;
        private static final int SUPPORT_GROUP_15_MIN_VALUE = 14;
        private static final int APPT_UPDATED_DATE_TIME_VALUE = 15;
        private static final int APPT_UPDATED_PARTICIPANTS_VALUE = 16;
        private static final int APPT_UPDATED_DATE_TIME_AND_PARTICIPANTS_VALUE = 17;
        private static final int SUPPORT_GROUP_UPDATED_DATETIME_VALUE = 18;
        private static final int APPT_CANCELED_VALUE = 19;
        private static final int SUPPORT_GROUP_CANCELED_VALUE = 20;

        private static final int REMINDER_ALERT_MEDICATION_VALUE = 21;
        private static final int REMINDER_ALERT_NUTRITION_VALUE = 22;
        private static final int REMINDER_ALERT_SUPPLIES_VALUE = 23;
        private static final int REMINDER_ALERT_OTHER_VALUE = 24;

        private static final int LABS_PUSH_NOTIFICATION_VALUE = 5;

        private static final int NEW_MESSAGES_REPLY_VALUE = 26;
        private static final int NEW_MESSAGES_CONVERSATION_STARTED_VALUE = 27;
        private static final int NEW_MESSAGES_NEW_GROUP_MESSAGE_VALUE = 28;

        private static final int RESOURCE_ASSIGNED_TO_PARTICIPANT_VALUE = 25;
        private static final int PHONE_APPOINTMENT_15_MIN_VALUE = 31;
        private static final int SUPPORT_GROUP_RECOMMENDATION_VALUE = 7;

        private static final int UNDEFINED_VALUE = -1;

        /**
         * Numeric id of this constant as sent by the server, returned by getValue.
         */
        private final int value;

        ActionType(int value) {
            this.value = value;
        }

        /**
         * Maps a server number to its constant through the mirrored *_VALUE labels. For example,
         * parse(31) returns PHONE_APPT_REMINDER_15_MIN, while parse(6) or parse(0) logs an error
         * and returns UNDEFINED. parse(-1) also takes the default branch, because no case covers
         * UNDEFINED_VALUE.
         */
        public static ActionType parse(int actionType) {
            // Result for any number without a matching case; the default branch only adds the log
            // line.
            ActionType type = UNDEFINED;

            switch (actionType) {
                case NEW_APPT_VALUE:
                    type = NEW_APPT;
                    break;
                case APPT_REMINDER_5_MIN_VALUE:
                    type = APPT_REMINDER_5_MIN;
                    break;
                case APPT_REMINDER_15_MIN_VALUE:
                    type = APPT_REMINDER_15_MIN;
                    break;
                case SUPPORT_GROUP_5_MIN_VALUE:
                    type = SUPPORT_GROUP_5_MIN;
                    break;
                case SUPPORT_GROUP_15_MIN_VALUE:
                    type = SUPPORT_GROUP_15_MIN;
                    break;
                case APPT_UPDATED_DATE_TIME_VALUE:
                    type = APPT_UPDATED_DATE_TIME;
                    break;
                case APPT_UPDATED_PARTICIPANTS_VALUE:
                    type = APPT_UPDATED_PARTICIPANTS;
                    break;
                case APPT_UPDATED_DATE_TIME_AND_PARTICIPANTS_VALUE:
                    type = APPT_UPDATED_DATE_TIME_AND_PARTICIPANTS;
                    break;
                case SUPPORT_GROUP_UPDATED_DATETIME_VALUE:
                    type = SUPPORT_GROUP_UPDATED_DATETIME;
                    break;
                case APPT_CANCELED_VALUE:
                    type = APPT_CANCELED;
                    break;
                case SUPPORT_GROUP_CANCELED_VALUE:
                    type = SUPPORT_GROUP_CANCELED;
                    break;
                case REMINDER_ALERT_MEDICATION_VALUE:
                    type = REMINDER_ALERT_MEDICATION;
                    break;
                case REMINDER_ALERT_NUTRITION_VALUE:
                    type = REMINDER_ALERT_NUTRITION;
                    break;
                case REMINDER_ALERT_SUPPLIES_VALUE:
                    type = REMINDER_ALERT_SUPPLIES;
                    break;
                case LABS_PUSH_NOTIFICATION_VALUE:
                    type = LABS_PUSH_NOTIFICATION;
                    break;
                case REMINDER_ALERT_OTHER_VALUE:
                    type = REMINDER_ALERT_OTHER;
                    break;
                case NEW_MESSAGES_REPLY_VALUE:
                    type = NEW_MESSAGES_REPLY;
                    break;
                case NEW_MESSAGES_CONVERSATION_STARTED_VALUE:
                    type = NEW_MESSAGES_CONVERSATION_STARTED;
                    break;
                case NEW_MESSAGES_NEW_GROUP_MESSAGE_VALUE:
                    type = NEW_MESSAGES_NEW_GROUP_MESSAGE;
                    break;

                case RESOURCE_ASSIGNED_TO_PARTICIPANT_VALUE:
                    type = RESOURCE_ASSIGNED_TO_PARTICIPANT;
                    break;
                case SUPPORT_GROUP_RECOMMENDATION_VALUE:
                    type = SUPPORT_GROUP_RECOMMENDATION;
                    break;
                case PHONE_APPOINTMENT_15_MIN_VALUE:
                    type = PHONE_APPT_REMINDER_15_MIN;
                    break;
                default:
                    AppLog.e("No valid ActionType parse value: " + actionType);
                    break;
            }
            return type;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Groups action types into display categories. For example, SUPPORT_GROUP_RECOMMENDATION
         * (7) gives SUPPORT_GROUP and PHONE_APPT_REMINDER_15_MIN (31) gives APPOINTMENT. UNDEFINED
         * logs and returns CategoryType.UNDEFINED, whose title and icon then fall back to the
         * appointment resources.
         */
        public CategoryType getCategoryType() {
            CategoryType type = CategoryType.UNDEFINED;

            switch (this) {
                case NEW_APPT:
                case APPT_REMINDER_5_MIN:
                case APPT_REMINDER_15_MIN:
                case APPT_UPDATED_DATE_TIME:
                case APPT_UPDATED_PARTICIPANTS:
                case APPT_UPDATED_DATE_TIME_AND_PARTICIPANTS:
                case APPT_CANCELED:
                case PHONE_APPT_REMINDER_15_MIN:
                    type = CategoryType.APPOINTMENT;
                    break;
                case REMINDER_ALERT_MEDICATION:
                    type = CategoryType.MEDICATION;
                    break;
                case REMINDER_ALERT_NUTRITION:
                    type = CategoryType.NUTRITION;
                    break;
                case REMINDER_ALERT_SUPPLIES:
                    type = CategoryType.SUPPLIES;
                    break;
                case REMINDER_ALERT_OTHER:
                    type = CategoryType.OTHER;
                    break;
                case NEW_MESSAGES_REPLY:
                case NEW_MESSAGES_CONVERSATION_STARTED:
                case NEW_MESSAGES_NEW_GROUP_MESSAGE:
                    type = CategoryType.MESSAGES;
                    break;
                case SUPPORT_GROUP_5_MIN:
                case SUPPORT_GROUP_15_MIN:
                case SUPPORT_GROUP_UPDATED_DATETIME:
                case SUPPORT_GROUP_CANCELED:
                case SUPPORT_GROUP_RECOMMENDATION:
                    type = CategoryType.SUPPORT_GROUP;
                    break;
                case LABS_PUSH_NOTIFICATION:
                    type = CategoryType.LABS;
                    break;

                case RESOURCE_ASSIGNED_TO_PARTICIPANT:
                    type = CategoryType.RESOURCES;
                    break;
                default:
                    AppLog.e("No valid CategoryType: " + this);
                    break;
            }

            return type;
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any reordering on one side
     * shifts every later value. A stored -1 turns back into a null Date.
     */
    protected HomeNotification(Parcel in) {
        notificationId = in.readString();
        actionTypeTitle = in.readString();
        actionTypeId = in.readInt();
        entityId = in.readString();
        title = in.readString();
        description = in.readString();
        buttonText = in.readString();
        long tmpCreatedDate = in.readLong();
        createdDate = tmpCreatedDate != -1 ? new Date(tmpCreatedDate) : null;
        long tmpAcknowledgeDate = in.readLong();
        acknowledgeDate = tmpAcknowledgeDate != -1 ? new Date(tmpAcknowledgeDate) : null;
    }

    /**
     * Required by the Parcelable contract so Android can rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<HomeNotification> CREATOR = new Creator<HomeNotification>() {
        @Override
        public HomeNotification createFromParcel(Parcel in) {
            return new HomeNotification(in);
        }

        @Override
        public HomeNotification[] newArray(int size) {
            return new HomeNotification[size];
        }
    };

    /**
     * Leaves every field at its default. An instance made this way has actionTypeId 0, which
     * parses to UNDEFINED until a setter, parseMock or deserialization fills it.
     */
    public HomeNotification() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public Date getAcknowledgeDate() {
        return acknowledgeDate;
    }

    /**
     * Parsed on each call rather than cached, so a later setActionTypeId takes effect at once. An
     * unknown id logs an error every time it is read.
     */
    public ActionType getActionType() {
        return ActionType.parse(actionTypeId);
    }

    public int getActionTypeId() {
        return actionTypeId;
    }

    public String getActionTypeTitle() {
        return actionTypeTitle;
    }

    public String getButtonText() {
        return buttonText;
    }

    /**
     * Chains the two mappings. For example, actionTypeId 21 gives REMINDER_ALERT_MEDICATION, which
     * gives MEDICATION.
     */
    public CategoryType getCategoryType() {
        return getActionType().getCategoryType();
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public String getDescription() {
        return description;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getTitle() {
        return title;
    }


    /**
     * True for exactly seven action types, including two support-group ones and the 15-minute
     * phone reminder. The other appointment reminders and cancellations return false: id 12
     * (APPT_REMINDER_15_MIN) gives false, while 31 and 7 give true.
     */
    public boolean isValidAppointmentNotificationToAcknowledge() {

        ActionType actionType = getActionType();

        if (actionType == ActionType.NEW_APPT ||
                actionType == ActionType.APPT_UPDATED_DATE_TIME ||
                actionType == ActionType.APPT_UPDATED_PARTICIPANTS ||
                actionType == ActionType.APPT_UPDATED_DATE_TIME_AND_PARTICIPANTS ||
                actionType == ActionType.SUPPORT_GROUP_RECOMMENDATION ||
                actionType == ActionType.SUPPORT_GROUP_UPDATED_DATETIME ||
                actionType == ActionType.PHONE_APPT_REMINDER_15_MIN
                ) {
            return true;
        }
        return false;
    }

    /**
     * Fills the fields from a JSONObject. id, actionType, actionTypeId, title, description and
     * createdDate use get*, which throws JSONException if the key is missing. If one is missing,
     * fields set before it keep their new values and later ones stay untouched; the error is only
     * logged.
     */
    @Override
    public void parseMock(JSONObject jsonObject) {
        try {
            setNotificationId(jsonObject.getString("id"));
            setActionTypeTitle(jsonObject.getString("actionType"));
            setActionTypeId(jsonObject.getInt("actionTypeId"));
            // Optional key, skipped both when absent and when explicitly null, so the field keeps
            // its previous value (null on a fresh instance).
            if (jsonObject.has("entityId") && !jsonObject.isNull("entityId")) {
                setEntityId(jsonObject.getString("entityId"));
            }
            setTitle(jsonObject.getString("title"));
            setDescription(jsonObject.getString("description"));
            // Same optional-key guard as entityId.
            if (jsonObject.has("buttonText") && !jsonObject.isNull("buttonText")) {
                setButtonText(jsonObject.getString("buttonText"));
            }
            // Required key: unlike acknowledgeDate there is no has/isNull guard, so a missing
            // createdDate aborts the rest of the parse.
            setCreatedDate(DateTimeUtil.getDateFromString(jsonObject.getString("createdDate")));
            // Optional, matching the nullable acknowledgeDate that the parcel code encodes as -1.
            if (jsonObject.has("acknowledgeDate") && !jsonObject.isNull("acknowledgeDate")) {
                setAcknowledgeDate(DateTimeUtil.getDateFromString(jsonObject.getString("acknowledgeDate")));
            }
        } catch (JSONException e) {
            // Swallows the exception, so the caller gets no signal that the object may be only
            // partly filled.
            e.printStackTrace();
            AppLog.e("Error parsing JSON in " + getClass().getSimpleName() + " class" + e.getMessage());
        }
    }

    public void setAcknowledgeDate(Date acknowledgeDate) {
        this.acknowledgeDate = acknowledgeDate;
    }

    public void setActionTypeId(int actionTypeId) {
        this.actionTypeId = actionTypeId;
    }

    public void setActionTypeTitle(String actionTypeTitle) {
        this.actionTypeTitle = actionTypeTitle;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Write order must mirror the Parcel constructor. Dates travel as epoch milliseconds, and the
     * flags argument i is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(notificationId);
        parcel.writeString(actionTypeTitle);
        parcel.writeInt(actionTypeId);
        parcel.writeString(entityId);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeString(buttonText);
        // A null Date is written as -1, which the constructor reads back as null.
        parcel.writeLong(createdDate != null ? createdDate.getTime() : -1);
        parcel.writeLong(acknowledgeDate != null ? acknowledgeDate.getTime() : -1);
    }
}
