/*
 * Reads a Setting's value as "true" or "false" when constructed and stores the matching
 * TreatmentsHoldState, so callers get a decoded state without reparsing. Unmatched strings are
 * logged and stored as UNDEFINED.
 */
package com.pe.datamanager.miniservices.settings.models.usersettings;

import com.pe.datamanager.miniservices.settings.models.Setting;
import com.pe.utils.AppLog;

public class TreatmentsHoldSetting extends UserSetting {

	private final TreatmentsHoldState treatmentsHoldState;

	public TreatmentsHoldSetting(Setting data) {
		super(data);
		this.treatmentsHoldState = TreatmentsHoldState.parse(data.getValue());
	}

	public TreatmentsHoldState getTreatmentsHoldState() {
		return treatmentsHoldState;
	}

	public enum TreatmentsHoldState {
		ON("true"),
		OFF("false"),
		UNDEFINED("undefined");

		private static final String ON_VALUE = "true";
        private static final String OFF_VALUE = "false";
        private static final String UNDEFINED_VALUE = "undefined";

		private final String value;

		TreatmentsHoldState(String value) {
			this.value = value;
		}

		/**
		 * Comparison is exact and case-sensitive, so "True" or "undefined" become UNDEFINED after
		 * an error log; a null argument throws NullPointerException.
		 */
		public static TreatmentsHoldState parse(String int_value) {
			switch (int_value) {
				case ON_VALUE:
					return ON;
				case OFF_VALUE:
					return OFF;
				default:
					AppLog.e("No valid TreatmentsEnableState parse value: " + int_value);
					return UNDEFINED;
			}
		}

		public String getValue() {
			return value;
		}
	}
}
