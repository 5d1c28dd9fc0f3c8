package com.velrifen.zhiliao;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.velrifen.zhiliao";
  public static final String BUILD_TYPE = "release";
  public static final String OAK = "015a679b4346ba401f0500a3ee36c70a0";
  public static final String UTSVersion = "31463138393430";
  public static final int VERSION_CODE = 120;
  public static final String VERSION_NAME = "1.0.9";
}
