/*
 * Build constants: the application id, the release build type with DEBUG false, and the version
 * code and name.
 */
package app.zalbera.data;

/**
 * 编译常量信息辅助类
 */
public final class BuildInfo {
    public static final String APPLICATION_ID = "com.app.micai.zalbera";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 20231211;
    public static final String VERSION_NAME = "1.2.8";
}
