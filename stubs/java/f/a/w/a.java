// Stand-in for RxJava 2's shrunk Schedulers (io.reactivex.schedulers.Schedulers): b = io.
package f.a.w;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class a {
    public static Scheduler b() {
        return Schedulers.io();
    }
}
