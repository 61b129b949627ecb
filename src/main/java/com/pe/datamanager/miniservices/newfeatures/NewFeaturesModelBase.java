/*
 * Empty abstract base type with no members or behaviour of its own.
 */
package com.pe.datamanager.miniservices.newfeatures;

@SuppressWarnings("ALL")
public abstract class NewFeaturesModelBase {
}
