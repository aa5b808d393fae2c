package com.chat.uikit;

/**
 * Ad space ids of the app.
 */
public class AdConfig {
    /** Space of the splash ad (SplashActivity). */
    public static final String AMPS_SPACE_ID_SPLASH = "splash_main";
}
