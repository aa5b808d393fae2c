/*
 * Holds a fixed integer resource identifier for the app name, inside nested classes that cannot be
 * instantiated.
 */
package com.jy.my.upload;

/**
 * 说明: 资源引用
 */


public final class AppResourceIds {
    private AppResourceIds() {
    }

    public static final class StringIds {
        private StringIds() {
        }

        public static final int app_name = 0x7f13004b;
    }

}
