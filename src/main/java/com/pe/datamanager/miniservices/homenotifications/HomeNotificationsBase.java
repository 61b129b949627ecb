/*
 * Declares an empty abstract base type with no members or behaviour.
 */
package com.pe.datamanager.miniservices.homenotifications;

public abstract class HomeNotificationsBase {
}
