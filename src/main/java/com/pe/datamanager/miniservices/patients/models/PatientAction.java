/*
 * Records one action on a patient's record, made of a numeric type id, a name and a date, filled
 * by Gson, by a mock JSON object or from a parcel. The id is stored raw and mapped to the nested
 * PatientActionType enum only when getActionType is called, so ids with no named constant still
 * survive parceling. Actions order by date through compareTo. Parcel reads and writes share one
 * field order (int, string, long), with -1 standing for a null date.
 */
package com.pe.datamanager.miniservices.patients.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pe.datamanager.mock.MockParser;
import com.pe.utils.AppLog;
import com.pe.utils.DateTimeUtil;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class PatientAction implements Parcelable, Comparable<PatientAction>, MockParser.IMockObject
{
    /**
     * Ids with no constant here, such as 5 or anything from 9 to 28, parse to UNKNOWN.
     */
    public enum PatientActionType
    {
        LABS_VIEWED(1),
        LABS_QUERIED(2),
        ACKNOWLEDGE_QUERIED(3),
        LABS_DRAWN(4),
        FEATURE_NOTIFICATION(6),
        APPOINTMENT_RECOMMENDED_NOTIFICATION(7),
        RECOMMENDED_APPOINTMENT_VIEWED(8),
        ANNOUNCEMENT_VIEWED(29),
        CONNECTED_CYCLE_PUSH_NOTIFICATION(30),
        UNKNOWN(-1);

        /**
         * A switch case needs a compile-time constant, and the enum's value field is not one, so
         * each value is repeated here. A new type needs its constructor argument, a constant here
         * and a case in parse, all with the same number.
         */
        private static final int UNKNOWN_VALUE = -1;
        private static final int LABS_VIEWED_VALUE = 1;
        private static final int LABS_QUERIED_VALUE = 2;
        private static final int ACKNOWLEDGE_QUERIED_VALUE = 3;
        private static final int LABS_DRAWN_VALUE = 4;
        private static final int FEATURE_NOTIFICATION_VALUE = 6;
        private static final int APPOINTMENT_RECOMMENDED_NOTIFICATION_VALUE = 7;
        private static final int RECOMMEND_APPOINTMENT_VIEWED_VALUE = 8;
        private static final int ANNOUNCEMENT_VIEWED_VALUE = 29;
        private static final int CONNECTED_CYCLE_PUSH_NOTIFICATION_VALUE = 30;

        private final int value;

        PatientActionType(int value)
        {
            this.value = value;
        }

        /**
         * Maps an id to its constant by the switch below. For example, 29 gives
         * ANNOUNCEMENT_VIEWED, while 5 has no case and falls to default, giving UNKNOWN. An id of
         * -1 also ends up as UNKNOWN, but by the default branch rather than a case.
         */
        public static PatientActionType parse(final int actionTypeId)
        {
            PatientActionType actionType;
            switch (actionTypeId)
            {
                case LABS_VIEWED_VALUE :
                    actionType = LABS_VIEWED;
                    break;
                case LABS_QUERIED_VALUE :
                    actionType = LABS_QUERIED;
                    break;
                case ACKNOWLEDGE_QUERIED_VALUE :
                    actionType = ACKNOWLEDGE_QUERIED;
                    break;
                case LABS_DRAWN_VALUE :
                    actionType = LABS_DRAWN;
                    break;
                case FEATURE_NOTIFICATION_VALUE :
                    actionType = FEATURE_NOTIFICATION;
                    break;
                case APPOINTMENT_RECOMMENDED_NOTIFICATION_VALUE :
                    actionType = APPOINTMENT_RECOMMENDED_NOTIFICATION;
                    break;
                case RECOMMEND_APPOINTMENT_VIEWED_VALUE :
                    actionType = RECOMMENDED_APPOINTMENT_VIEWED;
                    break;
                case ANNOUNCEMENT_VIEWED_VALUE :
                    actionType = ANNOUNCEMENT_VIEWED;
                    break;
                case CONNECTED_CYCLE_PUSH_NOTIFICATION_VALUE :
                    actionType = CONNECTED_CYCLE_PUSH_NOTIFICATION;
                    break;
                default:
                    actionType = UNKNOWN;
            }
            return actionType;
        }

        public int getValue()
        {
            return value;
        }
    }

    /**
     * Kept as the raw number, so an id with no named constant is still readable through
     * getActionTypeId.
     */
    @SerializedName("actionTypeId")
    private int actionTypeId;
    @SerializedName("actionName")
    private String actionName;
    @SerializedName("actionDate")
    private Date actionDate;

    /**
     * Must read in the order writeToParcel writes: int, string, long.
     */
    private PatientAction(Parcel in)
    {
        actionTypeId = in.readInt();
        actionName = in.readString();

        final long actionDateTime = in.readLong();
        // -1 is the marker writeToParcel uses for a null date.
        actionDate = actionDateTime == -1 ? null : new Date(actionDateTime);
    }

    public PatientAction()
    {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(actionTypeId);
        dest.writeString(actionName);

        // A null date is written as -1, which the parcel constructor turns back into null.
        dest.writeLong(actionDate != null ? actionDate.getTime() : -1);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public Date getActionDate()
    {
        return actionDate;
    }

    public String getActionName()
    {
        return actionName;
    }

    /**
     * Parses the stored id on every call; nothing is cached.
     */
    public PatientActionType getActionType()
    {
        return PatientActionType.parse(actionTypeId);
    }

    public int getActionTypeId()
    {
        return actionTypeId;
    }

    /**
     * Orders by actionDate, earliest first. When either date is null it returns 0, so such an
     * action compares equal to any other.
     */
    @Override
    public int compareTo(@NotNull PatientAction action)
    {

        if(this.getActionDate() != null && action.getActionDate() != null)
        {
            return this.getActionDate().compareTo(action.getActionDate());
        }
        return 0;

    }

    /**
     * A missing or mistyped key throws inside the try. The catch only logs, so keys read before
     * the failure keep their new values and later fields keep their old ones.
     */
    @Override
    public void parseMock(final JSONObject object)
    {
        try
        {
            setActionTypeId(object.getInt("actionTypeId"));
            setActionName(object.getString("actionName"));
            setActionDate(DateTimeUtil.getDateFromString(object.getString("actionDate")));

        }
        catch (JSONException e)
        {
            e.printStackTrace();
            AppLog.e("Error parsing JSON in " + getClass().getSimpleName() + " class" + e.getMessage());
        }
    }

    public void setActionDate(Date actionDate)
    {
        this.actionDate = actionDate;
    }

    public void setActionName(String actionName)
    {
        this.actionName = actionName;
    }

    public void setActionTypeId(int actionTypeId)
    {
        this.actionTypeId = actionTypeId;
    }

    public static final Creator<PatientAction> CREATOR = new Creator<PatientAction>()
    {
        @Override
        public PatientAction createFromParcel(Parcel in)
        {
            return new PatientAction(in);
        }

        @Override
        public PatientAction[] newArray(int size)
        {
            return new PatientAction[size];
        }
    };
}
