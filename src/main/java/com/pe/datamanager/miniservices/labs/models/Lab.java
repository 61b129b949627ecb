package com.pe.datamanager.miniservices.labs.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pe.MainApplication;
import com.pe.R;
import com.pe.datamanager.mock.MockParser;
import com.pe.utils.AppLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One lab result. Every field is kept as the text received. Numeric views are parsed on demand,
 * and anything unparsable reads as 0.
 */
public class Lab implements Parcelable, Comparable<Lab>, MockParser.IMockObject {

    /**
     * Result answer marking a lab as not applicable
     */
    private static final String NO_ANSWER_VALUE = "N/A";

    /**
     * Lab's name
     */
    @SerializedName("name")
    private String name;

    /**
     * Lab's description
     */
    @SerializedName("description")
    private String description;

    /**
     * Date on which the lab was drawn
     */
    @SerializedName("dateDraw")
    private String dateDraw;

    /**
     * Maximum lab's value to be considered in range
     */
    @SerializedName("referenceRangeHigh")
    private String referenceRangeHigh;

    /**
     * Minimum lab's value to be considered in range
     */
    @SerializedName("referenceRangeLow")
    private String referenceRangeLow;

    /**
     * Lab's actual value
     */
    @SerializedName("resultAnswer")
    private String resultAnswer;

    /**
     * Lab's unit of measure
     */
    @SerializedName("unitOfMeasure")
    private String unitOfMeasure;


    /**
     * Orders by draw day only, because getDateDraw drops the time part. A lab that yields no
     * date sorts after every lab with a date, and two such labs count as equal.
     */
    @Override
    public int compareTo(@NotNull Lab lab) {
        if(this.getDateDraw() != null && lab.getDateDraw() != null) {
            return this.getDateDraw().compareTo(lab.getDateDraw());
        }

        return this.getDateDraw() != null ? -1 : (lab.getDateDraw() != null ? 1 : 0);
    }

    public Lab() {}

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one order without the
     * other shifts every field.
     */
    @SuppressWarnings("WeakerAccess")
    protected Lab(Parcel in) {
        name = in.readString();
        description = in.readString();
        dateDraw = in.readString();
        referenceRangeHigh = in.readString();
        referenceRangeLow = in.readString();
        resultAnswer = in.readString();
        unitOfMeasure = in.readString();
    }

    private void setDateDraw(String dateDraw) {
        this.dateDraw = dateDraw;
    }

    private void setDescription(String description) {
        this.description = description;
    }

