/*
 * Holds one category's icon color resource id, plus the featured category id.
 */
package com.pe.supportgroups.categories;

public class SupportGroupsCategoriesData {

	public static final int FEATURED_CATEGORY_ID = 3;

	public final Integer color;

	public SupportGroupsCategoriesData(Integer color) {
		this.color = color;
	}
}
