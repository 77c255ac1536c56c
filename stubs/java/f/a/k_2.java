// Stand-in for RxJava 2's shrunk ObservableTransformer (io.reactivex.ObservableTransformer): works on f.a.g_2.
package f.a;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public interface k_2<U, D> extends ObservableTransformer<U, D> {
    g_2<D> a(g_2<U> upstream);

    @Override
    default ObservableSource<D> apply(Observable<U> upstream) {
        return a(upstream instanceof g_2 ? (g_2<U>) upstream : new g_2<>(upstream));
    }
}
