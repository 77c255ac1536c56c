// Stand-in for RxJava 2's shrunk Observable (io.reactivex.Observable): the shrunk members hand on to the served class.
package f.a;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

public class g_2<T> extends Observable<T> {
    private final Observable<T> source;

    public g_2(Observable<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** create(ObservableOnSubscribe) */
    public static <T> g_2<T> a(i_2<T> onSubscribe) {
        return new g_2<>(Observable.create(e -> onSubscribe.a(new h<>(e))));
    }

    /** compose(ObservableTransformer) */
    public <R> g_2<R> a(k_2<? super T, ? extends R> transformer) {
        return new g_2<>(compose(transformer));
    }

    /** subscribe(Observer) */
    public void a(l_2<? super T> observer) {
        subscribe(observer);
    }

    /** observeOn(Scheduler) */
    public g_2<T> a(Scheduler scheduler) {
        return new g_2<>(observeOn(scheduler));
    }

    /** subscribeOn(Scheduler) */
    public g_2<T> b(Scheduler scheduler) {
        return new g_2<>(subscribeOn(scheduler));
    }

    /** subscribe(Consumer) */
    public f.a.p.b b(f.a.r.c_2<? super T> onNext) {
        return subscribe(onNext)::dispose;
    }
}
