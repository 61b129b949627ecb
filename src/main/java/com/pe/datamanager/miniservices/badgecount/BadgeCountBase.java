/*
 * Declares an empty abstract type with no members or behaviour of its own.
 */
package com.pe.datamanager.miniservices.badgecount;

public abstract class BadgeCountBase {
}
