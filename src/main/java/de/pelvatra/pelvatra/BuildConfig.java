package de.pelvatra.pelvatra;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "de.pelvatra.pelvatra";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 9;
  public static final String VERSION_NAME = "1.1.0";
  @Deprecated
  public static final String PACKAGE_NAME = "de.pelvatra.pelvatra";
}
