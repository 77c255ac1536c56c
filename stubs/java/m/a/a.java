// Stand-in for Timber 4's Timber (timber.log.Timber) under a second shrunk name: b = e.
package m.a;

import timber.log.Timber;

public class a {
    /** e */
    public static void b(String message, Object... args) {
        Timber.e(message, args);
    }
}
