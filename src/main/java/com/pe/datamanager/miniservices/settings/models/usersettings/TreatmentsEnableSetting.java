/*
 * Decodes a Setting whose value is a boolean-like string into ON, OFF or UNDEFINED once, in the
 * constructor, and exposes the result through the getter. Any other string is logged and kept as
 * UNDEFINED.
 */
package com.pe.datamanager.miniservices.settings.models.usersettings;

import com.pe.datamanager.miniservices.settings.models.Setting;
import com.pe.utils.AppLog;

public class TreatmentsEnableSetting extends UserSetting {

	private final TreatmentsEnableState treatmentsEnableState;

	public TreatmentsEnableSetting(Setting data) {
		super(data);
		this.treatmentsEnableState = TreatmentsEnableState.parse(data.getValue());
	}

	public TreatmentsEnableState getTreatmentsEnableState() {
		return treatmentsEnableState;
	}

	public enum TreatmentsEnableState {
		ON("true"),
		OFF("false"),
		UNDEFINED("undefined");

		private static final String ON_VALUE = "true";
        private static final String OFF_VALUE = "false";
        private static final String UNDEFINED_VALUE = "undefined";

		private final String value;

		TreatmentsEnableState(String value) {
			this.value = value;
		}

		/**
		 * Only the exact lowercase strings "true" and "false" match; "TRUE", "1" or "undefined"
		 * all log and return UNDEFINED. A null value throws NullPointerException from the switch.
		 */
		public static TreatmentsEnableState parse(String int_value) {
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
