/*
 * Empty abstract base class; it declares no fields or methods.
 */
package com.pe.datamanager.model;

public abstract class BaseEntity {
	
}
