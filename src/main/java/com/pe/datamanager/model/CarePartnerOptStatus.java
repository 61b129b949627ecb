/*
 * Holds two SMS opt-in strings for a care partner. Gson fills them, since the class has no
 * setters.
 */
package com.pe.datamanager.model;

import com.google.gson.annotations.SerializedName;

public class CarePartnerOptStatus {

	@SerializedName ("SMSOptInOne")
	private String SMSOptInOne;

	@SerializedName ("SMSOptInTwo")
	private String SMSOptInTwo;

	
	public String getSMSOptInOne() {
		return SMSOptInOne;
	}
	
	public String getSMSOptInTwo() {
		return SMSOptInTwo;
	}

}
