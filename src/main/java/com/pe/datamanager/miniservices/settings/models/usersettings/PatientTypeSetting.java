/*
 * Wraps a Setting and decodes its string value once, at construction, into a PatientType that the
 * getter returns. Unrecognized strings are logged and become UNDEFINED instead of failing
 * construction, and the raw Setting stays reachable through UserSetting.
 */
package com.pe.datamanager.miniservices.settings.models.usersettings;

import com.pe.datamanager.miniservices.settings.models.Setting;
import com.pe.utils.AppLog;

public class PatientTypeSetting extends UserSetting {

    private final PatientType patientType;

    public PatientTypeSetting(Setting data) {
        super(data);
        this.patientType = PatientType.parse(data.getValue());
    }

    public PatientType getPatientType() {
        return patientType;
    }

    public enum PatientType {
        HOME_HEMO_DIALYSIS("hhd"),
        PERITONEAL_DIALYSIS("pd"),
        UNDEFINED("unset");

        /**
         * Switch case labels must be compile-time constants, so these strings repeat the
         * constructor arguments; the instance field value cannot serve as a label.
         */
        private static final String HOME_HEMO_DIALYSIS_VALUE = "hhd";
        private static final String PERITONEAL_DIALYSIS_VALUE = "pd";
        private static final String UNDEFINED_VALUE = "unset";

        private final String value;

        PatientType(String value) {
            this.value = value;
        }

        /**
         * Matching is exact and case-sensitive: "pd" gives PERITONEAL_DIALYSIS, but "PD" or
         * "unset" reach the default, log and give UNDEFINED. A null argument throws
         * NullPointerException from the switch.
         */
        public static PatientType parse(String int_value) {
            switch (int_value) {
                case HOME_HEMO_DIALYSIS_VALUE:
                    return HOME_HEMO_DIALYSIS;
                case PERITONEAL_DIALYSIS_VALUE:
                    return PERITONEAL_DIALYSIS;
                default:
                    AppLog.e("No valid PatientType parse value: " + int_value);
                    return UNDEFINED;
            }
        }

        public String getValue() {
            return value;
        }
    }
}
