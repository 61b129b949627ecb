/*
 * Abstract base class with no members, so it holds no state.
 */
package com.pe.datamanager.model;

public abstract class BaseModel {
	
}
