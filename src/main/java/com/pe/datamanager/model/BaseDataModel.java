/*
 * Empty abstract base class with no fields or methods.
 */
package com.pe.datamanager.model;

public abstract class BaseDataModel {
	
}
