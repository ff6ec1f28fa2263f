package com.norbetro.noopsychebrush;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.norbetro.noopsychebrush";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.4.0";
  public static final int VERSION_CODE = 91;
}
