package com.meldalin.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.frogscooters.android";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "frogscooters";

  public static final int VERSION_CODE = 5;

  public static final String VERSION_NAME = "1.4";

  public static final Boolean IS_POWERED_BY = true;

  public static final String BUG_FENDER = "YOUR_BUGFENDER_APP_KEY";
}
