/*
 * Gson target for one lab type's results: a series of dated values plus a goal range given by
 * GoalLow and GoalHigh. Each LabValue pairs a numeric result with its draw date string, which
 * stays unparsed here.
 */
package com.pe.datamanager.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PatientLabReportData {

    @SerializedName("LabType")
    private String mLabType;

    @SerializedName("LabValues")
    private List<LabValue> mLabValues;

    /**
     * Doubles default to 0.0 when their key is missing, so an absent range reads as 0.0 to 0.0 and
     * cannot be told apart from a real zero bound.
     */
    @SerializedName("GoalLow")
    private double mGoalLow;

    @SerializedName("GoalHigh")
    private double mGoalHigh;

    /**
     * Nested Gson target for one entry of the LabValues array; inside it, the LabValue key maps to
     * mLabValue.
     */
    public static class LabValue {

        @SerializedName("LabValue")
        private double mLabValue;

        @SerializedName("DrawnDate")
        private String mDrawnDate;

        public String getDrawnDate() {
            return mDrawnDate;
        }

        public double getLabValue() {
            return mLabValue;
        }

        public void setDrawnDate(String drawnDate) {
            mDrawnDate = drawnDate;
        }

        public void setLabValue(double labValue) {
            mLabValue = labValue;
        }
    }

    public double getGoalHigh() {
        return mGoalHigh;
    }

    public double getGoalLow() {
        return mGoalLow;
    }

    public String getLabType() {
        return mLabType;
    }

    public List<LabValue> getLabValues() {
        return mLabValues;
    }

    public void setLabType(String labType) {
        mLabType = labType;
    }

    public void setLabValues(List<LabValue> labValues) {
        mLabValues = labValues;
    }
}
