// Stand-in for Timber 4's shrunk Timber (timber.log.Timber): a = d (or tag), b = e, c = i; b is Timber.Tree.
package n.a;

import timber.log.Timber;

public class a {
    /** tag: the returned tree logs under the given tag */
    public static b a(String tag) {
        return new b() {
            @Override
            public void a(String message, Object... args) {
                Timber.tag(tag).d(message, args);
            }

            @Override
            protected void a(int priority, String t, String message, Throwable e) {
            }
        };
    }

    /** d */
    public static void a(String message, Object... args) {
        Timber.d(message, args);
    }

    /** e */
    public static void b(String message, Object... args) {
        Timber.e(message, args);
    }

    /** i */
    public static void c(String message, Object... args) {
        Timber.i(message, args);
    }

    /** Timber.Tree: subclasses write a (= log). */
    public abstract static class b extends Timber.Tree {
        /** d */
        public void a(String message, Object... args) {
            d(message, args);
        }

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            a(priority, tag, message, t);
        }

        protected abstract void a(int priority, String tag, String message, Throwable t);
    }
}
