// Stand-in for adapter-rxjava2's shrunk RxJava2CallAdapterFactory (retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory): m.u returns calls as Observables.
package m.z.a;

public final class h_2 {
    private h_2() {
    }

    /** create() */
    public static h_2 a() {
        return new h_2();
    }
}
