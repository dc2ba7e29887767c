/**
 * Automatically generated file. DO NOT MODIFY
 */
package caltenor.code.id.caltenor;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "caltenor.code.id.caltenor";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
