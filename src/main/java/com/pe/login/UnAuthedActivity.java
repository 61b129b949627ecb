package com.pe.login;

/**
 * Indicates that the activity need not to be authenticated.
 */
public interface UnAuthedActivity {
}
