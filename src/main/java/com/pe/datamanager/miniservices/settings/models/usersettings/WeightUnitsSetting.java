/*
 * Decodes a Setting's value into a WeightUnit in the constructor and serves it through the getter.
 * An explicitly stored "unset" is kept apart from a value that fails to parse.
 */
package com.pe.datamanager.miniservices.settings.models.usersettings;

import com.pe.datamanager.miniservices.settings.models.Setting;
import com.pe.utils.AppLog;

public class WeightUnitsSetting extends UserSetting {

	private final WeightUnit weightUnit;

	public WeightUnitsSetting(Setting data) {
		super(data);
		this.weightUnit = WeightUnit.parse(data.getValue());
	}

	public WeightUnit getWeightUnit() {
		return weightUnit;
	}

	public enum WeightUnit {
		UNSET("unset"),
		LBS("lbs"),
		KG("kg"),
		UNDEFINED("undefined");

		private static final String UNSET_VALUE = "unset";
		private static final String KG_VALUE = "kg";
		private static final String LBS_VALUE = "lbs";
		private static final String UNDEFINED_VALUE = "undefined";

		private final String value;

		WeightUnit(String value) {
			this.value = value;
		}

		/**
		 * Three strings are accepted: "kg", "lbs" and "unset", the last giving UNSET without any
		 * log. Anything else, including "KG" or "undefined", logs and gives UNDEFINED; null throws
		 * NullPointerException.
		 */
		public static WeightUnit parse(String int_value) {
			switch (int_value) {
				case KG_VALUE:
					return KG;
				case LBS_VALUE:
					return LBS;
				case UNSET_VALUE:
					return UNSET;
				default:
					AppLog.e("No valid WeightUnit parse value: " + int_value);
					return UNDEFINED;
			}
		}

		public String getValue() {
			return value;
		}
	}
}
