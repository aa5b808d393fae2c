package com.king.camera.scan;

/**
 * <p>Description  : ResourceIds.</p>
 *
 *
 */
public final class ResourceIds {
    /**
     * Never instantiated. This class and its nested classes only group int constants.
     */
    private ResourceIds() {

    }

    /**
     * The type Layout res .
     */
    public static final class LayoutRes {
        private LayoutRes() {

        }

        /**
         * The constant camera_scan.
         */
        public static final int camera_scan;

        static {
            // Assigned in a static block, so this is not a compile-time constant. Other classes
            // read its value at run time instead of copying the number into their own code.
            camera_scan = 2131558612;
        }
    }

    /**
     * The type Id res .
     */
    public static final class IdRes {
        private IdRes() {

        }

        /**
         * The constant ivFlashlight.
         */
        public static final int ivFlashlight;
        /**
         * The constant previewView.
         */
        public static final int previewView;

        static {
            // Both ids are set in a static block, so callers read them at run time.
            ivFlashlight = 2131362889;
            previewView = 2131364059;
        }
    }

    /**
     * The type Drawable res .
     */
    public static final class DrawableRes{
        /**
         * These fields are set from literals, which makes them compile-time constants. Java copies
         * them into any class that uses them, so after a change here those classes must be
         * recompiled.
         */
        private DrawableRes() {

        }

        /**
         * The constant camera_scan_flashlight_off.
         */
        public static final int camera_scan_flashlight_off = 2131231078;
        /**
         * The constant camera_scan_flashlight_on.
         */
        public static final int camera_scan_flashlight_on = 2131231079;
        /**
         * The constant camera_scan_flashlight_selector.
         */
        public static final int camera_scan_flashlight_selector = 2131231080;
    }

    /**
     * The type Raw res .
     */
    public static final class RawRes{
        private RawRes() {

        }

        /**
         * The constant camera_scan_beep.
         */
        public static final int camera_scan_beep;

        static {
            // Set in a static block like the layout and view ids above, so it is read at run time.
            camera_scan_beep = 2131886083;
        }
    }

    /**
     * The type Dimen res .
     */
    public static final class DimenRes{
        /**
         * Set from a literal, so the value is inlined into callers.
         */
        private DimenRes() {

        }

        /**
         * The constant camera_scan_flashlight_margin_top.
         */
        public static final int camera_scan_flashlight_margin_top = 2131165303;
    }

    /**
     * The type Style res .
     */
    public static final class StyleRes{
        /**
         * Set from a literal, so the value is inlined into callers.
         */
        private StyleRes() {

        }

        /**
         * The constant CameraScanTheme.
         */
        public static final int CameraScanTheme = 2132017464;
    }

    /**
     * The type Color res .
     */
    public static final class ColorRes{
        private ColorRes() {

        }

        /**
         * The constant camera_scan_navigation_bar_color.
         */
        public static final int camera_scan_navigation_bar_color = 2131099736;

        /**
         * Same form as the navigation bar color: a literal constant that is inlined into callers.
         */
        public static final int camera_scan_status_bar_color = 2131099737;
    }
}
