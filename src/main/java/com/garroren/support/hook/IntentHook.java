package com.garroren.support.hook;

/**
 * Hook a screen calls once it has read its starting intent; nothing is attached to it.
 */
public final class IntentHook {

    private IntentHook() {
    }

    /**
     * The body is empty: calling this has no effect.
     */
    public static void onIntent() {
    }
}
