/*
 * Fixed build flags for the map module: debug off and build type "release".
 */
package app.location;

public final class MapConfig {
    public static final boolean DEBUG = false;
    public static final String MAP_PACKAGE = "com.app.micai.zalbera.map";
    public static final String BUILD_TYPE = "release";
}
