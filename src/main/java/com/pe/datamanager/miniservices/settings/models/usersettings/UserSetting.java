/*
 * Base holder for the Setting that each typed subclass decodes in its constructor.
 */
package com.pe.datamanager.miniservices.settings.models.usersettings;

import com.pe.datamanager.miniservices.settings.models.Setting;

public class UserSetting {

	protected final Setting data;

	public UserSetting(Setting data) {
		this.data = data;
	}

	public Setting getData() {
		return data;
	}
}
