package cn.belvalin.daoban;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.belvalin.daoban";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "huawei";
  public static final int VERSION_CODE = 83;
  public static final String VERSION_NAME = "7.6.83";
  public static final String GENERALHOST = "http://api.example:8080/";
}
