/*
 * Tags each My Health card header so that header clicks can be routed by card.
 */
package com.pe.myhealth;

public enum MyHealthCardType {
    EXTERNAL_LINKS,
    TREATMENTS,
    LABS,
    CARE_PARTNERS,
    INSURANCE,
    SUPPORT_GROUPS,
    MEDS,
    HEALTH_RECORDS,
    MEDICAL_ID
}
