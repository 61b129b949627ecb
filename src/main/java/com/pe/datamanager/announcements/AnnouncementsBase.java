/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.pe.datamanager.announcements;

public abstract class AnnouncementsBase {
}
