// Stand-in for RxAndroid's shrunk AndroidSchedulers (io.reactivex.android.schedulers.AndroidSchedulers): a = mainThread.
package f.a.o.b;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class a {
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
