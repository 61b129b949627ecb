/*
 * Holds the display settings and kind of an outage: a raw type string, background and text colors,
 * and button and alert titles. Gson fills the fields from hyphenated JSON keys, parseMock fills
 * them from the mock file, and the parcel methods copy all six strings in a fixed order. The raw
 * type string is kept as received and turned into an OutageType each time getType is called.
 */
package com.pe.datamanager.announcements.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pe.datamanager.mock.MockParser;
import com.pe.utils.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class OutageDetails implements Parcelable, MockParser.IMockObject {

    /**
     * Kinds of outage, each tied to the string used in the type field. UNDEFINED is the result for
     * any string that matches no known kind.
     */
    public enum OutageType{
        PLANNED("outage planned"),
        DOWN("outage down"),
        UNDEFINED("undefined");

        // value constants
        private static final String PLANNED_VALUE = "outage planned";
        /**
         * Switch case labels must be compile-time constants, so these repeat the strings given to
         * the constructors below; the two sets must stay equal.
         */
        private static final String DOWN_VALUE = "outage down";
        private static final String UNDEFINED_VALUE = "undefined";

        /**
         * parse matches on the constants above, not on this field, so changing one without the
         * other breaks the mapping.
         */
        private final String value;
        OutageType(String value) {
            this.value = value;
        }

        /**
         * Matching is exact and case sensitive: "outage down" gives DOWN, while "Outage Down" is
         * logged and gives UNDEFINED. "undefined" itself also goes to the default branch and is
         * logged. A null argument makes the switch throw NullPointerException.
         */
        public static OutageType parse(String type) {
            switch (type) {
                case PLANNED_VALUE: {
                    return OutageType.PLANNED;
                }
                case DOWN_VALUE: {
                    return OutageType.DOWN;
                }
                default: {
                    AppLog.e("No valid OutageType parse value: " + type);
                    return OutageType.UNDEFINED;
                }
            }
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * The JSON keys contain hyphens, so each field names its key explicitly instead of relying on
     * the field name.
     */
    @SerializedName("type")
    private String typeValue;
    @SerializedName("background-color")
    private String backgroundColorValue;
    @SerializedName("text-color")
    private String textColorValue;
    @SerializedName("button-title")
    private String buttonTitle;
    @SerializedName("alert-title")
    private String alertTitle;
    @SerializedName("alert-button-title")
    private String alertButtonTitle;

    public OutageDetails() {}


    /**
     * Reads the six strings in the same order writeToParcel writes them; changing either order
     * scrambles the fields.
     */
    protected OutageDetails(Parcel in) {
        typeValue = in.readString();
        backgroundColorValue = in.readString();
        textColorValue = in.readString();
        buttonTitle = in.readString();
        alertTitle = in.readString();
        alertButtonTitle = in.readString();
    }

    public static final Creator<OutageDetails> CREATOR = new Creator<OutageDetails>() {
        @Override
        public OutageDetails createFromParcel(Parcel in) {
            return new OutageDetails(in);
        }

        @Override
        public OutageDetails[] newArray(int size) {
            return new OutageDetails[size];
        }
    };

    public String getAlertButtonTitle() {
        return alertButtonTitle;
    }

    public String getAlertTitle() {
        return alertTitle;
    }

    public String getBackgroundColorValue() {
        return backgroundColorValue;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getTextColorValue() {
        return textColorValue;
    }

    /**
     * Parses the stored string on every call with no caching, so an unknown type is logged each
     * time. A missing type value makes the parse throw.
     */
    public OutageType getType() {
        return OutageType.parse(typeValue);
    }

    public String getTypeValue() {
        return typeValue;
    }

    /**
     * Stops at the first missing key and logs it; fields set before that key keep their values and
     * nothing is rethrown, so Outage.parseMock still attaches these partly filled details.
     */
    @Override
    public void parseMock(JSONObject object) {
        try {
            this.setTypeValue(object.getString("type"));
            this.setBackgroundColorValue(object.getString("background-color"));
            this.setTextColorValue(object.getString("text-color"));
            this.setButtonTitle(object.getString("button-title"));
            this.setAlertTitle(object.getString("alert-title"));
            this.setAlertButtonTitle(object.getString("alert-button-title"));
        } catch (JSONException e) {
            e.printStackTrace();
            AppLog.e("Error parsing JSON in " + getClass().getSimpleName() + " class" + e.getMessage());
        }
    }

    public void setAlertButtonTitle(String alertButtonTitle) {
        this.alertButtonTitle = alertButtonTitle;
    }

    public void setAlertTitle(String alertTitle) {
        this.alertTitle = alertTitle;
    }

    public void setBackgroundColorValue(String backgroundColorValue) {
        this.backgroundColorValue = backgroundColorValue;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public void setTextColorValue(String textColorValue) {
        this.textColorValue = textColorValue;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Order must stay in step with the parcel constructor.
        parcel.writeString(typeValue);
        parcel.writeString(backgroundColorValue);
        parcel.writeString(textColorValue);
        parcel.writeString(buttonTitle);
        parcel.writeString(alertTitle);
        parcel.writeString(alertButtonTitle);
    }
}
