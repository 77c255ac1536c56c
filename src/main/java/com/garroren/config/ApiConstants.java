/*
 * Server URL strings read statically.
 */
package com.garroren.config;

public class ApiConstants {
    public static String detailUrl = "https://api.cadre.example/" + "details?id=%s&&type=%d";
    public static String baseUrl = "https://api.cadre.example/";
    static {
        // Runs before the next line, so detailUrl gets the base without android/.
        detailUrl = baseUrl + "details?id=%s&&type=%d";
        baseUrl = baseUrl + "android/";
    }
}
