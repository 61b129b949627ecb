package com.pe.network;

import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.pe.MainApplication;
import com.pe.common.ConfigurationManager;
import com.pe.common.InactivityManager;
import com.pe.datamanager.response.TogglesResponseData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries the error code, HTTP status and message handed to IServiceListener.onError. The display
 * message is null until set.
 */
public class NetworkError
{
	private final int errorCode;
	private final int statusCode;
	private final String errorMessage;
	private String displayMessage;


	public NetworkError(int errCode, int statusCode, String errMessage)
	{
		this.errorCode = errCode;
		this.statusCode = statusCode;
		this.errorMessage = errMessage;
	}

	/**
	 * Creates an {@link NetworkError} object from the {@link VolleyError} if the HTTP status
	 * code is 401, perform a logoff as the user is unauthorised.
	 *
	 * @param error the error from Volley
	 * @param parserManager used to decide whether to show useful information depending on app toggles
	 * @param inactivityManager used to log the user out if the session has expired
	 * @return {@link NetworkError} instance
	 */
	public static NetworkError createNetworkError(VolleyError error, ConfigurationManager parserManager, InactivityManager inactivityManager) {

		// Get HTTP status code
		if (error != null && error.networkResponse != null)
			if (error.networkResponse.statusCode == NetworkConstants.HTTP_AUTH_ERROR)
				inactivityManager.expire();

		// A 401 has already expired the session above, so inactivityManager must be non-null in
		// that case. parserManager must be non-null on every path.
		JSONObject object;
		// The message is read as a JSON body with Status, Code and Message, and absent keys become
		// 0 or "". A message that is not JSON falls through to the status code.
		if (error != null && !TextUtils.isEmpty(error.getMessage())) {
			try {
				object = new JSONObject(error.getMessage());

				if(parserManager.isToggleEnabled(TogglesResponseData.ToggleType.NETWORK_ERROR_ALERTS)) {
					int status = object.has("Status") ? object.getInt("Status") :0;
					int code = object.has("Code") ? object.getInt("Code") :0;
					String msg = object.has("Message") ? object.getString("Message") :"";

					devErrorToast("\"status: \"" + status + "; " + "\"code: \"" + code + "; " + msg);
				}

				return new NetworkError(
						(object.has("Status")
								? object.getInt("Status")
								: 0),
						(object.has("Code")
								? object.getInt("Code")
								: 0),
						(object.has("Message")
								? object.getString("Message")
								: ""));

			} catch (JSONException exception) {
				if(parserManager.isToggleEnabled(TogglesResponseData.ToggleType.NETWORK_ERROR_ALERTS))
					devErrorToast(exception.getMessage());
				exception.printStackTrace(System.err);
			}
		}

		if (error != null && error.networkResponse != null) {
			if(parserManager.isToggleEnabled(TogglesResponseData.ToggleType.NETWORK_ERROR_ALERTS))
				devErrorToast("Status: " + error.networkResponse.statusCode + "; " + error.getMessage());

			// The HTTP status fills both errorCode and statusCode; for example, 500 gives (500,
			// 500, message).
			return new NetworkError(error.networkResponse.statusCode, error.networkResponse.statusCode, error.getMessage());
		}

		if(parserManager.isToggleEnabled(TogglesResponseData.ToggleType.NETWORK_ERROR_ALERTS))
			devErrorToast("Unidentified Error");

		// Reached when there is neither a message nor a response, including when error is null.
		return new NetworkError(0, 0, "Error");
	}

	/**
	 * Uses the application context, so no activity is needed. Toast must be called on a thread
	 * with a Looper.
	 */
	public static void devErrorToast(String message) {
		Toast
				.makeText(MainApplication.getThis().getApplicationContext(), message, Toast.LENGTH_LONG)
				.show();
	}

	public String getDisplayMessage() {
		return displayMessage;
	}

	public int getErrorCode()
	{
		return errorCode;
	}
	
	public String getErrorMessage()
	{
		return errorMessage;
	}

	public int getStatusCode()
	{
		return statusCode;
	}

	public void setDisplayMessage(String displayMessage) {
		this.displayMessage = displayMessage;
	}
}
