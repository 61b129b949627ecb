/*
 * Empty abstract base type for badge-count models, with no fields or methods.
 */
package com.pe.datamanager.miniservices.badgecount.models;

public abstract class BadgeCountBase {
}
