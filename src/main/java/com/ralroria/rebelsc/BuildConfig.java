package com.ralroria.rebelsc;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralroria.rebelsc";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 39790616;
  public static final String VERSION_NAME = "1.1.0";
}
