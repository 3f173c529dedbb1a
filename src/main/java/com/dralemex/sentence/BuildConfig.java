package com.dralemex.sentence;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dralemex.sentence";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1700;
  public static final String VERSION_NAME = "1.7.00";
  public static final String ADMOB_INTERSTITIAL_ADS = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
  public static final String ADMOB_OPEN_ADS = "YOUR_ADMOB_OPEN_AD_UNIT_ID";
  public static final String ADMOB_YULU_SHARE_INTERSTITIAL_ADS = "YOUR_ADMOB_SHARE_INTERSTITIAL_AD_UNIT_ID";
  public static final String APPCENTER_ID = "YOUR_APPCENTER_APP_SECRET";
  public static final String HOST = "http://127.0.0.1:18086";
}
