/*
 * Declares an empty abstract base type with no members.
 */
package com.pe.carepartners.piam.fragment;

public abstract class PiamFragmentBase {
}
