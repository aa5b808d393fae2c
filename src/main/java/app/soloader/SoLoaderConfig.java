/*
 * Compile-time build constants: a release build type, debug turned off, and the library package
 * name.
 */
package app.soloader;

public final class SoLoaderConfig {

    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.facebook.fresco.soloader";
}
