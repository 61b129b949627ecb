/*
 * A plain mutable holder for the filter, paging and sort values of a resources query. It does no
 * validation and has no behaviour beyond its getters and setters.
 */
package com.pe.resources;

import java.util.List;

public class ResourcesUriParams {


    private int categoryID;

    private int dccPatientID;

    private String keywords;

    private int page;

    private int pageSize;

    /**
     * This field is boxed, so it starts as null and can be set back to null, while the int fields
     * start at 0.
     */
    private Boolean recommended;

    /**
     * The setter stores the given list and the getter returns that same list, so later changes
     * made by a caller show up here.
     */
    private List<String> sorts;


    public int getCategoryId() {
        return categoryID;
    }


    public int getDccPatientID() {
        return dccPatientID;
    }

    public String getKeywords() {
        return keywords;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Boolean getRecommended() {
        return recommended;
    }

    public List<String> getSorts() {
        return sorts;
    }


    public void setCategoryId(int categoryId) {
        this.categoryID = categoryId;
    }

    public void setDccPatientID(int dcc_patient_id) {
        this.dccPatientID = dcc_patient_id;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecommended(Boolean recommended) {
        this.recommended = recommended;
    }

    public void setSorts(List<String> sorts) {
        this.sorts = sorts;
    }
}
