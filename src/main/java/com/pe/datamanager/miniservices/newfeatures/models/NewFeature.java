/*
 * Holds one feature entry's id, name, title, description, button text, expiration date and
 * creation date. Gson fills it from the JSON keys id, featureName and so on, parseMock fills it
 * from a mock JSONObject, and the Parcel constructor fills it back from a Parcel. The nested
 * FeatureType turns the string id into a constant and each constant into a color resource and an
 * icon string resource; ids it does not recognize become UNKNOWN, which logs an error and reuses
 * the LABS resources. Instances sort by expiration date, and both dates cross a Parcel as epoch
 * milliseconds, with -1 standing for null.
 */
package com.pe.datamanager.miniservices.newfeatures.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pe.R;
import com.pe.datamanager.mock.MockParser;
import com.pe.utils.AppLog;
import com.pe.utils.DateTimeUtil;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class NewFeature implements Parcelable, Comparable<NewFeature>, MockParser.IMockObject {

    /**
     * Each constant carries the id string that parse matches against featureId; constants are
     * declared in a different order than their numeric ids.
     */
    public enum FeatureType {

        LABS("1"),
        SUPPORT_GROUPS_PATIENT("2"),
        NUTRITION("16"),
        SUPPORT_GROUPS_CP("4"),
        BIOMETRICS("5"),
        INSURANCE("10"),
        RALROLIX_LISTENS_SURVEY("14"),
        MEDICATIONS("15"),
        NKFPEER_PROMOTION("17"),
        HEALTH_RECORDS("18"),
        UNKNOWN("-1"),
        ;

        /**
         * The ids are repeated as compile-time constants because String switch case labels must be
         * constant expressions and cannot read the enum's value field; keep each one equal to the
         * string given to its constant above.
         */
        private static final String LABS_VALUE = "1";
        private static final String SUPPORT_GROUPS_PATIENT_VALUE = "2";
        private static final String NUTRITION_VALUE = "16";
        private static final String SUPPORT_GROUPS_CP_VALUE = "4";
        private static final String BIOMETRICS_VALUE = "5";
        private static final String INSURANCE_VALUE = "10";
        private static final String RALROLIX_LISTENS_SURVEY_VALUE = "14";
        private static final String MEDICATIONS_VALUE = "15";
        private static final String NKFPEER_PROMOTION_VALUE = "17";
        private static final String HEALTH_RECORDS_VALUE = "18";
        private static final String UNKNOWN_VALUE = "-1";

        private final String value;

        FeatureType(String value) {
            this.value = value;
        }

        /**
         * Matches the exact text of the id, so "16" gives NUTRITION, while "3", " 16" or even "-1"
         * log an error and give UNKNOWN because UNKNOWN_VALUE has no case. A null argument throws
         * NullPointerException from the String switch.
         */
        public static FeatureType parse(@NotNull String featureValue) {
            switch (featureValue) {
                case LABS_VALUE:
                    return LABS;
                case SUPPORT_GROUPS_PATIENT_VALUE:
                    return SUPPORT_GROUPS_PATIENT;
                case NUTRITION_VALUE:
                    return NUTRITION;
                case SUPPORT_GROUPS_CP_VALUE:
                    return SUPPORT_GROUPS_CP;
                case BIOMETRICS_VALUE:
                    return BIOMETRICS;
                case INSURANCE_VALUE:
                    return INSURANCE;
                case RALROLIX_LISTENS_SURVEY_VALUE:
                    return RALROLIX_LISTENS_SURVEY;
                case MEDICATIONS_VALUE:
                    return MEDICATIONS;
                case NKFPEER_PROMOTION_VALUE:
                    return NKFPEER_PROMOTION;
                case HEALTH_RECORDS_VALUE:
                    return HEALTH_RECORDS;
            }
            AppLog.e("No valid FeatureType parse value: " + featureValue);
            return UNKNOWN;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns a color resource id. INSURANCE shares primary_blue with both support-group
         * types, and HEALTH_RECORDS shares purple with the survey; UNKNOWN breaks out to the
         * logged fallback.
         */
        public int getIconColorId() {
            switch (this) {
                case LABS:
                    return R.color.ralrolix_green;
                case SUPPORT_GROUPS_PATIENT:
                case SUPPORT_GROUPS_CP:
                case INSURANCE:
                    return R.color.primary_blue;
                case NUTRITION:
                    return R.color.badge_icon_color;
                case BIOMETRICS:
                    return R.color.ralrolix_orange;
                case RALROLIX_LISTENS_SURVEY:
                case HEALTH_RECORDS:
                    return R.color.ralrolix_purple;
                case MEDICATIONS:
                    return R.color.teal;
                case NKFPEER_PROMOTION:
                    return R.color.ralrolix_magenta;
                case UNKNOWN:
                    break;
            }

            // Only UNKNOWN reaches this point, because every other constant returns inside the
            // switch; it gets the same color as LABS.
            AppLog.e("No valid FeatureType: " + this);
            return R.color.ralrolix_green;
        }

        /**
         * Returns an R.string id used as the icon, not a drawable. Both support-group types share
         * one icon, and UNKNOWN logs and then reuses graph_icon like LABS.
         */
        public int getIconId() {
            switch (this) {
                case LABS:
                    return R.string.graph_icon;
                case SUPPORT_GROUPS_PATIENT:
                case SUPPORT_GROUPS_CP:
                    return R.string.manage_care_partner_icon;
                case NUTRITION:
                    return R.string.nutrition_support_group;
                case BIOMETRICS:
                    return R.string.lock_icon;
                case INSURANCE:
                    return R.string.insurance_shield;
                case RALROLIX_LISTENS_SURVEY:
                    return R.string.clipboard_small;
                case MEDICATIONS:
                    return R.string.medications;
                case NKFPEER_PROMOTION:
                    return R.string.kidneys;
                case HEALTH_RECORDS:
                    return R.string.health_records;
                case UNKNOWN:
                    break;
            }
            AppLog.e("No valid FeatureType: " + this);
            return R.string.graph_icon;
        }
    }

    // Ids:
    // LABS = 1, SUPPORT_GROUPS_PATIENT = 2,
    // NUTRITION = 16,
    // SUPPORT_GROUPS_CP = 4, BIOMETRICS = 5,
    // INSURANCE = 10, RALROLIX_LISTENS = 14,
    // MEDICATIONS = 15, NKFPEER = 17, HEALTH_RECORDS = 18
    @SerializedName(value = "id")
    private String featureId;
    @SerializedName(value = "featureName")
    private String featureName;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "description")
    private String description;
    @SerializedName(value = "buttonText")
    private String buttonText;
    @SerializedName(value = "expirationDate")
    private Date expirationDate;
    @SerializedName(value = "createdDate")
    private Date createdDate;

    /**
     * Constructor used for Parcelable Implementation.
     */
    protected NewFeature(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them; changing the order on
        // either side misreads every field that follows.
        featureId = in.readString();
        featureName = in.readString();
        title = in.readString();
        description = in.readString();
        buttonText = in.readString();

        // -1 is the marker writeToParcel uses for a null date, so it is mapped back to null here.
        long dateMillis = in.readLong();
        expirationDate = dateMillis == -1 ? null : new Date(dateMillis);

        dateMillis = in.readLong();
        createdDate = dateMillis == -1 ? null : new Date(dateMillis);
    }

    public NewFeature() {}

    /**
     * Orders by expiration date, earliest first, so an earlier expiration gives a negative result.
     * If either side has no expiration date the result is 0, and the two compare as equal.
     */
    @Override
    public int compareTo(@NotNull NewFeature newFeature) {
        if (getExpirationDate() != null && newFeature.getExpirationDate() != null) {
            return getExpirationDate().compareTo(newFeature.getExpirationDate());
        }
        return 0;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getButtonText() {
        return buttonText;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public String getDescription() {
        return description;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public String getFeatureId() {
        return featureId;
    }

    public String getFeatureName() {
        return featureName;
    }

    /**
     * Not stored: it is parsed from featureId on every call. featureId must already be set,
     * because a null id throws inside parse.
     */
    public FeatureType getFeatureType() {
        return FeatureType.parse(featureId);
    }

    public String getTitle() {
        return title;
    }


    /**
     * Reads the mock keys in this order. The first missing key throws JSONException, which is
     * logged and swallowed; fields set before it keep their new values and the rest stay
     * unchanged. Dates are converted with DateTimeUtil.getDateFromString.
     */
    @Override
    public void parseMock(JSONObject json) {
        try {
            setFeatureId(json.getString("featureId"));
            setFeatureName(json.getString("featureName"));
            setTitle(json.getString("title"));
            setDescription(json.getString("description"));
            setButtonText(json.getString("buttonText"));
            setExpirationDate(DateTimeUtil.getDateFromString(json.getString("expirationDate")));
            setCreatedDate(DateTimeUtil.getDateFromString(json.getString("createdDate")));
        } catch (JSONException e) {
            e.printStackTrace();
            AppLog.e("Error parsing JSON in " + getClass().getSimpleName() + " class" + e.getMessage());
        }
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

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setFeatureId(String featureId) {
        this.featureId = featureId;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Writes the five strings and then both dates as epoch milliseconds, or -1 when a date is
     * null; the order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(featureId);
        dest.writeString(featureName);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(buttonText);
        dest.writeLong(expirationDate != null ? expirationDate.getTime() : -1);
        dest.writeLong(createdDate != null ? createdDate.getTime() : -1);
    }

    /**
     * Parcelable requires this so Android can rebuild single instances and typed arrays from a
     * Parcel.
     */
    public static final Creator<NewFeature> CREATOR = new Creator<NewFeature>() {
        @Override
        public NewFeature createFromParcel(Parcel in) {
            return new NewFeature(in);
        }

        @Override
        public NewFeature[] newArray(int size) {
            return new NewFeature[size];
        }
    };

}
