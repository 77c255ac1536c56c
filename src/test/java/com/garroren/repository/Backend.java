package com.garroren.repository;

import com.garroren.config.ApiConstants;

import cadre.server.CadreServer;

/**
 * One stand-in backend for the test run: RetrofitProvider keeps the base URL it reads first, so every test that goes
 * through the repositories must use this one server.
 */
public final class Backend {
    private static CadreServer server;

    public static synchronized CadreServer get() {
        if (server == null) {
            server = CadreServer.start();
            ApiConstants.baseUrl = server.baseUrl() + "android/";
            ApiConstants.detailUrl = server.baseUrl() + "details?id=%s&&type=%d";
        }
        return server;
    }

    private Backend() {
    }
}
