/*
 * Turns a Setting's string value into a TreatmentType when the object is built and keeps that
 * decoded value alongside the Setting held by UserSetting. Parsing never throws for an unknown
 * non-null string; it logs an error and stores UNDEFINED.
 */
package com.pe.datamanager.miniservices.settings.models.usersettings;

import com.pe.datamanager.miniservices.settings.models.Setting;
import com.pe.utils.AppLog;

public class TreatmentTypeSetting extends UserSetting {

    private final TreatmentType treatmentType;

    public TreatmentTypeSetting(Setting data) {
        super(data);
        this.treatmentType = TreatmentType.parse(data.getValue());
    }

    public TreatmentType getTreatmentType() {
        return treatmentType;
    }

    public enum TreatmentType {
        CYCLER("cycler"),
        MANUALLY("manually"),
        UNDEFINED("unset");

        /**
         * Duplicated as constants because case labels cannot read the enum's value field; changing
         * a constructor string without changing the matching constant breaks the round trip
         * through getValue and parse.
         */
        private static final String CYCLER_VALUE = "cycler";
        private static final String MANUALLY_VALUE = "manually";
        private static final String UNDEFINED_VALUE = "unset";

        private final String value;

        TreatmentType(String value) {
            this.value = value;
        }

        /**
         * For example "cycler" maps to CYCLER, while "Cycler" falls to the default and yields
         * UNDEFINED after logging. A null input throws NullPointerException.
         */
        public static TreatmentType parse(String int_value) {
            switch (int_value) {
                case CYCLER_VALUE:
                    return CYCLER;
                case MANUALLY_VALUE:
                    return MANUALLY;
                default:
                    AppLog.e("No valid TreatmentType parse value: " + int_value);
                    return UNDEFINED;
            }
        }

        public String getValue() {
            return value;
        }
    }
}
