package com.pe.home.settings;

//represents a setting for a Member to be updated.
//setting - name of the setting
//newValue - new value to be used for the setting.
public class SettingToUpdate {
  /**
   * Both fields are set once in the constructor and never change. Nulls are accepted as given.
   */
  private final String setting;
  private final String newValue;

  public SettingToUpdate(String setting, String newValue) {
    this.setting = setting;
    this.newValue = newValue;
  }

  public String getNewValue() {
    return newValue;
  }

  public String getSetting() {
    return setting;
  }
}