    private void setUnitOfMeasure(String unitOfMeasure) {
        this.unitOfMeasure = unitOfMeasure;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A missing or empty answer gives the unavailable text, and "N/A" gives the not-applicable
     * text. Any other answer is shown as a number, and text with no usable number shows as "0".
     */
    public String getAnswerLabel() {
        Context context = MainApplication.getThis().getApplicationContext();

        if( getResultAnswer() == null || getResultAnswer().isEmpty()) {
            return context.getString(R.string.lab_answer_unavailable);
        }

        if(getResultAnswer().equals(Lab.NO_ANSWER_VALUE)) {
            return context.getString(R.string.lab_answer_na);
        }

        try {
            // A remainder other than zero means a fractional part; a negative value has a negative
            // remainder. For example, 5.5 gives "5.50", -2.5 gives "-2.50" and 12.0 gives "12".
            // The decimal separator follows the default locale.
            if((getAnswerValue() % 1) != 0) {
                return String.format("%.2f", getAnswerValue());
            }

            return String.format("%d", (int)getAnswerValue());

        } catch (NumberFormatException exception) {
            return context.getString(R.string.lab_answer_unavailable);
        }
    }

    /**
     * The unavailable and N/A checks are repeated so those texts never get a unit appended. With
     * no unit the result ends in a trailing space.
     */
    public String getAnswerLabelWithMeasure() {
        Context context = MainApplication.getThis().getApplicationContext();
        if( getResultAnswer() == null || getResultAnswer().isEmpty()) {
            return context.getString(R.string.lab_answer_unavailable);
        }

        if(getResultAnswer().equals(Lab.NO_ANSWER_VALUE)) {
            return context.getString(R.string.lab_answer_na);
        }
        String unitMeasure = getUnitOfMeasure() != null ? getUnitOfMeasure() : "";

        return getAnswerLabel() + " " + unitMeasure;
    }

    /**
     * @return answer percentage (value relative to the range percentage)
     */
    public float getAnswerPercentage() {
        if(!isValidRange()) {
            return 0.0f;
        }

        float referenceRangeDiff = getReferenceRangeHighValue() - getReferenceRangeLowValue();
        if(referenceRangeDiff == 0) {
            return 0.0f;
        }

        return (getAnswerValue() - getReferenceRangeLowValue()) / referenceRangeDiff;

    }

    /**
     * @return answer value as float. If the API sends invalid data, default to zero
     */
    public float getAnswerValue() {
        try {
            return Float.parseFloat(getResultAnswer().replaceAll("[^\\d.-]", ""));

        } catch (Exception exception) {
            return 0.0f;
        }
    }

    /**
     * @return date draw as Date object
     */
    public Date getDateDraw() {
        if(dateDraw == null) {
            return null;
        }
        try {
//          Keep only the date part before the time separator
            String[] dateDrawSplit = dateDraw.split("T");
            // US locale keeps digit parsing independent of the device locale.
            SimpleDateFormat convertedDateDraw = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

            return convertedDateDraw.parse(dateDrawSplit[0]);

        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getReferenceRangeHigh() {
        return referenceRangeHigh;
    }

    /**
     * @return reference range high value as float. Invalid data defaults to zero
     */
    public float getReferenceRangeHighValue() {
        if(getReferenceRangeHigh() == null) {
            return 0.0f;
        }

        try {
            return Float.parseFloat(getReferenceRangeHigh());

        } catch (Exception exception) {
            return 0.0f;
        }
    }

    public String getReferenceRangeLow() {
        return referenceRangeLow;
    }

    /**
     * Same rule as the high value: null or unparsable text gives 0.
     */
    public float getReferenceRangeLowValue() {
        if(getReferenceRangeLow() == null) {
            return 0.0f;
        }

        try {
            return Float.parseFloat(getReferenceRangeLow());

        } catch (Exception exception) {
            return 0.0f;
        }
    }

    public String getResultAnswer() {
        return resultAnswer;
    }

    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    /**
     * True when the label matches the unavailable text, meaning the answer is missing or empty.
     */
    public boolean isAnswerUnavailable() {
        Context context = MainApplication.getThis().getApplicationContext();
        String answerFallback = context.getString(R.string.lab_answer_unavailable);

        if(getAnswerLabel() == null) {
            return false;
        }

        return getAnswerLabel().equals(answerFallback);
    }

    /**
     * @return true if the lab answer is in range (answer value must be between
     *          lab maximum and minimum values).
     * If the lab's range is invalid, this function returns false.
     */
    public boolean isInRange(){
        if(!isValidRange()) {
            return false;
        }

        return getAnswerValue() >= getReferenceRangeLowValue() &&
                getAnswerValue() <= getReferenceRangeHighValue();
    }

    /**
     * @return true if lab object has both minimum and maximum range values and
     *          false otherwise
     */
    public boolean isValidRange(){
        return getReferenceRangeLow() != null && getReferenceRangeHigh() != null;
    }

    /**
     * name, dateDraw and unitOfMeasure are required. The first missing key throws and stops
     * parsing, so later fields stay unset. Optional keys are skipped when absent, JSON null or
     * empty.
     */
    @Override
    public void parseMock(JSONObject data) {
        try {
            setName(data.getString("name"));

            if(data.has("description") && !data.isNull("description")) {
                String labDescription = data.getString("description");

                // Also skips a description holding the literal text "null".
                if(!labDescription.equals("null")) {
                    setDescription(labDescription);
                }
            }

            setDateDraw(data.getString("dateDraw"));

            if(data.has("referenceRangeHigh") && !data.isNull("referenceRangeHigh")
                    && !data.getString("referenceRangeHigh").isEmpty()) {
                setReferenceRangeHigh(data.getString("referenceRangeHigh"));
            }

            if(data.has("referenceRangeLow") && !data.isNull("referenceRangeLow")
                    && !data.getString("referenceRangeLow").isEmpty()) {
                setReferenceRangeLow(data.getString("referenceRangeLow"));
            }

            if(data.has("resultAnswer") && !data.isNull("resultAnswer")
                    && !data.getString("resultAnswer").isEmpty()) {
                setResultAnswer(data.getString("resultAnswer"));
            }

            setUnitOfMeasure(data.getString("unitOfMeasure"));

        } catch (JSONException e) {
            e.printStackTrace();
            AppLog.e("Error parsing JSON in " + getClass().getSimpleName() + " class" + e.getMessage());
        }
    }

    @SuppressWarnings("WeakerAccess")
    public void setName(String name) {
        this.name = name;
    }

    public void setReferenceRangeHigh(String referenceRangeHigh) {
        this.referenceRangeHigh = referenceRangeHigh;
    }

    public void setReferenceRangeLow(String referenceRangeLow) {
        this.referenceRangeLow = referenceRangeLow;
    }

    public void setResultAnswer(String resultAnswer) {
        this.resultAnswer = resultAnswer;
    }

    /**
     * Must keep the same field order as the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(dateDraw);
        dest.writeString(referenceRangeHigh);
        dest.writeString(referenceRangeLow);
        dest.writeString(resultAnswer);
        dest.writeString(unitOfMeasure);
    }

    public static final Creator<Lab> CREATOR = new Creator<Lab>() {
        @Override
        public Lab createFromParcel(Parcel in) {
            return new Lab(in);
        }

        @Override
        public Lab[] newArray(int size) {
            return new Lab[size];
        }
    };
}
