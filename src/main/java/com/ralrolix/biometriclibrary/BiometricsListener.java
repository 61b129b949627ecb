package com.ralrolix.biometriclibrary;

/**
 * Contains callback methods for success, errors and failure in fingerprint authentication
 */
@SuppressWarnings("WeakerAccess")
public interface BiometricsListener {

    /**
     * Called when an unrecoverable error has been encountered and the operation is complete.
     * No further callbacks will be made on this object.
     *
     * @param errMsgId   An integer identifying the error message. The errMsgId parameter is intended to provide a reason for the error, and
     *                   can be used by a client to customize the content that is shown to the user in the display.
     * @param errString  A human-readable string that describes the error. The errString parameter is provided for the convenience of the
     *                   client writer, but will not generally be made visible to the end user.
     */
    void onAuthenticationError(int errMsgId, CharSequence errString);

    /**
     * Called when a biometric is recognized but not valid. This callback is not called for a recoverable error (i.e., the fingerprint was
     * recognized but was not accepted, such as when there was only a partial fingerprint match, the finger was not recognized, or there
     * was movement during the swipe).
     *
     */
    void onAuthenticationFailed();

    /**
     * Called when a recoverable error has been encountered during authentication. The help string is provided to give the user guidance
     * for what went wrong.
     *
     * @param helpMsgId An integer identifying the error message. The helpMsgId parameter is intended to provide a reason for the error,
     *                  and can be used by a client to customize the content that is shown to the user in the display.
     * @param helpString A human-readable string that describes the error. The helpString parameter is provided for the convenience of the
     *                   client writer, but will not generally be made visible to the end user.
     */
    void onAuthenticationHelp(int helpMsgId, CharSequence helpString);

    /**
     * Called when authentication has succeeded.
     */
    void onAuthenticationSucceeded();

    /**
     * Fired when user cancels process.
     */
    void onAuthenticationCancelled();

    /**
     * Called when biometrics authentication is disabled by user
     */
    void onAuthenticationLocallyDisabledByUser();

    /**
     * Called whe user has not granted necessary permissions for biometrics to work
     */
    void onPermissionsNotGranted();
}
