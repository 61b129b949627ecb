package com.pe.common;

/**
 * Ties each build type name to the URL fragments for one deployment environment. getFromBuildType
 * picks an entry by exact build type name, and getDefault picks the entry whose build type is
 * "release".
 */
public enum RalrolixEnvironment {
    /**
     * The arguments follow the constructor's order: build type, URL slug, URL suffix, gateway,
     * gateway slug, patient IAM.
     */
    DEV ("debug", "-dev", "api/", "gateway-6b500", "-np", "-c68e6.patient-np"),
    QA  ("qa", "-qa", "", "gateway-04bdd", "-np", "-c68e6.patient-np"),
    UAT ("uat", "-uat", "", "gateway-ab187", "-np", "-c68e6.patient-np"),
    PROD ("release", "", "", "gateway", "", ".patient"),
    FEATURE1 ("feature1", "feature1-", "api/", "gateway-6b500" ,"-np", "-c68e6.patient-np"),
    FEATURE2 ("feature2", "feature2-", "api/", "gateway-6b500" ,"-np", "-c68e6.patient-np"),
    FEATURE3 ("feature3", "feature3-", "api/", "gateway-6b500" ,"-np", "-c68e6.patient-np"),
    FEATURE4 ("feature4", "feature4-", "api/", "gateway-6b500" ,"-np", "-c68e6.patient-np"),
    FEATURE5 ("feature5", "feature5-", "api/", "gateway-6b500" ,"-np", "-c68e6.patient-np"),
    FEATURE6 ("feature6", "feature6-", "api/", "gateway-6b500" ,"-np", "-c68e6.patient-np"),
    FEATURE7 ("feature7", "feature7-", "api/", "gateway-6b500" ,"-np", "-c68e6.patient-np"),
    FEATURE8 ("feature8", "feature8-", "api/", "gateway-6b500" ,"-np", "-c68e6.patient-np"),
    FEATURE9 ("feature9", "feature9-", "api/", "gateway-6b500", "-np" , "-c68e6.patient-np"),
    FEATURE10("feature10", "feature10-", "api/", "gateway-6b500","-np" , "-c68e6.patient-np");

    public final String buildType;
    public final String urlSlug;
    public final String urlSuffix;
    public final String gateway;
    public final String gatewaySlug;
    public final String patientIAM;


    private RalrolixEnvironment(String buildType, String urlSlug, String urlSuffix, String gateway, String gatewaySlug ,String patientIAM) {
        this.buildType = buildType;
        this.urlSlug = urlSlug;
        this.urlSuffix = urlSuffix;
        this.gateway = gateway;
        this.gatewaySlug = gatewaySlug;
        this.patientIAM = patientIAM;
    }

    /**
     * Does a linear, case-sensitive scan and returns the first match. For example, "Release" or
     * null match nothing and give null.
     */
    public static RalrolixEnvironment getFromBuildType(String buildType) {
        for (RalrolixEnvironment v : values()) {
            if (v.buildType.equals(buildType)) {
                return v;
            }
        }
        return null;
    }
    /**
     * Resolves to PROD, the only entry whose build type is "release".
     */
    public static RalrolixEnvironment getDefault() {
        return getFromBuildType("release");
    }
}
