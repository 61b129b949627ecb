/*
 * Bundles the credentials, device and client identifiers, and option flags for one login attempt,
 * then records its outcome. The inputs are fixed at construction, and only the outcome fields
 * change afterwards. setLoginError clears the success flag and stores the error text.
 * setLoginSuccess sets the flag and leaves any stored error text in place.
 */
package com.pe.datamanager.model;

public class DoLoginData {
	
	private final String username;
	private final String password;
	private final String deviceId;
	private final String platformId;
	private final String applicationId;
	private final String clientId;
	private final String patientIAMClientId;
	private final String variant;
	private final boolean useSavedCredentials;
	private final boolean rememberUser;
	private String loginErrorData;
	/**
	 * Boxed and starts false, so isLoginSuccess returns false until a setter runs. It returns null
	 * only if null is passed to setLoginSuccess.
	 */
	private Boolean loginSuccess = false;
	
	public DoLoginData( final String username, final String password, final String deviceId, final String platformId, final String applicationId, final String clientId, final String patientIAMClientId, final String variant, final boolean useSavedCredentials, final boolean rememberUser ) {
		this.username = username;
		this.password = password;
		this.deviceId = deviceId;
		this.platformId = platformId;
		this.applicationId = applicationId;
		this.clientId = clientId;
		this.patientIAMClientId = patientIAMClientId;
		this.variant = variant;
		this.useSavedCredentials = useSavedCredentials;
		this.rememberUser = rememberUser;
	}
	
	public String getApplicationId() {
		return applicationId;
	}
	
	public String getClientId() {
		return clientId;
	}
	
	public String getDeviceId() {
		return deviceId;
	}
	
	public String getLoginErrorData() {
		return loginErrorData;
	}
	
	public String getPassword() {
		return password;
	}
	
	public String getPatientIAMClientId() {
		return patientIAMClientId;
	}
	
	public String getPlatformId() {
		return platformId;
	}
	
	public String getUsername() {
		return username;
	}
	
	public String getVariant() {
		return variant;
	}
	
	public Boolean isLoginSuccess() {
		return loginSuccess;
	}
	
	public boolean isRememberUser() {
		return rememberUser;
	}
	
	public boolean isUseSavedCredentials() {
		return useSavedCredentials;
	}
	
	/**
	 * Forces failure together with the error text, so the two stay paired unless setLoginSuccess
	 * runs afterwards.
	 */
	public void setLoginError( final String loginErrorData ) {
		loginSuccess = false;
		this.loginErrorData = loginErrorData;
	}
	
	public void setLoginSuccess( final Boolean loginSuccess ) {
		this.loginSuccess = loginSuccess;
	}
}
