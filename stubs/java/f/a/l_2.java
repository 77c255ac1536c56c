// Stand-in for RxJava 2's shrunk Observer (io.reactivex.Observer): b = onSubscribe, a = onNext.
package f.a;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public interface l_2<T> extends Observer<T> {
    void b(f.a.p.b d);

    void a(T t);

    @Override
    default void onSubscribe(Disposable d) {
        b(d::dispose);
    }

    @Override
    default void onNext(T t) {
        a(t);
    }
}
