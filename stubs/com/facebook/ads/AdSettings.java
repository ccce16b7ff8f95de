// Stand-in for Audience Network's AdSettings, not the real SDK: it only keeps the options given.
package com.facebook.ads;

public class AdSettings {
    /** The options last given, or null before any. */
    public static String[] dataProcessingOptions;

    public static void setDataProcessingOptions(String[] options) {
        dataProcessingOptions = options;
    }
}
