package com.pe;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.ralrolix.dcc";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "ralrolix";

  public static final int VERSION_CODE = 608006001;

  public static final String VERSION_NAME = "6.8.6";
}
