/*
 * Wraps SharedPreferences files behind one cached PreferenceStore per file name. getInstance maps
 * a null or whitespace-only name to the default name, then reuses the instance already in the
 * static map or creates and caches a new one. Reads return an empty string when no default is
 * given. The write and remove methods choose between a synchronous commit and an asynchronous
 * apply.
 */
package com.garroren.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;

/**
 * 简化了 SharePreferences 的操作
 */
@SuppressLint("ApplySharedPref")
public final class PreferenceStore {

    private SharedPreferences preferences;
    /**
     * Keyed by the resolved file name, so getDefault() and getInstance("  ") return the same
     * object.
     */
    private static SimpleArrayMap<String, PreferenceStore> instances = new SimpleArrayMap<>();
    private static String DEFAULT_NAME = "com.govern.cadre";

    private PreferenceStore(String name) {
        preferences = ImageUrlUtils.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * 默认存储
     */
    public static PreferenceStore getDefault() {
        return getInstance("");
    }

    public static PreferenceStore getInstance(String name) {
        if (isBlankName(name)) {
            name = DEFAULT_NAME;
        }
        // Entries are never removed from the map, so each name builds its SharedPreferences only
        // once.
        PreferenceStore storage = instances.get(name);
        if (storage == null) {
            storage = new PreferenceStore(name);
            instances.put(name, storage);
        }
        return storage;
    }

    private static boolean isBlankName(String name) {
        if (name == null) {
            return true;
        }

        int nameLen = name.length();

        for (int i = 0; i < nameLen; i++) {
            if (!Character.isWhitespace(name.charAt(i))) {
                return false;
            }
        }

        return true;
    }

    public String getString(@NonNull String s) {
        return getString(s, "");
    }

    public String getString(@NonNull String s, @NonNull String defaultValue) {
        return preferences.getString(s, defaultValue);
    }

    public void putString2(@NonNull String key, @NonNull String value) {
        this.putString3(key, value, false);
    }

    public void putString3(@NonNull String key, @NonNull String value, boolean wait) {
        // With wait true, commit writes to disk before returning; otherwise apply updates memory
        // now and writes in the background.
        if (wait) {
            preferences.edit().putString(key, value).commit();
        } else {
            preferences.edit().putString(key, value).apply();
        }
    }

    public void remove2(@NonNull String key) {
        this.remove3(key, false);
    }

    public void remove3(@NonNull String key, boolean wait) {
        if (wait) {
            preferences.edit().remove(key).commit();
        } else {
            preferences.edit().remove(key).apply();
        }
    }
}
